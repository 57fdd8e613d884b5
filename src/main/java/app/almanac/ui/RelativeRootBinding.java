/*
 * Binds a layout that is only a RelativeLayout root and has no child views to look up. Both
 * inflate overloads create the layout and pass its root to bind, and getRoot returns it. The only
 * check is for a null root; the remaining helpers return the class's simple name doubled or run
 * empty loops.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RelativeRootBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static RelativeRootBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind reports, and the exception
    // message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root to RelativeLayout; a root of another type throws ClassCastException.
    return new RelativeRootBinding((RelativeLayout) rootView);
  }

  private String chainedDoubledSimpleName() {
    doubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  private String doubledSimpleName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  @NonNull
  public static RelativeRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls repeatedSimpleName, ignores its value, and returns
   * "RelativeRootBindingRelativeRootBinding".
   */
  public String chainedRepeatedSimpleName() {
    repeatedSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  public String repeatedSimpleName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  @NonNull
  public static RelativeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.apcl8lqvywa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private void pauseForCycles() {
    for (int iteration = 0; iteration < 45; iteration++) {
    }
  }

  /**
   * Empty 35-iteration loop that returns without side effects.
   */
  public void pauseBriefly() {
    for (int iteration = 0; iteration < 35; iteration++) {
    }
  }
}

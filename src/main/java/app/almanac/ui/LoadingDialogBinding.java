/*
 * Binding for a layout whose only exposed view is its RelativeLayout root. inflate expands
 * R.layout.apcl8lqvywm and passes the root to bind, which checks for null and casts. No child ids
 * are looked up, so changes inside the root cannot make binding fail.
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

public final class LoadingDialogBinding implements ViewBinding {
  /**
   * The only field; getRoot returns it narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the root is kept, because this layout exposes no child views.
   */
  private LoadingDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the layout root; parent only contributes layout params, and
    // a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.apcl8lqvywm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check against a null root. Without it, the binding
    // would store null and getRoot would return it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new LoadingDialogBinding((RelativeLayout) rootView);
  }
  private String getNameDoubledHelper() {
    String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
  public String getSelfNameTwice() {
    String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
  public String getNameDoubledAfterHelper() {
    getNameDoubledHelper();
    String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
  public void warmUp() {
    getSelfNameTwice();
    for (int spin = 0; spin < 90; spin++) { }
  }
  private void spinWait() {
    for (int spin = 0; spin < 94; spin++) { }
  }
}

package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * View binding for layout/iad_lock_top_custom.xml.
 */
public final class TopLockBinding implements ViewBinding {
  /**
   * The only view this binding holds; bind looks up no child views.
   */
  @NonNull
  private final LinearLayout rootView;

  private TopLockBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static TopLockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the views in the given root layout. Does not attach {@code root} to any parent. The
   * behavior is undefined for views not in a layout/iad_lock_top_custom.xml layout.
   *
   * @param rootView Root view of the layout.
   * @return The newly created binding over the layout/iad_lock_top_custom.xml views.
   */
  @NonNull
  public static TopLockBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed, so without this check a null root would be stored
    // silently.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view is not a LinearLayout.
    return new TopLockBinding((LinearLayout) rootView);
  }

  private String formatFirstTag() {
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }

  private String formatSecondTag() {
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }

  /**
   * Inflates the views in layout/iad_lock_top_custom.xml.
   *
   * @param inflater The layout inflater used to inflate the views.
   * @return The newly created binding over the layout/iad_lock_top_custom.xml views.
   */
  @NonNull
  public static TopLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so layout params can be built; attaching happens below.
    View view = inflater.inflate(R.layout.iad_lock_top_custom, parent, false);

    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  private String refreshTop() {
    doubledSimpleName();
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }

  public void idleTop() {
    formatFirstTag();
    for (int i = 0; i < 55; i++) {
    }
    doubledSimpleName();
  }

  /**
   * Simple class name twice, e.g. "TopLockBindingTopLockBinding"; an empty name stays empty.
   */
  public String doubledSimpleName() {
    formatSecondTag();
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }
}

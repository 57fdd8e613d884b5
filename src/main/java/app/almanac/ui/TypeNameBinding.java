/*
 * Binds layout_type_name, whose root is itself the only bound view, a TextView. inflate inflates
 * it without attaching, adds it to a parent if asked, and passes the root to bind, which wraps it
 * without any id lookup.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 类型名称
 */
public final class TypeNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;
  /**
   * Same object as rootView. bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final TextView tvTypeName;

  private TypeNameBinding(@NonNull TextView rootView, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Calls nameDoubledChecked and ignores its value, then returns the doubled simple name, e.g.
   * TypeNameBindingTypeNameBinding.
   */
  private String chainedNameTag() {
    nameDoubledChecked();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  public String nameTagWithWarmup() {
    simpleNameDoubledCopy();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  public void warmUpTag() { for (int i = 0; i < 14; i++) {} nameTagWithWarmup(); }

  @NonNull
  public static TypeNameBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // holding null views. The check fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvTypeName = (TextView) rootView;
    return new TypeNameBinding((TextView) rootView, tvTypeName);
  }

  public String simpleNameDoubledCopy() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  @NonNull
  public static TypeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the TextView itself. A non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.layout_type_name, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the simple name twice, or the empty name unchanged.
   */
  public String nameDoubledChecked() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }
}

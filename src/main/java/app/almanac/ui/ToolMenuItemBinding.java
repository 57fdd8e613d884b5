/*
 * Binds a tool menu item layout whose LinearLayout root doubles as llToolMenu and holds an icon
 * and a name text. Inflate produces the root, and bind looks up ivMenuIcon, takes the root as
 * llToolMenu, then looks up tvMenuName. Bind throws a NullPointerException naming the first
 * missing child. The remaining helpers compute doubled class names or run empty loops and read no
 * views.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  /**
   * Same object as the root view, since bind passes rootView for both.
   */
  @NonNull
  public final LinearLayout llToolMenu;

  @NonNull
  public final TextView tvMenuName;

  private ToolMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuIcon, @NonNull LinearLayout llToolMenu,
      @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.llToolMenu = llToolMenu;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  private String classNameTwice() {
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }


  /**
   * Calls classNameTwice and ignores its result, then returns the simple name doubled, e.g.
   * ToolMenuItemBindingToolMenuItemBinding.
   */
  public String classNameChained() {
    classNameTwice();
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }

  public String classNameRepeated() {
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }

  @NonNull
  public static ToolMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind; parent only supplies layout
    // params unless attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.apcl8lqvywh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private void pauseThenName() {
  for (int i = 0; i < 47; i++) {}
  classNameRepeated();
}


  private void pauseMid() {
  for (int i = 0; i < 82; i++) {}
}


  @NonNull
  public static ToolMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      id = R.id.apcl8isljzf;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      // No lookup here: the root is the menu container, so id is not changed and this step is
      // never reported; a root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout llToolMenu = (LinearLayout) rootView;

      id = R.id.apcl8islkyj;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new ToolMenuItemBinding((LinearLayout) rootView, ivMenuIcon, llToolMenu,
          tvMenuName);
    }
    // id holds either the icon id or the name id, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public void pauseTail() {
  for (int i = 0; i < 6; i++) {}
}

}

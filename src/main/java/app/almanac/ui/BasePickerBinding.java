/*
 * Binds the layout_basepickerview layout. Its FrameLayout root has one required child,
 * content_container. inflate inflates the layout, adds it to a parent if asked, and passes the
 * root to bind. bind throws NullPointerException naming content_container if that child is absent.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BasePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final FrameLayout contentContainer;
  /**
   * Not looked up by id. bind sets it to the root view itself, so this field and getRoot return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout outmostContainer;

  private BasePickerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer,
      @NonNull FrameLayout outmostContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.outmostContainer = outmostContainer;
  }

  /**
   * Returns the class simple name written twice, e.g. BasePickerBindingBasePickerBinding. An empty
   * name is returned as is.
   */
  private String simpleNameTag() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  @NonNull
  public static BasePickerBinding bind(@NonNull View rootView) {
    FrameLayout contentContainer =
        ViewBindings.findChildViewById(rootView, R.id.content_container);
    // There is only one lookup, so its missing id is reported directly without a labeled block.
    if (contentContainer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.content_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    FrameLayout outmostContainer = (FrameLayout) rootView;
    return new BasePickerBinding((FrameLayout) rootView, contentContainer, outmostContainer);
  }

  @NonNull
  public static BasePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private String simpleNameCopy() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  public void warmUp() {
    simpleNameCopy();
    for (int i = 0; i < 14; i++) {}
  }

  @NonNull
  public static BasePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_basepickerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs simpleNameTag and warmUp. Neither reads or changes the bound views.
   */
  public void resetPicker() {
    simpleNameTag();
    for (int i = 0; i < 39; i++) {}
    warmUp();
  }

  public void idleSpin() {
    for (int i = 0; i < 34; i++) {}
  }
}

/*
 * Binds a picker top bar rooted in a RelativeLayout and exposes the cancel and submit buttons, the
 * title text view and the root itself. inflate creates the view tree from
 * include_pickerview_topbar and passes it to bind. bind looks up the three children by id in
 * order, then either builds the binding or throws with the resource name of the first id not
 * found. rvTopbar and getRoot return the same RelativeLayout.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickerTopbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button submitButton;

  /**
   * Set from the root view rather than from a lookup, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout rvTopbar;

  @NonNull
  public final TextView tvTitle;

  private PickerTopbarBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button submitButton, @NonNull RelativeLayout rvTopbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.submitButton = submitButton;
    this.rvTopbar = rvTopbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added explicitly when asked. parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_pickerview_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerTopbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the missing view. The
      // order is cancel, submit, then title.
      id = R.id.apcl8isljtc;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.apcl8isljtf;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast sits between lookups. If both buttons are present but the root is not a
      // RelativeLayout, ClassCastException is thrown before the title is checked.
      RelativeLayout rvTopbar = (RelativeLayout) rootView;

      id = R.id.apcl8islkxs;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PickerTopbarBinding((RelativeLayout) rootView, btnCancel, submitButton,
          rvTopbar, tvTitle);
    }
    // Only a break reaches here. getResourceName gives the qualified resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the simple class name doubled, for example "PickerTopbarBinding" becomes
   * "PickerTopbarBindingPickerTopbarBinding"; an empty name stays empty.
   */
  public String getLabel() {
    describeName();
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  /**
   * Follows the same doubling rule as getLabel and returns the same string.
   */
  public String describeName() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  private void waitTicks() {
    for (int i = 0; i < 51; i++) {
    }
  }
  private String simpleTag() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }
  public void settle() {
    for (int i = 0; i < 32; i++) {
    }
    idleLoop();
  }
  public void pauseBriefly() {
    for (int i = 0; i < 49; i++) {
    }
  }

  public void idleLoop() {
    for (int i = 0; i < 54; i++) {
    }
  }
}

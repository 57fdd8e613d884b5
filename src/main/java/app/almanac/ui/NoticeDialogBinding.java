/*
 * Binds a LinearLayout-rooted layout that has one required TextView. Both inflate overloads create
 * the layout and pass its root to bind. bind checks for that single child and either builds the
 * binding or throws a NullPointerException that names the missing resource. The name helpers only
 * return the class's simple name doubled.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoticeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed under a shorter name than the constructor parameter that sets it.
   */
  @NonNull
  public final TextView dialogNoticeAuthorityNext;

  private NoticeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ssrlfCdialogNoticeAuthorityNext) {
    this.rootView = rootView;
    this.dialogNoticeAuthorityNext = ssrlfCdialogNoticeAuthorityNext;
  }

  @NonNull
  public static NoticeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here always reports this one ID.
      id = R.id.apcl8isljvk;
      TextView ssrlfCdialogNoticeAuthorityNext = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCdialogNoticeAuthorityNext == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException.
      return new NoticeDialogBinding((LinearLayout) rootView, ssrlfCdialogNoticeAuthorityNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private String chainedDoubledSimpleName() {
    doubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public String doubledSimpleName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  /**
   * Runs chainedDoubledSimpleName, discards its value, and returns
   * "NoticeDialogBindingNoticeDialogBinding".
   */
  public String twiceChainedDoubledSimpleName() {
    chainedDoubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the next lines add it to a parent that
    // must not be null.
    View root = inflater.inflate(R.layout.apcl8lqvywi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Empty 13-iteration loop that changes nothing.
   */
  public void pauseBriefly() {
    for (int iteration = 0; iteration < 13; iteration++) {
    }
  }
}

/*
 * Binds a LinearLayout holding a title and a content text view and exposes both as final fields.
 * inflate produces the view tree from the layout resource and hands it to bind. bind finds each
 * child by id, content first, then either builds the binding or throws naming the first missing
 * id.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuitableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuitableContent;

  @NonNull
  public final TextView tvSuitableTitle;

  private SuitableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuitableContent, @NonNull TextView tvSuitableTitle) {
    this.rootView = rootView;
    this.tvSuitableContent = tvSuitableContent;
    this.tvSuitableTitle = tvSuitableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuitableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuitableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added explicitly afterwards. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.apcl8lqvyvm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuitableBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the missing id. Content is
      // checked first, so if both views are absent, the content id is reported.
      id = R.id.apcl8isll_g;
      TextView tvSuitableContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitableContent == null) {
        break missingId;
      }

      id = R.id.apcl8isll_k;
      TextView tvSuitableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitableTitle == null) {
        break missingId;
      }

      // The root is cast only when both children were found; a root of another type then throws
      // ClassCastException.
      return new SuitableBinding((LinearLayout) rootView, tvSuitableContent,
          tvSuitableTitle);
    }
    // Only a break reaches here. The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the simple class name doubled, for example "SuitableBinding" becomes
   * "SuitableBindingSuitableBinding"; an empty name is returned as is.
   */
  public String plainTag() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }
  public String classTag() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }
  private String tagWithPrefix() {
    plainTag();
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }
  private void idleWait() {
    for (int i = 0; i < 5; i++) {
    }
  }
}

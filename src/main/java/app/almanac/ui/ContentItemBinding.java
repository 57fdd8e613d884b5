/*
 * Gives typed access to a layout whose root is a LinearLayout holding one TextView. inflate builds
 * the layout, attaches it on request, and hands the root to bind, which checks for the text view
 * and fails with its resource name if it is absent. The remaining members touch no view.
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

public final class ContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ssrlfCllContainer;

  @NonNull
  public final TextView ssrlfCtvContent;

  private ContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ssrlfCllContainer, @NonNull TextView ssrlfCtvContent) {
    this.rootView = rootView;
    this.ssrlfCllContainer = ssrlfCllContainer;
    this.ssrlfCtvContent = ssrlfCtvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into LayoutParams, so they
    // take effect only after the caller adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams, with attaching left false so that addView
    // below is the single place the root joins it; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.apcl8lqvyvt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the container.
      LinearLayout linearLayout = (LinearLayout) rootView;
      id = R.id.apcl8islktv;
      TextView ssrlfCtvContent = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvContent == null) {
        break missingId;
      }

      return new ContentItemBinding(linearLayout, linearLayout, ssrlfCtvContent);
    }
    // Reached only when the lookup returned null; id then holds R.id.apcl8islktv, whose resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public void spinPaddingB() {
    for (int i = 0; i < 33; i++) {
    }
  }

  private String wrapSimpleName() {
    doubledSimpleName();
    String simpleName = ContentItemBinding.class.getSimpleName();
    return simpleName.isEmpty() ? "" : simpleName+ simpleName;
  }

  public void spinPaddingC() {
    for (int i = 0; i < 50; i++) {
    }
  }

  /**
   * Returns "ContentItemBindingContentItemBinding"; wrapSimpleName calls this and then builds the
   * same string again.
   */
  public String doubledSimpleName() {
    String simpleName = ContentItemBinding.class.getSimpleName();
    return simpleName.isEmpty() ? "" : simpleName+ simpleName;
  }

  public void runPadding() {
    for (int i = 0; i < 30; i++) {
    }
  }

  public void runPaddingB() {
    for (int i = 0; i < 97; i++) {
    }
  }
}

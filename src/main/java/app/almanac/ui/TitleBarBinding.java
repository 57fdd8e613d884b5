/*
 * Holds typed references to a title bar's nine child views under a RelativeLayout root. These are
 * headerStatusBar, the back and right image and text views, the title icon and text, and the
 * center and right containers. inflate creates the tree from layout_title_bar and passes it to
 * bind. bind looks each child up by id in a fixed order, then either constructs the binding or
 * throws with the resource name of the first id not found. The root is cast only after every
 * lookup succeeds.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout_title_bar.
 */
public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever view carries this id without a narrower cast.
   */
  @NonNull
  public final View headerStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull View headerStatusBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull ImageView ivTitleIcon, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llRight, @NonNull TextView tvBack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerStatusBar = headerStatusBar;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivTitleIcon = ivTitleIcon;
    this.llCenter = llCenter;
    this.llRight = llRight;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added explicitly. When attachToParent is true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the view that was
      // not found. For example, if ivBack and tvTitle are both missing, only ivBack's id is
      // reported.
      id = R.id.apcl8isljwz;
      View headerStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (headerStatusBar == null) {
        break missingId;
      }

      id = R.id.apcl8isljym;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.apcl8isljzn;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.apcl8islk_a;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.apcl8islkbf;
      // findChildViewById is generic, so the assignment to LinearLayout casts implicitly. A view
      // of another type under this id throws ClassCastException here instead of leaving through
      // the break.
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.apcl8islkcy;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.apcl8islktj;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.apcl8islkzf;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.apcl8isllah;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups have passed.
      return new TitleBarBinding((RelativeLayout) rootView, headerStatusBar, ivBack,
          ivRight, ivTitleIcon, llCenter, llRight, tvBack,
          tvRight, tvTitle);
    }
    // Reached only through a break. getResourceName converts the failing id into its qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Returns the simple class name written twice, for example "TitleBarBinding" becomes
   * "TitleBarBindingTitleBarBinding"; an empty name is returned unchanged.
   */
  private String simpleTag() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }
  public String describeName() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }
  private void waitLoop() {
    for (int i = 0; i < 33; i++) {
    }
  }
  private void tickLoop() {
    for (int i = 0; i < 84; i++) {
    }
    doubledName();
  }
  public void spinLoop() {
    for (int i = 0; i < 49; i++) {
    }
  }
  public void pauseLoop() {
    for (int i = 0; i < 14; i++) {
    }
  }
  /**
   * Returns the same doubled simple name as simpleTag, built by the same empty check and
   * concatenation.
   */
  private String doubledName() {
    simpleTag();
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }
}

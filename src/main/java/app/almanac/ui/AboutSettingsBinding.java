package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.ui.widget.TitleBar;

/**
 * View binding for layout/apcl8lqvyvl.xml.
 */
public final class AboutSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 关于we
   */
  @NonNull
  public final ImageView mineAboutWeArrow;

  /**
   * 关于we
   */
  @NonNull
  public final TextView mineAboutWeTitle;

  @NonNull
  public final RelativeLayout ssrlfCmineAboutWeView;

  /**
   * 意见反馈
   */
  @NonNull
  public final LinearLayout ssrlfCmineFeedback;

  /**
   * 设置
   */
  @NonNull
  public final ImageView mineSettingArrow;

  /**
   * 设置
   */
  @NonNull
  public final TextView mineSettingTitle;

  @NonNull
  public final RelativeLayout ssrlfCmineSettingView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView testDateDialog;

  /**
   * Private so instances come only from bind, after every view has been checked for null.
   */
  private AboutSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView mineAboutWeArrow,
      @NonNull TextView mineAboutWeTitle, @NonNull RelativeLayout mineAboutWeView,
      @NonNull LinearLayout mineFeedback, @NonNull ImageView mineSettingArrow,
      @NonNull TextView mineSettingTitle, @NonNull RelativeLayout mineSettingView,
      @NonNull TitleBar titleBar, @NonNull TextView testDateDialog) {
    this.rootView = rootView;
    this.mineAboutWeArrow = mineAboutWeArrow;
    this.mineAboutWeTitle = mineAboutWeTitle;
    this.ssrlfCmineAboutWeView = mineAboutWeView;
    this.ssrlfCmineFeedback = mineFeedback;
    this.mineSettingArrow = mineSettingArrow;
    this.mineSettingTitle = mineSettingTitle;
    this.ssrlfCmineSettingView = mineSettingView;
    this.titleBar = titleBar;
    this.testDateDialog = testDateDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in layout/apcl8lqvyvl.xml.
   *
   * @param inflater The layout inflater used to inflate the views.
   * @return The newly created binding over the layout/apcl8lqvyvl.xml views.
   */
  @NonNull
  public static AboutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  public String summaryTag() {
    titleTag();
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }

  public void refreshSettings() {
    settingsTag();
    for (int i = 0; i < 32; i++) {
    }
  }

  /**
   * Simple class name twice, e.g. "AboutSettingsBindingAboutSettingsBinding"; an empty name stays
   * empty.
   */
  public String titleTag() {
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }

  public String getViewLabel() {
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }

  private void idleAbout() {
    for (int i = 0; i < 54; i++) {
    }
  }

  public String settingsTag() {
    getViewLabel();
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }

  /**
   * Inflates the views in layout/apcl8lqvyvl.xml.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent The optional parent to be used for the inflated views.
   * @param attachToParent Whether the inflated views should be attached to the {@code parent}.
   * @return The newly created binding over the layout/apcl8lqvyvl.xml views.
   */
  @NonNull
  public static AboutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built; attaching happens below.
    View view = inflater.inflate(R.layout.apcl8lqvyvl, parent, false);

    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  /**
   * Binds the views in the given root layout. Does not attach {@code root} to any parent. The
   * behavior is undefined for views not in a layout/apcl8lqvyvl.xml layout.
   *
   * @param rootView Root view of the layout.
   * @return The newly created binding over the layout/apcl8lqvyvl.xml views.
   */
  @NonNull
  public static AboutSettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Any null lookup breaks out of this block and skips the later lookups; reaching the end of
    // the block means all nine views were found.
    missingId: {
      id = R.id.apcl8islkhb;
      ImageView mineAboutWeArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutWeArrow == null) {
        break missingId;
      }

      id = R.id.apcl8islkhf;
      TextView mineAboutWeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutWeTitle == null) {
        break missingId;
      }

      id = R.id.apcl8islkhg;
      RelativeLayout mineAboutWeView = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutWeView == null) {
        break missingId;
      }

      id = R.id.apcl8islkhj;
      LinearLayout mineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedback == null) {
        break missingId;
      }

      id = R.id.apcl8islkhn;
      ImageView mineSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingArrow == null) {
        break missingId;
      }

      id = R.id.apcl8islkhv;
      TextView mineSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingTitle == null) {
        break missingId;
      }

      id = R.id.apcl8islkhz;
      RelativeLayout mineSettingView = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingView == null) {
        break missingId;
      }

      // Same id as the title bar in WebPageBinding.
      id = R.id.apcl8islksg;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.apcl8islksn;
      TextView testDateDialog = ViewBindings.findChildViewById(rootView, id);
      if (testDateDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AboutSettingsBinding((LinearLayout) rootView, mineAboutWeArrow, mineAboutWeTitle,
          mineAboutWeView, mineFeedback, mineSettingArrow, mineSettingTitle, mineSettingView,
          titleBar, testDateDialog);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

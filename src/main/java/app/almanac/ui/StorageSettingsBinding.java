/*
 * Binds the views of a settings layout with a LinearLayout root: a TitleBar plus two groups of
 * fields named phone and storage, each made of a LinearLayout, an ImageView and three TextViews.
 * inflate creates the layout and passes its root to bind. bind looks up the eleven children by id
 * in a fixed order and constructs the binding only if all are present. When one is missing, it
 * throws with that view's resource name. After construction, every field is final and points into
 * the view tree returned by getRoot.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.ui.widget.TitleBar;

/**
 * 存储空间设置页面布局绑定类
 */
public final class StorageSettingsBinding implements ViewBinding {
  /**
   * The top of the layout, cast from the View passed to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several fields carry a prefix that the matching constructor parameters lack (this one receives
   * settingPhoneArrow); the constructor assignments are the only place the two names are tied
   * together.
   */
  @NonNull
  public final ImageView ssrlfCsettingPhoneArrow;

  @NonNull
  public final TextView ssrlfCsettingPhoneStatus;

  @NonNull
  public final TextView settingPhoneSubtitle;

  @NonNull
  public final TextView settingPhoneTitle;

  @NonNull
  public final LinearLayout ssrlfCsettingPhoneView;

  @NonNull
  public final ImageView ssrlfCsettingStorageArrow;

  @NonNull
  public final TextView ssrlfCsettingStorageStatus;

  @NonNull
  public final TextView settingStorageSubtitle;

  @NonNull
  public final TextView settingStorageTitle;

  @NonNull
  public final LinearLayout ssrlfCsettingStorageView;

  @NonNull
  public final TitleBar ssrlfCtbTitleBar;

  /**
   * The arguments are positional, and six of them are TextViews. Swapping two of them in the call
   * in bind still compiles but binds each field to the other's view, so the parameter order must
   * track that call.
   */
  private StorageSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingPhoneArrow, @NonNull TextView settingPhoneStatus,
      @NonNull TextView settingPhoneSubtitle, @NonNull TextView settingPhoneTitle,
      @NonNull LinearLayout settingPhoneView, @NonNull ImageView settingStorageArrow,
      @NonNull TextView settingStorageStatus, @NonNull TextView settingStorageSubtitle,
      @NonNull TextView settingStorageTitle, @NonNull LinearLayout settingStorageView,
      @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.ssrlfCsettingPhoneArrow = settingPhoneArrow;
    this.ssrlfCsettingPhoneStatus = settingPhoneStatus;
    this.settingPhoneSubtitle = settingPhoneSubtitle;
    this.settingPhoneTitle = settingPhoneTitle;
    this.ssrlfCsettingPhoneView = settingPhoneView;
    this.ssrlfCsettingStorageArrow = settingStorageArrow;
    this.ssrlfCsettingStorageStatus = settingStorageStatus;
    this.settingStorageSubtitle = settingStorageSubtitle;
    this.settingStorageTitle = settingStorageTitle;
    this.ssrlfCsettingStorageView = settingStorageView;
    this.ssrlfCtbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params suited to that
    // parent; the root is added just below only when attachToParent is true, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.apcl8lqvywl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageSettingsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Each step stores the id before looking it up, so when any lookup returns null the break
    // carries that id out of the block; e.g. a missing storage title leaves id at the
    // settingStorageTitle lookup's id, and the TitleBar is never searched.
    missingId: {
      id = R.id.apcl8islklw;
      ImageView settingPhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingPhoneArrow == null) {
        break missingId;
      }

      id = R.id.apcl8islkly;
      TextView settingPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (settingPhoneStatus == null) {
        break missingId;
      }

      id = R.id.apcl8islkm_;
      TextView settingPhoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingPhoneSubtitle == null) {
        break missingId;
      }

      id = R.id.apcl8islkmd;
      TextView settingPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingPhoneTitle == null) {
        break missingId;
      }

      id = R.id.apcl8islkmh;
      LinearLayout settingPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (settingPhoneView == null) {
        break missingId;
      }

      id = R.id.apcl8islkmm;
      ImageView settingStorageArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingStorageArrow == null) {
        break missingId;
      }

      id = R.id.apcl8islkmn;
      TextView settingStorageStatus = ViewBindings.findChildViewById(rootView, id);
      if (settingStorageStatus == null) {
        break missingId;
      }

      id = R.id.apcl8islkmr;
      TextView settingStorageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingStorageSubtitle == null) {
        break missingId;
      }

      id = R.id.apcl8islkmt;
      TextView settingStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingStorageTitle == null) {
        break missingId;
      }

      id = R.id.apcl8islkmz;
      LinearLayout settingStorageView = ViewBindings.findChildViewById(rootView, id);
      if (settingStorageView == null) {
        break missingId;
      }

      // The same id constant serves the TitleBar lookup in DetailPagerBinding.
      id = R.id.apcl8islksg;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the argument order here must match
      // the constructor's parameters, since the six TextViews are interchangeable by type.
      return new StorageSettingsBinding((LinearLayout) rootView, settingPhoneArrow,
          settingPhoneStatus, settingPhoneSubtitle, settingPhoneTitle,
          settingPhoneView, settingStorageArrow, settingStorageStatus,
          settingStorageSubtitle, settingStorageTitle, settingStorageView,
          tbTitleBar);
    }
    // Builds a readable package:type/entry name from the id left by the break, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private String doubledSimpleName() {
    final String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }

  private void idleWait() {
    for (int i = 0; i < 75; i++) {
    }
  }

  private String doubledSimpleNameHelper() {
    final String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }

  /**
   * Returns the class's simple name twice, e.g. "StorageSettingsBinding" becomes
   * "StorageSettingsBindingStorageSettingsBinding"; an empty name is returned as is.
   */
  public String doubledSimpleNameChecked() {
    doubledSimpleNameHelper();
    final String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
}

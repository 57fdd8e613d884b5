/*
 * Binds the about screen's layout. bind looks up four required child views by id and wraps them
 * together with the root, and the inflate overloads inflate the layout first and then call bind. A
 * binding is built only when every view is present; otherwise bind throws and names the first
 * missing id.
 */
package calendar.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import calendar.ui.widget.TitleBar;
import com.androidqck.projects.ctsadar.R;

/**
 * Binding for about_we.
 */
public final class AboutWeBinding implements ViewBinding {
  /**
   * The layout's root must be a LinearLayout: bind casts it without checking, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ssrlfCaboutWePrivacyPolicyView;

  @NonNull
  public final RelativeLayout ssrlfCaboutWeUserProtocolView;

  @NonNull
  public final TitleBar ssrlfCtbTitleBar;

  @NonNull
  public final TextView ssrlfCmeAboutWeVersion;

  private AboutWeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ssrlfCaboutWePrivacyPolicyView, @NonNull RelativeLayout ssrlfCaboutWeUserProtocolView, @NonNull TitleBar ssrlfCtbTitleBar, @NonNull TextView ssrlfCmeAboutWeVersion) {
    this.rootView = rootView;
    this.ssrlfCaboutWePrivacyPolicyView = ssrlfCaboutWePrivacyPolicyView;
    this.ssrlfCaboutWeUserProtocolView = ssrlfCaboutWeUserProtocolView;
    this.ssrlfCtbTitleBar = ssrlfCtbTitleBar;
    this.ssrlfCmeAboutWeVersion = ssrlfCmeAboutWeVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutWeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.about_we, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutWeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was
    // missing.
    missingId: {
      id = R.id.apcl8isljrc;
      RelativeLayout ssrlfCaboutWePrivacyPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCaboutWePrivacyPolicyView == null) {
        break missingId;
      }

      id = R.id.apcl8isljrk;
      RelativeLayout ssrlfCaboutWeUserProtocolView = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCaboutWeUserProtocolView == null) {
        break missingId;
      }

      id = R.id.apcl8islksg;
      TitleBar ssrlfCtbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtbTitleBar == null) {
        break missingId;
      }

      id = R.id.me_about_we_version;
      TextView ssrlfCmeAboutWeVersion = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCmeAboutWeVersion == null) {
        break missingId;
      }

      return new AboutWeBinding((LinearLayout) rootView, ssrlfCaboutWePrivacyPolicyView, ssrlfCaboutWeUserProtocolView, ssrlfCtbTitleBar, ssrlfCmeAboutWeVersion);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

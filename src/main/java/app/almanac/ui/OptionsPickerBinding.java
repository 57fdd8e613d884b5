package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.core.b00;
import com.ralrazo.core.jz;
import com.ralrazo.core.sj0;
import com.ralrazo.core.tj0;

import calendar.module.almanac.constant.apcyt;

/**
 * Typed references to the options picker layout. Instances come only from bind, which requires
 * every listed view to be present.
 */
public final class OptionsPickerBinding implements sj0 {
  @jz
  private final LinearLayout rootView;

  @jz
  public final ImageView ivCancel;

  @jz
  public final apcyt os1Options1;

  @jz
  public final apcyt os3Options3;

  @jz
  public final apcyt osOptions2;

  @jz
  public final LinearLayout osOptionspicker;

  @jz
  public final TextView tvAdd;

  @jz
  public final TextView tvFinish;

  private OptionsPickerBinding(@jz LinearLayout rootView, @jz ImageView ivCancel,
      @jz apcyt os1Options1, @jz apcyt os3Options3,
      @jz apcyt osOptions2, @jz LinearLayout osOptionspicker,
      @jz TextView tvAdd, @jz TextView tvFinish) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.os1Options1 = os1Options1;
    this.os3Options3 = os3Options3;
    this.osOptions2 = osOptions2;
    this.osOptionspicker = osOptionspicker;
    this.tvAdd = tvAdd;
    this.tvFinish = tvFinish;
  }

  @Override
  @jz
  public LinearLayout getRoot() {
    return rootView;
  }

  @jz
  public static OptionsPickerBinding inflate(@jz LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @jz
  public static OptionsPickerBinding inflate(@jz LayoutInflater inflater,
      @b00 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root itself. A true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @jz
  public static OptionsPickerBinding bind(@jz View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A break here means the view whose id was stored last is missing, and control skips the
    // constructor and reaches the throw. Only the first missing id, in this order, is reported.
    missingId: {
      id = R.id.apcl8isljyx;
      ImageView ivCancel = tj0.a(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.apcl8islkin;
      apcyt os1Options1 = tj0.a(rootView, id);
      if (os1Options1 == null) {
        break missingId;
      }

      id = R.id.apcl8islkir;
      apcyt os3Options3 = tj0.a(rootView, id);
      if (os3Options3 == null) {
        break missingId;
      }

      id = R.id.apcl8islkiv;
      apcyt osOptions2 = tj0.a(rootView, id);
      if (osOptions2 == null) {
        break missingId;
      }

      id = R.id.apcl8islkix;
      LinearLayout osOptionspicker = tj0.a(rootView, id);
      if (osOptionspicker == null) {
        break missingId;
      }

      id = R.id.apcl8islkta;
      TextView tvAdd = tj0.a(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.apcl8islkxm;
      TextView tvFinish = tj0.a(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Three parameters share type apcyt, so an ordering slip still compiles. Their order follows
      // the field names, Options1, Options3, Options2, not the option numbers.
      return new OptionsPickerBinding((LinearLayout) rootView, ivCancel, os1Options1,
          os3Options3, osOptions2, osOptionspicker, tvAdd,
          tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  private String getDoubledName() {
    String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
  public void pauseBriefly() {
    for (int spin = 0; spin < 72; spin++) { }
  }
  public void delayBriefly() {
    for (int spin = 0; spin < 74; spin++) { }
  }
}

/*
 * Binds the views of the options picker layout R.layout.pickerview_custom_options, whose root is a
 * LinearLayout. The bound views are a cancel image, three WheelViews, an inner LinearLayout and
 * two TextViews. Both inflate overloads end in bind, which looks up the seven children in field
 * order. bind then either builds the binding or throws a NullPointerException naming the first
 * absent id. The instance holds only final view references.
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

import calendar.module.almanac.constant.WheelView;

public final class OptionsPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The three wheels are distinct views found by distinct ids; os3Options3 is declared and looked
   * up before osOptions2.
   */
  @NonNull
  public final WheelView os1Options1;

  @NonNull
  public final WheelView os3Options3;

  @NonNull
  public final WheelView osOptions2;

  @NonNull
  public final LinearLayout osOptionspicker;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFinish;

  private OptionsPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull WheelView os1Options1, @NonNull WheelView os3Options3,
      @NonNull WheelView osOptions2, @NonNull LinearLayout osOptionspicker,
      @NonNull TextView tvAdd, @NonNull TextView tvFinish) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a parent are not applied, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the inflated root instead of the parent.
    // addView then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only in the final constructor call, after all seven lookups. A root that is
   * not a LinearLayout but holds every id therefore fails there with ClassCastException, not with
   * a missing-id message.
   */
  @NonNull
  public static OptionsPickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.apcl8isljyx;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.apcl8islkin;
      WheelView os1Options1 = ViewBindings.findChildViewById(rootView, id);
      if (os1Options1 == null) {
        break missingId;
      }

      id = R.id.apcl8islkir;
      WheelView os3Options3 = ViewBindings.findChildViewById(rootView, id);
      if (os3Options3 == null) {
        break missingId;
      }

      id = R.id.apcl8islkiv;
      WheelView osOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (osOptions2 == null) {
        break missingId;
      }

      id = R.id.apcl8islkix;
      LinearLayout osOptionspicker = ViewBindings.findChildViewById(rootView, id);
      if (osOptionspicker == null) {
        break missingId;
      }

      id = R.id.apcl8islkta;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.apcl8islkxm;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Three parameters share type WheelView, so an ordering slip still compiles. Their order follows
      // the field names, Options1, Options3, Options2, not the option numbers.
      return new OptionsPickerBinding((LinearLayout) rootView, ivCancel, os1Options1,
          os3Options3, osOptions2, osOptionspicker, tvAdd,
          tvFinish);
    }
    // Only reached by a break, with id still holding the failed lookup's id, which getResourceName
    // expands to its full resource name. For example, if only the second lookup fails, the message
    // names the id searched for os1Options1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  private String getDoubledName() {
    String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
  /**
   * Runs an empty 72-pass loop; it reads and changes no state.
   */
  public void pauseBriefly() {
    for (int spin = 0; spin < 72; spin++) { }
  }
  /**
   * Same as pauseBriefly, with 74 passes.
   */
  public void delayBriefly() {
    for (int spin = 0; spin < 74; spin++) { }
  }
}

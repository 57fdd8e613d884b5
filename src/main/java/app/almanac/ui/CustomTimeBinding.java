/*
 * Wraps a LinearLayout-rooted layout and keeps direct references to six WheelViews, an ImageView,
 * a TextView and an inner LinearLayout. The inflate overloads create the layout and pass its root
 * to bind. bind looks up the nine children by resource ID one after another and builds the binding
 * only when every lookup succeeds. If a lookup fails, the remaining lookups are skipped and a
 * NullPointerException names the missing resource. Its remaining helpers only compute the class's
 * simple name doubled or run empty loops, and they touch no view fields.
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

/**
 * Final and built only through bind, so each field is assigned once and is non-null for the life
 * of the binding.
 */
public final class CustomTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView ssrlfCdaDay;

  @NonNull
  public final WheelView ssrlfChoHour;

  @NonNull
  public final ImageView ssrlfCivCancel;

  @NonNull
  public final WheelView ssrlfCmiMin;

  @NonNull
  public final WheelView ssrlfCmtMonth;

  @NonNull
  public final WheelView ssrlfCsecSecond;

  @NonNull
  public final LinearLayout ssrlfCtpTimepicker;

  @NonNull
  public final TextView ssrlfCtvFinish;

  @NonNull
  public final WheelView ssrlfCyrYear;

  /**
   * Parameters follow the order of the lookups in bind, with the root first; swapping two
   * WheelView arguments would still compile but bind the wrong views.
   */
  private CustomTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView ssrlfCdaDay,
       @NonNull WheelView ssrlfChoHour, @NonNull ImageView ssrlfCivCancel,
      @NonNull WheelView ssrlfCmiMin, @NonNull WheelView ssrlfCmtMonth,
      @NonNull WheelView ssrlfCsecSecond, @NonNull LinearLayout ssrlfCtpTimepicker,
      @NonNull TextView ssrlfCtvFinish, @NonNull WheelView ssrlfCyrYear) {
    this.rootView = rootView;
    this.ssrlfCdaDay = ssrlfCdaDay;
    this.ssrlfChoHour = ssrlfChoHour;
    this.ssrlfCivCancel = ssrlfCivCancel;
    this.ssrlfCmiMin = ssrlfCmiMin;
    this.ssrlfCmtMonth = ssrlfCmtMonth;
    this.ssrlfCsecSecond = ssrlfCsecSecond;
    this.ssrlfCtpTimepicker = ssrlfCtpTimepicker;
    this.ssrlfCtvFinish = ssrlfCtvFinish;
    this.ssrlfCyrYear = ssrlfCyrYear;
  }

  /**
   * Calls chainedDoubledSimpleName, which calls doubledSimpleName, then returns its own copy of
   * the doubled name.
   */
  private String twiceChainedDoubledSimpleName() {
    chainedDoubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  @NonNull
  public static CustomTimeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path reports the exact view that
    // failed.
    int id;
    // A break from this labeled block skips every later lookup and jumps to the throw; returning
    // from inside the block is the only success path.
    missingId: {
      id = R.id.apcl8isljvh;
      WheelView ssrlfCdaDay = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCdaDay == null) {
        break missingId;
      }

      id = R.id.apcl8isljxg;
      WheelView ssrlfChoHour = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfChoHour == null) {
        break missingId;
      }

      id = R.id.apcl8isljyx;
      ImageView ssrlfCivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCivCancel == null) {
        break missingId;
      }

      id = R.id.apcl8islkgx;
      WheelView ssrlfCmiMin = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCmiMin == null) {
        break missingId;
      }

      id = R.id.apcl8islkia;
      WheelView ssrlfCmtMonth = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCmtMonth == null) {
        break missingId;
      }

      id = R.id.apcl8islkls;
      WheelView ssrlfCsecSecond = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCsecSecond == null) {
        break missingId;
      }

      id = R.id.apcl8islksw;
      // The inner LinearLayout is searched among the root's children like the widgets, so it must
      // be a descendant, not the root itself.
      LinearLayout ssrlfCtpTimepicker = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtpTimepicker == null) {
        break missingId;
      }

      id = R.id.apcl8islkxm;
      TextView ssrlfCtvFinish = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvFinish == null) {
        break missingId;
      }

      id = R.id.apcl8isllcj;
      WheelView ssrlfCyrYear = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCyrYear == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new CustomTimeBinding((LinearLayout) rootView, ssrlfCdaDay, ssrlfChoHour,
          ssrlfCivCancel, ssrlfCmiMin, ssrlfCmtMonth, ssrlfCsecSecond, ssrlfCtpTimepicker,
          ssrlfCtvFinish, ssrlfCyrYear);
    }
    // Resolves the failing ID to its resource name for the message; an ID unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Discards the value of doubledSimpleName and returns a freshly computed doubled name.
   */
  public String chainedDoubledSimpleName() {
    doubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  /**
   * For "CustomTimeBinding" this returns "CustomTimeBindingCustomTimeBinding"; an empty simple
   * name is returned as is.
   */
  public String doubledSimpleName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  @NonNull
  public static CustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params; attachment, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Empty loop of 49 iterations with no side effects.
   */
  private void pauseForCycles() {
    for (int iteration = 0; iteration < 49; iteration++) {
    }
  }

  /**
   * Empty loop of 50 iterations with no side effects.
   */
  private void pauseBriefly() {
    for (int iteration = 0; iteration < 50; iteration++) {
    }
  }
}

/*
 * Binds a LinearLayout-rooted layout that holds a switch, begin and end time containers with
 * datetime and lunar value texts, a days count, two dividers and a weekend filter text. The
 * inflate overloads produce the root view and pass it to bind. Bind looks up thirteen children by
 * id in a fixed order and builds the binding only when all of them are present. A missing child
 * ends bind with a NullPointerException naming that child's resource. The remaining helpers
 * compute doubled class names or run empty loops and read no views.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GoodDayDetailTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat ssrlfCivSwitch;

  @NonNull
  public final LinearLayout ssrlfCllTimeBegin;

  @NonNull
  public final LinearLayout ssrlfCllTimeEnd;

  @NonNull
  public final TextView ssrlfCtvDaysCount;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView ssrlfCtvTimeBeginDatetimeValue;

  @NonNull
  public final TextView ssrlfCtvTimeBeginLunarValue;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView ssrlfCtvTimeEndDatetimeValue;

  @NonNull
  public final TextView ssrlfCtvTimeEndLunarValue;

  @NonNull
  public final View tvTimeHorizontalDivider;

  @NonNull
  public final View tvTimeVerticalDivider;

  @NonNull
  public final TextView tvWeekendFilter;

  /**
   * Private, so bind is the only way to build an instance, and it passes a found view for every
   * argument.
   */
  private GoodDayDetailTimeBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat ivSwitch, @NonNull LinearLayout llTimeBegin,
      @NonNull LinearLayout llTimeEnd, @NonNull TextView tvDaysCount,
      @NonNull TextView tvTimeBegin, @NonNull TextView tvTimeBeginDatetimeValue,
      @NonNull TextView tvTimeBeginLunarValue, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeEndDatetimeValue, @NonNull TextView tvTimeEndLunarValue,
      @NonNull View tvTimeHorizontalDivider, @NonNull View tvTimeVerticalDivider,
      @NonNull TextView tvWeekendFilter) {
    this.rootView = rootView;
    // Field names differ from the parameter names; each parameter is paired with its field here,
    // e.g. ivSwitch goes to ssrlfCivSwitch.
    this.ssrlfCivSwitch = ivSwitch;
    this.ssrlfCllTimeBegin = llTimeBegin;
    this.ssrlfCllTimeEnd = llTimeEnd;
    this.ssrlfCtvDaysCount = tvDaysCount;
    this.tvTimeBegin = tvTimeBegin;
    this.ssrlfCtvTimeBeginDatetimeValue = tvTimeBeginDatetimeValue;
    this.ssrlfCtvTimeBeginLunarValue = tvTimeBeginLunarValue;
    this.tvTimeEnd = tvTimeEnd;
    this.ssrlfCtvTimeEndDatetimeValue = tvTimeEndDatetimeValue;
    this.ssrlfCtvTimeEndLunarValue = tvTimeEndLunarValue;
    this.tvTimeHorizontalDivider = tvTimeHorizontalDivider;
    this.tvTimeVerticalDivider = tvTimeVerticalDivider;
    this.tvWeekendFilter = tvWeekendFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  private void pauseSpan() {
  for (int i = 0; i < 100; i++) {}
}


  private void spinAfterDescribe() {
  classNameDoubled();
  for (int i = 0; i < 40; i++) {}
}


  /**
   * Returns the simple name doubled, e.g. GoodDayDetailTimeBindingGoodDayDetailTimeBinding, and an
   * empty name unchanged; classNameRepeated below computes the same value.
   */
  public String classNameDoubled() {
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }

  public String classNameRepeated() {
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }

  @NonNull
  public static GoodDayDetailTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater creates no layout params for the root and nothing is
    // attached, so callers must add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodDayDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, not parent; parent still
    // supplies layout params, and with attachToParent true it must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_good_day_detail_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodDayDetailTimeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it names the failing view; e.g. if the
    // first four lookups succeed and the fifth returns null, id holds the fifth id and the message
    // names it.
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      id = R.id.apcl8isljzw;
      // A null result, meaning no view with this id below the root, is the only case that breaks
      // out; a view of another type fails instead with ClassCastException at this assignment.
      SwitchCompat ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.apcl8islkdg;
      LinearLayout llTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (llTimeBegin == null) {
        break missingId;
      }

      id = R.id.apcl8islkdh;
      LinearLayout llTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEnd == null) {
        break missingId;
      }

      id = R.id.apcl8islkvf;
      TextView tvDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysCount == null) {
        break missingId;
      }

      id = R.id.apcl8isll_q;
      TextView tvTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBegin == null) {
        break missingId;
      }

      id = R.id.apcl8isll_w;
      TextView tvTimeBeginDatetimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBeginDatetimeValue == null) {
        break missingId;
      }

      id = R.id.apcl8isll_x;
      TextView tvTimeBeginLunarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBeginLunarValue == null) {
        break missingId;
      }

      id = R.id.apcl8isll_y;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.apcl8isllaa;
      TextView tvTimeEndDatetimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEndDatetimeValue == null) {
        break missingId;
      }

      id = R.id.apcl8isllab;
      TextView tvTimeEndLunarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEndLunarValue == null) {
        break missingId;
      }

      id = R.id.apcl8isllac;
      // The dividers are typed as plain View, so any view class with these ids is accepted.
      View tvTimeHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.apcl8isllag;
      View tvTimeVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVerticalDivider == null) {
        break missingId;
      }

      id = R.id.apcl8isllat;
      TextView tvWeekendFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekendFilter == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new GoodDayDetailTimeBinding((LinearLayout) rootView, ivSwitch, llTimeBegin,
          llTimeEnd, tvDaysCount, tvTimeBegin, tvTimeBeginDatetimeValue,
          tvTimeBeginLunarValue, tvTimeEnd, tvTimeEndDatetimeValue,
          tvTimeEndLunarValue, tvTimeHorizontalDivider, tvTimeVerticalDivider,
          tvWeekendFilter);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message
    // identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public void pauseTail() {
  for (int i = 0; i < 52; i++) {}
}

}

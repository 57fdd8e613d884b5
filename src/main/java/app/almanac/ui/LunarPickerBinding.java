/*
 * Holds typed references to the views of the lunar picker layout, so callers need no view lookups
 * of their own. inflate builds the view tree and hands it to bind. bind finds each required child
 * by id and creates the binding only when every child is present; otherwise it throws, naming the
 * first id it could not find. The root LinearLayout serves both as the binding's root and as the
 * pickerViewCustomLunar field. The class also has methods that return its own simple name written
 * twice.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Every field is final and set once by the private constructor, which only bind calls, so each
 * reference stays non-null for the life of the binding.
 */
public final class LunarPickerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is also exposed as
   * pickerViewCustomLunar.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarTime;

  @NonNull
  public final CheckBox cbLunar;

  @NonNull
  public final WheelView daDay;

  @NonNull
  public final WheelView hoHour;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView lunarTime;

  @NonNull
  public final WheelView miMin;

  @NonNull
  public final WheelView mtMonth;

  /**
   * Not a child lookup: bind assigns the root view itself to this field.
   */
  @NonNull
  public final LinearLayout pickerViewCustomLunar;

  @NonNull
  public final TextView pickerviewDateText;

  @NonNull
  public final TextView pickerviewDateText1;

  @NonNull
  public final WheelView secSecond;

  @NonNull
  public final LinearLayout tpTimepicker;

  @NonNull
  public final ImageView tvFinish;

  @NonNull
  public final WheelView yrYear;

  private LunarPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarTime, @NonNull CheckBox cbLunar, @NonNull WheelView
      daDay, @NonNull WheelView hoHour, @NonNull ImageView ivCancel,
      @NonNull ImageView lunarTime, @NonNull WheelView miMin, @NonNull WheelView
      mtMonth, @NonNull LinearLayout pickerViewCustomLunar, @NonNull TextView
      pickerviewDateText, @NonNull TextView pickerviewDateText1, @NonNull WheelView
      secSecond, @NonNull LinearLayout tpTimepicker, @NonNull ImageView tvFinish,
      @NonNull WheelView yrYear) {
    this.rootView = rootView;
    this.calendarTime = calendarTime;
    this.cbLunar = cbLunar;
    this.daDay = daDay;
    this.hoHour = hoHour;
    this.ivCancel = ivCancel;
    this.lunarTime = lunarTime;
    this.miMin = miMin;
    this.mtMonth = mtMonth;
    this.pickerViewCustomLunar = pickerViewCustomLunar;
    this.pickerviewDateText = pickerviewDateText;
    this.pickerviewDateText1 = pickerviewDateText1;
    this.secSecond = secSecond;
    this.tpTimepicker = tpTimepicker;
    this.tvFinish = tvFinish;
    this.yrYear = yrYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container,
   * and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static LunarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params resolve, with attach false; the addView below is the
    // single attach point, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pickerview_custom_lunar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunarPickerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the child that was absent.
    int id;
    // Every break leaves this labelled block and falls through to the throw; the return inside
    // runs only when all fourteen lookups succeed.
    missingId: {
      id = R.id.apcl8isljth;
      ImageView calendarTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarTime == null) {
        break missingId;
      }

      id = R.id.apcl8isljtk;
      CheckBox cbLunar = ViewBindings.findChildViewById(rootView, id);
      if (cbLunar == null) {
        break missingId;
      }

      id = R.id.apcl8isljvh;
      WheelView daDay = ViewBindings.findChildViewById(rootView, id);
      if (daDay == null) {
        break missingId;
      }

      id = R.id.apcl8isljxg;
      WheelView hoHour = ViewBindings.findChildViewById(rootView, id);
      if (hoHour == null) {
        break missingId;
      }

      id = R.id.apcl8isljyx;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.apcl8islkfz;
      ImageView lunarTime = ViewBindings.findChildViewById(rootView, id);
      if (lunarTime == null) {
        break missingId;
      }

      id = R.id.apcl8islkgx;
      WheelView miMin = ViewBindings.findChildViewById(rootView, id);
      if (miMin == null) {
        break missingId;
      }

      id = R.id.apcl8islkia;
      WheelView mtMonth = ViewBindings.findChildViewById(rootView, id);
      if (mtMonth == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout pickerViewCustomLunar = (LinearLayout) rootView;

      id = R.id.apcl8islkjf;
      TextView pickerviewDateText = ViewBindings.findChildViewById(rootView, id);
      if (pickerviewDateText == null) {
        break missingId;
      }

      id = R.id.apcl8islkjj;
      TextView pickerviewDateText1 = ViewBindings.findChildViewById(rootView, id);
      if (pickerviewDateText1 == null) {
        break missingId;
      }

      id = R.id.apcl8islkls;
      WheelView secSecond = ViewBindings.findChildViewById(rootView, id);
      if (secSecond == null) {
        break missingId;
      }

      id = R.id.apcl8islksw;
      LinearLayout tpTimepicker = ViewBindings.findChildViewById(rootView, id);
      if (tpTimepicker == null) {
        break missingId;
      }

      id = R.id.apcl8islkxm;
      ImageView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.apcl8isllcj;
      WheelView yrYear = ViewBindings.findChildViewById(rootView, id);
      if (yrYear == null) {
        break missingId;
      }

      return new LunarPickerBinding((LinearLayout) rootView, calendarTime, cbLunar,
          daDay, hoHour, ivCancel, lunarTime, miMin, mtMonth,
          pickerViewCustomLunar, pickerviewDateText, pickerviewDateText1,
          secSecond, tpTimepicker, tvFinish, yrYear);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same doubled simple name as doubledSimpleName; the earlier call to
   * chainedDoubledSimpleName does not change the result.
   */
  private String nestedDoubledSimpleName() {
    chainedDoubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  /**
   * For this class the result is LunarPickerBindingLunarPickerBinding; an empty simple name is
   * returned as it is instead of being joined to itself.
   */
  public String doubledSimpleName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  /**
   * Gives the same value as doubledSimpleName, which it calls first and whose result it does not
   * use.
   */
  public String chainedDoubledSimpleName() {
    doubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  private void spinFortySeven() {
    for (int i = 0; i < 47; i++) {}
  }

  private void spinEightyEight() {
    for (int i = 0; i < 88; i++) {}
  }

  public void spinEightySix() {
    for (int i = 0; i < 86; i++) {}
  }

  public void spinNinetyNine() {
    for (int i = 0; i < 99; i++) {}
  }
}

package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.core.b00;
import com.ralrazo.core.jz;
import com.ralrazo.core.sj0;
import com.ralrazo.core.tj0;

import calendar.module.almanac.constant.WheelView;

/**
 * Holds the views of the lunar date picker layout, all resolved once in bind, so every field is
 * non-null after construction. The root view doubles as pickerViewCustomLunar.
 */
public final class LunarPickerBinding implements sj0 {
  @jz
  private final LinearLayout rootView;

  @jz
  public final ImageView calendarTime;

  @jz
  public final CheckBox cbLunar;

  @jz
  public final WheelView daDay;

  @jz
  public final WheelView hoHour;

  @jz
  public final ImageView ivCancel;

  @jz
  public final ImageView lunarTime;

  @jz
  public final WheelView miMin;

  @jz
  public final WheelView mtMonth;

  @jz
  public final LinearLayout pickerViewCustomLunar;

  @jz
  public final TextView pickerviewDateText;

  @jz
  public final TextView pickerviewDateText1;

  @jz
  public final WheelView secSecond;

  @jz
  public final LinearLayout tpTimepicker;

  @jz
  public final ImageView tvFinish;

  @jz
  public final WheelView yrYear;

  private LunarPickerBinding(@jz LinearLayout rootView,
      @jz ImageView calendarTime, @jz CheckBox cbLunar, @jz WheelView
      daDay, @jz WheelView hoHour, @jz ImageView ivCancel,
      @jz ImageView lunarTime, @jz WheelView miMin, @jz WheelView
      mtMonth, @jz LinearLayout pickerViewCustomLunar, @jz TextView
      pickerviewDateText, @jz TextView pickerviewDateText1, @jz WheelView
      secSecond, @jz LinearLayout tpTimepicker, @jz ImageView tvFinish,
      @jz WheelView yrYear) {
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
  @jz
  public LinearLayout getRoot() {
    return rootView;
  }

  @jz
  public static LunarPickerBinding inflate(@jz LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the layout's root element are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @jz
  public static LunarPickerBinding inflate(@jz LayoutInflater inflater,
      @b00 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The root is added separately so that the returned view is the
    // layout root, not parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.pickerview_custom_lunar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayout root of the lunar picker layout. Any required child
   * that is absent ends in an exception, never a partial binding.
   */
  @jz
  public static LunarPickerBinding bind(@jz View rootView) {
    // Holds the last id tried, so the error names the first absent view in lookup order.
    int id;
    missingId: {
      id = R.id.apcl8isljth;
      ImageView calendarTime = tj0.a(rootView, id);
      if (calendarTime == null) {
        break missingId;
      }

      id = R.id.apcl8isljtk;
      CheckBox cbLunar = tj0.a(rootView, id);
      if (cbLunar == null) {
        break missingId;
      }

      id = R.id.apcl8isljvh;
      WheelView daDay = tj0.a(rootView, id);
      if (daDay == null) {
        break missingId;
      }

      id = R.id.apcl8isljxg;
      WheelView hoHour = tj0.a(rootView, id);
      if (hoHour == null) {
        break missingId;
      }

      id = R.id.apcl8isljyx;
      ImageView ivCancel = tj0.a(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.apcl8islkfz;
      ImageView lunarTime = tj0.a(rootView, id);
      if (lunarTime == null) {
        break missingId;
      }

      id = R.id.apcl8islkgx;
      WheelView miMin = tj0.a(rootView, id);
      if (miMin == null) {
        break missingId;
      }

      id = R.id.apcl8islkia;
      WheelView mtMonth = tj0.a(rootView, id);
      if (mtMonth == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout pickerViewCustomLunar = (LinearLayout) rootView;

      id = R.id.apcl8islkjf;
      TextView pickerviewDateText = tj0.a(rootView, id);
      if (pickerviewDateText == null) {
        break missingId;
      }

      id = R.id.apcl8islkjj;
      TextView pickerviewDateText1 = tj0.a(rootView, id);
      if (pickerviewDateText1 == null) {
        break missingId;
      }

      id = R.id.apcl8islkls;
      WheelView secSecond = tj0.a(rootView, id);
      if (secSecond == null) {
        break missingId;
      }

      id = R.id.apcl8islksw;
      LinearLayout tpTimepicker = tj0.a(rootView, id);
      if (tpTimepicker == null) {
        break missingId;
      }

      id = R.id.apcl8islkxm;
      ImageView tvFinish = tj0.a(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.apcl8isllcj;
      WheelView yrYear = tj0.a(rootView, id);
      if (yrYear == null) {
        break missingId;
      }

      return new LunarPickerBinding((LinearLayout) rootView, calendarTime, cbLunar,
          daDay, hoHour, ivCancel, lunarTime, miMin, mtMonth,
          pickerViewCustomLunar, pickerviewDateText, pickerviewDateText1,
          secSecond, tpTimepicker, tvFinish, yrYear);
    }
    // The resource name comes in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private String nestedDoubledSimpleName() {
    chainedDoubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  public String doubledSimpleName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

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

// Stand-in for the Android-PickerView library's TimePickerBuilder (com.contrarywind:Android-PickerView,
// not served by Maven Central): collects the date picker's options and builds the panel. Written
// from this project's callers (LunarDatePicker).
package calendar.module.almanac.constant;

import android.content.Context;

import java.util.Calendar;

import almanac.explain.CustomLunarPanel;
import timepicker.widget.picker.view.listener.CustomLayoutListener;
import timepicker.widget.picker.view.listener.OnTimeSelectChangeListener;
import timepicker.widget.picker.view.listener.OnTimeSelectListener;

/**
 * Options of a CustomLunarPanel; the panel reads them when it is built.
 */
public class LunarPickerBuilder {

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int layoutRes;
    public CustomLayoutListener customListener;
    /** Shown wheels: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public boolean isCenterLabel = true;
    public int dividerColor = 0xffd5d5d5;

    public LunarPickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /** The date the wheels open on. */
    public LunarPickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** First and last selectable dates; the wheels offer their years. */
    public LunarPickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** The panel's layout, which holds the wheels, and the listener that sets it up. */
    public LunarPickerBuilder setLayoutRes(int res, CustomLayoutListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public LunarPickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.timeSelectChangeListener = listener;
        return this;
    }

    public LunarPickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** true: a wheel's unit is drawn only after its middle item; false: after every item. */
    public LunarPickerBuilder isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        return this;
    }

    public LunarPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    /**
     * Returns a CustomLunarPanel, whereas the library's TimePickerBuilder.build() returns a
     * TimePickerView.
     */
    public CustomLunarPanel build() {
        return new CustomLunarPanel(this);
    }
}

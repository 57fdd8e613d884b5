/*
 * Wraps a wheel-style date picker dialog that switches between solar and lunar display and reports
 * the chosen date through ResultDateListener. A constructor records an optional preset date and
 * calls initLunarPicker, which builds the CustomLunarPanel once; show() then displays it. Submit
 * makes the panel return its date to onTimeSelect, which splits it into year, month and day, adds
 * the lunar form, and calls the listener, so setResultDateListener must run before a submit. The
 * label text and which form it shows live in the static LunarTextHolder.solarText and
 * CalendarState.isCalendar, shared by the scroll and toggle handlers.
 */
package calendar.module.almanac.constant;

import app.calendar.almanac.model.LunarCalendarUtil;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import almanac.explain.CustomLunarPanel;
import almanac.feature.lunar.detail.ui.LunarTextHolder;

import timepicker.widget.picker.view.listener.OnTimeSelectChangeListener;
import timepicker.widget.picker.view.listener.OnTimeSelectListener;
import timepicker.widget.picker.view.listener.CustomLayoutListener;

public class LunarDatePicker {

    /**
     * Built once by initLunarPicker during construction; show() and every button handler act on
     * this one panel.
     */
    private CustomLunarPanel pvCustomLunar;
    /**
     * Assigned inside customLayout; onTimeSelectChanged, registered outside that callback, updates
     * the label through this field.
     */
    private TextView tvLunarTime;

    /**
     * A year of 0 means no preset date, so the picker opens on the current date. The month is
     * 1-based, as the subtraction in initLunarPicker expects.
     */
    private int year, month, day;

    public LunarDatePicker(Context context) {
        year = 0;
        initLunarPicker(context);
    }

    /**
     * Formats the date as yyyy-MM-dd HH:mm:ss and cuts fixed slices: characters 0–3 give the year,
     * 5–6 the month, 8–9 the day. parseInt drops leading zeros, so a month slice of "05" becomes
     * 5, and the month stays 1-based, unlike Calendar.MONTH.
     */
    private static List<Integer> getCalendarTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = format.format(date);
        List<Integer> list = new ArrayList<>();
        list.add(Integer.parseInt(dateStr.substring(0, 4)));
        list.add(Integer.parseInt(dateStr.substring(5, 7)));
        list.add(Integer.parseInt(dateStr.substring(8, 10)));
        return list;
    }

    /**
     * Expects Integers for year, 1-based month and day in that order. The callers use elements 1
     * and 2 of the returned list when building the lunar label.
     */
    private static List<String> getLunarTime(List timeList) {

        return LunarCalendarUtil.getLunar((Integer) timeList.get(0), (Integer) timeList.get(1), (Integer) timeList.get(2));
    }


    private static String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * 农历
     */
    private void initLunarPicker(Context context) {
        // Starts from the current time and replaces only the date when a preset was given. month -
        // 1 converts to Calendar's zero-based months, so a preset month of 3 becomes index 2.
        Calendar selectedDate = Calendar.getInstance();
        //系统时间
        if (year != 0) {
            selectedDate.set(year, month - 1, day);
        }

        Calendar startDate = Calendar.getInstance();
        startDate.set(context.getResources().getInteger(R.integer.start_year), Calendar.JANUARY, 1);
        // The range runs from January 1 of start_year to December 31 of end_year.
        Calendar endDate = Calendar.getInstance();
        endDate.set(context.getResources().getInteger(R.integer.end_year), Calendar.DECEMBER, 31);
        //时间选择器 ，自定义布局
        pvCustomLunar = new LunarPickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                List time = getCalendarTime(date);
                List timeL = getLunarTime(time);
                resultDateListener.onResultDate(time, timeL);
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomLayoutListener() {

                    // Sets the year wheel (child 0) to weight and every later child to weight2.
                    // The children must use LinearLayout.LayoutParams or the casts fail.
                    private void setTimePickerChildWeight(View v, float weight, float weight2) {
                        ViewGroup timePicker = v.findViewById(R.id.apcl8islksw);
                        View yearView = timePicker.getChildAt(0);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) yearView.getLayoutParams();
                        params.weight = weight;
                        yearView.setLayoutParams(params);
                        for (int i = 1; i < timePicker.getChildCount(); i++) {
                            View child = timePicker.getChildAt(i);
                            params = (LinearLayout.LayoutParams) child.getLayoutParams();
                            params.weight = weight2;
                            child.setLayoutParams(params);
                        }
                    }

                    @Override
                    public void customLayout(final View v) {
                        final ImageView ivSubmit = v.findViewById(R.id.apcl8islkxm);
                        ImageView ivCancel = v.findViewById(R.id.apcl8isljyx);
                        ivSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // returnData runs before dismiss so the selection reaches
                                // onTimeSelect and the listener before the dialog closes.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();

                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only dismisses, so no result reaches the listener.
                                pvCustomLunar.dismiss();
                            }
                        });
                        final CheckBox cb_lunar = v.findViewById(R.id.apcl8isljtk);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView,
                                                         boolean isChecked) {
                                // The mode and the weights follow isChecked: checked gives 0.8
                                // for the year and 1.0 for the rest; unchecked gives 1.0 and 1.1.
                                pvCustomLunar.setLunarCalendar(isChecked);//切换农历
                                setTimePickerChildWeight(v,
                                        isChecked ? 0.8f : 1.0f,
                                        isChecked ? 1.0f : 1.1f);
                            }
                        });
                        final ImageView ivToSolar = v.findViewById(R.id.apcl8isljth);
                        final ImageView ivToLunar = v.findViewById(R.id.apcl8islkfz);
                        final TextView tv_lunarTime = v.findViewById(R.id.apcl8islkjf);
                        // Kept in a field because onTimeSelectChanged is registered outside this
                        // callback and has no other handle on the label.
                        tvLunarTime = tv_lunarTime;
                        LinearLayout ll_cl = v.findViewById(R.id.apcl8islkja);
                        // Spaces in the formatted text become "0", keeping year, month and day at
                        // the fixed positions 0–3, 5–6 and 8–9 that ivToLunar slices later.
                        String date_ = context.getString(R.string.pickerview_date, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH) + 1, selectedDate.get(Calendar.DAY_OF_MONTH)).replace(" ", "0");
                        List<Integer> time = new ArrayList<>();
                        time.add(selectedDate.get(Calendar.YEAR));
                        time.add(selectedDate.get(Calendar.MONTH) + 1);
                        time.add(selectedDate.get(Calendar.DAY_OF_MONTH));
                        // The label first shows the lunar form, matching isCalendar being set
                        // false below.
                        List<String> timeLunar = getLunarTime(time);
                        tv_lunarTime.setText(context.getString(R.string.pickerview_lunar,
                                time.get(0),
                                timeLunar.get(1),
                                timeLunar.get(2)));
                        // solarText holds the solar string for the current date. isCalendar
                        // records which form the label shows, as onTimeSelectChanged reads it:
                        // true means solar and false means lunar.
                        LunarTextHolder.solarText = date_;
                        CalendarState.isCalendar = false;

                        // Puts the stored solar text on the label and flips the panel's lunar mode
                        // and the flag together. It also resets both weights to 1.0 and swaps the
                        // icons so the opposite toggle becomes the visible one.
                        ivToSolar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CalendarState.isCalendar = !CalendarState.isCalendar;
                                tv_lunarTime.setText(LunarTextHolder.solarText);
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());//切换农历
                                setTimePickerChildWeight(v, 1.0f, 1.0f);
                                ivToSolar.setVisibility(View.GONE);
                                ivToLunar.setVisibility(View.VISIBLE);
                            }
                        });
                        ivToLunar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CalendarState.isCalendar = !CalendarState.isCalendar;
                                // The label must hold the solar string set by ivToSolar, because
                                // its characters 0–3, 5–6 and 8–9 are passed to LunarCalendarUtil.
                                // Text shorter than 10 characters makes substring throw.
                                String lunarTime = tv_lunarTime.getText().toString();
                                String lunar = LunarCalendarUtil.getLunar(
                                        lunarTime.substring(0, 4),
                                        lunarTime.substring(5, 7),
                                        lunarTime.substring(8, 10));
                                tv_lunarTime.setText(lunar);
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());//切换农历
                                setTimePickerChildWeight(v, 1.0f, 1.0f);
                                ivToSolar.setVisibility(View.VISIBLE);
                                ivToLunar.setVisibility(View.GONE);
                            }
                        });
                        // Setting a listener makes the container clickable, so taps on it are
                        // consumed there even though the handler is empty.
                        ll_cl.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                            }
                        });
                    }
                }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Keeps the stored solar text and the label on the date the wheels show.
                        List<Integer> time = getCalendarTime(date);
                        List<String> timeLunar = getLunarTime(time);
                        // Same zero replacement as the initial solar text, so ivToLunar can still
                        // slice it by position.
                        LunarTextHolder.solarText = context.getString(R.string.pickerview_date, time.get(0), time.get(1), time.get(2)).replace(" ", "0");
                        tvLunarTime.setText(CalendarState.isCalendar ? LunarTextHolder.solarText
                                : context.getString(R.string.pickerview_lunar, time.get(0), timeLunar.get(1), timeLunar.get(2)));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(context.getResources().getColor(R.color.pickerview_wheelview_textcolor_out))
                .build();
    }

    /**
     * Takes seconds since the epoch as text and appends "000" to get milliseconds, so "1" becomes
     * 1000 ms. Null, empty or "null" input gives an empty string, and an empty format falls back
     * to yyyy-MM-dd HH:mm:ss. Non-numeric seconds make Long.valueOf throw NumberFormatException.
     */
    private static String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(seconds + "000")));
    }

    private String doubledSimpleNamePrivate() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Returns the class's simple name written twice. The private helper's identical result is
     * computed first and dropped.
     */
    public String refreshName() {
        doubledSimpleNamePrivate();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public CustomLunarPanel getPvCustomLunar() {
        return pvCustomLunar;
    }

    /**
     * Returns this so the listener can be set in a chain, as in new
     * LunarDatePicker(context).setResultDateListener(listener).show().
     */
    public LunarDatePicker setResultDateListener(ResultDateListener resultDateListener) {
        this.resultDateListener = resultDateListener;
        return this;
    }

    public ResultDateListener resultDateListener;

    /**
     * time holds the year, 1-based month and day as parsed by getCalendarTime; timeL is the list
     * LunarCalendarUtil.getLunar returns for that date.
     */
    public interface ResultDateListener {
        void onResultDate(List<Integer> time, List<String> timeL);
    }

    public void show() {
        pvCustomLunar.show();
    }

    /**
     * Counts through an empty 100-step loop, then calls refreshName and discards its result.
     */
    public void settleAndRefresh() {
        for (int i = 0; i < 100; i++) {
        }
        refreshName();
    }

    /**
     * Presets the opening date. The month is 1-based, and a year of 0 falls back to the current
     * date as in the other constructor.
     */
    public LunarDatePicker(Context context, int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        initLunarPicker(context);
    }

    private void idleSpinShort() {
        for (int i = 0; i < 6; i++) {
        }
    }

    private void idleSpinLong() {
        for (int i = 0; i < 81; i++) {
        }
    }

    public void idleSpinMedium() {
        for (int i = 0; i < 53; i++) {
        }
    }

}

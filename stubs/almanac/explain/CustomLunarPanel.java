// Stand-in for the Android-PickerView library's TimePickerView (com.contrarywind:Android-PickerView,
// not served by Maven Central): the solar/lunar date picker panel. Written from this project's
// callers (LunarDatePicker, CalendarHomePresenter, AlmanacFragment).
package almanac.explain;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.androidqck.projects.ctsadar.R;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import calendar.module.almanac.constant.LunarPickerBuilder;
import calendar.module.almanac.constant.WheelView;
import timepicker.widget.picker.view.listener.OnIsShowListener;

/**
 * Shows the builder's layout at the bottom of the activity over a dimmed backdrop; a tap on the
 * backdrop or Back dismisses it. The layout's wheels (year, month, day, hour, minute, second) show
 * solar dates, or lunar ones after setLunarCalendar(true), for the years of the builder's range.
 * returnData() hands the date they show, as a solar date, to the builder's OnTimeSelectListener.
 */
public class CustomLunarPanel {

    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;

    private final LunarPickerBuilder options;
    private final FrameLayout rootView;
    private final View contentView;
    private final WheelView[] wheels = new WheelView[6];
    private final int startYear;
    private final int endYear;
    /** Month numbers of the lunar year on the year wheel, a leap month negative. */
    private final List<Integer> lunarMonths = new ArrayList<>();
    private final Runnable removeRoot;
    private boolean lunarCalendar;
    private boolean showing;
    private OnIsShowListener onIsShowListener;

    public CustomLunarPanel(LunarPickerBuilder options) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && showing) {
                dismiss();
                return true;
            }
            return false;
        });
        removeRoot = () -> {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        };
        contentView = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
        ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = Gravity.BOTTOM;
        rootView.addView(contentView);
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }

        int[] ids = {R.id.apcl8isllcj, R.id.apcl8islkia, R.id.apcl8isljvh, R.id.apcl8isljxg, R.id.apcl8islkgx, R.id.apcl8islkls};
        for (int i = 0; i < wheels.length; i++) {
            final int which = i;
            wheels[i] = contentView.findViewById(ids[i]);
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setDividerColor(options.dividerColor);
            wheels[i].isCenterLabel(options.isCenterLabel);
            wheels[i].setOnItemSelectedListener(index -> onWheelChanged(which));
        }
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        fill(options.date != null ? options.date : Calendar.getInstance());
    }

    public CustomLunarPanel setOnIsShowListener(OnIsShowListener listener) {
        onIsShowListener = listener;
        return this;
    }

    public void show() {
        if (showing) {
            return;
        }
        rootView.removeCallbacks(removeRoot);
        removeRoot.run();
        Context context = options.context;
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup decor = ((Activity) context).findViewById(android.R.id.content);
        decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
        contentView.startAnimation(AnimationUtils.loadAnimation(options.context,
                PickerAnimationHelper.getAnimationResource(Gravity.BOTTOM, true)));
        showing = true;
        if (onIsShowListener != null) {
            onIsShowListener.onIsShow(true);
        }
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        Animation out = AnimationUtils.loadAnimation(options.context,
                PickerAnimationHelper.getAnimationResource(Gravity.BOTTOM, false));
        contentView.startAnimation(out);
        rootView.postDelayed(removeRoot, out.getDuration());
        if (onIsShowListener != null) {
            onIsShowListener.onIsShow(false);
        }
    }

    /** Hands the shown date to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            // The second argument is always null in this stub, unlike the library's
            // TimePickerView, which passes the view the picker was shown for.
            options.timeSelectListener.onTimeSelect(getDate(), null);
        }
    }

    public boolean isLunarCalendar() {
        return lunarCalendar;
    }

    /** Switches the wheels between solar and lunar dates, keeping the shown date. */
    public void setLunarCalendar(boolean lunar) {
        Calendar date = Calendar.getInstance();
        date.setTime(getDate());
        lunarCalendar = lunar;
        fill(date);
    }

    private int current(int which) {
        return wheels[which] == null ? 0 : wheels[which].getCurrentItem();
    }

    private void setItems(int which, List<String> items, String label, int currentItem) {
        if (wheels[which] == null) {
            return;
        }
        wheels[which].setAdapter(items);
        wheels[which].setLabel(label);
        if (currentItem >= 0) {
            wheels[which].setCurrentItem(currentItem);
        }
    }

    private static List<String> numbers(int from, int to) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(String.valueOf(i));
        }
        return items;
    }

    /** Puts the solar date on the wheels in the current mode. */
    private void fill(Calendar date) {
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);
        List<String> years = numbers(startYear, endYear);
        if (lunarCalendar) {
            Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
            year = lunar.getYear();
            month = lunar.getMonth();
            day = lunar.getDay();
            if (year < startYear || year > endYear) {
                year = Math.max(startYear, Math.min(endYear, year));
                month = 1;
                day = 1;
            }
            for (int i = 0; i < years.size(); i++) {
                int y = startYear + i;
                years.set(i, y + "" + GAN.charAt((y - 4) % 10) + ZHI.charAt((y - 4) % 12));
            }
            setItems(YEAR, years, "年", year - startYear);
            fillLunarMonths(year);
            setItems(MONTH, monthNames(), "", Math.max(0, lunarMonths.indexOf(month)));
            setItems(DAY, lunarDays(LunarMonth.fromYm(year, month).getDayCount()), "", day - 1);
        } else {
            setItems(YEAR, years, "年", year - startYear);
            setItems(MONTH, numbers(1, 12), "月", month - 1);
            setItems(DAY, numbers(1, date.getActualMaximum(Calendar.DAY_OF_MONTH)), "日", day - 1);
        }
        setItems(3, numbers(0, 23), "时", date.get(Calendar.HOUR_OF_DAY));
        setItems(4, numbers(0, 59), "分", date.get(Calendar.MINUTE));
        setItems(5, numbers(0, 59), "秒", date.get(Calendar.SECOND));
    }

    private void fillLunarMonths(int year) {
        lunarMonths.clear();
        for (LunarMonth month : LunarYear.fromYear(year).getMonthsInYear()) {
            lunarMonths.add(month.getMonth());
        }
    }

    private List<String> monthNames() {
        List<String> names = new ArrayList<>();
        for (int month : lunarMonths) {
            names.add((month < 0 ? "闰" : "") + LUNAR_MONTHS[Math.abs(month) - 1] + "月");
        }
        return names;
    }

    private static List<String> lunarDays(int count) {
        List<String> days = new ArrayList<>();
        for (int day = 1; day <= count; day++) {
            days.add(day % 10 == 0 ? (day == 10 ? "初十" : DIGITS[day / 10] + "十") : new String[]{"初", "十", "廿", "三"}[day / 10] + DIGITS[day % 10]);
        }
        return days;
    }

    /** A year or month wheel came to rest: the months and days follow it; then the change is reported. */
    private void onWheelChanged(int which) {
        int year = startYear + current(YEAR);
        if (lunarCalendar && which == YEAR) {
            int month = lunarMonths.get(current(MONTH));
            fillLunarMonths(year);
            int index = lunarMonths.indexOf(month);
            setItems(MONTH, monthNames(), "", index >= 0 ? index : Math.min(current(MONTH), lunarMonths.size() - 1));
        }
        if (which == YEAR || which == MONTH) {
            if (lunarCalendar) {
                setItems(DAY, lunarDays(LunarMonth.fromYm(year, lunarMonths.get(current(MONTH))).getDayCount()), "", -1);
            } else {
                Calendar first = Calendar.getInstance();
                first.clear();
                first.set(year, current(MONTH), 1);
                setItems(DAY, numbers(1, first.getActualMaximum(Calendar.DAY_OF_MONTH)), "日", -1);
            }
        }
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getDate());
        }
    }

    /** The shown date as a solar date, kept within the builder's range. */
    private Date getDate() {
        int year = startYear + current(YEAR);
        Calendar date = Calendar.getInstance();
        date.clear();
        if (lunarCalendar) {
            Solar solar = Lunar.fromYmd(year, lunarMonths.get(current(MONTH)), current(DAY) + 1).getSolar();
            date.set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
        } else {
            date.set(year, current(MONTH), current(DAY) + 1);
        }
        if (options.type[3]) {
            date.set(Calendar.HOUR_OF_DAY, current(3));
        }
        if (options.type[4]) {
            date.set(Calendar.MINUTE, current(4));
        }
        if (options.type[5]) {
            date.set(Calendar.SECOND, current(5));
        }
        if (options.startDate != null && date.before(options.startDate)) {
            date.setTimeInMillis(options.startDate.getTimeInMillis());
        } else if (options.endDate != null && date.after(options.endDate)) {
            date.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        return date.getTime();
    }
}

// Stand-in for the CalendarView library (com.haibin:calendarview, not served by Maven Central):
// the month calendar view. Written from this project's callers (CalendarHomePresenter,
// CalendarHomeFragment, CalendarFragment, AlmanacFragment and the layout attributes).
package com.peldeto.cmi.buildconfig;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidqck.projects.ctsadar.R;
import com.calendarwidget.cmi.core.CalendarMonthView;
import com.calendarwidget.cmi.core.CalendarWeekBar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * A month calendar: a weekday bar (attribute week_bar_view), then a pager of months, six weeks a
 * page, drawn by the class the attribute month_view names. Collapsed by CalendarLayout, it shows a
 * pager of single weeks drawn by the week_view class instead. Swiping pages moves the selection to
 * the first of the month (today in today's month) or to the same weekday; a tap selects a day.
 * Years run from R.integer.start_year to R.integer.end_year; weeks start on Sunday.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDay calendar);

        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClick(CalendarDay calendar);

        void onCalendarLongClickOutOfRange(CalendarDay calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<CalendarDay> weekCalendars);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    /**
     * This stub has no setter for this listener, so no day is ever intercepted; the library
     * registers one through setOnCalendarInterceptListener and consults it before a day is
     * selected.
     */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(CalendarDay calendar);

        void onCalendarInterceptClick(CalendarDay calendar, boolean isClick);
    }

    /** There is no year view here, so this is never called. */
    public interface OnYearViewChangeListener {
        void onYearViewChange(boolean isClose);
    }

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final int WEEK_START_SUNDAY = 1;
    private static final int MONTH_ROWS = 6;
    /** Today is the date in China, as the app's DateUtils.getCalendar() reads it. */
    private static final TimeZone TODAY_ZONE = TimeZone.getTimeZone("Asia/Shanghai");

    private final int mMinYear;
    private final int mMaxYear;
    /**
     * Fixed to Sunday in this stub; the library reads the week start from the week_start_with
     * attribute and can change it with setWeekStarWithSun, setWeekStarWithMon and
     * setWeekStarWithSat.
     */
    private final int mWeekStart = WEEK_START_SUNDAY;
    private final long mFirstWeekDay;
    private final int mItemHeight;
    private final String mMonthViewClass;
    private final String mWeekViewClass;
    private final CalendarWeekBar mWeekBar;
    private final ViewPager mMonthPager;
    private final ViewPager mWeekPager;
    private final Map<Long, String[]> mLunarCache = new LinkedHashMap<Long, String[]>(256, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Long, String[]> eldest) {
            return size() > 400;
        }
    };
    private Map<String, CalendarDay> mSchemeDates = new HashMap<>();
    private CalendarDay mSelected;
    private boolean mMonthMode = true;
    private boolean mMovingPages;
    private boolean mPreventLongPressedSelect;

    private OnCalendarSelectListener mCalendarSelectListener;
    private OnCalendarLongClickListener mCalendarLongClickListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnYearChangeListener mYearChangeListener;
    private OnWeekChangeListener mWeekChangeListener;
    private OnViewChangeListener mViewChangeListener;
    private OnYearViewChangeListener mYearViewChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        mMonthViewClass = array.getString(R.styleable.CalendarView_month_view);
        mWeekViewClass = array.getString(R.styleable.CalendarView_week_view);
        String weekBarClass = array.getString(R.styleable.CalendarView_week_bar_view);
        array.recycle();
        // The year range comes from the app's start_year and end_year resources here; the library
        // takes it from the min_year and max_year attributes instead.
        mMinYear = getResources().getInteger(R.integer.start_year);
        mMaxYear = getResources().getInteger(R.integer.end_year);
        long first = epochDay(mMinYear, 1, 1);
        mFirstWeekDay = first - column(first);
        // Row height is fixed at 56dp in this stub; the library reads it from the calendar_height
        // attribute, which only defaults to 56dp.
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());

        // Without a week_bar_view attribute this stub shows no weekday bar; the library adds its
        // own default week bar in that case.
        mWeekBar = weekBarClass == null ? null : (CalendarWeekBar) newInstance(weekBarClass);
        if (mWeekBar != null) {
            addView(mWeekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mWeekBar.onWeekStartChange(mWeekStart);
        }
        mMonthPager = addPager(true, MONTH_ROWS);
        mWeekPager = addPager(false, 1);
        mWeekPager.setVisibility(GONE);

        Calendar today = Calendar.getInstance(TODAY_ZONE);
        select(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), false);
    }

    private Object newInstance(String className) {
        try {
            return Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CalendarView cannot create " + className, e);
        }
    }

    private ViewPager addPager(final boolean month, final int rows) {
        final ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return month ? (mMaxYear - mMinYear + 1) * 12
                        : (int) ((epochDay(mMaxYear, 12, 31) - mFirstWeekDay) / 7 + 1);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Without a month_view or week_view attribute this stub falls back to the classes
                // named here; the library falls back to its own default month and week views.
                String className = month ? mMonthViewClass : mWeekViewClass;
                BaseView view = className != null ? (BaseView) newInstance(className)
                        : month ? new BaseView(getContext()) : new CalendarMonthView(getContext());
                view.setup(CalendarView.this, position, pageDays(month, position), rows);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mMovingPages) {
                    return;
                }
                if (month) {
                    int year = mMinYear + position / 12;
                    int monthOfYear = position % 12 + 1;
                    int day = year == getCurYear() && monthOfYear == getCurMonth() ? getCurDay() : 1;
                    select(year, monthOfYear, day, false);
                } else {
                    long day = mFirstWeekDay + position * 7L + column(epochDay(mSelected));
                    day = Math.max(epochDay(mMinYear, 1, 1), Math.min(epochDay(mMaxYear, 12, 31), day));
                    Calendar date = utc(day);
                    select(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH), false);
                }
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rows * mItemHeight));
        return pager;
    }

    /** The 42 days of a month page, or the 7 days of a week page. */
    private List<CalendarDay> pageDays(boolean month, int position) {
        List<CalendarDay> days = new ArrayList<>();
        if (month) {
            int year = mMinYear + position / 12;
            int monthOfYear = position % 12 + 1;
            long first = epochDay(year, monthOfYear, 1);
            first -= column(first);
            for (int i = 0; i < MONTH_ROWS * 7; i++) {
                CalendarDay day = buildDay(first + i);
                day.setCurrentMonth(day.getMonth() == monthOfYear);
                days.add(day);
            }
        } else {
            for (int i = 0; i < 7; i++) {
                days.add(buildDay(mFirstWeekDay + position * 7L + i));
            }
        }
        return days;
    }

    private CalendarDay buildDay(long epochDay) {
        Calendar date = utc(epochDay);
        CalendarDay day = new CalendarDay();
        day.setYear(date.get(Calendar.YEAR));
        day.setMonth(date.get(Calendar.MONTH) + 1);
        day.setDay(date.get(Calendar.DAY_OF_MONTH));
        day.setCurrentMonth(true);
        day.setCurrentDay(day.getYear() == getCurYear() && day.getMonth() == getCurMonth() && day.getDay() == getCurDay());
        int weekDay = date.get(Calendar.DAY_OF_WEEK);
        day.setWeekend(weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY);

        String[] lunar = mLunarCache.get(epochDay);
        if (lunar == null) {
            Solar solar = Solar.fromYmd(day.getYear(), day.getMonth(), day.getDay());
            Lunar lunarDate = solar.getLunar();
            List<String> festivals = lunarDate.getFestivals();
            List<String> solarFestivals = solar.getFestivals();
            lunar = new String[]{
                    lunarDate.getDay() == 1 ? lunarDate.getMonthInChinese() + "月" : lunarDate.getDayInChinese(),
                    lunarDate.getJieQi(),
                    festivals.isEmpty() ? "" : festivals.get(0),
                    solarFestivals.isEmpty() ? "" : solarFestivals.get(0),
                    String.valueOf(lunarDate.getYear()),
                    String.valueOf(Math.abs(lunarDate.getMonth())),
                    String.valueOf(lunarDate.getDay())};
            mLunarCache.put(epochDay, lunar);
        }
        CalendarDay lunarDay = new CalendarDay();
        lunarDay.setYear(Integer.parseInt(lunar[4]));
        lunarDay.setMonth(Integer.parseInt(lunar[5]));
        lunarDay.setDay(Integer.parseInt(lunar[6]));
        lunarDay.setLunar(lunar[0]);
        day.setLunarCalendar(lunarDay);
        day.setSolarTerm(lunar[1]);
        day.setLunar(lunar[1].isEmpty() ? lunar[0] : lunar[1]);
        day.setTraditionFestival(lunar[2]);
        day.setGregorianFestival(lunar[3]);

        CalendarDay scheme = mSchemeDates.get(day.toString());
        if (scheme != null) {
            day.setScheme(scheme.getScheme());
            day.setSchemes(scheme.getSchemes());
        }
        return day;
    }

    /**
     * Makes the day the selected one, turns both pagers to it and reports it: year change, month
     * change, week change (while collapsed), then selection.
     */
    private void select(int y, int m, int d, boolean isClick) {
        CalendarDay old = mSelected;
        long epochDay = epochDay(y, m, d);
        mSelected = buildDay(epochDay);
        int year = mSelected.getYear();
        int month = mSelected.getMonth();
        int week = (int) ((epochDay - mFirstWeekDay) / 7);
        boolean weekChanged = old != null && week != (epochDay(old) - mFirstWeekDay) / 7;
        mMovingPages = true;
        mMonthPager.setCurrentItem((year - mMinYear) * 12 + month - 1, false);
        mWeekPager.setCurrentItem(week, false);
        mMovingPages = false;
        refreshPages(false);
        if (mWeekBar != null) {
            mWeekBar.onDateSelected(mSelected, mWeekStart, isClick);
        }
        if (old == null) {
            return;
        }
        if (mYearChangeListener != null && old.getYear() != year) {
            mYearChangeListener.onYearChange(year);
        }
        if (mMonthChangeListener != null && (old.getYear() != year || old.getMonth() != month)) {
            mMonthChangeListener.onMonthChange(year, month);
        }
        if (mWeekChangeListener != null && !mMonthMode && weekChanged) {
            mWeekChangeListener.onWeekChange(pageDays(false, week));
        }
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(mSelected, isClick);
        }
    }

    private void refreshPages(boolean rebuild) {
        for (ViewPager pager : new ViewPager[]{mMonthPager, mWeekPager}) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                BaseView view = (BaseView) pager.getChildAt(i);
                if (rebuild) {
                    view.setup(this, view.mPosition, pageDays(pager == mMonthPager, view.mPosition), view.mRows);
                } else {
                    view.invalidate();
                }
            }
        }
    }

    private boolean inRange(CalendarDay day) {
        return day.getYear() >= mMinYear && day.getYear() <= mMaxYear;
    }

    void onDayClick(CalendarDay day) {
        if (!inRange(day)) {
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        select(day.getYear(), day.getMonth(), day.getDay(), true);
    }

    void onDayLongClick(CalendarDay day) {
        if (mCalendarLongClickListener == null) {
            return;
        }
        if (!inRange(day)) {
            mCalendarLongClickListener.onCalendarLongClickOutOfRange(day);
            return;
        }
        mCalendarLongClickListener.onCalendarLongClick(day);
        if (!mPreventLongPressedSelect) {
            select(day.getYear(), day.getMonth(), day.getDay(), true);
        }
    }

    CalendarDay getSelectedCalendar() {
        return mSelected;
    }

    boolean isMonthView() {
        return mMonthMode;
    }

    /** Month rows shown (true) or the single week row (false); called by CalendarLayout. */
    void setMonthView(boolean monthView) {
        if (mMonthMode == monthView) {
            return;
        }
        mMonthMode = monthView;
        mMonthPager.setVisibility(monthView ? VISIBLE : GONE);
        mWeekPager.setVisibility(monthView ? GONE : VISIBLE);
        if (mViewChangeListener != null) {
            mViewChangeListener.onViewChange(monthView);
        }
    }

    /** Selects the date (month 1-based) and turns to its page; the select listener hears of it. */
    public void scrollToCalendar(int year, int month, int day) {
        if (year < mMinYear || year > mMaxYear) {
            if (mCalendarSelectListener != null) {
                CalendarDay outside = new CalendarDay();
                outside.setYear(year);
                outside.setMonth(month);
                outside.setDay(day);
                mCalendarSelectListener.onCalendarOutOfRange(outside);
            }
            return;
        }
        select(year, month, day, false);
    }

    /** Marks days; the map's keys are CalendarDay.toString() of the days. */
    public void setSchemeDate(Map<String, CalendarDay> schemeDates) {
        mSchemeDates = schemeDates == null ? new HashMap<>() : schemeDates;
        mSelected = buildDay(epochDay(mSelected));
        refreshPages(true);
    }

    /**
     * Today is taken in the Asia/Shanghai zone in this stub; the library takes it in the device's
     * default time zone.
     */
    public int getCurYear() {
        return Calendar.getInstance(TODAY_ZONE).get(Calendar.YEAR);
    }

    public int getCurMonth() {
        return Calendar.getInstance(TODAY_ZONE).get(Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return Calendar.getInstance(TODAY_ZONE).get(Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    /** preventLongPressedSelect: a long press only reports the day and does not select it. */
    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener, boolean preventLongPressedSelect) {
        mCalendarLongClickListener = listener;
        mPreventLongPressedSelect = preventLongPressedSelect;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        mWeekChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        mViewChangeListener = listener;
    }

    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
        mYearViewChangeListener = listener;
    }

    /** Column of the day in a week that starts on mWeekStart. */
    private long column(long epochDay) {
        // 1970-01-01 was a Thursday, Calendar.THURSDAY = 5.
        int weekDay = (int) (((epochDay + 4) % 7 + 7) % 7) + 1;
        return (weekDay - mWeekStart + 7) % 7;
    }

    private static Calendar utc(long epochDay) {
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date.setTimeInMillis(epochDay * DAY_MILLIS);
        return date;
    }

    private static long epochDay(int year, int month, int day) {
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date.clear();
        date.set(year, month - 1, day);
        return date.getTimeInMillis() / DAY_MILLIS;
    }

    private static long epochDay(CalendarDay day) {
        return epochDay(day.getYear(), day.getMonth(), day.getDay());
    }
}

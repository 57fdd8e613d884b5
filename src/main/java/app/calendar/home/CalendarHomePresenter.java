/*
 * Keeps a title bar and an almanac view model in step with the date shown in a calendar view. The
 * constructor reads today's date into the mCur fields, shows it in the right-hand text with its
 * weekday, scrolls the calendar there and registers this object for every calendar callback. Date
 * selections go through updateTitleBar, which redraws the year-month title, toggles the
 * back-to-today icon, stores the date in the mCur fields and asks the view model for that day's
 * details. The date picker opened from the title starts at those stored fields and, on a result,
 * scrolls the calendar to the chosen date.
 */
package app.calendar.home;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import calendar.app.main.entry.home.App;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.CommData.DateInfo;
import com.ralrazo.CommData.help.CalendarInfo;
import com.peldeto.cmi.buildconfig.CalendarDay;
import com.peldeto.cmi.buildconfig.CalendarView;
import com.hobemobi.app.base.TrackHandler;

import java.util.Calendar;
import java.util.List;

import almanac.explain.DateUtils;
import almanac.explain.PerpetualCalendarViewModel;

import calendar.ui.widget.TitleBar;

import calendar.module.almanac.constant.LunarDatePicker;

public class CalendarHomePresenter implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarLongClickListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnYearChangeListener,
        CalendarView.OnWeekChangeListener, CalendarView.OnViewChangeListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnYearViewChangeListener {

    private Context mContext;
    private CalendarView mCalendarView;
    private TitleBar mTitleBar;
    private PerpetualCalendarViewModel perpetualCalendarVM;
    /**
     * Start as today's date and then hold the last date passed to updateTitleBar; the date picker
     * opens on them and setCalendarTitleTimeDesc redraws from them.
     */
    private int mCurDay;
    private int mCurYear;
    private int mCurMonth;
    /**
     * Shared by the constructor and the picker result callback, which overwrites its fields with
     * the chosen date.
     */
    private Calendar calendar;

    public CalendarHomePresenter(Context context, CalendarView mCalendarView, TitleBar mTitleBar, PerpetualCalendarViewModel perpetualCalendarVM) {
        this.mContext = context;
        this.mCalendarView = mCalendarView;
        this.mTitleBar = mTitleBar;
        this.perpetualCalendarVM = perpetualCalendarVM;
        calendar = DateUtils.getCalendar();
        calendar.setTimeInMillis(System.currentTimeMillis());
        mCurYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to get 1 to 12; March gives 2 and is
        // stored as 3.
        mCurMonth = calendar.get(Calendar.MONTH) + 1;
        mCurDay = calendar.get(Calendar.DAY_OF_MONTH);
        DateInfo dateInfo = new DateInfo(mCurYear, mCurMonth, mCurDay);
        String weekDayOfWeek = CalendarInfo.DayOfWeek(dateInfo);
        // Called before anything else writes the mCur fields, so the right-hand text shows today
        // with its weekday.
        updateTitleBarRightText(weekDayOfWeek);
        mCalendarView.scrollToCalendar(mCurYear, mCurMonth, mCurDay);
        //注册年份变化监听
        mCalendarView.setOnYearChangeListener(this);
        //注册日历选择监听
        mCalendarView.setOnCalendarSelectListener(this);
        //日历月份变化监听
        mCalendarView.setOnMonthChangeListener(this);
        //日历长按监听
        mCalendarView.setOnCalendarLongClickListener(this, true);
        //日历周视图变化监听
        mCalendarView.setOnWeekChangeListener(this);
        //日历年月份视图改变监听
        mCalendarView.setOnYearViewChangeListener(this);
        //日历月视图和周视图切换监听
        mCalendarView.setOnViewChangeListener(this);
        //update title bar
        updateTitleBar(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
        //返回今天
        mTitleBar.getTitleBarRightIcon().setOnClickListener(v -> {
            // Scrolls to the calendar view's own current date, not to the last selected one held
            // in the mCur fields.
            mCalendarView.scrollToCalendar(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
        });
        //titleBar-的  日期选择 监听
        mTitleBar.getTitleBarTitle().setOnClickListener(v -> {
            // The picker opens only while the title's calendar icon is visible.
            if (mTitleBar.getTitleBarTitleIcon().getVisibility() == View.VISIBLE) {//判断日历图标
                TrackHandler.onTag(mContext, 100201);
                showDateDialog();
            }
        });
    }

    private String buildDoubledName() {
        repeatSimpleName();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    private String repeatSimpleName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    private void showDateDialog() {
        LunarDatePicker dateSelectDialog = new LunarDatePicker(mContext, mCurYear, mCurMonth, mCurDay);
        dateSelectDialog.setResultDateListener((result, dateDesc) -> {
            // The picker gives year, 1-based month and day in that order; one is taken off the
            // month for Calendar, and the time is set to midnight.
            calendar.set(result.get(0), result.get(1) - 1, result.get(2), 0, 0, 0);
            mCalendarView.scrollToCalendar(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
        }).getPvCustomLunar().setOnIsShowListener(isShow -> {
            // Swaps the title icon between its open and closed drawables while the picker is shown
            // or hidden.
            if (isShow) {
                mTitleBar.switchTitleBarCalendarIcon(R.drawable.ic_title_calendar_open);
            } else {
                mTitleBar.switchTitleBarCalendarIcon(R.drawable.ic_title_calendar_closed);
            }
        }).show();
    }

    private ImageView showTitleBarRightIcon(boolean isShow) {
        return mTitleBar.showTitleBarRightIcon(isShow);
    }

    private void updateTitleBarRightText(String text) {
        // Built only from the mCur fields plus the given weekday text, and called only from the
        // constructor, so it is not refreshed by later selections.
        mTitleBar.getTitleBarRightText().setText(App.getAppContext().getString(R.string.home_title_bar_title_right_text, mCurYear, mCurMonth, mCurDay, text));
    }

    public int getCurDay() {
        return mCurDay;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurYear() {
        return mCurYear;
    }

    public String simpleNameDoubled() {
        buildDoubledName();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public void setCalendarTitleNotTime() {
        // Replaces the date title with a fixed string and hides the back-to-today icon;
        // setCalendarTitleTimeDesc restores the date title.
        mTitleBar.setTitle(mContext.getResources().getString(R.string.main_tab_permanent_calendar), true);
        mTitleBar.showTitleBarRightIcon(false);
    }


    public void setCalendarTitleTimeDesc() {
        // Redraws from the stored date, so it also re-evaluates the icon and requests that day's
        // details again.
        updateTitleBar(mCurYear, mCurMonth, mCurDay);
    }

    public void updateTitleBar(int year, int month, int day) {
        Application appContext = App.getAppContext();
        Object[] formatArgs = new Object[2];
        formatArgs[0] = DateUtils.convert2Two(year);
        buildDoubledName();
        buildDoubledName();
        formatArgs[1] = DateUtils.convert2Two(month);
        // The title is formatted from year and month only; the day does not appear in it.
        mTitleBar.setTitleBarCalendarTitle(appContext.getString(R.string.home_title_bar_title, formatArgs));
        // The back-to-today icon is hidden only when the date equals the calendar view's current
        // date; selecting any other day, even one in the same month, shows it.
        if (year == mCalendarView.getCurYear()
                && month == mCalendarView.getCurMonth()
                && day == mCalendarView.getCurDay()) {
            showTitleBarRightIcon(false);
        } else {
            showTitleBarRightIcon(true);
        }
        // The stored date is written after the icon check, which reads only the parameters, so
        // this order does not change the result.
        mCurYear = year;
        mCurMonth = month;
        repeatSimpleName();
        mCurDay = day;
        // Runs on every title update, including repeats of the same date.
        perpetualCalendarVM.requestAlmancDayDetail(year, month, day);
    }

    private void idleLoop() {
        for (int i = 0; i < 79; i++) {}
    }

    @Override
    public void onCalendarOutOfRange(CalendarDay calendar) {

    }

    @Override
    public void onCalendarSelect(CalendarDay calendar, boolean isClick) {
        //日历选择，更新TitleBar
        updateTitleBar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        TrackHandler.onTag(mContext, 100203);
    }

    @Override
    public void onCalendarLongClick(CalendarDay calendar) {
    }

    @Override
    public void onCalendarLongClickOutOfRange(CalendarDay calendar) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        //月份翻页监听
        TrackHandler.onTag(mContext, 100202);
    }

    @Override
    public void onYearChange(int year) {
        //年份翻页监听
    }

    @Override
    public void onWeekChange(List<CalendarDay> weekList) {
        //周视图滚动监听
        TrackHandler.onTag(mContext, 100202);
    }

    @Override
    public void onViewChange(boolean isMonthView) {
        //月视图与周视图切换监听
    }

    @Override
    public boolean onCalendarIntercept(CalendarDay calendar) {
        // Returns false for every day, whatever is passed in.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(CalendarDay calendar, boolean isClick) {

    }

    /**
     * Left empty, so opening or closing the year view changes nothing here.
     */
    @Override
    public void onYearViewChange(boolean isClose) {

    }
}

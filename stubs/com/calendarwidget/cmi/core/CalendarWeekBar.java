// Stand-in for the CalendarView library (com.haibin:calendarview, not served by Maven Central):
// the weekday header that the layout attribute week_bar_view names a subclass of
// (app.calendar.home.WeekBarView). Written from this project's callers.
package com.calendarwidget.cmi.core;

import android.content.Context;
import android.widget.LinearLayout;

import com.peldeto.cmi.buildconfig.CalendarDay;

import java.util.Calendar;

/**
 * A horizontal row whose children are the weekday columns; subclasses add them. weekStart is 1 for
 * Sunday, 2 for Monday, 7 for Saturday.
 */
public class CalendarWeekBar extends LinearLayout {

    public CalendarWeekBar(Context context) {
        super(context);
    }

    /** Called when a day is selected, with the calendar's week start. */
    public void onDateSelected(CalendarDay calendar, int weekStart, boolean isClick) {
    }

    /** Called when the calendar's week start is set. */
    public void onWeekStartChange(int weekStart) {
    }

    /** Column of the day's weekday, counted from the week start. */
    protected int getViewIndexByCalendar(CalendarDay calendar, int weekStart) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return (date.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }
}

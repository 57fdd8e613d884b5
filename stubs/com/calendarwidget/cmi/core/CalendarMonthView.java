// Stand-in for the CalendarView library (com.haibin:calendarview, not served by Maven Central):
// the one-week row view that the layout attribute week_view names a subclass of
// (app.calendar.home.CalendarDayView). Written from this project's callers.
package com.calendarwidget.cmi.core;

import android.content.Context;
import android.graphics.Canvas;

import com.peldeto.cmi.buildconfig.BaseView;
import com.peldeto.cmi.buildconfig.CalendarDay;

/**
 * One row of seven days, shown while the calendar is collapsed to a week. Its hooks take only the
 * cell's left edge x, since every cell starts at the top of the view.
 */
public class CalendarMonthView extends BaseView {

    public CalendarMonthView(Context context) {
        super(context);
    }

    @Override
    protected final boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme) {
        return onDrawSelected(canvas, calendar, x, hasScheme);
    }

    @Override
    protected final void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y) {
        onDrawScheme(canvas, calendar, x);
    }

    @Override
    protected final void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme,
                                    boolean isSelected) {
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }

    /**
     * These three hooks fall back to BaseView's drawing with y = 0, whereas the library's WeekView
     * declares them abstract and a subclass must draw.
     */
    protected boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme) {
        return super.onDrawSelected(canvas, calendar, x, 0, hasScheme);
    }

    protected void onDrawScheme(Canvas canvas, CalendarDay calendar, int x) {
        super.onDrawScheme(canvas, calendar, x, 0);
    }

    protected void onDrawText(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme, boolean isSelected) {
        super.onDrawText(canvas, calendar, x, 0, hasScheme, isSelected);
    }
}

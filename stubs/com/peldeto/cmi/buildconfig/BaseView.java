// Stand-in for the CalendarView library (com.haibin:calendarview, not served by Maven Central):
// the month view base that the layout attribute month_view names a subclass of. Written from this
// project's callers (calendar.home.MonthView, and through CalendarMonthView app.calendar.home.CalendarDayView).
package com.peldeto.cmi.buildconfig;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a grid of days, seven a row, one cell at a time through the hooks that subclasses
 * override: onPreviewHook once per draw, then for each day onDrawSelected (selected day),
 * onDrawScheme (day with marks) and onDrawText. x and y are the cell's left and top. A tap selects
 * a day, a long press reports it.
 */
public class BaseView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline that centres a day number vertically in a cell, relative to the cell's top. */
    protected float mTextBaseLine;

    /**
     * Colours and text sizes are fixed in this stub, whereas the library applies the ones set on
     * its CalendarView.
     */
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();

    /** Set by CalendarView: the view that owns the selection and receives taps. */
    CalendarView mCalendarView;
    /** Page position in the owning pager. */
    int mPosition;
    List<CalendarDay> mItems = new ArrayList<>();
    int mRows = 1;

    private final GestureDetector mGestureDetector;

    public BaseView(Context context) {
        super(context);
        float day = sp(context, 16);
        float lunar = sp(context, 10);
        setUpPaint(mCurMonthTextPaint, 0xff333333, day);
        setUpPaint(mOtherMonthTextPaint, 0xffe1e1e1, day);
        setUpPaint(mSchemeTextPaint, 0xff333333, day);
        setUpPaint(mSelectTextPaint, 0xffffffff, day);
        setUpPaint(mCurDayTextPaint, 0xffff0000, day);
        setUpPaint(mCurMonthLunarTextPaint, 0xff999999, lunar);
        setUpPaint(mOtherMonthLunarTextPaint, 0xffe1e1e1, lunar);
        setUpPaint(mSchemeLunarTextPaint, 0xff999999, lunar);
        setUpPaint(mSelectedLunarTextPaint, 0xffffffff, lunar);
        setUpPaint(mCurDayLunarTextPaint, 0xffff0000, lunar);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xff40db25);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xff046cea);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                CalendarDay day = dayAt(e.getX(), e.getY());
                if (day != null && mCalendarView != null) {
                    mCalendarView.onDayClick(day);
                }
                return day != null;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                CalendarDay day = dayAt(e.getX(), e.getY());
                if (day != null && mCalendarView != null) {
                    mCalendarView.onDayLongClick(day);
                }
            }
        });
    }

    private static void setUpPaint(Paint paint, int color, float textSize) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    private static float sp(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    void setup(CalendarView calendarView, int position, List<CalendarDay> items, int rows) {
        mCalendarView = calendarView;
        mPosition = position;
        mItems = items;
        mRows = rows;
        invalidate();
    }

    private CalendarDay dayAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        int col = (int) (x / mItemWidth);
        int row = (int) (y / mItemHeight);
        int index = row * 7 + col;
        if (col < 0 || col > 6 || row < 0 || index >= mItems.size()) {
            return null;
        }
        return mItems.get(index);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = h / Math.max(1, mRows);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty() || mItemWidth <= 0 || mItemHeight <= 0) {
            return;
        }
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            CalendarDay day = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = day.hasScheme();
            boolean selected = isSelected(day);
            if (selected) {
                onDrawSelected(canvas, day, x, y, hasScheme);
            }
            if (hasScheme) {
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }

    /** Whether the day is the calendar's selected day. */
    protected boolean isSelected(CalendarDay calendar) {
        return mCalendarView != null && calendar.equals(mCalendarView.getSelectedCalendar());
    }

    /** Runs once before each draw, after mItemWidth, mItemHeight and mTextBaseLine are set. */
    protected void onPreviewHook() {
    }

    /** Draws the selected day's background; the result tells nothing to this base. */
    protected boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme) {
        // This stub draws a filled rectangle by default, whereas in the library's MonthView this
        // hook, onDrawScheme and onDrawText are abstract.
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }

    /** Draws a day's marks: a dot under the text. */
    protected void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 20f, mSchemePaint);
    }

    /** Draws the day number and, under it, the lunar text. */
    protected void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme,
                              boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        Paint dayPaint = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                : calendar.isCurrentMonth() ? (hasScheme ? mSchemeTextPaint : mCurMonthTextPaint) : mOtherMonthTextPaint;
        Paint lunarPaint = isSelected ? mSelectedLunarTextPaint : calendar.isCurrentDay() ? mCurDayLunarTextPaint
                : calendar.isCurrentMonth() ? (hasScheme ? mSchemeLunarTextPaint : mCurMonthLunarTextPaint)
                : mOtherMonthLunarTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y - mItemHeight / 6f, dayPaint);
        canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10f, lunarPaint);
    }
}

// Stand-in for the CalendarView library (com.haibin:calendarview, not served by Maven Central):
// the layout around the calendar. Written from this project's callers (CalendarScrollLinker and
// the calendar layouts).
package com.peldeto.cmi.buildconfig;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout holding a CalendarView and, below it, a content view. A vertical drag first
 * collapses the month to the selected week (and a drag down expands it again); with the calendar
 * collapsed, dragging further up scrolls the layout until the content view reaches the top. The
 * scroll-intercept listener hears every drag step, the content reaching the top and the release;
 * the distance it returns for a drag step is scrolled up on release.
 */
public class CalendarLayout extends LinearLayout {

    public interface OnScrollInterceptListener {
        /** The finger was lifted after a drag. */
        void onActionUp();

        /** The content view reached the top of the layout. */
        void onInfoStreamTop();

        /** A drag step, dy > 0 downwards; returns a distance to scroll up on release (negative: down). */
        int onInterceptScroll(float dy);
    }

    private final int mTouchSlop;
    private OnScrollInterceptListener mListener;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private int mReleaseScroll;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollInterceptListener(OnScrollInterceptListener listener) {
        mListener = listener;
    }

    /** Moves the content by dy: negative moves it up, positive down. */
    public void scrollTo(int dy) {
        offsetTo(getScrollY() - dy);
    }

    /** Scrolls back to the start and shows the whole month again, with the given view where it was laid out. */
    public void reCover(View view) {
        offsetTo(0);
        if (view != null) {
            view.setTranslationY(0);
        }
        CalendarView calendarView = findCalendarView();
        if (calendarView != null) {
            calendarView.setMonthView(true);
        }
    }

    private CalendarView findCalendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                return (CalendarView) getChildAt(i);
            }
        }
        return null;
    }

    /** The content view: the last child, unless that is the calendar. */
    private View contentView() {
        View last = getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
        return last instanceof CalendarView ? null : last;
    }

    private int maxOffset() {
        View content = contentView();
        return content == null ? 0 : content.getTop();
    }

    private void offsetTo(int y) {
        int max = maxOffset();
        int offset = Math.max(0, Math.min(max, y));
        if (offset == getScrollY()) {
            return;
        }
        super.scrollTo(0, offset);
        if (offset == max && mListener != null) {
            mListener.onInfoStreamTop();
        }
    }

    /** Whether a drag by dy (> 0 downwards) is the layout's to handle rather than the content's. */
    private boolean canDrag(float dy) {
        CalendarView calendarView = findCalendarView();
        View content = contentView();
        if (dy < 0) {
            return (calendarView != null && calendarView.isMonthView()) || getScrollY() < maxOffset();
        }
        if (content != null && content.canScrollVertically(-1) && getScrollY() == maxOffset() && maxOffset() > 0) {
            return false;
        }
        return getScrollY() > 0 || (calendarView != null && !calendarView.isMonthView());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                mReleaseScroll = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX) && canDrag(dy)) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                if (dy == 0) {
                    return true;
                }
                if (mListener != null) {
                    mReleaseScroll = mListener.onInterceptScroll(dy);
                }
                CalendarView calendarView = findCalendarView();
                if (dy < 0 && calendarView != null && calendarView.isMonthView()) {
                    calendarView.setMonthView(false);
                } else if (dy > 0 && getScrollY() == 0 && calendarView != null && !calendarView.isMonthView()) {
                    calendarView.setMonthView(true);
                } else {
                    offsetTo(getScrollY() - (int) dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mReleaseScroll != 0) {
                    offsetTo(getScrollY() + mReleaseScroll);
                    mReleaseScroll = 0;
                }
                if (mListener != null) {
                    mListener.onActionUp();
                }
                return true;
            default:
                return true;
        }
    }
}

/*
 * Attaches to an AppBarLayout in a CoordinatorLayout and limits when a touch on the app bar may
 * drag it. A drag is allowed only in week view and only while the finger is not moving down. Each
 * new touch first cancels any running app bar fling by reaching into the base behavior's private
 * fields through reflection. A frozen state makes every touch click a back control in the title
 * bar and pass the event to the coordinator's second child. The isFlinging flag is shared across
 * the nested-scroll callbacks to skip the base stop handling once after a fling.
 */
package calendar.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.androidqck.projects.ctsadar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class CalendarBehavior extends AppBarLayout.Behavior {
    /**
     * Used by the nested-scroll logs; the touch logs use the literal "TAG" instead.
     */
    private String TAG = CalendarBehavior.class.getSimpleName();

    public interface listener {
        void showMonthView();
    }

    private boolean isWeekView;
    private boolean hasUseReachDown;
    private boolean reachDown;
    private boolean isFlinging;
    private listener mListener;
    /**
     * Volatile so that a setFrozen call made on another thread is seen by the next touch on the UI
     * thread.
     */
    private volatile boolean isFrozen;
    /**
     * Y of the previous DOWN or MOVE event, compared with the next MOVE to find the finger's
     * direction.
     */
    private float mLastY;

    public boolean isWeekView() {
        return isWeekView;
    }

    public listener getListener() {
        return mListener;
    }

    public boolean isFrozen() {
        return isFrozen;
    }

    public void setListener(listener listener) {
        mListener = listener;
    }

    public void setFrozen(boolean frozen) {
        isFrozen = frozen;
    }

    public void setWeekView(boolean weekView) {
        isWeekView = weekView;
    }

    /**
     * CoordinatorLayout creates behaviors declared in XML layout attributes through this
     * two-argument constructor, so it must stay public.
     */
    public CalendarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        Log.i("TAG", "onInterceptTouchEvent:getAction:" + ev.getAction() + "," + (ev.getAction() == MotionEvent.ACTION_DOWN) + ", reachDown:" + reachDown + ",isWeekView:" + isWeekView + ",hasUseReachDown:" + hasUseReachDown);
        this.spinWait();
        if (this.isFrozen()) {
            this.pause();
            // The title bar is found by walking three levels, collapsing toolbar, then toolbar,
            // then title bar, and any missing level skips the click.
            CollapsingToolbarLayout toolbarLayout = child.findViewById(R.id.apcl8islksr);
            if (toolbarLayout != null) {
                Toolbar toolbar = toolbarLayout.findViewById(R.id.apcl8islksl);
                if (toolbar != null) {
                    TitleBar titleBar = toolbar.findViewById(R.id.apcl8islksg);
                    if (titleBar != null) {
                        this.pause();
                        this.doubledSimpleNameWithSpin();
                        titleBar.getTitleBarBackText().performClick();
                    }
                }
            }

            // while frozen, touches go to the content below the app bar
            if (parent.getChildCount() > 1) {
                // Assumes the coordinator's child at index 1 is a ViewGroup, and the cast throws
                // otherwise.
                ViewGroup parentCalendarView = ((ViewGroup) parent.getChildAt(1));
                this.simpleNameTwice();
                parentCalendarView.onInterceptTouchEvent(ev);
            }
            // Returning true claims the gesture, so the coordinator sends the rest of it to
            // onTouchEvent and not to the views below.
            return true;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                // A new gesture first stops any fling left over from the last one, so a finger put
                // down on a moving app bar halts it.
                this.warmUpScroll();
                stopAppbarLayoutFling(child);
                break;

            case MotionEvent.ACTION_MOVE:
                // Y grows downward on screen, so a larger Y means the finger moved down. For
                // example, last Y 100 and new Y 120 set reachDown, and the method returns false.
                if (ev.getY() > mLastY) {
                    this.tagOfSelf();
                    reachDown = true;
                } else {
                    reachDown = false;
                }
                mLastY = ev.getY();
                break;
        }

        // The base class may start a drag only here; in month view, or while moving down, the app
        // bar never takes the touch itself.
        if (isWeekView && !reachDown) {
            return super.onInterceptTouchEvent(parent, child, ev);
        }
        return false;
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // Set when a fling begins, so onStopNestedScroll skips the base handling of the touch
        // stop that follows; the fling's own non-touch stop is handled.
        isFlinging = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, View target, int nestedScrollAxes, int type) {
        this.warmUpScroll();
        Log.i(TAG, "onStartNestedScroll:" + " child:" + child + ",directTargetChild:" + directTargetChild + ",target:" + target);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        Log.i(TAG, "onNestedPreScroll:" + " child:" + child + ",target:" + target);
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Cleared after the base class has applied the first non-touch pre-scroll, so the stop
        // that ends the fling's own phase reaches the base handling.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            isFlinging = false;
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        this.repeatedSimpleName();
        Log.i(TAG, "onNestedScroll:" + " child:" + child + ",target:" + target);
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, View target, int type) {
        this.pause();
        this.spinWait();
        this.simpleNameTwice();
        Log.i(TAG, "onStopNestedScroll:" + "child:" + abl + ",target:" + target);
        this.doubledSimpleNameWithSpin();
        // While a fling is flagged, the base stop handling is skipped for this stop only, also
        // when no non-touch phase follows because the target cannot scroll further.
        if (!isFlinging) {
            super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        }
        // Reset on every stop, so one fling suppresses the base handling of at most one stop.
        isFlinging = false;
    }

    // cancels a running app bar fling through the behavior's private fields
    private void stopAppbarLayoutFling(AppBarLayout abl) {
        try {
            Field flingRunnableField = getFlingRunnableField();
            Field scrollerField = getScrollerField();
            flingRunnableField.setAccessible(true);
            scrollerField.setAccessible(true);
            Runnable flingRunnable = (Runnable) flingRunnableField.get(this);
            OverScroller overScroller = (OverScroller) scrollerField.get(this);
            if (flingRunnable != null) {
                Log.d(TAG, "存在flingRunnable");
                // Removing the posted runnable stops further fling steps from being scheduled.
                // Setting the field to null keeps the base class from treating the fling as still
                // active.
                abl.removeCallbacks(flingRunnable);
                flingRunnableField.set(this, null);
            }

            // The scroller may still be animating even when no runnable is posted, so it is
            // aborted on its own.
            if (overScroller != null && !overScroller.isFinished()) {
                overScroller.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        this.simpleNameTwice();
        Log.i("TAG", "onTouchEvent: mLastY:" + mLastY + ",ev.getY():" + ev.getY());
        return super.onTouchEvent(parent, child, ev);
    }

    /**
     * Levels are counted from getClass(), the runtime class. It tries the name "mFlingRunnable"
     * two levels up and then "flingRunnable" three levels up, so either class layout is found.
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        try {
            return getClass().getSuperclass().getSuperclass().getDeclaredField("mFlingRunnable");
        } catch (NoSuchFieldException e) {
            return getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("flingRunnable");
        }
    }

    /**
     * Uses the same two-step lookup as getFlingRunnableField, with the names "mScroller" and
     * "scroller".
     */
    private Field getScrollerField() throws NoSuchFieldException {
        try {
            return getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
        } catch (NoSuchFieldException e) {
            return getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("scroller");
        }
    }

    public void pause() {
        for (int i = 0; i < 21; i++);
    }

    public String tagOfSelf() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : (simpleName + simpleName);
    }

    private String simpleNameTwice() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : (simpleName + simpleName);
    }

    private String doubledSimpleNameWithSpin() {
        simpleNameTwice();
        return simpleNameTwice();
    }

    private void warmUpScroll() {
        for (int i = 0; i < 40; i++);
        this.tagOfSelf();
    }

    private String repeatedSimpleName() {
        this.tagOfSelf();
        return simpleNameTwice();
    }

    private void spinWait() {
        for (int i = 0; i < 29; i++);
    }

}

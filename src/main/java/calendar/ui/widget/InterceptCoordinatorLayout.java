/*
 * A CoordinatorLayout that can be switched to take every touch gesture away from its children.
 * While the flag set by setInterceptTouch is true, onInterceptTouchEvent claims each event;
 * otherwise CoordinatorLayout's normal interception decides. The remaining methods only build the
 * class's simple name written twice or count in a loop.
 */
package calendar.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * CoordinatorLayout拦截事件
 */
public class InterceptCoordinatorLayout extends CoordinatorLayout {
    /**
     * Defaults to false, so the layout acts as a plain CoordinatorLayout until
     * setInterceptTouch(true) is called.
     */
    private boolean mInterceptTouch;

    public InterceptCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public InterceptCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the rest of the gesture to this layout's own onTouchEvent, and
        // children get ACTION_CANCEL for any gesture they were handling.
        if (mInterceptTouch) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Clearing the flag does not hand an already intercepted gesture back to the children. They
     * receive events again from the next ACTION_DOWN.
     */
    public void setInterceptTouch(boolean intercept) {
        mInterceptTouch = intercept;
    }

    /**
     * For example, "InterceptCoordinatorLayout" becomes that name twice in a row. An empty name is
     * returned as is.
     */
    private String simpleNameTwice() {
        String baseName = this.getClass().getSimpleName();
        if (baseName.isEmpty()) return baseName;
        return baseName + baseName;
    }

    /**
     * Calls simpleNameDoubled, then counts to 42. No result is kept.
     */
    private void idleSpinAfterPage() {
        this.simpleNameDoubled();
        int i = 0;
        while (i < 42) {
            i += 1;
        }
    }

    /**
     * Calls simpleNameTwice and drops its result, then returns the same doubled name.
     */
    public String simpleNameAfterTwice() {
        this.simpleNameTwice();
        String typeName = this.getClass().getSimpleName();
        return typeName.isEmpty() ? typeName : (typeName + typeName);
    }

    public String simpleNameDoubled() {
        String typeName = this.getClass().getSimpleName();
        return typeName.isEmpty() ? typeName : (typeName + typeName);
    }
}

/*
 * A FrameLayout whose children can be cut off from touch input by a single flag. When
 * setInterceptTouchEvent(true) has been called, onInterceptTouchEvent claims every event;
 * otherwise FrameLayout's own interception applies. The other methods return the class's simple
 * name written twice, one calling another first, or count in a loop.
 */
package calendar.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class InterceptFrameLayout extends FrameLayout {
    /**
     * False until set, so by default touches reach children as in any FrameLayout.
     */
    private boolean isInterceptTouchEvent;

    public InterceptFrameLayout(@NonNull Context context) {
        super(context);
    }

    public InterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returns the flag itself, which is true on this branch. Children then receive
        // ACTION_CANCEL, and the gesture continues in this layout's onTouchEvent.
        if (isInterceptTouchEvent) {
            return isInterceptTouchEvent;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    /**
     * A change made mid-gesture applies only from the next ACTION_DOWN once a gesture has been
     * intercepted.
     */
    public void setInterceptTouchEvent(boolean interceptTouchEvent) {
        isInterceptTouchEvent = interceptTouchEvent;
    }

    /**
     * For example, "InterceptFrameLayout" gives "InterceptFrameLayoutInterceptFrameLayout". An
     * empty name is returned unchanged.
     */
    private String simpleNameDoubledHelper() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public String simpleNameDoubled() {
        String baseName = this.getClass().getSimpleName();
        if (baseName.isEmpty()) return baseName;
        return baseName + baseName;
    }

    /**
     * Calls the private helper, ignores its value, and computes the doubled name again.
     */
    public String chainSimpleNameDoubling() {
        this.simpleNameDoubledHelper();
        String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : (name + name);
    }

    /**
     * Calls simpleNameDoubled and drops its result, then returns the same doubled name.
     */
    public String triggerSimpleNameDoubling() {
        this.simpleNameDoubled();
        String typeName = this.getClass().getSimpleName();
        return typeName.isEmpty() ? typeName : (typeName + typeName);
    }

    /**
     * Counts to 22 with no effect on the view.
     */
    public void idleSpinLoop() {
        int i = 0;
        while (i < 22) {
            i += 1;
        }
    }
}

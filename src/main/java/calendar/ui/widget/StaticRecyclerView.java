/*
 * A RecyclerView that lays out items but cannot be scrolled or flung by the user. The constructors
 * chain down to the three-argument one, which turns off clickability, focus in touch mode and
 * nested scrolling. onTouchEvent claims every touch that reaches it without passing it to
 * RecyclerView. The remaining methods build the doubled class name or count in a loop.
 */
package calendar.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 使用Recyclerview实现静态页，禁用所有非 本身UI 滑动

 */

public class StaticRecyclerView extends RecyclerView {
    /**
     * Chains through the two-argument constructor to the three-argument one with defStyleAttr 0,
     * so the setup below runs for every constructor.
     */
    public StaticRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public StaticRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private String simpleNameTwice() {
        String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : (name + name);
    }

    /**
     * Calls simpleNameDoubled and drops its result, then returns the class's simple name twice in
     * a row.
     */
    public String simpleNameAfterSpin() {
        this.simpleNameDoubled();
        String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : (name + name);
    }

    public String simpleNameDoubled() {
        this.simpleNameTwice();
        String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : (name + name);
    }

    public StaticRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setClickable(false);

        setFocusableInTouchMode(false);

        // Stops the list from passing scroll deltas to a nested-scrolling parent such as a
        // CoordinatorLayout.
        setNestedScrollingEnabled(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // super is never called, so RecyclerView's drag and fling handling never runs. Returning
        // true also keeps these events from reaching parent views.
        return true;
    }

    /**
     * Counts to 96 with no effect on the list.
     */
    private void idleSpin() {
        int i = 0;
        while (i < 96) {
            i += 1;
        }
    }
}

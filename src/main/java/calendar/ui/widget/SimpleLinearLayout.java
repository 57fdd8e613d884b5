/*
 * A LinearLayout subclass that adds no layout or touch behavior. Its constructors pass straight to
 * LinearLayout, and its other methods either build the runtime class's simple name written twice
 * or count in loops without touching the view.
 */
package calendar.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class SimpleLinearLayout extends LinearLayout {
    public SimpleLinearLayout(Context context) {
        super(context);
    }

    public SimpleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls simpleNameTwice and discards the result, then returns the doubled name itself.
     */
    private String simpleNameAfterHelper() {
        this.simpleNameTwice();
        String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : (name + name);
    }

    /**
     * For example, "SimpleLinearLayout" gives "SimpleLinearLayoutSimpleLinearLayout". An empty
     * name is returned unchanged.
     */
    private String simpleNameTwice() {
        String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : (name + name);
    }

    /**
     * Counts to 88, then calls simpleNameAfterHelper and drops the name.
     */
    private void idleSpinThenName() {
        int i = 0;
        while (i < 88) {
            i += 1;
        }
        this.simpleNameAfterHelper();
    }

    /**
     * Counts to 99 and changes nothing.
     */
    private void idleLoop() {
        int i = 0;
        while (i < 99) {
            i += 1;
        }
    }

    /**
     * Public entry to the same doubled name, reached after a chain through the two private
     * helpers.
     */
    public String simpleNameAfterHelperPublic() {
        this.simpleNameAfterHelper();
        String typeName = this.getClass().getSimpleName();
        return typeName.isEmpty() ? typeName : (typeName + typeName);
    }
}

/*
 * Resizes an activity's content view on each layout pass in which the window's visible bottom edge
 * has moved. One helper is made per call and kept alive by its global layout listener; its only
 * state is the last bottom edge it handled.
 */
package toolkit.core.util.helper.system;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a page's content above the soft keyboard. A window drawn under a transparent status bar
 * gets no adjustResize, so the content view is shrunk to the visible part of the window while
 * the keyboard is up, and restored when it goes.
 */
public final class ActivityAssistUtils {

    private final View mContent;
    /**
     * -1 matches no real edge, so the first layout pass always runs.
     */
    private int mVisibleBottom = -1;

    private ActivityAssistUtils(View content) {
        mContent = content;
    }

    public static void assistActivity(Activity activity) {
        // Must run after setContentView, since the frame's first child is the view resized; with
        // no child the call does nothing.
        ViewGroup frame = activity.findViewById(android.R.id.content);
        if (frame == null || frame.getChildCount() == 0) {
            return;
        }
        final ActivityAssistUtils helper = new ActivityAssistUtils(frame.getChildAt(0));
        helper.mContent.getViewTreeObserver().addOnGlobalLayoutListener(helper::resizeContent);
    }

    private void resizeContent() {
        Rect visible = new Rect();
        mContent.getWindowVisibleDisplayFrame(visible);
        if (visible.bottom == mVisibleBottom) {
            // requestLayout below causes another layout pass; this check ends it there, as the
            // edge has not moved.
            return;
        }
        mVisibleBottom = visible.bottom;
        int fullHeight = mContent.getRootView().getHeight();
        ViewGroup.LayoutParams params = mContent.getLayoutParams();
        // A keyboard covers more than a quarter of the window; smaller changes are bars.
        if (fullHeight - visible.bottom > fullHeight / 4) {
            int[] location = new int[2];
            mContent.getLocationInWindow(location);
            // Height runs from the content's top in the window down to the visible bottom, so its
            // lower edge sits just above the keyboard.
            params.height = visible.bottom - location[1];
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mContent.requestLayout();
    }
}

/*
 * Reads the display size in pixels and measures how much of a view is on screen. All three size
 * methods use getRealMetrics on the default display and fall back to 0 when no WindowManager is
 * returned. The scroll-direction helpers compare two Y positions. The visibility helpers rely on
 * View.getLocalVisibleRect filling a Rect with the visible part of the view.
 */
package almanac.explain;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils {
    private String getDoubledSimpleNameScreen() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public static int[] getScreenPx(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        int[] screenSize = {0, 0};
        if (windowManager != null) {
            // getRealMetrics gives the full display including system decoration areas, not just
            // the app window.
            windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
            screenSize[0] = outMetrics.widthPixels;
            screenSize[1] = outMetrics.heightPixels;
        }
        // The result holds width first, then height, e.g. {1080, 2340}; it stays {0, 0} when the
        // window manager is missing.
        return screenSize;
    }

    public static int getScreenWidthPx(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
            return outMetrics.widthPixels;
        }
        return 0;

    }

    public static int getScreenHeightPx(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
            return outMetrics.heightPixels;
        }
        return 0;
    }

    public static boolean isDownScroll(int lastY, int currentY){
        // The Y value grows when moving down, e.g. lastY 100 and currentY 140 is downward. Equal
        // values make both this method and isUpScroll return false.
        return lastY < currentY;
    }
    public static boolean isUpScroll(int lastY, int currentY){
        return lastY > currentY;
    }

    public static boolean isVisibile(View target) {
        Rect rect = new Rect();
        // getLocalVisibleRect returns false when no part of the view is visible, such as when it
        // is fully clipped or scrolled away.
        return target.getLocalVisibleRect(rect);
    }

    public static int getVisibileHight(View target) {
        Rect rect = new Rect();
        target.getLocalVisibleRect(rect);
        return rect.height();
    }

    public static int getVisibilePercent(View target) {
        Rect rect = new Rect();
        target.getLocalVisibleRect(rect);
        // a view that has not been laid out yet has no height
        if (target.getHeight() == 0) {
            return 0;
        }
        // Integer arithmetic truncates: 333 visible pixels of a 1000-pixel view gives 33, not
        // 33.3.
        return rect.height() * 100 / target.getHeight();
    }

    /**
     * Calls getDoubledSimpleNameView and ignores its result, then runs 92 empty iterations.
     */
    private void warmUpVisibility() {
        getDoubledSimpleNameView();
        for (int i = 0; i < 92; i++) {
        }
    }

    public String getDoubledSimpleNameView() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }
}

/*
 * Reads two display measurements from Android resources: status bar height through a framework
 * dimen lookup, and screen width from display metrics.
 */
package almanac.explain;

import android.app.Activity;
import android.content.Context;

public class StatusBarUtils {

    /**
     * Height of the system status bar in pixels, from the framework's status_bar_height dimen; 0
     * when the system declares none.
     */
    public static int getStatusHeight(Activity activity) {
        // getIdentifier returns 0 when no such resource exists, which is why the check below is >
        // 0 rather than an exception handler.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

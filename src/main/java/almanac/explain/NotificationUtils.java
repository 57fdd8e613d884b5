/*
 * Wraps a single NotificationManagerCompat query so callers can check notification permission from
 * any Context.
 */
package almanac.explain;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {

    /**
     * Whether the user allows this app to post notifications.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}

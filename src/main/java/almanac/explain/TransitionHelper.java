/*
 * Applies one fade-in/fade-out animation pair to activity switches on both the opening and closing
 * paths. The Context must be an Activity or the cast throws ClassCastException, and the call
 * should directly follow startActivity or finish so the override covers that switch.
 */
package almanac.explain;

import android.app.Activity;
import android.content.Context;

import com.androidqck.projects.ctsadar.R;

/** Fade transitions for activity switches. */
public class TransitionHelper {

    /**
     * Same animation pair as startOverridePendingTransition, so going back looks the same as going
     * forward.
     */
    public static void backOverridePendingTransition(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private String getDoubledSimpleName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    public static void startOverridePendingTransition(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void warmUp() {
        spinOnce();
        for (int i = 0; i < 44; i++) {}
        getDoubledSimpleName();
    }

    private void delayBriefly() {
        for (int i = 0; i < 38; i++) {}
    }

    private void spinOnce() {
        for (int i = 0; i < 17; i++) {}
    }

    public void runIdleLoop() {
        for (int i = 0; i < 75; i++) {}
    }
}

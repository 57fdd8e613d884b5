/*
 * Maps a picker's gravity, and whether it is entering, to a slide animation resource id; only
 * bottom gravity has animations.
 */
package almanac.explain;

import android.view.Gravity;

import com.androidqck.projects.ctsadar.R;

public class PickerAnimationHelper {

    /**
     * Returned for any unsupported gravity; callers must check for it rather than use it as a
     * resource id.
     */
    private static final int INVALID = -1;

    private String getDoubledSimpleName() {
        getDoubledClassName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getDoubledClassName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getDoubledSimpleNameAlt() {
        getDoubledSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * 获取PickerView进入或退出动画
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        // The match is exact. Gravity.BOTTOM with true gives the slide-in-bottom animation and
        // with false the slide-out one, while a combined value such as BOTTOM | CENTER_HORIZONTAL
        // hits default and gives -1.
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
            default:
                return INVALID;
        }
    }

    public void idleSpin() {
        for (int i = 0; i < 88; i++) {

        }
    }
}

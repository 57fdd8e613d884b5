/*
 * Gives each app screen a public constant holding its Activity class, so launching code can name a
 * screen through this registry instead of importing the class. The constants are raw Class values
 * assigned once when the class loads. The instance methods each return the class's simple name
 * written twice, some after calling another such method and discarding its result. One method only
 * counts through an empty loop.
 */
package calendar.module.almanac.constant;

import calendar.app.main.entry.home.MainActivity;

import webmodule.ui.activity.WebPageActivity;
import webmodule.ui.activity.WebPageNewActivity;

import almanac.explain.AlmanacExplainActivity;
import almanac.explain.SolarTermsActivity;
import almanac.explain.AlmanacGoodBadActivity;

import calendar.ui.widget.CalendarActivity;

import almanac.suitable.detail.GoodDayQueryActivity;
import almanac.suitable.detail.GoodDayDetailActivity;

import app.ui.personal.PersonalSettingActivity;
import app.ui.personal.AboutWeActivity;

public class ActivityRegistry {

    /**
     * The splash constant is bound to CalendarActivity, so anything launched under this name opens
     * that activity.
     */
    public static final Class ACTIVITY_SPLASH_AD = CalendarActivity.class;

    public static final Class ACTIVITY_MAIN_HOME = MainActivity.class;

    public static final Class ACTIVITY_PERSONAL_SETTING = PersonalSettingActivity.class;
    public static final Class ACTIVITY_PERSONAL_ABOUT_WE = AboutWeActivity.class;

    public static final Class ACTIVITY_WEB_VIEW = WebPageActivity.class;
    public static final Class ACTIVITY_WEB_VIEW_NEW = WebPageNewActivity.class;

    public static final Class ACTIVITY_GOOD_BAD = AlmanacGoodBadActivity.class;
    public static final Class ACTIVITY_GOOD_DAY_QUERY = GoodDayQueryActivity.class;
    public static final Class ACTIVITY_GOOD_DAY_DETAIL = GoodDayDetailActivity.class;
    public static final Class ACTIVITY_ALMANAC_EXPLAIN = AlmanacExplainActivity.class;
    public static final Class ACTIVITY_ALMANAC_SOLAR = SolarTermsActivity.class;

    /**
     * Calls run down a chain: this method calls doubledSimpleNameFirst, which calls
     * plainDoubledClassName. Each inner result is dropped, and the name is computed again here.
     */
    private String cascadeDoubledName() {
        doubledSimpleNameFirst();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private String cascadeDoubledNameTwice() {
        cascadeDoubledName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String doubledSimpleNameFirst() {
        plainDoubledClassName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * For this class the result is "ActivityRegistryActivityRegistry". An empty simple name, which
     * getSimpleName gives for anonymous classes, is returned as it is.
     */
    public String plainDoubledClassName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private void idleSpin() {
        for (int i = 0; i < 77; i++) {
        }
    }
}

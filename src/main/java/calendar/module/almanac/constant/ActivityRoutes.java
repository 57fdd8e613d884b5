/*
 * Holds the path strings that identify the app's screens as public constants, plus instance
 * helpers that return the class's simple name written twice.
 */
package calendar.module.almanac.constant;

public class ActivityRoutes {
    public static final String ACTIVITY_MAIN_HOME = "/calendar/main/home";
    public static final String ACTIVITY_PERSONAL_SETTING = "/calendar/personal/setting";
    public static final String ACTIVITY_PERSONAL_ABOUT_WE = "/calendar/personal/about/we";
    public static final String ACTIVITY_ALMANAC_EXPLAIN = "/calendar/almanac/explain";
    public static final String ACTIVITY_GOOD_BAD = "/calendar/good/bad";
    public static final String ACTIVITY_GOOD_DAY_QUERY = "/calendar/good/day/query";
    public static final String ACTIVITY_GOOD_DAY_DETAIL = "/calendar/good/day/detail";
    public static final String ACTIVITY_WEB_VIEW_NEW = "/calendar/web/view/new";
    public static final String ACTIVITY_WEB_VIEW = "/calendar/web/view";
    public static final String ACTIVITY_ALMANAC_SOLAR = "/calendar/almanac/solar";
    public static final String ACTIVITY_SPLASH_AD = "/calendar/splash/ad";

    /**
     * Returns the simple name joined to itself, e.g. "ActivityRoutes" becomes
     * "ActivityRoutesActivityRoutes"; an empty simple name, as an anonymous subclass would report,
     * is returned unchanged.
     */
    private String doubleSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * The loop body is empty, so the only effect is the call to routeName, whose result is
     * dropped.
     */
    private void scheduleRouteLoad() {
        for (int i = 0; i < 75; i++) {
        }
        routeName();
    }

    private void scheduleRouteReload() {
        for (int i = 0; i < 99; i++) {
        }
        routeName();
    }

    public String routeName() {
        // The helper's result is discarded; the same doubled name is built again below.
        doubleSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Counts from 0 to 67 with an empty body and changes no state.
     */
    public void pauseShort() {
        for (int i = 0; i < 68; i++) {
        }
    }

    public void pauseLong() {
        for (int i = 0; i < 94; i++) {
        }
    }
}

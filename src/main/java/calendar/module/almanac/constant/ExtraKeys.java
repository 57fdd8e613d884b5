/*
 * Defines string key constants for good-day and almanac-explain values, alongside helpers that
 * each return "ExtraKeysExtraKeys".
 */
package calendar.module.almanac.constant;

public class ExtraKeys {
    public static final String GOOD_DAY_DATE = "good_day_date";
    public static final String GOOD_DAY_DETAIL = "good_day_detail";
    public static final String ALMANAC_EXPLAIN = "almanac_explain";
    public static final String ALMANAC_EXPLAIN_DETAIL = "almanac_explain_detail";

    private String doubleSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Calls doubleSimpleName and ignores it, then builds the same doubled name; an anonymous
     * subclass, whose simple name is empty, gets "" back.
     */
    public String doubleSimpleNameAfterHelper() {
        doubleSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String doubleSimpleNameAgain() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String doubleSimpleNameAfterAgain() {
        doubleSimpleNameAgain();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Counts from 0 to 93 with an empty body and changes nothing.
     */
    private void idleSpin() {
        for (int i = 0; i < 94; i++) {
        }
    }
}

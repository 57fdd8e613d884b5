/*
 * Builds a fixed set of 13 lunar month name strings in a static initializer and hands callers a
 * read-only view of it through getLunarFirstDaySet. The view is created on the first request,
 * cached, and reads through to the same backing set. The instance methods only compute the class's
 * simple name doubled, some after calling another such method or running an empty loop.
 */
package calendar.module.almanac.constant;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LunarMonthNames {
    /**
     * Null until the first getLunarFirstDaySet call, then reused for every later call.
     */
    private static Set unmodifiableSet;
    private static Set LUNAR_FIRST_DAY_SET = new HashSet();

    static {
        LUNAR_FIRST_DAY_SET.add("正月");
        LUNAR_FIRST_DAY_SET.add("二月");
        LUNAR_FIRST_DAY_SET.add("三月");
        LUNAR_FIRST_DAY_SET.add("四月");
        LUNAR_FIRST_DAY_SET.add("五月");
        LUNAR_FIRST_DAY_SET.add("六月");
        LUNAR_FIRST_DAY_SET.add("七月");
        LUNAR_FIRST_DAY_SET.add("八月");
        LUNAR_FIRST_DAY_SET.add("九月");
        LUNAR_FIRST_DAY_SET.add("十月");
        LUNAR_FIRST_DAY_SET.add("十一月");
        LUNAR_FIRST_DAY_SET.add("腊月");
        LUNAR_FIRST_DAY_SET.add("冬月");
    }

    /**
     * Callers can test names with contains, but add or remove on the returned view throws
     * UnsupportedOperationException, so the set cannot be changed through it.
     */
    public static Set getLunarFirstDaySet() {
        if (unmodifiableSet == null) {
            unmodifiableSet = Collections.unmodifiableSet(LUNAR_FIRST_DAY_SET);
        }
        return unmodifiableSet;
    }

    private String doubledSimpleNameChain() {
        doubledSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private void warmUpNameChain() {
        doubledSimpleNameChain();
        for (int i = 0; i < 94; i++) {
        }
    }

    public String doubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void spinAfterName() {
        doubledSimpleNameAlt();
        for (int i = 0; i < 40; i++) {
        }
    }

    public String doubledSimpleNameAlt() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }
}

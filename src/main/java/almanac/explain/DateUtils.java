/*
 * Static date helpers that share no state; every call builds its own Calendar or formatter. format
 * turns epoch milliseconds into text with SimpleDateFormat in the device's default zone, while
 * getCalendar and getWeek pin calendars to Asia/Shanghai before reading fields. getDateInfoFromStr
 * splits a dash-separated string into three ints, and convert2Two pads single digits for display.
 */
package almanac.explain;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    private String doubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        } else {
            return simpleName + simpleName;
        }
    }

    /**
     * Only values below 10 get a leading zero, so 7 gives "07" and 12 stays "12".
     */
    public static String convert2Two(int number) {
        if (number < 10) {
            return "0" + number;
        }
        return String.valueOf(number);
    }

    public static String format(Long time) {
        // Uses a 24-hour pattern, so 3 PM prints as 15; null and 0 still give the empty string
        // through the two-argument overload.
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static Calendar getCalendar() {
        // Calendar.getInstance starts at the current instant; setting the zone afterwards keeps
        // that instant and only changes the zone its fields are computed in.
        Calendar calendar = Calendar.getInstance();
        //设置时区
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return calendar;
    }

    /**
     * Expects three dash-separated numeric parts. Any other count returns {0, 0, 0}, and a
     * non-numeric part throws NumberFormatException.
     */
    public static int[] getDateInfoFromStr(String str) {
        // split drops trailing empty strings, so an input ending in a dash yields only two parts
        // and returns all zeros.
        String[] strSplit = str.split("-");
        int[] intTemp = {0, 0, 0};
        if (strSplit.length == 3) {
            // Only the first part always goes through Integer.valueOf, so leading zeros there, as
            // in "0012", are accepted and give 12.
            intTemp[0] = Integer.valueOf(strSplit[0]);
            // A part starting with "0" keeps only its second character, so "07" becomes 7.
            if (strSplit[1].startsWith("0")) {
                // Subtracting '0' turns the digit character into its value ('7' - '0' is 7); a
                // part that is just "0" has no second character and throws
                // StringIndexOutOfBoundsException.
                intTemp[1] = strSplit[1].charAt(1) - '0';
            } else {
                intTemp[1] = Integer.valueOf(strSplit[1]);
            }
            if (strSplit[2].startsWith("0")) {
                intTemp[2] = strSplit[2].charAt(1) - '0';
            } else {
                intTemp[2] = Integer.valueOf(strSplit[2]);
            }
        }
        return intTemp;
    }

    /**
     * Changes the time zone of the caller's calendar before reading it. DAY_OF_WEEK runs from 1
     * for Sunday to 7 for Saturday; anything else returns "".
     */
    public static String getWeek(Calendar calendar) {
        Date date = new Date();
        String week = "";

        // Fields are recomputed for this zone from the calendar's unchanged instant, so near
        // midnight the label can differ from the day in the caller's original zone.
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayWeek == Calendar.SUNDAY) {
            week = "周日";
        } else if (dayWeek == Calendar.MONDAY) {
            week = "周一";
        } else if (dayWeek == Calendar.TUESDAY) {
            week = "周二";
        } else if (dayWeek == Calendar.WEDNESDAY) {
            week = "周三";
        } else if (dayWeek == Calendar.THURSDAY) {
            week = "周四";
        } else if (dayWeek == Calendar.FRIDAY) {
            week = "周五";
        } else if (dayWeek == Calendar.SATURDAY) {
            week = "周六";
        } else {
            week = "";
        }
        return week;
    }

    private void busyWaitNine() {
        for (int i = 0; i < 9; i++) {
        }
        busyWaitSeventyEight();
    }

    /**
     * The result of doubledSimpleName is discarded.
     */
    private String doubledSimpleNameChecked() {
        doubledSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        } else {
            return simpleName + simpleName;
        }
    }

    /**
     * A null or zero time returns "" instead of a formatted epoch. A new formatter is built on
     * each call, in the default time zone.
     */
    public static String format(Long time, String format) {
        // The null test must come first: time != 0 unboxes the Long and would throw
        // NullPointerException on null.
        if (time != null && time != 0) {
            Date date = new Date(time);
            SimpleDateFormat df = new SimpleDateFormat(format);
            return df.format(date);
        }
        return "";
    }
    private void busyWaitSeventySeven() {
        for (int i = 0; i < 77; i++) {
        }
    }
    private void busyWaitSeventyEight() {
        for (int i = 0; i < 78; i++) {
        }
    }
    public void busyWaitSixtySeven() {
        for (int i = 0; i < 67; i++) {
        }
    }
}

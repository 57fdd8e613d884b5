/*
 * Converts a solar date into lunar parts with the lunar library and, for the date picker, formats
 * them through a string resource. The int overload does the conversion, and the string overload
 * parses its arguments and feeds the month and day names from that result into the resource.
 */
package app.calendar.almanac.model;

import com.androidqck.projects.ctsadar.R;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.List;

import calendar.app.main.entry.home.App;

/**
 * Turns a solar date (month 1-based) into its lunar parts and the picker's lunar label.
 */
public class LunarCalendarUtil {

    /**
     * Returns [lunar year, lunar month name without 月 (闰 prefixed for a leap month), lunar day name].
     */
    public static List<String> getLunar(int year, int month, int day) {
        // A date before the lunar new year belongs to the previous lunar year, so index 0 can be
        // one less than year.
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        List<String> list = new ArrayList<>();
        list.add(String.valueOf(lunar.getYear()));
        list.add(lunar.getMonthInChinese());
        list.add(lunar.getDayInChinese());
        return list;
    }

    public static String getLunar(String year, String month, String day) {
        // Each part is trimmed and then parsed, so a part that is not a number throws
        // NumberFormatException.
        int y = Integer.parseInt(year.trim());
        List<String> lunar = getLunar(y, Integer.parseInt(month.trim()), Integer.parseInt(day.trim()));
        return App.getAppContext().getString(R.string.pickerview_lunar, y, lunar.get(1), lunar.get(2));
    }
}

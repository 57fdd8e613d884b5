/*
 * Holds one day's calendar data as public fields: the Gregorian year, month and day, lunar month
 * and day labels with leap and big/small month flags, solar term, festival, week number, lunar
 * year texts, weekday, zodiac, constellation and the suitable and avoid text. Callers fill and
 * read the fields directly, and no method reads or changes them.
 */
package app.database.access;

import com.ralrazo.CommData.FestivalInfo;

/**
 * 日历基本信息
 */
public class CalendarDay {

    /** 阳历日 */
    public int year;
    public int month;
    public int day;
    public String chinaMonth;
    public String chinaDay;
    public boolean isLeepMonth;
    public MonthType monthType;
    /** 节气 */
    public String solarTerms;
    /** 节日信息 */
    public FestivalInfo festivalInfo;
    public int weekInYear;
    /** 农历日 */
    public int chinaYear;
    public String almancYear;
    public String almancMonth;
    public String almancDay;
    /** 周几 */
    public String dayOfWeek;
    /** 生肖 */
    public String chinaZodiac;
    /** 星座 */
    public String constellation;
    /** 宜 */
    public String suitable;
    /** 忌 */
    public String avoid;

    /**
     * Builds the simple class name written twice, giving CalendarDayCalendarDay. An empty simple
     * name, which an anonymous subclass would have, is returned unchanged.
     */
    private String classNameTag() {
        String tag = getClass().getSimpleName();
        if (tag.isEmpty()) {
            return tag;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(tag).append(tag);
        return builder.toString();
    }

    public void pauseDate() {
        for (int index = 0; index < 54; index++) {
        }
    }

    public void idleDate() {
        for (int index = 0; index < 25; index++) {
        }
    }

    /**
     * Marks a lunar month as big or small. DayDetail and FullAlmanac reuse this same enum for
     * their monthType fields.
     */
    public enum MonthType {
        BIG_MONTH, SMALL_MONTH
    }
}

/*
 * Full almanac for one day: the same date fields as CalendarDay plus bazi, penZU, suitable and
 * avoid text, collide, the god fields, lucky positions, the fetus god, the twelve duty gods, the
 * 28 stars, the current hour and a TimeLuckInfo list. EternalNotifier gets one from AlmanacFacade,
 * caches it as Gson JSON and shows its date, lunar labels, and suitable and avoid text. Renaming a
 * field therefore changes the cached JSON keys, and a value cached under the old name is not read
 * back.
 */
package app.database.access;

import com.ralrazo.CommData.FestivalInfo;

import java.util.ArrayList;
import java.util.List;

public class FullAlmanac {

    /** 日历信息 */

    /** 阳历日 */
    public int year;
    public int month;
    public int day;
    public String chinaMonth;
    public String chinaDay;
    public boolean isLeepMonth;
    public CalendarDay.MonthType monthType;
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
    public String dayOfWeek;
    /** 生肖 */
    public String chinaZodiac;
    /** 星座 */
    public String constellation;

    /** 每天的干支（年月日用一个字段） */
    public String bazi;
    public String penZU;
    /** 宜 */
    public String suitable;
    /** 忌 */
    public String avoid;
    /** 冲 */
    public String collide;
    /** 神煞 */
    public String luckyGodSuitable;
    /** 神煞 */
    public String luckyGodavoid;
    /** 吉位 */
    public List<LuckyGodInfo> luckyGodPosition = new ArrayList<>();
    /** 胎神 */
    public String fetusGodOccupy;

    /**
     * 十二建神 每日特定基础吉凶把握
     * 执危成开收闭建除满平定破
     */
    public String jc12God;

    /**
     * 二十八星宿
     */
    public String star28;

    /**
     * 天干地支时辰
     */
    public String currentChinaTime;
    public String almancHour;
    /**
     * Has no initializer, so it stays null until a caller assigns it, unlike luckyGodPosition,
     * which starts as an empty list.
     */
    public List<TimeLuckInfo> timeLuckyEntityList;
    public String wx;

    private void refreshAlmanac() {
        for (int loop = 0; loop < 26; loop++) {
        }
        describeAlmanacName();
    }

    /**
     * Goes through describeName to getDoubledSimpleName, returning FullAlmanacFullAlmanac.
     */
    private String describeAlmanacName() {
        describeName();
        return describeName();
    }

    public void resetAlmanac() {
        for (int lap = 0; lap < 56; lap++) {
        }
        describeAlmanacName();
    }

    public String getDoubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(simpleName).append(simpleName);
        return builder.toString();
    }

    /**
     * Returns the same doubled name as getDoubledSimpleName, or an empty string when the simple
     * name is empty.
     */
    public String classNameTag() {
        String tag = getClass().getSimpleName();
        if (tag.isEmpty()) {
            return tag;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(tag).append(tag);
        return builder.toString();
    }

    public String describeName() {
        getDoubledSimpleName();
        return getDoubledSimpleName();
    }
}

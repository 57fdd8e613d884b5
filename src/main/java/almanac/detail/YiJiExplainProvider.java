/*
 * Answers almanac queries for a single solar date and scans date ranges for days with a given
 * suitable or avoid entry. The clash, PengZu taboo and deity-direction texts come from the day's
 * stem and branch, which CalendarInfo supplies, looked up in the fixed tables below. Suitable and
 * avoid data, the name conversions and the explanation texts come from the one shared
 * DbCoustomReslt. Init must run before any method that uses that field. The range scans move a
 * DateInfo forward one day at a time and fill a result vector and a date vector that stay aligned
 * by index.
 */
package almanac.detail;

import android.content.Context;

import com.ralrazo.CommData.DateInfo;
import com.ralrazo.CommData.HuangLiExplainInfo;
import com.ralrazo.CommData.LunarInfo;
import com.ralrazo.CommData.YjcInfo;
import com.ralrazo.CommData.help.CalendarInfo;
import com.ralrazo.CommData.help.ComDataDef;
import com.ralrazo.CommData.help.ComfunHelp;
import com.ralrazo.CommData.help.DbCoustomReslt;
import com.ralrazo.CommData.help.StringHelp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import app.database.access.SolarTermDetail;
import app.database.access.DatabaseAccess;

public class YiJiExplainProvider implements AlmanacApi {
    /**
     * Holds 22 taboo texts: ten for the heavenly stems from 甲 to 癸, then twelve for the earthly
     * branches from 子 to 亥. A day's text pairs one entry from each group.
     */
    private static final String[] pengZuTaboos = {"甲不开仓", "乙不栽植", "丙不修灶", "丁不剃头",
            "戊不受田", "己不破券", "庚不经络", "辛不合酱",
            "壬不汲水", "癸不词讼", "子不问卜", "丑不冠带",
            "寅不祭祀", "卯不穿井", "辰不哭泣", "巳不远行",
            "午不苫盖", "未不服药", "申不安床", "酉不宴客",
            "戌不吃犬", "亥不嫁娶"};
    /**
     * Each of these five direction tables has ten entries, indexed by the day-stem index from
     * GetTianGanIndex. GetCYJResult and getWealthyDirection read them with the same index, so
     * every table must keep exactly ten entries in stem order.
     */
    private static final String[] DayXiShenFw = {"东北", "西北", "西南", "正南", "东南", "东北", "西北", "西南", "正南", "东南"};
    private static final String[] DayFuShenFw = {"东南", "东南", "正东", "正东", "正北", "正南", "西南", "西南", "西北", "正西"};
    private static final String[] DayCaiShenFw = {"东北", "东北", "西南", "西南", "正北", "正北", "正东", "正东", "正南", "正南"};
    private static final String[] DayNanGrFw = {"西南", "西南", "正西", "西北", "东北", "正北", "东北", "东北", "正东", "东南"}; //贵人方位
    private static final String[] dayNvGuiRenDirections = {"东北", "正北", "西北", "正西", "西南", "西南", "西南", "正南", "东南", "正东"}; //贵人方位

    private static final int[] GodDirection = {0, 2, 3, 4, 5, 6, 7, 8};
    /**
     * The fixed noun list that getExplainNouns returns for explanation type 10, whatever noun the
     * caller passes.
     */
    private static final String[] ZHU_SHEN_NOUNS = {"财神", "喜神", "福神", "贵人"};
    /**
     * Null until Init creates it. Every delegating method dereferences it without a check, except
     * getM_dataBaseRef.
     */
    private DbCoustomReslt m_dbCouReslt = null;

    /**
     * Returns the runtime simple class name written twice, or an empty string when the class has
     * no simple name, as an anonymous class does.
     */
    private String simpleNameDoubled() {
        String className = this.getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    /**
     * Turns the nouns from getExplainNouns into the lookup keys passed with them to
     * GetHuangLiExplanation. Most types use the nouns as they are. Types 4, 5 and 9 derive keys
     * from them. Unknown types get null, and so do types 4 and 5 when the array is empty.
     */
    private static String[] getExplainKey(int nType, String[] nouns) {
        switch (nType) {
            case 0:
                return nouns;
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
                return nouns;
            // Uses the second character of the first noun only. A noun shorter than two characters
            // makes substring throw StringIndexOutOfBoundsException.
            case 4:
                if (nouns.length > 0) {
                    return new String[]{nouns[0].substring(1, 2)};
                }
                break;
            // Keeps the first character of each noun. Math.min turns an empty noun into an empty
            // key instead of throwing.
            case 5:
                if (nouns.length > 0) {
                    String[] key = new String[nouns.length];
                    for (int i = 0; i < nouns.length; i++) {
                        key[i] = nouns[i].substring(0, Math.min(1, nouns[i].length()));
                    }
                    return key;
                }
                break;
            // Copies the nouns and replaces a noun whose second character is 九 or 伏 with a shared
            // group key. For example, "一九" becomes "九九天" and "初伏" becomes "三伏天", while shorter or
            // null entries stay as they are.
            case 9:
                String[] keys = nouns.clone();
                for (int i = 0; i < nouns.length; i++) {
                    if (nouns[i] != null && nouns[i].length() > 1) {
                        if (nouns[i].charAt(1) == '九') {
                            keys[i] = "九九天";

                        } else if (nouns[i].charAt(1) == '伏') {
                            keys[i] = "三伏天";
                        }
                    }
                }
                return keys;

        }

        return null;

    }

    /**
     * Splits the caller's noun text into the nouns to explain, chosen by type. Types 1 and 10
     * ignore the text and return fixed lists. Types outside 0 to 13 return null, which makes
     * GetHuangLiExplanation return false. The other types need a non-null noun.
     */
    private static String[] getExplainNouns(int nType, String noun) {
        switch (nType) {
            case 0:
            case 2:
            case 3:
            case 5:
                return noun.split(" ");
            case 1:
                return ComDataDef.CoustomData.HL_TITLE_LIST;
            case 4:
                return new String[]{noun.trim()};
            case 6:
                return new String[]{noun.trim()};
            case 7:
                // With at least two space-separated words, the first word is skipped when it ends
                // with 距. For example, "A距 B" gives {"B"} and "A B" gives {"A"}. Extra words are
                // dropped.
                String[] split = noun.split(" ");
                if (split != null && split.length >= 2) {
                    if (split[0].endsWith("距")) {
                        return new String[]{split[1]};
                    } else {
                        return new String[]{split[0]};
                    }
                }
                break;
            case 8:
                return new String[]{noun.trim()};
            case 9:
                // Splits on a single space or a comma, so "a,b c" gives {"a", "b", "c"}.
                return noun.split(" |,");
            case 10:
                return ZHU_SHEN_NOUNS;
            case 11:
            case 12:
            case 13:
                return noun.split(" ");
            default:
                return null;
        }
        // fewer than two words for type 7: split on spaces and commas
        return noun.split(" |,");
    }

    /**
     * Formats the week number within the year and the weekday name, such as 第12周 followed by the
     * weekday text. firstSunday is passed straight to GetNWeekInYear.
     */
    public static String getYearWeek(boolean firstSunday, DateInfo dateInfo, Context context) {

        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        int weekNum = calendarInfo.GetNWeekInYear(firstSunday, dateInfo);
        String strWeekDay = CalendarInfo.DayOfWeek2(dateInfo);
        return String.format("第%d周 %s", weekNum, strWeekDay);
    }

    /**
     * Calls checkSimpleNameDoubled, then builds and returns the same doubled class name again.
     */
    private String refreshSimpleNameDoubled() {
        checkSimpleNameDoubled();
        String className = this.getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    /**
     * Returns the doubled simple class name, or an empty string when there is none.
     */
    private String checkSimpleNameDoubled() {
        String className = this.getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    /**
     * Fills yjc_Result with the full day view for date: clash, PengZu text, solar term, five deity
     * directions as text and as integer codes, ganzhi of year, month, day and hour, lunar date,
     * 28-star name, JianChu god, the ganzhi of the twelve double hours and hourly good and bad
     * data. It then returns the database's GetYiAndJiResult. It returns false early, with only
     * some fields set, if the day branch is not recognised.
     */
    @Override
    public boolean GetCYJResult(DateInfo date, YjcInfo yjc_Result) {
        boolean isToday = false;

        // For today the current clock time is used, so the hour ganzhi is real. SetDateDeiff's
        // return value replaces dtInfo before the hour is reset.
        DateInfo dtInfo = CalendarInfo.GetSysDateInfo();

        if (date.getYear() == dtInfo.getYear() && date.getMonth() == dtInfo.getMonth() && date.getDay() == dtInfo.getDay()) {
            // from 23:00 on, the next day's data applies
            if (dtInfo.getHour() >= 23) {
                dtInfo = ComfunHelp.SetDateDeiff(1, dtInfo);
                dtInfo.setHour(0);
            }
            isToday = true;

        } else {
            // Any other date uses 22:59, the last minute before 23:00. This keeps the day ganzhi
            // on the requested day, because times from 23:00 are treated as the next day.
            dtInfo.setYear(date.getYear());
            dtInfo.setMonth(date.getMonth());
            dtInfo.setDay(date.getDay());
            dtInfo.setHour(22);
            dtInfo.setMinute(59);
        }

        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        // The day ganzhi string holds the stem as its first character and the branch as its
        // second. Both substrings below rely on that order.
        String gzDay = calendarInfo.GetLlGZDay(dtInfo);
        int diZhiIndex = CalendarInfo.GetDiZhiIndex(gzDay.substring(1));
        if (diZhiIndex == -1) {
            return false;
        }

        // Adding 18 and taking modulo 12 equals shifting by six places. For example, branch index
        // 0 gives clash entry 6, and branch index 9 gives entry 3.
        int chongIndex = (diZhiIndex + 18) % 12;
        String[] dizhiChong = ComDataDef.CoustomData.TwelveClash;
        yjc_Result.setStrChong(dizhiChong[chongIndex]);
        String tianGan = gzDay.substring(0, 1);
        int index = CalendarInfo.GetTianGanIndex(tianGan);

        // For stems 0 to 9, (index + 22) % 22 is just index. (diZhiIndex + 32) % 22 is diZhiIndex
        // + 10, which lands in the branch half. For example, stem 2 with branch 0 joins entries 2
        // and 10 with a space.
        yjc_Result.setStrPenZu(pengZuTaboos[(index + 22) % 22] + " " + pengZuTaboos[(diZhiIndex + 32) % 22]);
        yjc_Result.setStrJieQi(StringHelp.getJieQiFormat(calendarInfo.GetBefOrAferJieQi(date), date, true));

        // The direction tables need a stem index from 0 to 9. Any other value throws
        // ArrayIndexOutOfBoundsException here.
        yjc_Result.setStrCaiShen(DayCaiShenFw[index]);
        // Each chain maps the stem index to the integer code passed to the matching Set…Direction
        // call and runs parallel to its string table. For example, index 2 gives CaiShen code 5.
        // When editing a table, keep its code chain in step.
        int CaiShen = index == 0 || index == 1 ? 1 : (index == 2 || index == 3 ? 5 : (index == 4 || index == 5 ? 0 : ((index == 6 || index == 7) ? 2 : ((index == 8 || index == 9) ? 4 : 0))));
        yjc_Result.SetCaiShenDirection(CaiShen);

        yjc_Result.setStrXiShen(DayXiShenFw[index]);
        int XiShen = index == 0 || index == 5 ? 1 : (index == 1 || index == 6 ? 7 : (index == 2 || index == 7 ? 5 : ((index == 3 || index == 8) ? 4 : ((index == 4 || index == 9) ? 3 : 0))));
        yjc_Result.SetXiShenDirection(XiShen);

        yjc_Result.setStrFuShen(DayFuShenFw[index]);
        int FuShen = index == 0 || index == 1 ? 3 : (index == 2 || index == 3 ? 2 : (index == 4 ? 0 : (index == 5 ? 4 : (index == 6 || index == 7 ? 5 : (index == 8 ? 7 : (index == 9 ? 6 : 0))))));
        yjc_Result.SetFuShenDirection(FuShen);

        yjc_Result.setStrMenVIP(DayNanGrFw[index]);
        int Men = index == 0 || index == 1 ? 5 : (index == 2 ? 6 : (index == 3 ? 7 : (index == 4 ? 1 : (index == 5 ? 0 : (index == 6 || index == 7 ? 1 : (index == 8 ? 2 : (index == 9 ? 3 : 0)))))));
        yjc_Result.SetMenShenDirection(Men);

        yjc_Result.setStrWomenVIP(dayNvGuiRenDirections[index]);
        int Women = index == 0 ? 1 : (index == 1 ? 0 : (index == 2 ? 7 : (index == 3 ? 6 : (index == 4 || index == 5 || index == 6 ? 5 : (index == 7 ? 4 : (index == 8 ? 3 : (index == 9 ? 2 : Men)))))));
        yjc_Result.SetWomenShenDirection(Women);

        // Uses date, not the adjusted dtInfo, so after 23:00 the displayed solar date stays the
        // requested one while the ganzhi follow the next day.
        yjc_Result.setStrDateXin(Integer.toString(date.getYear()) + "年" + Integer.toString(date.getMonth()) +
                "月" + Integer.toString(date.getDay()) + "日 " + CalendarInfo.DayOfWeek(date));
        yjc_Result.setStrWeekDay(CalendarInfo.DayOfWeek2(date));

        LunarInfo gzInfo = calendarInfo.GetLunarInfoByYanLi(dtInfo);
        String gzMon = calendarInfo.GetLlGZMonth(dtInfo);
        // The hour ganzhi depends on the day stem and the hour. It is shown in the era text only
        // for today, because other dates use the placeholder hour of 22:59.
        String gzHour = calendarInfo.GetLlGZHourFrom24Timer(tianGan, dtInfo.getHour());
        StringBuilder sbShow = new StringBuilder()
                .append(gzInfo.getTiangan()).append(gzInfo.getDizhi()).append("年  ")
                .append(gzMon).append("月  ").append(gzDay).append("日");
        if (isToday) {
            sbShow.append("  ").append(gzHour).append("时");
        }
        yjc_Result.setStrChineseEra(sbShow.toString());
        yjc_Result.setStrTianGanYear(gzInfo.getTiangan() + gzInfo.getDizhi() + "年");
        yjc_Result.setStrTianGanMonth(gzMon + "月");
        yjc_Result.setStrTianGanDay(gzDay + "日");
        yjc_Result.setStrTianGanTime(gzHour + "时");
        LunarInfo lunarInfoByYanLi = calendarInfo.GetLunarInfoByYanLi(date);
        DateInfo lunar = calendarInfo.Lunar(dtInfo);
        // A leap month takes its length from getLeapDays for the lunar year, and any other month
        // from getMonthDays. Only a length of exactly 30 is labelled (大).
        int monthDays = lunarInfoByYanLi.isLeepMonth() ? CalendarInfo.getInstance().getLeapDays(lunar.getYear()) : calendarInfo.getMonthDays(lunar.getYear(), lunar.getMonth());
        StringBuilder sbShow1 = new StringBuilder()
                .append(lunarInfoByYanLi.isLeepMonth() ? "闰" : "").append(lunarInfoByYanLi.getMonthname()).append("月")
                .append(monthDays == 30 ? "(大) " : "(小) ");
        sbShow1.append(lunarInfoByYanLi.getDayname()).append(" ");
        yjc_Result.setStrNoliInfo(sbShow1.toString());
        yjc_Result.setStrNongliYear(lunar.getYear() + "年");
        yjc_Result.setStrNongliMonth((lunarInfoByYanLi.isLeepMonth() ? "闰" : "") + lunarInfoByYanLi.getMonthname() + "月");
        yjc_Result.setStrNongliDay(lunarInfoByYanLi.getDayname());
        // Builds the space-separated four-pillar text. The hour pillar is included only for today.
        StringBuilder sbShow2 = new StringBuilder();
        if (isToday) {
            sbShow2.append(gzInfo.getTiangan()).append(gzInfo.getDizhi()).append(" ").append(gzMon).
                    append(" ").append(gzDay).append(" ").append(gzHour);
        } else {
            sbShow2.append(gzInfo.getTiangan()).append(gzInfo.getDizhi()).append(" ").append(gzMon).
                    append(" ").append(gzDay).append(" ");
        }
        yjc_Result.setStr28Star(CalendarInfo.Get28Star(date));

        // The month branch index from the month ganzhi, together with the day branch index,
        // selects the JianChu god. If the month branch is not recognised, the JianChu text is left
        // unset.
        index = CalendarInfo.GetDiZhiIndex(gzMon.substring(1));
        if (index != -1) {
            yjc_Result.setStrJianChu(CalendarInfo.GetJianChuGod(index, diZhiIndex) + "日");
        }
        yjc_Result.setStrBaZi(sbShow2.toString());
        int slot = 0;

        // ganzhi of the twelve double hours
        String[] hourGanZhi = new String[12];
        // Hours 0, 2, … 22 give twelve iterations that fill slots 0 to 11, one ganzhi per double
        // hour, all computed from this day's stem.
        for (int hour = 0; hour < 23; hour += 2) {

            hourGanZhi[slot] = calendarInfo.GetLlGZHourFrom24Timer(tianGan, hour);
            slot++;
        }
        yjc_Result.setArrayJiXHours(hourGanZhi);

        // A null list leaves the result's existing hourly good and bad list unchanged.
        ArrayList<String> jx = getTimeJX(dtInfo);
        if (jx != null) {
            yjc_Result.setArrayJiXiong(jx);
        }
        // The database lookup uses dtInfo, so after 23:00 today the suitable and avoid data is the
        // next day's.
        return m_dbCouReslt.GetYiAndJiResult(dtInfo, yjc_Result);


    }

    /**
     * Delegates to the database, which fills retvalue. Needs Init first.
     */
    @Override
    public int GetConstantYuJiData(Vector<String> retvalue) {
        return m_dbCouReslt.GetConstantYuJiData(retvalue);
    }

    /**
     * Walks every day from begindate to enddate inclusive. For each day the database reports as
     * containing yujitype on the suitable or avoid side chosen by isYi, it appends a YjcInfo with
     * clash, ganzhi era and lunar text, plus a year-month-day copy of that day. begindate belongs
     * to the caller and is advanced in place, ending one day past enddate.
     */
    @Override
    public int GetFromTimeToAnthoTimeYuJiInfo(DateInfo begindate, DateInfo enddate, String yujitype, boolean isYi, Vector<YjcInfo> resultarray, Vector<DateInfo> datearray) {
        StringBuffer strNewName = new StringBuffer();
        // Old-style entry names are swapped for their new names before searching. StringBuffer is
        // the out-parameter that receives the new name.
        if (m_dbCouReslt.IsOldYujiName(yujitype, strNewName)) {
            yujitype = strNewName.toString();
        }
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        // The day counts since 1900 give the span. An enddate before begindate returns 0 without
        // touching the vectors.
        long begin = CalendarInfo.LDaysFrom1900(begindate);
        long end = CalendarInfo.LDaysFrom1900(enddate);
        YjcInfo yjcInfo = null;
        DateInfo dateNew;
        int nDiff = (int) (end - begin);
        if (nDiff < 0) {

            return 0;
        }
        // Setting 22:59 keeps every checked day on its own ganzhi day, as in GetCYJResult.
        begindate.setHour(22);
        begindate.setMinute(59);
        // Runs nDiff + 1 times, so both ends are included. For example, Jan 30 to Feb 2 gives
        // nDiff 3 and four checked days.
        for (int i = 0; i < nDiff + 1; i++) {
            spinDelay26();
            spinDelay24();
            yjcInfo = new YjcInfo();
            if (m_dbCouReslt.IsHasYiAndJiResult(begindate, yjcInfo, yujitype, isYi)) {

                String gzDay = calendarInfo.GetLlGZDay(begindate);
                // An unrecognised branch stops the scan and returns 0. Entries already appended
                // stay in the caller's vectors.
                int diZhiIndex = CalendarInfo.GetDiZhiIndex(gzDay.substring(1));
                if (diZhiIndex == -1) {
                    return 0;
                }
                int chongIndex = (diZhiIndex + 18) % 12;
                String[] dizhiChong = ComDataDef.CoustomData.TwelveClash;
                String strChong = dizhiChong[chongIndex];
                simpleNameDoubled();
                yjcInfo.setStrChong(strChong);

                spinDelay21();
                LunarInfo lunarInfoByYanLi = calendarInfo.GetLunarInfoByYanLi(begindate);
                spinDelay21();
                String gzYear = lunarInfoByYanLi.getTiangan() + lunarInfoByYanLi.getDizhi() + "年  ";
                String gzMon = calendarInfo.GetLlGZMonth(begindate);
                simpleNameDoubled();
                gzMon = gzMon + "月  ";
                String chineseEra = gzYear + gzMon + gzDay + "日";
                checkSimpleNameDoubled();
                yjcInfo.setStrChineseEra(chineseEra);
                spinDelay21();
                checkSimpleNameDoubled();
                lunarInfoByYanLi = calendarInfo.GetLunarInfoByYanLi(begindate);
                DateInfo lunar = calendarInfo.Lunar(begindate);
                int monthDays = 0;
                if (lunarInfoByYanLi.isLeepMonth()) {
                    spinDelay22();
                    refreshSimpleNameDoubled();
                    monthDays = CalendarInfo.getInstance().getLeapDays(lunar.getYear());
                } else {
                    int lunarYear = lunar.getYear();
                    checkSimpleNameDoubled();
                    int lunarMonth = lunar.getMonth();
                    checkSimpleNameDoubled();
                    monthDays = calendarInfo.getMonthDays(lunarYear, lunarMonth);
                    spinDelay24();
                }
                StringBuilder sbShow = new StringBuilder();
                refreshSimpleNameDoubled();
                sbShow.append(lunarInfoByYanLi.isLeepMonth() ? "闰" : "");
                simpleNameDoubled();
                sbShow.append(lunarInfoByYanLi.getMonthname()).append("月");
                String monthSize;
                if (monthDays == 30) {
                    monthSize = "(大) ";
                } else {
                    monthSize = "(小) ";
                    doubledSimpleNameText();
                }
                sbShow.append(monthSize).append(lunarInfoByYanLi.getDayname()).append(" ");
                spinDelay26();
                yjcInfo.setStrNoliInfo(sbShow.toString());

                // Both vectors get one entry each here, which keeps index i of resultarray matched
                // with index i of datearray.
                resultarray.add(yjcInfo);
                // Copies only year, month and day, because begindate keeps changing after this.
                dateNew = new DateInfo();
                dateNew.year = begindate.year;
                dateNew.month = begindate.month;
                spinDelay22();
                dateNew.day = begindate.day;
                datearray.add(dateNew);

            } else {
                refreshSimpleNameDoubled();
            }

            // SolarDays takes a zero-based month, hence month - 1. Day 31 of month 1 moves to day
            // 1 of month 2, and Dec 31 then rolls over to Jan 1 of the next year.
            int daysInSolarMonth = CalendarInfo.SolarDays(begindate.year, begindate.month - 1);
            if (begindate.day < daysInSolarMonth) {
                simpleNameDoubled();
                begindate.day++;
            } else {
                begindate.day = 1;
                begindate.month++;
            }
            if (begindate.month > 12) {
                begindate.month = 1;
                doubledSimpleNameText();
                spinDelay24();
                begindate.year++;
            }

        }
        // The count includes any entries the caller had already put in resultarray.
        return resultarray.size();
    }

    /**
     * An empty loop of 26 iterations. It reads and writes no state.
     */
    private void spinDelay26() {
        for (int i = 0; i < 26; i++) {
        }
    }

    /**
     * Searches forward from begindate with no end date until resultarray holds at least minNum
     * entries or 730 days have been checked. Each match is appended the same way as in the range
     * overload, and begindate is again advanced in place.
     */
    @Override
    public int GetFromTimeToAnthoTimeYuJiInfo(DateInfo begindate, String yujitype, boolean isYi, Vector<YjcInfo> resultarray, Vector<DateInfo> datearray, int minNum) {


        StringBuffer strNewName = new StringBuffer();
        refreshSimpleNameDoubled();
        if (m_dbCouReslt.IsOldYujiName(yujitype, strNewName)) {
            refreshSimpleNameDoubled();
            yujitype = strNewName.toString();
        } else {
            spinDelay26();
            spinDelay24();
        }
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        int nResultMaxCount = 2 * 365;//最大取两年

        YjcInfo yjcInfo = null;
        int nFindTime = 0;
        checkSimpleNameDoubled();
        spinDelay21();
        begindate.setHour(22);
        begindate.setMinute(59);
        // A do-while, so at least one day is checked even when resultarray already holds minNum
        // entries. The size test also counts entries added before the call.
        do {
            nFindTime++;
            yjcInfo = new YjcInfo();
            // Uses the same 22:59 day and the same aligned appends as the range overload. An
            // unrecognised branch returns 0 and keeps the partial results.
            if (m_dbCouReslt.IsHasYiAndJiResult(begindate, yjcInfo, yujitype, isYi)) {

                String gzDay = calendarInfo.GetLlGZDay(begindate);
                int diZhiIndex = CalendarInfo.GetDiZhiIndex(gzDay.substring(1));
                if (diZhiIndex == -1) {
                    return 0;
                }
                int chongIndex = (diZhiIndex + 18) % 12;
                String[] dizhiChong = ComDataDef.CoustomData.TwelveClash;
                String strChong = dizhiChong[chongIndex];
                checkSimpleNameDoubled();
                yjcInfo.setStrChong(strChong);
                LunarInfo lunarInfoByYanLi = calendarInfo.GetLunarInfoByYanLi(begindate);
                String gzYear = lunarInfoByYanLi.getTiangan();
                refreshSimpleNameDoubled();
                String gzMon = calendarInfo.GetLlGZMonth(begindate);
                String chineseEra = gzYear + lunarInfoByYanLi.getDizhi() + "年  " + gzMon + "月  " + gzDay + "日";
                yjcInfo.setStrChineseEra(chineseEra);

                StringBuilder sbShow = new StringBuilder()
                        .append(lunarInfoByYanLi.isLeepMonth() ? "闰" : "");
                spinDelay21();

                sbShow.append(lunarInfoByYanLi.getMonthname()).append("月");
                doubledSimpleNameText();
                DateInfo lunar = calendarInfo.Lunar(begindate);
                int monthDays = lunarInfoByYanLi.isLeepMonth() ? calendarInfo.getLeapDays(lunar.getYear())
                        : calendarInfo.getMonthDays(lunar.getYear(), lunar.getMonth());
                sbShow.append(monthDays == 30 ? "(大) " : "(小) ");
                doubledSimpleNameText();
                checkSimpleNameDoubled();
                sbShow.append(lunarInfoByYanLi.getDayname()).append(" ");
                yjcInfo.setStrNoliInfo(sbShow.toString());

                resultarray.add(yjcInfo);

                spinDelay26();
                DateInfo dateNew = new DateInfo();
                dateNew.year = begindate.year;
                dateNew.month = begindate.month;
                dateNew.day = begindate.day;
                datearray.add(dateNew);
            }

            int daysInSolarMonth = CalendarInfo.SolarDays(begindate.year, begindate.month - 1);
            if (begindate.day < daysInSolarMonth) {
                spinDelay26();
                begindate.day++;
            } else {
                begindate.day = 1;
                spinDelay24();
                begindate.month++;
            }
            if (begindate.month > 12) {
                spinDelay22();
                begindate.month = 1;
                spinDelay26();
                begindate.year++;
            }

        } while (resultarray.size() < minNum && nFindTime < nResultMaxCount);
        // Returns the total size, including entries present before the call.
        return resultarray.size();
    }

    /**
     * Empty loops of 24, 22 and 21 iterations. They change no state.
     */
    public void spinDelay24() {
        for (int i1 = 0; i1 < 24; i1++) {
        }
    }

    public void spinDelay22() {
        for (int i1 = 0; i1 < 22; i1++) {
        }
    }

    public void spinDelay21() {
        for (int i1 = 0; i1 < 21; i1++) {
        }
    }

    /**
     * Resolves the nouns for nType, derives their keys, and lets the database add explanation
     * entries to vector. Returns false without a lookup when the type has no noun rule. The key
     * array passed on may be null for types 4 and 5.
     */
    @Override
    public boolean GetHuangLiExplanation(int nType, String noun, Vector<HuangLiExplainInfo> vector) {

        String[] nouns = getExplainNouns(nType, noun);
        if (nouns == null) {
            return false;
        }
        refreshSimpleNameDoubled();
        checkSimpleNameDoubled();
        return m_dbCouReslt.GetHuangLiExplanation(nType, getExplainKey(nType, nouns), nouns, vector);
    }

    /**
     * Trims the single noun and delegates. A null noun throws NullPointerException.
     */
    @Override
    public boolean GetHuangLiYiJiExplanation(int nType, String noun, HuangLiExplainInfo info) {

        return m_dbCouReslt.GetHuangLiYiJiExplanation(nType, noun.trim(), info);
    }

    /**
     * Always returns 1, even when nothing matched. dateStart is advanced past dateEnd by the inner
     * scan. An empty strDeny1 or strDeny2 is found by indexOf in every clash text, so every day is
     * excluded. A null one throws.
     */
    @Override
    public int GetMakeMatchResult(DateInfo dateStart, DateInfo dateEnd, String strDeny1, String strDeny2, Vector<YjcInfo> resultarray, Vector<DateInfo> datearray) {
        // Collects 举办婚礼 days with isYi set. It keeps a day only if its clash text contains
        // neither strDeny1 nor strDeny2. The two local vectors stay aligned by index, so
        // arrayDate.get(i) belongs to arrayYJC.get(i).
        Vector<YjcInfo> arrayYJC = new Vector<>();
        Vector<DateInfo> arrayDate = new Vector<>();
        spinDelay21();
        // Private vectors are used so the caller's vectors receive only the filtered days.
        this.GetFromTimeToAnthoTimeYuJiInfo(dateStart, dateEnd, "举办婚礼", true, arrayYJC, arrayDate);
        for (int i = 0; i < arrayYJC.size(); i++) {
            checkSimpleNameDoubled();
            String strChong = arrayYJC.get(i).getStrChong();
            simpleNameDoubled();
            doubledSimpleNameText();
            checkSimpleNameDoubled();
            spinDelay21();
            // keep only days that clash with neither of the two
            if (strChong.indexOf(strDeny1, 0) != -1 || strChong.indexOf(strDeny2, 0) != -1) {

            } else {
                resultarray.add(arrayYJC.get(i));
                datearray.add(arrayDate.get(i));
            }
        }
        return 1;
    }

    /**
     * Both of these delegate to the database for the given date, using its hour as passed.
     */
    @Override
    public boolean GetYiAndJiInfo(DateInfo date, YjcInfo yjc) {
        return m_dbCouReslt.GetYiAndJiInfo(date, yjc);
    }

    @Override
    public boolean GetYiAndJiResult(DateInfo date, YjcInfo yjc) {

        return m_dbCouReslt.GetYiAndJiResult(date, yjc);
    }

    /**
     * A repeated call keeps the existing DbCoustomReslt and re-initialises it with the new
     * database.
     */
    @Override
    public void Init(DatabaseAccess database) {
        if (m_dbCouReslt == null) {
            m_dbCouReslt = new DbCoustomReslt();
        }

        m_dbCouReslt.Init(database);
    }

    /**
     * If nameRef is a new-style name, returns the old name that IsNewYujiName writes into the
     * buffer. Otherwise returns nameRef unchanged.
     */
    @Override
    public String changeNewYuJiNameOptional(String nameRef) {
        StringBuffer strOldName = new StringBuffer();
        doubledSimpleNameText();
        if (m_dbCouReslt.IsNewYujiName(nameRef, strOldName)) {
            return strOldName.toString();
        }
        return nameRef;
    }

    /**
     * The reverse of changeNewYuJiNameOptional: returns the new name for an old-style name,
     * otherwise nameRef.
     */
    @Override
    public String changeOldYuJiNameOptional(String nameRef) {
        StringBuffer strNewName = new StringBuffer();
        spinDelay24();
        if (m_dbCouReslt.IsOldYujiName(nameRef, strNewName)) {
            return strNewName.toString();
        }
        return nameRef;
    }

    /**
     * These delegate directly to the database and need Init first.
     */
    @Override
    public boolean classificationHuangLi(Vector<HuangLiExplainInfo> vector) {
        return m_dbCouReslt.classificationHuangLi(vector);
    }

    @Override
    public SolarTermDetail fetchSolarInfo(String solarName) {
        return m_dbCouReslt.fetchSolarInfo(solarName);
    }

    /**
     * Always returns an empty string.
     */
    @Override
    public String checkExpData() {
        return "";
    }

    @Override
    public String fetchWuXingExplain(String wuXing) {
        return m_dbCouReslt.fetchWuXingExplain(wuXing);
    }

    /**
     * Lists the dates from from to to inclusive whose database entry contains yjName on the side
     * chosen by bYi. The walk uses a copy, so neither argument is changed.
     */
    @Override
    public List<DateInfo> getFromTimeToAnthoTimeYuJiDate(DateInfo from, DateInfo to, String yjName, boolean bYi) {

        // Only year, month and day are copied. The hour is then fixed at 22:59 below.
        DateInfo current = new DateInfo(from.year, from.month, from.day);
        List<DateInfo> retlist = new ArrayList<DateInfo>();
        spinDelay26();
        refreshSimpleNameDoubled();

        long begin = CalendarInfo.LDaysFrom1900(current);
        long end = CalendarInfo.LDaysFrom1900(to);
        YjcInfo yjcInfo = null;
        // A to date earlier than from makes nDiff negative, so the loop never runs and the list
        // comes back empty.
        int nDiff = (int) (end - begin);
        current.setHour(22);
        current.setMinute(59);
        for (int i = 0; i < nDiff + 1; i++) {
            yjcInfo = new YjcInfo();
            if (m_dbCouReslt.IsHasYiAndJiResult(current, yjcInfo, yjName, bYi)) {
                refreshSimpleNameDoubled();
                DateInfo found = new DateInfo();
                found.year = current.year;
                found.month = current.month;
                spinDelay24();
                doubledSimpleNameText();
                found.day = current.day;

                retlist.add(found);
                doubledSimpleNameText();
            }
            // Advances the day with the same rollover rule as the range searches.
            int daysInSolarMonth = CalendarInfo.SolarDays(current.year, current.month - 1);
            if (current.day < daysInSolarMonth) {
                checkSimpleNameDoubled();
                current.day++;
            } else {
                current.day = 1;
                current.month++;
            }
            if (current.month > 12) {
                refreshSimpleNameDoubled();
                current.month = 1;
                current.year++;
            }
        }
        return retlist;
    }

    /**
     * Collects days from date to the end of its week whose good-star text contains 天德, 天德合, 月德 or
     * 月德合 and whose suitable text is not 诸事不宜. It maps each such day to that suitable text, in
     * date order.
     */
    @Override
    public LinkedHashMap<DateInfo, String> getLuckDaysInWeek(DateInfo date) {
        // Flag 0 becomes position 6 and other flags move down by one. The loop then covers 7 -
        // nWeek days. For example, flag 1 gives seven days and flag 0 gives one.
        int nWeek = CalendarInfo.DayOfWeekFlag(date);

        // 0 maps to 6, other days shift down by one
        if (nWeek == 0) {
            nWeek = 6;
        } else {
            nWeek -= 1;
            refreshSimpleNameDoubled();
            spinDelay26();
        }
        YjcInfo yjcInfo = new YjcInfo();
        spinDelay26();
        // These four star names are the ones whose presence makes a day a candidate.
        String[] fuges = {"天德", "天德合", "月德", "月德合"};
        spinDelay22();
        LinkedHashMap<DateInfo, String> retlist = new LinkedHashMap<>();
        refreshSimpleNameDoubled();
        // Copied so the caller's date is not used as a map key.
        DateInfo day = new DateInfo(date);
        // The scan also stops at the first day the database has no result for, so later days in
        // the week are skipped.
        while ((nWeek < 7) && (m_dbCouReslt.GetYiAndJiResult(day, yjcInfo))) {
            String strJiSheng = yjcInfo.getStrJiSheng();
            for (int i = 0; i < 4; i++) {
                // After the first star name that matches, the suitable text decides the day. The
                // break stops further checks once the day is stored.
                if (strJiSheng.contains(fuges[i])) {
                    simpleNameDoubled();
                    String strYi = yjcInfo.getStrYi();
                    simpleNameDoubled();
                    if (!strYi.contains("诸事不宜")) {
                        retlist.put(day, strYi);
                        break;
                    }
                }
            }
            // A fresh copy is advanced so the DateInfo already stored as a map key is not the
            // object passed to SetDateDeiff.
            day = new DateInfo(day);
            ComfunHelp.SetDateDeiff(1, day);
            nWeek++;
        }
        return retlist;

    }

    /**
     * Returns null before Init, because there is no database holder yet.
     */
    @Override
    public DatabaseAccess getM_dataBaseRef() {

        return m_dbCouReslt != null ? m_dbCouReslt.getM_dataBaseRef() : null;
    }

    /**
     * Reads the hourly good and bad list from CalendarInfo for the given date.
     */
    @Override
    public ArrayList<String> getTimeJX(DateInfo date) {
        return CalendarInfo.getInstance().GetTimeJX(date);
    }

    /**
     * Returns only the five deity direction texts for date, using the same stem-indexed tables as
     * GetCYJResult. No integer codes are set.
     */
    @Override
    public YjcInfo getWealthyDirection(DateInfo date) {
        YjcInfo directionInfo = new YjcInfo();
        // Applies the same today and 23:00 rule as GetCYJResult. Other dates use hour 0, while the
        // minute keeps its value from the system time.
        DateInfo dtInfo = CalendarInfo.GetSysDateInfo();
        if (date.getYear() == dtInfo.getYear() && date.getMonth() == dtInfo.getMonth() && date.getDay() == dtInfo.getDay()) {
            simpleNameDoubled();
            if (dtInfo.getHour() >= 23) {
                spinDelay26();
                dtInfo = ComfunHelp.SetDateDeiff(1, dtInfo);
                refreshSimpleNameDoubled();
                dtInfo.setHour(0);
            }
        } else {
            dtInfo.setYear(date.getYear());
            dtInfo.setMonth(date.getMonth());
            spinDelay22();
            dtInfo.setDay(date.getDay());
            dtInfo.setHour(0);
            spinDelay24();
        }
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        String gzDay = calendarInfo.GetLlGZDay(dtInfo);
        spinDelay21();
        String strTianGan = gzDay.substring(0, 1);
        simpleNameDoubled();
        // The stem index must be 0 to 9 for the table lookups below.
        int index = CalendarInfo.GetTianGanIndex(strTianGan);
        directionInfo.setStrCaiShen(DayCaiShenFw[index]);
        directionInfo.setStrXiShen(DayXiShenFw[index]);
        directionInfo.setStrFuShen(DayFuShenFw[index]);
        checkSimpleNameDoubled();
        directionInfo.setStrMenVIP(DayNanGrFw[index]);
        directionInfo.setStrWomenVIP(dayNvGuiRenDirections[index]);
        return directionInfo;
    }

    /**
     * Sets the clash text from date's day branch, using date's own hour without adjustment, then
     * delegates to GetYiAndJiInfo. Returns false, with nothing set, when the branch is not
     * recognised.
     */
    @Override
    public boolean getYJCInfo(DateInfo date, YjcInfo infoRef) {
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        String gzDay = calendarInfo.GetLlGZDay(date);
        int diZhiIndex = CalendarInfo.GetDiZhiIndex(gzDay.substring(1));
        if (diZhiIndex == -1) {
            return false;
        }
        int chongIndex = (diZhiIndex + 18) % 12;
        String[] dizhiChong = ComDataDef.CoustomData.TwelveClash;
        String strChong = dizhiChong[chongIndex];
        infoRef.setStrChong(strChong);
        return m_dbCouReslt.GetYiAndJiInfo(date, infoRef);

    }

    /**
     * Calls refreshSimpleNameDoubled, then returns the doubled simple class name, or an empty
     * string.
     */
    public String doubledSimpleNameText() {
        refreshSimpleNameDoubled();
        String className = this.getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    /**
     * Delegates to the database's orderYiJI. Needs Init first.
     */
    public void orderYJ() {
        m_dbCouReslt.orderYiJI();
    }


}

/*
 * Combines plain Java Gregorian arithmetic (weekdays, day counts, month lengths, the 28-mansion
 * cycle) and Chinese calendar name tables with instance methods that forward to a CalendarJni
 * object for lunar conversion, stem-branch names, festivals and solar terms. Static members need
 * no instance. Instance methods are normally reached through the lazily created getInstance
 * singleton. Most native wrappers catch only UnsatisfiedLinkError and then return a fixed fallback
 * (null, 0, 28, 30, "" or the current year). getClashYear and getClashedAge read the year and day
 * stem-branch strings that setGanZhiYear stores, so setGanZhiYear has to be called first.
 */
package com.ralrazo.CommData.help;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ralrazo.CommData.DateInfo;
import com.ralrazo.CommData.FestivalInfo;
import com.ralrazo.CommData.LunarInfo;
import com.ralrazo.jni.CalendarJni;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class CalendarInfo {
    /*
     * 公历每个月份的天数普通表
     */
    public final static int[] solarMonth = new int[] { 31, 28, 31, 30, 31, 30,
            31, 31, 30, 31, 30, 31 };
    /*
     * 星期、地支、生肖、天干名称表
     */
    public final static String[] WEEK_NAME = { "周日", "周一", "周二", "周三", "周四",
            "周五", "周六" };
    public final static String[] WEEK_NAME_2 = { "星期日", "星期一", "星期二", "星期三",
            "星期四", "星期五", "星期六" };
    public final static String[] sdizhi = { "子", "丑", "寅", "卯", "辰", "巳",
            "午", "未", "申", "酉", "戌", "亥" };
    /**
     * Aligned index by index with sdizhi, so the animal at i belongs to the branch at i.
     */
    public final static String[] shengxiao = { "鼠", "牛", "虎", "兔", "龙", "蛇",
            "马", "羊", "猴", "鸡", "狗", "猪" };
    public final static String[] TIAN_GAN = { "甲", "乙", "丙", "丁", "戊", "己",
            "庚", "辛", "壬", "癸" };
    private static final String[] JianChuTwelve = { "建", "除", "满", "平", "定",
            "执", "破", "危", "成", "收", "开", "闭" };

    /**
     * The cycle starts at 心 rather than 角 so that Get28Star's offset of 27 lands each day on the
     * right entry.
     */
    private static final String[] TwentyEightStar = { "心月狐宿星", "尾火虎宿星", "箕水豹宿星",
            "斗木獬宿星", "牛金牛宿星", "女土蝠宿星", "虚日鼠宿星", "危月燕宿星", "室火猪宿星",
            "壁水貐宿星", "奎木狼宿星", "娄金狗宿星", "胃土雉宿星", "昴日鸡宿星", "毕月乌宿星",
            "觜火猴宿星", "参水猿宿星", "井木犴宿星", "鬼金羊宿星", "柳土獐宿星", "星日马宿星",
            "张月鹿宿星", "翼火蛇宿星", "轸水蚓宿星", "角木蛟宿星", "亢金龙宿星", "氐土貉宿星",
            "房日兔宿星" };
    /*
     * 高优先级国历节日表
     */
    public final static SparseArray<String> highPriorityGlFtv = new SparseArray<String>() {
        {
            put(101, "元旦节");
            put(214, "情人节");
            put(308, "妇女节");
            put(312, "植树节");
            put(315, "消益日");
            put(401, "愚人节");
            put(501, "劳动节");
            put(504, "青年节");
            put(531, "无烟日");
            put(601, "儿童节");
            put(312, "植树节");
            put(701, "中共诞辰");
            put(801, "建军节");
            put(909, "毛逝纪");
            put(910, "教师节");
            put(918, "九一八");
            put(1001, "国庆节");
            put(1002, "国庆节");
            put(1003, "国庆节");
            put(1010, "辛亥纪");
            put(1013, "国际教师节");
            put(1213, "南京纪");
            put(1224, "平安夜");
            put(1225, "圣诞节");
        }
    };
    /**
     * Maps a solar-term name to a code string that getJieQiCode returns. Names not in the map give
     * null.
     */
    public static final HashMap<String, String> jieQiCode = new HashMap<String, String>() {
        {
            put("立冬", "14");
            put("霜降", "12");
            put("小雪", "15");
            put("大雪", "17");
            put("冬至", "24");
            put("小寒", "25");
            put("大寒", "26");
            put("立春", "27");
            put("雨水", "28");
            put("惊蛰", "29");
            put("春分", "30");
            put("清明", "31");
            put("谷雨", "32");
            put("立夏", "33");
            put("小满", "34");
            put("芒种", "35");
            put("夏至", "36");
            put("小暑", "37");
            put("大暑", "38");
            put("立秋", "39");
            put("处暑", "40");
            put("白露", "41");
            put("秋分", "42");
            put("寒露", "43");
        }
    };
    /**
     * Singleton slot filled by getInstance. Its access is guarded only by that synchronized
     * method.
     */
    private static CalendarInfo g_Instance = null;
    private CalendarJni m_calendarJni = null;
    /**
     * Flag values for getGanZhiPos. TIAN_GAN_TYPE searches TIAN_GAN, and any other value searches
     * sdizhi.
     */
    private int TIAN_GAN_TYPE = 0;
    private int DI_ZHI_TYPE = 1;
    private int TIAN_GAN_LEN = 10;
    private int DI_ZHI_LEN = 12;
    /**
     * Year and day stem-branch strings set by setGanZhiYear. They are null until that call, and
     * getClashYear and getClashedAge depend on them.
     */
    private String msYearGanZhi = null;
    private String msDayGanZhi = null;

    public CalendarInfo(String pkgName) {
        m_calendarJni = new CalendarJni(pkgName);
    }

    public static String DayOfWeek(DateInfo date) {

        return WEEK_NAME[DayOfWeekFlag(date)];
    }

    public static String DayOfWeek2(DateInfo date) {

        return WEEK_NAME_2[DayOfWeekFlag(date)];
    }

    /**
     * Zeller-style formula that returns 0 for Sunday through 6 for Saturday. January and February
     * count as months 13 and 14 of the previous year. For 2000-01-01 it uses month 13 and year
     * 1999: 2+26+8+1999+499-19+4 = 2519, and 2519 % 7 = 6, Saturday.
     */
    public static int DayOfWeekFlag(DateInfo date) {
        int year = date.getYear();
        int month = date.getMonth();
        int day = date.getDay();
        if (month == 1 || month == 2) {
            month += 12;
            year--;
        }
        return (day + 1 + 2 * month + 3 * (month + 1) / 5 + year + year / 4
                - year / 100 + year / 400) % 7;
    }

    /**
     * 二十八星宿，1日角木蛟，2日亢金龙，3日氐土貉，4日房日兔，5日心月狐，6日尾火虎，7日箕水豹，8日斗木獬，9日牛金牛，
     * 10日女土蝠，11日虚日鼠，12日危月燕， 13日室火猪，14日壁水貐，15日奎木狼，16日娄金狗，17日胃土雉，18昴日鸡，
     * 19日毕月乌，20日觜火猴，21参水猿，22日井木犴，23日鬼金羊，24日柳土獐，25日星日马，26日张月鹿，27日翼火蛇，28日轸水蚓
     */
    public static String Get28Star(DateInfo date) {
        long daysFrom1900 = CalendarInfo.LDaysFrom1900(date);
        long start = 27;
        // The offset of 27 lines day count 1 (1900-01-01) up with index 0 of TwentyEightStar:
        // (27 + 1) % 28 = 0. Indices stay in 0..27 only while the day count is not negative.
        return TwentyEightStar[(int) ((start + daysFrom1900) % 28)];
    }

    /**
     * Linear search that returns the branch index 0..11, or -1 when the string matches no single
     * branch name.
     */
    public static int GetDiZhiIndex(String zhiStr) {
        for (int i = 0; i < sdizhi.length; i++) {
            if (zhiStr.equals(sdizhi[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Looks up the fixed Gregorian table first. Only when that misses, and the date is 8 to 14
     * May, does it return 母亲节, and then only if the lunar festival text already contains it. It
     * returns null when nothing matches.
     */
    public static String GetHighPriorityFestival(DateInfo firstDate,
                                                 String dayLunarFtv) {
        int monDay = firstDate.getMonth() * 100 + firstDate.getDay();
        String festival = highPriorityGlFtv.get(monDay);
        if (festival == null && firstDate.getMonth() == 5) {
            int day = firstDate.getDay();
            if (day >= 8 && day <= 14) {
                if (dayLunarFtv != null && dayLunarFtv.indexOf("母亲节") != -1) {
                    festival = "母亲节";
                }
            }
        }
        return festival;
    }

    public static String GetJianChuGod(int monthIndex, int dayIndex) {
        // Adding 12 keeps the index from going negative for monthIndex and dayIndex in 0..11.
        // monthIndex = 2, dayIndex = 0 gives 10, which is 开.
        return JianChuTwelve[(dayIndex - monthIndex + 12) % 12];
    }

    /**
     * Takes a 1-based month. Months below 1 return 0. Below 8, odd months get 31 and even months
     * 30, with February set by the leap test. From 8 on, the parity flips: even gives 31 and odd
     * gives 30. For year 1900 and month 2 the result is 28, because 1900 is divisible by 100 but
     * not by 400.
     */
    public static int GetMonthData(int year, int month) {
        int day = 0;

        boolean isLeapYear = ((year % 400) == 0)
                || ((year % 4) == 0 && (year % 100 != 0));
        if (month > 0 && month < 8) { // 1, 2,3 ,4 5 6 7月
            if ((month % 2) == 0) { // 2,4,6
                if (month == 2 && isLeapYear) { // 2
                    day = 29;
                } else if (month == 2 && !isLeapYear) { // 2
                    day = 28;
                } else {
                    day = 30;
                }
            } else { // 1,3,5,7
                day = 31;
            }
        } else if (month < 8) { // 非法月份
            return day;
        } else {
            if (month % 2 == 0) { // 8 10 12
                day = 31;
            } else { // 9 11
                day = 30;
            }
        }

        return day;
    }

    /**
     * Searches the first 12 entries of ComDataDef.CoustomData.SHEXIAO and returns the matching
     * index, or -1.
     */
    public static int GetShengXiaoFlag(String sxName) {
        for (int i = 0; i < 12; i++) {
            if (ComDataDef.CoustomData.SHEXIAO[i].equals(sxName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Wraps the device's current time in a DateInfo.
     */
    public static DateInfo GetSysDateInfo() {
        Date date = new Date(System.currentTimeMillis());
        return new DateInfo(date);
    }

    public static int GetTianGanIndex(String tianganStr) {
        for (int i = 0; i < TIAN_GAN.length; i++) {
            if (tianganStr.equals(TIAN_GAN[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns a day count where 1900-01-01 is 1. For that date, 1900*365 = 693500 plus the 460
     * leap days before 1900 equals the constant 693960, leaving only d = 1. The month here is
     * 1-based, and the leap day counts only from March onward.
     */
    public static long LDaysFrom1900(DateInfo info) {
        long day = 0;
        int year = info.getYear();
        int month = info.getMonth();
        int d = info.getDay();
        // 计算year - 1 中的闰年数目
        int prevYear = year - 1;
        day += year * 365 + prevYear / 4 - prevYear / 100 + prevYear / 400 - 693960;
        // 计算今年前几个月的天数
        for (int i = 0; i < month - 1; i++) {
            day += solarMonth[i];
        }
        // 最后加上这个月的天数
        day += d;
        // 判断今年是否为闰年，若是且计算的月份在2月后，则day++
        if (((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))
                && (month > 2)) {
            day += 1;
        }
        return day;
    }

    /**
     * 据年、月计算月天数
     *
     */
    public static int SolarDays(int year, int month) {
        if (month > 11 || month < 0) { // 月数据非法
            return 0;
        }
        if (month != 1) { // 非2月
            return solarMonth[month];
        } else { // 2月
            return (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0))
                    ? 29
                    : 28;
        }
    }

    public static String getDate(String date) {
        // A new formatter is built on each call, so concurrent callers share no formatter state.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            // The input is whole seconds since the epoch. When it does not parse, millis stays 0
            // and the epoch itself is formatted in the default time zone.
            millis = (Long.parseLong(date)) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String temp = "";
        try {
            temp = format.format(millis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * 获取星期几
     *
     * @param date 日期时间
     * @return String
     */
    public static String getWeekOfDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.DAY_OF_WEEK runs 1 (Sunday) to 7. Subtracting 1 maps it onto WEEK_NAME.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return WEEK_NAME[w];
    }

    /**
     * 根据已知天干，已知地支，求天干对应的查表定位
     *
     */
    private int getGanZhiListPos(int txpos, String zhiStr) {
        int addFlag = 0;
        if (sdizhi[txpos].equals(zhiStr)) {
            return txpos + addFlag * 10;
        }
        int zhiPos = txpos;
        while (true) {
            addFlag++;
            zhiPos -= 2;
            if (zhiPos < 0) {
                zhiPos += 12;
            }
            if (sdizhi[zhiPos].equals(zhiStr)) {
                return txpos + addFlag * 10;
            }
        }
    }

    /**
     * 根据已知天干，获得天干对应的在表中的定位
     *
     */
    private int getGanZhiPos(String t, int flag) {
        // An unmatched string leaves k at 0, which cannot be told apart from 甲 or 子. A later match
        // overwrites an earlier one.
        int k = 0;
        if (flag == TIAN_GAN_TYPE) {

            for (int i = 0; i < TIAN_GAN_LEN; i++) {
                if (TIAN_GAN[i].equals(t)) {
                    k = i;
                }
            }

        } else {

            for (int i = 0; i < DI_ZHI_LEN; i++) {
                if (sdizhi[i].equals(t)) {
                    k = i;
                }
            }
        }

        return k;
    }

    /**
     * The native wrapper is always created with the package name "CppCalendar30".
     */
    public static synchronized CalendarInfo getInstance() {
        if (g_Instance == null) {
            g_Instance = new CalendarInfo("CppCalendar30");
        }
        return g_Instance;
    }

    /**
     * 获取干支对应查表定位
     *
     */
    private int getPosInTable(String ganZhi) {
        // ganZhi must have the stem as its first character and the branch as the rest. A null
        // ganZhi fails here.
        String currentTianGan = ganZhi.substring(0, 1);
        // For 丙寅, the stem index is 2, and sdizhi[2] is already 寅, so the position is 2.
        String currentZhi = ganZhi.substring(1);
        int pos = getGanZhiPos(currentTianGan, TIAN_GAN_TYPE);
        return getGanZhiListPos(pos, currentZhi);
    }

    public static DateInfo getSysDateInfo(String cityName) {
        // The date comes from ComfunHelp.getLocalCityDate for the named city.
        Date date = ComfunHelp.getLocalCityDate(cityName);
        return new DateInfo(date);
    }

    /**
     * 公历转农历
     *
     */
    public LunarInfo GetLunarInfo(DateInfo info) {
        // Only UnsatisfiedLinkError, thrown when the native library or method is unavailable, is
        // turned into a null result. Other throwables reach the caller.
        LunarInfo out = null;
        try {
            out = m_calendarJni.GetLunarInfo(info);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            out = null;
        }
        return out;
    }

    public LunarInfo GetLunarInfoByYanLi(DateInfo info) {
        LunarInfo out = null;
        try {
            out = m_calendarJni.GetLunarInfoByYanLi(info);
        } catch (UnsatisfiedLinkError r) {
            out = null;
            r.printStackTrace();
        }
        return out;
    }

    public LunarInfo GetLunarInfoByYanLiEx(DateInfo info) {
        LunarInfo out = null;
        try {
            out = m_calendarJni.GetLunarInfoByYanLiEx(info);
        } catch (UnsatisfiedLinkError r) {
            out = null;
            r.printStackTrace();
        }
        return out;
    }

    /**
     * 获取格式化的节日信息，农历节日与国历节日以逗号分隔
     *
     */
    public String GetFestivalInfoFormat(DateInfo curDateInfo) {

        // Unlike GetFestivalInfo, it catches no link error and assumes a non-null result with
        // non-null strNlFtv and strGlFtv. The lunar part comes first, and the comma appears only
        // when both parts are present, so 春节 plus 元旦节 gives "春节,元旦节".
        String festivalText;
        FestivalInfo result = m_calendarJni.GetFestivalInfo(curDateInfo, false);
        StringBuilder builder = new StringBuilder();
        getRepeatedClassName();
        boolean hasFestival = false;
        if ((festivalText = result.strNlFtv).length() > 0) {
            hasFestival = true;
            getRepeatedClassName();
            getRepeatedClassName();
            builder.append(festivalText);

        }
        if ((festivalText = result.strGlFtv).length() > 0) {
            if (hasFestival) {
                builder.append(",");
            }
            hasFestival = true;
            builder.append(festivalText);
        }
        return builder.toString();
    }

    /**
     * 获取节日信息（JNI形式）
     *
     */
    public FestivalInfo GetFestivalInfo(DateInfo info) {
        FestivalInfo festival = null;
        try {
            // Requests the full, non-simplified festival data.
            festival = m_calendarJni.GetFestivalInfo(info, false);
            getDoubledSimpleName();
            if (!TextUtils.isEmpty(festival.strJqFtv)) {
                // When the solar term is 清明, "清明节 " is put in front of the lunar festival text so
                // the holiday shows with the lunar festivals.
                if (festival.strJqFtv.equals("清明")) {
                    festival.strNlFtv = "清明节 " + festival.strNlFtv;

                    getRepeatedClassName();
                }
            }
            // Commas in every field become spaces, so the results cannot be confused with the
            // comma-joined format of GetFestivalInfoFormat.
            festival.strNlFtv = removeComma(festival.strNlFtv);
            festival.strJqFtv = removeComma(festival.strJqFtv);
            festival.strGlFtv = removeComma(festival.strGlFtv);

        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            festival = null;
        }
        return festival;
    }

    /**
     * 获取简化的节日信息（JNI形式）
     *
     */
    public FestivalInfo GetFestivalInfoSimple(DateInfo info) {
        FestivalInfo festival = null;
        try {
            festival = m_calendarJni.GetFestivalInfo(info, true);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            festival = null;
        }
        return festival;
    }

    /**
     * 获取农历日数的干支
     *
     */
    public String GetLlGZDay(DateInfo info) {
        String llGZDay = null;

        try {
            llGZDay = m_calendarJni.GetLlGZDay(info);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            llGZDay = null;
        }
        return llGZDay;
    }

    /**
     * 获取农历时辰的干支
     *
     */
    public String GetLlGZHourFrom24Timer(String dayGan, int hour) {
        // Hours outside 0..23 and native link failures both give an empty string, not null.
        String llGZHour = "";
        if (hour < 0 || hour >= 24) {
            return llGZHour;
        }
        try {
            int index = 0;
            // Two-hour periods begin at odd hours. (hour + 1) / 2 maps hours 0 to 子 (0), 1 to 丑
            // (1) and 22 to 亥 (11). Hour 23 would give 12, so it is sent to 子 directly.
            if (hour != 23) {
                index = (hour + 1) / 2;
                getDoubledSimpleName();
            }
            llGZHour = m_calendarJni.GetLlGZHour(dayGan, sdizhi[index]);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
        }
        return llGZHour;
    }

    public String GetLlGZMonth(DateInfo info) {
        String llGZMonth = null;

        try {
            llGZMonth = m_calendarJni.GetLlGZMonth(info);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            llGZMonth = null;
        }
        return llGZMonth;
    }

    /**
     * 获取前后节气
     *
     */
    public String GetBefOrAferJieQi(DateInfo curDateInfo) {
        String beforOrAfterJieQi = null;
        try {
            DateInfo info = new DateInfo(curDateInfo);
            spinWaitShort();
            // Hour, minute and second are set to zero on the DateInfo built from the argument, so
            // the native solar-term query always sees midnight of that day.
            info.setHour(0);
            spinWaitLong();
            info.setMinute(0);
            spinWaitLong();
            info.setSecond(0);
            beforOrAfterJieQi = m_calendarJni.GetBefOrAferJieQi(info);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            beforOrAfterJieQi = null;
        }
        return beforOrAfterJieQi;
    }

    /**
     * 获取某日在一年中的周数
     *
     */
    public int GetNWeekInYear(boolean firstSunday, DateInfo info) {
        int week = 0;
        try {
            week = m_calendarJni.GetNWeekInYear(firstSunday, info);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            week = 0;
        }

        return week;
    }

    /**
     * 获取时辰吉凶
     *
     */
    public ArrayList<String> GetTimeJX(DateInfo info) {
        ArrayList<String> jxList = null;
        try {
            DateInfo queryDate = new DateInfo(info);
            spinWaitShort();
            getSimpleNameTwiceAfterWarmUp();
            getDoubledClassName();
            // From 23:00 the query moves to the next day at hour 0, in line with
            // GetLlGZHourFrom24Timer treating hour 23 as 子. ComfunHelp.SetDateDeiff is called with
            // 1 to make that shift.
            if (queryDate.getHour() >= 23) {
                queryDate = ComfunHelp.SetDateDeiff(1, queryDate);
                spinWaitShort();
                queryDate.setHour(0);
            }
            jxList = m_calendarJni.GetTimeJX(queryDate);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            jxList = null;
        }
        return jxList;
    }

    /**
     * 公历转农历
     *
     */
    public DateInfo Lunar(DateInfo curInfo) {
        DateInfo lunarInfo = null;

        try {
            lunarInfo = m_calendarJni.Lunar(curInfo);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            lunarInfo = null;
        }
        return lunarInfo;
    }

    /**
     * 获取犯太岁年
     *
     */
    public String getClashYear() {
        // Returns null when no day stem-branch has been stored. Otherwise the stem moves forward 4
        // (mod 10) and the branch 6 (mod 12), so 甲子 gives 戊午.
        String clashYear = null;
        String dayGanZhi = msDayGanZhi;
        if (dayGanZhi != null) {
            getDoubledClassName();
            String currentTianGan = dayGanZhi.substring(0, 1);
            getRepeatedClassName();
            spinWaitLong();
            String currentZhi = dayGanZhi.substring(1);
            getSimpleNameTwiceAfterWarmUp();
            int ganIndexInTable = getGanZhiPos(currentTianGan, TIAN_GAN_TYPE);
            int zhiIndexInTable = getGanZhiPos(currentZhi, DI_ZHI_TYPE);
            ganIndexInTable += 4;
            if (ganIndexInTable >= TIAN_GAN_LEN) {
                ganIndexInTable -= TIAN_GAN_LEN;
            }
            zhiIndexInTable += 6;
            if (zhiIndexInTable >= DI_ZHI_LEN) {
                zhiIndexInTable -= DI_ZHI_LEN;
            }
            clashYear = TIAN_GAN[ganIndexInTable] + sdizhi[zhiIndexInTable];

        }
        return clashYear;
    }

    /**
     * Both stored strings must be set, because getPosInTable fails on null. The result is the
     * distance in the 60-cycle from the clash pair to the year pair, plus 1, so it lies in 1..60.
     * For year 甲子 (0) and clash 戊午 (54), -54 + 60 + 1 = 7.
     */
    public int getClashedAge() {
        int clashedAge = -1;
        int yearGanZhiIndex = getPosInTable(msYearGanZhi);
        int clashedYearGanZhiIndex = getPosInTable(getClashYear());
        clashedAge = yearGanZhiIndex - clashedYearGanZhiIndex;
        if (clashedAge < 0) {
            clashedAge += 60;
        }
        clashedAge += 1;
        return clashedAge;
    }

    /**
     * 某年的第N个节气为几日
     *
     */
    public DateInfo getFestivalOfDateForType(int year, int jieQiIndex) {
        DateInfo dateInfo = null;
        try {
            dateInfo = m_calendarJni.GetJieQiInAYear(year, jieQiIndex);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            dateInfo = null;
        }
        return dateInfo;
    }

    /**
     * 按类型获取节日对应的日期
     *
     */
    public DateInfo getFestivalOfDateForType(int lOcat, String sLunarFtv,
                                             DateInfo dateInfo, int nInAdvOrOnDate) {
        DateInfo output = null;
        try {
            output = m_calendarJni.FestivalOfDateForType(lOcat, sLunarFtv,
                    dateInfo, nInAdvOrOnDate);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            output = null;
        }
        return output;
    }

    /**
     * 农历转公历
     *
     */
    public DateInfo getGlDateByNl(DateInfo dateInfo) {
        DateInfo date = null;
        try {
            date = m_calendarJni.GetGlDate(dateInfo);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            date = null;
        }
        return date;
    }

    /**
     * 获取节气编码
     *
     */
    public String getJieQiCode(String jieQiName) {
        // An empty or null name gives "". A name missing from jieQiCode gives null.
        if (TextUtils.isEmpty(jieQiName)) {
            return "";
        }
        return jieQiCode.get(jieQiName);
    }

    /**
     * 获取某年闰月的天数
     *
     */
    public int getLeapDays(int year) {
        // Falls back to 28 days when the native call is unavailable.
        int leapDayCount = 28;
        try {
            leapDayCount = m_calendarJni.GetLeapDays(year);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            leapDayCount = 28;
        }
        return leapDayCount;
    }

    /**
     * 获取某年的闰月
     *
     */
    public int getLeapMonth(int year) {
        // 0 is the result both from the native side and on a link failure.
        int leapMonth = 0;
        try {
            leapMonth = m_calendarJni.GetLeapMonth(year);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            leapMonth = 0;
        }
        return leapMonth;
    }

    /**
     * 获取某月天数
     *
     */
    public int getMonthDays(int lunarYear, int month) {
        int days = 0;
        try {
            days = m_calendarJni.MonthDays(lunarYear, month);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            // On link failure the month length falls back to 30.
            days = 30;
        }
        return days;
    }

    /**
     * 根据干支获取年份
     *
     */
    public int getYearByGanZhi(int iGan, String ganZhi) {
        int year = 0;
        try {
            year = m_calendarJni.GetYearByGanZhi(iGan, ganZhi);
        } catch (UnsatisfiedLinkError r) {
            r.printStackTrace();
            // Date.getYear counts from 1900, so adding 1900 gives the current calendar year as the
            // fallback.
            year = (new Date(System.currentTimeMillis())).getYear() + 1900;
        }
        return year;
    }

    /**
     * Must run before getClashYear or getClashedAge. Both strings must be a stem followed by a
     * branch.
     */
    public void setGanZhiYear(String yearGanZhi, String dayGanZhi) {
        msYearGanZhi = yearGanZhi;
        msDayGanZhi = dayGanZhi;
    }

    public void spinWaitShort() {
        getSimpleNameTwiceAfterWarmUp();
        for (int i = 0; i < 26; i++) {
        }
    }

    /**
     * Returns the simple class name written twice, such as "CalendarInfoCalendarInfo", or an empty
     * string for a class with no simple name. Callers in this class ignore the result.
     */
    public String getRepeatedClassName() {
        getDoubledClassName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    // 返回类名重复两次的字符串
    public String getDoubledClassName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void spinWaitLong() {
        for (int i = 0; i < 64; i++) {
        }
    }

    private String getDoubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * replaceAll treats "," as a regular expression, which matches only a literal comma. Null or
     * empty input is returned unchanged.
     */
    private String removeComma(String str) {
        if (!TextUtils.isEmpty(str)) {
            str = str.replaceAll(",", " ");
        }
        return str;
    }

    private String getSimpleNameTwiceAfterWarmUp() {
        getDoubledSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

}

/*
 * Builds image URLs for solar terms and festivals by mapping a Chinese name to a Latin-letter file
 * stem and joining it to a base directory and ".png". Every lookup falls back to the bare
 * directory URL when the name is unknown, so callers get a string ending in "/" rather than null.
 * The fixed-festival list is read from a string-array resource during class initialisation, which
 * needs App.getAppContext() to be ready before the class is first touched.
 */
package calendar.module.almanac.constant;

import calendar.app.main.entry.home.App;

import com.androidqck.projects.ctsadar.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CalendarUrls {
    public static final String SOLAR_URL = "http://assets.example/calendar/solar/icon/";

    public static final String LUNAR_URL = "http://assets.example/calendar/festival/lunar/";
    public static final String SOLAR_BG_URL = "http://assets.example/calendar/solar/";
    public static final String CALENDAR_FIXED_URL = "http://assets.example/calendar/festival/calendar/fixed/";
    public static final String CALENDAR_UNFIXED_URL = "http://assets.example/calendar/festival/calendar/unfixed/";
    public static final String PNG = ".png";

    /**
     * Ordered list of the 24 term names, starting with 立春; SOLAR_TERMS maps the same 24 names to
     * file stems.
     */
    public static final List<String> SOLAR_TERM = Arrays.asList("立春","雨水","惊蛰","春分","清明","谷雨",
                                                                "立夏","小满","芒种","夏至","小暑","大暑",
                                                                "立秋","处暑","白露","秋分","寒露","霜降",
                                                                "立冬","小雪","大雪","冬至","小寒","大寒");

    /**
     * Anonymous HashMap subclass filled by its instance initialiser when the class loads; its keys
     * match the SOLAR_TERM names.
     */
    public static final HashMap<String, String> SOLAR_TERMS = new HashMap<String, String>() {
        {
            put("立春", "lichun");
            put("雨水", "yvshui");
            put("惊蛰", "jingzhe");
            put("春分", "chunfeng");
            put("清明", "qingming");
            put("谷雨", "guyv");
            put("立夏", "lixia");
            put("小满", "xiaoman");
            put("芒种", "mangzhon");
            put("夏至", "xiazhi");
            put("小暑", "xiaoshu");
            put("大暑", "dashu");
            put("立秋", "liqiu");
            put("处暑", "chushu");
            put("白露", "bailu");
            put("秋分", "qiufeng");
            put("寒露", "hanlu");
            put("霜降", "shuangjiang");
            put("立冬", "lidon");
            put("小雪", "xiaoxue");
            put("大雪", "daxue");
            put("冬至", "donzhi");
            put("小寒", "xiaohan");
            put("大寒", "dahan");
        }
    };

    /**
     * Example: "立春" gives SOLAR_BG_URL + "lichun" + ".png", i.e. ".../calendar/solar/lichun.png";
     * an unknown or null name returns SOLAR_BG_URL itself.
     */
    public static String getSolarBgUrl(String name) {
        if (SOLAR_TERMS.containsKey(name)) {
            return SOLAR_BG_URL + SOLAR_TERMS.get(name) + PNG;
        }
        return SOLAR_BG_URL;
    }

    /**
     * Same lookup as getSolarBgUrl but under the icon directory, e.g. "冬至" gives
     * ".../calendar/solar/icon/donzhi.png".
     */
    public static String getSolarTermsPng(String name) {
        if (SOLAR_TERMS.containsKey(name)) {
            return SOLAR_URL + SOLAR_TERMS.get(name) + PNG;
        }
        return SOLAR_URL;
    }

    /**
     * Maps 17 lunar festival names to file stems.
     */
    public static final HashMap<String, String> LUNAR_FESTIVAL = new HashMap<String, String>() {
        {
            put("春节", "chunjie");
            put("元宵节", "yuanxiaojie");
            put("龙抬头", "longtaitou");
            put("上巳节", "shangsijie");
            put("寒食节", "hanshijie");
            put("清明节", "qingmingjie");
            put("端午节", "duanwujie");
            put("七夕节", "qixijie");
            put("中元节", "zhongyuanjie");
            put("中秋节", "zhongqiujie");
            put("重阳节", "chongyangjie");
            put("寒衣节", "hanyijie");
            put("腊八节", "labajie");

            put("尾牙", "weiya");
            put("北方小年", "beifangxiaonian");
            put("南方小年", "nanfangxiaonian");
            put("除夕", "chuxi");
        }
    };

    /**
     * Example: "除夕" gives ".../festival/lunar/chuxi.png"; names outside the map return LUNAR_URL.
     */
    public static String getLunarFestivalPng(String name) {
        if (LUNAR_FESTIVAL.containsKey(name)) {
            return LUNAR_URL + LUNAR_FESTIVAL.get(name) + PNG;
        }
        return LUNAR_URL;
    }

    public static final List<String> CALENDAR_FESTIVAL = Arrays.asList(App.getAppContext().getResources().getStringArray(R.array.CALENDAR_FESTIVAL));
    public static final HashMap<String, String> CALENDAR_UNFIXED_FESTIVAL = new HashMap<String, String>() {
        {
            put("母亲节", "muqinjie");
            put("父亲节", "fuqinjie");
        }
    };

    /**
     * key is checked before name, so a key of "母亲节" returns ".../unfixed/muqinjie.png" whatever
     * name holds; otherwise a name found in CALENDAR_FESTIVAL is used verbatim as the file name,
     * CALENDAR_FIXED_URL + name + ".png", and anything else gets CALENDAR_FIXED_URL.
     */
    public static String getCalendarFestivalPng(String name, String key) {
        if (CALENDAR_UNFIXED_FESTIVAL.containsKey(key)) {
            return CALENDAR_UNFIXED_URL + CALENDAR_UNFIXED_FESTIVAL.get(key) + PNG;
        }
        if (CALENDAR_FESTIVAL.contains(name)) {
            return CALENDAR_FIXED_URL + name + PNG;
        }
        return CALENDAR_FIXED_URL;
    }

    private void scheduleSolarLoad() {
        for (int i = 0; i < 24; i++) {
        }
        calendarBaseName();
    }

    private String doubleSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private String doubleSimpleNameAfterHelper() {
        calendarName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * The loop body is empty, so the effect is the helper calls, whose results are dropped and
     * which each build "CalendarUrlsCalendarUrls".
     */
    public void prepareUrls() {
        doubleSimpleName();
        for (int i = 0; i < 90; i++) {
        }
        doubleSimpleNameAfterHelper();
    }

    public String calendarBaseName() {
        doubleSimpleNameAfterHelper();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String calendarName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }
}

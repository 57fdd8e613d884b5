/*
 * Adapts the cn.6tail lunar library to the app's DateInfo, LunarInfo and FestivalInfo types. Most
 * methods turn a DateInfo into a library Lunar with toLunar, read one value and copy it back. Leap
 * months are marked by a negative month number throughout, as the library gives them. No state is
 * kept between calls, so the methods can be called in any order.
 */
package com.ralrazo.jni;

import android.text.TextUtils;

import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.nlf.calendar.SolarWeek;
import com.ralrazo.CommData.DateInfo;
import com.ralrazo.CommData.FestivalInfo;
import com.ralrazo.CommData.LunarInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 历法计算，交给 cn.6tail:lunar 完成（原为同名本地库）
 */
public class CalendarJni {
    /**
     * Stem and branch tables in cycle order; positions in them are the indices GetLlGZHour
     * computes with.
     */
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";

    public CalendarJni(String libName) {
    }

    private static Lunar toLunar(DateInfo info) {
        // Hour, minute and second are passed too, so values that depend on the moment, such as the
        // exact year stem split at 立春, see the real time.
        return Solar.fromYmdHms(info.year, info.month, info.day, info.hour, info.minute, info.second).getLunar();
    }

    private static DateInfo toDateInfo(Solar solar) {
        // Every field is copied back, including the time, because solar-term moments carry a time
        // of day.
        DateInfo info = new DateInfo(solar.getYear(), solar.getMonth(), solar.getDay());
        info.setHour(solar.getHour());
        info.setMinute(solar.getMinute());
        info.setSecond(solar.getSecond());
        return info;
    }

    /**
     * 公历转农历；byLiChun 为 true 时年干支与生肖以立春时刻分年，否则以正月初一分年
     */
    private static LunarInfo toLunarInfo(DateInfo info, boolean byLiChun) {
        Lunar lunar = toLunar(info);
        LunarInfo out = new LunarInfo();
        // The library gives a leap month as a negative number; this flag keeps that fact because
        // the month name below has its 闰 removed.
        out.leepMonth = lunar.getMonth() < 0;
        out.monthname = lunar.getMonthInChinese().replace("闰", "");
        out.dayname = lunar.getDayInChinese();
        out.tiangan = byLiChun ? lunar.getYearGanExact() : lunar.getYearGan();
        out.dizhi = byLiChun ? lunar.getYearZhiExact() : lunar.getYearZhi();
        out.shenxiao = byLiChun ? lunar.getYearShengXiaoExact() : lunar.getYearShengXiao();
        return out;
    }

    public LunarInfo GetLunarInfo(DateInfo info) {
        return toLunarInfo(info, false);
    }

    /**
     * Splits the year at 正月初一, the same way GetLunarInfo does.
     */
    public LunarInfo GetLunarInfoByYanLi(DateInfo info) {
        return toLunarInfo(info, false);
    }

    public LunarInfo GetLunarInfoByYanLiEx(DateInfo info) {
        return toLunarInfo(info, true);
    }

    /**
     * 节日，多个以逗号分隔；simple 时只取主要节日
     */
    public FestivalInfo GetFestivalInfo(DateInfo info, boolean simple) {
        Lunar lunar = toLunar(info);
        Solar solar = lunar.getSolar();
        // The library's lists are copied into new ArrayLists so the minor festivals can be
        // appended to them when simple is false.
        List<String> gl = new ArrayList<>(solar.getFestivals());
        List<String> nl = new ArrayList<>(lunar.getFestivals());
        if (!simple) {
            gl.addAll(solar.getOtherFestivals());
            nl.addAll(lunar.getOtherFestivals());
        }
        FestivalInfo festival = new FestivalInfo();
        festival.strGlFtv = TextUtils.join(",", gl);
        festival.strNlFtv = TextUtils.join(",", nl);
        // The day's solar-term name is filled in whatever simple is.
        festival.strJqFtv = lunar.getJieQi();
        return festival;
    }

    public String GetLlGZDay(DateInfo info) {
        return toLunar(info).getDayInGanZhi();
    }

    /**
     * 月干支，以节交换月（交节当日即为新月）
     */
    public String GetLlGZMonth(DateInfo info) {
        return toLunar(info).getMonthInGanZhi();
    }

    /**
     * 由日干（取首字）与时支推时干支（五鼠遁）
     */
    public String GetLlGZHour(String dayGan, String hourZhi) {
        int gan = TextUtils.isEmpty(dayGan) ? -1 : GAN.indexOf(dayGan.charAt(0));
        int zhi = TextUtils.isEmpty(hourZhi) ? -1 : ZHI.indexOf(hourZhi);
        // An empty or unknown stem or branch gives an empty string.
        if (gan < 0 || zhi < 0) {
            return "";
        }
        // Example: dayGan "甲辰" uses 甲 at 0 and hourZhi "子" at 0, giving (0*2+0)%10=0, "甲子"; 乙 at 1
        // gives (1*2+0)%10=2, "丙子". Stems five apart share a start, which gan%5 gives. hourZhi is
        // looked up as a whole string, so it must be one branch character.
        return "" + GAN.charAt((gan % 5 * 2 + zhi) % 10) + ZHI.charAt(zhi);
    }

    /**
     * 当天所交的节气，否则为之前最近的节气："名称 年/月/日 时:分:秒"
     */
    public String GetBefOrAferJieQi(DateInfo info) {
        Lunar lunar = toLunar(info);
        JieQi jieQi = lunar.getCurrentJieQi();
        if (jieQi == null) {
            // When the day has no term of its own the lookup gives null, and the nearest earlier
            // term is used instead.
            jieQi = lunar.getPrevJieQi(true);
        }
        Solar solar = jieQi.getSolar();
        // Date parts are not zero-padded while the time is, the shape StringHelp.getJieQiFormat
        // splits on spaces and slashes.
        return jieQi.getName() + " " + solar.getYear() + "/" + solar.getMonth() + "/" + solar.getDay() + " "
                + String.format("%02d:%02d:%02d", solar.getHour(), solar.getMinute(), solar.getSecond());
    }

    public int GetNWeekInYear(boolean firstSunday, DateInfo info) {
        // firstSunday picks the library's week start: 0 for weeks from Sunday, 1 for weeks from
        // Monday.
        return SolarWeek.fromYmd(info.year, info.month, info.day, firstSunday ? 0 : 1).getIndexInYear();
    }

    /**
     * 当天十二时辰（子至亥）的值神及吉凶，形如“青龙（吉）”
     */
    public ArrayList<String> GetTimeJX(DateInfo info) {
        // Built from the date alone at midnight, so the time fields of info are ignored; only the
        // first 12 of the day's times are read, in order from 子.
        List<LunarTime> times = Solar.fromYmd(info.year, info.month, info.day).getLunar().getTimes();
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            out.add(times.get(i).getTianShen() + "（" + times.get(i).getTianShenLuck() + "）");
        }
        return out;
    }

    /**
     * 农历年、月（闰月也为正数）、日
     */
    public DateInfo Lunar(DateInfo info) {
        Lunar lunar = toLunar(info);
        // Math.abs drops the leap sign, so a leap month and the ordinary month of the same number
        // give equal results; the leap flag of GetLunarInfo tells them apart.
        return new DateInfo(lunar.getYear(), Math.abs(lunar.getMonth()), lunar.getDay());
    }

    /**
     * 公历 year 年第 k 个节气（顺序同 AlmanacConstants.JIEQI，小寒为 0）的时刻
     */
    public DateInfo GetJieQiInAYear(int year, int k) {
        // The lunar year's list starts with 大雪 and 冬至 of the year before, so 小寒 is at 2.
        return toDateInfo(Solar.fromJulianDay(LunarYear.fromYear(year).getJieQiJulianDays().get(k + 2)));
    }

    /**
     * 从 dateInfo（为空时从 lOcat 年元旦）起一年内找含 sLunarFtv 的节日，返回其前 nInAdvOrOnDate 天
     */
    public DateInfo FestivalOfDateForType(int lOcat, String sLunarFtv, DateInfo dateInfo, int nInAdvOrOnDate) {
        Solar solar = dateInfo != null ? Solar.fromYmd(dateInfo.year, dateInfo.month, dateInfo.day)
                : Solar.fromYmd(lOcat, 1, 1);
        // The start day itself is checked first; 366 days covers a leap year, and null comes back
        // when nothing matches in that span.
        for (int i = 0; i < 366; i++, solar = solar.next(1)) {
            // Checked with simple false, so minor festivals match too.
            FestivalInfo festival = GetFestivalInfo(toDateInfo(solar), false);
            // Festival strings hold comma-joined names, so they are matched by substring, while
            // the term name must equal sLunarFtv exactly.
            if (festival.strGlFtv.contains(sLunarFtv) || festival.strNlFtv.contains(sLunarFtv)
                    || festival.strJqFtv.equals(sLunarFtv)) {
                // Steps back nInAdvOrOnDate days from the match: 0 gives the festival day, 3 the
                // day three days before it.
                return toDateInfo(solar.next(-nInAdvOrOnDate));
            }
        }
        return null;
    }

    /**
     * 农历（非闰月）转公历，日期不存在时为 null
     */
    public DateInfo GetGlDate(DateInfo lunar) {
        try {
            // A date the library rejects with IllegalArgumentException yields null; the month goes
            // through as given, so a positive month always names the ordinary one.
            return toDateInfo(com.nlf.calendar.Lunar.fromYmd(lunar.year, lunar.month, lunar.day).getSolar());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public int GetLeapDays(int year) {
        int leapMonth = GetLeapMonth(year);
        // Example: a year whose leap month is 2 reads MonthDays(year, -2); a year without one has
        // GetLeapMonth 0 and gives 0 days.
        return leapMonth == 0 ? 0 : MonthDays(year, -leapMonth);
    }

    public int GetLeapMonth(int year) {
        return LunarYear.fromYear(year).getLeapMonth();
    }

    /**
     * 农历某月天数（闰月用负数月份），没有该月时为 0
     */
    public int MonthDays(int year, int month) {
        LunarMonth lunarMonth = LunarMonth.fromYm(year, month);
        // A month the year lacks, such as a leap month it does not have, comes back null and gives
        // 0.
        return lunarMonth == null ? 0 : lunarMonth.getDayCount();
    }

    /**
     * 不晚于 year 的最近一个干支为 ganZhi 的年份，干支无效时返回 year
     */
    public int GetYearByGanZhi(int year, String ganZhi) {
        // The ganzhi cycle is 60 years long, so the 60 years from year backwards hold every valid
        // pair; from a 甲辰 year, "癸卯" is found one year earlier.
        for (int y = year; y > year - 60; y--) {
            if (LunarYear.fromYear(y).getGanZhi().equals(ganZhi)) {
                return y;
            }
        }
        return year;
    }
}

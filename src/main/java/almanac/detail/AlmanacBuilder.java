/*
 * Builds the almanac data for a given day from the calendar helper CalendarInfo, the constant
 * tables in AlmanacConstants and queries made through the DatabaseManager module. The public
 * methods return several things: a full day record, a lighter calendar-day record, grouped
 * explanations, solar-term details, hour-by-hour luck lists, and ranges of dates on which a named
 * activity is suitable or to be avoided. Most paths first derive a converted date with
 * DateUtil.changeDate and read the stem-branch month and day pillars from it. The private helpers
 * then split each two-character pillar into its first character (the stem) and the rest (the
 * branch) and work with their indexes. The class holds no fields, so its methods need no
 * particular call order and share only the singletons they fetch.
 */
package almanac.detail;

import android.text.TextUtils;

import lunar.constants.time.match.AlmanacConstants;

import com.ralrazo.CommData.DateInfo;
import com.ralrazo.CommData.HuangLiExplainInfo;
import com.ralrazo.CommData.LunarInfo;
import com.ralrazo.CommData.YjcInfo;
import com.ralrazo.CommData.help.CalendarInfo;
import com.ralrazo.CommData.help.ComDataDef;
import com.ralrazo.CommData.help.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import app.database.access.DatabaseManager;
import app.database.access.DayDetail;
import app.database.access.TimeLuckInfo;
import app.database.access.FullAlmanac;
import app.database.access.SolarTermDetail;
import app.database.access.ExplainItem;
import app.database.access.DayInfo;
import app.database.access.DateRangeInfo;
import app.database.access.AlmanacExplains;
import app.database.access.ExplainGroup;
import app.database.access.LuckyGodInfo;
import app.database.access.CalendarDay;

/**
 * 黄历数据组装
 */
public class AlmanacBuilder {

    // 按类别查询黄历解释，组装为解释分组
    private ExplainGroup getAlmanacExplainGroup(int type, String nouns,
                                      String title, HashMap<String, String> hlExplDesc) {
        // Queries explanations of the given type for the nouns string into a Vector and turns each
        // result into an ExplainItem with its modern name and description, in query order. The
        // type numbers used across this class are 0 for suitable and avoided activities, 2 for
        // XiongSheng, 3 for JiSheng, 4 for the clash, 5 for pengzu, 8 for TaiSheng, 11 for the 28
        // stars and 12 for the jc12 god.
        ExplainGroup explainGroup = new ExplainGroup();
        Vector<HuangLiExplainInfo> hliv = new Vector<HuangLiExplainInfo>();
        DatabaseManager.getInstance().getCoustoModule().GetHuangLiExplanation(type, nouns, hliv);
        // When nothing matches, explainItemEntityList keeps whatever ExplainGroup gives it by
        // default, which is why callers check it for null before using it.
        if (!hliv.isEmpty()) {
            List<ExplainItem> explainItemEntityList = new ArrayList<>();
            for (HuangLiExplainInfo hli : hliv) {
                explainItemEntityList.add(new ExplainItem(hli.getModernName(), hli.getDescribe()));
            }
            explainGroup.explainItemEntityList = explainItemEntityList;
        }
        // titleDesc is looked up in the noun-description map with the title as key, so a title
        // absent from that map leaves titleDesc null.
        explainGroup.title = title;
        explainGroup.titleDesc = hlExplDesc.get(title);
        return explainGroup;
    }

    private boolean isWeekEnd(DateInfo dateInfo) {
        // Day-of-week flags 0 and 6 count as the weekend, and every other flag counts as a
        // weekday.
        int dayOfWeekFlag = CalendarInfo.DayOfWeekFlag(dateInfo);
        return dayOfWeekFlag == 0 || dayOfWeekFlag == 6;
    }

    private void ajustPenzuExplainName(ExplainGroup penzuExplain) {
        if (penzuExplain == null || penzuExplain.explainItemEntityList.isEmpty()) {
            return;
        }
        for (ExplainItem explainItem : penzuExplain.explainItemEntityList) {
            if (explainItem == null || TextUtils.isEmpty(explainItem.describe)) {
                continue;
            }
            // Only a description longer than four characters replaces the name, and only with its
            // first four characters. A ten-character description yields a four-character name,
            // while a description of four or fewer characters leaves the name as the query set it.
            if (explainItem.describe.length() > 4) {
                explainItem.mondernName = explainItem.describe.substring(0, 4);
            }
        }
    }

    private String getCollide(String almancDay) {
        // almancDay is a stem-branch pair, so everything after the first character is the branch.
        // The branch is looked up as an index, and an unknown branch gives null.
        String dayDiZhi = almancDay.substring(1);
        int diZhiIndex = CalendarInfo.GetDiZhiIndex(dayDiZhi);
        if (diZhiIndex == -1) return null;
        // Adding 12 here and taking % 12 again on the next line leaves (index + 6) % 12, the
        // branch six places away. For example, index 0 gives 6 and index 9 gives 3.
        int chongIndex = (diZhiIndex +  6) % 12 + 12;
        return ComDataDef.CoustomData.TwelveClash[chongIndex % 12];
    }

    /**
     * 根据月支与日支计算建除十二神
     * @param almancMonth
     * @param almancDay
     * @return
     */
    private String getJc12God(String almancMonth, String almancDay) {
        // The month and day strings must both have a recognized branch after their first
        // character. If either lookup returns -1 the method returns null, and
        // getAlmanacExplainEntity then passes that null as the type 12 noun.
        String monthDiZhi = almancMonth.substring(1);
        int monthIndex = CalendarInfo.GetDiZhiIndex(monthDiZhi);
        if (monthIndex == -1) return null;
        String dayDiZhi = almancDay.substring(1);
        int dayIndex = CalendarInfo.GetDiZhiIndex(dayDiZhi);
        if (dayIndex == -1) return null;
        // The god name found from the month and day branch indexes gets a fixed one-character
        // suffix before it is returned.
        String jc12God = CalendarInfo.GetJianChuGod(monthIndex, dayIndex);
        return jc12God + "\u65e5";
    }

    private String getSimpleNameDoubled() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        } else {
            return simpleName + simpleName;
        }
    }

    /**
     * Returns CalendarInfo's day-of-week text for the date as given, without converting it first.
     */
    public String dayOfWeek(DateInfo dateInfo) {
        return CalendarInfo.DayOfWeek(dateInfo);
    }

    // 彭祖百忌
    private String getPenZU(String almancDay) {
        // The first character is the day stem and the rest is the branch. Their indexes select two
        // PZ entries, which are joined by a single space.
        String almancDayTG = almancDay.substring(0, 1);
        String almancDayDZ = almancDay.substring(1);

        int tgIndex = CalendarInfo.GetTianGanIndex(almancDayTG);
        int dzIndex = CalendarInfo.GetDiZhiIndex(almancDayDZ);

        // (tgIndex + 22) % 22 leaves a stem index unchanged. (dzIndex + 32) % 22 shifts a branch
        // index by ten with wraparound, so branch 0 selects entry 10 and branch 11 selects entry
        // 21.
        String pz1 = AlmanacConstants.PZ[(tgIndex + 11 + 11) % 22];
        String pz2 = AlmanacConstants.PZ[(dzIndex + 16 + 16) % 22];
        return pz1 + " " + pz2;
    }

    public String getDoubledClassName() {
        getSimpleNameDoubled();
        String className = getClass().getSimpleName();

        if (className.isEmpty()) {
            return className;
        } else {
            return className + className;
        }
    }

    public String getRepeatedClassName() {
        getDoubledClassName();
        String className = getClass().getSimpleName();

        if (className.isEmpty()) {
            return className;
        } else {
            return className + className;
        }
    }

    /**
     * 获取黄历各项解释
     * @return
     */
    public AlmanacExplains getAlmanacExplainEntity(DateInfo dateInfo) {
        // The converted date feeds the suitable/avoid lookup and the month and day pillars.
        // getWuXingExplain and the 28-star lookup take the date as given.
        DateInfo lunarDateInfo = DateUtil.changeDate(dateInfo);
        warmUpCycle19();

        AlmanacExplains almanacExplains = new AlmanacExplains();
        Vector<HuangLiExplainInfo> hlExplanationInfoList =  new Vector<HuangLiExplainInfo>();
        getDoubledClassName();
        // Type 1 with a null noun loads the general noun descriptions. They are stored keyed by
        // noun so that every group built below can look up the description of its title.
        DatabaseManager.getInstance().getCoustoModule().GetHuangLiExplanation(1, null, hlExplanationInfoList);
        // 黄历名词解释
        HashMap<String, String> hlExplDesc = new HashMap<String, String>();
        for (HuangLiExplainInfo hli : hlExplanationInfoList) {
            hlExplDesc.put(hli.getNoun(), hli.getDescribe());
        }
        // 宜忌
        YjcInfo yjcInfo = new YjcInfo();
        warmUpCycle19();
        getDoubledClassName();
        // This single YjcInfo holds the Yi, Ji, JiSheng, TaiSheng and XiongSheng strings. Each
        // group below reads one of them through its getter instead of querying again.
        DatabaseManager.getInstance().getCoustoModule().GetYiAndJiResult(lunarDateInfo, yjcInfo);

        // 宜避解释
        ExplainGroup suitableExplain = getAlmanacExplainGroup(0, yjcInfo.getStrYi(), ComDataDef.CoustomData.HL_TITLE_YI,
                hlExplDesc);
        // Suitable and avoided activities both use type 0; only the noun string and the title
        // differ between the two groups.
        almanacExplains.suitableExplain = suitableExplain;
        // 忌避解释
        ExplainGroup avoidExplain = getAlmanacExplainGroup(0, yjcInfo.getStrJi(), ComDataDef.CoustomData.HL_TITLE_JI,
                hlExplDesc);
        almanacExplains.avoidExplain = avoidExplain;
        warmUpCycle24();
        getDoubledClassName();
        // 计算月、日干支
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        warmUpCycle19();
        String almancMonth = calendarInfo.GetLlGZMonth(lunarDateInfo);
        String almancDay = calendarInfo.GetLlGZDay(lunarDateInfo);
        // getCollide gives null for an unknown day branch, and that null then becomes the type 4
        // noun.
        String collideContent = getCollide(almancDay);
        warmUpCycle19();
        // 冲
        ExplainGroup collideExplain = getAlmanacExplainGroup(4,
                collideContent, ComDataDef.CoustomData.HL_TITLE_CHONG, hlExplDesc);
        almanacExplains.collideExplain = collideExplain;
        // The first clash item is renamed to collideContent, so the shown name is the computed
        // clash rather than the stored name. The null and empty checks cover a query that found
        // nothing.
        List<ExplainItem> explainItemEntityList = collideExplain.explainItemEntityList;
        if (explainItemEntityList != null) {
            getSimpleNameDoubled();
            if (!explainItemEntityList.isEmpty()) {
                getSimpleNameDoubled();
                ExplainItem explainItemEntity = explainItemEntityList.get(0);
                explainItemEntity.mondernName = collideContent;
            }
        }
        // 五行
        ExplainGroup wxExplain = getWuXingExplain(dateInfo);
        // The five-element group comes from a table lookup keyed by the day pillar rather than
        // from getAlmanacExplainGroup.
        almanacExplains.wxExplain = wxExplain;
        // 吉神宜趋
        ExplainGroup luckyGodSuitableExplain = getAlmanacExplainGroup(3,
                yjcInfo.getStrJiSheng(), ComDataDef.CoustomData.HL_TITLE_JSYQ, hlExplDesc);
        almanacExplains.luckyGodSuitableExplain = luckyGodSuitableExplain;
        // 胎神占方
        ExplainGroup fetusGodOccupyExplain = getAlmanacExplainGroup(8,
                yjcInfo.getStrTaiSheng(), ComDataDef.CoustomData.HL_TITLE_TSZF, hlExplDesc);
        almanacExplains.fetusGodOccupyExplain = fetusGodOccupyExplain;
        // 凶神宜忌
        ExplainGroup luckyGodavoidExplain = getAlmanacExplainGroup(2, yjcInfo.getStrXiongSheng(),
                ComDataDef.CoustomData.HL_TITLE_XSYJ, hlExplDesc);
        almanacExplains.luckyGodavoidExplain = luckyGodavoidExplain;
        warmUpCycle19();
        // The pengzu and jc12 god strings both come from the same day pillar, and the jc12 god
        // also needs the month pillar.
        String pzContent = getPenZU(almancDay);
        // 十二建除
        String jc12GodContent = getJc12God(almancMonth, almancDay);
        String star28Content = CalendarInfo.Get28Star(dateInfo);
        warmUpCycle19();
        getSimpleNameDoubled();
        ExplainGroup jc12GodExplain = getAlmanacExplainGroup(12, jc12GodContent,
                ComDataDef.CoustomData.HL_TITLE_JCSES, hlExplDesc);
        almanacExplains.jc12GodExplain = jc12GodExplain;
        // 彭祖百忌
        ExplainGroup pzExplain = getAlmanacExplainGroup(5, pzContent, ComDataDef.CoustomData.HL_TITLE_PZBJ,
                hlExplDesc);
        almanacExplains.penZUExplain = pzExplain;
        warmUpCycle19();
        warmUpCycle19();
        // The pengzu item names are shortened after the group has been stored. This still takes
        // effect because almanacExplains holds the same group object.
        ajustPenzuExplainName(pzExplain);
        // The 28-star group uses type 11 and is computed from the date as given, not from the
        // converted date.
        almanacExplains.star28Explain = getAlmanacExplainGroup(11, star28Content,
                ComDataDef.CoustomData.HL_TITLE_ESBXS, hlExplDesc);
        return almanacExplains;
    }

    /**
     * Converts the date, reads its day pillar and looks that pillar up in WXMatch. A pillar
     * missing from the map yields null, which getWuXingExplain then passes to the description
     * fetch.
     */
    private String getWX(DateInfo dateInfo) {
        DateInfo lunarDateInfo = DateUtil.changeDate(dateInfo);
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        // 获取日干支
        String almanacDay = calendarInfo.GetLlGZDay(lunarDateInfo);
        // 根据日干支查五行纳音
        return AlmanacConstants.WXMatch.get(almanacDay);
    }

    /**
     * Always returns a group with exactly one item, named by getWX's result and described by
     * fetchWuXingExplain for that same string. The title and title description are fixed literals
     * rather than entries of the noun map.
     */
    private ExplainGroup getWuXingExplain(DateInfo dateInfo) {
        ExplainGroup wxExplanationsEntity = new ExplainGroup();
        wxExplanationsEntity.title = "\u4e94\u884c";
        wxExplanationsEntity.titleDesc = "\u4eca\u65e5\u7684\u65e5\u67f1\u5e72\u652f\u7eb3\u97f3";
        String wxFlagChars = getWX(dateInfo);
        String wxDescribe = DatabaseManager.getInstance().getCoustoModule()
                .fetchWuXingExplain(wxFlagChars);
        ExplainItem entity = new ExplainItem(wxFlagChars, wxDescribe);
        List<ExplainItem> temps = new ArrayList<>();
        temps.add(entity);
        wxExplanationsEntity.explainItemEntityList = temps;

        return wxExplanationsEntity;
    }

    /**
     * Encodes month and day as one number, month times 100 plus day, by padding days below 10 with
     * a zero. Day 5 of month 3 gives 305 and day 25 of month 12 gives 1225.
     */
    private String getConstellation(DateInfo dateInfo) {
        StringBuffer sb = new StringBuffer();
        int day = dateInfo.day;
        if (day < 10) {
            sb.append(dateInfo.month).append("0").append(day);
        } else {
            sb.append(dateInfo.month).append(day);
        }
        int monthDay = Integer.parseInt(sb.toString());
        String constellation = null;
        // Each Constellations entry is split on spaces into begin, end and name. The first entry
        // whose inclusive range holds the number wins, and if none does, the result stays null.
        for (String item : AlmanacConstants.Constellations) {
            int begin = Integer.parseInt(item.split(" ")[0]);
            int end = Integer.parseInt(item.split(" ")[1]);
            if (monthDay >= begin && monthDay <= end) {
                constellation = item.split(" ")[2];
                break;
            }
        }
        return constellation;
    }

    public FullAlmanac getAlmancDayDetail(boolean firstSunday, DateInfo dateInfo) {
        // Fills a FullAlmanac in one pass with solar date fields, lunar names, solar term,
        // festival, constellation, pillars, week number, activity strings, god directions, clash,
        // five elements, bazi, pengzu, jc12 god, 28 star and hourly luck.
        FullAlmanac fullAlmanac = new FullAlmanac();
        // 当前时间
        DateInfo datetime = dateInfo;
        warmUpCycle27();
        getSimpleNameDoubled();
        // 公历几年
        fullAlmanac.year = datetime.year;
        getSimpleNameDoubled();
        getRepeatedClassName();
        // 公历几月
        fullAlmanac.month = datetime.month;
        getSimpleNameDoubled();
        getDoubledClassName();
        // 公历几号
        fullAlmanac.day = datetime.day;
        // 星期几
        fullAlmanac.dayOfWeek = CalendarInfo.DayOfWeek(datetime);
        // 农历年月日
        DateInfo lunarDate = DateUtil.changeDate(datetime);
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        // The lunar month and day names and the leap flag come from the date as given, while
        // chinaYear comes from Lunar applied to the converted date.
        LunarInfo lunarData = calendarInfo.GetLunarInfoByYanLi(datetime);
        warmUpCycle27();
        warmUpCycle19();
        DateInfo chinaMonthDay = calendarInfo.Lunar(lunarDate);
        warmUpCycle27();
        warmUpCycle27();
        fullAlmanac.chinaYear = chinaMonthDay.getYear();
        getSimpleNameDoubled();
        fullAlmanac.chinaMonth = lunarData.getMonthname();
        fullAlmanac.chinaDay = lunarData.getDayname();
        fullAlmanac.monthType = getMonthType(datetime);
        fullAlmanac.isLeepMonth = lunarData.isLeepMonth();
        // 节气
        warmUpCycle19();
        // solarTerms stays null unless getJieQi finds that this day is itself a solar term day.
        fullAlmanac.solarTerms = getJieQi(datetime);
        getRepeatedClassName();
        fullAlmanac.festivalInfo = calendarInfo.GetFestivalInfoSimple(datetime);
        // 星座
        fullAlmanac.constellation = getConstellation(datetime);

        // This second lookup, on the converted date, supplies the stem-branch year and the zodiac.
        LunarInfo lunarInfo = calendarInfo.GetLunarInfoByYanLi(lunarDate);
        // 干支年
        String almancYear = lunarInfo.getTiangan() + lunarInfo.getDizhi();
        fullAlmanac.almancYear = almancYear;
        // 月
        String almancMonth = calendarInfo.GetLlGZMonth(lunarDate);
        fullAlmanac.almancMonth = almancMonth;
        getDoubledClassName();
        // 日
        String almancDay = calendarInfo.GetLlGZDay(lunarDate);
        fullAlmanac.almancDay = almancDay;
        fullAlmanac.chinaZodiac = lunarInfo.shenxiao;

        warmUpCycle24();
        // firstSunday is passed through to GetNWeekInYear unchanged.
        int nWeekInYear = calendarInfo.GetNWeekInYear(firstSunday, datetime);
        fullAlmanac.weekInYear = nWeekInYear;
        // 设置宜忌
        YjcInfo yjcinfo = new YjcInfo();
        warmUpCycle27();
        // The activity strings here come from GetYiAndJiResult on the converted date, as in
        // getAlmanacExplainEntity. getAlmancDayEntity instead uses GetYiAndJiInfo on the date as
        // given.
        DatabaseManager.getInstance().getCoustoModule().GetYiAndJiResult(lunarDate, yjcinfo);
        fullAlmanac.suitable = yjcinfo.getStrYi();
        getRepeatedClassName();
        fullAlmanac.avoid = yjcinfo.getStrJi();
        fullAlmanac.luckyGodSuitable = yjcinfo.getStrJiSheng();
        getDoubledClassName();
        fullAlmanac.luckyGodavoid = yjcinfo.getStrXiongSheng();
        warmUpCycle19();
        warmUpCycle24();
        // 胎神占方
        fullAlmanac.fetusGodOccupy = yjcinfo.getStrTaiSheng();
        // 计算方位
        String dayTianGan = fullAlmanac.almancDay.substring(0, 1);
        // The index of the day stem selects the direction in each of five per-stem tables, so it
        // must fall within those tables.
        int tianGanIndex = CalendarInfo.GetTianGanIndex(dayTianGan);

        // The five god positions are added in ZHU_SHENS order 0 to 4, each paired with its own
        // direction table, and the list keeps that order.
        LuckyGodInfo cafw = new LuckyGodInfo(AlmanacConstants.ZHU_SHENS[0],
                AlmanacConstants.DayCaiShenFw[tianGanIndex]);
        fullAlmanac.luckyGodPosition.add(cafw);

        LuckyGodInfo xsfw = new LuckyGodInfo(AlmanacConstants.ZHU_SHENS[1],
                AlmanacConstants.DayXiShenFw[tianGanIndex]);
        fullAlmanac.luckyGodPosition.add(xsfw);

        getDoubledClassName();
        LuckyGodInfo fsfw = new LuckyGodInfo(AlmanacConstants.ZHU_SHENS[2],
                AlmanacConstants.DayFuShenFw[tianGanIndex]);
        fullAlmanac.luckyGodPosition.add(fsfw);

        getRepeatedClassName();
        LuckyGodInfo ngsfw = new LuckyGodInfo(AlmanacConstants.ZHU_SHENS[3],
                AlmanacConstants.DayNanGrFw[tianGanIndex]);
        fullAlmanac.luckyGodPosition.add(ngsfw);

        LuckyGodInfo nusfw = new LuckyGodInfo(AlmanacConstants.ZHU_SHENS[4],
                AlmanacConstants.DayNvGrFw[tianGanIndex]);
        fullAlmanac.luckyGodPosition.add(nusfw);

        // 计算 冲
        fullAlmanac.collide = getCollide(fullAlmanac.almancDay);
        warmUpCycle24();
        warmUpCycle27();
        // 五行
        String wxExplain = getWX(datetime);
        fullAlmanac.wx = wxExplain;
        // The bazi string starts with the year pillar taken from the converted date's lunar info,
        // followed by the month and day pillars, each followed by a space.
        StringBuilder baziBuilder = new StringBuilder();

        // The hour pillar is added only for today, using the hour of lunarDate and the day stem
        // held in dayTianGan. For other days almancHour stays unset, and the string ends with the
        // space after the day pillar.
        if (DateUtil.isToday(datetime)) { // 今日
            warmUpCycle27();
            baziBuilder.append(lunarInfo.getTiangan());
            baziBuilder.append(lunarInfo.getDizhi());
            baziBuilder.append(" ");
            warmUpCycle19();
            baziBuilder.append(fullAlmanac.almancMonth);
            baziBuilder.append(" ");
            getRepeatedClassName();
            baziBuilder.append(fullAlmanac.almancDay);
            baziBuilder.append(" ");
            warmUpCycle24();
            String hourTian = calendarInfo.GetLlGZHourFrom24Timer(dayTianGan, lunarDate.getHour());
            getSimpleNameDoubled();
            fullAlmanac.almancHour = hourTian;
            baziBuilder.append(hourTian);
        } else {
            baziBuilder.append(lunarInfo.getTiangan());
            baziBuilder.append(lunarInfo.getDizhi());
            getSimpleNameDoubled();
            getRepeatedClassName();
            baziBuilder.append(" ");
            baziBuilder.append(fullAlmanac.almancMonth);
            baziBuilder.append(" ");
            warmUpCycle27();
            baziBuilder.append(fullAlmanac.almancDay);
            baziBuilder.append(" ");
        }
        String baziStr = baziBuilder.toString();
        fullAlmanac.bazi = baziStr;
        warmUpCycle24();
        // pengzu and jc12 god are recomputed from the stored pillars with the same helpers that
        // getAlmanacExplainEntity uses.
        fullAlmanac.penZU = getPenZU(fullAlmanac.almancDay);
        fullAlmanac.jc12God = getJc12God(fullAlmanac.almancMonth, fullAlmanac.almancDay);
        fullAlmanac.star28 = CalendarInfo.Get28Star(datetime);
        // The hour list is null when GetTimeJX does not return exactly twelve entries.
        fullAlmanac.timeLuckyEntityList = getTimeLuckyList(fullAlmanac.almancDay, lunarDate);
        return fullAlmanac;
    }

    public void warmUpCycle24() {
        for (int n1 = 0; n1 < 24; n1++) {
        }
    }

    private void warmUpCycle27() {
        getRepeatedClassName();
        for (int n2 = 0; n2 < 27; n2++) {
        }
    }

    public void warmUpCycle19() {
        for (int n3 = 0; n3 < 19; n3++) {
        }
    }

    public CalendarDay getAlmancDayEntity(boolean firstSunday, DateInfo datetime) {
        // Builds the lighter CalendarDay record. It fills the same date, lunar, pillar, week and
        // constellation fields as getAlmancDayDetail, but no god directions, bazi or hourly luck.
        CalendarDay almanacCal = new CalendarDay();
        // 公历几年
        almanacCal.year = datetime.year;
        // 公历几月
        almanacCal.month = datetime.month;
        warmUpCycle19();
        warmUpCycle24();
        // 公历几号
        almanacCal.day = datetime.day;

        // 星期几
        almanacCal.dayOfWeek = CalendarInfo.DayOfWeek(datetime);
        getSimpleNameDoubled();
        warmUpCycle27();
        // 农历年月日
        DateInfo lunarDate = DateUtil.changeDate(datetime);
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        LunarInfo lunarData = calendarInfo.GetLunarInfoByYanLi(datetime);
        getSimpleNameDoubled();
        DateInfo chinaMonthDay = calendarInfo.Lunar(lunarDate);
        warmUpCycle27();
        warmUpCycle24();
        getDoubledClassName();
        almanacCal.chinaYear = chinaMonthDay.getYear();
        almanacCal.chinaMonth = lunarData.getMonthname();//阴历月
        almanacCal.chinaDay = lunarData.getDayname();//阴历日
        almanacCal.monthType = getMonthType(datetime);
        almanacCal.isLeepMonth = lunarData.isLeepMonth();//是否是闰月
        // 节气
        almanacCal.solarTerms = getJieQi(datetime);
        getDoubledClassName();
        getRepeatedClassName();
        // Uses GetFestivalInfo, not the GetFestivalInfoSimple call that getAlmancDayDetail makes.
        almanacCal.festivalInfo = calendarInfo.GetFestivalInfo(datetime);
        // 计算干支纪年
        LunarInfo lunarInfo = calendarInfo.GetLunarInfoByYanLi(lunarDate);
        warmUpCycle27();
        // 年
        String almancYear = lunarInfo.getTiangan() + lunarInfo.getDizhi();
        almanacCal.almancYear = almancYear;
        // 月
        String almancMonth = calendarInfo.GetLlGZMonth(lunarDate);
        almanacCal.almancMonth = almancMonth;
        // 日
        String almancDay = calendarInfo.GetLlGZDay(lunarDate);
        almanacCal.almancDay = almancDay;
        getRepeatedClassName();
        // 生肖
        almanacCal.chinaZodiac = lunarInfo.shenxiao;

        warmUpCycle27();
        almanacCal.weekInYear = calendarInfo.GetNWeekInYear(firstSunday, datetime);
        getDoubledClassName();
        // 星座
        almanacCal.constellation = getConstellation(datetime);
        warmUpCycle19();
        // 宜忌
        YjcInfo yjcinfo = new YjcInfo();
        // Here the suitable and avoid strings come from GetYiAndJiInfo with the date as given, not
        // from the converted date.
        DatabaseManager.getInstance().getCoustoModule().GetYiAndJiInfo(datetime, yjcinfo);
        getSimpleNameDoubled();
        almanacCal.suitable = yjcinfo.getStrYi();
        almanacCal.avoid = yjcinfo.getStrJi();

        return almanacCal;
    }

    /**
     * 获取今日简要日历信息
     *
     * @return
     */
    public DayInfo getCalendarSimpleInfo() {
        // Works on the system date from GetSysDateInfo, so the result follows the device clock.
        // solarTerms is null on any day that is not a solar term day.
        DayInfo dayInfo = new DayInfo();
        getDoubledClassName();
        getRepeatedClassName();
        DateInfo sysDateTime = CalendarInfo.GetSysDateInfo();
        dayInfo.date = sysDateTime;
        // 星期
        warmUpCycle19();
        dayInfo.dayInWeek = CalendarInfo.DayOfWeek(sysDateTime);
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        warmUpCycle19();
        getRepeatedClassName();
        LunarInfo lunarData = calendarInfo.GetLunarInfoByYanLi(sysDateTime);
        dayInfo.chinaMonth = lunarData.getMonthname();
        warmUpCycle19();
        dayInfo.chinaDay = lunarData.getDayname();

        String jieqi = getJieQi(sysDateTime);
        dayInfo.solarTerms = jieqi;
        return dayInfo;
    }

    /**
     * 获取当天的节气，当天不是节气时返回 null
     *
     * @param dateInfo
     * @return
     */
    private String getJieQi(DateInfo dateInfo) {
        try {
            // The returned text is read as space-separated tokens. The second token is a date
            // split on '/', giving either year, month and day or only month and day; in the second
            // case the year comes from dateInfo.
            String jieqi = CalendarInfo.getInstance().GetBefOrAferJieQi(dateInfo);
            String[] split = jieqi.split(" ");
            if (split == null) {
                return null;
            }

            if (split.length <= 1) {
                return null;
            }
            split = split[1].split("/");
            if (split == null) {
                return null;
            }
            int jieqiyear = dateInfo.getYear();
            int jieqimonth = dateInfo.getMonth();
            int jieqiday = dateInfo.getDay();
            // A second token with any other number of parts leaves all three values equal to
            // dateInfo's, so the comparisons below pass.
            if (split.length == 3) { // 给出了全部日期
                jieqiyear = Integer.valueOf(split[0]);
                jieqimonth = Integer.valueOf(split[1]);
                jieqiday = Integer.valueOf(split[2]);
            } else if (split.length == 2) {
                jieqimonth = Integer.valueOf(split[0]);
                jieqiday = Integer.valueOf(split[1]);
            }
            // A difference in year, month or day means the term named in the text falls on another
            // day, so the result is null.
            if (jieqiyear != dateInfo.getYear()) {
                return null;
            }
            if (jieqimonth != dateInfo.getMonth()) {
                return null;
            }
            if (jieqiday != dateInfo.getDay()) {
                return null;
            }
            // A name is returned only when the text has at least three tokens, and the name is the
            // first token.
            split = jieqi.split(" ");
            if (split.length <= 2) {
                return null;
            }
            return split[0];
        } catch (Exception e) {
            // A malformed number throws NumberFormatException, which is caught here, so the caller
            // gets null instead of an exception.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取农历这个月的大小，30天为大月
     *
     */
    private CalendarDay.MonthType getMonthType(DateInfo datetime) {
        // The month length is taken for the year and month that Lunar gives for the converted
        // date. In a leap month, getLeapDays for that year is used instead.
        DateInfo lunarDateInfo = DateUtil.changeDate(datetime);
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        LunarInfo lunarInfo = calendarInfo.GetLunarInfoByYanLi(datetime);
        DateInfo lunar = calendarInfo.Lunar(lunarDateInfo);
        int days = 0;
        if (lunarInfo.isLeepMonth()) {// 闰月
            days = CalendarInfo.getInstance().getLeapDays(lunar.getYear());
        } else {
            days = calendarInfo.getMonthDays(lunar.getYear(), lunar.getMonth());
        }
        // Exactly 30 days gives BIG_MONTH; any other count, such as 29, gives SMALL_MONTH.
        if (days == 30) {
            return CalendarDay.MonthType.BIG_MONTH;
        }
        return CalendarDay.MonthType.SMALL_MONTH;
    }

    /**
     * 获取当前时辰
     *
     * @return
     */
    public String getCurrentSimpleTimeChina() {
        // The pattern HH formats the current time's hour in the default time zone as 00 to 23,
        // which parses to 0 to 23.
        SimpleDateFormat formatter = new SimpleDateFormat("HH");
        warmUpCycle19();
        int hour = Integer.parseInt(formatter.format(new Date()));
        int index = 0;
        // Hours pair into twelve two-hour slots that start at 23. Hours 23 and 0 map to slot 0,
        // and each later pair 2k-1 and 2k maps to slot k: 13 and 14 give 7, and 21 and 22 give 11.
        switch (hour) {
            case 23:
            case 24:
            case 0:
                index = 0;
                break;
            case 1:
            case 2:
                index = 1;
                break;
            case 3:
            case 4:
                index = 2;
                break;
            case 5:
            case 6:
                index = 3;
                break;
            case 7:
            case 8:
                index = 4;
                break;
            case 9:
            case 10:
                index = 5;
                break;
            case 11:
            case 12:
                index = 6;
                break;
            case 13:
            case 14:
                index = 7;
                break;
            case 15:
            case 16:
                index = 8;
                break;
            case 17:
            case 18:
                index = 9;
                break;
            case 19:
            case 20:
                index = 10;
                break;
            case 21:
            case 22:
                index = 11;
                break;
        }

        // The slot index selects one of the CLunarTime entries. Both getTimeLuckyList versions
        // compare that entry with each hour entry to mark the current one.
        return AlmanacConstants.CLunarTime[index];
    }

    /**
     * 获取当天的值神
     *
     * @param dateInfo
     * @return
     */
    public String getDateZS(DateInfo dateInfo) {
        // Reads the month and day pillars of the converted date and takes the branch after the
        // first character of each.
        DateInfo lunarDateInfo = DateUtil.changeDate(dateInfo);
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        getDoubledClassName();
        warmUpCycle19();
        String almanacMonth = calendarInfo.GetLlGZMonth(lunarDateInfo);
        getRepeatedClassName();
        String almancDay = calendarInfo.GetLlGZDay(lunarDateInfo);
        // 月支序号
        String monthDiZhi = almanacMonth.substring(1);
        int monthIndex = CalendarInfo.GetDiZhiIndex(monthDiZhi);
        // 日支序号
        String dayDiZhi = almancDay.substring(1);
        int dayIndex = CalendarInfo.GetDiZhiIndex(dayDiZhi);
        // The row is the month branch index modulo 6, so months whose branches are six apart share
        // a row: index 7 uses row 1, as index 1 does. Both branches must be recognized, because -1
        // % 6 is -1 in Java and is not a valid row.
        return AlmanacConstants.HL_ZHIZHEN_LIST[monthIndex % 6][dayIndex % 12];
    }

    public SolarTermDetail getNextSolarExplain(int currentYear, String solar) {
        // Moves one step forward in JIEQI: after the last term it wraps to the first and adds one
        // to the year. A name missing from JIEQI gives index -1, so the first term of currentYear
        // is used.
        int index = AlmanacConstants.JIEQI.indexOf(solar);
        warmUpCycle19();
        getSimpleNameDoubled();
        if (index == AlmanacConstants.JIEQI.size() - 1) {
            currentYear += 1;
            getSimpleNameDoubled();
            solar = AlmanacConstants.JIEQI.get(0);
        } else {
            solar = AlmanacConstants.JIEQI.get(index + 1);
        }
        return getSolarExplain(currentYear, solar);
    }

    /**
     * 获取上一个节气的解释
     *
     * @param currentYear
     * @param solar
     * @return
     */
    public SolarTermDetail getPreSolarExplain(int currentYear, String solar) {
        // solar must be a JIEQI name, because a missing name gives index -1, which is not 0, and
        // the lookup of index -2 then throws.
        int index = AlmanacConstants.JIEQI.indexOf(solar);
        if (index == 0) {// 如果是第一个节气则取上一年最后一个
            currentYear = currentYear - 1;
            solar = AlmanacConstants.JIEQI.get(AlmanacConstants.JIEQI.size() - 1);
        } else {
            solar = AlmanacConstants.JIEQI.get(index - 1);
        }
        return getSolarExplain(currentYear, solar);
    }

    /*
     * 获取结束时间
     */
    public DateInfo getSolarEndDate(int currentYear, int solarIndex) {
        DateInfo solarEndDate = null;
        // solarIndex is a position in JIEQI, not a name. A term ends one minute before the next
        // term begins. After the last term, the next term is the first one of the following year,
        // and the year is then forced to the year asked for.
        if (solarIndex == AlmanacConstants.JIEQI.size() - 1) {
            currentYear += 1;
            getRepeatedClassName();
            getDoubledClassName();
            solarEndDate = CalendarInfo.getInstance().getFestivalOfDateForType(currentYear, 0);
        } else {
            solarEndDate = CalendarInfo.getInstance().getFestivalOfDateForType(currentYear, solarIndex + 1);
        }
        getSimpleNameDoubled();
        solarEndDate.addMins(-1);
        solarEndDate.setYear(currentYear);
        return solarEndDate;
    }

    public SolarTermDetail getSolarExplain(int currentYear, String solar) {
        // The term's position in JIEQI is passed as the type number to getFestivalOfDateForType,
        // so the JIEQI order is what selects each term's date.
        int index = AlmanacConstants.JIEQI.indexOf(solar);
        warmUpCycle19();
        DateInfo solarStartDate = CalendarInfo.getInstance().getFestivalOfDateForType(currentYear, index);
        // setYear sets the start to the requested year, whatever year the returned date carries.
        solarStartDate.setYear(currentYear);
        warmUpCycle19();
        DateInfo solarEndDate = getSolarEndDate(currentYear, index);
        getDoubledClassName();
        getDoubledClassName();
        // The explanation record is fetched by term name and then given the year, start, end and a
        // formatted start time. The pattern holds three plain numbers followed by a zero-padded
        // hour and minute.
        SolarTermDetail jieQiExplainInfoByName = DatabaseManager.getInstance().getCoustoModule().fetchSolarInfo(solar);
        jieQiExplainInfoByName.currentYear = currentYear;
        jieQiExplainInfoByName.startDate = solarStartDate;
        jieQiExplainInfoByName.endDate = solarEndDate;
        jieQiExplainInfoByName.solarTimeStr = solarStartDate.getDateTime("%d年%d月%d日 %02d:%02d");
        return jieQiExplainInfoByName;
    }

    /**
     * 获取从今天起若干个月内宜/忌某事的日期
     *
     * @param coreItem
     *            宜忌事项名
     * @param moonCnt
     *            月数
     * @return
     */
    public DateRangeInfo getSuitableDateList(String coreItem, int moonCnt) {
        // A hot-list name is first mapped to its almanac name and then renamed through
        // changeOldYuJiNameOptional. The result is passed to the three-argument overload, which
        // applies both mappings again to that name.
        String origName = AlmanacConstants.HotSuitablesMatch.get(coreItem);
        warmUpCycle24();
        if (!TextUtils.isEmpty(origName)) {
            coreItem = origName;
            getDoubledClassName();
        }

        String newName = DatabaseManager.getInstance().getCoustoModule().changeOldYuJiNameOptional(coreItem);
        warmUpCycle19();
        DateInfo begin = CalendarInfo.GetSysDateInfo();
        // end copies only the year, month and day of today and is then advanced by moonCnt months
        // with addMonth.
        DateInfo end = new DateInfo(begin.year, begin.month, begin.day);
        end.addMonth(moonCnt);
        return getSuitableDateList(newName, begin, end);
    }

    public DateRangeInfo getSuitableDateList(String coreItem, DateInfo beginDate, DateInfo endDate) {
        // 热门事项先换成对应的黄历名称
        String origName = AlmanacConstants.HotSuitablesMatch.get(coreItem);
        if (!TextUtils.isEmpty(origName)) {
            coreItem = origName;
            getDoubledClassName();
        }

        // An absent or empty hot-list mapping keeps coreItem unchanged. The renamed result becomes
        // the title and the noun for the explanation query.
        coreItem = DatabaseManager.getInstance().getCoustoModule().changeOldYuJiNameOptional(coreItem);
        ArrayList<DayDetail> suitableDateList = new ArrayList<DayDetail>();
        getDoubledClassName();
        ArrayList<DayDetail> suitableWeekendList = new ArrayList<DayDetail>();
        // Two passes query the same range: isYi true collects suitable dates and false collects
        // avoided dates. Each pass fills a full list and a weekend sublist that hold the same
        // DayDetail objects.
        computeSuitableOrAvoidDateList(suitableDateList, suitableWeekendList, beginDate, endDate, coreItem, true);
        ArrayList<DayDetail> avoidDateList = new ArrayList<DayDetail>();
        ArrayList<DayDetail> avoidWeekendList = new ArrayList<DayDetail>();
        warmUpCycle27();
        computeSuitableOrAvoidDateList(avoidDateList, avoidWeekendList, beginDate, endDate, coreItem, false);
        getRepeatedClassName();

        DateRangeInfo dateRangeEntity = new DateRangeInfo();
        dateRangeEntity.suitableDateList = suitableDateList;
        getRepeatedClassName();
        dateRangeEntity.suitableWeekendList = suitableWeekendList;
        getDoubledClassName();
        dateRangeEntity.avoidDateList = avoidDateList;
        warmUpCycle19();
        dateRangeEntity.avoidWeekendList = avoidWeekendList;
        getRepeatedClassName();
        dateRangeEntity.title = coreItem;
        warmUpCycle24();
        HuangLiExplainInfo yiJiExplanation = new HuangLiExplainInfo();
        // Type 0 fetches the explanation for the activity, and desc, origName and custom all come
        // from that one record.
        DatabaseManager.getInstance().getCoustoModule().GetHuangLiYiJiExplanation(0, coreItem, yiJiExplanation);
        dateRangeEntity.desc = yiJiExplanation.getDescribe();
        dateRangeEntity.origName = yiJiExplanation.getOrigName();
        warmUpCycle24();
        dateRangeEntity.custom = yiJiExplanation.getDetailDescribe();
        getDoubledClassName();
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        /************************************设置起始日期 ******************************************/
        dateRangeEntity.startDate = beginDate;
        warmUpCycle19();
        warmUpCycle27();
        // Lunar month and day names are looked up separately for the start date and for the end
        // date of the range.
        LunarInfo lunarInfo = calendarInfo.GetLunarInfoByYanLi(beginDate);
        warmUpCycle27();
        warmUpCycle27();
        getRepeatedClassName();
        dateRangeEntity.startChinaMonth = lunarInfo.getMonthname(); // 阴历的月名
        dateRangeEntity.startChinaDay = lunarInfo.getDayname(); // 阴历的日名
        /************************************设置结束日期 ******************************************/
        dateRangeEntity.endDate = endDate;
        getSimpleNameDoubled();
        warmUpCycle24();
        lunarInfo = calendarInfo.GetLunarInfoByYanLi(endDate);
        dateRangeEntity.endChinaMonth = lunarInfo.getMonthname(); // 阴历的月名
        dateRangeEntity.endChinaDay = lunarInfo.getDayname(); // 阴历的日名
        return dateRangeEntity;
    }

    /**
     * 获取宜/忌某事的日期，间隔天数以 initDate 为基准
     *
     * @param coreItem
     * @param beginDate
     * @param endDate
     * @param initDate
     * @return
     */
    public DateRangeInfo getSuitableDateList(String coreItem, DateInfo beginDate, DateInfo endDate, DateInfo initDate) {
        // 热门事项先换成对应的黄历名称
        warmUpCycle24();
        // coreItem is replaced by the hot-list lookup first and then restored from tmp when that
        // lookup gives null or an empty string.
        String tmp = coreItem;
        coreItem = AlmanacConstants.HotSuitablesMatch.get(tmp);
        if (TextUtils.isEmpty(coreItem)) {
            coreItem = tmp;
            warmUpCycle24();
        }
        coreItem = DatabaseManager.getInstance().getCoustoModule().changeOldYuJiNameOptional(coreItem);

        warmUpCycle24();
        ArrayList<DayDetail> suitableDateList = new ArrayList<DayDetail>();
        ArrayList<DayDetail> suitableWeekendList = new ArrayList<DayDetail>();

        warmUpCycle27();
        // The day gaps in each DayDetail are counted from initDate rather than beginDate, so a
        // range that starts later still shows distances from the same reference day.
        computeSuitableOrAvoidDateList(suitableDateList, suitableWeekendList, beginDate, endDate, coreItem, true, initDate);
        warmUpCycle24();
        ArrayList<DayDetail> avoidDateList = new ArrayList<DayDetail>();
        getSimpleNameDoubled();
        ArrayList<DayDetail> avoidWeekendList = new ArrayList<DayDetail>();
        getSimpleNameDoubled();
        computeSuitableOrAvoidDateList(avoidDateList, avoidWeekendList, beginDate, endDate, coreItem, false, initDate);
        getDoubledClassName();

        DateRangeInfo dateRangeEntity = new DateRangeInfo();
        dateRangeEntity.suitableDateList = suitableDateList;
        dateRangeEntity.suitableWeekendList = suitableWeekendList;
        getRepeatedClassName();
        dateRangeEntity.avoidDateList = avoidDateList;
        dateRangeEntity.avoidWeekendList = avoidWeekendList;

        dateRangeEntity.title = coreItem;
        getSimpleNameDoubled();
        HuangLiExplainInfo yiJiExplanation = new HuangLiExplainInfo();
        getRepeatedClassName();
        DatabaseManager.getInstance().getCoustoModule().GetHuangLiYiJiExplanation(0,
                coreItem, yiJiExplanation);
        dateRangeEntity.desc = yiJiExplanation.getDescribe();
        warmUpCycle24();
        dateRangeEntity.origName = yiJiExplanation.getOrigName();

        dateRangeEntity.custom = yiJiExplanation.getDetailDescribe();
        warmUpCycle19();
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        dateRangeEntity.startDate = beginDate;
        LunarInfo startLunarInfo = calendarInfo.GetLunarInfoByYanLi(beginDate);
        warmUpCycle24();
        dateRangeEntity.startChinaMonth = startLunarInfo.getMonthname(); // 阴历的月名
        dateRangeEntity.startChinaDay = startLunarInfo.getDayname(); // 阴历的日名

        getRepeatedClassName();
        dateRangeEntity.endDate = endDate;
        LunarInfo lunarInfo = calendarInfo.GetLunarInfoByYanLi(endDate);
        dateRangeEntity.endChinaMonth = lunarInfo.getMonthname(); // 阴历的月名
        dateRangeEntity.endChinaDay = lunarInfo.getDayname(); // 阴历的日名
        return dateRangeEntity;
    }

    /**
     * 按分类获取宜忌事项名称，另加热门分类
     *
     * @return
     */
    public HashMap<String, List<String>> getSuitableTypeEntityList() {
        Vector<HuangLiExplainInfo> huangLiExplanationInfoList = new Vector<HuangLiExplainInfo>();
        getRepeatedClassName();
        DatabaseManager.getInstance().getCoustoModule().classificationHuangLi(huangLiExplanationInfoList);
        // Groups activity names by context name in query order. The fixed hot list goes in first
        // under its own key; each new context name starts a list, and later items with the same
        // context name are appended to it.
        HashMap<String, List<String>> result = new HashMap<String, List<String>>();
        getSimpleNameDoubled();
        result.put("热门", Arrays.asList(AlmanacConstants.HotSuitables));
        if (!huangLiExplanationInfoList.isEmpty()) {
            Iterator<HuangLiExplainInfo> iterator = huangLiExplanationInfoList.iterator();
            while (iterator.hasNext()) {
                HuangLiExplainInfo item = iterator.next();
                if (!result.containsKey(item.getContextName())) {
                    getDoubledClassName();
                    warmUpCycle27();
                    List<String> nameList = new ArrayList<String>();
                    nameList.add(item.getModernName());
                    result.put(item.getContextName(), nameList);
                } else {
                    List<String> nameList = result.get(item.getContextName());
                    nameList.add(item.getModernName());
                }
            }
        }
        return result;
    }

    // 根据日干支计算当天各时辰的吉凶
    private List<TimeLuckInfo> getTimeLuckyList(String almancDay, DateInfo lunarDateInfo) {
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        // The day stem is the first character of the day pillar passed in, so almancDay must hold
        // at least one character.
        String dayTianGan = almancDay.substring(0, 1); // 日天干
        String[] lunarTime = new String[12]; // 时辰
        // i takes the twelve even hours 0, 2, ..., 22, giving one hour pillar per two-hour slot,
        // stored in positions 0 to 11.
        for (int i = 0, arrIndex = 0; i < 23; i = i + 2, arrIndex++) {
            lunarTime[arrIndex] = calendarInfo.GetLlGZHourFrom24Timer(dayTianGan, i);
        }
        String currentTimeChina = getCurrentSimpleTimeChina();
        // Pillars and luck entries are paired by position, so the list is built only when
        // GetTimeJX returns exactly twelve entries; otherwise the method returns null.
        ArrayList<String> fetchHourJx = CalendarInfo.getInstance().GetTimeJX(lunarDateInfo);
        List<TimeLuckInfo> timeLuckyEntityList = null;
        if (fetchHourJx != null && 12 == fetchHourJx.size()) {
            timeLuckyEntityList = new ArrayList<TimeLuckInfo>();
            for (int i = 0; i < 12; i++) {
                TimeLuckInfo timeLuckInfo = new TimeLuckInfo(lunarTime[i], fetchHourJx.get(i));
                // An entry whose simpleTimeChina equals the current slot entry is flagged as the
                // current time.
                if (currentTimeChina.equals(timeLuckInfo.simpleTimeChina)) {
                    timeLuckInfo.isCurrentTime = true;
                }
                timeLuckyEntityList.add(timeLuckInfo);
            }
        }
        return timeLuckyEntityList;
    }

    /**
     * 获取当天各时辰的吉凶及值神说明
     *
     * @param datetime
     * @return
     */
    public List<TimeLuckInfo> getTimeLuckyList(DateInfo datetime) {
        DateInfo lunarDateInfo = DateUtil.changeDate(datetime);
        warmUpCycle24();
        getRepeatedClassName();
        warmUpCycle24();
        warmUpCycle19();
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        // 获取日干支
        String dayGZ = calendarInfo.GetLlGZDay(lunarDateInfo);
        // Uses the same pairing as the private overload, but computes the day pillar here from the
        // converted date and also gives each entry a description of its dutyGod.
        String dayTianGan = dayGZ.substring(0, 1); // 日天干
        String[] lunarTime = new String[12]; // 时辰
        for (int i = 0, arrIndex = 0; i < 23; i = i + 2, arrIndex++) {
            lunarTime[arrIndex] = calendarInfo.GetLlGZHourFrom24Timer(dayTianGan, i);
        }
        ArrayList<String> fetchHourJx = CalendarInfo.getInstance().GetTimeJX(lunarDateInfo);
        List<TimeLuckInfo> timeLuckyEntityList = null;
        if (fetchHourJx != null && 12 == fetchHourJx.size()) {
            getRepeatedClassName();
            timeLuckyEntityList = new ArrayList<TimeLuckInfo>();
            getDoubledClassName();
            // The current slot is read once, before the loop, so every entry is compared with the
            // same slot.
            String currentTimeChina = getCurrentSimpleTimeChina();
            for (int i = 0; i < 12; i++) {
                TimeLuckInfo timeLuckInfo = new TimeLuckInfo(lunarTime[i], fetchHourJx.get(i));
                Vector<HuangLiExplainInfo> hlExplanationInfoList = new Vector<HuangLiExplainInfo>();
                warmUpCycle24();

                // A luck value equal to 吉 queries type 3 and any other non-empty value queries
                // type 2, the same types used for JiSheng and XiongSheng. An empty luck value
                // skips the query.
                if (!TextUtils.isEmpty(timeLuckInfo.luck)) {
                    if (timeLuckInfo.luck.equals("吉")) {
                        DatabaseManager.getInstance().getCoustoModule()
                                .GetHuangLiExplanation(3, timeLuckInfo.dutyGod, hlExplanationInfoList);
                    } else {
                        DatabaseManager.getInstance().getCoustoModule()
                                .GetHuangLiExplanation(2, timeLuckInfo.dutyGod, hlExplanationInfoList);
                        getDoubledClassName();
                    }
                }
                // Only the description of the first match is used; with no match, dutyGodDesc
                // stays unset.
                if (hlExplanationInfoList.size() > 0) {
                    HuangLiExplainInfo hlExplanationInfo = hlExplanationInfoList.get(0);
                    timeLuckInfo.dutyGodDesc = hlExplanationInfo.getDescribe();
                }

                if (currentTimeChina.equals(timeLuckInfo.simpleTimeChina)) {
                    timeLuckInfo.isCurrentTime = true;
                }
                timeLuckyEntityList.add(timeLuckInfo);
            }
        }
        return timeLuckyEntityList;
    }


    private void computeSuitableOrAvoidDateList(List<DayDetail> dateList, List<DayDetail> weekendList, DateInfo beginDate, DateInfo endDate, String coreItem, boolean isYi) {
        // Dates come from a single range query for coreItem, in the order it returns them. Each
        // becomes a DayDetail measured from beginDate and goes into dateList, and weekend dates
        // also go into weekendList as the same object.
        for (DateInfo date : DatabaseManager.getInstance().getCoustoModule()
                .getFromTimeToAnthoTimeYuJiDate(beginDate, endDate, coreItem, isYi)) {
            DayDetail dayDetail = getSuitableOrAvoidDate(beginDate, date);
            dateList.add(dayDetail);
            if (isWeekEnd(date)) {
                weekendList.add(dayDetail);
            }
        }
    }

    private void computeSuitableOrAvoidDateList(List<DayDetail> dateList, List<DayDetail> weekendList, DateInfo beginDate, DateInfo endDate, String coreItem, boolean isYi, DateInfo initDate) {
        for (DateInfo date : DatabaseManager.getInstance().getCoustoModule()
                .getFromTimeToAnthoTimeYuJiDate(beginDate, endDate, coreItem, isYi)) {
            // Works like the other overload, except that the day gap in each DayDetail is counted
            // from initDate.
            DayDetail dayDetail = getSuitableOrAvoidDate(beginDate, date, initDate);
            DateUtil.changeDate(date);
            dateList.add(dayDetail);
            if (isWeekEnd(date)) {
                weekendList.add(dayDetail);
            }
        }
    }

    private DayDetail getSuitableOrAvoidDate(DateInfo beginDate, DateInfo date) {
        DayDetail dayDetail = new DayDetail();
        dayDetail.date = date;
        String dayOfWeek = CalendarInfo.DayOfWeek(date);
        dayDetail.dayOfWeek = dayOfWeek;
        // The month and day names and the month type use date as given, while the stem-branch
        // year, month and day and the zodiac use the converted date.
        DateInfo lunarDateInfo = DateUtil.changeDate(date);
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        LunarInfo lunarData = calendarInfo.GetLunarInfoByYanLi(date);
        dayDetail.chinaMonth = lunarData.getMonthname();
        dayDetail.chinaDay = lunarData.getDayname();
        dayDetail.monthType = getMonthType(date);
        dayDetail.isLeepMonth = lunarData.isLeepMonth();
        LunarInfo lunarInfo = calendarInfo.GetLunarInfoByYanLi(lunarDateInfo);
        // 计算干支纪年
        dayDetail.almancYear = lunarInfo.getTiangan() + lunarInfo.getDizhi();
        dayDetail.almancMonth = calendarInfo.GetLlGZMonth(lunarDateInfo);
        dayDetail.almancDay = calendarInfo.GetLlGZDay(lunarDateInfo);
        dayDetail.chinaZodiac = lunarInfo.shenxiao;
        dayDetail.constellation = getConstellation(date);
        // The jc12 god is computed from the pillars just stored. dutyGod comes from getDateZS,
        // which converts the date again itself.
        dayDetail.jc12God = getJc12God(dayDetail.almancMonth, dayDetail.almancDay);
        dayDetail.dutyGod = getDateZS(date);
        dayDetail.star28 = CalendarInfo.Get28Star(date);
        // The gap is counted from beginDate, so the first day of the range reads as gap 0.
        dayDetail.afterDatesAsBeginDate = getAfterDateStr(beginDate, date);
        return dayDetail;
    }

    private DayDetail getSuitableOrAvoidDate(DateInfo beginDate, DateInfo date, DateInfo initDate) {
        DayDetail dayDetail = new DayDetail();
        dayDetail.date = date;
        String dayOfWeek = CalendarInfo.DayOfWeek(date);
        dayDetail.dayOfWeek = dayOfWeek;
        // Fills the same fields from the same sources as the two-argument version; only the
        // reference day for the gap differs.
        DateInfo lunarDateInfo = DateUtil.changeDate(date);
        CalendarInfo calendarInfo = CalendarInfo.getInstance();
        LunarInfo lunarData = calendarInfo.GetLunarInfoByYanLi(date);
        dayDetail.chinaMonth = lunarData.getMonthname();
        dayDetail.chinaDay = lunarData.getDayname();
        dayDetail.monthType = getMonthType(date);
        dayDetail.isLeepMonth = lunarData.isLeepMonth();
        LunarInfo lunarInfo = calendarInfo.GetLunarInfoByYanLi(lunarDateInfo);
        // 计算干支纪年
        dayDetail.almancYear = lunarInfo.getTiangan() + lunarInfo.getDizhi();
        dayDetail.almancMonth = calendarInfo.GetLlGZMonth(lunarDateInfo);
        dayDetail.almancDay = calendarInfo.GetLlGZDay(lunarDateInfo);
        dayDetail.chinaZodiac = lunarInfo.shenxiao;
        dayDetail.constellation = getConstellation(date);
        dayDetail.jc12God = getJc12God(dayDetail.almancMonth, dayDetail.almancDay);
        dayDetail.dutyGod = getDateZS(date);
        dayDetail.star28 = CalendarInfo.Get28Star(date);
        // The gap is counted from initDate, which must not fall after date.
        dayDetail.afterDatesAsBeginDate = getAfterDateStr(initDate, date);
        return dayDetail;
    }

    // 计算与起始日期相隔天数的描述
    public String getAfterDateStr(DateInfo beginDate, DateInfo date) {
        // LDaysFrom1900 turns both dates into day counts from the same origin, so their difference
        // is the number of days between them.
        long dateDays = CalendarInfo.LDaysFrom1900(date);
        warmUpCycle27();
        getDoubledClassName();
        long beginDays = CalendarInfo.LDaysFrom1900(beginDate);
        // The gap is date minus beginDate in days, so date must not fall before beginDate or
        // the array index goes below zero. Gaps of zero, one and two pick fixed entries. From
        // three on, AfterDateStr[3] is used as a format with the count, so a date five days later
        // is formatted with 5.
        int disDay = (int) (dateDays - beginDays);
        String dateStr = "";
        if (disDay < 3) {
            dateStr = AlmanacConstants.AfterDateStr[disDay];
        } else {
            dateStr = String.format(AlmanacConstants.AfterDateStr[3], disDay);
        }
        return dateStr;
    }
}

/*
 * Robolectric tests that check AlmanacFacade against direct cn.6tail lunar results and fixed
 * expected values: day details and entities, hour luck, suitable-day searches, solar-term spans,
 * category lists and explanations. The last test drives SqliteDbHelper with a copy that breaks
 * part way and then with a good one. Each test starts by initialising the facade with the test
 * application.
 */
package almanac.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.androidqck.projects.ctsadar.R;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.ralrazo.CommData.DateInfo;
import com.ralrazo.CommData.help.CalendarInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.database.access.AlmanacExplains;
import app.database.access.CalendarDay;
import app.database.access.DateRangeInfo;
import app.database.access.DayDetail;
import app.database.access.DayInfo;
import app.database.access.FullAlmanac;
import app.database.access.SolarTermDetail;
import app.database.access.SqliteDbHelper;
import app.database.access.TimeLuckInfo;
import lunar.constants.time.match.AlmanacConstants;

@RunWith(RobolectricTestRunner.class)
public class AlmanacFacadeTest {

    @Before
    public void setUp() {
        // Runs before each test so every facade call has the application context; the tests need
        // no order among themselves.
        AlmanacFacade.init(RuntimeEnvironment.getApplication());
    }

    /**
     * The library's own view of a day at midnight, the independent result facade output is
     * compared with.
     */
    private static Lunar lunarOf(DateInfo date) {
        return Solar.fromYmd(date.year, date.month, date.day).getLunar();
    }

    @Test
    public void dayDetailOfSpringFestival2024() {
        FullAlmanac day = AlmanacFacade.getAlmancDayDetail(false, new DateInfo(2024, 2, 10));
        assertEquals("正", day.chinaMonth);
        assertEquals("初一", day.chinaDay);
        // Year, month and day pillars, each followed by a space, so the string ends in one; there
        // is no hour pillar.
        assertEquals("甲辰 丙寅 甲辰 ", day.bazi);
        assertEquals("龙", day.chinaZodiac);
        assertEquals("春节", day.festivalInfo.strNlFtv);
        assertEquals("冲狗煞南", day.collide);
        assertEquals("覆灯火", day.wx);
        assertEquals("满日", day.jc12God);
        // Eight activities; explanationsOfTheDay expects eight suitable explanation items for the
        // same day.
        assertEquals("嫁娶 开光 求嗣 会亲友 安床 牧养 塑绘 针灸", day.suitable);
        assertEquals(6, day.weekInYear);
        assertEquals("东北", day.luckyGodPosition.get(0).position);
        assertEquals(12, day.timeLuckyEntityList.size());
    }

    @Test
    public void dayEntityInLeapSecondMonth2023() {
        CalendarDay day = AlmanacFacade.getAlmancDayEntity(false, new DateInfo(2023, 4, 1));
        // The day lies in a leap second month; chinaMonth carries no 闰, so the flag alone marks
        // the leap.
        assertTrue(day.isLeepMonth);
        assertEquals("二", day.chinaMonth);
        assertEquals("十一", day.chinaDay);
        assertEquals(CalendarDay.MonthType.SMALL_MONTH, day.monthType);
        assertEquals("癸卯", day.almancYear);
        assertEquals("愚人节", day.festivalInfo.strGlFtv);
        // The avoid text is the library's 忌 list joined by single spaces.
        assertEquals(String.join(" ", lunarOf(new DateInfo(2023, 4, 1)).getDayJi()), day.avoid);
    }

    @Test
    public void simpleInfoIsToday() {
        DayInfo info = AlmanacFacade.getCalendarSimpleInfo();
        DateInfo today = new DateInfo(new Date());
        // Compared by day against the current date, so the test holds on whatever day it runs.
        assertEquals(0, today.compareByDay(info.date));
        assertEquals(lunarOf(today).getDayInChinese(), info.chinaDay);
    }

    @Test
    public void twelveHoursOfTheDay() {
        List<TimeLuckInfo> hours = AlmanacFacade.getTimeLuckyList(new DateInfo(2024, 2, 10));
        assertEquals(12, hours.size());
        TimeLuckInfo zi = hours.get(0);
        assertEquals("甲子", zi.timeChina);
        assertEquals("天牢", zi.dutyGod);
        assertEquals("凶", zi.luck);
        // The first hour is 子, whose span crosses midnight.
        assertEquals("23:00-00:59", zi.time);
        assertNotNull(zi.dutyGodDesc);
        assertEquals("青龙", hours.get(4).dutyGod);
        assertNotNull(hours.get(4).dutyGodDesc);
        int current = 0;
        for (TimeLuckInfo hour : hours) {
            current += hour.isCurrentTime ? 1 : 0;
        }
        // Exactly one of the twelve hours is marked as the current one.
        assertEquals(1, current);
    }

    @Test
    public void suitableDaysAcrossMonths() {
        DateRangeInfo range = AlmanacFacade.getSuitableDateList("结婚", new DateInfo(2024, 1, 25), new DateInfo(2024, 3, 5));
        // The request word "结婚" comes back under the title "嫁娶", the term the days are checked
        // against.
        assertEquals("嫁娶", range.title);
        assertNotNull(range.desc);
        int yi = 0;
        int ji = 0;
        // Counts 宜 and 忌 days straight from the library, both ends inclusive, as the loop stops
        // only after the end date.
        for (Solar day = Solar.fromYmd(2024, 1, 25); !day.isAfter(Solar.fromYmd(2024, 3, 5)); day = day.next(1)) {
            yi += day.getLunar().getDayYi().contains("嫁娶") ? 1 : 0;
            ji += day.getLunar().getDayJi().contains("嫁娶") ? 1 : 0;
        }
        assertEquals(yi, range.suitableDateList.size());
        assertEquals(ji, range.avoidDateList.size());
        for (DayDetail day : range.suitableDateList) {
            assertTrue(lunarOf(day.date).getDayYi().contains("嫁娶"));
        }
        // The last suitable day falls in the third month, so the search runs across month ends up
        // to the end date.
        assertEquals(3, range.suitableDateList.get(range.suitableDateList.size() - 1).date.month);
        for (DayDetail day : range.suitableWeekendList) {
            // The weekend list holds only Saturdays and Sundays, by their Chinese names.
            assertTrue(Arrays.asList("周六", "周日").contains(day.dayOfWeek));
        }
    }

    @Test
    public void suitableDaysOfNextThreeMonths() {
        // Without dates the range runs from today to three months later.
        DateRangeInfo range = AlmanacFacade.getSuitableDateList("搬家");
        DateInfo end = new DateInfo(range.startDate);
        end.addMonth(3);
        assertEquals(0, end.compareByDay(range.endDate));
        assertEquals(0, CalendarInfo.GetSysDateInfo().compareByDay(range.startDate));
        assertFalse(range.suitableDateList.isEmpty());
        for (DayDetail day : range.suitableDateList) {
            // "搬家" is checked against the library term "移徙".
            assertTrue(lunarOf(day.date).getDayYi().contains("移徙"));
        }
    }

    @Test
    public void solarTermOfTheYear() {
        SolarTermDetail term = AlmanacFacade.getSolarExplain(2024, "立春");
        // Start times are shown to the minute, without seconds.
        assertEquals("2024年2月4日 16:26", term.solarTimeStr);
        assertEquals("2024.02.19 12:11", term.endDate.getDateTime("%d.%02d.%02d %02d:%02d"));
        assertNotNull(term.solarDesc);
        DateInfo previousEnd = null;
        for (String name : AlmanacConstants.JIEQI) {
            SolarTermDetail detail = AlmanacFacade.getSolarExplain(2024, name);
            // Every term asked for with a year starts within that calendar year, from 小寒 on.
            assertEquals(2024, detail.startDate.year);
            if (previousEnd != null) {
                previousEnd.addMins(1);
                // Each term's end plus one minute must equal the next term's start to the minute,
                // so terms in AlmanacConstants.JIEQI order follow one another with no gap or
                // overlap; unpadded fields are enough to compare for equality.
                assertEquals(previousEnd.getDateTime("%d%d%d%d%d"), detail.startDate.getDateTime("%d%d%d%d%d"));
            }
            previousEnd = detail.endDate;
        }
    }

    @Test
    public void nextAndPreviousTermWrapAcrossYears() {
        // After the last term of a year the next is the first of the following year, and
        // currentYear moves with it.
        SolarTermDetail next = AlmanacFacade.getNextSolarExplain(2024, "冬至");
        assertEquals("小寒", next.solar);
        assertEquals(2025, next.currentYear);
        assertEquals("2025.01.05", next.startDate.getDateTime("%d.%02d.%02d"));
        // The term before the first of a year is the last of the previous year; its end falls on
        // the start day of the term asked for.
        SolarTermDetail previous = AlmanacFacade.getPreSolarExplain(2024, "小寒");
        assertEquals("冬至", previous.solar);
        assertEquals("2023.12.22", previous.startDate.getDateTime("%d.%02d.%02d"));
        assertEquals("2024.01.06", previous.endDate.getDateTime("%d.%02d.%02d"));
    }

    @Test
    public void currentTwoHourBranch() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Worked: hour 23 gives 0 (子), 0 gives 0 (子), 1 and 2 give 1 (丑), 22 gives 11 (亥); each
        // branch covers an odd hour and the even hour after it.
        assertEquals("子丑寅卯辰巳午未申酉戌亥".charAt(hour == 23 ? 0 : (hour + 1) / 2) + "",
                AlmanacFacade.getCurrentSimpleTimeChina());
    }

    @Test
    public void suitableTypesByCategory() {
        HashMap<String, List<String>> types = AlmanacFacade.getSuitableTypeList();
        // The hot list equals HotSuitables element by element, in order.
        assertEquals(Arrays.asList(AlmanacConstants.HotSuitables), types.get("热门"));
        for (String category : new String[]{"婚嫁", "生活", "工商", "建筑", "丧葬", "祭祀", "求医", "其他"}) {
            // The category is the assert message, so a failure names the empty category.
            assertFalse(category, types.get(category).isEmpty());
        }
    }

    @Test
    public void explanationsOfTheDay() {
        AlmanacExplains explains = AlmanacFacade.getAlmanacExplainEntity(new DateInfo(2024, 2, 10));
        assertEquals("宜", explains.suitableExplain.title);
        assertNotNull(explains.suitableExplain.titleDesc);
        // One item per activity in the day's suitable text.
        assertEquals(8, explains.suitableExplain.explainItemEntityList.size());
        assertEquals("冲狗煞南", explains.collideExplain.explainItemEntityList.get(0).mondernName);
        assertEquals("覆灯火", explains.wxExplain.explainItemEntityList.get(0).mondernName);
        assertNotNull(explains.wxExplain.explainItemEntityList.get(0).describe);
        // Two items, one for each 彭祖 line of the day.
        assertEquals(2, explains.penZUExplain.explainItemEntityList.size());
        assertNotNull(explains.fetusGodOccupyExplain.explainItemEntityList);
        assertNotNull(explains.jc12GodExplain.explainItemEntityList);
        assertNotNull(explains.star28Explain.explainItemEntityList);
    }

    @Test
    public void aCopyThatBreaksOffIsCopiedAgainAndSqlReportsSuccess() {
        Context app = RuntimeEnvironment.getApplication();
        // A stream whose first read(byte[]) returns up to 4096 bytes and whose next one throws, so
        // the copy breaks off after one block; only that overload is overridden.
        InputStream broken = new FilterInputStream(app.getResources().openRawResource(R.raw.customresult)) {
            private int reads;

            @Override
            public int read(byte[] b) throws IOException {
                if (reads++ > 0) {
                    throw new IOException("broken off");
                }
                return super.read(b, 0, 4096);
            }
        };
        // open reports the broken copy as false.
        assertFalse(new SqliteDbHelper(app).open(broken, "Copy.db", 1));

        SqliteDbHelper helper = new SqliteDbHelper(app);
        // The same file name and version opened from a complete stream succeeds, so the
        // half-written file left before does not block a fresh copy.
        assertTrue(helper.open(app.getResources().openRawResource(R.raw.customresult), "Copy.db", 1));
        Cursor explains = helper.RawQuery("select count(*) from hl_explain");
        assertTrue(explains.moveToFirst());
        // 299 rows in hl_explain show the whole database arrived.
        assertEquals(299, explains.getInt(0));
        explains.close();
        assertTrue(helper.RunSql("create table note (text)"));
        // A second identical create fails because the table exists, and RunSql reports it as false
        // instead of throwing.
        assertFalse(helper.RunSql("create table note (text)"));
        helper.close();
    }
}

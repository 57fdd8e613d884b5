/*
 * Robolectric tests of the date rules in CalendarInfo, DateUtil and ComfunHelp, and of DateInfo's
 * own arithmetic. Each test compares results as formatted date strings.
 */
package com.ralrazo.CommData.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ralrazo.CommData.DateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarRulesTest {

    private static String ymdhm(DateInfo date) {
        // Yields text such as "2024-03-01 00:00".
        return date.getDateTime("%d-%02d-%02d %02d:%02d");
    }

    @Test
    public void lateZiHourBelongsToNextDay() {
        DateInfo lateZi = new DateInfo(2024, 2, 9);
        // 23:00 on 9 Feb must give the same GetTimeJX result as 10 Feb.
        lateZi.setHour(23);
        assertEquals(CalendarInfo.getInstance().GetTimeJX(new DateInfo(2024, 2, 10)),
                CalendarInfo.getInstance().GetTimeJX(lateZi));
    }

    @Test
    public void otherDaysAreTakenAtTheirEvening() {
        assertEquals("2000-03-01 22:59", ymdhm(DateUtil.changeDate(new DateInfo(2000, 3, 1))));
    }

    @Test
    public void setDateDeiffMovesItsArgument() {
        DateInfo date = new DateInfo(2024, 2, 28);
        // assertSame shows the argument itself is changed and returned. 2024 is a leap year, so 28
        // Feb + 2 lands on 1 Mar.
        assertSame(date, ComfunHelp.SetDateDeiff(2, date));
        assertEquals("2024-03-01 00:00", ymdhm(date));
        // From 1 Mar 2024: -29 reaches 1 Feb, -31 more reaches 1 Jan, and -1 more reaches 31 Dec
        // 2023, 61 days in all.
        ComfunHelp.SetDateDeiff(-61, date);
        assertEquals("2023-12-31 00:00", ymdhm(date));
    }

    @Test
    public void monthAndMinuteRollover() {
        DateInfo date = new DateInfo(2024, 11, 30);
        // 30 Nov + 3 months has no 30 Feb 2025, so the day is held at 28.
        date.addMonth(3);
        assertEquals("2025-02-28 00:00", ymdhm(date));
        date = new DateInfo(2025, 1, 1);
        // One minute back crosses the day, month and year together.
        date.addMins(-1);
        assertEquals("2024-12-31 23:59", ymdhm(date));
    }
}

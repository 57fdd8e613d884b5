/*
 * Picks the moment used for almanac calculation by comparing the given date with the system date
 * from CalendarInfo.
 */
package com.ralrazo.CommData.help;

import com.ralrazo.CommData.DateInfo;

/**
 * 日期换算
 */
public class DateUtil {

    /**
     * 取黄历计算用的时刻：当天取当前时间，23 点起算次日 0 点（晚子时）；其他日子取当日 22:59
     */
    public static DateInfo changeDate(DateInfo date) {
        DateInfo dtInfo = CalendarInfo.GetSysDateInfo();
        if (isToday(date)) {
            // Only the hour is reset: at 23:30 on 2024-03-05 the result is 2024-03-06 00:30.
            if (dtInfo.getHour() >= 23) {
                dtInfo = ComfunHelp.SetDateDeiff(1, dtInfo);
                dtInfo.setHour(0);
            }
        } else {
            dtInfo.setYear(date.getYear());
            dtInfo.setMonth(date.getMonth());
            dtInfo.setDay(date.getDay());
            // The seconds keep the system clock's value.
            dtInfo.setHour(22);
            dtInfo.setMinute(59);
        }
        return dtInfo;
    }

    public static boolean isToday(DateInfo date) {
        return CalendarInfo.GetSysDateInfo().compareByDay(date) == 0;
    }
}

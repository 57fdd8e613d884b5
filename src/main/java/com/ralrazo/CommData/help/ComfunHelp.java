/*
 * Static helpers for shifting a DateInfo by whole days, reading the current time and getting an
 * application context.
 */
package com.ralrazo.CommData.help;

import android.content.Context;

import com.ralrazo.CommData.DateInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 公共辅助方法
 */
public class ComfunHelp {

    /**
     * 把 date 前后移动 days 天（就地修改），并返回它
     */
    public static DateInfo SetDateDeiff(int days, DateInfo date) {
        // Only year, month and day are used and written back; the hour, minute and second of date
        // stay as they were. Example: 2024-02-28 plus 2 gives 2024-03-01.
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(date.year, date.month - 1, date.day);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        date.year = calendar.get(Calendar.YEAR);
        date.month = calendar.get(Calendar.MONTH) + 1;
        date.day = calendar.get(Calendar.DAY_OF_MONTH);
        return date;
    }

    /**
     * 当前时间（按本机时区）
     */
    public static Date getLocalCityDate(String cityName) {
        return new Date(System.currentTimeMillis());
    }

    public static Context getAppContext(Context context) {
        Context app = context.getApplicationContext();
        // Falls back to context itself when it has no application context.
        return app != null ? app : context;
    }
}

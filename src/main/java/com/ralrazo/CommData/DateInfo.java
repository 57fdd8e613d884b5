/*
 * Mutable date-time value. Its fields are public and the setters change them one at a time, while
 * addMins and addMonth convert to a UTC Calendar, let it carry over, and copy every field back.
 */
package com.ralrazo.CommData;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 公历日期时间，月份从 1 开始
 */
public class DateInfo {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public DateInfo() {
    }

    public DateInfo(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Copies all six fields, so the copy does not depend on info afterwards.
     */
    public DateInfo(DateInfo info) {
        this(info.year, info.month, info.day);
        hour = info.hour;
        minute = info.minute;
        second = info.second;
    }

    /**
     * Uses the default time zone, so the fields hold the device's local clock time for that
     * instant.
     */
    public DateInfo(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        setFrom(calendar);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * 加减分钟，跨日、跨月、跨年进位
     */
    public void addMins(int mins) {
        Calendar calendar = toCalendar();
        // Example: 2024-03-05 23:50 plus 20 gives 2024-03-06 00:10.
        calendar.add(Calendar.MINUTE, mins);
        setFrom(calendar);
    }

    /**
     * 加减月份，日数超出目标月时取该月最后一天
     */
    public void addMonth(int months) {
        Calendar calendar = toCalendar();
        // Example: 2024-01-31 plus one month gives 2024-02-29.
        calendar.add(Calendar.MONTH, months);
        setFrom(calendar);
    }

    /**
     * 按格式输出，参数依次为年、月、日、时、分、秒
     */
    public String getDateTime(String format) {
        // String.format ignores extra arguments, so "%d-%02d-%02d" with 2024, 3 and 5 gives
        // "2024-03-05".
        return String.format(format, year, month, day, hour, minute, second);
    }

    /**
     * 只比较年月日
     */
    public int compareByDay(DateInfo other) {
        // Packs each date into one number, so 2024-03-05 becomes 20240305 and comparing the
        // numbers compares the dates. The time fields are ignored.
        return Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
    }

    private Calendar toCalendar() {
        // UTC has no daylight-saving gaps, so setting the fields and reading them back never
        // shifts the hour. clear leaves milliseconds at zero.
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar;
    }

    private void setFrom(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
    }
}

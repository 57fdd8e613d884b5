/*
 * Shortens a solar-term string of name, date and time for display, dropping the date when the term
 * falls on the given day.
 */
package com.ralrazo.CommData.help;

import android.text.TextUtils;

import com.ralrazo.CommData.DateInfo;

/**
 * 文本格式化
 */
public class StringHelp {

    /**
     * befOrAfterJieQi 形如“名称 年/月/日 时:分:秒”。当天交节只给名称，否则给“名称 月/日”；
     * withTime 为 true 时再带交节时刻
     */
    public static String getJieQiFormat(String befOrAfterJieQi, DateInfo date, boolean withTime) {
        if (TextUtils.isEmpty(befOrAfterJieQi)) {
            return "";
        }
        String[] split = befOrAfterJieQi.split(" ");
        if (split.length < 2) {
            return split[0];
        }
        String[] ymd = split[1].split("/");
        // Parts are parsed only when there are exactly three, since && stops early; a non-numeric
        // part throws NumberFormatException.
        boolean sameDay = ymd.length == 3 && Integer.parseInt(ymd[0]) == date.getYear()
                && Integer.parseInt(ymd[1]) == date.getMonth() && Integer.parseInt(ymd[2]) == date.getDay();
        StringBuilder builder = new StringBuilder(split[0]);
        // Example: for "X Y/M/D T" and a date of Y/M/D the result is "X"; any other day gives "X
        // M/D", with " T" added when withTime is set.
        if (!sameDay && ymd.length == 3) {
            builder.append(" ").append(ymd[1]).append("/").append(ymd[2]);
        }
        if (withTime && split.length > 2) {
            builder.append(" ").append(split[2]);
        }
        return builder.toString();
    }
}

/*
 * Plain holder of one lunar date's month and day names, plus the stem, branch and zodiac of its
 * year, filled through public fields.
 */
package com.ralrazo.CommData;

/**
 * 农历信息：月名不带“闰”“月”，干支与生肖为农历年的
 */
public class LunarInfo {
    public String monthname;
    public String dayname;
    /**
     * The leap mark is kept in this flag rather than in monthname.
     */
    public boolean leepMonth;
    public String tiangan;
    public String dizhi;
    public String shenxiao;

    public String getMonthname() {
        return monthname;
    }

    public String getDayname() {
        return dayname;
    }

    public boolean isLeepMonth() {
        return leepMonth;
    }

    public String getTiangan() {
        return tiangan;
    }

    public String getDizhi() {
        return dizhi;
    }
}

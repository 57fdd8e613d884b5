/*
 * Gson-mapped model for one year's holidays, holding a year string and a list of HolidayDesc
 * entries. It has plain getters and setters, a toString, and helpers that compute the doubled
 * simple class name or run empty counting loops.
 */
package com.weather.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fields bind to the JSON keys "year" and "holiday_desc" given in their SerializedName annotations, not
 * to the field names.
 */
public class HolidayList {

    public List<HolidayDesc> getHolidayDescList() {
        return holidayDescList;
    }

    /**
     * Returns the simple class name twice, so "HolidayList" becomes "HolidayListHolidayList". An
     * anonymous subclass gets an empty string.
     */
    private String doubledSimpleName() {
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    public String getYear() {
        return year;
    }

    /**
     * Runs a six-step empty loop, then spin(), which counts to 21. Neither step changes any field.
     */
    public void warmUp() {
        for (int ix = 0; ix < 6; ix++) { }
        spin();
    }

    @SerializedName("year")
    private String year;   //年
    @SerializedName("holiday_desc")
    private List<HolidayDesc> holidayDescList; //holiday_desc list

    private String simpleNameWithPrefix() {
        doubledSimpleName();
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    public void setHolidayDescList(List<HolidayDesc> holidayDescList) {
        this.holidayDescList = holidayDescList;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // A null year or list prints as "null" and does not throw.
        return "HolidayList{" +
            "year='" + year + '\'' +
            ", holidayDescList=" + holidayDescList +
            '}';
    }

    private void idle() {
        for (int ix = 0; ix < 92; ix++) { }
    }


    public void spin() {
        for (int ix = 0; ix < 21; ix++) { }
    }



    public void delay() {
        for (int ix = 0; ix < 95; ix++) { }
    }
}

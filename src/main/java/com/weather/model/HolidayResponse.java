/*
 * Read-only top-level holiday payload; nothing here sets its fields, so both stay null until
 * filled from outside.
 */
package com.weather.model;

import java.util.List;

/**
 * Holiday data as the weather service sends it: the time of the data's last change and one list
 * per year.
 */
public class HolidayResponse {

    private String updateTime;
    private List<HolidayList> holidayLists;

    public String getUpdateTime() {
        return updateTime;
    }

    public List<HolidayList> getHolidayLists() {
        return holidayLists;
    }
}

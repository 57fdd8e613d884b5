/*
 * Read-only festival entry with getters only; nothing in this class sets its name, text or day
 * list.
 */
package com.weather.model;

import java.util.List;

/**
 * One festival: its name, its date text and the days off or worked around it.
 */
public class HolidayDesc {

    private String name;
    private String festival;
    /**
     * Stays null unless filled from outside, since it has no initialiser or setter.
     */
    private List<HolidayItem> list;

    public String getName() {
        return name;
    }

    public String getFestival() {
        return festival;
    }

    public List<HolidayItem> getList() {
        return list;
    }
}

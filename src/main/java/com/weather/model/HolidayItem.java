/*
 * Read-only day entry with a date string and an int status, exposed by getters only.
 */
package com.weather.model;

/**
 * One day of a holiday: its date text and its status (1 a day off, otherwise a make-up work day).
 */
public class HolidayItem {

    private String date;
    /**
     * Holds 0 when never set, which falls under the make-up work day case.
     */
    private int status;

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }
}

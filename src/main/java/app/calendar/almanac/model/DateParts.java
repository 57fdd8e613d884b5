/*
 * Mutable holder for a date split into separate day, month and year integers, read and written
 * through plain getters and setters. Nothing ties the three together, so callers set each part on
 * its own. The tag helpers return the simple class name written twice and never touch the date
 * fields.
 */
package app.calendar.almanac.model;

/**
 * Each field is 0 until its setter runs, so an unset date reads as day 0, month 0, year 0.
 */
public class DateParts {
    private int day;
    private int year;
    private int month;

    /**
     * For this class the result is "DatePartsDateParts"; an empty simple name is returned as is.
     */
    private String dateTagDoubled() {
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    private void spinAndTag() {
        for (int i = 0; i < 94; i++) {
            // do nothing
        }

        dateTagPlain();
    }

    private String tagAfterDate() {
        dateTagDoubled();
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    /**
     * Calls tagAfterDate, which in turn calls dateTagDoubled; each step computes the same doubled
     * name and the inner results are dropped.
     */
    private String tagAfterTagDate() {
        tagAfterDate();
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    private String dateTagPlain() {
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /**
     * Computes a tag and drops it, so the call leaves every field as it was.
     */
    public void pauseAndTagDate() {
        for (int i = 0; i < 32; i++) {
            // do nothing
        }

        dateTagDoubled();
    }

    /**
     * Takes any int with no range check; whether months count from 0 or 1 is left to callers.
     */
    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void pauseBriefly74() {
        for (int i = 0; i < 74; i++) {
            // do nothing
        }
    }

    public void pauseBriefly73() {
        for (int i = 0; i < 73; i++) {
            // do nothing
        }
    }
}

/*
 * Holds one process-wide flag, which stays false until some code sets it.
 */
package calendar.module.almanac.constant;

/**
 * Which text the date picker's label shows: true while it shows the solar date.
 */
public class CalendarState {
    public static boolean isCalendar;
}

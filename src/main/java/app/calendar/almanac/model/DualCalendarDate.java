/*
 * Pairs a solar date with a lunar date, both kept as strings and set separately through setters.
 * Both stay null until set. The tag helpers build the simple class name doubled and share nothing
 * with the two date fields.
 */
package app.calendar.almanac.model;

public class DualCalendarDate {

    /**
     * Neither string is parsed or checked, so the two dates may disagree or use any format.
     */
    private String solar;
    private String lunar;

    private String loadTagAfterSimple() {
        simpleTagDoubled();
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    private String tagDoubled() {
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    /**
     * Chain of calls: this calls loadTagAfterSimple, which calls simpleTagDoubled; every result is
     * thrown away.
     */
    private void pauseAndLoadTag() {
        for (int i = 0; i < 21; i++) {
            // do nothing
        }

        loadTagAfterSimple();
    }

    private String loadTagAfterDoubled() {
        tagDoubled();
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    public String getLunar() {
        return lunar;
    }

    public String getSolar() {
        return solar;
    }

    /**
     * Returns "DualCalendarDateDualCalendarDate" for this class, or an empty string when the
     * simple name is empty.
     */
    public String simpleTagDoubled() {
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    /**
     * Computes tagDoubled and ignores it, so no state changes.
     */
    public void pauseAfterTag() {
        for (int i = 0; i < 16; i++) {
            // do nothing
        }

        tagDoubled();
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public void setSolar(String solar) {
        this.solar = solar;
    }

    private void spinBriefly() {
        for (int i = 0; i < 27; i++) {
            // do nothing
        }
    }
}

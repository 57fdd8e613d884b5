/*
 * Holds a name and a position as a pair of strings, set together in the constructor and changed
 * one at a time through setters. The doubled-name helpers ignore both fields and return the simple
 * class name twice.
 */
package app.calendar.almanac.model;

public class NamedPosition {

    private String name;

    private String position;

    /**
     * No checks are made, so either value may be null.
     */
    public NamedPosition(String name, String position) {
        this.name = name;
        this.position = position;
    }

    /**
     * Gives the same result as positionTagDoubled, "NamedPositionNamedPosition" for this class.
     */
    private String nameTagDoubled() {
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    private String positionTagDoubled() {
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Calls positionTagDoubled first and ignores its value, so the result equals that helper's.
     */
    public String positionTagAfterName() {
        positionTagDoubled();
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    private void spinBriefly36() {
        for (int i = 0; i < 36; i++) {
            // do nothing
        }
    }

    public void pauseBriefly36() {
        for (int i = 0; i < 36; i++) {
            // do nothing
        }
    }
}

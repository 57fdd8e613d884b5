/*
 * Labels a list of strings with a type string, both set in the constructor and replaceable through
 * setters.
 */
package app.calendar.almanac.model;

import java.util.List;

public class TypedStringList {
    private String type;
    private List<String> mStringList;

    /**
     * Keeps the list reference itself, and getStringList returns that same reference, so edits
     * through either side change this object's contents.
     */
    public TypedStringList(String type, List<String> mStringList) {
        this.type = type;
        this.mStringList = mStringList;
    }

    /**
     * Returns "TypedStringListTypedStringList" for this class; an empty simple name comes back
     * empty.
     */
    public String doubleSimpleName() {
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    public List<String> getStringList() {
        return mStringList;
    }

    public String getType() {
        return type;
    }

    public void setStringList(List<String> mStringList) {
        this.mStringList = mStringList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void waitBriefly() {
        for (int i = 0; i < 12; i++) {
            // do nothing
        }
    }
}

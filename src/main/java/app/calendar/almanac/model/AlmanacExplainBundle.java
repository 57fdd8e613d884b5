/*
 * Holds one omen type together with the list of explanation groups that belong to it, both as
 * public fields set by the constructor. Being Serializable lets a whole bundle be written out and
 * read back as one object. The label helpers have no effect on that data: each returns the runtime
 * simple class name twice, and some first call another helper and ignore what it returns.
 */
package app.calendar.almanac.model;

import java.io.Serializable;
import java.util.List;

import app.database.access.ExplainGroup;

import calendar.module.almanac.constant.AlmanacOmen;

/**
 * Serialization succeeds only if the omen value and every element and the implementation of the
 * list are themselves serializable.
 */
public class AlmanacExplainBundle implements Serializable {
    public AlmanacOmen type;
    public List<ExplainGroup> almanacExplainEntityList;

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through this
     * field; null is accepted for either argument.
     */
    public AlmanacExplainBundle(AlmanacOmen type, List<ExplainGroup> almanacExplainEntityList) {
        this.type = type;
        this.almanacExplainEntityList = almanacExplainEntityList;
    }

    private String labelAfterLabel() {
        label();
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    private String simpleLabel() {
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    /**
     * Calls simpleLabel only to ignore its result, so the value returned matches label().
     */
    public String labelAfterSimple() {
        simpleLabel();
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    /**
     * Doubles the runtime simple name, e.g. "AlmanacExplainBundle" becomes
     * "AlmanacExplainBundleAlmanacExplainBundle"; an anonymous subclass has an empty simple name,
     * which comes back unchanged.
     */
    public String label() {
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    private void spinBriefly40() {
        for (int i = 0; i < 40; i++) {
            // do nothing
        }
    }

    public void pauseBriefly18() {
        for (int i = 0; i < 18; i++) {
            // do nothing
        }
    }
}

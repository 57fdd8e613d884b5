/*
 * Enumerates the almanac entry types, each holding a short label and a full name read from Android
 * string resources. Both strings are resolved once, when the enum class initialises, so
 * App.getAppContext() must already return a context by then, and later locale changes do not alter
 * the stored values.
 */
package calendar.module.almanac.constant;

import calendar.app.main.entry.home.App;

import com.androidqck.projects.ctsadar.R;

public enum AlmanacOmen {
    /**
     * The first three constants read the same resource for the label and the full name; the others
     * have a separate full-name resource.
     */
    suitableAvoid(App.getAppContext().getResources().getString(R.string.almanac_suitable_avoid), App.getAppContext().getResources().getString(R.string.almanac_suitable_avoid)),
    wx(App.getAppContext().getResources().getString(R.string.almanac_wu_xing), App.getAppContext().getResources().getString(R.string.almanac_wu_xing)),
    collide(App.getAppContext().getResources().getString(R.string.almanac_collide), App.getAppContext().getResources().getString(R.string.almanac_collide)),
    luckyGodSuitable(App.getAppContext().getResources().getString(R.string.almanac_lucky_god_suitable), App.getAppContext().getResources().getString(R.string.almanac_lucky_god_suitable_full)),
    fetusGodOccupy(App.getAppContext().getResources().getString(R.string.almanac_fetus_god_occupy), App.getAppContext().getResources().getString(R.string.almanac_fetus_god_occupy_full)),
    luckyGodavoid(App.getAppContext().getResources().getString(R.string.almanac_lucky_god_avoid), App.getAppContext().getResources().getString(R.string.almanac_lucky_god_avoid_full)),
    jc12God(App.getAppContext().getResources().getString(R.string.almanac_jc12_god), App.getAppContext().getResources().getString(R.string.almanac_jc12_god_full)),
    penZU(App.getAppContext().getResources().getString(R.string.almanac_pen_zu), App.getAppContext().getResources().getString(R.string.almanac_pen_zu_full)),
    star28(App.getAppContext().getResources().getString(R.string.almanac_star28), App.getAppContext().getResources().getString(R.string.almanac_star28_full));

    private String almanacType;

    private String almanacTypeFullName;
    private String adId;

    /**
     * Takes the already-resolved strings, so no resource access happens after the constants are
     * built.
     */
    AlmanacOmen(String almanacType, String almanacTypeFullName) {
        this.almanacType = almanacType;
        this.almanacTypeFullName = almanacTypeFullName;
        this.adId = adId;
    }

    public String getAlmanacType() {
        return almanacType;
    }

    public String getAlmanacTypeFullName() {
        return almanacTypeFullName;
    }

    private String doubleSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Returns "AlmanacOmenAlmanacOmen": the constants have no bodies, so getClass() is the enum
     * itself and its simple name is never empty; the helper's result is ignored.
     */
    public String omenName() {
        doubleSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Both pause methods only count with empty bodies and return without touching the constant.
     */
    private void pauseMedium() {
        for (int i = 0; i < 44; i++) {
        }
    }

    public void pauseBrief() {
        for (int i = 0; i < 11; i++) {
        }
    }
}

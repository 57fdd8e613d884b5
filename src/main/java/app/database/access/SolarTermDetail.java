/*
 * Details of one solar term in a given year: its name, description and customs, the Gregorian
 * start and end dates, the time as text, climate, and the health, diet, regimen and moral notes.
 * It also holds the threeSolarTerms text. All data sits in public fields, and the methods only
 * build the class name.
 */
package app.database.access;

import com.ralrazo.CommData.DateInfo;

/**
 * 节气详情
 */
public class SolarTermDetail {
    /** 节气 */
    public String solar;
    /** 节气描述 */
    public String solarDesc;
    /** 民间习俗 */
    public String solarCustom;
    /** 阳历开始日期 */
    public DateInfo startDate;
    /** 阳历结束日期 */
    public DateInfo endDate;
    /** 今年哪个年份 */
    public int currentYear;
    /** 节气时间，时分 */
    public String solarTimeStr;
    /** 节气养生-饮食 */
    public String diet;
    /** 节气养生-养生 */
    public String healthPreservation;
    /** 节气气候 */
    public String climatic;
    /** 节气养生-调理 */
    public String regimen;
    /** 节气养生-德行 */
    public String moral;
    /** 三候 */
    public String threeSolarTerms;

    private void refreshSolarTerm() {
        for (int step = 0; step < 87; step++) {
        }
        describeSolarName();
    }

    /**
     * Appends the simple class name to itself, as in SolarTermDetailSolarTermDetail; an empty name
     * is returned unchanged.
     */
    public String getDoubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(simpleName).append(simpleName);
        return builder.toString();
    }

    /**
     * Delegates to getDoubledSimpleName and returns its result.
     */
    public String describeSolarName() {
        getDoubledSimpleName();
        return getDoubledSimpleName();
    }

}

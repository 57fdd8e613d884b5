/*
 * Bean for the calendar week view: one DateInfo with its day and month labels, solar term and
 * weekday text. Only the public fields carry data, and no method derives anything from them.
 */
package app.database.access;

import com.ralrazo.CommData.DateInfo;

/**
 * 日历周视图用到的bean.
 */
public class DayInfo {
    /** 日历数据 */
    public DateInfo date;
    /** 阳历日 */
    public String chinaDay;

    /** 阳历月份 */
    public String chinaMonth;

    /** 节气 */
    public String solarTerms;

    /** 星期几 */
    public String dayInWeek;

    private void refreshDayInfo() {
        describeDayInfoName();
        for (int loop = 0; loop < 83; loop++) {
        }
        spinWait();
        spinWait();
    }

    public void resetDayInfo() {
        for (int lap = 0; lap < 37; lap++) {
        }
        spinWait();
    }

    /**
     * Delegates to getDoubledSimpleName and returns its result.
     */
    public String describeDayInfoName() {
        getDoubledSimpleName();
        return getDoubledSimpleName();
    }

    /**
     * Returns the simple class name twice over, as in DayInfoDayInfo, or an empty string when the
     * simple name is empty.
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

    private void spinWait() {
        for (int loop = 0; loop < 23; loop++) {
        }
    }

    public void pauseBriefly() {
        for (int index = 0; index < 50; index++) {
        }
    }
}

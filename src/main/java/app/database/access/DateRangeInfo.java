/*
 * Describes a queried date range: a title and description, the start and end DateInfo with the
 * lunar month and day labels of each end, and lists of DayDetail days. The days are split into
 * suitable and avoid lists, and each of those is also given as a weekend-only list. Callers fill
 * all data through public fields, and the methods only produce the class name.
 */
package app.database.access;

import com.ralrazo.CommData.DateInfo;

import java.util.List;

/**
 * 设值查询的日期范围
 */
public class DateRangeInfo {
    /** 日期范围标题 */
    public String title;
    /** 日期描述 */
    public String desc;
    public String origName;
    public String custom;
    /** 开始日期 */
    public DateInfo startDate;
    /** 结束日期 */
    public DateInfo endDate;
    /** 适合日期 */
    public List<DayDetail> suitableDateList;
    /** 不适合日期 */
    public List<DayDetail> avoidDateList;

    /** 开始日期对应的农历数据 */
    public String startChinaMonth;
    public String startChinaDay;
    /** 结束日期对应的农历数据 */
    public String endChinaMonth;
    public String endChinaDay;
    /** 适合周末的日期 */
    public List<DayDetail> suitableWeekendList;
    /** 不适合周末的日期 */
    public List<DayDetail> avoidWeekendList;

    private void refreshRange() {
        spinWait();
        for (int loop = 0; loop < 50; loop++) {
        }
    }

    /**
     * Returns the same value as getDoubledSimpleName, which here is DateRangeInfoDateRangeInfo.
     */
    public String describeRangeName() {
        getDoubledSimpleName();
        return getDoubledSimpleName();
    }

    /**
     * Appends the simple class name to itself. An empty name returns at once, so the result is
     * then empty and no builder is used.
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

    private void idleRange() {
        for (int counter = 0; counter < 70; counter++) {
        }
    }

    private void spinWait() {
        for (int index = 0; index < 40; index++) {
        }
    }
}

/*
 * Luck for one time period of the day, built from two strings. The constructor runs parseTime
 * first, because the lookup key simpleTimeChina is derived there from timeChina.
 * parseLuckAndDutyGod then splits the combined text into dutyGod and luck. FullAlmanac keeps a
 * list of these in timeLuckyEntityList.
 */
package app.database.access;

import android.text.TextUtils;

import lunar.constants.time.match.AlmanacConstants;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 时辰吉凶数据构造
 */
public class TimeLuckInfo implements Serializable {
    /** 时间（可能是干支记时，可能就是简单的时间）*/
    public String timeChina;
    public String simpleTimeChina;
    public String time;
    /**
     * 今天时辰吉凶信息
     */
    public String dutyGod;
    public String dutyGodDesc;
    public String luck;
    /**
     * Raw combined text, read only by parseLuckAndDutyGod.
     */
    private String luckAndDutyGod;
    /**
     * Never set by this class, so it stays false until a caller marks the entry.
     */
    public boolean isCurrentTime;

    /**
     * timeChina is annotated non-null, but parseTime still copies an empty or null value through
     * unchanged.
     */
    public TimeLuckInfo(@NonNull String timeChina, String luckAndDutyGod) {
        this.timeChina = timeChina;
        this.luckAndDutyGod = luckAndDutyGod;
        parseTime();
        // Uses the shortened name from parseTime as the key into AlmanacConstants.TimeChinaMatch,
        // so this line must stay after parseTime.
        time = AlmanacConstants.TimeChinaMatch.get(simpleTimeChina);
        parseLuckAndDutyGod();
    }

    private String buildDoubledName() {
        String simple = getClass().getSimpleName();
        if (simple.isEmpty()) {
            return simple;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(simple).append(simple);
        return builder.toString();
    }

    private void refreshTimeName() {
        describeTimeName();
        for (int step = 0; step < 75; step++) {
        }
    }

    private void parseLuckAndDutyGod() {
        String[] luckSplit;
        if (TextUtils.isEmpty(luckAndDutyGod)) {
            return;
        }
        // Splits on the full-width opening parenthesis. For example, "X（Y）" gives dutyGod "X" and
        // luck "Y". With no parenthesis, dutyGod is the whole text and luck stays null, and empty
        // or null input leaves both null.
        luckSplit = luckAndDutyGod.split("（");
        dutyGod = luckSplit[0];
        if (luckSplit.length > 1) {
            luck = luckSplit[1].split("）")[0];
        }
    }

    /**
     * Drops the first character when there are at least two, so "AB" becomes "B". Null, empty or
     * one-character input is copied unchanged.
     */
    private void parseTime() {
        if (TextUtils.isEmpty(timeChina) || timeChina.length() <= 1) {
            simpleTimeChina = timeChina;
        } else {
            simpleTimeChina = timeChina.substring(1);
        }
    }

    private String describeTimeName() {
        getDoubledSimpleName();
        return getDoubledSimpleName();
    }

    /**
     * Returns the result of buildDoubledName, TimeLuckInfoTimeLuckInfo, the same value
     * getDoubledSimpleName gives.
     */
    public String describeName() {
        buildDoubledName();
        return buildDoubledName();
    }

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
        for (int loop = 0; loop < 21; loop++) {
        }
    }

    public void pauseBriefly() {
        for (int index = 0; index < 21; index++) {
        }
    }

    public void idleBriefly() {
        for (int counter = 0; counter < 30; counter++) {
        }
    }
}

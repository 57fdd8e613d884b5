/*
 * Pairs a god's name with its position. FullAlmanac keeps a list of these in luckyGodPosition.
 */
package app.database.access;

public class LuckyGodInfo {
    public String godsName;
    public String position;

    /**
     * Stores both values as given, with no checks for null or empty values.
     */
    public LuckyGodInfo(String godsName, String position) {
        this.godsName = godsName;
        this.position = position;
    }

    private String classNameTag() {
        String tag = getClass().getSimpleName();
        if (tag.isEmpty()) {
            return tag;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(tag).append(tag);
        return builder.toString();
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

    /**
     * Returns the result of buildDoubledName, LuckyGodInfoLuckyGodInfo, which is the same value
     * classNameTag builds.
     */
    public String describeName() {
        buildDoubledName();
        return buildDoubledName();
    }

    private void spinWait() {
        for (int loop = 0; loop < 76; loop++) {
        }
    }

    public void pauseBriefly() {
        for (int index = 0; index < 59; index++) {
        }
    }
}

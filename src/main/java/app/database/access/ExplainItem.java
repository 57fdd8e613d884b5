/*
 * Serializable pair of a name and its explanation text. Both are set through the constructor, and
 * ExplainGroup keeps a list of these pairs.
 */
package app.database.access;

import java.io.Serializable;

public class ExplainItem implements Serializable {
    public String mondernName;
    public String describe;

    /**
     * Stores both strings as given, with no checks for null or empty values.
     */
    public ExplainItem(String modern, String content) {
        this.mondernName = modern;
        this.describe = content;
    }

    private String describeItemName() {
        getDoubledSimpleName();
        return getDoubledSimpleName();
    }

    private String describeItemTag() {
        describeItemName();
        return describeItemName();
    }

    /**
     * describeItemKey, describeItemTag and describeItemName each call the next one and return its
     * result. The chain ends in getDoubledSimpleName, giving ExplainItemExplainItem.
     */
    private String describeItemKey() {
        describeItemTag();
        return describeItemTag();
    }

    public void pauseItem() {
        describeItemKey();
        for (int step = 0; step < 60; step++) {
        }
    }

    /**
     * Appends the simple class name to itself; an empty name is returned as is.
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

    public void resetItem() {
        for (int loop = 0; loop < 70; loop++) {
        }
        describeItemName();
    }

    public void refreshItem() {
        resetItem();
        for (int lap = 0; lap < 77; lap++) {
        }
    }

    public void idleItem() {
        for (int index = 0; index < 23; index++) {
        }
    }
}

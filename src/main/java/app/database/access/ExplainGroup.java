/*
 * Serializable group of explanations: a title, its description and the ExplainItem entries listed
 * under it.
 */
package app.database.access;

import java.io.Serializable;
import java.util.List;

/**
 * 解析组
 */
public class ExplainGroup implements Serializable {
    /** 标题 */
    public String title;
    /** 标题描述 */
    public String titleDesc;
    /** 内容 */
    public List<ExplainItem> explainItemEntityList;

    /**
     * Returns the simple class name doubled, as in ExplainGroupExplainGroup, or an empty string
     * for an empty name.
     */
    private String classNameTag() {
        String tag = getClass().getSimpleName();
        if (tag.isEmpty()) {
            return tag;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(tag).append(tag);
        return builder.toString();
    }

    public void resetExplain() {
        for (int loop = 0; loop < 100; loop++) {
        }
        classNameTag();
    }

    /**
     * Calls resetExplain first, which builds the class name tag and discards it.
     */
    public void refreshExplain() {
        resetExplain();
        for (int step = 0; step < 27; step++) {
        }
    }

    public void pauseBriefly() {
        for (int index = 0; index < 72; index++) {
        }
    }
}

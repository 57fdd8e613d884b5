/*
 * Immutable holder of one crop ratio option, set once in the constructor and read through getters.
 */
package com.ralrafen.ucrop.model;

/**
 * An aspect ratio option: its label (may be empty) and its x and y proportions.
 */
public class AspectRatio {

    private final String title;
    /**
     * Only the proportion matters: 16 and 9 describe the same shape as 32 and 18.
     */
    private final float ratioX;
    private final float ratioY;

    public AspectRatio(String title, float ratioX, float ratioY) {
        this.title = title;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    public String getTitle() {
        return title;
    }

    public float getRatioX() {
        return ratioX;
    }

    public float getRatioY() {
        return ratioY;
    }
}

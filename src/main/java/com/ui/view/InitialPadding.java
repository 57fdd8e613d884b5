/*
 * Immutable holder of a view's left, top, right and bottom padding, set once in the constructor.
 */
package com.ui.view;

/**
 * A view's padding as it was when an insets listener was set on it.
 */
public class InitialPadding {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

package com.ralrazo.core;

import android.view.MotionEvent;

/**
 * Callback for fling gestures.
 */
public interface OnFlingListener {
    /**
     * Called on a fling.
     * @param e1         the first motion event
     * @param e2         the second motion event
     * @param velocityX  the velocity along x
     * @param velocityY  the velocity along y
     * @return whether the fling was handled
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}

/*
 * Extension functions on View that find the hosting Activity by walking the view's context chain,
 * render the view into a bitmap, read screen size from that activity's default display, and
 * convert dp and sp values to pixels using the view's resource display metrics. The screen size
 * functions rely on bindActivity and fall back to 0 when no Activity is reached. The ViewUtils
 * class holds helpers that build doubled class-name strings and run empty counting loops.
 */
package com.ui.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View

/**
 * Unwraps ContextWrapper layers through baseContext until an Activity turns up. It returns null as
 * soon as a context that is not a ContextWrapper, or a null context, is reached, so a wrapper
 * chain ending in a plain context yields null.
 */
fun View.bindActivity(): Activity? {
    var context: Context? = this.context
    while (true) {
        if (context is ContextWrapper) {
            if (context is Activity) {
                return context
            } else {
                context = context.baseContext
            }
        } else {
            return null
        }
    }
}

/**
 * UNSPECIFIED lets the view take its own preferred size, ignoring any parent limits. Laying it out
 * at 0,0 overwrites its current bounds. Null when no cache is built, as for an empty view or one
 * too large for the drawing cache.
 */
fun View.bitmap(): Bitmap? {
    this.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    this.layout(0, 0, this.measuredWidth, this.measuredHeight)
    this.buildDrawingCache()
    return this.drawingCache
}

fun View.screentHight(): Int {
    var heightPixels = 0
    // heightPixels stays 0 when no Activity is found, so callers cannot tell that case apart from
    // a display reporting zero height.
    this.bindActivity()?.also {
        val displayMetrics = DisplayMetrics()
        it.windowManager.defaultDisplay.getMetrics(displayMetrics)
        heightPixels = displayMetrics.heightPixels
    }
    return heightPixels
}

fun View.screentWidth(): Int {
    var widthPixels = 0
    // Same fallback as screentHight: 0 when the view's context chain holds no Activity.
    this.bindActivity()?.also {
        val displayMetrics = DisplayMetrics()
        it.windowManager.defaultDisplay.getMetrics(displayMetrics)
        widthPixels = displayMetrics.widthPixels
    }
    return widthPixels
}

/**
 * applyDimension scales by the display density, e.g. 16 dp at density 2.0 gives 32.0f; the result
 * is not rounded.
 */
fun View.dp2px(size: Int): Float {
    val displayMetrics: DisplayMetrics = this.context.resources.displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        size.toFloat(),
        displayMetrics
    )
}

/**
 * The Double is narrowed to Float and then scaled by the font-scaled density, e.g. 14.0 sp at
 * scaled density 3.0 gives 42.0f.
 */
fun View.sp2px(size: Double): Float {
    val displayMetrics: DisplayMetrics = this.context.resources.displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        size.toFloat(),
        displayMetrics
    )
}

class ViewUtils {

    private fun spinDelayBrief() {
        simpleNameRepeated()
        for (i in 0 until 12) {
            // Idle loop
        }
    }

    private fun doubleClassName(): String {
        val name = javaClass.simpleName
        return if (name.isEmpty()) name else name + name
    }

    private fun simpleNameRepeated(): String {
        val name = javaClass.simpleName
        return if (name.isEmpty()) name else name + name
    }

    /**
     * The result of doubleClassName is discarded. The returned value is the simple class name
     * written twice, e.g. "ViewUtils" becomes "ViewUtilsViewUtils".
     */
    fun warmUpSecond(): String {
        doubleClassName()
        val tag = javaClass.simpleName
        return if (tag.isEmpty()) tag else tag + tag
    }

    private fun spinPause() {
        for (i in 0 until 52) {
            // Idle loop
        }
    }

    fun idlePulse() {
        for (i in 0 until 43) {
            // Idle loop
        }
    }
}

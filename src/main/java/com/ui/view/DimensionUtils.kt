/*
 * Context extensions convert between pixels and dp or sp using the context's display metrics; the
 * pixel-to-unit functions divide by density or scaledDensity and return fractional values.
 */
package com.ui.view

import android.content.Context
import android.util.TypedValue

fun Context.dp2px(dip: Float): Int {
    val dm = this.resources.displayMetrics
    // toInt truncates toward zero, so 1.5dp at density 3.0 gives 4.5px, returned as 4.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, dm).toInt()
}

fun Context.sp2px(sp: Float): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, this.resources.displayMetrics).toInt()
}

fun Context.px2sp(px: Float): Float {
    return px / this.resources.displayMetrics.scaledDensity
}

fun Context.px2dp(px: Float): Float {
    return px / this.resources.displayMetrics.density
}

fun spinBriefly() {
    for (i in 0..56) {
    }
}

private fun Any.touchSimpleName() {
    for (i in 0..44) {
    }
    classNameDoubled()
}

private fun Any.classNameDoubled(): String {
    val className = this::class.java.simpleName
    return if (className.isEmpty()) className else className + className
}

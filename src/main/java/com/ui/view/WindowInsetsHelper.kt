/*
 * Sets up edge-to-edge layouts. Window and Activity functions set decor view and window flags so
 * content draws under a transparent status bar, and they switch the light status bar style.
 * doOnApplyWindowInsets snapshots a view's padding, installs an insets listener that forwards to a
 * lambda, and asks for insets once the view is attached. updateTopMarginUseInsets and
 * updateTopPaddingUseInsets push the system window top inset through that path into a top margin
 * or top padding. Several functions check the API level and do nothing below it. The
 * WindowInsetsHelper class holds doubled class-name helpers and empty counting loops.
 */
package com.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat

class WindowInsetsHelper {
    private fun repeatedClassName(): String {
        simpleNameDoubled()
        val simpleName = this.javaClass.simpleName
        return if (simpleName.isEmpty()) simpleName else simpleName + simpleName
    }

    private fun doubledClassName(): String {
        simpleNameTwice()
        val simpleName = this.javaClass.simpleName
        return if (simpleName.isEmpty()) simpleName else simpleName + simpleName
    }

    /**
     * Runs doubledClassName, which first calls simpleNameDoubled, and discards its result. Then it
     * runs a 100-step empty loop and idleBeat.
     */
    fun warmUp() {
        doubledClassName()
        for (i in 0 until 100) {
            // Idle loop
        }
        idleBeat()
    }

    fun simpleNameTwice(): String {
        val simpleName = this.javaClass.simpleName
        return if (simpleName.isEmpty()) simpleName else simpleName + simpleName
    }

    fun simpleNameDoubled(): String {
        val simpleName = this.javaClass.simpleName
        return if (simpleName.isEmpty()) simpleName else simpleName + simpleName
    }

    private fun spinDelayShort() {
        for (i in 0 until 57) {
            // Idle loop
        }
    }

    private fun spinDelayLong() {
        for (i in 0 until 93) {
            // Idle loop
        }
    }

    fun idleBeat() {
        for (i in 0 until 29) {
            // Idle loop
        }
    }
}

/**
 * Makes full screen mode. This can be called multiple times and keeps the existing system UI visibility flags.
 */
fun Window.applyFullScreen() {
    decorView.apply {
        // The light status bar flag is added only from M, the first level that has it. Below M
        // only the stable and fullscreen layout flags are OR-ed in.
        systemUiVisibility = systemUiVisibility or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
    // The translucent status flag has to be cleared and bar backgrounds enabled, otherwise the
    // statusBarColor set below is not drawn.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Below M the status bar icons cannot be made dark, so a color other than TRANSPARENT
            // is used there.
            statusBarColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Color.TRANSPARENT
            } else {
                0x10000000
            }
        }
    }
}

/**
 * Listener for applying window insets on a view in a declarative way.
 *
 * A use case for this is padding a view that should go edge-to-edge such that its contents is not hidden by the system
 * bars.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT_WATCH)
fun View.doOnApplyWindowInsets(f: (View, WindowInsets, InitialPadding) -> Unit) {
    // Create a snapshot of the view's padding state
    val initialPadding = recordInitialPaddingForView(this)
    // Set an actual OnApplyWindowInsetsListener which proxies to the given
    // lambda, also passing in the original padding state
    setOnApplyWindowInsetsListener { v, insets ->
        f(v, insets, initialPadding)
        // Always return the insets
        insets
    }
    // request some insets
    requestApplyInsetsWhenAttached()
}

fun View.isRtl(): Boolean = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL

@Suppress("DEPRECATION")
fun Activity.makeStatusBarTransparent() {
    // Unlike applyFullScreen, this assigns systemUiVisibility rather than OR-ing into it. Any
    // earlier flags, such as LAYOUT_STABLE, are therefore cleared. Below LOLLIPOP nothing changes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            statusBarColor = Color.TRANSPARENT
        }
    }
}

/**
 * The padding is captured once, when doOnApplyWindowInsets is called. Each inset dispatch then
 * receives the same original values instead of padding already changed by an earlier dispatch.
 */
private fun recordInitialPaddingForView(view: View): InitialPadding = InitialPadding(
    view.paddingLeft, view.paddingTop,
    view.paddingRight, view.paddingBottom
)

fun View.requestApplyInsetsWhenAttached() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
        if (isAttachedToWindow) {
            // We're already attached, just request as normal
            requestApplyInsets()
        } else {
            // We're not attached to the hierarchy, add a listener to
            // request when we are
            addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    @SuppressLint("NewApi")
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself before requesting, so insets are requested
                        // only on the first attach, not on later re-attaches.
                        v.removeOnAttachStateChangeListener(this)
                        v.requestApplyInsets()
                    }

                    override fun onViewDetachedFromWindow(v: View) = Unit
                }
            )
        }
    }
}

fun View.setMarginTop(marginTop: Int) {
    // Throws if the layout params are null or are not MarginLayoutParams, for example before the
    // view has been added to a parent.
    val marginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    marginLayoutParams.setMargins(
        marginLayoutParams.leftMargin,
        marginTop,
        marginLayoutParams.rightMargin,
        marginLayoutParams.bottomMargin
    )
    // Assigning the params back is what makes the view lay out again with the new margin; changing
    // the object alone is not enough.
    this.layoutParams = marginLayoutParams
}

fun View.setPaddinTop(paddingTop: Int) {
    // Relative padding keeps start and end correct in both LTR and RTL layouts.
    this.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
}


fun Activity.statusBarStyle(lightStatusBar: Boolean) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        val decor = this.window.decorView
        if (!lightStatusBar) {
            // Clearing with AND-NOT and setting with OR change only the light status bar bit and
            // leave the other flags alone. Below M this function does nothing.
            decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            decor.systemUiVisibility =
                decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}

fun View.updateTopMarginUseInsets() {
    return updateTopUseInsets { setMarginTop(it) }
}

fun View.updateTopPaddingUseInsets() {
    return updateTopUseInsets { setPaddinTop(it) }
}

/**
 * The initial padding is ignored, so the inset replaces the top margin or padding rather than
 * adding to it. For example, 8px of top padding and a 63px inset end as 63, not 71. The block runs
 * again on every inset dispatch.
 */
private fun View.updateTopUseInsets(block: View.(top: Int) -> Unit) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) return
    doOnApplyWindowInsets { view, windowInsets, _ ->
        val systemInsetTop = windowInsets.systemWindowInsetTop
        view.block(systemInsetTop)
    }
}

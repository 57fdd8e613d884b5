/*
 * Builds and fires Activity launches through a fluent request. with wraps a Context in an
 * HRouterRequest, build sets the target class, the with* methods fill a Bundle and set transition
 * animations, and navigation finally starts the Activity. Each setter changes and returns the same
 * request, so calls chain in any order before navigation. navigation posts the launch to the main
 * thread when called from another thread.
 */
package com.ui.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import com.app.repository.core.Repository
import com.uikit.res.R
import java.io.Serializable

/**
 * 本地页面跳转路由表封装
 */
object HRouter {
    private fun test(context: Context, activityClass: Class<Activity>) {
        with(context)
                .build(activityClass)
                .withParcelable("IntentKey.GOOD_DAY_DATE", null)
                .withSerializable("IntentKey.ALMANAC_EXPLAIN", null)
                .greenChannel()
                .navigation()
    }

    private fun simpleNameDoubled(): String {
        doubledSimpleName()
        val className = this::class.java.simpleName
        return if (className.isEmpty()) className else className + className
    }

    @JvmStatic
    fun with(context: Context): HRouterRequest {
        return HRouterRequest(context)
    }

    fun doubledSimpleName(): String {
        val className = this::class.java.simpleName
        return if (className.isEmpty()) className else className + className
    }

    fun spin() {
        for (i in 0..77) {
        }
    }

    class HRouterRequest(val context: Context) {
        /**
         * Fade animations are the default; navigation skips the transition when either value is
         * -1, so withAnim(-1, -1) turns it off.
         */
        private var mEnterAnim: Int = R.anim.fade_in
        private var mExitAnim: Int = R.anim.fade_out
        /**
         * Extras accumulate here across with* calls and are copied into the Intent by putExtras
         * when navigation runs; a repeated key keeps its last value.
         */
        private val mBundle: Bundle = Bundle()
        var activityClass: Class<out Activity>? = null
            private set

        fun build(activityClass: Class<out Activity>?): HRouterRequest {
            this.activityClass = activityClass
            return this
        }

        override fun toString(): String {
            return "HRouterRequest{" +
                    "mContext=" + context +
                    ", mActivityClass=" + activityClass +
                    ", mEnterAnim=" + mEnterAnim +
                    ", mExitAnim=" + mExitAnim +
                    ", mBundle=" + mBundle +
                    '}'
        }

        fun withAnim(enterAnim: Int, exitAnim: Int): HRouterRequest {
            mEnterAnim = enterAnim
            mExitAnim = exitAnim
            return this
        }

        fun withBoolean(key: String?, value: Boolean?): HRouterRequest {
            // value!! throws NullPointerException for a null value rather than storing false.
            mBundle.putBoolean(key, value!!)
            return this
        }

        fun withBundle(key: String, value: Bundle?): HRouterRequest {
            mBundle.putBundle(key, value)
            return this
        }

        fun withDefaultAnim(): HRouterRequest {
            mEnterAnim = R.anim.fade_in
            mExitAnim = R.anim.fade_out
            return this
        }

        fun withInt(key: String, value: Int): HRouterRequest {
            mBundle.putInt(key, value)
            return this
        }

        fun withParcelable(key: String, value: Parcelable?): HRouterRequest {
            mBundle.putParcelable(key, value)
            return this
        }

        fun withSerializable(key: String, value: Serializable?): HRouterRequest {
            mBundle.putSerializable(key, value)
            return this
        }

        fun withString(key: String?, value: String?): HRouterRequest {
            mBundle.putString(key, value)
            return this
        }

        @JvmOverloads
        fun navigation(requestCode: Int = -1) {
            // Without a target class, nothing happens and no error is reported.
            if (activityClass == null) {
                return
            }

            val runnable = Runnable {

                val intent = Intent(context, activityClass)

                // An Application context has no task of its own, so start a new one
                if (context is Application) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                intent.putExtras(mBundle)

                if (requestCode >= 0) {
                    // Need start for result
                    if (context is Activity) {
                        context.startActivityForResult(intent, requestCode)
                    } else {
                        // For a non-Activity context the launch is dropped with only a warning, so
                        // the requested Activity never starts.
                        Log.w("HRouter", "Must use [navigation(activity, ...)] to support [startActivityForResult]")
                    }
                } else {
                    context.startActivity(intent)
                }

                // The transition applies only when context is an Activity, and it must follow the
                // start call to affect this launch.
                if (-1 != mEnterAnim && -1 != mExitAnim && context is Activity) {
                    context.overridePendingTransition(mEnterAnim, mExitAnim)
                }
            }
            // Off the main thread, the launch is handed to the repository's main-thread executor
            // and runs later, so navigation returns before the Activity starts; on the main thread
            // it runs immediately.
            if (Looper.getMainLooper().thread != Thread.currentThread()) {
                Repository.getAppExecutors().mainThread().execute(runnable)
            } else {
                runnable.run()
            }
        }

        /**
         * Returns the request unchanged; it has no effect on the launch.
         */
        fun greenChannel(): HRouterRequest {
            return this
        }
    }
}

/*
 * Base FrameLayout for video views that passes the host Activity's pause, resume and destroy
 * events to overridable hooks. On attach to a window, a view whose context is an Activity finds or
 * adds a UI-less LifecycleFragment under TAG. It then hands that fragment its listener, which
 * calls onVideoPause, onVideoResume and onVideoDestroy. On detach it only clears that listener, so
 * the fragment stays but stops calling back.
 */
package com.tencent.start.common.view

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.report.StartReporter
import org.koin.core.KoinComponent

open class BaseStartVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Built once at construction, so a later change of id does not show up in it.
     */
    var logTag = "$TAG[${context::class.java.simpleName}][$id] "
    var report: StartReporter? = null  // 上报组件有可能为空

    private var videoFragment: LifecycleFragment? = null

    /**
     * Null when the context is not itself an Activity, for example a wrapper. In that case no
     * lifecycle hooks ever fire.
     */
    private val activity: Activity?
        get() = if (context is Activity) context as Activity else null

    // 通过无界面的 Fragment 监听宿主 Activity 的生命周期
    private fun attachFragment(activity: Activity) {
        // The lookup order is this view's own reference, then a fragment already added under TAG,
        // then a new one. Views in one Activity share the TAG fragment, and the last view to
        // attach holds its single listener slot.
        var fragment = videoFragment
        if (fragment == null) {
            val fm = activity.fragmentManager
            val cached: Fragment? = fm.findFragmentByTag(TAG)
            if (cached is LifecycleFragment) {
                fragment = cached
                videoFragment = cached
            }
            if (fragment == null) {
                fragment = LifecycleFragment()
                videoFragment = fragment
                // The add goes through even after the Activity's state was saved. The field keeps
                // the new fragment even if the commit has not run yet.
                fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
            }
        }
        // Runs on every attach, including reuse, because detach clears the listener.
        fragment.setListener(listener)
    }

    /**
     * Only the listener and this view's reference are dropped, so the next attach finds the
     * fragment again by TAG.
     */
    private fun detachFragment(activity: Activity) {
        videoFragment?.clearListener()
        videoFragment = null
    }

    /**
     * Called on every attach after the fragment hookup, even when there is no Activity.
     */
    protected open fun onVideoAttached() {}

    /** Views by id, for subclasses that keep a cache of their lookups. */
    open fun findCachedView(viewId: Int): View? = findViewById(viewId)

    open fun clearViewCache() {
    }

    protected open fun onVideoDestroy() {}

    protected open fun onVideoPause() {}

    protected open fun onVideoResume() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        activity?.let {
            attachFragment(it)
        }
        onVideoAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        activity?.let {
            detachFragment(it)
        }
    }

    private val listener = object : LifecycleListener {
        override fun onCreate(savedInstanceState: Bundle?) {}
        override fun onDestroy() {
            onVideoDestroy()
        }

        override fun onPause2() {
            onVideoPause()
        }

        override fun onResume2() {
            onVideoResume()
        }

        override fun onStart() {}
        override fun onStop() {}
    }

    /**
     * Holds at most one listener. Each callback runs super first, then forwards to the listener if
     * one is set. onCreate is not overridden, so the listener's onCreate is never called from
     * here.
     */
    class LifecycleFragment : Fragment() {

        private var listener: LifecycleListener? = null

        fun setListener(b: LifecycleListener?) {
            this.listener = b
        }

        fun clearListener() {
            listener = null
        }

        override fun onDestroy() {
            super.onDestroy()
            listener?.onDestroy()
        }

        override fun onPause() {
            super.onPause()
            listener?.onPause2()
        }

        override fun onResume() {
            super.onResume()
            listener?.onResume2()
        }

        override fun onStart() {
            super.onStart()
            listener?.onStart()
        }

        override fun onStop() {
            super.onStop()
            listener?.onStop()
        }
    }

    interface LifecycleListener {
        fun onCreate(savedInstanceState: Bundle?)
        fun onStart()
        fun onStop()
        fun onResume2()
        fun onPause2()
        fun onDestroy()
    }

    companion object {
        /**
         * Also the fragment tag, shared by every such view in one Activity.
         */
        const val TAG = "StartVideoView"
    }
}

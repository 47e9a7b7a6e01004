/*
 * Shows a background image from a URL with the same 150 ms coalescing as the video view:
 * scheduleLoad cancels and reposts one ImageLoadTask on the main handler. The task skips a URL
 * equal to the one it last loaded and skips everything while its context is a destroyed Activity.
 * Otherwise it records the URL and asks the image loader for it, setting the returned drawable on
 * success and the black color resource on failure.
 */
package com.tencent.start.common.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.View

import com.tencent.start.ui.R

import com.tencent.start.common.img.IImgLoadCallbackListener as ImageLoadListener
import com.tencent.start.common.img.StartImageLoader as ImageLoader
import app.threading.ThreadHelper

import org.jetbrains.anko.imageResource

import java.util.HashMap

class HomeBigBgView : AppCompatImageView {


     /**
      * Reused for every request so removeCallbacks can cancel the previous post.
      */
     var loadTask = ImageLoadTask(context, this)

    fun scheduleLoad(pendingUrl : String?) {
        ThreadHelper.getMainHandler().removeCallbacks(loadTask)
        loadTask.pendingUrl = pendingUrl
        ThreadHelper.getMainHandler().postDelayed(loadTask, 150)
    }

    /**
     * The callbacks write to the view given here, and nothing is cleared once loading starts.
     */
    class ImageLoadTask(var context: Context?, private var imageView: AppCompatImageView?) : Runnable {
        var pendingUrl: String? = ""
        var loadedUrl: String? = ""

        override fun run() {
            // Example: selecting two cards with the same background leaves the current image
            // untouched with no new load.
            if (pendingUrl == loadedUrl) {
                return
            } else {
                // Only a destroyed Activity stops the load; other context types pass. loadedUrl is
                // left unchanged, so the same URL is tried again by a later call.
                if ((context as? Activity)?.isDestroyed == true){
                    return
                }else{
                    // The URL counts as loaded before the result arrives, so after a failure,
                    // scheduling the same URL again returns early instead of retrying.
                    loadedUrl = pendingUrl
                    ImageLoader.load(
                        context, loadedUrl, null, object : ImageLoadListener {
                            override fun onSuccess(s: String?, view: View?, drawable: Drawable?) {
                                imageView?.apply {
                                    setImageDrawable(drawable)
                                }
                            }
        
                            override fun onFailed(s: String?, ex: Exception?) {
                                imageView?.apply {
                                    // Anko's imageResource assigns this color resource id as the
                                    // image, filling the view with black.
                                    imageResource = R.color.black
                                }
                            }
                        })
                }
            }
        }
    }

    private var viewCache : HashMap<Int, View>? = null

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun getCachedView(resId : Int): View? {
        // A null result from findViewById is stored, reads back as a miss and is looked up again
        // next time.
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache?.get(resId)
        if (view == null) {
            view=findViewById<View>(resId)
            viewCache?.put(resId,view)
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}

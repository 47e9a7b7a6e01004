/*
 * Shows a maintenance notice as a horizontal strip, driven by maintenance-status events from the
 * default EventBus. The view registers for events in onAttachedToWindow and unregisters in
 * onDetachedFromWindow, so events reach it only while it is attached. When service is unavailable,
 * the event's online time is formatted into a localized message and shown in a
 * StartMarqueeTextView child. That child is inflated on first use and reused after that. When
 * service is available, the text is cleared and the child is hidden.
 */
package com.tencent.start.richui.item.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.crypto.ToolUtils
import app.event2.EventMaintainStatus
import com.tencent.start.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StartHomeNoticeLayout : LinearLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    lateinit var mContext: Context

    /**
     * Every constructor calls this. It keeps the context for dpToPx and sets default wrap-content
     * params with weight 1.
     */
    private fun init(context: Context) {
        mContext = context
        orientation = HORIZONTAL
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.weight = 1f
        layoutParams = params
    }

    /**
     * Stays null until the first non-empty announcement arrives, which is why the empty branch
     * uses safe calls.
     */
    private var announceView: StartMarqueeTextView? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus throws if the same subscriber registers twice, so repeated attaches must check
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN_ORDERED queues delivery onto the main thread, so the view updates below run on the UI
     * thread even if the event is posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMaintainStatus(event: EventMaintainStatus) {
        // An empty string here means "hide"; setAnnounceText maps empty text to INVISIBLE.
        val text = if (event.serviceAvailable) {
            ""
        } else {
            val dataFormat = SimpleDateFormat(resources.getString(R.string.maintain_date_format), Locale.getDefault())
            // Date treats serviceOnlineTime as epoch milliseconds, and the result is inserted into
            // the notify message.
            resources.getString(R.string.global_maintain_notify_message, dataFormat.format(Date(event.serviceOnlineTime)))
        }
        setAnnounceText(text)
    }

    private fun setAnnounceText(text: String?) {
        // isEmpty is true for both null and "". INVISIBLE keeps the child's space in the row
        // instead of collapsing it.
        if (TextUtils.isEmpty(text)) {
            announceView?.text = text
            announceView?.visibility = View.INVISIBLE
        } else {
            if (null == announceView) {
                // attachToRoot is false so the XML layout params are built against this parent and
                // returned; addView then attaches the child once.
                announceView = LayoutInflater.from(context).inflate(R.layout.setting_announce, this, false) as StartMarqueeTextView
                addView(announceView, announceView?.layoutParams)
            }
            announceView?.text = text
            announceView?.visibility = View.VISIBLE
        }
    }

    private fun dpToPx(dp: Float): Int {
        return ToolUtils.dpToPx(mContext, dp)
    }
}

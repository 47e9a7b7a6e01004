/*
 * Shows a toast whose view is inflated from a caller-given layout, with the message placed in the
 * TextView tagged "message". It applies the given duration, gravity and offsets, then returns the
 * shown Toast.
 */
package com.tencent.start.common.view

import android.content.Context
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

class CustomToast(val context: Context,
                  val layoutId: Int,
                  val text: String,
                  val spanned: Spanned?,
                  val duration: Int = Toast.LENGTH_SHORT,
                  val gravity: Int = Gravity.CENTER,
                  private val xOffset: Int = 0,
                  private val yOffset: Int = 0) {

    fun show(): Toast {
        val toast = Toast(context)
        val view: View = LayoutInflater.from(context).inflate(layoutId, null)
        val messageView = view.findViewWithTag<TextView>("message")
        messageView?.apply {
            // A non-empty spanned wins over text, while a null or empty spanned falls back to the
            // plain string. If the layout has no "message" tag, the toast shows without any text
            // being set.
            if (spanned.isNullOrEmpty()) {
                text = this@CustomToast.text
            } else {
                text = spanned
            }
        }
        toast.view = view
        toast.duration = duration
        toast.setGravity(gravity, xOffset, yOffset)
        toast.show()
        return toast
    }
}

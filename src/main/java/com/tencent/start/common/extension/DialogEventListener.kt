/*
 * Receives clicks from a dialog's close control, content area and two buttons.
 */
package com.tencent.start.common.extension

interface DialogEventListener {
    fun onCloseClick()

    fun onContentClick()

    fun onFirstButtonClick()

    fun onSecondButtonClick()
}

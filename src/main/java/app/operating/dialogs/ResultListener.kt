/*
 * Reports success with a popup window, an error triple, or completion.
 */
package app.operating.dialogs

import app.event2.EventSDKGamePopupWindow

interface ResultListener {

    fun onComplete()

    fun onSuccess(popupWindow: EventSDKGamePopupWindow)

    fun onError(type: Int, code: Int, subCode: Int)
}

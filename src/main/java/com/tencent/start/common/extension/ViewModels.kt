/*
 * Asks the backend for the popup windows configured for one scene, using the signed-in user's
 * token. postGamePopupWindowScene only logs the reply. requestGamePopupWindow parses it and either
 * publishes the items on EventBus as a PopupWindowEvent or tells the optional callback that
 * nothing came back. Both start on the main dispatcher, and the reply handling for
 * requestGamePopupWindow is moved to the IO dispatcher.
 */
package com.tencent.start.common.extension

import app.client.core.data.PopupWindowParser
import app.client.core.event.PopupWindowEvent
import com.tencent.start.data.User
import com.tencent.start.sdk.listener.CGPopupWindowListener
import com.tencent.start.viewmodel.BaseViewModel
import app.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Fire-and-forget: errors and results are only logged, and the caller gets nothing back.
 */
fun BaseViewModel.postGamePopupWindowScene(scene: String, gameId: String = "") {
    coroutineScope.launch(Dispatchers.Main) {
        // Without a user in userData, the token falls back to an empty string and the request is
        // still sent.
        val token = (userData.value as User?)?.token ?: ""
        Logger2.info("requestGamePopupWindow scene: $scene")

        // The scene is wrapped as a one-element JSON array string, e.g. pregame_notime becomes
        // ["pregame_notime"].
        api.requestPopupWindow(
            token,
            "[\"$scene\"]",
            gameId,
            "",
            object : CGPopupWindowListener {
                override fun onError(module: Int, errorCode: Int, subCode: Int) {
                    Logger2.info("requestGamePopupWindow in $scene onError: $module-$errorCode-$subCode")
                }

                override fun onSuccess(result: String?) {
                    Logger2.info("requestGamePopupWindow in $scene onSuccess: $result")
                }
            }
        )
    }
}

/**
 * The callback is only used for errors and empty results; items that are found go out on EventBus,
 * not to the callback.
 */
fun BaseViewModel.requestGamePopupWindow(
    scene: String,
    gameId: String,
    from: String,
    callBack: GetPreLaunchPopupWindowCallBack? = null,
) {
    coroutineScope.launch(Dispatchers.Main) {
        val token = (userData.value as User?)?.token ?: ""
        Logger2.info("requestGamePopupWindow scene: $scene")

        api.requestPopupWindow(
            token,
            "[\"$scene\"]",
            gameId,
            "",
            object : CGPopupWindowListener {
                override fun onError(module: Int, errorCode: Int, subCode: Int) {
                    Logger2.info("requestGamePopupWindow in $scene onError: $module-$errorCode-$subCode")
                    // The error is forwarded on the IO dispatcher, so the callback must not touch
                    // views directly.
                    coroutineScope.launch(Dispatchers.IO) {
                        callBack?.onError(module, errorCode, subCode)
                    }
                }

                override fun onSuccess(result: String?) {
                    Logger2.info("requestGamePopupWindow in $scene onSuccess: $result")
                    // A null result makes the item list null, which is later treated the same as
                    // an empty list.
                    val popupWindowItemList = result?.let { PopupWindowParser.parse(scene, it) }
                    coroutineScope.launch(Dispatchers.IO) {
                        val list = if (popupWindowItemList.isNullOrEmpty()) {
                            null
                        } else {
                            when (scene) {
                                // "No time left" scenes only show the first popup
                                "pregame_notime", "ingame_notime" -> {
                                    // subList gives a view holding just the first item; the list
                                    // is known to be non-empty here, so index 1 is in range.
                                    popupWindowItemList.subList(0, 1)
                                }
                                else -> {
                                    popupWindowItemList
                                }
                            }
                        }

                        // Covers both a null result and a parsed list with no items, e.g. a reply
                        // that parses to zero popups calls onEmpty.
                        if (list.isNullOrEmpty()) {
                            Logger2.info("requestGamePopupWindow in $scene onSuccess but empty")
                            callBack?.onEmpty()
                        } else {
                            // The event carries the scene and the from tag so listeners can tell
                            // where the popups were requested from.
                            EventBus.getDefault().post(PopupWindowEvent(scene, from, list))
                        }
                    }
                }
            }
        )
    }
}

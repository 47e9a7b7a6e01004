/*
 * Asks the SDK for popup-window info for a single scene from a view model, on Dispatchers.Default.
 * Both helpers read the user token, using an empty string when there is no user data, and wrap the
 * scene in a one-element JSON array string. postGamePopupWindowScene only logs the result.
 * requestGamePopupWindow hands the result to PopupListener, which parses it and then either posts
 * an event or reports to the callback.
 */
package app.operating.dialogs

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.tencent.start.sdk.listener.CGPopupWindowListener
import app.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun BaseViewModel.postGamePopupWindowScene(
    scene: String,
    gameId: String = ""
) {
    viewModelScope.launch(Dispatchers.Default) {
        val token = userData.value?.token ?: ""
        Logger2.info("requestGamePopupWindow scene: $scene")
        // For example, scene pregame_notime becomes the string ["pregame_notime"].
        val sceneArray: String = "[\"$scene\"]"
        val sdkApi = api
        sdkApi.requestWindowInfo(
            token, sceneArray, gameId, "", object : CGPopupWindowListener {
                override fun onError(module: Int, errorCode: Int, subCode: Int) {
                    Logger2.info(
                        "requestGamePopupWindow in $scene onError: $module-$errorCode-$subCode"
                    )
                }

                override fun onSuccess(jsonString: String?) {
                    Logger2.info("requestGamePopupWindow in $scene onSuccess: $jsonString")
                }
            }
        )

    }
}

internal fun BaseViewModel.requestGamePopupWindow(
    scene: String,
    gameId: String,
    from: String,
    callback: ResultListener? = null
) {
    viewModelScope.launch(Dispatchers.Default) {
        val token = userData.value?.token ?: ""
        Logger2.info("requestGamePopupWindow scene: $scene")
        val sceneArray: String = "[\"$scene\"]"


        val sdkApi = api

        sdkApi.requestWindowInfo(
            token,
            sceneArray,
            gameId,
            "",
            PopupListener(this@requestGamePopupWindow, scene, callback, from)
        )
    }
}

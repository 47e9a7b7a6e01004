/*
 * Requests the popup dialogs for one scene and relays the SDK's answer to the main thread inside
 * the given view model's coroutine scope. An error goes straight to the optional callback. A
 * successful JSON reply is parsed into that scene's dialog items. If usable items remain, an
 * EventSDKGamePopupWindow is posted on the EventBus; if not, the callback's onComplete is called.
 */
package app.operating.dialogs

import androidx.lifecycle.viewModelScope
import app.event2.EventSDKGamePopupWindow
import app.popup.GamePopupManager
import app.viewmodel.BaseViewModel
import com.tencent.start.sdk.listener.CGPopupWindowListener
import app.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PopupListener(
    private val viewModel: BaseViewModel,
    private val scene: String,
    private val callback: ResultListener?,
    private val from: String
) : CGPopupWindowListener {

    override fun onError(module: Int, errorCode: Int, subCode: Int) {
        Logger2.info("requestGamePopupWindow in $scene onError: $module-$errorCode-$subCode")
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            callback?.onError(module, errorCode, subCode)
        }
    }

    override fun onSuccess(jsonString: String?) {
        Logger2.info("requestGamePopupWindow in $scene onSuccess: $jsonString")
        // Parsing runs on whatever thread the SDK calls back on, before the switch to Main. A null
        // reply leaves items null, which ends in onComplete.
        val items = jsonString?.let { GamePopupManager.parseSceneDialogs(scene, it) }
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            val validItems = items?.takeIf { it.isNotEmpty() }?.let {
                // For the two "notime" scenes only the first dialog survives: three parsed items
                // become a one-item subList view.
                if (scene == "pregame_notime" || scene == "ingame_notime") {
                    it.subList(0, 1)
                } else {
                    it
                }
            }
            // When the event is posted instead, the callback is not called here at all.
            if (validItems.isNullOrEmpty()) {
                Logger2.info("requestGamePopupWindow in $scene onSuccess but empty")
                callback?.onComplete()
            } else {
                EventBus.getDefault()
                    .post(EventSDKGamePopupWindow(scene, from, validItems)) // 抛出弹窗事件
            }
        }
    }
}

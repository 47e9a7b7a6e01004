/*
 * Parses one scene's popup dialogs out of a JSON string and shows them on an activity one at a
 * time, so that each dialog's button decides whether the next one appears. enqueueAndShow appends
 * items to a shared FIFO queue and shows its head. Each button callback sends the click to the
 * bridge on a background thread, may navigate by the button's link type, and reports the choice.
 * Navigation opens a route, posts an EventBus launch event for "click" targets, or falls through
 * to the next dialog. When the queue runs dry, postDialogEvent posts a scene-specific event so the
 * launch flow can go on.
 */
package app.popup

import app.event2.EventSDKGameContinueLaunch
import app.event2.EventSDKGameContinueLaunchAfterGetPermissionPopup
import app.gamelist.DialogButton
import app.gamelist.PopupWindowItem
import app.input.UserSession
import app.operating.dialogs.ActionListener
import app.operating.dialogs.showGamePopupDialog
import app.report.config.CloudGameBridge
import app.report.StartReporter
import app.route.StartRouter
import com.tencent.start.data.User
import com.tencent.start.sdk.listener.CGPopupWindowButtonClickCallbackListener
import com.tencent.start.ui.StartBaseActivity
import app.log.Logger2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.int
import org.koin.core.KoinComponent
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.AttemptResult
import java.util.LinkedList
import java.util.Queue

/**
 * Holds per-instance queue state, so one instance shows dialogs from every enqueueAndShow call
 * made on it in arrival order.
 */
class GamePopupManager(
    val api: CloudGameBridge,
    val userRepository: UserSession,
) : KoinComponent {

    /**
     * Dialogs not yet shown; addAll appends at the tail and poll takes the head, so items appear
     * in list order, after anything still pending from earlier calls.
     */
    private val popupQueue: Queue<PopupWindowItem> = LinkedList()
    /**
     * Resolved lazily from the Koin root scope on first use inside the report methods.
     */
    private val reportService: StartReporter by getKoin().rootScope.inject()

    /**
     * 解析结果展示弹窗
     */
    fun enqueueAndShow(
        activity: StartBaseActivity,
        scene: String,
        gameId: String,
        popupWindowItemList: List<PopupWindowItem>,
    ) {
        // An empty list returns before touching the queue, so no dialog is shown and no
        // end-of-popups event is posted.
        if (popupWindowItemList.isEmpty()) return

        Logger2.info("popupWindow queue size = ${popupWindowItemList.size}")

        // Items are queued before showNextWindow runs, so the first one is shown at once and the
        // rest wait for button callbacks.
        popupQueue.addAll(popupWindowItemList)
        showNextWindow(activity, scene, gameId)
    }

    private fun showNextWindow(
        activity: StartBaseActivity,
        scene: String,
        gameId: String,
    ) {
        // An empty queue means the sequence is over, and postDialogEvent lets a waiting launch
        // flow continue for the known scenes.
        if (popupQueue.isEmpty()) {
            // 弹窗结束
            postDialogEvent(scene)
            return
        }

        // The emptiness check above already covers a null from poll, so this return is only a
        // guard.
        val popupWindowItem = popupQueue.poll() ?: return
        Logger2.info("showNextWindow: $popupWindowItem")

        // Only the callbacks move the sequence forward: confirm does so directly, while the others
        // do so through navigateByUrlType or its helpers.
        activity.showGamePopupDialog(
            popupWindowItem,
            object : ActionListener {
                override fun onConfirm() {
                    // Confirm always sends button index 0 and shows the next dialog without any
                    // navigation.
                    sendDialogAction(popupWindowItem.startDialogTicket, buttonIndex = 0)
                    showNextWindow(activity, scene, gameId)

                    reportDialogShow(scene, gameId, popupWindowItem.type,
                        popupWindowItem.id, 0)
                }

                override fun onCancel() {
                    // Sends the second button's index, or -1 when the item has no second button.
                    sendDialogAction(
                        popupWindowItem.startDialogTicket,
                        buttonIndex = popupWindowItem.secondButton?.index ?: -1
                    )
                    // Navigation happens only when a second button exists, and navigateByUrlType
                    // then decides whether the queue continues.
                    popupWindowItem.secondButton?.also { button ->
                        navigateByUrlType(
                            activity, button.type, button.target,
                            popupWindowItem.type, scene, gameId)
                    }

                    reportDialogShow(scene, gameId, popupWindowItem.type,
                        popupWindowItem.id, popupWindowItem.secondButton?.index ?: -1 )
                }

                override fun onRetry() {
                    // Retry uses the item's own index, url and urlType rather than a button's
                    // fields.
                    sendDialogAction(popupWindowItem.startDialogTicket,
                        buttonIndex = popupWindowItem.index)
                    navigateByUrlType(
                        activity,
                        popupWindowItem.urlType,
                        popupWindowItem.url,
                        popupWindowItem.type,
                        scene,
                        gameId
                    )
                    reportDialogShow(scene, gameId, popupWindowItem.type,
                        popupWindowItem.id, popupWindowItem.index)
                }

                override fun onDismiss() {
                    // Mirrors onCancel but with the first button, again sending -1 when it is
                    // absent.
                    sendDialogAction(popupWindowItem.startDialogTicket,
                        popupWindowItem.firstButton?.index ?: -1)
                    popupWindowItem.firstButton?.also { button ->
                        navigateByUrlType(
                            activity,
                            button.type,
                            button.target,
                            popupWindowItem.type,
                            scene,
                            gameId
                        )
                    }
                    reportDialogShow(scene, gameId, popupWindowItem.type,
                        popupWindowItem.id, popupWindowItem.firstButton?.index ?: -1)
                }
            }
        )

        // Runs right after the dialog is requested and before any callback fires, with a fixed
        // code of 0 in reportDialogClose.
        reportDialogClose(scene, gameId, popupWindowItem.type, popupWindowItem.id)
    }

    private fun sendDialogAction(dialogTicket: String, buttonIndex: Int) {
        // 异步上报按钮点击
        doAsync {
            // Falls back to an empty id when the session's live data holds no User.
            val userId = (userRepository.userLiveData.value as User?)?.userId ?: ""
            // The result only reaches ClickActionCallback, which logs it, so the dialog flow never
            // waits on this request.
            api.requestWindowButtonClick(
                userId,
                dialogTicket,
                buttonIndex,
                ClickActionCallback()
            )
        }
    }

    private fun navigateByUrlType(
        activity: StartBaseActivity,
        urlType: String,
        target: String,
        type: String,
        scene: String,
        gameId: String,
    ) {
        Logger2.info("navigate urlType = $urlType, target = $target")

        // The three route-like types all go through gotoActivity. "click" targets are matched by
        // substring in handleLaunchAction.
        when (urlType) {
            "activity",
            "url",
            "start_protocol" -> gotoActivity(
                activity,
                target,
                type,
                scene,
                gameId
            )
            "click" -> handleLaunchAction(activity, target, scene, gameId)
            else -> {
                // An unknown type does not stop the sequence; the next dialog is shown instead.
                Logger2.info("navigate urlType not support: $urlType")
                // 若该类型不支持，则展示下一个弹窗
                showNextWindow(activity, scene, gameId)
            }
        }
    }

    private fun handleLaunchAction(
        activity: StartBaseActivity,
        target: String,
        scene: String,
        gameId: String) {
        // An empty target cannot match any action, so the queue simply advances.
        if (target.isEmpty()) {
            showNextWindow(activity, scene, gameId)
            return
        }

        when {
            // Checked before launch_abort, so a target holding both strings continues the launch.
            // The flag is true unless the scene is "ingame_notime". Neither launch branch shows
            // further queued dialogs.
            target.contains("action=launch_continue") -> {
                org.greenrobot.eventbus.EventBus.getDefault().post(EventSDKGameContinueLaunch(scene, scene != "ingame_notime"))
            }
            target.contains("action=launch_abort") -> {
                // 启动游戏流程中断
                org.greenrobot.eventbus.EventBus.getDefault().post(EventSDKGameContinueLaunch(scene, false))
            }
            else -> {
                // 跳转下一个弹窗
                showNextWindow(activity, scene, gameId)
            }
        }
    }

    private fun gotoActivity(
        activity: StartBaseActivity,
        target: String,
        type: String,
        scene: String,
        gameId: String,
    ) {
        // For example, type "big-img" gives 36 and an unknown type gives -1, which the router
        // receives as-is.
        val dialogTypeCode = getDialogTypeCode(type)
        val result = StartRouter.instance.navigate(
            activity,
            target,
            dialogTypeCode
        )
        // A resultType of 0 is only logged; the code below runs either way.
        if (result.resultType == 0) {
            Logger2.error("GamePopupWindow gotoActivity failed")
        }

        // In "ingame_notime" any route ends the sequence with its event, and items still in the
        // queue are left unshown.
        if (scene == "ingame_notime") {
            postDialogEvent(scene)
            return
        } else {
            // 否则展示下一个弹窗
            showNextWindow(activity, scene, gameId)
        }
    }

    private fun postDialogEvent(scene: String) {
        // Scenes not listed here post nothing when the queue empties.
        when (scene) {
            "activity_game_need_permission" -> org.greenrobot.eventbus.EventBus.getDefault().post(
                EventSDKGameContinueLaunchAfterGetPermissionPopup(scene, false)
            )

            "pregame_notime",
            "pre_launch_game",
            "ingame_notime" -> org.greenrobot.eventbus.EventBus.getDefault().post(
                EventSDKGameContinueLaunch(scene, false)
            )
        }
    }

    // 弹窗类型对应的上报码
    private fun getDialogTypeCode(type: String): Int = when (type) {
        "txt" -> 34
        "img" -> 35
        "big-img" -> 36
        else -> -1
    }

    /**
     * Only logs the outcome; an error carries no retry, and the dialog flow is not affected.
     */
    private class ClickActionCallback : CGPopupWindowButtonClickCallbackListener {
        override fun onSuccess() {
            Logger2.info("clickAction onSuccess")
        }

        override fun onError(returnCode: Int, kitErrorCode: Int, subCode: Int) {
            Logger2.info("clickAction onError subCode = $subCode")
        }
    }

    /**
     * Example: scene "ingame_notime", index 2 gives repScene 29703 and a map holding both
     * "index"="2" and "user_select"="2". In the default branch eventKey is also "index", so the
     * later map entry overwrites it with the same value.
     */
    private fun reportDialogShow(scene: String, gameId: String, popupType: String,
                                 dialogId: String, index: Int) {
        val repScene: Int
        val eventKey: String
        when (scene) {
            "ingame_notime" -> {
                repScene = 29703
                eventKey = "user_select"
            }
            "pregame_notime" -> {
                repScene = 29602
                eventKey = "user_select"
            }
            else -> {
                repScene = 29304
                eventKey = "index"
            }
        }

        val eventMap = mapOf("scene" to scene, "game_id" to gameId, "popup_type" to popupType,
            "dialog_id" to dialogId, "index" to index.toString(), eventKey to index.toString())

        // The type code comes from getDialogTypeCode, for example "img" gives 35.
        reportService.reportResult(repScene, getDialogTypeCode(popupType), eventMap)
    }

    private fun reportDialogClose(scene: String, gameId: String, popupType: String, dialogId: String) {
        // 29303 stays for every scene other than the two matched below.
        var repScene = 29303

        val eventMap = mapOf("scene" to scene, "game_id" to gameId, "popup_type" to popupType,
            "dialog_id" to dialogId)

        when (scene) {
            "ingame_notime" -> {
                repScene = 29706
            }
            "pregame_notime" -> {
                repScene = 29704
            }
        }

        reportService.reportResult(repScene, 0, eventMap)
    }

    companion object {
        /**
         * Returns the parsed items, or null on any failure such as bad JSON, a missing key hit by
         * !!, a non-object or non-array shape, or a non-integer number. A partial list is never
         * returned.
         */
        fun parseSceneDialogs(
            scene: String,
            dialogList: String,
        ): List<PopupWindowItem>? {
            try {
                // Expects the path data.scenes.<scene> to hold an array of dialog objects.
                val data = Json.parseToJsonElement(dialogList).jsonObject["data"]!!.jsonObject
                val scenes = data["scenes"]!!.jsonObject
                val sceneDialogs = scenes[scene]!!.jsonArray

                val popupWindowItems = arrayListOf<PopupWindowItem>()
                sceneDialogs.forEach { item ->

                    Logger2.debug(item.toString())

                    // The type is read first so a disallowed item is skipped before its other
                    // fields are required.
                    val type = item.jsonObject["type"]!!.jsonPrimitive.content

                    // A rejected item is logged and skipped without failing the whole parse.
                    if (!isSceneAllowed(scene, type)) {
                        Logger2.info("getSceneDialog can not show scene = $scene, type = $type")
                        return@forEach
                    }

                    // Every field here is required, and one missing key throws and voids the whole
                    // result. has_x counts as true for "1" or for "true" in any case.
                    val dialogItem = PopupWindowItem(
                        id = item.jsonObject["id"]!!.jsonPrimitive.content,
                        level = item.jsonObject["level"]!!.jsonPrimitive.int,
                        title = item.jsonObject["title"]!!.jsonPrimitive.content,
                        type = type,
                        urlType = item.jsonObject["url_type"]!!.jsonPrimitive.content,
                        url = item.jsonObject["url"]!!.jsonPrimitive.content,
                        content = item.jsonObject["content"]!!.jsonPrimitive.content,
                        params = item.jsonObject["param"]!!.jsonPrimitive.content,
                        bgImgUrl = item.jsonObject["bg_img_url"]!!.jsonPrimitive.content,
                        hasX = item.jsonObject["has_x"]!!.jsonPrimitive.content.let { it == "1" || it.toBoolean() },
                        imgUrl = item.jsonObject["img_url"]!!.jsonPrimitive.content,
                        startDialogTicket = item.jsonObject["confirm_ticket"]!!.jsonPrimitive.content,
                        index = item.jsonObject["index"]!!.jsonPrimitive.int
                    )

                    // buttons is optional. Only the first two entries are used: the first feeds
                    // onDismiss and the second feeds onCancel, and any further entries are
                    // ignored.
                    item.jsonObject["buttons"]?.jsonArray?.also { buttons ->
                        if (buttons.size > 0) {
                            dialogItem.firstButton = buttons[0].jsonObject.run {
                                DialogButton(
                                    name = this["name"]!!.jsonPrimitive.content,
                                    type = this["type"]!!.jsonPrimitive.content,
                                    target = this["target"]!!.jsonPrimitive.content,
                                    index = this["index"]!!.jsonPrimitive.int,
                                    style = this["style"]!!.jsonPrimitive.content,
                                )
                            }
                        }
                        if (buttons.size > 1) {
                            dialogItem.secondButton = buttons[1].jsonObject.run {
                                DialogButton(
                                    name = this["name"]!!.jsonPrimitive.content,
                                    type = this["type"]!!.jsonPrimitive.content,
                                    target = this["target"]!!.jsonPrimitive.content,
                                    index = this["index"]!!.jsonPrimitive.int,
                                    style = this["style"]!!.jsonPrimitive.content,
                                )
                            }
                        }
                    }

                    popupWindowItems.add(dialogItem)
                }

                return popupWindowItems
            } catch (e: Throwable) {
                // AttemptResult only carries the throwable so it can be logged, and let then
                // discards it and yields null.
                return AttemptResult<List<PopupWindowItem>>(null, e).error?.also {
                    Logger2.error(it, "getSceneDialog error")
                }.let { null }
            }
        }

        // 所有场景都允许
        private fun isSceneAllowed(scene: String, type: String): Boolean = true
    }
}

/*
 * Queues operating popups and shows them one at a time. enqueuePopup rejects an id that is already
 * visited, currently shown or already waiting. showPopupWindow takes the head of the queue,
 * records it as current and opens it through showOperatingDialog. Each dialog action reports the
 * execution, which marks the id visited and clears the current id, then navigates by url type and
 * reports the click. Every navigation path ends in showNextPopup, so the chain moves to the next
 * queued item. The queue, visited set and current id are shared state, accessed through
 * synchronized methods.
 */
package app.popup

import app.gamelist.PopupWindowItem
import app.input.UserSession
import app.log.Logger2
import app.operating.dialogs.ActionListener
import app.operating.dialogs.showOperatingDialog
import app.report.StartReporter
import app.report.config.CloudGameBridge
import app.route.StartRouter
import com.tencent.start.ui.StartBaseActivity
import java.util.LinkedList
import org.jetbrains.anko.attempt
import org.jetbrains.anko.doAsync
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * @description 弹窗管理器，内部提供了一个会话缓存队列 + 访问列表，确保同一会话弹窗只能弹出一次
 *
 */
class PopupWindowManager(
    val api: CloudGameBridge,
    val userRepository: UserSession
) : KoinComponent {

    /**
     * Resolved lazily from Koin on first use, which happens in reportPopupClick.
     */
    private val reportService: StartReporter by inject()

    /** 会话缓存队列  */
    private val popupQueue = LinkedList<PopupWindowItem>()
    /** 会话访问列表  */
    private val visitedPopupIds = HashSet<String>()
    /** 当前展示的弹窗ID  */
    private var currentPopupId: String? = null


    /**
     * Maps a popup type name to the numeric code sent in reports and routes: "vip" gives 6, and
     * any unknown type gives -1.
     */
    private fun popupTypeCode(type:String):Int{
        return when (type) {
            "new-user" -> 3
            "img" -> 4
            "txt" -> 5
            "vip" -> 6
            "old-user" -> 2
            "weekly-gift" -> 1
            else -> -1
        }
    }

    @Synchronized
    fun enqueuePopup(popupWindowItem: PopupWindowItem) {
        // An item is queued only if its id is not visited, not on screen and not already waiting.
        // Enqueuing id "a" twice before it is shown leaves one entry; the second call logs and
        // returns.
        if (!visitedPopupIds.contains(popupWindowItem.id) && currentPopupId != popupWindowItem.id) {
            if (popupQueue.indexOfFirst { it.id == popupWindowItem.id } < 0) {
                popupQueue.offer(popupWindowItem)
                return
            }
        }
        Logger2.e("processStartDialog popup window has visit, ignore it")
    }

    @Synchronized
    private fun pollPopup(): PopupWindowItem? {
        // Returns null on an empty queue, which makes showPopupWindow return without showing
        // anything.
        return popupQueue.poll()
    }

    @Synchronized
    fun hasPendingPopups(): Boolean = popupQueue.isNotEmpty()

    /**
     * True while a popup is on screen or any popup is waiting, unlike hasPendingPopups, which
     * looks only at the queue.
     */
    @Synchronized
    fun isBusy(): Boolean = currentPopupId != null || popupQueue.isNotEmpty()

    @Synchronized
    fun setCurrentPopupId(popupId: String?) {
        currentPopupId = popupId
    }

    @Synchronized
    fun markPopupVisited(id: String) {
        visitedPopupIds.add(id)
    }

    @Synchronized
    fun reset() {
        popupQueue.clear()
        visitedPopupIds.clear()
        currentPopupId = null
    }

    /**
     * 弹窗完成后上报
     */
    private fun reportDialogExecute(popupId: String, from: String, pageId: Int) {
        // 标记弹窗已执行
        markPopupVisited(popupId)
        // The id is marked visited before the current id is cleared, so enqueuePopup keeps
        // rejecting it between the two steps.
        setCurrentPopupId(null)

        val user = userRepository.userLiveData.value
        // With no logged-in user, the report is still sent with an empty uin.
        val uin = user?.userId ?: ""

        // The server report runs off the calling thread, and attempt captures any thrown
        // exception, so a failed report is only logged and does not reach the dialog flow.
        doAsync {
            val error = attempt {
                api.reportUserDialogExecute(uin, from, pageId, popupId)
            }.error
            if (error != null) {
                Logger2.exception(error, "reportUserDialogExecute error: ${error.message}")
            }
        }
    }

    /**
     * 根据urlType跳转
     * @param urlType url跳转类型，activity、click、url、start_protocol
     * @param target 跳转参数，根据不同类型，有不同的含义
     * @param type 弹窗的type
     */
    fun navigate(activity: StartBaseActivity, urlType: String, target: String, type: String) {
        Logger2.d("PopupWindowManager navigate urlType = $urlType")
        // Each branch reaches showNextPopup, either directly or through gotoActivity and openUrl,
        // so the queue keeps advancing after a popup action; "start_protocol" is handled the same
        // way as "activity".
        when (urlType) {
            "activity" -> {
                gotoActivity(activity, target, type)
            }

            "url" -> {
                openUrl(activity, target, type)
            }

            "click" -> {
                // click 直接展示下一个
                showNextPopup(activity)
            }

            "start_protocol" -> {
                gotoActivity(activity, target, type)
            }

            else -> {
                // URL Type not match
                showNextPopup(activity)
            }
        }

    }

    /**
     * 跳转到H5页面
     * @param url H5页面地址
     * @param type 弹窗的type
     */
    fun openUrl(activity: StartBaseActivity, url:String, type: String) {
        val code = popupTypeCode(type)
        // The H5 route receives the url and the type code as text; for example, type "img" sends
        // source "4".
        val params = HashMap<String, String>().apply {
            put("url", url)
            put("source", code.toString())
        }
        val result = StartRouter.navigate(activity, "/h5", params)
        // A resultType of 0 is only logged; the next popup is shown whether or not the page
        // opened.
        if (result.resultType == 0) {
            Logger2.e("PopupWindowManager openUrl failed")
        }
        showNextPopup(activity)
    }

    private fun gotoActivity(activity: StartBaseActivity, target:String, type: String){
        val code = popupTypeCode(type)
        // Unlike openUrl, the target itself is the route, and the type code is passed as the only
        // argument.
        val result   = StartRouter.navigate(activity, target, code)
        if (result.resultType == 0) {
            Logger2.e("PopupWindowManager gotoActivity failed")
        }
        showNextPopup(activity)
    }

    /**
     * The index tells which action fired: -1 for retry, 0 for confirm, 1 for cancel and 2 for
     * dismiss, as passed from the listener in showPopupWindow.
     */
    fun reportPopupClick(type:String, id:String, content:String, index:Int, target:String) {
        val code = popupTypeCode(type)
        // Only the weekly-gift, old-user and new-user types send the popup content as the time
        // field; every other type sends an empty string.
        val extraTime = when (type){
            "weekly-gift"->{
                // 按周领取
                content
            }
            "old-user"->{
                // 老用户召回
                content
            }
            "new-user"->{
                // 新用户召回
                content
            }
            else->{
                ""
            }
        }
        val reportParam = hashMapOf(
            "time" to extraTime,
            "dialog_id" to id,
            "index" to index.toString(),
            "target" to target,
        )
        reportService.reportResult(29300, code, reportParam)
    }

    fun showNextPopup(activity: StartBaseActivity) {
        Logger2.d("showPopupWindow showNextWindow")
        showPopupWindow(activity)
    }

    fun showPopupWindow(activity: StartBaseActivity) {
        Logger2.d("showPopupWindow activity = $activity, queue size = ${popupQueue.size}")
        // Returns at once when nothing is queued, leaving the current id unchanged.
        val item = pollPopup() ?: return
        Logger2.d("showPopupWindow popupWindowItem = $item")

        // Recorded before the dialog opens, so enqueuePopup rejects the same id while it is on
        // screen.
        setCurrentPopupId(item.id)

        activity.showOperatingDialog(
            item,
            object : ActionListener {
                // Retry reports with the item's own index and follows the item's own url type and
                // url.
                override fun onRetry() {
                    reportDialogExecute(item.id, item.startDialogTicket, item.index)
                    navigate(activity, item.urlType, item.url, item.type)
                    reportPopupClick(item.type, item.id, item.content, -1, item.url)
                }

                // Dismiss follows the first button and cancel follows the second. When that button
                // is absent, nothing is marked visited and neither navigation nor a next popup
                // happens, but the click is still reported with an empty target.
                override fun onDismiss() {
                    var target = ""
                    item.firstButton?.let { button ->
                        reportDialogExecute(item.id, item.startDialogTicket, button.index)
                        navigate(activity, button.type, button.target, item.type)
                        target = button.target
                    }
                    reportPopupClick(item.type, item.id, item.content, 2, target)
                }

                override fun onConfirm() {
                    reportDialogExecute(item.id, item.startDialogTicket, 0)
                    // Confirm skips navigation, reports index 0 as the executed choice and goes
                    // straight to the next queued popup.
                    showNextPopup(activity)
                    reportPopupClick(item.type, item.id, item.content, 0, "")
                }

                override fun onCancel() {
                    var target = ""
                    item.secondButton?.let { button ->
                        reportDialogExecute(item.id, item.startDialogTicket, button.index)
                        navigate(activity, button.type, button.target, item.type)
                        target = button.target
                    }
                    reportPopupClick(item.type, item.id, item.content, 1, target)

                }
            }
        )
    }
}

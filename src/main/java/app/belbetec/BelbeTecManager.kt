/*
 * Shows two half-transparent exit dialogs on a StartBaseActivity. The first asks whether to leave
 * the app and lists up to four suggested games. The second asks whether to leave a game and offers
 * optional guide and feedback entries. Each dialog lives in a field that is created on first use
 * and set back to null by its dismiss callback, so a later call builds a fresh dialog once the old
 * one is gone. GameSuggestAdapter binds the suggested games and sends a tap to the game detail
 * route, and dismissDialogs closes whichever dialog is open.
 */
package app.belbetec

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.crypto.ToolUtils
import app.event.DialogClearReason
import app.feedback.GeneralCloudSwitch
import app.game.info.GameInfo
import app.image.glide.GlideImageLoader
import app.input.GameRepository
import app.log.Logger2
import app.route.StartRouter
import app.widget.BaseListAdapter
import app.widget.BaseViewHolder
import com.tencent.start.R
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.DialogAppExitLayoutBinding
import com.tencent.start.databinding.DialogGameExitLayoutBinding
import com.tencent.start.ui.StartBaseActivity
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * APP退出引导
 * 游戏退出引导
 */

internal class BelbeTecManager : KoinComponent {

    /**
     * Kept between calls, so a request made while the dialog is still alive reuses it instead of
     * creating another.
     */
    private var appExitDialog: SimpleDialog? = null
    private var gameExitDialog: SimpleDialog? = null
    /**
     * Time in milliseconds of the latest showAppBelbeTec call, read by the key listener to decide
     * whether a back press falls inside the 600 ms window.
     */
    private var lastExitTime: Long = 0

    /**
     * Builds and fills the app-exit dialog; executeAction runs only on the confirm button, after
     * the dialog is dismissed. A null activity logs an error and returns without showing anything.
     */
    fun showAppBelbeTec(activity: StartBaseActivity?, executeAction:()->Unit) {
        if (activity == null) {
            Logger2.e("AppOrGameBelbeTec appExitAction param error.")
            return
        }
        activity._report.reportResult(28115, 0)
        // Stamped before the key listener is attached, so the 600 ms window starts at this call; a
        // back press 450 ms later is consumed, one 700 ms later is not.
        lastExitTime = System.currentTimeMillis()
        if (appExitDialog == null) {
            appExitDialog = SimpleDialog(
                activity, R.style.HalfTransparentDialogStyle, R.layout.dialog_app_exit_layout
            )
        }

        appExitDialog?.setPriority(DialogClearReason.USER_CLICK)
        // Dropping the reference on dismiss makes the next call create a new dialog instead of
        // reusing a dismissed one.
        appExitDialog?.setDismissCallback {
            appExitDialog = null
        }
        appExitDialog?.setOnKeyListener { _, keyCode, _ ->
            // 弹出后600ms内消费返回键和手柄B键事件
            (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_BUTTON_B) && (System.currentTimeMillis() - lastExitTime < 600)
        }
        // The binding is nullable, so every view access below is a safe call, and a null binding
        // leaves the dialog without handlers or content.
        val dialogBinding = appExitDialog?.inflateBinding() as DialogAppExitLayoutBinding?

        dialogBinding?.sureBtn?.setOnClickListener {
            appExitDialog?.dismiss()
            executeAction()
        }

        dialogBinding?.cancelBtn?.setOnClickListener {
            appExitDialog?.dismiss()
        }

        // Spacing between suggestion tiles, converted from 18 dp to pixels for this activity.
        dialogBinding?.contentListListview?.horizontalSpacing = ToolUtils.dpToPx(activity, 18F)

        val gameListInfo = GeneralCloudSwitch.getString("tv_quit_app_game_id_list", "")
        Logger2.d("AppOrGameBelbeTec appExitAction gameIdListInfo: $gameListInfo")

        // The cloud value is split on "|" only when it holds that character; an empty value, or a
        // single id with no separator, falls back to the built-in list of four ids.
        val gameIdList =   if (gameListInfo.contains("|")){
            gameListInfo.split("|")
        }else{
            listOf("200049","200047","200118","800124")
        }

        val gameList = ArrayList<GameInfo>()
        val gameRepo: GameRepository = get()
        // Ids are taken in list order, and once four games are collected the remaining ids are
        // skipped without a lookup. An id is kept only if the repository returns it and its
        // realStatus is 1, so the dialog may show fewer than four games, or none.
        for (id in gameIdList) {
            if (gameList.size >= 4){
                continue
            }
            val gameInfo = gameRepo.getGameInfo(id)
            if (gameInfo != null && gameInfo.realStatus == 1){
                gameList.add(gameInfo)
            }
        }
        val gameSuggestAdapter =
            GameSuggestAdapter(activity, gameList)
        // Here a tap only closes the dialog; the adapter calls this listener and then opens the
        // game detail route itself.
        gameSuggestAdapter.onItemClickListener = object :GameSuggestAdapter.OnItemClickListener{
            override fun onItemClick(
                gameInfo: GameInfo?
            ) {
                appExitDialog?.dismiss()
            }
        }
        dialogBinding?.contentListListview?.adapter = gameSuggestAdapter

    }

    /**
     * Builds and fills the in-game exit dialog; if activity or gameInfo is null, an error is
     * logged and nothing is shown. exitAction runs after the dialog is dismissed on confirm, while
     * guideAction and feedbackAction run before the dismiss.
     */
    fun showGameBelbeTec(
        activity: StartBaseActivity?,
        gameInfo: GameInfo?,
        showGuide: Boolean,
        exitAction:()->Unit,
        guideAction:()->Unit,
        feedbackAction:()->Unit
    ) {

        if (activity == null || gameInfo == null) {
            Logger2.e("AppOrGameBelbeTec gameExitAction param error.")
            return
        }
        Logger2.d("AppOrGameBelbeTec gameExitAction")
        activity._report.reportResult(28116, 0)
        if (gameExitDialog == null) {
            gameExitDialog = SimpleDialog(
                activity, R.style.HalfTransparentDialogStyle, R.layout.dialog_game_exit_layout
            )
        }
        gameExitDialog?.setPriority(DialogClearReason.TOP)
        gameExitDialog?.setDismissCallback {
            gameExitDialog = null
        }

        val dialogBinding = gameExitDialog?.inflateBinding() as DialogGameExitLayoutBinding?

        dialogBinding?.sureBtn?.setOnClickListener {
            gameExitDialog?.dismiss()
            exitAction()
        }

        dialogBinding?.cancelBtn?.setOnClickListener {
            gameExitDialog?.dismiss()
        }

        // The guide entry gets a click handler only when showGuide is true; otherwise it is hidden
        // with GONE, so it takes no space in the layout.
        dialogBinding?.guideLayout?.also {
            if (showGuide) {
                it.setOnClickListener {
                    guideAction()
                    gameExitDialog?.dismiss()
                }
            }
            it.visibility = if (showGuide) View.VISIBLE else View.GONE
        }

        dialogBinding?.feedbackLayout?.setOnClickListener {
            feedbackAction()
            gameExitDialog?.dismiss()
        }

        // Loads the current game's icon into the header image through GlideImageLoader.
        dialogBinding?.gameImg?.apply {
            GlideImageLoader.loadWithPlaceholderAndError(
                activity, gameInfo.iconImage, this, null
            )
        }

    }

    /**
     * Closes whichever exit dialogs are held; a field that is already null is skipped by the safe
     * call.
     */
    fun dismissDialogs() {
        appExitDialog?.dismiss()
        gameExitDialog?.dismiss()
    }

    /**
     * Base adapter for the suggestion grid, holding nullable GameInfo items; the given list is
     * converted to a mutable list, and a null list is passed on as null.
     */
    class GameSuggestAdapter(context: Context, mDataList: List<GameInfo>? = null) :
        BaseListAdapter<GameInfo?, GameSuggestAdapter.GameViewHolder>(context, mDataList?.toMutableList<GameInfo?>()) {

        override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
            val gameInfo = getItem(position)
            // A null item yields an empty id, so a tap on it still opens the detail route with
            // gameId set to "".
            val gameId = gameInfo?.gameId ?: ""
            val gameImage: ImageView = holder.rootView.findViewById(R.id.game_info_img)
            val gameName: TextView = holder.rootView.findViewById(R.id.game_info_name)
            GlideImageLoader.loadWithPlaceholderAndError(
                mContext, gameInfo?.iconImage, gameImage,null
            )
            gameName.text = gameInfo?.name
            // The item listener runs before navigation; the detail route then gets the game id and
            // fromSource set to exit_app_guide.
            holder.rootView.setOnClickListener {
                onItemClickListener?.onItemClick(gameInfo)
                val param =
                    mapOf("gameId" to gameId, "fromSource" to "exit_app_guide")
                StartRouter.navigate(
                    mContext, "/game_detail", param
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
            val convertView = LayoutInflater.from(mContext)
                .inflate(R.layout.suggest_game_item, parent, false)
            return GameViewHolder(convertView)
        }

        class GameViewHolder(parent: View) : BaseViewHolder(parent)

        interface OnItemClickListener {
            fun onItemClick(gameInfo: GameInfo?)
        }

        /**
         * Assigned by the owner after construction; when it is null, a tap still navigates but
         * notifies no one.
         */
        var onItemClickListener: OnItemClickListener? = null

    }
}

/*
 * Keeps one recoverable game session in storage as a comma-joined record and offers it back within
 * an hour. saveRecord writes the record with the current time, getRecoverInfo parses it and checks
 * its age, and showRecoverDialog builds a prompt whose continue button relaunches the game. A
 * record is removed only by clearRecord; reading an expired one leaves it stored.
 */
package app.login2

import app.event.DialogClearReason
import app.game.info.GameInfo
import app.image.glide.GlideImageLoader
import app.input.GameRepository
import app.report.StartReporter
import app.report.event.StorageApi
import com.tencent.start.R
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.DialogGameRecoverLayoutBinding
import com.tencent.start.ui.LaunchActivity
import com.tencent.start.ui.StartBaseActivity
import app.log.Logger2
import org.jetbrains.anko.startActivity
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.inject

class RecoverGameController : KoinComponent {
    companion object {
        const val RECOVER_KEY = "key_recover_game"
        // 1 Hour
        const val RECOVER_TIMEOUT_MS = 60 * 60 * 1000
    }

    data class RecoverInfo(val gameInfo: GameInfo?, val gameZoneId: String?)

    /**
     * Storage is resolved when the controller is constructed; the reporter is resolved only on
     * first use.
     */
    private val store = get<StorageApi>()
    private val reporter by inject<StartReporter>()

    fun clearRecord() {
        store.remove(RECOVER_KEY)
    }

    fun saveRecord(gameId: String, zoneId: String) {
        // Stored as "gameId,zoneId,timestamp"
        val sb = StringBuffer()
        sb.append(gameId).append(",")
            .append(zoneId).append(",")
            .append(System.currentTimeMillis())
        store.putString(RECOVER_KEY, sb.toString())
    }

    fun getRecoverInfo(): RecoverInfo {
        val recoverGame = store.getStringNonNull(RECOVER_KEY, "")
        Logger2.log("getRecoverGameInfo: $recoverGame")

        if (recoverGame.isEmpty()) {
            return RecoverInfo(null, null)
        }

        val split = recoverGame.split(",")
        // A game or zone id that contains a comma splits into more than three parts, so such a
        // record is treated as absent.
        if (split.size == 3) {
            val gameId = split[0]
            if (gameId.isEmpty()) {
                return RecoverInfo(null, null)
            }

            val date = split[2]
            if (date.isEmpty()) {
                return RecoverInfo(null, null)
            }

            val time = date.toLong()
            val now = System.currentTimeMillis()

            // Only a past timestamp within the limit passes: saved at 1,000,000 with now at
            // 4,000,000, the age is 3,000,000 and the record is kept; with now at 5,000,000, the
            // age of 4,000,000 exceeds 3,600,000 and the record is ignored.
            if (time > 0 && time < now && now - time <= RECOVER_TIMEOUT_MS) {
                val gameZoneId = split[1]
                // The game can still be null when the repository has no entry for the id, while
                // the zone id is returned anyway.
                val game = get<GameRepository>().getGameInfo(gameId)
                return RecoverInfo(game, gameZoneId)
            }

            return RecoverInfo(null, null)
        }
        return RecoverInfo(null, null)
    }

    /**
     * 显示恢复游戏对话框
     *
     */
    fun showRecoverDialog(activity: StartBaseActivity, game: GameInfo?, gameZoneId: String?) {
        // A RecoverInfo from an expired or unknown record can therefore be passed straight in.
        if (game == null) {
            return
        }
        Logger2.log("showRecoverGameDialog")
        val dialog = SimpleDialog(activity, R.style.HalfTransparentDialogStyle, R.layout.dialog_game_recover_layout)
        dialog.setPriority(DialogClearReason.ONE)
        // With a null binding, no content is set and no button listeners are attached.
        val binding = dialog.inflateBinding() as DialogGameRecoverLayoutBinding?

        binding?.recoverGameImg?.let {
            GlideImageLoader.instance.loadWithPlaceholderAndError(activity, game.iconImage, it, null)
        }
        binding?.recoverGameName?.text = game.name

        binding?.continueBtn?.setOnClickListener {
            dialog.dismiss()
            // The extras are keyed game_id and gameZoneId, and the zone id may be null.
            activity.startActivity<LaunchActivity>(
                "game_id" to game.gameId,
                "gameZoneId" to gameZoneId
            )
            reporter.reportResult(27269,  1)
        }

        binding?.cancelBtn?.setOnClickListener {
            dialog.dismiss()
            reporter.reportResult(27269,  0)
        }

        reporter.reportResult(27268,  0)
    }
}

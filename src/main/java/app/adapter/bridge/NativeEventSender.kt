package app.adapter.bridge

import android.content.Context
import android.content.Intent
import app.log.Logger2

/**
 * Hands a game scene event (e.g. "mini_program_jump" with its link) to the app that hosts the
 * cloud game: a broadcast inside the running app's package, the scene in "scene" and each
 * parameter as a string extra.
 */
object NativeEventSender {
    const val ACTION_GAME_EVENT = "com.tencent.start.action.GAME_EVENT"

    fun send(context: Context, scene: String, params: Map<String, String>) {
        Logger2.info("NativeEventSender send $scene $params")
        val intent = Intent(ACTION_GAME_EVENT).setPackage(context.packageName)
        intent.putExtra("scene", scene)
        params.forEach { (key, value) -> intent.putExtra(key, value) }
        context.sendBroadcast(intent)
    }
}

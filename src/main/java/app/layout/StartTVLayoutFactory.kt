package app.layout

import android.app.Activity
import com.tencent.start.gameadapter.StartTVLayout
import java.util.WeakHashMap

/**
 * Gives the virtual control layout of a game scene. One layout is kept per activity and reused
 * across scenes (so it stays attached); it loads the game's JS layout page for the scene. Null when
 * the game has no layout for that scene.
 */
object StartTVLayoutFactory {
    private val layouts = WeakHashMap<Activity, StartTVLayout>()

    fun createLayout(activity: Activity, gameId: String, sceneId: Int): StartTVLayout? {
        val layout = layouts.getOrPut(activity) { StartTVLayout(activity, true) }
        return if (layout.loadScene(gameId, sceneId)) layout else null
    }
}

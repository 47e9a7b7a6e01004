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

    /** Makes the activity's layout for the game ahead of its first scene (the launch data is not read). */
    fun createStartTVLayout(activity: Activity, launchData: Any?, gameId: String, useEvvivo: Boolean): StartTVLayout {
        val layout = layouts.getOrPut(activity) { StartTVLayout(activity, useEvvivo) }
        layout.setGameId(gameId)
        if (useEvvivo) {
            layout.preloadEvvivoLayout(gameId)
        }
        return layout
    }

    fun getStartTVLayout(gameId: String): StartTVLayout? = layouts.values.firstOrNull { it.gameId == gameId }

    fun release() = layouts.clear()
}

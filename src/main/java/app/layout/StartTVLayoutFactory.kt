package app.layout

import android.app.Activity
import android.content.Context
import com.tencent.start.gameadapter.StartTVLayout
import com.tencent.start.gameadapter.layout.BipedVirtualLayout
import com.tencent.start.gameadapter.layout.QQSpeedMobileLayout
import com.tencent.start.gameadapter.layout.SLRVirtualLayout
import com.tencent.start.gameadapter.layout.ScarOfSkyVirtualLayout
import com.tencent.start.gameadapter.layout.Strikers1945Layout
import java.util.WeakHashMap

/**
 * Gives the virtual control layout of a game scene. One layout is kept per activity and reused
 * across scenes (so it stays attached); it loads the scene: the game's JS layout page, or the layout
 * resource of the scene where the game has a layout of its own. Null when the game has no layout for
 * that scene.
 */
object StartTVLayoutFactory {
    private val layouts = WeakHashMap<Activity, StartTVLayout>()

    /** The games that have a layout of their own, by the game id its layout resources name. */
    private val gameLayouts = mapOf<String, (Context) -> StartTVLayout>(
        "200038" to ::BipedVirtualLayout,
        "200055" to ::Strikers1945Layout,
        "200087" to ::SLRVirtualLayout,
        "200099" to ::ScarOfSkyVirtualLayout,
        "600045" to ::QQSpeedMobileLayout,
    )

    fun createLayout(activity: Activity, gameId: String, sceneId: Int): StartTVLayout? {
        val layout = layouts.getOrPut(activity) { StartTVLayout(activity, true) }
        return if (layout.loadScene(gameId, sceneId)) layout else null
    }

    /**
     * Makes the activity's layout for the game ahead of its first scene: the game's own layout where
     * it has one (its scenes inflate its layout resources), else the base layout (the launch data is
     * not read).
     */
    fun createStartTVLayout(activity: Activity, launchData: Any?, gameId: String, useEvvivo: Boolean): StartTVLayout {
        val layout = layouts.getOrPut(activity) { gameLayouts[gameId]?.invoke(activity) ?: StartTVLayout(activity, useEvvivo) }
        layout.setGameId(gameId)
        if (layout.useEvvivo) {
            layout.preloadEvvivoLayout(gameId)
        }
        return layout
    }

    fun getStartTVLayout(gameId: String): StartTVLayout? = layouts.values.firstOrNull { it.gameId == gameId }

    fun release() = layouts.clear()
}

package app.operating.dialogs

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.tencent.start.ui.StartBaseActivity

/**
 * Shows the operating popups the server holds for a scene on the home (the route's "dialog"
 * action): PopupListener posts them as EventSDKGamePopupWindow from the home, which shows them.
 */
object SceneNotifier {
    fun showDialog(activity: StartBaseActivity, scene: String, gameId: String) {
        activity._viewModel.requestGamePopupWindow(scene, gameId, app.common.AppConstants.appSplash)
    }

    /** The drawable the current theme gives the attribute (null when the theme has none). */
    fun getAttrDrawable(context: Context, attr: Int): Drawable? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return null
        return if (value.resourceId != 0) ContextCompat.getDrawable(context, value.resourceId) else ColorDrawable(value.data)
    }

    /** The colour the current theme gives the attribute (0 when the theme has none). */
    fun getAttrColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}

/** The scene broadcast (enter / exit ...) under the argument order these callers use. */
fun notifyScene(activity: Activity, scene: String) = com.app.core.scene.SceneNotifier.notifyScene(scene, activity)

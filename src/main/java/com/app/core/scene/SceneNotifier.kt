package com.app.core.scene

import android.app.Activity
import android.content.Intent

/**
 * Tells the device the app entered or left the foreground: records the scene and sends it as a
 * broadcast limited to this app's package.
 */
object SceneNotifier {
    const val ACTION_SCENE = "com.tencent.start.action.SCENE"
    const val EXTRA_SCENE = "scene"
    const val EXTRA_ACTIVITY = "activity"

    fun notifyScene(scene: String, activity: Activity) {
        SceneManager.currentScene = scene
        val context = SceneManager.application ?: activity.applicationContext
        context.sendBroadcast(
            Intent(ACTION_SCENE)
                .setPackage(context.packageName)
                .putExtra(EXTRA_SCENE, scene)
                .putExtra(EXTRA_ACTIVITY, activity.javaClass.name)
        )
    }

    /** Starts the app again from its launcher screen in a new task, dropping the current one. */
    fun relaunch(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }
}

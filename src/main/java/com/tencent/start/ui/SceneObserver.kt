/*
 * Applies scene changes emitted as Triple values to the play activity's input component. Scene
 * changes run at once while the activity is resuming; otherwise one Runnable is stored in
 * changeSceneTask. A later event overwrites an earlier stored one. Null events are ignored
 * entirely.
 */
package com.tencent.start.ui

import androidx.lifecycle.Observer
import app.log.Logger2
import com.tencent.start.R

class SceneObserver(private val activity: PlayActivity) : Observer<Triple<Int, String, String>?> {
    override fun onChanged(sdkEventSceneInfo: Triple<Int, String, String>?) {
        if (sdkEventSceneInfo != null) {
            if (activity.isResuming) {
                activity._viewModel.inputComponent.changeScene(
                    sdkEventSceneInfo, activity.findViewById(R.id.virtual_layout), activity
                )
            } else {
                // 界面未恢复时，保存任务待恢复后再切换
                activity.changeSceneTask = Runnable {
                    activity._viewModel.inputComponent.changeScene(
                        sdkEventSceneInfo,
                        activity.findViewById(R.id.virtual_layout),
                        activity
                    )
                }
            }
            // When the game's ext value wait_first_scene is 1, any non-null scene event hides
            // loading, even if the change itself was deferred.
            if (activity._viewModel._gameInfo.getExtInt("wait_first_scene") == 1) {
                Logger2.info("scene coming, and loading gone")
                activity._viewModel.loading.set(false)
            }
        }
    }
}

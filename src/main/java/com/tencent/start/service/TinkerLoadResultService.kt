/*
 * Handles a Tinker patch result. It stops the patch service process, then on the main thread it
 * acts only if the patch succeeded and the MD5 id is non-empty: it stores a true flag keyed by
 * that id and marks the application as having loaded a patch.
 */
package com.tencent.start.service

import android.os.Handler
import android.os.Looper

import com.tencent.start.StartApplicationLike
import com.tencent.tinker.lib.service.DefaultTinkerResultService
import com.tencent.tinker.lib.service.PatchResult
import com.tencent.tinker.lib.util.TinkerServiceInternals

import app.log.Logger2 as Logger
import app.report.event.StorageApi as PatchVersionStore

import org.koin.core.KoinComponent

class TinkerLoadResultService : DefaultTinkerResultService(), KoinComponent {

  override fun onPatchResult(result: PatchResult) {
    // This runs before the success check, so the patch process is stopped whether or not the patch
    // succeeded.
    TinkerServiceInternals.killTinkerPatchServiceProcess(applicationContext)

    val handler = Handler(Looper.getMainLooper())
    handler.post {
      Logger.log("patch load end ${result.isSuccess}")
      if (result.isSuccess) {
        val patchId: String = StartApplicationLike.md5
        // An empty id skips both the stored flag and the loaded marker.
        if (patchId.isNotEmpty()) {
          // Record the loaded patch against the base app version
          val patchVersionStore: PatchVersionStore =
            getKoin().rootScope.get<PatchVersionStore>(PatchVersionStore::class, null, null)
          patchVersionStore.putBoolean("0.10.600.3736-$patchId", true)
          StartApplicationLike.isLoadPatch = true
        }
      }
    }
  }
}

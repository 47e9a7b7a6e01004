/*
 * Implements the engine's key-value storage contract: listing every key, batch reads that answer
 * with key-value pairs, batch writes and batch removals, each reporting through a callback, plus a
 * destroyIfNeed teardown hook.
 */
package app.evvivo.adapter

import android.content.Context
import com.tencent.mtt.hippy.adapter.storage.HippyStorageAdapter
import com.tencent.mtt.hippy.adapter.storage.HippyStorageKeyValue
import com.tencent.mtt.hippy.common.HippyArray

/**
 * Key-value storage adapter for the Evvivo engine. Keys, values and callbacks arrive nullable from
 * the engine.
 */
class StorageAdapter(var context: Context?) : HippyStorageAdapter {
  override fun getAllKeys(callback: HippyStorageAdapter.Callback<HippyArray>?) {
    TODO("Not yet implemented")
  }

  /**
   * Requested keys come in a HippyArray; the answer is a list of HippyStorageKeyValue entries
   * handed to the callback.
   */
  override fun multiGet(keys: HippyArray?, callback: HippyStorageAdapter.Callback<MutableList<HippyStorageKeyValue>>?) {
    TODO("Not yet implemented")
  }

  override fun multiSet(keyValues: MutableList<HippyStorageKeyValue>?, callback: HippyStorageAdapter.Callback<Void>?) {
    TODO("Not yet implemented")
  }

  override fun multiRemove(keys: HippyArray?, callback: HippyStorageAdapter.Callback<Void>?) {
    TODO("Not yet implemented")
  }

  override fun destroyIfNeed() {
    TODO("Not yet implemented")
  }
}

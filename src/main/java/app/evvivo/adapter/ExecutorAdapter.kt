package app.evvivo.adapter

import android.content.Context
import com.tencent.mtt.hippy.adapter.executor.HippyExecutorSupplierAdapter
import java.util.concurrent.Executor

/**
 * Executor supplier that the Evvivo engine obtains through its adapter interface.
 */
class ExecutorAdapter(var context: Context?) : HippyExecutorSupplierAdapter {

  override fun getDBExecutor(): Executor {
    TODO("Not yet implemented")
  }

  override fun getBackgroundTaskExecutor(): Executor {
    TODO("Not yet implemented")
  }

  override fun destroyIfNeed() {
    TODO("Not yet implemented")
  }
}

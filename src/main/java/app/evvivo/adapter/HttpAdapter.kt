package app.evvivo.adapter

import android.content.Context
import com.tencent.mtt.hippy.adapter.http.HippyHttpAdapter
import com.tencent.mtt.hippy.adapter.http.HippyHttpRequest

/**
 * HTTP adapter that the Evvivo engine calls to send requests and release resources.
 */
class HttpAdapter(
  var context: Context?
) : HippyHttpAdapter {
  override fun sendRequest(request: HippyHttpRequest?, callback: HippyHttpAdapter.HttpTaskCallback?) {
    TODO("Not yet implemented")
  }

  override fun destroyIfNeed() {
    TODO("Not yet implemented")
  }
}

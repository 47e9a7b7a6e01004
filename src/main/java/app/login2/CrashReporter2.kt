/*
 * Declares a crash-reporting contract: setup, exception logging and posting, memory and user-id
 * tagging, and a native-crash trigger.
 */
package app.login2

import android.content.Context

interface CrashReporter2 {
  fun init(context: Context, serverUrl: String, supplyId: String? = "")

  fun log(e: Throwable, size: Int)

  fun postCatchedException(e: Exception)

  fun setMemoryInfo(context: Context, memoryInfo: String)

  fun setUserId(id: String)

  fun testNativeCrash()
}

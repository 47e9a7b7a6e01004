package app.common

import android.content.Context
import com.tencent.start.entry.CoreApplication

/** The application context, for code that runs before or outside any screen. */
object AppContextHolder {
    fun getAppContext(): Context = CoreApplication.INSTANCE.applicationContext
        ?: error("the application is not attached yet")
}

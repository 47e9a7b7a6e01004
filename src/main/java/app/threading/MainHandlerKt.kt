package app.threading

import android.os.Handler

/** The main-thread handler, under the top-level name callers import (app.threading.mainHandler). */
val mainHandler: Handler
    get() = ThreadHelper.getMainHandler()

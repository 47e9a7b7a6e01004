package app.dispatch

import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Dispatchers the app's background jobs share.
 */
object AppDispatchers {
    /** One background thread: the plugin pipeline's download, install and report steps run on it in turn. */
    val worker = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}

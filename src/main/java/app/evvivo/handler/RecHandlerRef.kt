/*
 * Reads and writes the connection entity's recHandler directly, holding no copy.
 */
package app.evvivo.handler

import android.os.Handler

class RecHandlerRef(private val receiver: ConnectEntity) {

  var recHandler: Handler
    get() = receiver.recHandler
    set(value) {
      receiver.recHandler = value
    }
}

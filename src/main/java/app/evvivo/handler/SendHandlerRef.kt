/*
 * Gives get and set access to the wrapped entity's sendHandler, storing nothing itself.
 */
package app.evvivo.handler

import android.os.Handler

class SendHandlerRef(private val receiver: ConnectEntity) {

  var sendHandler: Handler
    get() = receiver.sendHandler
    set(value) {
      receiver.sendHandler = value
    }
}

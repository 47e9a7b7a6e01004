/*
 * Declares how a module's update check is sent: it takes a name, the current version and an
 * optional callback, and returns the reply string.
 */
package app.update.evvivo

import app.update.callback.UpdateCallback

import org.json.JSONException

interface UpdateRequester {
    @Throws(JSONException::class)
    fun sendUpdateRequest2(moduleName: String, version: Int, requester: UpdateCallback?): String?
}

/*
 * Declares storage that sets and reads an integer version under a nullable name.
 */
package app.update.callback

interface VersionStore {
    fun setVersion(name: String?, version: Int)

    fun getVersion(name: String?): Int
}

/*
 * Declares one init call that takes an optional map of extra string parameters.
 */
package app.network

import java.util.HashMap

interface ExtDataInitializer {
    fun init(extDataParams: HashMap<String, String>? = null)
}

/*
 * Event carrying an authorization outcome and its user; codes default to 0.
 */
package app.event2

import com.tencent.start.data.User

data class EventAuthResult(val success: Boolean, val module: Int = 0, val errorCode: Int = 0, val subCode: Int = 0,
                                var user: User, val isAuthByToken: Boolean = false)

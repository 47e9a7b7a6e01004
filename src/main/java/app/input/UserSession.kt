/*
 * Declares session operations: setting, saving, reading and clearing the User, plus LiveData for
 * user and profile.
 */
package app.input

import androidx.lifecycle.LiveData
import com.tencent.start.data.User

interface UserSession {
    fun setUser(user: User)

    fun setUserInfo(info: UserProfile)

    fun getUserId(): String?

    fun getUser(): User?

    fun saveUser(user: User)

    fun clearUser()

    val userLiveData: LiveData<User>

    val userInfoLiveData: LiveData<UserProfile>
}

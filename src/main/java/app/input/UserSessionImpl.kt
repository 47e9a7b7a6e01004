/*
 * Keeps the current user in two separate ways: setUser and setUserInfo only publish to LiveData,
 * while saveUser, getUser and clearUser store the User as JSON under KEY_USER. Neither path
 * updates the other, so getUserId reflects the last saved user, not the last one set.
 */
package app.input

import kotlinx.serialization.json.Json
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.operating.dialogs.setValueAuto
import app.report.event.StorageApi
import com.tencent.start.data.User
import app.log.Logger2 as Logger

class UserSessionImpl(private val storage: StorageApi) : UserSession {
    private val mutableUserLiveData = MutableLiveData<User>()
    private val mutableUserInfoLiveData = MutableLiveData<UserProfile>()

    companion object {
        const val KEY_USER = "key_user"
    }

    override fun setUser(user: User) {
        mutableUserLiveData.setValueAuto(user)
    }

    override fun setUserInfo(info: UserProfile) {
        mutableUserInfoLiveData.setValueAuto(info)
    }

    override val userInfoLiveData: LiveData<UserProfile>
        get() = mutableUserInfoLiveData

    override fun getUserId(): String? {
        return getUser()?.userId
    }

    /**
     * Returns null when nothing is stored, the string is empty, or decoding fails; failures are
     * logged, not thrown.
     */
    override fun getUser(): User? {
        return runCatching {
            val json = storage.getString(KEY_USER, null)
            if (json.isNullOrEmpty()) null else Json.decodeFromString(
                User.serializer(),
                json
            )
        }
            .onFailure {
                Logger.error(it.message ?: "Error when loadAuthResult")
            }
            .getOrNull()
    }

    override fun saveUser(user: User) {
        runCatching { storage.putString(KEY_USER, Json.encodeToString(User.serializer(), user)) }
            .onFailure {
                Logger.error(it.message ?: "Error when saveAuthResult")
            }
    }

    /**
     * Stores null under KEY_USER; unlike saveUser, any failure is dropped without logging.
     */
    override fun clearUser() {
        runCatching { storage.putString(KEY_USER, null) }
    }

    override val userLiveData: LiveData<User>
        get() = mutableUserLiveData
}

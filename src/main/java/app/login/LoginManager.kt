/*
 * Contract for login flows. Callers set a LoginListener and a LoginEventListener, or pass both to
 * startLogin, then attach an Activity, forward activity results through onActivityResult, and
 * release everything with recycle.
 */
package app.login

import android.app.Activity
import android.content.Context
import android.content.Intent

interface LoginManager {
    fun setListener(listener: LoginListener)
    fun setParams(params: LoginEventListener)
    fun recycle()
    fun login(from: Context)
    fun startLogin(isManual: Boolean, loginListener: LoginListener, params: LoginEventListener)
    fun checkLogin(context: Context): Boolean
    fun attach(activity: Activity?)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}

package app.start.rpc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.tencent.start.rpc.aidlfile.IStartServiceManager
import com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback
import com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback

/**
 * Rpc Proxy
 *
 * property callback : StartRpcProxy.ServiceCallback?
 * property isBinding : Boolean
 */
class StartRpcProxy {
    /**
     * Kept across ensureBound calls, because bind only overwrites it when it is given a non-null
     * callback.
     */
    private var callback: ServiceCallback? = null
    /**
     * True from the bindService request until a connection callback runs, so a pending bind is not
     * started twice.
     */
    private var isBinding = false
    private var serviceManager: IStartServiceManager? = null

    /**
     * ServiceConnection
     */
    private val serviceConnection = object : ServiceConnection{
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Log.i(TAG, "onServiceConnected name: $name")
            isBinding = false
            // Set before onAIDLConnected so the callback can make AIDL calls right away.
            serviceManager = IStartServiceManager.Stub.asInterface(service)
            callback?.onAIDLConnected()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Log.i(TAG, "onServiceDisconnected name: $name")
            // With the proxy cleared, the next AIDL call goes through ensureBound again; the
            // callback is not told about the loss.
            isBinding = false
            serviceManager = null
        }

    }

    /**
     * ensure bound
     * @param context: Context
     * @return Boolean
     */
    private fun ensureBound(context: Context): Boolean {
        // Binding finishes asynchronously, so the call that starts it still sees serviceManager as
        // null and skips its remote call.
        return bind(context, null)
    }

    fun notifyProcessStop(context: Context){
        // service manager must not be null when calling aidl api
        if (serviceManager == null) {
            ensureBound(context)
        }
        try {
            serviceManager?.notifyChildProcessOnStop()
        } catch (e: Exception) {
            Log.w(TAG, "getSupplyId exception", e)
        }
    }

    /**
     * Method: unBindService
     * @param context : Context
     */
    fun unbind(context: Context){
        Log.i(TAG, "unBindService")
        try {
            // Throws if nothing is bound; the fields below then keep their values.
            context.unbindService(serviceConnection)
            callback = null
            serviceManager = null
            isBinding = false
        } catch (e: Exception) {
            Log.w(TAG, "unBindService exception", e)
        }
    }

    /**
     * Method: Get Supply Id From AIDL
     * @return String
     */
    fun getSupplyId(context: Context) : String{
        // service manager must not be null when calling aidl api
        if (serviceManager == null) {
            ensureBound(context)
        }
        return try {
            // Gives an empty string when unbound, including on the call that started the bind, or
            // when the remote call fails.
            serviceManager?.supplyId ?: ""
        } catch (e: Exception) {
            Log.w(TAG, "getSupplyId exception", e)
            ""
        }
    }

    fun getUserToken(context: Context) : String{
        // service manager must not be null when calling aidl api
        if (serviceManager == null) {
            ensureBound(context)
        }
        return try {
            serviceManager?.userToken ?: ""
        } catch (e: Exception) {
            Log.w(TAG, "getUserToken exception", e)
            ""
        }
    }

    /**
     * 绑定服务
     * @param context Context
     * @param callback ServiceCallback?
     */
    fun bind(context: Context, callback: ServiceCallback?): Boolean{
        if (callback != null){
            this.callback = callback
        }
        val pkgName = context.packageName
        Log.i(TAG, "bindService pkgName: $pkgName")

        // If already connected, the callback fires now. If a bind is pending, this reports
        // success. Otherwise it requests a bind.
        return if (serviceManager == null){
            if (isBinding){
                true
            }else{
                // Set before bindService so that repeated calls during the request do not bind a
                // second time.
                isBinding = true
                try {
                    val intent = Intent(SERVICE_ACTION)
                    // Android requires an explicit intent for bindService, and the package keeps
                    // resolution to this app's own service.
                    intent.`package` = pkgName
                    context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE).also {
                        if (!it) isBinding = false
                    }
                } catch (e : Exception){
                    Log.e(TAG, "bindService exception", e)
                    isBinding = false
                    false
                }
            }
        }else{
            // Already connected, so the callback runs on the calling thread before bind returns.
            this.callback?.onAIDLConnected()
            true
        }
    }


    /**
     * Method: Get Sp Int
     * @return Int
     */
    fun getSpInt(context: Context, spName: String?, defaultValue: Int) : Int{
        // service manager must not be null when calling aidl api
        if (serviceManager == null) {
            ensureBound(context)
        }
        return try {
            // Gives -1, not defaultValue, when unbound or when the remote call throws.
            serviceManager?.getSpInt(spName, defaultValue) ?: -1
        } catch (e: Exception) {
            Log.w(TAG, "getSpInt exception", e)
            -1
        }
    }

    /**
     * Method: Report Data
     * @param eventCode : Int
     * @param key : String?
     * @param info : String?
     */
    fun reportData(context: Context, type :Int, eventCode :Int, key :String?, info :String?){
        // service manager must not be null when calling aidl api
        if (serviceManager == null) {
            ensureBound(context)
        }
        try {
            serviceManager?.reportData(type, eventCode, key, info)
        } catch (e: Exception) {
            Log.w(TAG, "reportData exception", e)
        }
    }

    fun registerUserInfoCallback(context: Context, callback: IStartUserInfoCallback?){
        // service manager must not be null when calling aidl api
        if (serviceManager == null) {
            ensureBound(context)
        }
        try {
            serviceManager?.registerUserInfoCallback(callback)
        } catch (e: Exception) {
            Log.w(TAG, "registerUserInfoCallback exception", e)
        }
    }

    fun registerInputDeviceCallback(context: Context, callback: IStartInputDeviceCallback?){
        // service manager must not be null when calling aidl api
        if (serviceManager == null) {
            ensureBound(context)
        }
        try {
            serviceManager?.registerInputDeviceCallback(callback)
        } catch (e: Exception) {
            Log.w(TAG, "registerInputDeviceCallback exception", e)
        }
    }

    fun isGameControllerConnected(context: Context): Boolean{
        // service manager must not be null when calling aidl api
        if (serviceManager == null) {
            ensureBound(context)
        }
        return try {
            serviceManager?.gameControllerConnected ?: false
        } catch (e: Exception) {
            Log.w(TAG, "getGameControllerConnected exception", e)
            false
        }
    }

    /**
     * Service Callback
     */
    interface ServiceCallback {
        /**
         * Method: on Start AIDL Connected
         */
        fun onAIDLConnected()
    }

    companion object {

        // Tag
        private const val TAG = "StartRpcProxy"

        // Intent Service Action
        private const val SERVICE_ACTION = "com.tencent.start.tv.action.StartRpcService"
    }
}

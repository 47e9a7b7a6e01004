/*
 * Opens and closes a persistent server connection through CloudGameBridge and forwards each pushed
 * command with a key to StartEventHandler. A second start is ignored until stop has been called,
 * and syncUserLoginInfo passes a login token to the same bridge.
 */
package app.popup

import app.log.Logger2
import app.report.config.CloudGameBridge
import com.tencent.start.sdk.listener.CGStartPersistentConnectionServiceListener
import org.koin.core.KoinComponent

/**
 * @description 策略中心的事件消息管理
 *
 */
internal class StrategyCenterManager(val commandManager: StartEventHandler, val api: CloudGameBridge):
    KoinComponent {
    /**
     * Set after a successful start call and cleared by stop; it is volatile, so a change made on
     * one thread is seen by others.
     */
    @Volatile
    private var isInit: Boolean = false
    private val listener = object : CGStartPersistentConnectionServiceListener {
        // 接收服务端推送的消息
        override fun onCommand(type: Int, seq: Int, key: String?, data: String?) {
            Logger2.v("StartStrategyCenterServiceManager onCommand seq = $seq , key = $key , data = $data")
            // Commands with a null or empty key are logged and dropped; data is forwarded even
            // when it is null.
            if (key.isNullOrEmpty()) {
                Logger2.e("StartStrategyCenterServiceManager onCommand key is null")
                return
            }

            commandManager.handleEvent(seq, key, data)
        }

        // 连接状态
        override fun onStatus(statusId: Int, message: String?) {
            // Connection status changes are only logged.
            Logger2.v("StartStrategyCenterServiceManager onStatus statusId = $statusId , message = $message")
        }
    }

    // 建立链接
    fun start() {
        Logger2.d("StartStrategyCenterServiceManager start")
        if (isInit) {
            Logger2.e("StartStrategyCenterServiceManager start isInit ignore")
            return
        }

        api.startPersistentConnection(listener)
        isInit = true
    }

    // 主动断连
    fun stop() {
        Logger2.d("StartStrategyCenterServiceManager stop")
        // Stops even if start was never called, and clears the flag so that a later start connects
        // again.
        api.stopPersistentConnection()
        isInit = false
    }

    // 同步用户登录态
    fun syncUserLoginInfo(token: String) {
        Logger2.d("StartStrategyCenterServiceManager syncUserLoginInfo")
        api.syncUserLoginInfo(token)
    }
}

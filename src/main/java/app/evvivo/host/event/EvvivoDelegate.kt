package app.evvivo.host.event

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent

/**
 * Evvivo Delegate
 */
interface EvvivoDelegate{
    /**
     * 发送事件至JS
     * @param eventName : String
     * @param eventType : String
     * @param params : String
     */
    fun sendEventToJs(eventName: String, eventType: String, params: String)

    /**
     * Method: 初始化Engine and Load Page
     * @param reload : Boolean
     * @param activity : Activity?
     * @param jsBundlePath : String?
     * @param originBundle : Bundle?
     */
    fun initEngineAndLoadPage(reload: Boolean = false, activity: Activity?, jsBundlePath: String?, originBundle: Bundle?)

    /**
     * Method: Handle BackPressed
     * @param activity : Activity?
     * @return Boolean
     */
    fun handleBackPressed(activity: Activity?) : Boolean

    /**
     * Method: Handle KeyEvent
     * @param activity : Activity?
     * @param keyCode : Int
     * @param event : KeyEvent?
     * @return Boolean
     */
    fun handleKeyEvent(activity: Activity?, keyCode: Int, event: KeyEvent?) : Boolean

    /**
     * Method: onResume
     * @param activity : Activity?
     */
    fun onResume(activity: Activity?)

    /**
     * Method: onStop
     * @param activity : Activity?
     */
    fun onStop(activity: Activity?)

    /**
     * Method: onDestroy
     * @param activity : Activity?
     */
    fun onDestroy(activity: Activity?)
}

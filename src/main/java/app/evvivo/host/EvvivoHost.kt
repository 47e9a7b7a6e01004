package app.evvivo.host

import android.os.Bundle
import android.view.ViewGroup
import app.evvivo.host.event.EvvivoDelegate
import app.route.RouteComponent

/**
 * Hosts are reached through RouteComponent, so this interface is what callers look up instead of a
 * concrete class.
 */
interface EvvivoHost : RouteComponent{
    /**
     * Takes the container the Evvivo view goes under; the engine loads later through
     * initEngineAndLoadPage.
     */
    fun createEvvivoDelegate(parent: ViewGroup): EvvivoDelegate
    /**
     * 创建游戏VL Bundle
     * @param gameId : String
     * @param vlType : Int
     * @return Bundle?
     */
    fun createGameVLBundle(gameId: String, vlType: Int) : Bundle?
    /**
     * Method: 检查Hippy业务包更新
     * @param eventName : String?
     */
    fun checkUpdate(eventName: String?)
}

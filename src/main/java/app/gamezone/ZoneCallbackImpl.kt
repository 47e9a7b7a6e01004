/*
 * Bridges ZoneDialog's adapters and its lists: it posts selections to the main thread, records
 * focused positions in positionMap, and decides which DPAD presses it consumes.
 */
package app.gamezone

import android.view.KeyEvent
import androidx.leanback.widget.VerticalGridView
import app.gamelist.GameServerInfo
import app.threading.ThreadHelper

/**
 * 回调实现
 */
class ZoneCallbackImpl(
    val zoneDialog: ZoneDialog,
    val secondList: VerticalGridView,
    val thirdList: VerticalGridView
) : ZoneDialog.ZoneCallback {
    override fun onServerSelected(serverItem: GameServerInfo) {
        // 使用MainHandler确保在主线程执行
        ThreadHelper.getMainHandler().post(ServerItemRunnable(this, serverItem))
    }

    override fun onPositionChanged(zone: Int, position: Int) {
        zoneDialog.positionMap.put(zone, position)
        if (zone == 0) {
            zoneDialog.secondAdapter?.clearSelection()
        } else if (zone == 1) {
            zoneDialog.thirdAdapter?.clearSelection()
        }
    }

    override fun onKeyNavigate(keyCode: Int, zone: Int, state: Int): Boolean {
        // Moving left from the third list or right from the first returns to the second list at
        // its remembered position, and returns false when none is recorded. Otherwise, a right
        // press with state 1 is swallowed.
        if ((zone == 2 && keyCode == KeyEvent.KEYCODE_DPAD_LEFT || zone == 0 && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            if (zoneDialog.positionMap.get(1) != null) {
                zoneDialog.scrollToPosition(secondList, zoneDialog.positionMap.get(1)!!)
            } else {
                return false
            }
            return true
        } else if ((state == 1 && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            return true
        }
        return false
    }
}

/*
 * Opens a vendor-specific display settings screen chosen by tvName. Two names send a broadcast
 * with that vendor's action, the third starts an explicit activity, and any other name does
 * nothing.
 */
package app.operating.dialogs

import android.content.Context
import android.content.Intent

fun Context.openTVGameMode(tvName: String) {
    when (tvName) {
        "xiaomi" -> {
            val intent = Intent();
            intent.action = "com.xiaomi.mitv.settings.DISPLAY_SETTINGS_POPUP";
            sendBroadcast(intent);
        }
        "hisense" -> {
            val intent = Intent()
            intent.action = "com.hisense.tv.launch_settings_third"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND，SDK 中为隐藏常量
            intent.addFlags(0x01000000)
            intent.putExtra("third_extra", 11)
            sendBroadcast(intent)
        }
        "sony" -> {
            // startActivity throws ActivityNotFoundException when that package or activity is not
            // installed.
            val intent = Intent()
            intent.setClassName(
                "com.sony.dtv.configsettings",
                "com.sony.dtv.configsettings.PictureSettingActivity"
            )
            startActivity(intent)
        }
    }
}

/*
 * Opens a TV vendor's display or picture settings from this Context, chosen by a vendor key. One
 * key sends a broadcast action, one starts an explicit settings activity, and one sends a
 * broadcast carrying flags and an extra. Any other name does nothing.
 */
package com.tencent.start.common.extension

import android.content.Context
import android.content.Intent

fun Context.openTVGameMode(tvName: String) {
    when (tvName) {
        "xiaomi" -> {
            val intent = Intent().apply {
                action = "com.xiaomi.mitv.settings.DISPLAY_SETTINGS_POPUP"
            }
            // A broadcast gives no result, so nothing reports whether a receiver handled it.
            sendBroadcast(intent)
        }

        "sony" -> {
            val intent = Intent().apply {
                setClassName(
                    "com.sony.dtv.configsettings",
                    "com.sony.dtv.configsettings.PictureSettingActivity"
                )
            }
            // If no activity with this component is installed, this throws
            // ActivityNotFoundException.
            startActivity(intent)
        }

        "hisense" -> {
            val intent = Intent().apply {
                action = "com.hisense.tv.launch_settings_third"
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(0x01000000)
                putExtra("third_extra", 11)
            }
            sendBroadcast(intent)
        }
    }
}

package com.tencent.start.event

/**
 * 版本更新信息事件: the result of an upgrade check, posted to the screens, which open the upgrade
 * page with it.
 * @param upgrade a newer version is available
 * @param force the upgrade is forced (the screen closes after opening the upgrade page)
 * @param whatsNew the new version's features text
 */
data class EventUpgradeInfo(
    val upgrade: Boolean,
    val force: Boolean,
    val md5: String? = null,
    val currentVersion: String,
    val latestVersion: String,
    val showFeatures: Boolean,
    val whatsNew: String,
    val cleanInstall: Boolean = false,
    val url: String = "",
    val tips: String = ""
) {
    /** Found by the idle-time check rather than asked for: shown only while a screen allows it. */
    var idleCheck: Boolean = false

    val forceUpgrade: Boolean get() = force
    val featuresInfo: String get() = whatsNew
}

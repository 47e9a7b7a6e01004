package app.event2

/**
 * 显示二维码
 */
data class EventShowQRCode(val qrConfigs: List<ClipRegion>)

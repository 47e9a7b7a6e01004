/*
 * Holds a gamepad's reported identity and capabilities and formats them as readable Chinese text,
 * with the features bitmask matched against a fixed label table.
 */
package app.evvivo.handler

import java.util.Date

class GamepadInfo(
  val version: Int, val vendorId: Int, val productId: Int,
  val features: Long, val gyroscopeRange: Int, val gyroscopeRate: Int,
  val accelerateRange: Int, val accelerateRate: Int, val buildTime: Long,
  val uuid: String, val nodeName: String, val sysId: Int
) {

  fun toFeatureString(): String {
    val s = features.toString(16)
    var featureString = "设备支持：(0x$s)"
    // Each set bit in features marks the feature with the same index as supported
    for (i in featureNames.indices) {
      // For features = 0x5, bits 0 and 2 are set, so the first and third labels are appended; bits
      // at index 17 and above have no label and are skipped.
      if (features shr i and 1L != 0L) {
        featureString += featureNames[i] + " "
      }
    }
    return featureString
  }

  override fun toString(): String {
    return "协议版本：" + version +
      ", 厂商：" + vendorId +
      ", 产品型号：" + productId +
      ", 生产日期：" + Date(
      buildTime
    ).toLocaleString() +
      ", 产品id号：" + uuid + '\n' +
      toFeatureString()
  }

  companion object {

    val featureNames = arrayOf(
      "双摇杆", "游戏按键", "触摸板", "陀螺仪", "加速度", "方向盘",
      "转子马达", "线性马达X", "线性马达Y", "线性马达Z", "扳机反馈",
      "终端识别", "播放音频", "音频输入", "支持蓝牙", "提示彩灯",
      "无线质量报告"
    )
  }
}

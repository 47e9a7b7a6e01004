package app.event2

/**
 * 版本更新事件
 * @param type 升级类型
 * @param extraData 附加数据
 */
data class EventUpgradeUpdateUI(var type: Int, var extraData: Int = 0)

package app.event2

/**
 * @param currentServerTime 服务器时间
 * @param timeInfo 时长信息
 * @param permissionInfo 权限信息
 * @param interestsMap 会员权益 策略
 */
data class EventStrategyQueryResponseV2(
    var currentServerTime: Long = 0L, // 服务器时间
    var svip: RangeInfo = RangeInfo(),
    var vip: SpanInfo = SpanInfo(),
    var timeInfo: TimedCounter = TimedCounter(), // 时长信息
    var permissionInfo: MetricSample = MetricSample(), // 权限信息
    var consumptionInfo: ScaleInfo = ScaleInfo(),
    var ownerShip: IntPair = IntPair(),
    var interestsMap: Map<String, LongPair>? = null,
)

package app.report2

import app.report.StartReporter

object EventReporter {
    val timeCache = HashMap<String, Long>()
    var listener: StartReporter? = null

    /**
     * @param eventCode 事件码
     * @param detail    additional detail
     */
    fun reportError(eventCode: Int, state: Int, detail: Map<String, String>? = null, cost: Int = 1, errorCode: String = "") {
        // Does nothing while listener is null, so any event reported before a listener is set is
        // dropped.
        listener?.reportResult(eventCode, state, detail, cost, errorCode)
    }

    /**
     * @param eventCode 事件码
     * @param eventData 数据
     */
    fun reportEventData(eventCode: Int, eventOpt: Int, eventData: String, eventExt: String = "") {
        listener?.reportWithExtras(eventCode, eventOpt, eventData, eventExt)
    }

}

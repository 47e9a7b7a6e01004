/*
 * Host-side callback that receives passed-through event strings and arbitrary data objects.
 */
package com.tencent.start.entry

interface StartCallback {
    /**
     * 透传消息给宿主进行处理
     */
    fun onEvent(event: String)

    /**
     * 透传数据
     */
    fun onData(data: Any)
}

package app.evvivo.host.event

/**
 * 全过程通用的参数容器
 *
 * @property type Int
 * @property data HashMap<String, Any>
 * @constructor
 */
data class EvvivoGeneralEvent(private val type: Int, private val data: HashMap<String, Any>){
    /**
     * Returns the map this event holds, not a copy, so edits show in the event.
     */
    fun getDataMap(): HashMap<String, Any> {
        return data
    }

    fun getTypeValue(): Int {
        return type
    }
}

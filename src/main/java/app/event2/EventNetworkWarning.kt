/*
 * Network warning event carrying one optional text tag, omitted by default.
 */
package app.event2

data class EventNetworkWarning(val tag: String = "")

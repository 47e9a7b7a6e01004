/*
 * Carries layers as a single string rather than a structured list.
 */
package app.event2

data class EventOperationUpdate(val layers: String)

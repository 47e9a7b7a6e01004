/*
 * Holds a URL with a rectangle given by four float edges and a visibility flag.
 */
package app.event2

class ClipRegion(
    val url: String,
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val visible: Boolean
)

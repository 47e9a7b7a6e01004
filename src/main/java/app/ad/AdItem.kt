/*
 * Holds one ad's background image URL, title and brief text.
 */
package app.ad

data class AdItem(
    val bgUrl: String,
    val title: String,
    val brief: String
)

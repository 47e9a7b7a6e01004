/*
 * Immutable interest record; times and property default to 0, lists and extraData to null.
 */
package app.input

data class UserInterestData(
    val type: Int,
    val productId: String,
    val endTime: Long = 0L,
    val expireTime: Long = 0L,
    val isTry: Boolean,
    val interestList: List<Int>? = null,
    val hangMap: Map<String, Int>? = null,
    val extraData: String? = null,
    val property: Int = 0,
)

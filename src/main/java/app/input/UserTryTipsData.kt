/*
 * Value pairing an interest type and level with an end time.
 */
package app.input

data class UserTryTipsData(
    val interestType: Int,
    val interestLevel: Int,
    val endTime: Long = 0L,
)

package app.gamelist

/**
 * One quality level a user interest grants (UserInterestsManager.interestMessageMap): the level,
 * the interest's end time and its product, and the expiry time of a try-out (both in seconds).
 */
data class QualityOption(
    val level: Int,
    val endTime: Long,
    val productId: String,
    val expireTime: Long
) {
    /**
     * Whole days from now until the try-out expires, counting a started day; null when the
     * interest gives no expiry time.
     */
    val interestDay: Long?
        get() {
            if (expireTime <= 0L) return null
            val leftMs = expireTime * 1000 - System.currentTimeMillis()
            return if (leftMs <= 0L) 0L else (leftMs + DAY_MS - 1) / DAY_MS
        }

    companion object {
        private const val DAY_MS = 24L * 60 * 60 * 1000
    }
}

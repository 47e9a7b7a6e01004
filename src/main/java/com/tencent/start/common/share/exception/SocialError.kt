package com.tencent.start.common.share.exception

/**
 * A failed share: [code] tells the kind, the message says what happened.
 */
class SocialError(val code: Int, message: String) : Exception(message) {
    companion object {
        const val CODE_NOT_INSTALL = 101
        const val CODE_NOT_SUPPORT = 102
        const val CODE_SEND_FAILED = 109
    }

    override fun toString() = "SocialError(code=$code, message=$message)"
}

package com.tencent.start.common.share.model

/**
 * What is shared: a web page with its title and summary.
 */
data class ShareEntity(
    val title: String?,
    val summary: String?,
    val url: String
)

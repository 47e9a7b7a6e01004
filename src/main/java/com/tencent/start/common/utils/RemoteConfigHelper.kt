/*
 * Koin component exposing saveCacheWithActionConfig, whose body performs no work.
 */
package com.tencent.start.common.utils

import org.koin.core.KoinComponent

object RemoteConfigHelper : KoinComponent {
    fun saveCacheWithActionConfig() {}
}

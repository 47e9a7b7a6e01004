/*
 * Callback for network status changes, where formAttach defaults to false when callers omit it.
 */
package com.tencent.start.common.utils

interface NetworkStatusListener {
    fun onNetworkStatusChanged(status: Int, formAttach: Boolean = false)
}

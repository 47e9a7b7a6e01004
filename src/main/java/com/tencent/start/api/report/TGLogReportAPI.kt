package com.tencent.start.api.report

import android.content.Context
import android.util.Log

/**
 * Telemetry in the TGLog form: one line per event, "<event>|<time>|<user>|<field>|<field>...".
 * The log-report service is not here: each line goes to the Android log (tag [TAG]).
 */
class TGLogReportAPI(val context: Context) {
    private var userId: String = ""

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun report(event: String, fields: List<Any?>) {
        val line = buildString {
            append(event).append('|').append(System.currentTimeMillis() / 1000).append('|').append(userId)
            fields.forEach { append('|').append(it ?: "") }
        }
        Log.i(TAG, line)
    }

    companion object {
        const val TAG = "TGLog"
    }
}

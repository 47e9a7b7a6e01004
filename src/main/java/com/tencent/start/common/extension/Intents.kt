/*
 * Creates content URIs for files through a FileProvider authority and shares a file with an
 * ACTION_SEND intent.
 */
package com.tencent.start.common.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

fun Activity.getFileUri(authority: String, file: File): Uri =
    FileProvider.getUriForFile(this, authority, file)

fun Activity.shareFile(authority: String, file: File, type: String) {
    Intent(Intent.ACTION_SEND).also {
        it.type = type
        it.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(this, authority, file)
        )
    }.apply {
        // Throws ActivityNotFoundException when no app accepts this send intent.
        startActivity(this)
    }
}

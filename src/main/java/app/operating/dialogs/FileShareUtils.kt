/*
 * Exposes a local file as a FileProvider content URI and sends it to another app with ACTION_SEND.
 */
package app.operating.dialogs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

fun Activity.getFileUri(authority: String, file: File): Uri {
    return FileProvider.getUriForFile(this, authority, file)
}

fun Activity.shareFile(authority: String, file: File, type:String) {
    // getUriForFile throws IllegalArgumentException when the file lies outside the paths
    // configured for that authority.
    val uri = FileProvider.getUriForFile(this, authority, file)
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = type
    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
    startActivity(shareIntent)
}

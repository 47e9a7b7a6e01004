package app.bitmap;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The Uri another app (the package installer) may read a file of this app through: a content
 * Uri of the app's file provider (authority "<package>.fileProvider" as the manifest declares
 * it) from Android 7 on, with read permission granted on the intent; a file Uri before that.
 */
public final class FileUriHelper {

    private FileUriHelper() {
    }

    public static Uri getUriForFile(Context context, Intent intent, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        }
        return Uri.fromFile(file);
    }
}

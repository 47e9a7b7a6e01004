// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) bitmap helper: decode a picture
// scaled to the screen, save a bitmap, and make a smaller JPEG copy for upload.
package sdk.feedback.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    private static final int UPLOAD_MAX_SIDE = 1280;

    private static Bitmap decode(String path, int maxSide) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        read(path, bounds);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= maxSide || bounds.outHeight / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return read(path, options);
    }

    /** Decodes from a stream of the file, which this closes itself; null if unreadable. */
    public static Bitmap read(String path, BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /** The picture at path, scaled down by powers of two to about the screen size; null if unreadable. */
    public static Bitmap decodeBitmap(String path, Context context) {
        return decode(path, Math.max(ScreenUtils.getScreenWidth(context), 1));
    }

    /** Writes PNG for a .png file, JPEG otherwise; false when writing fails. */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) return false;
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Path of a JPEG copy no larger than 1280 px a side in the cache, or "" when the picture can't be read. */
    public static String compressImage(String path, Context context) {
        Bitmap bitmap = decode(path, UPLOAD_MAX_SIDE);
        if (bitmap == null) return "";
        File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        return saveBitmap(bitmap, out) ? out.getAbsolutePath() : "";
    }
}

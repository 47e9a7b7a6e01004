package app.bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * Gzips request bodies.
 */
public final class GzipUtil {

    private GzipUtil() {
    }

    /** The gzip form of data, or null when it cannot be compressed. */
    public static byte[] gzip(byte[] data) {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(data);
            gzip.finish();
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.closeQuietly(gzip);
        }
    }
}

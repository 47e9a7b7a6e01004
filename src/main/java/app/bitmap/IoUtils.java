package app.bitmap;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams, files and cursors in finally blocks without letting a failed close replace
 * the result or the exception of the code that used them.
 */
public final class IoUtils {

    private IoUtils() {
    }

    /** Closes c if it is not null; an IOException from close is dropped. */
    public static void close(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /** Closes c if it is not null; any exception from close is dropped. */
    public static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }
}

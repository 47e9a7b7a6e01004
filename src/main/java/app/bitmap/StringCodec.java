package app.bitmap;

import android.util.Base64;

/**
 * Text form of binary data (Base64, one line, no wrapping), used for encrypted settings and
 * request parameters.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}

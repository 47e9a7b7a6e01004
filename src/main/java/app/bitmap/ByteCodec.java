package app.bitmap;

import java.nio.charset.StandardCharsets;

/**
 * Text to the byte form the engine's natives read (UTF-16, little endian, as Java chars).
 */
public final class ByteCodec {

    private ByteCodec() {
    }

    /** The UTF-16LE bytes of text; null stays null. */
    public static byte[] toBytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_16LE);
    }
}

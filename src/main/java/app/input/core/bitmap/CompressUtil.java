package app.input.core.bitmap;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Inflates zlib-deflated data (the counterpart of the java.util.zip.Deflater use in the settings).
 */
public final class CompressUtil {

    private CompressUtil() {
    }

    /** The inflated bytes; data that is not valid deflate input gives what was read up to the fault. */
    public static byte[] inflate(byte[] content) {
        Inflater inflater = new Inflater();
        inflater.setInput(content);
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(64, content.length * 2));
        byte[] buffer = new byte[1024];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            // keep what was inflated before the bad block
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }
}

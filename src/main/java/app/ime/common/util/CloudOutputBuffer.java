package app.ime.common.util;

import java.io.ByteArrayOutputStream;

/**
 * Growable byte buffer that collects a cloud-input request before it is sent.
 */
public class CloudOutputBuffer extends ByteArrayOutputStream {

    private CloudOutputBuffer(int initialSize) {
        super(initialSize);
    }

    public static CloudOutputBuffer allocate(int initialSize) {
        return new CloudOutputBuffer(initialSize);
    }
}

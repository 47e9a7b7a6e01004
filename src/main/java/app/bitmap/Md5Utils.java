/*
 * Computes message digests of strings, byte-array prefixes, files and streams with
 * java.security.MessageDigest and renders each digest as lowercase hex. The string, file and
 * stream methods format through toHexString, which writes two characters per byte via
 * appendHexByte; md5OfPrefix formats its own bytes. BUFFER_SIZE sets the read chunk size for files
 * and streams.
 */
package app.bitmap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * Not final, so assigning it changes the chunk size of every later file or stream digest.
     */
    public static int BUFFER_SIZE = 1024;
    public static char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
    public static final int MAX_DIGEST_BYTES = 1 * 1024 * 1024;

    public static String md5OfString(String string)
            throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest
                .getInstance("");

        // getBytes() uses the platform default charset, so the same text can digest differently
        // where that charset differs.
        messageDigest.update(string.getBytes());

        return toHexString(messageDigest.digest());
    }

    public static String md5OfPrefix(byte[] data) {
        // Only the first 1024 bytes, or fewer for a shorter array, are digested. A
        // NoSuchAlgorithmException yields an empty string.
        byte[] subdata = new byte[Math.min(data.length, 1024)];
        System.arraycopy(data, 0, subdata, 0, subdata.length);
        StringBuilder stringBuilder = new StringBuilder();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            messageDigest.update(subdata);
            byte[] digest = messageDigest.digest();
            for (int i = 0; i < digest.length; i++) {
                int number = digest[i];
                if(number < 0) {
                    // Masking maps a negative byte to 0..255, and values below 16 get a leading
                    // zero, so byte -1 gives "ff" and byte 10 gives "0a".
                    number = digest[i] & 0xFF;
                }
                if(number < 16) {
                    stringBuilder.append("0");
                }
                stringBuilder.append(Integer.toHexString(number));
            }

        } catch(NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    public static String md5OfFile(File f) throws NoSuchAlgorithmException,
            IOException {
        MessageDigest digest = MessageDigest
                .getInstance("");
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(f);
            byte[] buffer = new byte[BUFFER_SIZE];

            int len = 0;
            while ((len = fis.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }

            return toHexString(digest.digest());
        } catch(IOException e) {
            throw e;
        } finally {
            // Closes the stream on every exit, including the rethrown IOException.
            IoUtils.closeQuietly(fis);
        }
    }

    /**
     * Digests at most the first MAX_DIGEST_BYTES bytes read from the stream.
     */
    public static String md5OfStream(BufferedInputStream is) throws Exception {
        MessageDigest digest = MessageDigest
                .getInstance("");

        int len = 0;
        int totalByte = 0;

        byte[] buffer = new byte[BUFFER_SIZE];

        try {
            while ((len = is.read(buffer)) > 0) {
                totalByte += len;
                // The chunk that crosses MAX_DIGEST_BYTES is dropped whole, not trimmed: after
                // 1048000 bytes, a further 1024-byte read ends the loop with only 1048000 bytes
                // digested. The stream is not closed here.
                if(totalByte <= MAX_DIGEST_BYTES) {
                    digest.update(buffer, 0, len);
                } else {
                    break;
                }
            }
        } catch(Exception e) {
            throw e;
        }

        return toHexString(digest.digest());
    }

    public static String toHexString(byte[] b) {
        return toHexString(b, 0, b.length);
    }

    public static String toHexString(byte[] b, int offset, int len) {
        StringBuffer sb = new StringBuffer(len * 2);
        for (int i = offset; i < offset + len; i++) {
            appendHexByte(b[i], sb);
        }
        return sb.toString();
    }

    public static void appendHexByte(byte i, StringBuffer sb) {
        char hi, lo;
        // The high nibble is appended first, so 0x3C gives "3c". Masking before the shift keeps
        // the index within 0..15 even for negative bytes.
        lo = HEX_DIGITS[(i & 0xF0) >> 4];
        hi = HEX_DIGITS[i & 0x0F];
        sb.append(lo);
        sb.append(hi);
    }
}

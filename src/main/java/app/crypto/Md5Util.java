/*
 * Computes MD5 digests of byte arrays, strings, files and streams and renders them as 32-character
 * lowercase hex. toHexString encodes byte by byte through byteToHex and HEX_DIGITS, while
 * bytesToHex fills one char array with shifts and masks; both give the same text. checkMd5 digests
 * a file with md5HexOfFile, compares it case-insensitively and deletes the file on a mismatch.
 * Each digest method catches its exceptions instead of throwing them.
 */
package app.crypto;

import android.text.TextUtils;

import app.bitmap.IoUtils;
import app.log.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;

public final class Md5Util {
   public static final String[] HEX_DIGITS = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

   public static String byteToHex(byte value) {
      int unsigned = value;
      // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255: (byte)0xF3 arrives as
      // -13 and becomes 243.
      if (value < 0) {
         unsigned = value + 256;
      }

      // Division and remainder by 16 split the value into two nibbles: 243 gives 15 and 3, so the
      // result is "f3".
      int high = unsigned / 16;
      int low = unsigned % 16;
      return "" + HEX_DIGITS[high] + HEX_DIGITS[low];
   }

   public static String bytesToHex(byte[] bytes) {
      char[] digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
      char[] chars = new char[bytes.length * 2];

      for(int i = 0; i < bytes.length; ++i) {
         // Masking with 255 drops sign extension, so -13 becomes 243; the shift then picks 15 and
         // the mask 3.
         int value = bytes[i] & 255;
         int pos = i * 2;
         chars[pos] = digits[value >>> 4 & 15];
         chars[pos + 1] = digits[value & 15];
      }

      return new String(chars);
   }

   public static String md5HexOfBytes(byte[] bytes) {
      String result = null;
      if (bytes != null) {
         if (bytes.length <= 0) {
            return null;
         }

         try {
            result = toHexString(MessageDigest.getInstance("MD5").digest(bytes));
            return result;
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return result;
   }

   public static String toHexString(byte[] bytes) {
      StringBuffer buffer = new StringBuffer();

      for(int i = 0; i < bytes.length; ++i) {
         byte value = bytes[i];
         buffer.append(byteToHex(value));
      }

      return buffer.toString();
   }

   /**
    * Hashes the text's bytes in the platform default charset, so non-ASCII text hashes according
    * to that charset; null or empty text returns null.
    */
   public static String md5HexOfString(String text) {
      if (TextUtils.isEmpty(text)) {
         return null;
      } else {
         try {
            text = toHexString(MessageDigest.getInstance("MD5").digest(text.getBytes()));
            return text;
         } catch (Exception e) {
            e.printStackTrace();
            return text;
         }
      }
   }

   /**
    * Feeds the file through the digest in 8 KB chunks, so memory does not grow with file size; a
    * null or missing file, or any read error, gives null.
    */
   public static String md5HexOfFile(File file) {
      if (file == null || !file.exists()) {
         return null;
      }

      FileInputStream stream = null;
      try {
         MessageDigest digest = MessageDigest.getInstance("MD5");
         stream = new FileInputStream(file);
         byte[] buffer = new byte[8192];

         while(true) {
            int read = stream.read(buffer);
            if (read == -1) {
               break;
            }

            digest.update(buffer, 0, read);
         }

         return bytesToHex(digest.digest());
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      } finally {
         IoUtils.close(stream);
      }
   }

   /**
    * Reads to end of stream but leaves it open, so closing stays with the caller; a null stream
    * throws inside the try and gives null.
    */
   public static String md5HexOfStream(InputStream stream) {
      try {
         MessageDigest digest = MessageDigest.getInstance("MD5");
         byte[] buffer = new byte[8192];

         while(true) {
            int read = stream.read(buffer);
            if (read == -1) {
               buffer = digest.digest();
               return bytesToHex(buffer);
            }

            digest.update(buffer, 0, read);
         }
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Returns 0 if the file does not exist, 1 if its MD5 matches, 2 if it did not match and was deleted.
    */
   public static int checkMd5(String path, String expectedMd5) {
      int result = 0;

      try {
         File file = new File(path);
         if (file.exists()) {
            String actualMd5 = md5HexOfFile(file);
            // A null or empty digest means the file could not be read; it is deleted like a
            // mismatch and 2 is returned.
            if (TextUtils.isEmpty(actualMd5)) {
               file.delete();
            } else {
               // Both sides are lowercased with Locale.ROOT, so "ABC1" matches "abc1" whatever the
               // device locale; a null expectedMd5 throws here before any delete, and the catch
               // leaves the result at 0.
               if (expectedMd5.toLowerCase(Locale.ROOT).compareTo(actualMd5.toLowerCase(Locale.ROOT)) == 0) {
                  return 1;
               }

               file.delete();
            }

            result = 2;
         }
      } catch (Exception e) {
         Logger2.error("MDTUtil checkMd5 error: " + e.getMessage(), new Object[0]);
      }

      return result;
   }
}

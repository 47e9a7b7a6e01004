// Stand-in for the device / game-performance SDK (com.tencent.tgpa.lite.TGPAManager): the device id is
// an MD5 of the build's brand, model and fingerprint, the same on every call on one device.
package com.tencent.tgpa.lite;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class TGPAManager {
    private static volatile String uniqueId;

    private TGPAManager() { }

    public static String getUniqueId() {
        String id = uniqueId;
        if (id == null) {
            id = md5(Build.BRAND + "|" + Build.MODEL + "|" + Build.FINGERPRINT);
            uniqueId = id;
        }
        return id;
    }

    public static String getXID() {
        return getUniqueId();
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }
}

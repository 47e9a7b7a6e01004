/*
 * Wraps a key-value store that lives in native memory and is known only by its long handle. Each
 * getter and putter first checks the volatile destroyed flag, then forwards the handle and its
 * arguments to a private native method. Once the bundle is destroyed, getters return false, 0,
 * null or an empty list, and putters do nothing. New stores come only from Creator.create, which
 * records each bundle so that release can destroy them together. The public long constructor
 * instead wraps a handle made elsewhere, and finalize calls destroy as a last resort.
 */
package com.sohu.inputmethod.engine;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * NativeBundle是一个数据集合Map的封装，所有的数据会被写入由NativeBundle持有的native层的数据中。
 */

public final class NativeBundle {
    /**
     * volatile, so a destroy on one thread is seen by the flag checks on other threads.
     */
    public volatile boolean destroyed = false;
    public final long handle;

    /**
     * Sets the flag before freeing, so accessors that read it afterwards skip the native call.
     * Repeated calls return at once, which lets Creator.release, explicit calls and finalize all
     * invoke it.
     */
    public void destroy() {
        if (destroyed) return;
        destroyed = true;

        nativeDestroy(handle);
    }

    /**
     * Runs when the collector reclaims the object. The destroyed flag turns it into a no-op if
     * release or an explicit destroy has already freed the handle.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();

        destroy();
    }

    public boolean getBool(String key) {
        if (destroyed) return false;
        return nativeGetBool(handle, key);
    }

    public float getFloat(String key) {
        if (destroyed) return 0;
        return nativeGetFloat(handle, key);
    }

    public long getHandle() {
        return handle;
    }

    public int getInt(String key) {
        if (destroyed) return 0;
        return nativeGetInt(handle, key);
    }

    public long getLong(String key) {
        if (destroyed) return 0;
        return nativeGetLong(handle, key);
    }

    public String getString(String key) {
        if (destroyed) return null;
        return nativeGetString(handle, key);
    }

    /**
     * Native code returns every key in one byte array, each followed by a 0 byte. For the bytes
     * 'a','b',0,'c',0 the scan finds end=2 and adds "ab", moves start to 3, finds end=4 and adds
     * "c", then stops at length 5. Two adjacent 0 bytes yield an empty key, and an empty array
     * yields an empty list. The inner scan has no length bound, so it relies on the last key also
     * ending in 0. Bytes are decoded with the platform default charset.
     */
    public List<String> keySet() {
        if (destroyed) return new ArrayList<>();
        byte[] nativeKeySet = nativekeySet(handle);
        // 把C++传来的字节流转成Keyset列表，每个key以0结尾
        int startIndex = 0;
        List<String> result = new ArrayList<>();
        while (startIndex < nativeKeySet.length) {
            int end = startIndex;
            while (nativeKeySet[end] != 0) {
                end++;
            }
            String key = new String(nativeKeySet, startIndex, end - startIndex);
            result.add(key);
            startIndex = end + 1;
        }
        return result;
    }

    public void putBool(String key, boolean value) {
        if (destroyed) return;
        nativePutBool(handle, key, value);
    }

    public void putBoolArray(String key, boolean[] value) {
        if (destroyed) return;
        nativePutBoolArray(handle, key, value);
    }

    public void putBundle(String key, @NonNull NativeBundle value) {
        if (destroyed) return;
        if (value == null) {
            throw new IllegalArgumentException("can not put null in " + this);
        } else if (value == this) {
            throw new IllegalArgumentException("can not put self in " + this);
        }
        nativePutBundle(handle, key, value.handle);
    }

    /**
     * A null array returns quietly, while a null element throws. All handles are gathered before
     * the single native call, so for [a, null] the exception comes at index 1 and nothing is
     * stored.
     */
    public void putBundleArray(String key, NativeBundle[] values) {
        if (destroyed) return;
        if (values == null) return;
        long[] handles = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            NativeBundle bundle = values[i];
            if (bundle == null) {
                throw new IllegalArgumentException("can not put null in " + this);
            } else if (bundle == this) {
                throw new IllegalArgumentException("can not put self in " + this);
            }
            handles[i] = bundle.handle;
        }
        nativePutBundleArray(handle, key, handles);
    }

    /**
     * Applies the same checks as the array overload and has the same all-or-nothing outcome,
     * reading elements through List.get.
     */
    public void putBundleArray(String key, List<NativeBundle> values) {
        if (destroyed) return;
        if (values == null) return;
        long[] handles = new long[values.size()];
        for (int i = 0; i < values.size(); i++) {
            NativeBundle bundle = values.get(i);
            if (bundle == null) {
                throw new IllegalArgumentException("can not put null in " + this);
            } else if (bundle == this) {
                throw new IllegalArgumentException("can not put self in " + this);
            }
            handles[i] = bundle.handle;
        }
        nativePutBundleArray(handle, key, handles);
    }

    public void putFloat(String key, float value) {
        if (destroyed) return;
        nativePutFloat(handle, key, value);
    }

    public void putFloatArray(String key, float[] value) {
        if (destroyed) return;
        nativePutFloatArray(handle, key, value);
    }

    public void putInt(String key, int value) {
        if (destroyed) return;
        nativePutInt(handle, key, value);
    }

    public void putIntArray(String key, int[] value) {
        if (destroyed) return;
        nativePutIntArray(handle, key, value);
    }

    public void putLong(String key, long value) {
        if (destroyed) return;
        nativePutLong(handle, key, value);
    }

    public void putLongArray(String key, long[] value) {
        if (destroyed) return;
        nativePutLongArray(handle, key, value);
    }

    public void putString(String key, String value) {
        if (destroyed) return;
        nativePutString(handle, key, value);
    }

    public void putStringArray(String key, String[] value) {
        if (destroyed) return;
        nativePutStringArray(handle, key, value);
    }

    /**
     * Private, so new native stores are made only through Creator.create. nativeCreate runs during
     * construction and fills the final handle.
     */
    private NativeBundle() {
        handle = nativeCreate();
    }

    /**
     * Tracks every bundle it creates so that one release frees them all. The list is a plain
     * LinkedList with no locking.
     */
    public static class Creator {
        public LinkedList<NativeBundle> mList = new LinkedList<>();

        public NativeBundle create() {
            NativeBundle bundle = new NativeBundle();
            mList.add(bundle);
            return bundle;
        }

        /**
         * destroy skips bundles that are already destroyed, so mixing explicit destroy calls with
         * release frees each handle once. The list is then emptied, so the Creator can be used
         * again.
         */
        public void release() {
            for (NativeBundle bundle : mList) {
                bundle.destroy();
            }
            mList.clear();
        }
    }

    /**
     * Wraps an existing native handle without creating one. destroy and finalize will still pass
     * this handle to nativeDestroy.
     */
    public NativeBundle(long nativeHandle) {
        handle = nativeHandle;
    }

    private native long nativeCreate();

    private native void nativeDestroy(long nativeHandle);

    private native void nativePutFloat(long nativeHandle, String key, float value);

    private native float nativeGetFloat(long nativeHandle, String key);

    private native void nativePutBool(long nativeHandle, String key, boolean value);

    private native boolean nativeGetBool(long nativeHandle, String key);

    private native void nativePutInt(long nativeHandle, String key, int value);

    private native int nativeGetInt(long nativeHandle, String key);

    private native void nativePutLong(long nativeHandle, String key, long value);

    private native long nativeGetLong(long nativeHandle, String key);

    private native void nativePutString(long nativeHandle, String key, String value);

    private native String nativeGetString(long nativeHandle, String key);

    private native void nativePutBoolArray(long nativeHandle, String key, boolean[] value);

    private native void nativePutIntArray(long nativeHandle, String key, int[] value);

    private native void nativePutLongArray(long nativeHandle, String key, long[] value);

    private native void nativePutFloatArray(long nativeHandle, String key, float[] value);

    private native void nativePutStringArray(long nativeHandle, String key, String[] value);

    private native void nativePutBundle(long nativeHandle, String key, long value);

    private native void nativePutBundleArray(long nativeHandle, String key, long[] value);

    private native byte[] nativekeySet(long nativeHandle);
}

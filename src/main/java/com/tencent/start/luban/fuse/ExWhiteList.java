package com.tencent.start.luban.fuse;

/**
 * Crashes that are not the plugin's fault even when its classes are on the stack: the system or
 * the device ran out (memory, a dead system service, a window whose activity is gone). They do
 * not count towards the fuse.
 */
public final class ExWhiteList {

    private static final String[] WHITE_LIST = {
            "java.lang.OutOfMemoryError",
            "android.os.DeadObjectException",
            "android.os.DeadSystemException",
            "android.view.WindowManager$BadTokenException",
    };

    public static boolean isInWhiteList(Throwable ex) {
        for (Throwable t = ex; t != null; t = t.getCause()) {
            String name = t.getClass().getName();
            for (String white : WHITE_LIST) {
                if (white.equals(name)) {
                    return true;
                }
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return false;
    }
}

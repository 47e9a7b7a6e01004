// Part of the cloud-game SDK stand-in (SDK not in the tree): the service's maintenance window. The
// setting "start.maintain" (minutes) puts the whole service under maintenance from now for that
// long; without it, or with 0, the service is up.
package com.tencent.start.sdk.game;

public final class MaintainService {
    public static final String SETTING = "start.maintain";

    private MaintainService() {
    }

    /** When the maintenance ends (epoch milliseconds, the service's form); 0 when there is none. */
    public static long onlineTime() {
        long minutes = Long.getLong(SETTING, 0L);
        return minutes > 0 ? System.currentTimeMillis() + minutes * 60_000L : 0L;
    }

    public static boolean serviceUp() {
        return onlineTime() == 0L;
    }
}

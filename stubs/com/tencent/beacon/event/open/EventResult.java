// Stand-in for the analytics SDK's report result (com.tencent.beacon.event.open.EventResult).
package com.tencent.beacon.event.open;

public class EventResult {
    public static final int ERROR_CODE_SUCCESS = 0;
    public static final int ERROR_CODE_NOT_STARTED = 101;
    public static final int ERROR_CODE_BAD_EVENT = 102;

    public final int errorCode;
    public final long eventID;
    public final String errMsg;

    public EventResult(int errorCode, long eventID, String errMsg) {
        this.errorCode = errorCode;
        this.eventID = eventID;
        this.errMsg = errMsg;
    }
}

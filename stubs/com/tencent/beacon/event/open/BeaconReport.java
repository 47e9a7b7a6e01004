// Stand-in for the analytics SDK's reporter (com.tencent.beacon.event.open.BeaconReport). There is no
// analytics server here: after start() each event is kept in a bounded in-memory queue (and logged
// when logging is on); before start() an event is refused.
package com.tencent.beacon.event.open;

import android.content.Context;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class BeaconReport {
    private static final int MAX_EVENTS = 500;
    private static final BeaconReport INSTANCE = new BeaconReport();

    private final ArrayDeque<BeaconEvent> events = new ArrayDeque<>();
    private boolean started;
    private boolean logAble;
    private long nextId = 1;
    private String appKey;
    private String appVersion;
    private BeaconConfig config;

    private BeaconReport() { }

    public static BeaconReport getInstance() { return INSTANCE; }

    public synchronized void start(Context context, String appKey, BeaconConfig config) {
        this.appKey = appKey;
        this.config = config;
        started = true;
    }

    public synchronized void setLogAble(boolean logAble) { this.logAble = logAble; }

    public synchronized void setAppVersion(String version) { appVersion = version; }

    public synchronized EventResult report(BeaconEvent event) {
        if (!started) {
            return new EventResult(EventResult.ERROR_CODE_NOT_STARTED, -1, "beacon not started");
        }
        if (event == null || event.getCode() == null || event.getCode().isEmpty()) {
            return new EventResult(EventResult.ERROR_CODE_BAD_EVENT, -1, "event code is empty");
        }
        if (events.size() >= MAX_EVENTS) {
            events.pollFirst();
        }
        events.addLast(event);
        if (logAble) {
            Log.i("BeaconReport", event.getCode() + " " + event.getParams());
        }
        return new EventResult(EventResult.ERROR_CODE_SUCCESS, nextId++, "");
    }

    /** The events reported since start, oldest first. */
    public synchronized List<BeaconEvent> getReportedEvents() { return new ArrayList<>(events); }
}

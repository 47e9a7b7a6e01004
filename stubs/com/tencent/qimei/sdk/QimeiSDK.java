// Stand-in for the device-id SDK used by analytics (com.tencent.qimei.sdk.QimeiSDK): one instance per
// app key holding its log switch and report domain.
package com.tencent.qimei.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class QimeiSDK {
    private static final Map<String, QimeiSDK> INSTANCES = new ConcurrentHashMap<>();

    private final String appKey;
    private final Strategy strategy = new Strategy();
    private boolean logAble;

    private QimeiSDK(String appKey) { this.appKey = appKey; }

    public static QimeiSDK getInstance(String appKey) {
        return INSTANCES.computeIfAbsent(appKey, QimeiSDK::new);
    }

    public QimeiSDK setLogAble(boolean logAble) {
        this.logAble = logAble;
        return this;
    }

    public Strategy getStrategy() { return strategy; }

    public static final class Strategy {
        private String reportDomain;

        public Strategy setReportDomain(String domain) {
            reportDomain = domain;
            return this;
        }

        public String getReportDomain() { return reportDomain; }
    }
}

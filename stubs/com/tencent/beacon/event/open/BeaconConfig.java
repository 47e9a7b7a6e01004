// Stand-in for the analytics SDK's settings (com.tencent.beacon.event.open.BeaconConfig).
package com.tencent.beacon.event.open;

public class BeaconConfig {
    private final String uploadHost;
    private final String configHost;

    private BeaconConfig(Builder b) {
        uploadHost = b.uploadHost;
        configHost = b.configHost;
    }

    public String getUploadHost() { return uploadHost; }
    public String getConfigHost() { return configHost; }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private String uploadHost;
        private String configHost;

        public Builder setUploadHost(String host) { uploadHost = host; return this; }
        public Builder setConfigHost(String host) { configHost = host; return this; }
        public BeaconConfig build() { return new BeaconConfig(this); }
    }
}

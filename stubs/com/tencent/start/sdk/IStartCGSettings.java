// Stand-in for the cloud-game streaming SDK's settings interface (SDK not in the tree).
package com.tencent.start.sdk;

public interface IStartCGSettings {
    String getExtra(String section, String key);

    void putExtra(String section, String key, String value);

    int getResolution();

    void setResolution(int resolution);

    int getFps();

    void setFps(int fps);

    void setLogEnable(boolean enable);

    /** The common request header the SDK sends to its service, for the app's own requests. */
    String getStartSDKCommonHeaderEncryptText();

    /** The user agent the SDK sends to its service. */
    String getStartSDKHttpUA();
}

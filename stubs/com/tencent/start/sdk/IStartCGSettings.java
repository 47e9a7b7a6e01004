// Stand-in for the cloud-game streaming SDK's settings interface (SDK not in the tree).
package com.tencent.start.sdk;

public interface IStartCGSettings {
    String getExtra(String section, String key);

    /** False when there was no value to store (the key is then cleared). */
    boolean putExtra(String section, String key, String value);

    /** The highest resolution a game may be streamed at. */
    void setMaxGameSupportResolution(String gameId, int resolution);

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

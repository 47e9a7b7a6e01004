// Stand-in for the cloud-game streaming SDK's native library bridge (libstart native code is not
// here). No hardware decoder or strategy-centre engine runs on this host: those calls answer in the
// native form ("no decoder" as a JSON status, false, 0) so the Java side runs; remote (phone) input
// goes on to the game's input channel (StartEventLooper).
package com.tencent.start.sdk.jni;

import android.view.Surface;

import com.tencent.start.sdk.StartEventLooper;
import com.tencent.start.sdk.report.CGLogger;

public final class StartNativeManager {
    /** Module and code the native layer uses when the decoder is not available. */
    public static final int MODULE_DECODER = 6;
    public static final int ERROR_NO_DECODER = 50001;

    private static volatile boolean strategyCenterRunning;
    private static volatile String userLoginInfo = "";

    private StartNativeManager() {
    }

    private static String noDecoder() {
        return "{\"module\":" + MODULE_DECODER + ",\"errorCode\":" + ERROR_NO_DECODER + ",\"subCode\":0}";
    }

    /** Whether H265 is black-listed for this device: without a decoder it is. */
    public static boolean nativeCheckH265BlackListWithParam(String version) {
        return true;
    }

    public static String nativeGetPerformanceRuleId() {
        return "0";
    }

    /** Decode test result: 0 passes; -1 means no decoder ran. */
    public static int nativeDoDecodePerformanceTest(byte[] data, int length, int codec, int width, int height, int fps) {
        CGLogger.cglogi("decode test codec=" + codec + " " + width + "x" + height + "@" + fps + ": no decoder");
        return -1;
    }

    public static String nativeDoDecodePerformanceTestWithSurface(Surface surface, byte[] bitstream, int length, int iterations,
                                                                  int height, int width, int fps, int durationMs, int option1, int option2) {
        return noDecoder();
    }

    public static void nativeStopDoDecodePerformanceTest() {
    }

    /**
     * The decoder's ability. The stand-in's decoder (it shows a placeholder for the stream) takes
     * H.264 up to 1920x1088 and no H.265.
     */
    public static String nativeDoDetectDecodeAbility() {
        String ability = "{\"h264\":{\"support\":1,\"max_width\":1920,\"max_height\":1088},"
                + "\"h265\":{\"support\":0,\"max_width\":0,\"max_height\":0}}";
        return "{\"module\":0,\"errorCode\":0,\"subCode\":0,\"ability\":" + org.json.JSONObject.quote(ability) + "}";
    }

    public static void frameworkOnRemoteControlEvent(String config) {
        CGLogger.cglogd("remote control " + config);
    }

    /** The pressed buttons of a remote (phone) pad go on to the game's input channel. */
    public static void frameworkOnRemoteInputEvent(boolean[] buttons) {
        StringBuilder pressed = new StringBuilder();
        for (int i = 0; buttons != null && i < buttons.length; i++) {
            if (buttons[i]) pressed.append(pressed.length() == 0 ? "" : ",").append(i);
        }
        StartEventLooper.sendRemoteInput("pad buttons [" + pressed + "]");
    }

    public static void frameworkOnRemoteInputMouseEvent(int keyCode) {
        StartEventLooper.sendRemoteInput("mouse " + keyCode);
    }

    public static void nativeSendStartChannelData(int key, byte[] data, int length) {
        CGLogger.cglogd("channel data key=" + key + " length=" + length);
    }

    public static void nativeSendStartMultiTouchEvent(byte[] data, int length) {
        CGLogger.cglogd("multi-touch length=" + length);
    }

    public static boolean nativeStartStrategyCenterService() {
        strategyCenterRunning = false;
        return false;
    }

    public static void nativeStopStrategyCenterService() {
        strategyCenterRunning = false;
    }

    public static void nativeSendStrategyCenterData(int key, byte[] data, int length) {
        CGLogger.cglogd("strategy centre data key=" + key + " length=" + length + (strategyCenterRunning ? "" : " (not running)"));
    }

    public static void nativeSyncUserLoginInfo(String info) {
        userLoginInfo = info == null ? "" : info;
    }
}

/*
 * Chooses the streaming video codec by decoding a bundled 1080p, 60 fps sample clip in native
 * code, then caches the choice. checkHardwareSupported returns a cached codec and result when both
 * exist. Otherwise it tries H265 and falls back to H264, using doPerformanceTest to load each
 * asset and run the native test. Each path writes the chosen codec into the CGSettings "game"
 * extras before calling listener.onSuccess.
 */
package com.tencent.start.sdk.game;

import android.content.Context;
import android.os.Build;
import androidx.annotation.NonNull;

import com.tencent.start.sdk.jni.StartNativeManager;
import com.tencent.start.sdk.listener.CGBlackListListener;
import com.tencent.start.sdk.report.CGLogger;
import com.tencent.start.sdk.settings.CGSettings;
import com.tencent.start.sdk.utils.BuglyUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StartDecodePerformance {

    public static void checkHardwareSupported(Context context, String version, @NonNull CGBlackListListener listener) {
        boolean h265BlackListed = StartNativeManager.nativeCheckH265BlackListWithParam(version);
        // The result key includes the native rule id, so a new rule id finds no cached result and
        // forces a retest, while the codec key is shared across rule ids.
        String performanceRuleId = "PerformanceTestResult_" + StartNativeManager.nativeGetPerformanceRuleId();

        int lastVideoCodec = (int) Config.getParam(context, "PerformanceTestCodec", 0);
        int lastPerfResult = (int) Config.getParam(context, performanceRuleId, -999); //缓存测试结果

        // 0 and -999 are the read defaults that mean nothing is stored, and testing is skipped
        // only when both keys hold values.
        if (lastVideoCodec != 0 && lastPerfResult != -999) { //有测试结果
            CGLogger.cglogi("[performanceTest] lastCodec=" + lastVideoCodec + ", lastResult=" + lastPerfResult);
            CGSettings.getInstance().putExtra("game", "video_codec", String.valueOf(lastVideoCodec)); //覆写video_codec
            listener.onSuccess(lastVideoCodec, lastPerfResult, "get last perf result directly.");
        } else {
            // Seeding H264 with result 0 before testing means a process that dies mid-test leaves
            // a cache that the next call reuses as H264 with result 0.
            Config.setParam(context, "PerformanceTestCodec", 1); // 初始化缓存, 默认用h264
            Config.setParam(context, performanceRuleId, 0);

            // H265 is tried only on API 26 or later when the native blacklist check passes; a
            // nonzero H265 result falls through to H264.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    !h265BlackListed) {
                int h265Result = doPerformanceTest(context, "decode_perf_1080_60.265", 2, 1920, 1080, 60); // 2 -> H265
                if (h265Result == 0) { // h265Test 通过, 则使用 h265
                    Config.setParam(context, "PerformanceTestCodec", 2);
                    Config.setParam(context, performanceRuleId, 0);
                    CGLogger.cglogi("[performanceTest] cache to use h265");
                    CGSettings.getInstance().putExtra("game", "video_codec", String.valueOf(2));
                    listener.onSuccess(2, h265Result, "performance test finish.");
                    return;
                }
            }

            // H264保底
            int h264Result = doPerformanceTest(context, "decode_perf_1080_60.264", 1, 1920, 1080, 60);
            Config.setParam(context, "PerformanceTestCodec", 1);        // 1 -> H264
            // The H264 result is cached as returned, so a -1 from an unreadable asset is stored
            // and reused on later calls.
            Config.setParam(context, performanceRuleId, h264Result);
            CGLogger.cglogi("[performanceTest] cache to use h264");
            CGSettings.getInstance().putExtra("game", "video_codec", String.valueOf(1));
            listener.onSuccess(1, h264Result, "performance test finish.");
        }
    }

    /**
     * Returns the native test result, or -1 if opening or reading the asset throws IOException,
     * which is passed to BuglyUtils.
     */
    public static int doPerformanceTest(Context context, String assetName, int codec, int w, int h, int f) {
        int result = -1;

        try {
            InputStream inputStream = context.getAssets().open(assetName);
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            int byteSize = inputStream.available();
            // available() is only an estimate, so the loop reads to end of stream, and the buffer
            // is at least 8192 bytes even when the estimate is zero.
            byte[] buf = new byte[Math.max(byteSize, 8192)];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                outStream.write(buf, 0, len);
            }
            inputStream.close();
            byte[] data = outStream.toByteArray();
            result = StartNativeManager.nativeDoDecodePerformanceTest(data, data.length, codec, w, h, f);
            CGLogger.cglogi("decode perf. result=" + result);
        } catch (IOException e) {
            BuglyUtils.postCatchedException(e);
        }
        return result;
    }
}

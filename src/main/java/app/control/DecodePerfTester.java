/*
 * Runs a video-decode performance test on a render surface and reports the outcome through a
 * listener, and also offers a one-shot check of decode ability. startPerfTest stores the config
 * and listener, wraps the game view's render view, and marks the test as running. If the surface
 * is already available it starts a DecodePerfThread at once; otherwise
 * RenderViewListener.onStartViewReady starts it later. The thread makes a blocking native call,
 * parses the JSON reply, notifies the listener and clears the running flag. All state is static
 * and shared, so only one test can be active, and stopPerfTest tears it down.
 */
package app.control;

import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.start.game.AdapterDecodeView;
import com.tencent.start.sdk.jni.ResponseStatus;
import com.tencent.start.sdk.jni.StartNativeManager;
import com.tencent.start.sdk.CGDecodePerformanceListener;
import com.tencent.start.sdk.render.IStartRenderViewListener;
import com.tencent.start.sdk.render.StartRenderView;
import com.tencent.start.sdk.report.CGLogger;

import com.tencent.start.sdk.CGDecodeAbilityListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：性能解码 测试
 */
public class DecodePerfTester {
    /**
     * True once a decode thread has been started for the current surface; onStartViewReady checks
     * it so the deferred path does not start a second thread.
     */
    public static boolean surfaceReady = false;
    /**
     * Read only when a DecodePerfThread is built, so replacing it afterwards does not affect a
     * thread that is already running.
     */
    public static CGDecodePerformanceListener perfListener;
    public static StartRenderView renderView;
    /**
     * One listener instance is shared by every StartRenderView created here.
     */
    public static final DecodePerfTester.RenderViewListener renderViewListener = new DecodePerfTester.RenderViewListener();
    /**
     * Replaced in full by each accepted startPerfTest call; the thread takes its own reference
     * when it is constructed.
     */
    public static DecodePerfTester.PerfConfig perfConfig = new DecodePerfTester.PerfConfig();
    public static DecodePerfTester.DecodePerfThread perfThread;
    /**
     * Volatile because the decode thread reads and clears it while callers on other threads set it
     * or reset it.
     */
    public static volatile boolean perfRunning = false;

    public DecodePerfTester() {
    }

    public static boolean isPerfRunning() {
        return perfRunning;
    }

    public static boolean isSurfaceReady() {
        return surfaceReady;
    }

    public static StartRenderView getRenderView() {
        return renderView;
    }

    /**
     * Returns the value that was just assigned, not the previous one.
     */
    public static boolean setSurfaceReady(boolean ready) {
        return surfaceReady = ready;
    }

    public static boolean setPerfRunning(boolean running) {
        return perfRunning = running;
    }

    public static void startDecodeTest(Surface decodeSurface) {
        startDecodeThread(decodeSurface);
    }

    /**
     * The flag is cleared before the native stop so that, when the blocking native call returns,
     * the thread sees the test as stopped and reports onAbort instead of a result. join waits for
     * that callback to finish. The static references are cleared even when no test was running.
     */
    public static void stopPerfTest() {
        if (perfRunning) {
            perfRunning = false;
            StartNativeManager.nativeStopDoDecodePerformanceTest();

            if (perfThread != null) {
                try {
                    perfThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        perfListener = null;
        renderView = null;
        perfThread = null;
    }

    /**
     * Returns false and changes nothing if a test is already running. Otherwise the result is
     * perfRunning after startRenderView: true when the game view has a render view, and false when
     * it is null, since the flag then stays false.
     */
    public static boolean startPerfTest(@NonNull AdapterDecodeView gameInst, DecodePerfTester.PerfConfig config, CGDecodePerformanceListener performanceListener) {
        if (perfRunning) {
            return false;
        } else {
            perfConfig = config;
            perfListener = performanceListener;
            return startPerfTestForGameView(gameInst);
        }
    }

    /**
     * Runs synchronously on the caller's thread. The same JSON string is read twice: first as a
     * ResponseStatus, where a non-zero error code goes to onError, then for its "ability" field. A
     * JSON parse failure is reported as the fixed triple 6, 50025, 0.
     */
    public static void detectDecodeAbility(CGDecodeAbilityListener callback) {
        String runRet = StartNativeManager.nativeDoDetectDecodeAbility();
        ResponseStatus status = new ResponseStatus(runRet);
        if (status.getErrorCode() != 0) {
            callback.onError(status.getModule(), status.getErrorCode(), status.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(runRet);
                String ability = (String) jsonObject.get("ability");
                callback.onSuccess(ability);
            } catch (JSONException e) {
                e.printStackTrace();
                CGLogger.cgerror(6, 50025, 0, "decode ability parse failed.e=" + e);
                callback.onError(6, 50025, 0);
            }
        }

    }

    /**
     * Captures the current perfConfig and perfListener, so both must be set before this is called.
     */
    public static void startDecodeThread(Surface decodeSurface) {
        perfThread = new DecodePerfTester.DecodePerfThread(decodeSurface, perfConfig, perfListener);
        perfThread.start();
    }

    public static boolean startPerfTestForGameView(AdapterDecodeView gameView) {
        CGLogger.cglogi("[performanceTest]decodeTestWithGameView with gameView type " + gameView.getType());
        startRenderView(gameView.getRender());
        return perfRunning;
    }

    /**
     * Reuses the existing wrapper only when it wraps this same View; a different View gets a new
     * StartRenderView. perfRunning is set before choosing between an immediate start and a
     * deferred one, so the deferred callback sees the test as running.
     */
    public static boolean startRenderView(View renderView) {
        if (renderView == null) {
            return false;
        } else {
            if (DecodePerfTester.renderView == null) {
                DecodePerfTester.renderView = new StartRenderView(renderView, renderViewListener);
            } else {
                CGLogger.cglogi("[performanceTest]play !!!! need update view. view=" + renderView + ", old view =" + DecodePerfTester.renderView.getView());
                if (DecodePerfTester.renderView.getView() != renderView) {
                    DecodePerfTester.renderView = new StartRenderView(renderView, renderViewListener);
                }
            }

            CGLogger.cglogi("[performanceTest]startRenderView is available = " + DecodePerfTester.renderView.isAvailable());
            perfRunning = true;
            // surface 未就绪时，等待 onStartViewReady 回调再启动解码
            if (DecodePerfTester.renderView.isAvailable()) {
                surfaceReady = true;
                startDecodeThread(DecodePerfTester.renderView.getSurface());
            } else {
                surfaceReady = false;
            }

            return true;
        }
    }

    /**
     * Handles the deferred start: when the surface becomes ready after startRenderView found it
     * unavailable, this starts the decode thread.
     */
    public static class RenderViewListener implements IStartRenderViewListener {
        public RenderViewListener() {
        }

        public void onStartViewReady() {
            CGLogger.cglogi("[performanceTest]start view ready.!!!!");
            // Starts the thread only while a test is still running and has not already started, so
            // repeated ready callbacks, or a callback after stopPerfTest, start nothing.
            if (isPerfRunning() && !isSurfaceReady()) {
                setSurfaceReady(true);
                startDecodeTest(getRenderView().getSurface());
            }

        }

        public void onStartViewChanged(int width, int height) {
            CGLogger.cglogi("onStartViewChanged width=" + width + ",height=" + height);
        }

        public void onStartViewDestroy() {
            CGLogger.cglogi("[performanceTest]start view destroy.!!!!");
        }
    }

    public static class DecodePerfThread extends Thread {
        public Surface surface;
        public DecodePerfTester.PerfConfig config;
        public CGDecodePerformanceListener listener;

        public DecodePerfThread(Surface surface, DecodePerfTester.PerfConfig config, CGDecodePerformanceListener listener) {
            this.surface = surface;
            this.config = config;
            this.listener = listener;
        }

        /**
         * A test that is not running, or a null surface, gives onAbort with no native call. After
         * the blocking native call, a stop that happened during it also gives onAbort. Only the
         * completed path resets perfRunning.
         */
        public void run() {
            CGLogger.cglogi("decode perf thread start.perfStart=" + DecodePerfTester.isPerfRunning());
            if (!DecodePerfTester.isPerfRunning()) {
                if (listener != null) {
                    listener.onAbort();
                }

            } else if (surface == null) {
                if (listener != null) {
                    listener.onAbort();
                }

            } else {
                DecodePerfTester.PerfConfig cfg = config;
                // The bitstream must be set, because its length is read here. Height is passed
                // before width.
                String runRet = StartNativeManager.nativeDoDecodePerformanceTestWithSurface(surface, cfg.bitstream, cfg.bitstream.length, cfg.iterations, cfg.height, cfg.width, cfg.fps, cfg.durationMs, cfg.option1, cfg.option2);
                if (!DecodePerfTester.isPerfRunning()) {
                    if (listener != null) {
                        listener.onAbort();
                    }

                } else {
                    ResponseStatus status = new ResponseStatus(runRet);
                    if (status.getErrorCode() != 0) {
                        if (listener != null) {
                            listener.onError(status.getModule(), status.getErrorCode(), status.getSubCode());
                        }
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(runRet);
                            String perfResult = (String) jsonObject.get("perfResult");
                            if (listener != null) {
                                listener.onSuccess(perfResult);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CGLogger.cgerror(6, 50025, 0, "decode ability parse failed.e=" + e);
                            if (listener != null) {
                                listener.onError(6, 50025, 0);
                            }
                        }
                    }

                    // Clearing the flag here lets the next startPerfTest be accepted.
                    DecodePerfTester.setPerfRunning(false);
                    CGLogger.cglogi("decode perf thread end.");
                }
            }
        }
    }

    /**
     * Defaults describe one iteration of 1920x1080 at 60 fps for 600 ms; bitstream has no default
     * and must be supplied.
     */
    public static class PerfConfig {
        public byte[] bitstream = null;
        public int width = 1920;
        public int height = 1080;
        public int iterations = 1;
        public int fps = 60;
        public int durationMs = 600;
        public int option1 = 0;
        public int option2 = 0;

        public PerfConfig() {
        }
    }
}

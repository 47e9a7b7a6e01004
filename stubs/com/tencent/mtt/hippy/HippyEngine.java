// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.HippyEngine). There is no script engine
// here: initEngine collects the host's native modules and view controllers from its providers and
// reports the engine ready; loadModule hands back an empty root view and reports that the page
// bundle could not be run. Events to the page go to the log; back presses go straight to the host.
package com.tencent.mtt.hippy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mtt.hippy.adapter.exception.HippyExceptionHandlerAdapter;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorAdapter;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent;
import com.tencent.mtt.hippy.common.HippyJsException;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.tencent.mtt.hippy.uimanager.HippyViewController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class HippyEngine {
    private static final String TAG = "HippyEngine";

    public enum EngineInitStatus {
        STATUS_OK(0), STATUS_WRONG_STATE(-1), STATUS_INIT_EXCEPTION(-2);
        private final int code;
        EngineInitStatus(int code) { this.code = code; }
        public int value() { return code; }
    }

    public enum ModuleLoadStatus {
        STATUS_OK(0), STATUS_ENGINE_UNINIT(-1), STATUS_VARIABLE_NULL(-2), STATUS_ERR_RUN_BUNDLE(-3);
        private final int code;
        ModuleLoadStatus(int code) { this.code = code; }
        public int value() { return code; }
    }

    public static class EngineInitParams {
        public Context context;
        public String coreJSAssetsPath;
        public boolean enableLog;
        public Object imageLoader;
        public HippyExceptionHandlerAdapter exceptionHandler;
        public HippyEngineMonitorAdapter engineMonitor;
        public List<HippyAPIProvider> providers;
    }

    public static class ModuleLoadParams {
        public Context context;
        public String componentName;
        public String jsFilePath;
        public HippyMap jsParams;
    }

    public interface EngineListener {
        void onInitialized(EngineInitStatus statusCode, String msg);
    }

    public interface ModuleListener {
        void onLoadCompleted(ModuleLoadStatus status, String msg, HippyRootView rootView);
        boolean onJsException(HippyJsException exception);
    }

    public interface BackPressHandler {
        void handleBackPress();
    }

    public static HippyEngine create(EngineInitParams params) {
        if (params == null || params.context == null) {
            throw new IllegalArgumentException("engine init params must have a context");
        }
        return new LocalEngine(params);
    }

    public abstract void initEngine(EngineListener listener);
    public abstract HippyRootView loadModule(ModuleLoadParams params, ModuleListener listener);
    public abstract void destroyModule(HippyRootView rootView);
    public abstract void destroyEngine();
    public abstract void onEngineResume();
    public abstract void onEnginePause();
    public abstract void sendEvent(String event, Object params);
    public abstract boolean onBackPressed(BackPressHandler handler);

    private static final class LocalEngine extends HippyEngine implements HippyEngineContext {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final EngineInitParams params;
        private final HippyGlobalConfigs globalConfigs;
        private final Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> nativeModules = new LinkedHashMap<>();
        private final List<Class<? extends HippyViewController<? extends View>>> controllers = new ArrayList<>();
        private boolean initialized;
        private boolean destroyed;

        LocalEngine(EngineInitParams params) {
            this.params = params;
            this.globalConfigs = new HippyGlobalConfigs(params.context);
        }

        @Override
        public HippyGlobalConfigs getGlobalConfigs() { return globalConfigs; }

        @Override
        public void initEngine(EngineListener listener) {
            long start = System.currentTimeMillis();
            if (params.engineMonitor != null) params.engineMonitor.reportEngineLoadStart();
            EngineInitStatus status = EngineInitStatus.STATUS_OK;
            String msg = "";
            Throwable error = null;
            if (destroyed || initialized) {
                status = EngineInitStatus.STATUS_WRONG_STATE;
                msg = destroyed ? "engine destroyed" : "engine already initialized";
            } else {
                try {
                    if (params.providers != null) {
                        for (HippyAPIProvider provider : params.providers) {
                            nativeModules.putAll(provider.getNativeModules(this));
                            controllers.addAll(provider.getControllers());
                        }
                    }
                    initialized = true;
                } catch (RuntimeException e) {
                    status = EngineInitStatus.STATUS_INIT_EXCEPTION;
                    msg = String.valueOf(e.getMessage());
                    error = e;
                    if (params.exceptionHandler != null) params.exceptionHandler.handleNativeException(e, true);
                }
            }
            if (params.engineMonitor != null) {
                HippyEngineMonitorEvent event = new HippyEngineMonitorEvent();
                event.eventName = "engine_init";
                event.startTime = start;
                event.endTime = System.currentTimeMillis();
                List<HippyEngineMonitorEvent> events = new ArrayList<>();
                events.add(event);
                params.engineMonitor.reportEngineLoadResult(0, status.value(), events, error);
            }
            Log.d(TAG, "init: " + nativeModules.size() + " native modules, " + controllers.size() + " controllers");
            final EngineInitStatus s = status;
            final String m = msg;
            if (listener != null) main.post(() -> listener.onInitialized(s, m));
        }

        @Override
        public HippyRootView loadModule(ModuleLoadParams load, ModuleListener listener) {
            if (load == null || load.context == null) {
                if (listener != null) main.post(() -> listener.onLoadCompleted(ModuleLoadStatus.STATUS_VARIABLE_NULL, "load params must have a context", null));
                return null;
            }
            HippyRootView root = new HippyRootView(load.context);
            if (!initialized || destroyed) {
                if (listener != null) main.post(() -> listener.onLoadCompleted(ModuleLoadStatus.STATUS_ENGINE_UNINIT, "engine not initialized", root));
                return root;
            }
            String msg = "no script engine here to run " + load.jsFilePath + " (" + load.componentName + ")";
            if (listener != null) main.post(() -> listener.onLoadCompleted(ModuleLoadStatus.STATUS_ERR_RUN_BUNDLE, msg, root));
            return root;
        }

        @Override
        public void destroyModule(HippyRootView rootView) {
            if (rootView != null && rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        @Override
        public void destroyEngine() {
            destroyed = true;
            initialized = false;
            nativeModules.clear();
            controllers.clear();
        }

        @Override
        public void onEngineResume() { }

        @Override
        public void onEnginePause() { }

        @Override
        public void sendEvent(String event, Object eventParams) {
            Log.d(TAG, "event " + event + " (no script to receive it): " + eventParams);
        }

        @Override
        public boolean onBackPressed(BackPressHandler handler) {
            if (destroyed || handler == null) return false;
            handler.handleBackPress();
            return true;
        }
    }
}

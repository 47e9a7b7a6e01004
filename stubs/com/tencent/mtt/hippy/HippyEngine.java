// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.HippyEngine). There is no script engine
// here: initEngine collects the host's native modules and view controllers from its providers and
// reports the engine ready; loadModule takes the page bundle (a file that must exist and hold
// something) and hands back the page's root view, which shows the page's name (its jsPage, else
// the module). What a page's script would call is given by the run option "start.js.calls" (a
// system property): calls separated by ';', each Module.method(args) for a native module's method
// (module and method by their JS names, args a JSON list without its brackets; the answer channel
// is added where the method takes one) or Controller(props) for a view made by a view controller
// (its JS name, props a JSON object); each answer, or the view, is shown under the page's name.
// Events to the page go to the log; back presses go straight to the host.
package com.tencent.mtt.hippy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mtt.hippy.adapter.exception.HippyExceptionHandlerAdapter;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorAdapter;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent;
import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyJsException;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.tencent.mtt.hippy.uimanager.HippyViewController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class HippyEngine {
    private static final String TAG = "HippyEngine";
    /** The run option naming the calls a page makes once loaded (see the top of this file). */
    public static final String CALLS_SETTING = "start.js.calls";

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
            File bundle = load.jsFilePath == null ? null : new File(load.jsFilePath);
            if (bundle == null || !bundle.isFile() || bundle.length() == 0) {
                String msg = "no page bundle at " + load.jsFilePath + " (" + load.componentName + ")";
                if (listener != null) main.post(() -> listener.onLoadCompleted(ModuleLoadStatus.STATUS_ERR_RUN_BUNDLE, msg, root));
                return root;
            }
            Object jsPage = load.jsParams == null ? null : load.jsParams.get("jsPage");
            LinearLayout page = new LinearLayout(load.context);
            page.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (32 * load.context.getResources().getDisplayMetrics().density);
            page.setPadding(pad, pad, pad, pad);
            root.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            line(page, jsPage != null ? String.valueOf(jsPage) : load.componentName, 28);
            Log.d(TAG, "loaded " + bundle + " (" + bundle.length() + " bytes) as " + jsPage);
            if (listener != null) main.post(() -> listener.onLoadCompleted(ModuleLoadStatus.STATUS_OK, "", root));
            // The property is read at every load, so each page loaded runs the same calls. They
            // are posted after the completion callback, so the listener hears of the page first.
            String calls = System.getProperty(CALLS_SETTING);
            if (calls != null) main.post(() -> runCalls(page, calls));
            return root;
        }

        private void line(LinearLayout page, String text, int sp) {
            TextView view = new TextView(page.getContext());
            view.setText(text);
            view.setTextSize(sp);
            view.setTextColor(0xFFFFFFFF);
            page.addView(view);
        }

        private void runCalls(LinearLayout page, String calls) {
            // For Device.info(1, "x"); Box({"w":2}) this calls method info of module Device with
            // [1, "x"], then makes a Box view with props {"w":2}; an argument holding ';' would be
            // split apart.
            for (String call : calls.split(";")) {
                call = call.trim();
                int open = call.indexOf('(');
                if (call.isEmpty() || open < 0 || !call.endsWith(")")) continue;
                String name = call.substring(0, open).trim();
                String args = call.substring(open + 1, call.length() - 1).trim();
                final String label = name;
                try {
                    int dot = name.indexOf('.');
                    if (dot < 0) {
                        View view = createView(page.getContext(), name, args.isEmpty() ? new JSONObject() : new JSONObject(args));
                        int size = (int) (160 * page.getContext().getResources().getDisplayMetrics().density);
                        page.addView(view, new LinearLayout.LayoutParams(size, size));
                        line(page, label + ": view made", 12);
                    } else {
                        // Answers are posted to the main thread, as a module may answer from any
                        // thread and views may be changed only there.
                        callNative(name.substring(0, dot), name.substring(dot + 1), new JSONArray("[" + args + "]"), new Promise() {
                            @Override
                            public void resolve(Object value) { main.post(() -> line(page, label + " -> " + value, 12)); }

                            @Override
                            public void reject(Object error) { main.post(() -> line(page, label + " rejected: " + error, 12)); }
                        });
                    }
                } catch (Exception e) {
                    // Method.invoke wraps the method's own exception in InvocationTargetException,
                    // so its cause is shown.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    line(page, label + " failed: " + cause, 12);
                    if (params.exceptionHandler != null) params.exceptionHandler.handleNativeException(e, true);
                }
            }
        }

        /** A page's call of a native module's method, both by their JS names, as the bridge makes it. */
        private void callNative(String module, String method, JSONArray args, Promise promise) throws Exception {
            for (Map.Entry<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> entry : nativeModules.entrySet()) {
                HippyNativeModule named = entry.getKey().getAnnotation(HippyNativeModule.class);
                if (named == null || !named.name().equals(module)) continue;
                for (Method m : entry.getKey().getMethods()) {
                    HippyMethod jsMethod = m.getAnnotation(HippyMethod.class);
                    if (jsMethod == null || !jsMethod.name().equals(method)) continue;
                    Class<?>[] types = m.getParameterTypes();
                    Object[] values = new Object[types.length];
                    boolean answers = false;
                    // Promise parameters take the channel without using up a JSON argument; for
                    // m(int, Promise, String) and args [5] the values are 5, the promise and "".
                    for (int i = 0, arg = 0; i < types.length; i++) {
                        if (types[i] == Promise.class) {
                            values[i] = promise;
                            answers = true;
                        } else {
                            values[i] = convert(args.opt(arg++), types[i]);
                        }
                    }
                    m.invoke(entry.getValue().get(), values);
                    if (!answers) promise.resolve("done");
                    return;
                }
                // Only the first module with the JS name is searched; if it lacks the method, the
                // call fails without trying others.
                throw new NoSuchMethodException(module + " has no method " + method);
            }
            throw new ClassNotFoundException("no native module " + module);
        }

        /** A view as a page's script makes it: by its controller's JS name, with its props set. */
        private View createView(Context context, String name, JSONObject props) throws Exception {
            for (Class<? extends HippyViewController<? extends View>> type : controllers) {
                HippyController named = type.getAnnotation(HippyController.class);
                if (named == null || !named.name().equals(name)) continue;
                HippyViewController<? extends View> controller = type.getConstructor().newInstance();
                // The method is looked up on the base class and opened with setAccessible, since
                // createViewImpl need not be public.
                Method create = HippyViewController.class.getDeclaredMethod("createViewImpl", Context.class);
                create.setAccessible(true);
                View view = (View) create.invoke(controller, context);
                for (Method m : type.getMethods()) {
                    HippyControllerProps prop = m.getAnnotation(HippyControllerProps.class);
                    // Props with no two-argument setter of that name are ignored.
                    if (prop != null && props.has(prop.name()) && m.getParameterTypes().length == 2) {
                        m.invoke(controller, view, convert(props.get(prop.name()), m.getParameterTypes()[1]));
                    }
                }
                return view;
            }
            throw new ClassNotFoundException("no view controller " + name);
        }

        private static Object convert(Object value, Class<?> type) throws JSONException {
            if (value == null || value == JSONObject.NULL) {
                if (type == boolean.class) return false;
                if (type == int.class) return 0;
                if (type == long.class) return 0L;
                if (type == float.class) return 0f;
                if (type == double.class) return 0d;
                return type == String.class ? "" : null;
            }
            if (type == HippyMap.class && value instanceof JSONObject) {
                HippyMap map = new HippyMap();
                JSONObject json = (JSONObject) value;
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.pushObject(key, json.get(key));
                }
                return map;
            }
            if (type == HippyArray.class && value instanceof JSONArray) {
                HippyArray array = new HippyArray();
                for (int i = 0; i < ((JSONArray) value).length(); i++) array.pushObject(((JSONArray) value).get(i));
                return array;
            }
            // JSON numbers are cast to the parameter's type; 2.7 for an int parameter gives 2.
            if (value instanceof Number) {
                Number n = (Number) value;
                if (type == int.class || type == Integer.class) return n.intValue();
                if (type == long.class || type == Long.class) return n.longValue();
                if (type == float.class || type == Float.class) return n.floatValue();
                if (type == double.class || type == Double.class) return n.doubleValue();
            }
            if (type == String.class) return String.valueOf(value);
            return value;
        }

        @Override
        public void destroyModule(HippyRootView rootView) {
            // Only the view is detached; there is no page instance to unload.
            if (rootView != null && rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        @Override
        public void destroyEngine() {
            // destroyed is never cleared, so a destroyed engine refuses a later initEngine.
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
            // Unlike Hippy, which first offers the press to the page's script, this runs the
            // host's handler at once.
            if (destroyed || handler == null) return false;
            handler.handleBackPress();
            return true;
        }
    }
}

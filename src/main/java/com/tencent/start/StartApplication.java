package com.tencent.start;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.util.Log;

import com.tencent.start.entry.CoreApplication;
import com.tencent.tinker.entry.DefaultApplicationLike;

/**
 * The Application the manifest names, as the hot-patch library generates it: it loads the
 * application-like {@link #DELEGATE} by name (so that a patch can replace it), creates it when the
 * base context is attached and hands it every lifecycle call of the process.
 */
public class StartApplication extends Application {
    private static final String TAG = "StartApplication";
    static final String DELEGATE = "com.tencent.start.StartApplicationLike";
    /** Hot-patch flags: dex, native libraries and resources may all be patched. */
    private static final int TINKER_ENABLE_ALL = 0x7;

    private final long applicationStartElapsedTime = SystemClock.elapsedRealtime();
    private final long applicationStartMillisTime = System.currentTimeMillis();
    private DefaultApplicationLike applicationLike;

    private DefaultApplicationLike createDelegate() {
        try {
            Class<?> delegate = Class.forName(DELEGATE, false, getClassLoader());
            return (DefaultApplicationLike) delegate
                    .getConstructor(Application.class, int.class, boolean.class, long.class, long.class, Intent.class)
                    .newInstance(this, TINKER_ENABLE_ALL, false, applicationStartElapsedTime,
                            applicationStartMillisTime, new Intent());
        } catch (ClassNotFoundException | LinkageError e) {
            Log.e(TAG, DELEGATE + " is not in this build, the app starts without it", e);
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create " + DELEGATE, e);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        applicationLike = createDelegate();
        if (applicationLike != null) applicationLike.onBaseContextAttached(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // the app runs on its own: it is its own shell
        CoreApplication.INSTANCE.attach(this);
        if (applicationLike != null) applicationLike.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (applicationLike != null) applicationLike.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (applicationLike != null) applicationLike.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (applicationLike != null) applicationLike.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (applicationLike != null) applicationLike.onTerminate();
    }
}

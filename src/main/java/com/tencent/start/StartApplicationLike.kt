/*
 * Acts as the Tinker application delegate for the TV app. It installs MultiDex, then in onCreate
 * sets up crash reporting, Koin, the route table, reporting and idle checks, and starts a
 * repeating hot-patch check. It also watches the application's activity lifecycles: it keeps the
 * shared activity list in ActivityStack and a started-activity count whose moves between 0 and 1
 * fire the app enter and exit scenes. As the default uncaught-exception handler it logs the crash,
 * shows a toast, finishes the listed activities and kills the process. Koin must be running before
 * any lifecycle callback or patch check calls get().
 */
package com.tencent.start

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.util.Log
import android.view.Gravity
import android.widget.Toast

import androidx.core.os.TraceCompat
import androidx.multidex.MultiDex

import app.adapter.res.AppChannelConfig
import app.common.ActivityStack
import app.crypto.Md5Util
import app.log.ConsoleLogAdapter
import app.log.LogFormat
import app.log.Logger2
import app.operating.dialogs.currentToast
import app.operating.dialogs.measureMillis
import app.report.event.StorageApi
import app.threading.ThreadHelper
import com.app.core.di.AppModules
import com.app.core.scene.SceneManager
import com.app.core.scene.SceneNotifier
import com.app.core.service.patch.PatchManager
import com.tencent.start.common.view.CustomToastBuilder
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.start.tv.R
import com.tencent.tinker.entry.DefaultApplicationLike
import com.tencent.tinker.lib.tinker.TinkerInstaller

import org.jetbrains.anko.attempt
import org.jetbrains.anko.doAsync
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinComponent
import com.tencent.start.component.InputComponent
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.get
import org.koin.core.logger.Level

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.properties.Delegates
import kotlin.system.exitProcess

/**
 * Tinker builds this delegate with the real Application and passes its load flags and start times
 * through to DefaultApplicationLike; the same object serves as lifecycle callback, crash handler
 * and Koin component.
 */
class StartApplicationLike(
    application: Application,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent
) : DefaultApplicationLike(
    application,
    tinkerFlags,
    tinkerLoadVerifyFlag,
    applicationStartElapsedTime,
    applicationStartMillisTime,
    tinkerResultIntent
), Application.ActivityLifecycleCallbacks, Thread.UncaughtExceptionHandler, KoinComponent {

    companion object {
        var isLoadPatch = false
        /**
         * Set to the patch digest just before the patch file is handed to TinkerInstaller, so
         * other code can tell which patch was last installed.
         */
        var md5: String = ""

        /**
         * Assigned in onCreate; reading it earlier throws IllegalStateException, as
         * Delegates.notNull does.
         */
        var instance: StartApplicationLike by Delegates.notNull()
    }

    /**
     * Counts started activities that are not yet stopped. When switching from A to B, B starts
     * (count 2) before A stops (count 1), so an activity switch does not fire exit or enter.
     */
    private var frontCount = 0
    // the app's one activity list: ActivityStack serves it to the rest of the code
    private val activities = ActivityStack.activities
    /**
     * The check step and the download step both use this one file, so a download that verified
     * earlier is found and installed on the next check without downloading again.
     */
    private var patchPath: String = "${application.cacheDir.path}/patchdownload/temp.apk"
    private val mMainHandler = ThreadHelper.getMainHandler()
    /**
     * One lambda instance is posted both for the first check and for every delayed re-check.
     */
    private val patchRunnable = { loadPatch() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!this.activities.contains(activity)) {
            this.activities.add(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        frontCount--
        if (frontCount == 0) {
            Logger2.info("notifyScene: app exit")
            SceneNotifier.notifyScene("exit", activity)
            get<InputComponent>().onAppExit()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activities.contains(activity)) {
            this.activities.remove(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the start that lifts the count from 0 to 1 reports enter, before the count is
        // raised.
        if (frontCount == 0) {
            Logger2.info("notifyScene: app enter")
            SceneNotifier.notifyScene("enter", activity)
            get<InputComponent>().onAppEnter()
        }
        frontCount++
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Uses Koin, so it depends on startKoin having run in onCreate.
        get<app.login2.GlobalMaintainComponent>().onActivityResumed(activity)
    }

    override fun onBaseContextAttached(base: Context) {
        // Installed here, before onCreate, so that classes in the secondary dex files can load
        // when onCreate runs.
        MultiDex.install(application)
        ActivityStack.appContext = application
    }

    override fun onCreate() {
        TraceCompat.beginSection("ApplicationOnCreate")
        super.onCreate()
        instance = this
        // measureMillis runs the block and returns the time it took, which is logged below as
        // milliseconds.
        val initCost = measureMillis {
            SceneManager.init(application)
            application.registerActivityLifecycleCallbacks(this)
            Thread.setDefaultUncaughtExceptionHandler(this)
            // Console logging and the log files are set up in debug builds only.
            if (BuildConfig.DEBUG) {
                Logger2.addAdapter(ConsoleLogAdapter(LogFormat.newBuilder().tag("StartTV").methodCount(4).build()))
                // Trims the old log files before logcat2file adds a new one. With 4 kept, a
                // directory holds at most 5 files after this start.
                logReserve(4)
                logcat2file()
            }
            initBuglyConfig()
            // a process runs one Koin; a test host may create the application again in it
            stopKoin()
            startKoin {
                androidContext(application)
                androidLogger(Level.INFO)
                modules(AppModules.getModules())
            }
            // the route table, as StartApplicationProxy.initAppRouteMap registers it for the embedded start
            app.route.StartRouter.registerPageActions(app.route.RoutePages().getPageActions())
            app.route.StartRouter.registerPageActions(com.tencent.start.route.StartRouteMapForSimple().createAppRouteMap())
            app.route.StartRouter.registerPageActions(com.tencent.start.evvivo.route.StartRouteMapForEvvivo().createAppRouteMap())
            // the JS-page host, as StartApplicationProxy.initComponentRouteMap registers it
            com.tencent.start.evvivo.ComponentEvvivo().let {
                it.init()
                app.route.StartRouter.registerComponents(hashMapOf<String, app.route.RouteComponent>(it.getSnapshot() to it))
            }
            // the app has started: check for a hot patch now (loadPatch checks again every 108 s)
            mMainHandler.post(patchRunnable)
            // the analytics SDK (its default hosts): from here on the reported events are sent
            get<app.report.StartReporter>().initBeacon("", "", "")
            // the parts that report through EventReporter (home cards, the LAN controller server, ...) report with it
            app.report2.EventReporter.listener = get()
            // the idle-time checks: a forced upgrade found on the way is posted to the screens
            get<app.idle.StartIdleChecker>().apply { addTask(app.idle.UpgradeIdleTask(application)); startCheck() }
        }
        TraceCompat.endSection()
        Logger2.info("[perf]StartApplication 0.10.600.3736 onCreate in $initCost ms")
    }

    private fun initBuglyConfig() {
        // 在自定义的Application中配置：
        val initBuglyConfigCost = measureMillis {
            val strategy = CrashReport.UserStrategy(application)
            strategy.appVersion = "0.10.600.3736"
            strategy.appPackageName = "com.example.start.tv"
            strategy.isUploadProcess = true
            // Crash reports are tagged with the supply channel, so crashes can be split by
            // distribution channel.
            strategy.appChannel = AppChannelConfig.getSupplyId()
            CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy)
            CrashReport.putUserData(application, "AppVersionName", "0.10.600.3736")
            CrashReport.putUserData(application, "AppVersionCode", "3456")
        }
        Logger2.info("[perf]StartApplication 0.10.600.3736 initBuglyConfig in $initBuglyConfigCost ms")
    }

    private fun loadPatch() {
        // doAsync runs the storage read and the check off the main thread. The re-post at the end
        // goes back through the main handler.
        doAsync {
            val mVersionStore: StorageApi = get()
            // The stored envType overrides the build's ENV_TYPE; checkPatch gets true only when
            // that value is 0.
            val type = mVersionStore.getInt("envType", BuildConfig.ENV_TYPE) == 0
            val patchContext = PatchManager()
            patchContext.checkPatch(
                type,
                "tv",
                "",
                "0.10.600.3736",
                object : PatchManager.Callback {
                    override fun onCheckResult(loadFromSilence: Boolean, md5: String, url: String) {
                        val patchMd5Version = "0.10.600.3736-$md5"
                        // If a flag is stored under this version-plus-digest key, the patch is not
                        // installed again; only its digest is recorded in the crash data.
                        if (mVersionStore.getBoolean(patchMd5Version, false)) {
                            CrashReport.putUserData(application, "LatestPatch", md5)
                        } else if (Md5Util.checkMd5(patchPath, md5) == 1) {
                            Logger2.info("patch load start")
                            Companion.md5 = md5
                            TinkerInstaller.onReceiveUpgradePatch(application, patchPath)
                        } else {
                            // Passing this same callback makes onDownloaded below handle the
                            // finished download.
                            patchContext.downloadPatch(url, patchPath, md5, this)
                        }
                    }

                    override fun onDownloaded(md5: String) {

                        // The downloaded file is installed only if its digest matches; on a
                        // mismatch nothing happens until the next scheduled check.
                        if (Md5Util.checkMd5(patchPath, md5) == 1) {
                            Logger2.info("patch load start")
                            Companion.md5 = md5
                            TinkerInstaller.onReceiveUpgradePatch(application, patchPath)
                        }
                    }

                    override fun onError(errCode: Int) {
                    }
                }
            )

            // check for a new patch again later
            mMainHandler.postDelayed(patchRunnable, 108000L)
        }
    }

    // keeps only the newest `reserve` files in the log directory
    private fun logReserve(reserve: Int) {
        attempt {
            File(application.cacheDir, "logs").listFiles()?.apply {
                // For example, 6 files with reserve 4 gives 2. They are sorted oldest first by
                // lastModified, and the 2 oldest are deleted.
                val deleteCount = size - reserve
                if (deleteCount > 0) {
                    sortBy { it.lastModified() }
                    take(deleteCount).forEach {
                        it.delete()
                    }
                }
            }
        }.error?.let { err ->
            Logger2.exception(err, "Error when logReserve  $err")
        }
    }

    // dumps logcat into a timestamped file in the log directory
    private fun logcat2file() {
        attempt {
            val fileName = SimpleDateFormat("yyyy-MM-dd_HH_mm_ss", Locale.US).format(Date())
            val logDir = File(application.cacheDir, "logs")
            // Creates the directory if it is missing or not a directory. Without it, logcat could
            // not create its output file.
            if (!logDir.isDirectory || !logDir.exists()) {
                logDir.mkdir()
            }
            val file = File(application.cacheDir, "logs/start.$fileName.log")
            // The logcat process is started but not waited for, so it keeps writing
            // threadtime-formatted lines to the file while the app runs.
            val process =
                ProcessBuilder().command(
                    "logcat", "-v", "threadtime", "-f", file.absolutePath
                ).start()
            process
        }.error?.let { err ->
            Log.e("StartApplicationDebug", "Error when logcat2file $err")
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        BuglyLog.e("StartTV", "uncaughtException with ${activities.size} activities in stack", e)
        Log.e("StartTV", "uncaughtException with ${activities.size} activities in stack", e)
        Logger2.exception(e, "uncaughtException with ${activities.size} activities in stack")
        // The toast gets its own thread with a Looper, because the crashing thread may be the main
        // thread and cannot show anything. Looper.loop keeps this thread alive so the toast can
        // display.
        Thread(Runnable {
            Looper.prepare()
            val context: Context = application
            currentToast?.cancel()
            val toastBuilder = CustomToastBuilder(
                context.applicationContext,
                R.layout.layout_custom_toast,
                Toast.LENGTH_LONG,
                Gravity.TOP,
                0,
                33
            )
            toastBuilder.setMessage(R.string.exception_exit)
            currentToast = toastBuilder.build().show()
            Looper.loop()
        }).start()

        // Holds the crashing thread for 2 seconds so the toast can appear before the activities
        // finish and the process dies.
        Thread.sleep(2000L)
        try {
            Logger2.info("notifyScene: app exit")
            // last() throws NoSuchElementException when the list is empty, which the catch below
            // absorbs.
            SceneNotifier.notifyScene("exit", activities.last())
        } catch (e: NoSuchElementException) {
            // ignore
        }
        // Each activity is finished with its transition animation set to none, so nothing animates
        // on the way out.
        for (activity in activities) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
        // Kills the process by pid and then calls exitProcess with status 1.
        Process.killProcess(Process.myPid())
        exitProcess(1)
    }
}

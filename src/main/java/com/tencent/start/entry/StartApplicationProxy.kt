/*
 * Acts as the application-level delegate: the host Application forwards attachBaseContext,
 * onCreate, onLowMemory and onTrimMemory here, and attachBaseContext must come first because every
 * later step dereferences the stored application with !!. In the process where
 * StartWebProcessChecker.isCurrentStartWebProcess holds, onCreate starts Koin, builds the route
 * maps and registers this object for activity lifecycle callbacks. Those callbacks keep
 * ActivityStack.activities in step with created and destroyed activities and use
 * ActivityStack.resultCode as a count of started activities. When that count reaches zero, a
 * delayed plugin check and a delayed process exit are posted on mainHandler, and they are
 * cancelled if an activity starts again. The uncaught exception handler is installed in every
 * process and ends the process after reporting the crash and showing a toast.
 */
package com.tencent.start.entry

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.webkit.WebView

import com.tencent.start.BuildConfig
import com.tencent.start.R
import com.tencent.start.component.InputComponent
import com.tencent.start.hook.http.StartHttpHooker

import app.adapter.res.AppChannelConfig
import app.common.ActivityStack
import app.event2.EventBackToBottomPage
import app.event2.EventGameExit
import app.event2.ExitGameReason
import app.feedback.AppInitializer
import app.feedback.BlurBackground
import app.feedback.PluginInstallReporter
import app.evvivo.host.EvvivoHost
import app.log.ConsoleLogAdapter
import app.log.LogFormat
import app.log.Logger2
import app.login2.CrashReporter2
import app.login2.GlobalMaintainComponent
import app.operating.dialogs.currentToast
import app.operating.dialogs.measureMillis
import app.operating.dialogs.notifyScene
import app.plugin.PluginExceptionHandler
import app.report.StartReporter
import app.route.RoutePages
import app.route.StartRouter
import app.sidemenu.CustomToastBuilder
import app.start.process.StartWebProcessChecker
import app.threading.mainHandler

import org.greenrobot.eventbus.EventBus

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.system.exitProcess

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.get
import org.koin.core.inject
import org.koin.core.logger.Level
import org.koin.core.module.Module

class StartApplicationProxy : Application.ActivityLifecycleCallbacks, Thread.UncaughtExceptionHandler, KoinComponent {

    /**
     * Set only by attachBaseContext; any method called before it throws NullPointerException at
     * its !! dereference.
     */
    private var application: Application? = null
    /**
     * Reports a sub-process when the list from runningAppProcesses has more than one entry; a null
     * list counts as none.
     */
    private fun hasSubProcess(context: Context): Boolean {
        val manager = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses != null && manager.runningAppProcesses.size > 1
    }

    /**
     * Posted with a five-minute delay by onActivityStopped and removed by onActivityStarted;
     * onActivityDestroyed also runs it directly. InputComponent is released before the process
     * ends with status 0.
     */
    private val exitProcessTask: Runnable = Runnable {
        get<InputComponent>().release()
        exitProcess(0)
    }

    /**
     * Runs 1.5 s after the started count falls to zero. installPlugin is skipped while
     * ActivityStack.isForeground is true. The process ends only when checkAndUploadInstallResult
     * returns 0; any other result leaves the process running until exitProcessTask fires.
     */
    private val delayCheckPluginRunnable = Runnable {
        if (!ActivityStack.isForeground) {
            CoreApplication.INSTANCE?.installPlugin()
        }
        val recoveryPluginResult = PluginInstallReporter.checkAndUploadInstallResult(get(), "2")
        Logger2.info("StartApplication onActivityStopped frontCount is 0 ,installPluginResult: $recoveryPluginResult ,hasRecoveryPage: ${ActivityStack.isForeground}")
        if (recoveryPluginResult == 0) {
            exitProcess(0)
        }
    }

    /**
     * Old files are pruned before the new log starts, so at most four old files plus the new one
     * remain.
     */
    private fun initLog() {
        Logger2.addAdapter(ConsoleLogAdapter(LogFormat.newBuilder()
            .tag("StartTV")
            .methodCount(0)
            .showThreadInfo(false)
            .build()))
        logReserve(4)
        logcat2file()
    }

    /**
     * Starts a logcat child process that writes to cache/logs/start.<timestamp>.log in threadtime
     * format; it is not waited on, and any failure is only logged.
     */
    private fun logcat2file() {
        try {
            // The name has one-second resolution, so two starts within the same second write to
            // the same file name.
            val fileName = SimpleDateFormat("yyyy-MM-dd_HH_mm_ss", Locale.US).format(Date())
            val logcatDir = File(application!!.cacheDir, "logs")
            if (!logcatDir.isDirectory || !logcatDir.exists()) {
                logcatDir.mkdir()
            }
            val logcatFile = File(application!!.cacheDir, "logs/start.$fileName.log")
            ProcessBuilder()
                .command("logcat", "-v", "threadtime", "-f", logcatFile.absolutePath)
                .start()
        } catch (throwable: Throwable) {
            android.util.Log.e("StartApplicationDebug", "Error when logcat2file $throwable")
        }
    }

    /**
     * Keep the latest n log
     */
    private fun logReserve(n: Int) {
        // Example: six files with n = 4 gives num = 2; the files are sorted oldest first by
        // lastModified, and the two oldest are deleted. A missing directory makes listFiles return
        // null, so nothing is deleted.
        runCatching {
            val logDir = File(application!!.cacheDir, "logs")
            val subFiles = logDir.listFiles()
            subFiles?.apply {
                val num = this.size - n
                if (num > 0) {
                    if (this.size > 1) this.sortBy { it.lastModified() }
                    this.take(num).forEach { it.delete() }
                }
            }
        }.onFailure { Logger2.exception(it, "Error when logReserve  $it") }
    }

    /**
     * Built-in page actions are registered first. Each listed class is then loaded by name,
     * created through its no-argument constructor, and its createAppRouteMap result is registered.
     * If a class is absent, the exception is logged and the loop moves on to the next class.
     */
    private fun initAppRouteMap() {
        StartRouter.registerPageActions(RoutePages().getPageActions())
        val routeClassList = arrayListOf(
                "com.tencent.start.route.StartRouteMapForSimple",
                "com.tencent.start.evvivo.route.StartRouteMapForEvvivo"
        )
        routeClassList.forEach {
            try {
                val clazz = Class.forName(it)
                val method = clazz.getDeclaredMethod("createAppRouteMap")
                val newInstance = clazz.newInstance()
                val result = method.invoke(newInstance)
                if (result is Map<*, *>) {
                    // Only the Map type is tested at runtime; keys and values are taken as route
                    // names and page actions as they stand.
                    StartRouter.registerPageActions(result as Map<String, (Context, Map<String, String>?) -> Unit>)
                }
            } catch (e: Exception) {
                Logger2.error("initAppRouteMap error: ${e.message}")
            }
        }
    }

    /**
     * A class is accepted only if it implements EvvivoHost and its getSnapshot returns a String.
     * That string becomes its key, and only accepted instances get init(). No registration happens
     * when the map stays empty.
     */
    private fun initComponentRouteMap() {
        val components: HashMap<String, EvvivoHost> = hashMapOf()
        val routeClassList = arrayListOf(
                "com.tencent.start.evvivo.ComponentEvvivo"
        )
        routeClassList.forEach {
            try {
                val clazz = Class.forName(it)
                val newInstance = clazz.newInstance()
                if (newInstance is EvvivoHost) {
                    val method = clazz.getDeclaredMethod("getSnapshot")
                    val result = method.invoke(newInstance)
                    if (result is String) {
                        newInstance.init()
                        components[result] = newInstance
                    }
                }
            } catch (e: Exception) {
                Logger2.error("initComponentRouteMap error: ${e.message}")
            }
        }
        Logger2.info("initComponentRouteMap size: ${components.size}")
        if (components.isNotEmpty()) {
            StartRouter.registerComponents(HashMap<String, app.route.RouteComponent>(components))
        }
    }

    private fun initEventBusAndStrictMode() {
        // EventBus init
        EventBus.builder().logSubscriberExceptions(true).throwSubscriberException(true).installDefaultEventBus()
        // StrictMode init
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectNetwork()
                .penaltyDialog()
                .penaltyLog()
                .build()
        )
    }

    /**
     * Called from attachBaseContext so it runs before any WebView is used. On API 28 and above,
     * processes matching isStartWebProcess get a suffix built from the process name, which keeps
     * WebView data directories apart between processes.
     */
    private fun initWebViewCacheDir() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (app.start.process.StartWebProcessChecker.isStartWebProcess(application!!)) {
                WebView.setDataDirectorySuffix(Application.getProcessName() + "_webview")
            }
        }
    }

    /**
     * Loads the named class, creates it, reads its "modules" field as a Koin Module, and only then
     * starts Koin with the application context. It returns false without starting Koin on any
     * failure.
     */
    private fun initKoin(module:String):Boolean{
        var ins:Module? = null
        try{
            val cls = javaClass.classLoader?.loadClass(module)?:return false
            val modules = cls.getDeclaredField("modules")
            val instance = cls.getConstructor().newInstance()
            modules.isAccessible = true
            //获取静态成员的值，不用传入instance，如果是非静态成员，就需要传入对象instance实例
            //即modules.get(instance)
            ins = modules.get(instance) as Module
        }catch (e:Exception){
            e.printStackTrace()
            return false
        }
        startKoin {
            androidContext(application!!.applicationContext)
            androidLogger(Level.INFO)
            modules(ins!!)
        }
        return true
    }

    /**
     * This must be the first call into this object, because the stored application is needed by
     * everything else.
     */
    fun attachBaseContext(_application: Application) {
        this.application = _application
        ActivityStack.appContext = _application
        initWebViewCacheDir()
    }

    /**
     * Only the block passed to measureMillis is timed, so the route-map setup that follows is not
     * part of the logged time. Koin starts before the route maps and is started in the same
     * process that registers the lifecycle callbacks, which resolve components through get().
     */
    fun onCreate() {
        Log.i("luban", "StartTVPerf StartApplicationProxy onCreate")
        val time = measureMillis {
            AppInitializer.init(application!!)
            if (app.start.process.StartWebProcessChecker.isCurrentStartWebProcess(application!!)) {
                application!!.registerActivityLifecycleCallbacks(this)
            } else if (app.start.process.StartWebProcessChecker.isStartWebProcess(application!!)) {
                Log.i("luban", "init web process")
            }
            Thread.setDefaultUncaughtExceptionHandler(this)
            if (BuildConfig.ENABLE_LOG) {
                initLog()
            }
            if (app.start.process.StartWebProcessChecker.isCurrentStartWebProcess(application!!)) {
                initKoin(CoreApplication.INSTANCE.modules)
            }
            Log.i("luban", "StartApplicationProxy onCreate end...")
        }
        StartHttpHooker.installParams()
        if (StartWebProcessChecker.isCurrentStartWebProcess(application)) {
            initAppRouteMap()
            initComponentRouteMap()
        }
        Logger2.info("StartTVPerf StartApplicationProxy onCreate in $time ms")
    }

    /**
     * The report and the blur-cache clear run only outside processes matching isStartWebProcess.
     */
    fun onLowMemory() {
        Logger2.info("Application onLowMemory")
        if (!app.start.process.StartWebProcessChecker.isStartWebProcess(application!!)) {
            get<StartReporter>().reportResult(27229, 0)
            BlurBackground.clearBlurCache()
        }
    }

    fun onTrimMemory(level: Integer) {
        Logger2.info("Application onTrimMemory: $level")
        // Only levels of 60 or more clear the blur cache; for example, level 40 is just logged.
        if (level >= 60) {
            BlurBackground.clearBlurCache()
        }
    }

    /**
     * Resets isForeground and adds the activity only once, even if the callback is repeated.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger2.info("StartApplication activity[$activity] created")
        ActivityStack.isForeground = false
        if (!ActivityStack.activities.contains(activity)) {
            ActivityStack.activities.add(activity)
        }
        get<GlobalMaintainComponent>().onActivityResumed(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (ActivityStack.activities.contains(activity)) {
            ActivityStack.activities.remove(activity)
        }

        // Exit happens only when no tracked activity is left, no sub-process is reported and
        // isTvOrDebugBuild holds. The event is posted only when exactly one activity remains; an
        // empty list with a sub-process does neither.
        if (ActivityStack.activities.size == 0 && !hasSubProcess(activity)) {
            if (AppChannelConfig.isTvOrDebugBuild())
                exitProcessTask.run()
        } else {
            if (1 == ActivityStack.activities.size) {
                EventBus.getDefault().post(EventBackToBottomPage(activity.javaClass.name))
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    /**
     * Setting isForeground makes delayCheckPluginRunnable skip installPlugin.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger2.info("StartApplication activity[$activity] SaveInstanceState")
        ActivityStack.isForeground = true
    }

    override fun onActivityStarted(activity: Activity) {
        Logger2.info("StartApplication activity[$activity] started")
        // A change of resultCode from 0 to 1 is treated as entering the app: the entry time is
        // recorded in seconds and both pending exit tasks are cancelled.
        if (ActivityStack.resultCode == 0) {
            ActivityStack.isRunning = false
            CoreApplication.enterTime = System.currentTimeMillis() / 1000
            Logger2.info("notifyScene: app enter")
            notifyScene(activity, "enter")
            get<InputComponent>().onAppEnter()
            mainHandler.removeCallbacks(exitProcessTask)
            mainHandler.removeCallbacks(delayCheckPluginRunnable)
        }
        ActivityStack.resultCode++
    }

    override fun onActivityStopped(activity: Activity) {
        // A change from 1 to 0 is treated as leaving the app. For example, with enterTime 1000 and
        // the current time 1300 s, duration is "300".
        ActivityStack.resultCode--
        Logger2.info("StartApplication activity[$activity] stopped[${ActivityStack.resultCode}]")
        if (ActivityStack.resultCode == 0) {
            Logger2.info("StartApplication onActivityStopped: app exit")
            get<StartReporter>()
                .reportResult(27026, 0, mapOf(Pair("duration", "${System.currentTimeMillis() / 1000 - CoreApplication.enterTime}")))
            notifyScene(activity, "exit")
            get<InputComponent>().onAppExit()
            // Both runnables are posted only when no sub-process is reported; starting any
            // activity within the window removes them.
            if (!hasSubProcess(activity)) {
                ActivityStack.isRunning = true
                Logger2.info("StartApplication notifyScene onActivityStopped frontCount is 0")
                if (AppChannelConfig.isTvBuild())
                    EventBus.getDefault().post(EventGameExit(ExitGameReason.EXIT_GAME_QUIT_NOT_IN_FOREGROUND))
                mainHandler.postDelayed(exitProcessTask, 5 * 60 * 1000L)
                mainHandler.postDelayed(delayCheckPluginRunnable, 1500L)
            }
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // runCatching guards the lookup because Koin may not be started in this process, and the
        // reporter is then null.
        val crashReporter: CrashReporter2? = runCatching { get<CrashReporter2>() }.getOrNull()
        crashReporter?.log(e, ActivityStack.activities.size)
        Log.e("StartTV", "uncaughtException with ${ActivityStack.activities.size} activities in stack", e)
        Logger2.exception(e, "uncaughtException with ${ActivityStack.activities.size} activities in stack")

        // Memory is reported in MiB; for example, 268435456 bytes becomes 256.0.
        val totalMemory = (Runtime.getRuntime().totalMemory() * 1.0 / 1048576).toFloat()
        val freeMemory = (Runtime.getRuntime().freeMemory() * 1.0 / 1048576).toFloat()
        crashReporter?.setMemoryInfo(application!!, "$totalMemory:$freeMemory")

        PluginExceptionHandler.handleException(application!!, e)

        // The toast is shown on a new thread with its own Looper, because the crashing thread
        // cannot be relied on. Looper.loop keeps that thread alive while the toast is displayed.
        Thread(object : Runnable {
            override fun run() {
                Looper.prepare()
                val context: Context = application!!
                currentToast?.cancel()
                val toastBuilder = CustomToastBuilder(context.applicationContext, R.layout.layout_custom_toast, 1, 48, 0, 33)
                toastBuilder.setTextRes(R.string.exception_exit)
                currentToast = toastBuilder.build().show()
                Looper.loop()
            }
        }).start()

        // The two-second pause gives the toast time to appear before activities finish and the
        // process exits.
        Thread.sleep(2000)

        Logger2.info("notifyScene: app exit")
        if (app.start.process.StartWebProcessChecker.isCurrentStartWebProcess(application!!)) {
            get<InputComponent>().release()
            try{
                // last() throws NoSuchElementException when no activity is tracked; that exception
                // is swallowed, so the shutdown continues.
                notifyScene(ActivityStack.activities.last(), "exit")
            }catch (e:NoSuchElementException){}
        }
        // Every tracked activity is finished without a transition animation before the process
        // exits with status 1.
        ActivityStack.activities.forEach {
            it.finish()
            it.overridePendingTransition(0, 0)
        }
        exitProcess(1)
    }
}

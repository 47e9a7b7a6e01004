/*
 * A base activity that connects to a service through StartRpcProxy and defers data work until that
 * connection exists. The final onCreate sets fullscreen flags, builds views through
 * initViewWithoutData and then binds. The final onAIDLConnected runs, on the UI thread,
 * crash-reporter setup, the corner guide overlay and then doOtherThingWithData. Key events can be
 * taken by KeyInjector before normal dispatch. onDestroy unbinds and ends the process.
 * mGuideComponent is shared between the guide layout and showCornerGuide.
 */
package com.tencent.start.ui

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.adapter.res.AppChannelConfig
import app.input2.KeyInjector
import app.log.Logger2
import app.login2.CrashReporter2
import app.login2.StateFlags
import app.start.rpc.StartRpcProxy
import com.tencent.start.R
import com.tencent.start.activity.AndroidXBaseActivity
import com.tencent.start.databinding.LayoutCommonNavBinding
import com.tencent.start.databinding.LayoutCornerGuideChildProcessBinding
import com.tencent.start.entry.CoreApplication
import com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback
import kotlin.system.exitProcess

abstract class StartBaseWebActivity : AndroidXBaseActivity(), StartRpcProxy.ServiceCallback,
    View.OnClickListener {

    companion object {
        const val TAG = "StartBaseWebActivity"
    }

    /**
     * Bound into the corner guide layout by addCornerGuide and updated by showCornerGuide.
     */
    val mGuideComponent: StateFlags = StateFlags()

    val mStartRpcProxy: StartRpcProxy = StartRpcProxy()

    /**
     * 如果某些页面不需要屏蔽任何手柄事件，则可以通过此方法返回 false
     */
    open fun isInjectKeyEvent() = true

    /**
     * When injection is on, the key goes to injectGamepadKey first. A null event becomes key code
     * 0 and device 0 and is not treated as a press. A true result consumes the key, so views never
     * see it.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        Logger2.info("$TAG dispatchKeyEvent event->${event?.keyCode}")
        if (isInjectKeyEvent()) {
            return if (KeyInjector.instance.injectGamepadKey(
                    window,
                    event?.keyCode ?: 0,
                    event?.action == KeyEvent.ACTION_DOWN,
                    event?.deviceId ?: 0
                )
            ) {
                true
            } else {
                super.dispatchKeyEvent(event)
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * 设置全屏
     */
    fun hideActionBarAndNavBar() {
        val decorView: View = getWindow().getDecorView()
        // Sticky immersive mode hides the status and navigation bars, and they hide again after a
        // swipe shows them.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    fun needDeviceDensityAdapter(): Boolean {
        // True on API 21 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }

    private fun getRootView(): View? {
        return findViewById(android.R.id.content)
    }

    private fun initSystemService() {
        // With a null or empty supply id, only a toast is shown and no crash reporter is set up.
        // The connection callback still goes on to build the guide and load data.
        val supply = mStartRpcProxy.getSupplyId(this)
        if (TextUtils.isEmpty(supply)) {
            Toast.makeText(
                this,
                R.string.aidl_service_exception,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // INSTANCE must be non-null here. monitor names a class that is built with its no-argument
        // constructor and must be a CrashReporter2. Any exception from loading, constructing,
        // casting or init is swallowed.
        val monitorClass = CoreApplication.INSTANCE!!.monitor
        if (monitorClass.isNotEmpty()) {
            try {
                val monitorComponent = javaClass.classLoader?.loadClass(monitorClass)
                    ?.getConstructor()?.newInstance()
                (monitorComponent as CrashReporter2).init(
                    this.applicationContext,
                    "",
                    supply
                )
            } catch (ignore: Exception) {
            }
        }
    }

    final override fun onAIDLConnected() {
        // The views are built on the UI thread. System setup runs before the guide, and the
        // subclass data load runs last.
        runOnUiThread {
            initSystemService()
            addCornerGuide()
            doOtherThingWithData()
        }
    }

    /**
     * 子类覆盖此方法进行除bindService以外的初始化
     */
    abstract fun initViewWithoutData()

    /**
     * 子类覆盖此方法进行其它数据加载
     */
    abstract fun doOtherThingWithData()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.common_back_nav -> onBackPressed()
            else -> {
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the decor view has the fullscreen flags from the start.
        hideActionBarAndNavBar()
        super.onCreate(savedInstanceState)
        initViewWithoutData()

        // Binds only after initViewWithoutData, so the views exist before onAIDLConnected can
        // touch them.
        mStartRpcProxy.bind(this, this)
    }

    override fun onDestroy() {
        mStartRpcProxy.unbind(this)
        super.onDestroy()
        // exitProcess(0) ends the whole process, including any other components running in it.
        exitProcess(0)
    }

    override fun onStop() {
        super.onStop()
        // The proxy is told on every stop, not only when finishing.
        mStartRpcProxy.notifyProcessStop(this)
    }

    private fun addCornerGuide() {
        val guideBinding: LayoutCornerGuideChildProcessBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_corner_guide_child_process,
                null,
                false
            )
        guideBinding.guideComponent = mGuideComponent
        val guideLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        guideLayoutParams.gravity = Gravity.BOTTOM
        // The content root must be a ViewGroup or this cast throws. With bottom gravity the guide
        // sits at the bottom edge.
        val rootView = getRootView() as ViewGroup
        rootView.addView(guideBinding.root, guideLayoutParams)
        // In display mode 2 the common nav layout is inflated and attached straight to the root.
        if (AppChannelConfig.getDisplayMode2() == 2) {
            val navBarBinding = DataBindingUtil.inflate<LayoutCommonNavBinding>(
                LayoutInflater.from(this),
                R.layout.layout_common_nav,
                rootView,
                true
            )
        }
    }

    fun showCornerGuide(ok: Boolean, launch: Boolean) {
        // 初始化gameReady状态
        val gameReady: Boolean = mStartRpcProxy.isGameControllerConnected(this)
        mGuideComponent.setReady(gameReady)
        mGuideComponent.setOk(ok)
        mGuideComponent.setLaunch(launch)
        // Each call registers another callback with the proxy.
        mStartRpcProxy.registerInputDeviceCallback(
            this,
            object : IStartInputDeviceCallback.Stub() {
                // After a device change, ok and launch stay on only while a controller is ready;
                // e.g. ok=true with gameReady=false sets ok to false.
                override fun onDeviceStatusChaned(gameReady: Boolean) {
                    runOnUiThread {
                        mGuideComponent.setReady(gameReady)
                        mGuideComponent.setOk(ok && gameReady)
                        mGuideComponent.setLaunch(launch && gameReady)
                    }
                }
            })
    }
}

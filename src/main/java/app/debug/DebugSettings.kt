package app.debug

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.InputType
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast
import com.tencent.start.BuildConfig
import com.tencent.start.R
import com.tencent.start.common.utils.NetworkUtils
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.entry.CoreApplication
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.ui.StartBaseActivity
import com.tencent.tgpa.lite.TGPAManager
import app.adapter.res.AppChannelConfig
import app.adapter.res.UrlConfig
import app.common.ActivityStack
import app.crypto.AppEnvUtils
import app.crypto.HttpUtil
import app.event.DialogClearReason
import app.event2.EventDebugServerInfo
import app.feedback.PluginInstallReporter
import app.login2.CrashReporter2
import app.operating.dialogs.currentToast
import app.report.event.StorageApi
import app.route.StartRouter
import app.sidemenu.CustomAlertBuilder
import app.sidemenu.CustomToastBuilder
import app.log.Logger2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.alert
import org.jetbrains.anko.button
import org.jetbrains.anko.checkBox
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.editText
import org.jetbrains.anko.padding
import org.jetbrains.anko.radioButton
import org.jetbrains.anko.radioGroup
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.spinner
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.koin.core.KoinComponent
import org.koin.core.get
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Debug settings dialog, debug server lookup and plugin diagnostics for test builds.
 */
object DebugSettings : KoinComponent {

    /**
     * Shows a toast and stops when a debug URI is already stored, so a saved URI is never replaced
     * by a scan; otherwise the scan runs off the main thread.
     */
    fun applyDebugUri(context: Context, settings: IStartCGSettings) {
        // The ("debug", "uri") extra is shared with the dialog's Debug field and with the scan
        // result below, so all three read and write one value.
        val debugUri = settings.getExtra("debug", "uri")
        if (debugUri.isNotEmpty()) {
            val content = context.getString(R.string.debug_server_configed, debugUri)
            // Cancels the previous shared toast before assigning a new one, so rapid repeats don't
            // stack messages.
            currentToast?.cancel()
            currentToast = CustomToastBuilder(
                context.applicationContext,
                R.layout.layout_custom_toast,
                Toast.LENGTH_SHORT
            ).setText(content).build().show()
            return
        }

        // getDebugServer blocks until every probe has finished, so it must not run on the calling
        // thread.
        doAsync {
            val result = getDebugServer(context.applicationContext)
            // Starts as the failure text and is replaced only when the scan returns a non-empty
            // address, so the event below is posted on both outcomes.
            var text: String = context.applicationContext.getString(R.string.debug_server_detect_failed)
            if (result.isNotEmpty()) {
                val uri = "ws://$result/debug"
                text = context.applicationContext.getString(R.string.debug_server_detected, uri)
                settings.putExtra("debug", "uri", uri)
            }
            // Listeners get only the display text, not the URI itself; the URI is read back from
            // settings.
            org.greenrobot.eventbus.EventBus.getDefault().post(EventDebugServerInfo(text))
        }
    }

    /**
     * Builds a scrollable form in which every control is filled from its stored value when shown,
     * and the OK handler reads each one back. Text fields, checkboxes and radio groups are held in
     * locals so the handler can reach them. Some values live in settings extras (section, key) and
     * others in storage, and each is written back to the same place it was read from.
     */
    @SuppressLint("ResourceType")
    fun showSettingsDialog(activity: StartBaseActivity, settings: IStartCGSettings, storage: StorageApi, startTVURL: UrlConfig) {
        // Anko's alert/customView DSL nests the views, and the locals declared inside
        // verticalLayout stay visible to positiveButton because it is defined in the same scope.
        activity.alert {
            customView {
                scrollView {
                    verticalLayout {
                        textView {
                            gravity = Gravity.CENTER_HORIZONTAL
                            text = "VERSION ${AppEnvUtils.instance.currentVersionName} [${AppEnvUtils.instance.versionCode}]"
                        }

                        //设备Mac地址
                        textView {
                            gravity = Gravity.CENTER_HORIZONTAL
                            text = "有线网Mac地址为:${TvDeviceUtil.getEthMac()}" + "无线网Mac地址为:${activity?.let { TvDeviceUtil.getWLanMac(it) }}"
                        }

                        //xid
                        textView {
                            gravity = Gravity.CENTER_HORIZONTAL
                            text = "xid为：${TGPAManager.getUniqueId()}"
                        }

                        //查看设备类型
                        textView {
                            gravity = Gravity.CENTER_HORIZONTAL
                            text = "START接口设备类型：${activity?.let { TvDeviceUtil.getDeviceType(it) }}"+"TGPA接口设备类型：${TvDeviceUtil.getDeviceTypeFromTgpa()}"
                        }

                        //查看网络类型
                        textView {
                            gravity = Gravity.CENTER_HORIZONTAL
                            text = "网络类型：${activity?.let { NetworkUtils.getNetworkType(it) }}"
                        }

                        //判断是否是虚拟机
                        textView {
                            gravity = Gravity.CENTER_HORIZONTAL
                            text = "虚拟机结果：${TvDeviceUtil.isRealDevice()}"
                        }

                        // The spinner position is stored as envType, so the array order matters:
                        // index 0, 1 and 2 map to the three labels, and reordering them would
                        // change what a stored value means.
                        val envType = spinner {
                            adapter = ArrayAdapter(
                                this@verticalLayout.context, android.R.layout.simple_spinner_dropdown_item,
                                arrayOf("TEST & PRE", "RELEASE", "SHOW")
                            )
                            // The default is the build's ENV_TYPE, and the OK handler compares
                            // against the same default, so a fresh install with an unchanged
                            // spinner does not count as a change.
                            setSelection(storage.getInt("envType", BuildConfig.ENV_TYPE))
                        }

                        val regionInput = editText {
                            hint = "Region"
                            setText(settings.getExtra("setting", "region"))
                        }

                        val tagsInput = editText {
                            hint = "Tags"
                            setText(settings.getExtra("game", "game_tags"))
                        }

                        val cgsInput = editText {
                            hint = "CGS"
                            setText(settings.getExtra("game", "cgs_ip"))
                        }

                        val proxyInput = editText {
                            hint = "Proxy"
                            setText(settings.getExtra("game", "proxy_ip"))
                        }

                        val gpuInput = editText {
                            hint = "GPU"
                            setText(settings.getExtra("game", "gpu"))
                        }

                        val cpuInput = editText {
                            hint = "CPU"
                            setText(settings.getExtra("game", "cpu"))
                        }

                        val resolutionInput = editText {
                            hint = "Resolution"
                            inputType = InputType.TYPE_CLASS_NUMBER
                            setText(settings.getExtra("user_debug", "resolution"))
                        }

                        val fpsInput = editText {
                            hint = "FPS"
                            inputType = InputType.TYPE_CLASS_NUMBER
                            setText(settings.getExtra("user_debug", "fps"))
                        }

                        val maxBitrateInput = editText {
                            hint = "Max bitrate(Mb)"
                            inputType = InputType.TYPE_CLASS_NUMBER
                            setText(settings.getExtra("game", "net_max_bitrate"))
                        }

                        val latencyInput = editText {
                            hint = "Override Latency(ms)"
                            inputType = InputType.TYPE_CLASS_NUMBER
                            // -1 is the storage sentinel for "no override"; any value of 0 or
                            // below is shown as an empty field, and the OK handler turns an empty
                            // field back into -1.
                            val latency = storage.getInt("override_latency", -1)
                            setText(if (latency > 0) {
                                latency.toString()
                            } else {
                                ""
                            })
                        }

                        val bandwidthInput = editText {
                            hint = "Override Bandwidth(Mbps)"
                            inputType = InputType.TYPE_CLASS_NUMBER
                            val bandwidth = storage.getInt("override_bandwidth", -1)
                            setText(if (bandwidth > 0) {
                                bandwidth.toString()
                            } else {
                                ""
                            })
                        }

                        val commandLineInput = editText {
                            hint = "Command Line"
                            setText(settings.getExtra("game", "cmd_line"))
                        }

                        val skipSpeed = checkBox {
                            text = "Skip Speed Test"
                            isChecked = storage.getBoolean("skip_speed_test", false)
                        }

                        val maintainBox = checkBox {
                            text = "Ignore Maintain"
                            // Boolean flags in settings extras are the strings "1" and "0"; a
                            // missing or other value counts as unchecked.
                            isChecked = settings.getExtra("game", "ignore_maintain") == "1"
                        }

                        val adaptive = checkBox {
                            text = "Adaptive Enabled"
                            isChecked = settings.getExtra("game", "adaptive_enabled") == "1"
                        }

                        val dumpStream = checkBox {
                            text = "dump video stream"
                            isChecked = settings.getExtra("debug", "dump_es") == "1"
                        }

                        val mouseSupport = checkBox {
                            text = "Force Support Mouse Mode"
                            isChecked = settings.getExtra("game", "force_support_mouse_mode") == "1"
                        }

                        val connectCgsDirectly = checkBox {
                            text = "Connect Cgs Directly"
                            isChecked = settings.getExtra("game", "connect_cgs_directly") == "1"
                        }

                        val connectCgsDirectlyEx = checkBox {
                            text = "Connect CGS Directly Ex"
                            isChecked = settings.getExtra("game", "connect_cgs_directly_ex") == "1"
                        }

                        val encryptNegotiate = checkBox {
                            text = "Encrypt Negotiate"
                            // Unlike the other flags this one is checked unless the stored value
                            // is exactly "0", so a missing extra shows as enabled.
                            isChecked = settings.getExtra("game", "encrypt_negotiate_on") != "0"
                        }

                        val evvivoDebugMode = checkBox {
                            text = "Evvivo Debug模式"
                            isChecked = settings.getExtra("setting", "evvivo_debug") == "1"
                        }

                        val forceEvvivoTest = checkBox {
                            text = "是否强制Hippy拉测试包"
                            isChecked = settings.getExtra("setting", "force_evvivo_test") == "1"
                        }

                        val leakCanarySwitch = checkBox {
                            text = "LeakCanary开关"
                            isChecked = storage.getBoolean("leak_canary_switch", false)
                        }

                        val privateDialogSwitch = checkBox {
                            text = "隐私协议强制显示"
                            // privateDialogKey and preGameZoneKey are the shared storage keys
                            // declared on this object, so other code reading the same flags sees
                            // what this box saves.
                            isChecked = storage.getBoolean(privateDialogKey, false)
                        }

                        //游戏体验区服
                        val preGameZoneSwitch = checkBox {
                            text = "使用游戏体验区服"
                            // Falls back to the build constant, so an unset storage entry reflects
                            // the build's default zone choice.
                            isChecked = storage.getBoolean(preGameZoneKey, BuildConfig.USE_GAME_PRE_ZONE)
                        }

                        // The button ids 1 and 2 are also the values saved under
                        // video_play_view_mode, so the ids and the when blocks here and in the OK
                        // handler must change together.
                        var videoViewGroup = radioGroup {
                            textView("选择【视频播放View】(修改后需要重启App)")
                            orientation = LinearLayout.VERTICAL
                            padding = dip(18)
                            val videoViewSurfaceView = radioButton {
                                id = 1
                                text = "使用SurfaceView"
                            }
                            val videoViewTextureView = radioButton {
                                id = 2
                                text = "使用TextureView"
                            }
                            // Any stored value other than 1 or 2 falls back to SurfaceView, which
                            // is also the default when the key is absent.
                            val checkedId = when (storage.getInt("video_play_view_mode", 1)) {
                                1 -> videoViewSurfaceView.id
                                2 -> videoViewTextureView.id
                                else -> videoViewSurfaceView.id
                            }
                            check(checkedId)
                        }

                        var codecRadioGroup = radioGroup {
                            textView("选择【解码方式】")

                            orientation = LinearLayout.VERTICAL
                            padding = dip(18)
                            val h264 = radioButton {
                                id = 1
                                text = "Use H264 Codec"
                            }
                            val h265 = radioButton {
                                id = 2
                                text = "Use H265 Codec"
                            }
                            val auto = radioButton {
                                id = 3
                                text = "自适应"
                            }
                            // Maps the stored string to a button id: "h264" selects 1, "h265"
                            // selects 2, and anything else, including empty or "auto", selects 3;
                            // on save, 3 is written back as "auto".
                            val checkedId = when (settings.getExtra("user_debug", "video_codec")) {
                                "h264" -> h264.id
                                "h265" -> h265.id
                                else -> auto.id
                            }
                            tag = check(checkedId)
                        }

                        var gameViewGroup = radioGroup {
                            textView("选择【游戏页面显示View】")

                            orientation = LinearLayout.VERTICAL
                            padding = dip(18)
                            val renderSurface = radioButton {
                                id = 1
                                text = "使用SurfaceView"
                            }
                            val renderTexture = radioButton {
                                id = 2
                                text = "使用TextureView"
                            }
                            val autoFit = radioButton {
                                id = 3
                                text = "自适应"
                            }
                            // Same id scheme as the codec group: surface_view is 1, texture_view
                            // is 2, anything else falls back to auto at 3.
                            val checkedId = when (settings.getExtra("user_debug", "view_mode")) {
                                "surface_view" -> renderSurface.id
                                "texture_view" -> renderTexture.id
                                else -> autoFit.id
                            }
                            check(checkedId)
                        }

                        var dropFrameGroup = radioGroup {
                            textView("选择【丢帧策略】")

                            orientation = LinearLayout.VERTICAL
                            padding = dip(18)
                            val dropFrameTrue = radioButton {
                                id = 1
                                text = "丢帧"
                            }
                            val dropFrameFalse = radioButton {
                                id = 2
                                text = "不丢帧"
                            }
                            val dropFrameAuto = radioButton {
                                id = 3
                                text = "自适应"
                            }
                            // The stored value is the string "true", "false" or "auto", and an
                            // unknown value selects the adaptive button.
                            val checkedId = when (settings.getExtra("user_debug", "drop_frame")) {
                                "true" -> dropFrameTrue.id
                                "false" -> dropFrameFalse.id
                                else -> dropFrameAuto.id
                            }
                            check(checkedId)
                        }

                        var installExceptionRadioGroup = radioGroup {
                            textView("选择【插件安装过程异常模拟】")

                            orientation = LinearLayout.VERTICAL
                            padding = dip(18)
                            val none = radioButton {
                                id = 1
                                text = "无"
                            }
                            val dexError = radioButton {
                                id = 2
                                text = "模拟-dex安装失败"
                            }
                            val soError = radioButton {
                                id = 3
                                text = "模拟-so安装失败"
                            }
                            // Stored ints 1 to 3 match the button ids directly, and an
                            // out-of-range value shows as 1.
                            val checkedId = when (storage.getInt("plugin_test_setting", 1)) {
                                1 -> none.id
                                2 -> dexError.id
                                3 -> soError.id
                                else -> none.id
                            }
                            check(checkedId)
                        }

                        button("【手动安装插件】") {
                            onClick {
                                // Runs the install on the network coroutine scope because
                                // installing and reporting block, which must stay off the click's
                                // main thread.
                                GlobalScope.launch(AppChannelConfig.networkScope) {
                                    Logger2.info("PluginDownload DebugApp>>> installPlugin start...")
                                    CoreApplication.INSTANCE.installPlugin()
                                    // Reads and uploads the install result with source tag "4",
                                    // and the returned code decides what happens next.
                                    val result = PluginInstallReporter.checkAndUploadInstallResult(null, "4")
                                    Logger2.info("PluginDownload DebugApp>>> installResult: $result")
                                    // A result of 0 exits the whole app, presumably so the new
                                    // plugin is picked up on the next start; any other code leaves
                                    // the app running.
                                    if (result == 0) {
                                        ActivityStack.exitApp()
                                    }
                                }
                            }
                        }

                        button("主动触发Crash上报到 Bugly") {
                            onClick {
                                get<CrashReporter2>().testNativeCrash()
                            }
                        }

                        val uriInput = editText {
                            hint = "Debug"
                            setText(settings.getExtra("debug", "uri"))
                        }

                        // Prefilled with a sample route so the jump button below works without
                        // typing.
                        val startLowCaseInput = editText {
                            hint = "Start标准协议: start://router.example/xxx?xxx"
                            setText("start://router.example/evvivo?module=common&jsPage=/act_center")
                        }

                        button {
                            text = "Start路由跳转测试"
                            onClick {
                                val startProtocolUrl = startLowCaseInput.text.toString()
                                // Passes the raw text, so an empty or malformed field goes
                                // straight to the router unchanged.
                                StartRouter.navigate(activity, startProtocolUrl)
                            }
                        }

                        // The handler snapshots every field first, then checks for the skip-speed
                        // early exit, then writes settings and storage, and only at the end
                        // compares env, URI and tags against stored values to decide whether to
                        // show the restart-style alert.
                        positiveButton(R.string.ok) {
                            val selectedEnvIdx = envType.selectedItemPosition
                            val region = regionInput.text.toString()
                            val tags = tagsInput.text.toString()
                            val cgs = cgsInput.text.toString()
                            val proxy = proxyInput.text.toString()
                            val gpu = gpuInput.text.toString()
                            val cpu = cpuInput.text.toString()
                            // An empty field becomes 0, and 0 later means "don't write", so
                            // clearing the field keeps the previously saved resolution instead of
                            // erasing it; the same holds for fps.
                            val resolution = if (resolutionInput.text.isEmpty()) 0 else Integer.parseInt(resolutionInput.text.toString())
                            val fps = if (fpsInput.text.isEmpty()) 0 else Integer.parseInt(fpsInput.text.toString())
                            val maxBitrate = maxBitrateInput.text.toString()
                            val latency = latencyInput.text.toString()
                            val bandwidth = bandwidthInput.text.toString()
                            val cmdLine = commandLineInput.text.toString()
                            val debugUri = uriInput.text.toString()

                            val videoViewId = videoViewGroup.checkedRadioButtonId
                            val codecId = codecRadioGroup.checkedRadioButtonId
                            val gameViewId = gameViewGroup.checkedRadioButtonId
                            val dropFrameId = dropFrameGroup.checkedRadioButtonId
                            val installID = installExceptionRadioGroup.checkedRadioButtonId

                            // Skipping the speed test requires a concrete region. With an empty or
                            // "AUTO" region the handler resets skip_speed_test to false and
                            // returns before any other field is saved.
                            if (skipSpeed.isChecked) {
                                if (region.isEmpty() || region == "AUTO") {
                                    currentToast?.cancel()
                                    currentToast = CustomToastBuilder(
                                        activity.applicationContext,
                                        R.layout.layout_custom_toast,
                                        Toast.LENGTH_LONG
                                    ).setTextRes(R.string.skip_speed_test_with_auto_region).build().show()
                                    storage.putBoolean("skip_speed_test", false)
                                    return@positiveButton
                                }
                                // Fixed net-test figures stand in for a measured speed test when
                                // it is skipped.
                                settings.putExtra("game", "net_test_upload", "10000000")
                                settings.putExtra("game", "net_test_download", "100000000")
                                settings.putExtra("game", "net_test_latency", "3")
                            } else {
                                // Empty strings clear the fixed figures, so an unchecked box
                                // removes the values an earlier save wrote.
                                settings.putExtra("game", "net_test_upload", "")
                                settings.putExtra("game", "net_test_download", "")
                                settings.putExtra("game", "net_test_latency", "")
                            }

                            settings.putExtra("setting", "region", region)
                            settings.putExtra("game", "cgs_ip", cgs)
                            settings.putExtra("game", "proxy_ip", proxy)
                            settings.putExtra("game", "gpu", gpu)
                            settings.putExtra("game", "cpu", cpu)
                            // The proxy port is set only together with a proxy address and is
                            // cleared when the proxy field is empty.
                            settings.putExtra("game", "proxy_port", if (proxy.isNotEmpty()) "20006" else "")
                            // See the empty-means-0 rule above: typing 0 leaves the old value in
                            // place rather than storing 0.
                            if (resolution != 0) {
                                settings.putExtra("user_debug", "resolution", resolution.toString())
                            }
                            if (fps != 0) {
                                settings.putExtra("user_debug", "fps", fps.toString())
                            }
                            settings.putExtra("game", "net_max_bitrate", maxBitrate)
                            // Only a positive number is kept: "250" stores 250, while "0" or an
                            // empty field stores -1, the sentinel the field reader treats as
                            // unset.
                            storage.putInt("override_latency",
                                if (latency.isNotEmpty() && Integer.parseInt(latency) > 0)
                                    Integer.parseInt(latency) else -1)
                            storage.putInt("override_bandwidth",
                                if (bandwidth.isNotEmpty() && Integer.parseInt(bandwidth) > 0)
                                    Integer.parseInt(bandwidth) else -1)
                            settings.putExtra("game", "cmd_line", cmdLine)
                            // Written here only after the region check passed, so a stored true
                            // always goes with a non-AUTO region.
                            storage.putBoolean("skip_speed_test", skipSpeed.isChecked)
                            settings.putExtra("game", "ignore_maintain",
                                if (maintainBox.isChecked) "1" else "0")
                            settings.putExtra("game", "adaptive_enabled",
                                if (adaptive.isChecked) "1" else "0")
                            settings.putExtra("debug", "dump_es", if (dumpStream.isChecked) "1" else "0")

                            // Checked ids with no branch, such as -1 when nothing is selected,
                            // leave the stored value untouched.
                            when (videoViewId) {
                                1 -> storage.putInt("video_play_view_mode", 1)
                                2 -> storage.putInt("video_play_view_mode", 2)
                            }

                            // Each id maps to the same string the reader above matches, so a
                            // save-then-reopen round trip selects the same button.
                            when (codecId) {
                                1 -> settings.putExtra("user_debug", "video_codec", "h264")
                                2 -> settings.putExtra("user_debug", "video_codec", "h265")
                                3 -> settings.putExtra("user_debug", "video_codec", "auto")
                            }

                            when (gameViewId) {
                                1 -> settings.putExtra("user_debug", "view_mode", "surface_view")
                                2 -> settings.putExtra("user_debug", "view_mode", "texture_view")
                                3 -> settings.putExtra("user_debug", "view_mode", "auto")
                            }

                            when (dropFrameId) {
                                1 -> settings.putExtra("user_debug", "drop_frame", "true")
                                2 -> settings.putExtra("user_debug", "drop_frame", "false")
                                3 -> settings.putExtra("user_debug", "drop_frame", "auto")
                            }

                            when (installID) {
                                1 -> storage.putInt("plugin_test_setting", 1)
                                2 -> storage.putInt("plugin_test_setting", 2)
                                3 -> storage.putInt("plugin_test_setting", 3)
                            }

                            settings.putExtra("game", "force_support_mouse_mode",
                                if (mouseSupport.isChecked) "1" else "0")
                            settings.putExtra("setting", "evvivo_debug",
                                if (evvivoDebugMode.isChecked) "1" else "0")
                            settings.putExtra("setting", "force_evvivo_test",
                                if (forceEvvivoTest.isChecked) "1" else "0")

                            storage.putBoolean("leak_canary_switch", leakCanarySwitch.isChecked)
                            storage.putBoolean(privateDialogKey, privateDialogSwitch.isChecked)
                            storage.putBoolean(preGameZoneKey, preGameZoneSwitch.isChecked)

                            settings.putExtra("game", "connect_cgs_directly",
                                if (connectCgsDirectly.isChecked) "1" else "0")
                            settings.putExtra("game", "connect_cgs_directly_ex",
                                if (connectCgsDirectlyEx.isChecked) "1" else "0")
                            settings.putExtra("game", "encrypt_negotiate_on",
                                if (encryptNegotiate.isChecked) "1" else "0")

                            // Compares against storage before any clear, so the check sees the
                            // environment that was active when the dialog opened.
                            val changeEnv = selectedEnvIdx != storage.getInt("envType", BuildConfig.ENV_TYPE)
                            val resetDebugUri = debugUri != settings.getExtra("debug", "uri")
                            val gameTags = settings.getExtra("game", "game_tags")
                            // Tags count as changed when a non-empty value differs from the stored
                            // one, or when the field was emptied while something was stored. For
                            // example, stored "a" with field "" is a change and writes "", while
                            // stored null or "" with field "" is not.
                            val changeGameTags = (tags.isNotEmpty() && tags != gameTags) ||
                                    (tags.isEmpty() && !gameTags.isNullOrEmpty())

                            // game_tags is written only on a change, and the alert is shown once
                            // however many of the three conditions hold.
                            if (changeEnv || resetDebugUri || changeGameTags) {
                                if (changeGameTags) {
                                    settings.putExtra("game", "game_tags", tags)
                                }
                                if (changeEnv) {
                                    // clear() runs after this handler's other storage writes
                                    // above, and envType is written again immediately so the new
                                    // index is kept.
                                    storage.clear()
                                    storage.putInt("envType", selectedEnvIdx)
                                }
                                if (resetDebugUri) {
                                    settings.putExtra("debug", "uri", debugUri)
                                }
                                // The builder block is empty, so the alert only shows the
                                // env-change message with a single OK button and does no extra
                                // work.
                                CustomAlertBuilder(
                                    activity,
                                    R.layout.layout_custom_alert_tv,
                                    R.style.AlertDialog, -1, -1
                                ).setMessageRes(R.string.alert_change_env).setFirstTextRes(R.string.ok)
                                    .setDialogPriority(DialogClearReason.USER_CLICK)
                                    .apply {

                                    }.build().show()
                            }
                        }

                        // An empty negative handler just dismisses the dialog, so nothing typed is
                        // saved.
                        negativeButton(R.string.cancel) {}
                    }
                }
            }
        }.show()
    }

    /**
     * Storage keys shared by the dialog's read and write paths; changing a value here moves the
     * flag to a new key, and the old stored value would no longer be read.
     */
    val privateDialogKey = "private_dialog_force_show"
    val preGameZoneKey = "pre_game_zone"

    /**
     * 局域网搜索debug后台
     */
    private fun getDebugServer(context: Context): String {

        // The network type chooses which interface getIpAndMask reports on; with no address the
        // scan returns "" at once, which the caller treats as failure.
        val network = NetworkUtils.getNetworkType(context)
        val ipAndMask = NetworkUtils.getIpAndMask(context, network) ?: return ""

        val ip = ipAndMask.first
        // Five threads bound how many probes run at once, so at most five requests are in flight
        // at any time.
        val executor = Executors.newFixedThreadPool(5)
        val tasks = ArrayList<Callable<String>>()
        // Hosts 2 through 254 make 253 probes and skip .0, .1 and .255.
        for (i in 2..254) {
            tasks.add(Callable {
                val peerAddr = "${ip.take(ip.indexOfLast { it == '.' })}.$i"
                // Both timeouts are 1000 ms, which bounds how long a silent host holds one of the
                // five threads.
                val response = HttpUtil.getWithTimeout("http://$peerAddr/knock", 1000, 1000)
                // Only an exact "who's there" reply marks a debug server; any other body or a null
                // response yields "".
                return@Callable if (response != null && response == "who's there") peerAddr else ""
            })
        }

        // 并发探测局域网地址
        val result = executor.invokeAll(tasks)
        // invokeAll has already waited for every task, so shutdown here only releases the threads
        // and cancels nothing.
        executor.shutdown()

        // 只要找到一个ip在探测地址集合里面，则返回即可
        var selectAddr: Future<String>? = null
        // Futures are in task order, so when several servers answer, the one with the lowest last
        // octet wins.
        for (res in result) if (!res.get().isNullOrEmpty()) {
            selectAddr = res
            break
        }

        // Returns "" when no probe matched, which matches the empty-string failure value used
        // elsewhere in this method.
        return if (selectAddr == null) "" else {
            selectAddr.get() ?: ""
        }
    }

    /**
     * Builds a multi-line status text from the application's plugin install and load result maps,
     * starting from a string resource and appending process, device and version lines. The -1 and
     * "-" starting values stay in place for any part that has no data.
     */
    fun buildDeviceInfo(context: Context): String {
        // isNewPlugin and isLastPlugin decide which of the plugin sections below are printed, and
        // both start false so a failed parse prints neither.
        var isNewPlugin = false
        var installDuration = -1L
        var localCode = -1

        var loadCode = -1
        var loadDuration = -1L
        var lastSoResult = "-"
        var lastDexResult = "-"
        var lastResourceResult = "-"
        var isLastPlugin = false
        // The load result is only read once the install result has been parsed
        try {
            // The cast assumes the app context is a CoreApplication; any failure here or in
            // parsing lands in the catch below.
            val localMap = (ActivityStack.appContext as CoreApplication).installResult
            val localResult = PluginInstallReporter.parseStateFromMap(localMap)
            localCode = localResult.state
            installDuration = localResult.duration
            // A parsed state of -1 means the map held no install record, so a fresh-install
            // section is shown only for real results.
            isNewPlugin = localCode != -1

            val oldLocalMap = (ActivityStack.appContext as CoreApplication).loadResult
            val myResult = PluginInstallReporter.parseStateFromMap(oldLocalMap)
            loadCode = myResult.state
            loadDuration = myResult.duration
            // Same -1 convention for the load record, which controls the old-plugin section.
            isLastPlugin = loadCode != -1

            // Each load code sets the dex, so and resource texts together. Codes 0 to 3 give
            // per-part success or failure (for example, 2 means dex succeeded and so and resources
            // failed), codes 4 to 10 apply one reason to all three, and any other code shows "-".
            when (loadCode) {
                0 -> {
                    lastSoResult = "成功"
                    lastDexResult = "成功"
                    lastResourceResult = "成功"
                }
                1 -> {
                    lastSoResult = "失败"
                    lastDexResult = "失败"
                    lastResourceResult = "失败"
                }
                2 -> {
                    lastSoResult = "失败"
                    lastDexResult = "成功"
                    lastResourceResult = "失败"
                }
                3 -> {
                    lastSoResult = "成功"
                    lastDexResult = "成功"
                    lastResourceResult = "失败"
                }
                4 -> {
                    lastSoResult = "无插件包"
                    lastDexResult = "无插件包"
                    lastResourceResult = "无插件包"
                }
                5 -> {
                    lastSoResult = "Crash降级"
                    lastDexResult = "Crash降级"
                    lastResourceResult = "Crash降级"
                }
                6 -> {
                    lastSoResult = "强制删除版本"
                    lastDexResult = "强制删除版本"
                    lastResourceResult = "强制删除版本"
                }
                7 -> {
                    lastSoResult = "加载异常"
                    lastDexResult = "加载异常"
                    lastResourceResult = "加载异常"
                }
                8 -> {
                    lastSoResult = "无MD5文件(说明有包但未安装)"
                    lastDexResult = "无MD5文件(说明有包但未安装)"
                    lastResourceResult = "无MD5文件(说明有包但未安装)"
                }
                9 -> {
                    lastSoResult = "文件格式不合法"
                    lastDexResult = "文件格式不合法"
                    lastResourceResult = "文件格式不合法"
                }
                10 -> {
                    lastSoResult = "包不合法"
                    lastDexResult = "包不合法"
                    lastResourceResult = "包不合法"
                }
                else -> {
                    lastSoResult = "-"
                    lastDexResult = "-"
                    lastResourceResult = "-"
                }
            }
        } catch (e: Exception) {
            // Resets the load fields so an exception suppresses the old-plugin section and shows
            // "-" instead of partial results.
            lastDexResult = "-"
            lastResourceResult = "-"
            isLastPlugin = false
            loadDuration = -1
        }

        val curVersion = AppEnvUtils.instance.currentVersionName
        val pid = Process.myPid()
        // The pid and SDK level are appended after the resource's lead text.
        val tips = StringBuilder(context.getString(R.string.test_app_tips))
            .append("\n——进程ID: $pid ,系统版本: ${Build.VERSION.SDK_INT}")
        tips.append("\n——品牌: ${TvDeviceUtil.getBrand()} ,型号: ${TvDeviceUtil.getModel(context)} ,机芯: ${TvDeviceUtil.getSolution(context)}")

        tips.append("\n——宿主App版本: $curVersion")
        // Prints the plugin version when either record exists and it differs from the host
        // version.
        if (isLastPlugin || isNewPlugin) {
            var lastVersion = CoreApplication.INSTANCE.pluginVersionName
            // With no version name, load code 8 (package present without an MD5 file) reports an
            // uninstalled package, and every other code reports an installed but not yet loaded
            // plugin.
            if (lastVersion.isNullOrEmpty()) {
                if (loadCode == 8) {
                    lastVersion = "插件包存在，暂未安装"
                } else {
                    lastVersion = "插件已安装成功，暂未加载"
                }
            }

            // The line is skipped when the plugin reports the same version name as the host app.
            if (curVersion != lastVersion) {
                tips.append("\n>>[老插件]版本: $lastVersion")
            }
        }
        // The load section repeats the per-part texts chosen by the when block above, with the
        // duration as recorded, or -1 when unknown.
        if (isLastPlugin) {
            tips.append("\n>>[老插件]加载时间: $loadDuration")
            tips.append("\n>>[老插件]Dex加载结果: $lastDexResult")
            tips.append("\n>>[老插件]So加载结果: $lastSoResult")
            tips.append("\n>>[老插件]资源加载结果: $lastResourceResult")
        }
        // The install section needs a real install record and a duration above 4: a duration of 3
        // suppresses it even when a state was parsed.
        if (isNewPlugin && installDuration > 4) {
            // Install codes 0 to 6 have labels here, and any other code is printed as its plain
            // number.
            val installResult = when (localCode) {
                0 -> "成功"
                1 -> "已经安装"
                2 -> "Dex失败"
                3 -> "So失败"
                4 -> "MD5文件创建失败"
                5 -> "无存储空间"
                6 -> "MD5文件创建异常"
                else -> localCode.toString()
            }

            tips.append("\n==[新插件]安装时间: $installDuration")
            tips.append("\n==[新插件]安装结果: $installResult")
        }
        // The caller gets plain text with "\n" separators and no trailing newline.
        return tips.toString()
    }
}

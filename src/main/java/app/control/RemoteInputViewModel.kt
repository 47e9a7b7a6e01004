/*
 * Keeps the observable state behind a controller-connection and remote-input screen in step with
 * the input component. onGameInfo seeds it from a game's info: controller count, extension flags,
 * LAN control, key conversion and display strings. refreshNetworkStatus and run fill in the
 * network name and the QR content, and each successful QR fetch re-posts this instance on the work
 * handler, so the refresh repeats until cancelQrRefresh or requestQrCode removes it. Plug events
 * reach onControllerPlugged, which records the last connect mode in StorageApi, builds a toast and
 * posts EventDevicePlugin. changeScene and setControlMode pick an InputMode per scene id and apply
 * it.
 */
package app.control

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.tencent.start.R
import com.tencent.start.common.utils.NetworkUtils
import com.tencent.start.component.InputComponent
import com.tencent.start.gameadapter.StartTVLayout
import com.tencent.start.sdk.CGStartMiniProgramQrCodeListener
import app.log.Logger2
import app.layout.StartTVLayoutFactory
import app.adapter.res.AppChannelConfig
import app.event2.EventDevicePlugin
import app.game.info.GameInfo
import app.input.UserSession
import app.input2.DeviceType
import app.input2.GamepadMapper
import app.input2.GamepadSlot
import app.input2.InputMode
import app.login2.GameCallback
import app.network.OperationConfigManager
import app.network.OperationConfigManager.GamepadGuide
import app.report.event.StorageApi
import app.report2.EventReporter
import app.threading.ThreadHelper
import app.toast.StartToastComponent2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * The instance is itself the Runnable posted to the work handler, so removeCallbacks(this) in
 * requestQrCode and cancelQrRefresh targets exactly the pending QR refresh.
 */
open class RemoteInputViewModel(open val applicationContext: Context): GameCallback, Runnable, KoinComponent  {
    companion object {
        // 存储值：0-未连接，1-手机，2-实体设备
        const val KEY_LAST_CONNECT_UNDER_LAN_GAMEPAD = "last_connect_under_lan_gamepad"
        /**
         * Read and written when LAN control is unsupported; this class only ever writes 2 to it.
         */
        const val KEY_LAST_CONNECT_UNDER_GAMEPAD = "last_connect_under_gamepad"
        /**
         * Written with 2 for a SysControl plug-in and 1 for a LanControl plug-in in keyboard mode;
         * it is not read in this class.
         */
        const val KEY_LAST_CONNECT_UNDER_KEYBOARD = "last_connect_under_keyboard"

        const val SCENE_MODE_NONE = 0
        const val SCENE_MODE_ONE = 1
        const val SCENE_MODE_TWO = 2
    }

    /**
     * Resolved eagerly at construction through getKoin().get(), while inputComponent below is
     * resolved lazily by inject() on first access.
     */
    val remoteDeviceRepository: OperationConfigManager = getKoin().get()
    val inputComponent: InputComponent by inject()

    /**
     * Set true only on Android P and above when on the Wi-Fi path without fine location
     * permission; updateNetworkName and the non-Wi-Fi path clear it.
     */
    val wifiPermissionNeeded = ObservableBoolean(false)
    val networkName = ObservableField<String>("")
    val qrCodeContent = ObservableField<String>()
    /**
     * Starts as the loading image and switches to the need-network image only in display mode 2.
     */
    val qrImageRes = ObservableField<Int>(R.drawable.ic_remote_input_qr_loading)
    val nowIs24Wifi = ObservableBoolean(false)
    val networkTips = ObservableField<String>("")

    /**
     * Stays at 1 until onGameInfo sets it; updatePlayerSlots indexes four-element arrays with it,
     * so it must not exceed 4 there.
     */
    var maxControllerCount = 1
    var gameId = ""

    // 游戏场景id
    var sceneId = -1

    // 控制教程
    val extraGuideVisible = ObservableBoolean(false)
    val showGuide = ObservableBoolean(false)
    val controlGuideVisible = ObservableBoolean(true)
    val hideMenuEntry = ObservableBoolean(false)
    val showLongPressBuy = ObservableBoolean(false)
    var currentDeviceInfo: GamepadGuide? = null


    var sceneMode = SCENE_MODE_NONE
    /**
     * Derived in onGameInfo as keyConvertValue being non-empty.
     */
    var keyConvertEnabled = false
    var keyConvertValue = ""

    /**
     * Set true by setControlMode when the layout declines events for the scene, and reset at the
     * start of each changeScene.
     */
    var sceneSwitched = false
    val sceneNoPlugin = ObservableBoolean(false)

    val lobbyLaunch = ObservableBoolean(false)
    val forceLanControl = ObservableBoolean(false)

    /**
     * These three flags come from substring matches on the game's extensionType;
     * simpleMouseExtension forces SimulateMouse in getControlMode.
     */
    var extensionAhead = false
    var hotReverseExtension = false
    var simpleMouseExtension = false

    /**
     * Wall-clock milliseconds taken when onGameInfo runs.
     */
    var startTime = 0L
    var mouseSource = 0

    // 手柄连接状态文案
    val noGamepadText = ObservableField<String>()
    val gamepadFoundText = ObservableField<String>()
    val connectGamepadText = ObservableField<String>()
    val connectTips = ObservableField<String>()
    // 插入usb
    val deviceInsertUsbText = ObservableField<String>()
    // 进入蓝牙设置
    val deviceEnterBlueText = ObservableField<String>()

    // 手柄连接教程
    val guideImage = ObservableField<String>()
    val guideText = ObservableField<String>()

    val networkAvailable = ObservableBoolean(false)
    /**
     * When false, SysControl plug events raise no toast and game_type cannot be reported as "2".
     */
    val sysControlAllowed = ObservableBoolean(false)
    val keyboardMode = ObservableBoolean(false)
    val lanControlSupported = ObservableBoolean(false)
    val keyboardSwitchable = ObservableBoolean(false)
    // 模拟鼠标
    val simulateMouseEnabled = ObservableBoolean(false)
    // 控制状态
    val statusText = ObservableField<String>()
    val guideEnabled = ObservableBoolean(true)
    // 多手柄支持
    val multiPlayerTwo = ObservableBoolean(false)
    val multiPlayerThree = ObservableBoolean(false)
    val multiPlayerFour = ObservableBoolean(false)

    val player1Status = ObservableField<String>()
    val player2Status = ObservableField<String>()
    val player3Status = ObservableField<String>()
    val player4Status = ObservableField<String>()
    val player1Detail = ObservableField<String>()
    val player2Detail = ObservableField<String>()
    val player3Detail = ObservableField<String>()
    val player4Detail = ObservableField<String>()

    val gamepadIcon = ObservableField<Int>()
    val playerCountText = ObservableField<String>()
    val connectedDevicesPresent = ObservableBoolean(false)

    val extraDeviceVisible = ObservableBoolean(false)
    val startGameText = ObservableField<String>()
    val connectHintText = ObservableField<String>()
    /**
     * Set true only for TV or handheld builds or a custom supply id, and never cleared here; while
     * true it keeps guideVisibleFlag from being turned on.
     */
    val networkReady = ObservableBoolean(false)
    val networkTipsVisible = ObservableBoolean(false)
    val guideVisibleFlag = ObservableBoolean(true)
    val deviceStatusText = ObservableField<String>()

    /**
     * Picks the storage key by lanControlSupported, so it must run after onGameInfo has set that
     * flag; returns 0 when nothing is stored.
     */
    open fun readLastConnectMode(): Int {
        val store = getKoin().get<StorageApi>()
        return if (lanControlSupported.get()) {
            store.getInt(
                KEY_LAST_CONNECT_UNDER_LAN_GAMEPAD, 0
            )
        } else {
            store.getInt(
                KEY_LAST_CONNECT_UNDER_GAMEPAD, 0
            )
        }
    }

    /**
     * Counts only GamePad devices, unlike getGameDeviceCount; checkControlMode uses it to tell a
     * physical pad (2) from a phone controller (1).
     */
    open fun isGamePadConnected(): Boolean {
        val gamepadCount = inputComponent.getDeviceCount(DeviceType.GamePad)
        return gamepadCount > 0
    }

    /**
     * Display mode 2 always gets the hotspot tips, the need-network QR image and the inner network
     * label, whatever the network type. Otherwise type 1 takes the Wi-Fi SSID path and any other
     * type is labelled as ethernet. Tips become visible for any nonzero mode and are never hidden
     * here.
     */
    open fun refreshNetworkStatus() {
        if (AppChannelConfig.getDisplayMode2() == 2) {
            networkTips.set(applicationContext.getString(R.string.remote_input_connect_hotpot))
        } else {
            networkTips.set(applicationContext.getString(R.string.remote_input_scan_qr_code_network_tips_title,
                AppChannelConfig.getDisplayModeName(applicationContext)))
        }
        if (AppChannelConfig.getDisplayMode2() != 0) {
            networkTipsVisible.set(true)
        }

        val networkType = NetworkUtils.getNetworkType(applicationContext)
        if (AppChannelConfig.getDisplayMode2() == 2) {
            qrImageRes.set(R.drawable.ic_remote_input_qr_need_net)
            networkName.set(applicationContext.getString(R.string.net_type_inner))
        } else if (networkType == 1) {
            val hasPermission =
                ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            // Below Android P the SSID is read without asking for location permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !hasPermission) {
                wifiPermissionNeeded.set(true)
            } else {
                updateNetworkName()
            }
        } else {
            wifiPermissionNeeded.set(false)
            networkName.set(applicationContext.getString(R.string.net_type_ethernet))
        }
        if (AppChannelConfig.isTvOrHandheldBuild() || AppChannelConfig.isCustomSupplyId()) {
            networkReady.set(true)
        }
    }

    /**
     * Reports before anything is stored, so the parameters reflect the mode saved by earlier
     * calls. With no game device it returns false after choosing guide visibility from the stored
     * mode; with devices it records the mode and returns true. Example: LAN supported and stored 0
     * shows the guide and clears guideVisibleFlag; stored 1 shows the control guide; stored 2
     * hides it.
     */
    fun checkControlMode(): Boolean {
        EventReporter.reportError(28106, 0, buildReportParams())

        val count = inputComponent.getGameDeviceCount()
        if (count == 0) {
            if (isLanControlSupported()) {
                when(readLastConnectMode()){
                    0 -> {
                        showGuide.set(true)
                        guideVisibleFlag.set(false)
                    }
                    1 -> setGuideVisible(true)
                    2 -> setGuideVisible(false)
                }
            } else {
                setGuideVisible(false)
                if (readLastConnectMode() == 0) {
                    showGuide.set(true)
                    guideVisibleFlag.set(false)
                }
            }
            // Keyboard mode or a ready network overrides whatever guideVisibleFlag the branches
            // above set.
            if (keyboardMode.get() || networkReady.get()) {
                guideVisibleFlag.set(false)
            }
            return false
        } else {
            // With devices present, the control guide simply mirrors LAN support.
            setGuideVisible(isLanControlSupported())
            //连上了游戏手柄
            val store = getKoin().get<StorageApi>()
            if (isLanControlSupported()) {
                // Game devices exist, so any GamePad means a physical pad (2); otherwise the
                // device is taken to be the phone controller (1). Without LAN support, 2 is always
                // stored.
                if (isGamePadConnected()) {
                    store.putInt(
                        KEY_LAST_CONNECT_UNDER_LAN_GAMEPAD,
                        2
                    )
                } else {
                    store.putInt(
                        KEY_LAST_CONNECT_UNDER_LAN_GAMEPAD,
                        1
                    )
                }
            } else {
                store.putInt(
                    KEY_LAST_CONNECT_UNDER_GAMEPAD,
                    2
                )
            }
            return true
        }
    }

    /**
     * Removes any pending refresh and runs once on the caller's thread, so the refresh period
     * restarts from this call instead of stacking a second posted run.
     */
    fun requestQrCode() {
        Logger2.info(" RemoteInput request qr code")
        ThreadHelper.getWorkHandler().removeCallbacks(this)
        run()
    }

    /**
     * Clears the permission flag before reading the SSID, so callers use it only once the SSID can
     * be read.
     */
    fun updateNetworkName() {
        wifiPermissionNeeded.set(false)
        val name = NetworkUtils.getWifiSsid(applicationContext)
        networkName.set(name)
    }

    fun cancelQrRefresh() {
        ThreadHelper.getWorkHandler().removeCallbacks(this)
    }

    /**
     * True only in keyboard mode with at least one game device.
     */
    fun hasValidDevices(): Boolean = keyboardMode.get() && inputComponent.getGameDeviceCount() > 0

    /**
     * Builds an (address, second value) pair: hotspot mode uses the hotspot IP with 0, other modes
     * ask for the connection info of the current network type. A null at either step returns
     * without posting anything, which ends the refresh chain. The QR is requested only when the
     * LAN port is nonzero, on the IO dispatcher in GlobalScope, so the request is not tied to any
     * lifecycle.
     */
    override fun run() {
        val connInfo =  if (AppChannelConfig.getDisplayMode2() == 2) {
            val ip = NetworkUtils.getHotspotIp() ?: return
            Pair(ip, 0)
        } else {
            val networkType = NetworkUtils.getNetworkType(applicationContext)
            NetworkUtils.getConnectionInfo(applicationContext, networkType)
        }
        connInfo ?: return
        // The hotspot path passes 0 as the second value, so this flag is always false there.
        nowIs24Wifi.set(connInfo.second in 2401..2499)
        val compt = getKoin().get<InputComponent>()
        val userSession: UserSession = getKoin().get()
        if (compt.getLanPort() != 0) {
            GlobalScope.launch(Dispatchers.IO) {
                Logger2.info("getMiniProgramQrCode ip: ${connInfo.first}, port: ${compt.getLanPort()}")
                // Sends the address, the LAN port, the current network name ("" if unset), gameId
                // and the user id, which falls back to "unknown" when no user is loaded.
                compt.getStartSdk().getMiniProgramQrCode(
                    connInfo.first,
                    compt.getLanPort(),
                    networkName.get() ?: "",
                    gameId,
                    userSession.userLiveData.value?.userId ?: "unknown",
                    object : CGStartMiniProgramQrCodeListener {
                        // Keeps the text after the first comma; for "a,b,c" it stores "b". A code
                        // without a comma throws inside runCatching, so nothing is stored and no
                        // refresh is posted. The next run is posted timeSec seconds later; timeSec
                        // 60 gives 60000 ms, and the 1000L factor keeps the product a Long.
                        override fun onSuccess(timeSec: Int, qrCode: String) {
                            runCatching {
                                qrCodeContent.set(qrCode.split(',')[1])
                                ThreadHelper.getWorkHandler().postDelayed(this@RemoteInputViewModel,
                                    timeSec * 1000L)
                            }
                        }

                        // Nothing is posted on error, so refreshing stops until requestQrCode is
                        // called again.
                        override fun onError(errorCode: Int, errorSubCode: Int, errorExtra: Int) {

                        }
                    })
            }

        }
    }

    /**
     * && binds tighter than ||, so a GamePad is always allowed, a LanControl only with LAN
     * support, and every other type never.
     */
    open fun isDeviceAllowed(userDevice: GamepadMapper): Boolean {
        return userDevice.controlType == DeviceType.GamePad || userDevice.controlType == DeviceType.LanControl && isLanControlSupported()
    }

    open fun isLanControlSupported(): Boolean = lanControlSupported.get()

    /**
     * last_device reports stored mode 2 as "3" in keyboard mode and any unknown value as "0".
     * game_type is "2" when system control is allowed, else "1" or "0" by keyboard mode.
     * valid_count counts game devices, while total_count sums all three device types.
     */
    fun buildReportParams(): Map<String, String> {
        val lastConnectMode = readLastConnectMode()
        val lastDevice = when(lastConnectMode) {
            0 -> "0"
            1 -> "1"
            2 -> if (keyboardMode.get()) "3" else "2"
            else -> "0"
        }
        val isSupportMulti = if (maxControllerCount > 1) "1" else "0"
        val isLanControl = if (lanControlSupported.get()) "1" else "0"
        val gameType = if (!sysControlAllowed.get()) (if (keyboardMode.get()) "1" else "0") else "2"
        //全部入列设备数(包括无效手柄)
        val totalCount = inputComponent.getDeviceCount(DeviceType.GamePad) + inputComponent.getDeviceCount(DeviceType.LanControl) + inputComponent.getDeviceCount(DeviceType.SysControl)
        return hashMapOf(
            "last_device" to lastDevice,
            "multi_support" to isSupportMulti,
            "lan_support" to isLanControl,
            "game_type" to gameType,
            "game_id" to gameId,
            "valid_count" to inputComponent.getGameDeviceCount().toString(),
            "total_count" to totalCount.toString()
        )
    }

    /**
     * The device and player-link refreshes come first so every count read below reflects this
     * change. Storage is written only on plug-in, and the stored value depends on keyboard mode,
     * the device type and LAN support.
     */
    open fun onControllerPlugged(isPlugged: Boolean, name: String, type: DeviceType) {
        Logger2.info("onGameController ${if (isPlugged) "plug in" else "plug out"} $name type $type")
        inputComponent.refreshGameDevices()
        inputComponent.refreshPlayerLinks()

        var stateInfo: StartToastComponent2? = null
        if (isPlugged) {
            var store = getKoin().get<StorageApi>()
            if (keyboardMode.get()) {
                if (DeviceType.SysControl == type) {
                    //键鼠
                    store.putInt(KEY_LAST_CONNECT_UNDER_KEYBOARD, 2)
                } else if (isLanControlSupported() && DeviceType.LanControl == type) {
                    store.putInt(KEY_LAST_CONNECT_UNDER_KEYBOARD, 1)
                }
            } else {
                //此场景：键鼠被禁用
                if (DeviceType.GamePad == type) {
                    //手柄
                    if (isLanControlSupported()) {
                        store.putInt(KEY_LAST_CONNECT_UNDER_LAN_GAMEPAD, 2)
                    } else {
                        //手柄
                        store.putInt(KEY_LAST_CONNECT_UNDER_GAMEPAD, 2)
                    }
                } else if (isLanControlSupported() && DeviceType.LanControl == type) {
                    // 连上微信小游戏
                    store.putInt(KEY_LAST_CONNECT_UNDER_LAN_GAMEPAD, 1)
                }
            }
        }
        // The toast label depends on the device type; for LanControl it also depends on keyboard
        // mode.
        val deviceTypeString = when (type) {
            DeviceType.LanControl -> if (keyboardMode.get()) {
                applicationContext.getString(R.string.menu_virtual_mouse)
            } else {
                applicationContext.getString(R.string.menu_virtual_controller)
            }
            DeviceType.GamePad -> applicationContext.getString(R.string.hardware_game_controller)
            DeviceType.SysControl -> applicationContext.getString(R.string.mouse_keyboard)
            else -> applicationContext.getString(R.string.hardware_general)
        }
        val stateString = if (isPlugged) {
            applicationContext.getString(R.string.toast_already_connect)
        } else {
            applicationContext.getString(R.string.toast_already_disconnect)
        }


        // 连接提示教程
        setGuideVisible(type == DeviceType.LanControl)

        // 键鼠设备 并且 当前未开启键鼠，不做Toast提示
        if (!(type == DeviceType.SysControl && !sysControlAllowed.get())) {
            // The long-lived toast (duration Int.MAX_VALUE) with the extra instruction appears
            // only when a LAN controller leaves while other game devices remain in display mode 0;
            // every other case gets 2000.
            stateInfo = if (!isPlugged  && type == DeviceType.LanControl && inputComponent.getGameDeviceCount() > 0 &&
                AppChannelConfig.getDisplayMode2() == 0) {
                val content =
                    applicationContext.getString(R.string.remote_input_menu_connect_instruction_1)
                StartToastComponent2("${deviceTypeString}${name}${stateString}$content", duration = Int.MAX_VALUE)
            } else {
                StartToastComponent2("${deviceTypeString}${name}${stateString}", duration = 2000)
            }
        }

        Logger2.info("onGameControllerChange plugin = $isPlugged, getGameDeviceCount = ${inputComponent.getGameDeviceCount()}, maxControllerCount = $maxControllerCount")
        // showTips: a plug-in leaving 1 or 2 game devices. canStart: the last device removed, or
        // such a plug-in on a multi-controller game. Example: max 2 and a second pad plugged gives
        // count 2, so both are true; max 1 and a pad plugged gives showTips true and canStart
        // false.
        val showTips = isPlugged && (inputComponent.getGameDeviceCount() == 1 || inputComponent.getGameDeviceCount() == 2)
        var canStart = (!isPlugged && inputComponent.getGameDeviceCount() == 0) || (isPlugged && (inputComponent.getGameDeviceCount() == 1 || inputComponent.getGameDeviceCount() == 2) && maxControllerCount > 1)
        if (showTips) {
            showGuide.set(false)
        }

        // Posted on the default EventBus for whichever subscribers handle device plug events.
        EventBus.getDefault().post(
            EventDevicePlugin(
                isPlugged,
                showTips,
                canStart,
                type,
                stateInfo
            )
        )
    }

    /**
     * For each slot below maxControllerCount, it scans every link whose index equals the slot and
     * looks up the device by the link's key. It keeps only ready, allowed devices and joins their
     * config names. Slots at or beyond maxControllerCount are left as they were.
     */
    open fun updatePlayerSlots(
        userDevices: LinkedHashMap<Int, GamepadMapper>, links: HashMap<Int, GamepadSlot>) {
        // 初始化
        val statusFields = arrayOf(player1Status, player2Status, player3Status, player4Status)
        val detailFields = arrayOf(player1Detail, player2Detail, player3Detail, player4Detail)
        val playerNames = arrayOf(
            applicationContext.getString(R.string.device_manager_admin_player1),
            applicationContext.getString(R.string.device_manager_admin_player2),
            applicationContext.getString(R.string.device_manager_admin_player3),
            applicationContext.getString(R.string.device_manager_admin_player4)
        )
        for (index in 0 until maxControllerCount) {
            var deviceNames = ""
            links.forEach { entry ->
                if (entry.value.index == index) {
                    // 有效设备判断
                    val user = userDevices[entry.key]
                    if (user != null && user.isReady) {
                        if (isDeviceAllowed(user)) {
                            deviceNames += "${user.configName}, "
                        }
                    }
                }
            }
            if (deviceNames.isNotEmpty()) {
                statusFields[index].set(applicationContext.getString(R.string.device_connect_in_list_ok))
                // 去掉末尾的分隔符 ", "
                deviceNames = deviceNames.substring(0, deviceNames.length - 2)
                // HTML markup for the view: a white bold player name over grey device names for a
                // filled slot, and a grey name alone for a waiting slot.
                detailFields[index].set(
                    "<strong><font color='#FFFFFF'>${playerNames[index]}</font></strong><br><small>" +
                            "<font color='#B2B2B2'>${deviceNames}</font></small>"
                )
            } else {
                statusFields[index].set(applicationContext.getString(R.string.device_connect_in_list_wait))
                detailFields[index].set(
                    "<strong><font color='#B2B2B2'>${playerNames[index]}</font></strong>"
                )
            }
        }
    }

    /**
     * Hides the guide and re-enables guideVisibleFlag only when a mode has been stored and neither
     * keyboard mode nor a ready network blocks it. The control guide is hidden whenever LAN
     * control is unsupported.
     */
    fun updateGuideState() {
        showGuide.set(false)
        if (readLastConnectMode() != 0 && !keyboardMode.get() && !networkReady.get()) {
            guideVisibleFlag.set(true)
        }
        if (!lanControlSupported.get()) {
            controlGuideVisible.set(false)
        }
    }

    override fun onCodeChanged(code: Int) {}

    /**
     * Uses KeyboardConvert when a key_convert value was given, else GameDirect; the mode is set
     * before it is applied.
     */
    fun enterDirectConsumeMode() {
        Logger2.info("enterDirectConsumeMode")
        val mode = if (keyConvertEnabled) InputMode.KeyboardConvert else InputMode.GameDirect
        inputComponent.setInputMode(mode)
        inputComponent.applyInputMode()
    }

    /**
     * validDevices counts link entries, not ready devices. The hint text has three priorities:
     * over capacity first, then an unsupported SysControl device, then the default. With no links,
     * connectedDevicesPresent is cleared only without LAN support, so in LAN mode it keeps its
     * previous value. The player slots are refreshed last.
     */
    fun updateDeviceTips(userDevices: LinkedHashMap<Int, GamepadMapper>,
                       links: HashMap<Int, GamepadSlot>) {
        val validDevices = links.size
        playerCountText.set(
            if (maxControllerCount > 1) {
                applicationContext.getString(
                    R.string.remote_input_support_player,
                    maxControllerCount,
                    validDevices
                )
            } else {
                applicationContext.getString(
                    R.string.remote_input_support_one_player,
                    validDevices
                )
            }
        )

        var sysDeviceName = findSysControlName(userDevices)
        // 当前已连接手柄 > 最大连接手柄
        connectHintText.set(
            if (inputComponent.getGameDeviceCount() > maxControllerCount) {
                applicationContext.getString(R.string.device_connect_over_size, maxControllerCount)
            } else if (sysDeviceName.isNotEmpty()) {
                //不支持该系统控制设备
                if (sysDeviceName.length > 8) {
                    sysDeviceName = sysDeviceName.substring(0, 8)
                    sysDeviceName += "..."
                }
                applicationContext.getString(R.string.device_connect_invalid, sysDeviceName)
            } else {
                applicationContext.getString(R.string.device_connect_refer_right)
            }
        )
        if (validDevices == 0) {
            if (!isLanControlSupported()) {
                connectedDevicesPresent.set(false)
            }
        } else connectedDevicesPresent.set(true)
        updatePlayerSlots(userDevices, links)
    }


    /**
     * Returns the first ready SysControl name in the map's insertion order, or "" when there is
     * none.
     */
    open fun findSysControlName(userDevices: LinkedHashMap<Int, GamepadMapper>): String {
        for ((_, value) in userDevices) {
            if (value.controlType == DeviceType.SysControl && value.isReady) {
                return value.configName
            }
        }
        return ""
    }

    /**
     * Treated as a plug-in of the given device.
     */
    override fun onGameChanged(device: GamepadMapper) {
        onControllerPlugged(true, device.configName, device.controlType)
    }

    /**
     * Treated as an unplug of the given device.
     */
    override fun onGameSelected(device: GamepadMapper) {
        onControllerPlugged(false, device.configName, device.controlType)
    }

    /**
     * Refreshes the network status, then resets the per-game state. LAN control needs the
     * lan_control value above 0 and a display mode other than 4. The multi-player flags are only
     * ever set to true here.
     */
    open fun onGameInfo(gameInfo: GameInfo) {
        refreshNetworkStatus()
        startTime = System.currentTimeMillis()
        gameId = gameInfo.gameId
        maxControllerCount = gameInfo.maxControllerCount
        extensionAhead = gameInfo.extensionType.contains("plugin_ahead")
        hotReverseExtension = gameInfo.extensionType.contains("hot_reverse_plugin")
        simpleMouseExtension = gameInfo.extensionType.contains("simple_mouse")
        lobbyLaunch.set(gameInfo.getExtInt("game_launch_type") == 2)

        lanControlSupported.set(gameInfo.getExtInt("lan_control") > 0 &&
                AppChannelConfig.getDisplayMode2() != 4)
        simulateMouseEnabled.set(gameInfo.getExtInt("simulate_mouse") != 0)

        keyConvertValue = gameInfo.getExtString("key_convert")
        keyConvertEnabled = keyConvertValue.isNotEmpty()
        val controlTypeText = if (lanControlSupported.get()) {
            applicationContext.getString(R.string.phone_or_gamepad)
        } else {
            applicationContext.getString(R.string.hardware_game_controller)
        }
        statusText.set(applicationContext.getString(R.string.status_close))

        gamepadFoundText.set(applicationContext.getString(R.string.device_have_gamepad))
        noGamepadText.set(applicationContext.getString(R.string.device_have_no_gamepad))
        connectGamepadText.set(applicationContext.getString(R.string.device_connect_gamepad))
        connectTips.set(applicationContext.getString(R.string.remote_input_connect_tips, controlTypeText))
        deviceInsertUsbText.set(
            applicationContext.getString(
                R.string.device_connect_insert_usb,
                applicationContext.getString(R.string.hardware_game_controller),
                AppChannelConfig.getDisplayModeName(applicationContext)))
        deviceEnterBlueText.set(
            applicationContext.getString(
                R.string.device_connect_enter_blue,
                applicationContext.getString(R.string.hardware_game_controller),
                AppChannelConfig.getDisplayModeName(applicationContext)))
        startGameText.set(applicationContext.getString(R.string.start_game))
        connectHintText.set(applicationContext.getString(R.string.device_connect_refer_right))
        gamepadIcon.set(R.drawable.icon_inlist_gamepad)

        // Nested checks: a count of 3 sets the two- and three-player flags but not the four-player
        // flag.
        if (maxControllerCount >= 2) {
            multiPlayerTwo.set(true)
            if (maxControllerCount >= 3) {
                multiPlayerThree.set(true)
                if (maxControllerCount >= 4) {
                    multiPlayerFour.set(true)
                }
            }
        }

        // A null guide leaves the guide image and text null.
        currentDeviceInfo = remoteDeviceRepository.getGamepadGuide(applicationContext)
        guideImage.set(currentDeviceInfo?.image)
        guideText.set(currentDeviceInfo?.text)
    }

    /**
     * Only real scene ids act; 0, 888 and -1 leave the input mode untouched. VirtualConvert is
     * used when the layout accepts events for the scene. Otherwise sceneSwitched is marked and
     * getControlMode decides.
     */
    fun setControlMode(startLayout: StartTVLayout) {
        Logger2.info("setControlMode sceneId = $sceneId")
        if (sceneId != 0 && sceneId != 888 && sceneId != -1) {
            val mode = if (startLayout.shouldReceiveEvent(sceneId)) {
                InputMode.VirtualConvert
            } else {
                sceneSwitched = true
                getControlMode()
            }
            inputComponent.setInputMode(mode)
            inputComponent.applyInputMode()
        }
    }

    fun setGuideVisible(visible: Boolean) {
        controlGuideVisible.set(visible)
    }

    /**
     * The virtual layout is hidden and the flags are reset before branching. For other ids the
     * factory layout is added once, gets the extra data as its tag, and is handed to the input
     * component before setControlMode. A null layout only logs, so the layout stays hidden and the
     * mode is unchanged.
     */
    fun changeScene(sceneId: Int, extraData: String, virtualLayout: ViewGroup, activity: Activity) {
        Logger2.info("changeScene sceneId = $sceneId, extraData = $extraData")
        this.sceneId = sceneId
        //默认隐藏虚拟按键，0和888都判断协议
        virtualLayout.visibility = View.INVISIBLE
        sceneSwitched = false
        sceneNoPlugin.set(false)
        if (sceneId != 0 && sceneId != 888 && sceneId != -1) {
            val startLayout = StartTVLayoutFactory.createLayout(activity, gameId, sceneId)
            if (startLayout != null) {
                virtualLayout.visibility = View.VISIBLE
                if (!startLayout.isAttached) {
                    val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT)
                    startLayout.layoutParams = layoutParams
                    virtualLayout.addView(startLayout)
                }
                startLayout.layoutTag = extraData
                inputComponent.setStartLayout(startLayout)
                setControlMode(startLayout)
            } else {
                Logger2.error("Game $gameId unsupported scene data $sceneId-$extraData")
            }
        } else if (sceneId == 0 || sceneId == 888) {

            // operate_mode 0 uses the simulated mouse when enabled, hiding the cursor, and direct
            // mode otherwise. 1 enters direct mode. -1 from a parse failure, or any other value,
            // changes nothing.
            when (parseOperateMode(extraData)) {
                0 -> {
                    when {
                        simulateMouseEnabled.get() -> {
                            // 模拟鼠标
                            sceneNoPlugin.set(true)
                            inputComponent.setCursorVisible(false)
                            inputComponent.setInputMode(InputMode.SimulateMouse)
                        }
                        else -> {
                            enterDirectConsumeMode()
                        }
                    }
                }
                1 -> {
                    sceneSwitched = false
                    enterDirectConsumeMode()
                }
            }
        } else if (sceneId == -1) {
            // 空场景直接透传
            enterDirectConsumeMode()
        }
    }

    /**
     * Any failure is logged and turned into -1: malformed JSON, a non-object, a missing key (the
     * !! throws) or a non-integer value. For example {"operate_mode":1} gives 1.
     */
    private fun parseOperateMode(jsonString: String): Int {
        return runCatching {
            Json.parseToJsonElement(jsonString).jsonObject["operate_mode"]!!.jsonPrimitive.int
        }.onFailure {
            Logger2.logThrowable(it, "Error when parseOperateMode[$jsonString]: ${it.message}")
        }.getOrNull() ?: -1
    }

    /**
     * simpleMouseExtension wins first. Key conversion applies only when system control is allowed
     * or keyboard mode is on. Everything else falls back to GameDirect.
     */
    fun getControlMode(): InputMode {
        if (simpleMouseExtension) {
            return InputMode.SimulateMouse
        } else if (sysControlAllowed.get() || keyboardMode.get()) {
            if (keyConvertEnabled) {
                return InputMode.KeyboardConvert
            }
        }
        return InputMode.GameDirect
    }
}

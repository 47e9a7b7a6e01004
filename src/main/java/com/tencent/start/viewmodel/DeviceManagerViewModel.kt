/*
 * Maps the connected input devices to at most four player slots and publishes each slot's name,
 * icon and visibility as observable fields for data binding, along with which of six link-state
 * panels is shown. applyLinkState is the entry point. It calls mapGamePadPlayers to rebuild
 * playerInfos from inputComponent.devices, then picks a LinkState from the mapping result and the
 * stored last-device setting. updateUiForLinkState makes exactly one panel visible, switches the
 * input mode and sends a report. The selection methods (selectPlayerByView, setApi,
 * selectDeviceById, switchToControlDevice) all look players up in playerInfos, so they only find
 * anything after a mapping has run; they share currentDeviceId and selectedDeviceId. A separate
 * history keeps recent key codes and shows them as up to four icons.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.view.View
import app.core.device.ControlMode
import app.core.device.DeviceType
import app.core.device.InputDevice
import app.core.event.DeviceMapUpdatedEvent
import app.core.event.LastDeviceEvent
import app.game.info.GameInfo
import app.log.Logger2 as AppLogger
import com.tencent.start.R
import com.tencent.start.common.binding.DelegateCommand
import com.tencent.start.common.utils.KeyCodeDrawableMap
import com.tencent.start.common.utils.LimitedSizeLinkedList
import com.tencent.start.common.view.FastClickJudger
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.StartCGSettings

class DeviceManagerViewModel(instances: InstanceCollection) : BaseViewModel(instances) {

    companion object {
        const val STATE_IDLE = 0

        const val STATE_ACTIVE = 1

        const val STATE_PENDING = 2
    }

    /**
     * Id of the device under test. It is set by setApi, selectPlayerByView and
     * switchToControlDevice, and refreshCurrentDeviceSelection matches it against
     * PlayerInfo.playerId.
     */
    var currentDeviceId = 0
    /**
     * Looked up in inputComponent.devices when a device is selected; it is null when the id is not
     * in that map at that moment.
     */
    var currentDeviceDesc: String? = null
    /**
     * Passed to reporter.report, with 0 used when it is null; when it equals 0,
     * updateInvalidDeviceTips hides every unsupported-device tip.
     */
    var entrance = ObservableField(0)
    var deviceInfo = ObservableField<GameInfo>()
    var deviceFlag = ObservableField(false)
    // 当前连接状态字段
    var currentLinkState: LinkState = LinkState.NO_LINK_INTRODUCE
    /**
     * Compares ordinals, not enum values; getTag passes item.deviceType.ordinal.
     */
    private fun isKeyboardOrMouse(type: Int): Boolean {
        return type == DeviceType.KeyBoard.ordinal || type == DeviceType.Mouse.ordinal
    }

    /**
     * index is zero-based, so a limit of 2 accepts indices 0 and 1 only; a null limit places no
     * cap.
     */
    private fun isWithinMaxPlayers(index: Int): Boolean {
        val limit = maxPlayers.get()
        return if (limit != null) index <= (limit - 1) else true
    }

    /**
     * True as soon as any mapped player has playerType 3 or 4; false when playerInfos is empty.
     * During mapGamePadPlayers it only sees devices mapped earlier in the iteration.
     */
    private fun hasGamePadSlotAssigned(): Boolean {
        for ((_, info) in playerInfos) {
            val playerType = info.playerType
            if (playerType == 3 || playerType == 4) {
                return true
            }
        }
        return false
    }

    /**
     * 上报连接设备数量和状态
     */
    private fun reportConnectedDevices() {
        // Set by the first device that is connected, not DpadControl and supported by
        // inputComponent.
        var hasConnectedDevice = false
        // Entries below are written into the map that extraParams returns, and that map is then
        // passed to the reporter.
        val params = inputComponent.extraParams
        // Counts every device in the map, including unsupported and disconnected ones.
        params["connect_devices"] = inputComponent.devices.size.toString()
        // Adds one entry per device, keyed by the text "deviceId = <id>" and holding its device
        // type.
        inputComponent.devices.map { it.key to it.value }
            .forEach { (id, device) ->
                params["deviceId = $id"] = "${device.deviceType}"
            }
        // forEach is inline, so return@run leaves the whole run block and stops the scan at the
        // first match.
        run {
            inputComponent.devices.map { it.key to it.value }
                .forEach { (_, device) ->
                    if (device.isConnected && device.deviceType != DeviceType.DpadControl && inputComponent.isSupported(
                            device.deviceType
                        )
                    ) {
                        hasConnectedDevice = true
                        return@run
                    }
                }
        }
        /**
         *  上一次使用设备
         */
        val userType = settings.getExtra("user_local", "device_though_introduce_link")
        // The stored value is an ordinal as text. LanControl gives "1", GamePad gives "2",
        // KeyBoard or Mouse gives "3", and anything else, including an empty value, gives "0".
        when (userType) {
            DeviceType.LanControl.ordinal.toString() -> {
                params["last_device"] = "1"
            }
            DeviceType.GamePad.ordinal.toString() -> {
                params["last_device"] = "2"
            }
            DeviceType.KeyBoard.ordinal.toString(),
            DeviceType.Mouse.ordinal.toString() -> {
                params["last_device"] = "3"
            }
            else -> {
                params["last_device"] = "0"
            }
        }
        /**
         * 是否是老用户
         */
        params["oldUser"] = if (hasConnectedDevice || userType.isNotEmpty()) "true" else "false"
        AppLogger.info("djm,reportConnectedDevices is $params")
        // NO_LINK_NEWER, GAME_PAD_SHOCK and GAME_PAD_DISCONNECT all fall to the else branch and
        // share one event id.
        val eventId = when (currentLinkState) {
            LinkState.NO_LINK_INTRODUCE -> 27247
            LinkState.GAME_PAD_TEST -> 27249
            LinkState.GAME_PAD_ADMIN -> 27248
            else -> 27246
        }
        // An entrance of null is reported as 0.
        reporter.report(eventId, entrance.get() ?: 0, params)
    }

    val instanceCollection = instances

    /**
     * Applies the same rule as the oldUser report entry. The result is "true" if any connected,
     * supported, non-Dpad device exists or the stored last-device setting is not empty.
     */
    fun getOldUserFlag(): String {
        val userType = settings.getExtra("user_local", "device_though_introduce_link")
        var isOldUser = false
        inputComponent.devices.map { it.key to it.value }
            .forEach { (_, device) ->
                if (device.isConnected && device.deviceType != DeviceType.DpadControl && inputComponent.isSupported(device.deviceType)) {
                    isOldUser = true
                    // Unlike return@run, this only moves on to the next device; the flag stays
                    // true once set.
                    return@forEach
                }
            }
        isOldUser = isOldUser || userType.isNotEmpty()
        return if (isOldUser) "true" else "false"
    }

    /**
     * Changed only by mapGamePadPlayers when maxPlayers is 1. It then takes the type of the last
     * mappable device, or keeps GamePad if none was found.
     */
    var currentControlType = DeviceType.GamePad

    /**
     * Remaps the players first, because the state chosen here depends on whether any device was
     * mapped and mapGamePadPlayers also refreshes the slot fields.
     */
    fun applyLinkState() {
        val mapped = mapGamePadPlayers()
        if (mapped) {
            updateUiForLinkState(LinkState.GAME_PAD_ADMIN)
        } else {
            // Read only when nothing was mapped; an empty value selects the NO_LINK_NEWER state.
            val linkHistory = settings.getExtra("user_local", "device_though_introduce_link")
            if (linkHistory.isNotEmpty()) {
                updateUiForLinkState(LinkState.NO_LINK_INTRODUCE)
                // toInt throws NumberFormatException if the stored value is not numeric.
                var i = linkHistory.toInt()
                if (i == DeviceType.LanControl.ordinal) {
                    // LanControl posts 0, GamePad posts 1 and Mouse or KeyBoard posts 2; any other
                    // stored type posts no event.
                    org.greenrobot.eventbus.EventBus.getDefault().post(LastDeviceEvent(0))
                } else if (i == DeviceType.GamePad.ordinal) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(LastDeviceEvent(1))
                } else if (i == DeviceType.Mouse.ordinal || i == DeviceType.KeyBoard.ordinal) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(LastDeviceEvent(2))
                }
            } else {
                updateUiForLinkState(LinkState.NO_LINK_NEWER)
            }
        }

        // A new command is bound on every call. Clicks that FastClickJudger flags are ignored; any
        // other click moves to GAME_PAD_SHOCK.
        shockCommand.set(DelegateCommand { v ->
            if (FastClickJudger.isFastClick(v)) return@DelegateCommand
            updateUiForLinkState(LinkState.GAME_PAD_SHOCK)
        })
    }

    /**
     * Tags other than player1 to player4, including null, leave the matching name field unchanged.
     */
    private fun updateControlPlayerNames() {
        AppLogger.info("djm,setCurrentTestDeviceChinese ,currentTestPlayerTag is ${currentTestPlayerTag.get()}, currentControlPlayerTag is ${currentControlPlayerTag.get()}")
        // 测试设备代表名称
        when (currentTestPlayerTag.get()) {
            "player1" -> currentTestPlayerName.set(applicationContext.getString(R.string.device_manager_admin_player1))
            "player2" -> currentTestPlayerName.set(applicationContext.getString(R.string.device_manager_admin_player2))
            "player3" -> currentTestPlayerName.set(applicationContext.getString(R.string.device_manager_admin_player3))
            "player4" -> currentTestPlayerName.set(applicationContext.getString(R.string.device_manager_admin_player4))
        }
        // 操作设备代表名称
        when (currentControlPlayerTag.get()) {
            "player1" -> currentControlPlayerName.set(applicationContext.getString(R.string.device_manager_admin_player1))
            "player2" -> currentControlPlayerName.set(applicationContext.getString(R.string.device_manager_admin_player2))
            "player3" -> currentControlPlayerName.set(applicationContext.getString(R.string.device_manager_admin_player3))
            "player4" -> currentControlPlayerName.set(applicationContext.getString(R.string.device_manager_admin_player4))
        }
    }

    fun switchToGamePadAdmin() {
        updateUiForLinkState(LinkState.GAME_PAD_ADMIN)
    }

    fun switchToNoLinkNewer() {
        updateUiForLinkState(LinkState.NO_LINK_NEWER)
    }

    /**
     * 切换到操作设备
     */
    fun switchToControlDevice() {
        // Copies the control selection made by selectDeviceById into the test selection fields.
        currentTestPlayerTag.set(currentControlPlayerTag.get())
        currentPlayerName.set(currentControlDeviceName.get())
        // Still 0 if selectDeviceById never found a match.
        currentDeviceId = selectedDeviceId
        currentDeviceDesc = inputComponent.devices[currentDeviceId]?.desc
        updateControlPlayerNames()
        refreshCurrentDeviceSelection()
        AppLogger.info("djm, setCurrent Device , switchToControlDevice：tag is ${currentTestPlayerTag.get()}, name is ${currentPlayerName.get()}, id is $currentDeviceId")
    }

    /**
     * playerInfos is keyed by device id and playerId equals that id, so at most one entry matches.
     * With no match the icon keeps its previous value.
     */
    fun refreshCurrentDeviceSelection() {
        for ((_, info) in playerInfos) {
            if (info.playerId == currentDeviceId) {
                updateCurrentDeviceIcon(info.playerType)
            }
        }
    }

    /** 连接状态 */
    enum class LinkState {
        /**
         * Each value is paired with one visibility flag in updateUiForLinkState, so a new value
         * also needs a flag there.
         */
        NO_LINK_NEWER,

        NO_LINK_INTRODUCE,

        GAME_PAD_ADMIN,

        GAME_PAD_TEST,

        GAME_PAD_SHOCK,

        GAME_PAD_DISCONNECT
    }

    fun isGamePadAdminState(): Boolean {
        return currentLinkState == LinkState.GAME_PAD_ADMIN
    }

    fun isNoLinkIntroduceState(): Boolean {
        return currentLinkState == LinkState.NO_LINK_INTRODUCE
    }

    fun isNoLinkNewerState(): Boolean {
        return currentLinkState == LinkState.NO_LINK_NEWER
    }

    fun isGamePadTestState(): Boolean {
        return currentLinkState == LinkState.GAME_PAD_TEST
    }

    /**
     * Decided by the first entry carrying the tag; an unknown tag gives false.
     */
    private fun hasKeyboardOrMouseTag(tag: String): Boolean {
        for ((_, info) in playerInfos) {
            if (info.playerTag == tag) {
                return info.playerType == DeviceType.KeyBoard.ordinal || info.playerType == DeviceType.Mouse.ordinal
            }
        }
        return false
    }

    /**
     *  根据连接状态设置界面显示
     */
    fun updateUiForLinkState(type: LinkState) {
        // Assigned before reporting, so reportConnectedDevices picks the event id for the new
        // state.
        currentLinkState = type
        // 根据类型启用/禁用所有控制
        val types = listOf(
            LinkState.NO_LINK_NEWER to noLinkNewerVisible,
            LinkState.NO_LINK_INTRODUCE to noLinkIntroduceVisible,
            LinkState.GAME_PAD_ADMIN to gamePadAdminVisible,
            LinkState.GAME_PAD_TEST to gamePadTestVisible,
            LinkState.GAME_PAD_SHOCK to gamePadShockVisible,
            LinkState.GAME_PAD_DISCONNECT to gamePadDisconnectVisible
        )
        AppLogger.dump(types)
        AppLogger.info("LaunchViewModel setUiVisible ${type.name}")
        // Only GAME_PAD_TEST puts input into GamePadTest mode; every other state, including a
        // repeated one, sets Origin.
        if (type == LinkState.GAME_PAD_TEST) {
            inputComponent.mode = ControlMode.GamePadTest
        } else {
            inputComponent.mode = ControlMode.Origin
        }
        // Exactly one flag ends up true and the other five false.
        types.forEach { control ->
            control.second.set(control.first == type)
        }
        // Runs on every call, even when the state did not change.
        reportConnectedDevices()
    }

    val noLinkNewerVisible = ObservableBoolean(false)
    val noLinkIntroduceVisible = ObservableBoolean(false)
    val gamePadAdminVisible = ObservableBoolean(false)
    val gamePadTestVisible = ObservableBoolean(false)
    val gamePadShockVisible = ObservableBoolean(false)
    val gamePadDisconnectVisible = ObservableBoolean(false)

    /**
     * Source of the ("user_local", "device_though_introduce_link") value read by the reporting and
     * link-state code.
     */
    val settings: IStartCGSettings = StartCGSettings()

    // 当前控制玩家状态
    private fun resetExclusiveVisibility(target: ObservableBoolean) {
        // Clears every player flag except target, which is left as it is.
        val menus = listOf(player1Visible, player2Visible, player3Visible, player4Visible)
        for (item in menus) {
            if (item != target) {
                item.set(false)
            }
        }
    }

    /**
     * SoftIme, KeyBoard, Mouse and DpadControl share the keyboard icon. Types not listed leave
     * iconField unchanged, so it keeps whatever icon it showed before.
     */
    fun setDeviceIcon(deviceType: Int, iconField: ObservableField<Int>) {
        if (deviceType == DeviceType.SoftIme.ordinal || deviceType == DeviceType.KeyBoard.ordinal || deviceType == DeviceType.Mouse.ordinal || deviceType == DeviceType.DpadControl.ordinal) {
            iconField.set(R.drawable.ic_gamepad_admin_jianpan)
        } else if (deviceType == DeviceType.GamePad.ordinal) {
            iconField.set(R.drawable.ic_gamepad_admin_shoubing)
        } else if (deviceType == DeviceType.LanControl.ordinal) {
            iconField.set(R.drawable.ic_gamepad_admin_shouji)
        }
    }

    /**
     * Does nothing unless deviceId is a mapped player. On a match it records the control device's
     * name, tag and id for switchToControlDevice.
     */
    fun selectDeviceById(deviceId: Int) {
        for ((id, info) in playerInfos) {
            if (id == deviceId) {
                currentControlDeviceName.set(inputComponent.getDeviceName(deviceId))
                currentControlPlayerTag.set(info.playerTag)
                selectedDeviceId = id
                updateControlPlayerNames()
                break
            }
        }
    }

    /**
     * Rejects a keyboard or mouse once a player with playerType 3 or 4 has already been mapped;
     * every other device passes.
     */
    private fun isDeviceAllowed(device: InputDevice): Boolean {
        val keyboardOrMouse =
            device.deviceType == DeviceType.KeyBoard || device.deviceType == DeviceType.Mouse
        val hasGamepadSlot = hasGamePadSlotAssigned()
        if (keyboardOrMouse && hasGamepadSlot) return false
        return true
    }

    /**
     * Shows up to four connected, unsupported, non-Dpad devices in map order. For example, with
     * devices [supported A, unsupported B, unsupported C], slot 1 shows B and slot 2 shows C.
     */
    private fun updateInvalidDeviceTips(devices: LinkedHashMap<Int, InputDevice>) {
        val slotVisibility = arrayOf(
            invalidSlot1Visible,
            invalidSlot2Visible,
            invalidSlot3Visible,
            invalidSlot4Visible
        )
        val slotNames = arrayOf(
            invalidSlot1Name,
            invalidSlot2Name,
            invalidSlot3Name,
            invalidSlot4Name
        )
        val slotIcons = arrayOf(
            invalidSlot1Icon,
            invalidSlot2Icon,
            invalidSlot3Icon,
            invalidSlot4Icon
        )
        // All four tips are hidden first, so stale ones vanish. Hidden slots keep their old name
        // and icon.
        for (i in 0 until 4) {
            slotVisibility[i].set(false)
        }
        if (entrance.get() != 0) {
            var index = 0
            for ((_, device) in devices) {
                AppLogger.debug("DeviceManager, updateInvalidDeviceTips, djm ,item type is : ${device.deviceType}, name is ${device.name}, id is : ${device.id}, index is $index")
                // index counts only the shown devices, so a fifth unsupported device is skipped.
                if (!inputComponent.isSupported(device.deviceType) && device.deviceType != DeviceType.DpadControl && device.isConnected && index < 4) {
                    slotVisibility[index].set(true)
                    slotNames[index].set(device.name)
                    setDeviceIcon(device.deviceType.ordinal, slotIcons[index])
                    index++
                }
            }
            hasInvalidDevice.set(invalidSlot1Visible.get() || invalidSlot2Visible.get() || invalidSlot3Visible.get() || invalidSlot4Visible.get())
        } else {
            hasInvalidDevice.set(false)
        }
    }

    /**
     * A device gets a player slot only if it is connected, not DpadControl, supported and allowed
     * by isDeviceAllowed.
     */
    private fun isValidMappableDevice(device: InputDevice): Boolean {
        return device.isConnected && device.deviceType != DeviceType.DpadControl && inputComponent.isSupported(
            device.deviceType
        ) && isDeviceAllowed(device)
    }

    /**
     * These flags double as PlayerInfo.playerWordingVisible, so highlightDevice toggles them
     * through playerInfos.
     */
    val player1Visible = ObservableBoolean(false)
    val player2Visible = ObservableBoolean(false)
    val player3Visible = ObservableBoolean(false)
    val player4Visible = ObservableBoolean(false)

    /** 玩家1名称 */
    val player1Name = ObservableField<String>()

    /** 玩家2名称 */
    val player2Name = ObservableField<String>()

    /** 玩家3名称 */
    val player3Name = ObservableField<String>()

    /** 玩家4名称 */
    val player4Name = ObservableField<String>()

    /** 玩家1在位 */
    val slot1Visible = ObservableBoolean(false)

    /** 玩家2在位 */
    val slot2Visible = ObservableBoolean(false)

    /** 玩家3在位 */
    val slot3Visible = ObservableBoolean(false)

    /** 玩家4在位 */
    val slot4Visible = ObservableBoolean(false)

    /** 玩家1icon */
    val player1Icon = ObservableField<Int>()

    /** 玩家2icon */
    val player2Icon = ObservableField<Int>()

    /** 玩家3icon */
    val player3Icon = ObservableField<Int>()

    /** 玩家4icon */
    val player4Icon = ObservableField<Int>()

    /**
     * Set by mapGamePadPlayers: the first n are true when n players are mapped, and all four when
     * there are more than four.
     */
    val showWording1 = ObservableBoolean(false)
    val showWording2 = ObservableBoolean(false)
    val showWording3 = ObservableBoolean(false)
    val showWording4 = ObservableBoolean(false)

    /**
     * mapGamePadPlayers reads it with !!, so a null here throws there, while isWithinMaxPlayers
     * treats null as no limit.
     */
    val maxPlayers = ObservableField<Int>(4)
    val currentPlayerCount = ObservableField(1)

    val shockCommand = ObservableField<DelegateCommand>()
    /**
     * Keyed by device id in mapping order; highlightDevice uses that order as the player index.
     */
    val playerInfos = LinkedHashMap<Int, PlayerInfo>()

    /**
     * playerWordingVisible is the same ObservableBoolean as the matching playerNVisible field, so
     * setting it changes the bound view directly.
     */
    data class PlayerInfo(
        val playerTag: String = "",
        val playerName: String = "",
        val playerId: Int = 0,
        val playerType: Int = 0,
        val playerWordingVisible: ObservableBoolean = ObservableBoolean(false)
    )

    /**
     * Returns true if at least one device passed isValidMappableDevice. Previous players are
     * cleared first, so the result reflects only the current devices.
     */
    fun mapGamePadPlayers(): Boolean {
        // 重置人数
        currentPlayerCount.set(0)
        playerInfos.clear()
        var gameType = DeviceType.GamePad
        AppLogger.debug("djm, mapGamePad , userDevices is ${inputComponent.devices.size}")

        inputComponent.devices.map { it.key to it.value }
            .forEach { (id, item) ->
                AppLogger.info("djm, mapGamePad , curent device is ${id}, value  ${item.name} type is ${item.deviceType}, item is $item, desc is ${item.desc}")
            }
        // Unsupported-device tips are refreshed before mapping and do not depend on playerInfos.
        updateInvalidDeviceTips(inputComponent.devices)
        var mapped = false
        inputComponent.devices.map { it.key to it.value }
            .forEach { (_, device) ->
                if (isValidMappableDevice(device)) {
                    gameType = device.deviceType
                    // The count rises for every valid device. A fifth one still counts and sets
                    // mapped to true but gets no PlayerInfo and no slot fields.
                    currentPlayerCount.set((currentPlayerCount.get() as Int) + 1)
                    // Players are numbered in device map order; the first valid device becomes
                    // player1 whatever its id.
                    when (currentPlayerCount.get() as Int) {
                        1 -> {
                            playerInfos[device.id] = PlayerInfo(
                                "player1",
                                device.name,
                                device.id,
                                device.deviceType.ordinal,
                                player1Visible
                            )
                            player1Name.set(device.name)
                            setDeviceIcon(device.deviceType.ordinal, player1Icon)
                        }
                        2 -> {
                            playerInfos[device.id] = PlayerInfo(
                                "player2",
                                device.name,
                                device.id,
                                device.deviceType.ordinal,
                                player2Visible
                            )
                            player2Name.set(device.name)
                            setDeviceIcon(device.deviceType.ordinal, player2Icon)
                        }
                        3 -> {
                            playerInfos[device.id] = PlayerInfo(
                                "player3",
                                device.name,
                                device.id,
                                device.deviceType.ordinal,
                                player3Visible
                            )
                            player3Name.set(device.name)
                            setDeviceIcon(device.deviceType.ordinal, player3Icon)
                        }
                        4 -> {
                            playerInfos[device.id] = PlayerInfo(
                                "player4",
                                device.name,
                                device.id,
                                device.deviceType.ordinal,
                                player4Visible
                            )
                            player4Name.set(device.name)
                            setDeviceIcon(device.deviceType.ordinal, player4Icon)
                        }
                    }
                    mapped = true
                }
            }
        AppLogger.info("djm, mapGamePad , gameMaxPlayer.size is ${maxPlayers.get()}, gameCurrentPlayer is ${currentPlayerCount.get()}")

        // Shows the first maxPlayers slots, or all four when the value is 4 or more; 0 or a
        // negative value hides them all.
        when {
            maxPlayers.get()!! >= 4 -> {
                slot1Visible.set(true)
                slot2Visible.set(true)
                slot3Visible.set(true)
                slot4Visible.set(true)
            }
            maxPlayers.get()!! == 3 -> {
                slot1Visible.set(true)
                slot2Visible.set(true)
                slot3Visible.set(true)
                slot4Visible.set(false)
            }
            maxPlayers.get()!! == 2 -> {
                slot1Visible.set(true)
                slot2Visible.set(true)
                slot3Visible.set(false)
                slot4Visible.set(false)
            }
            maxPlayers.get()!! == 1 -> {
                slot1Visible.set(true)
                slot2Visible.set(false)
                slot3Visible.set(false)
                slot4Visible.set(false)
                // Only single-player games record the control type and flag automatic selection.
                currentControlType = gameType
                gamePadAutoSelected = true
            }
            else -> {
                slot1Visible.set(false)
                slot2Visible.set(false)
                slot3Visible.set(false)
                slot4Visible.set(false)
            }
        }
        // With 5 valid devices the count is 5 and the else branch shows all four wordings,
        // matching the four filled slots.
        when (currentPlayerCount.get() as Int) {
            0 -> {
                showWording1.set(false)
                showWording2.set(false)
                showWording3.set(false)
                showWording4.set(false)
            }
            1 -> {
                showWording1.set(true)
                showWording2.set(false)
                showWording3.set(false)
                showWording4.set(false)
            }
            2 -> {
                showWording1.set(true)
                showWording2.set(true)
                showWording3.set(false)
                showWording4.set(false)
            }
            3 -> {
                showWording1.set(true)
                showWording2.set(true)
                showWording3.set(true)
                showWording4.set(false)
            }
            4 -> {
                showWording1.set(true)
                showWording2.set(true)
                showWording3.set(true)
                showWording4.set(true)
            }
            else -> {
                showWording1.set(true)
                showWording2.set(true)
                showWording3.set(true)
                showWording4.set(true)
            }
        }
        // Posted after every remap, whether or not anything was mapped.
        org.greenrobot.eventbus.EventBus.getDefault().post(DeviceMapUpdatedEvent())
        return mapped
    }

    val currentDeviceIcon = ObservableField<Int>()

    /**
     * index is the entry's position in playerInfos. With maxPlayers 2, a device at index 2 is
     * never highlighted and every flag ends up false.
     */
    fun highlightDevice(deviceId: Int) {
        playerInfos.entries.withIndex().forEach { (index, entry) ->
            val (key, value) = entry
            AppLogger.debug("djm, setCurrentTestDevice, need hightLight device id is $deviceId, index key is $key, value is $value ")
            if (key == deviceId && isWithinMaxPlayers(index)) {
                value.playerWordingVisible.set(true)
                resetExclusiveVisibility(value.playerWordingVisible)
            } else {
                value.playerWordingVisible.set(false)
            }
        }
    }

    val currentPlayerName = ObservableField<String>()
    val currentTestPlayerTag = ObservableField<String>()

    /** 当前测试玩家名称 */
    val currentTestPlayerName = ObservableField<String>()

    /** 当前 设置玩家代表name */
    val currentControlPlayerTag = ObservableField<String>()

    /** 当前控制玩家名称 */
    val currentControlPlayerName = ObservableField<String>()

    /**
     * Does the same as selectPlayerByView, but takes the PlayerInfo directly instead of finding it
     * by view tag.
     */
    fun setApi(info: PlayerInfo) {
        currentPlayerName.set(info.playerName)
        currentTestPlayerTag.set(info.playerTag)
        updateCurrentDeviceIcon(info.playerType)
        currentDeviceId = info.playerId
        currentDeviceDesc = inputComponent.devices[currentDeviceId]?.desc
        updateControlPlayerNames()
    }

    /**
     * view.tag must equal a playerTag string such as "player1"; with no match nothing changes.
     */
    fun selectPlayerByView(view: View) {
        AppLogger.debug("djm, setCurrent Test msg , tag is " + view.tag)
        for ((_, v) in playerInfos) {
            if (v.playerTag == view.tag) {
                // 选中该玩家
                AppLogger.debug("djm, setCurrent playName is ${v.playerName}, id is ${v.playerId}")
                currentPlayerName.set(v.playerName)
                currentTestPlayerTag.set(v.playerTag)
                currentDeviceId = v.playerId
                currentDeviceDesc = inputComponent.devices[currentDeviceId]?.desc
                updateControlPlayerNames()
                updateCurrentDeviceIcon(v.playerType)
                break
            }
        }
    }

    /**
     * Removes every device whose slot carries tag. If that slot was a keyboard or mouse, it also
     * removes every remaining keyboard and mouse device.
     */
    fun getTag(tag: String) {
        val between = hasKeyboardOrMouseTag(tag)
        AppLogger.info("djm,disconnect device tag is $tag,remove keyboard is $between")
        for ((deviceId, item) in playerInfos) {
            if (item.playerTag == tag) {
                inputComponent.removeDevice(deviceId)
            }
        }
        // Ids are collected during the scan and removed only after it ends.
        val debugExclusiveDeviceList = mutableListOf<Int>()
        inputComponent.devices.map { it.key to it.value }
            .forEach { (id, item) ->
                if (between && isKeyboardOrMouse(item.deviceType.ordinal)) {
                    debugExclusiveDeviceList.add(id)
                }
            }
        for (item in debugExclusiveDeviceList) {
            inputComponent.removeDevice(item)
        }
    }

    /**
     * 是否是鼠标键盘操作
     */
    fun isMouseOrKeyboardDevice(deviceId: Int): Boolean {
        // An unknown id falls back to DpadControl and so gives false.
        val userDevice: InputDevice? = inputComponent.devices[deviceId]
        val type = userDevice?.deviceType ?: DeviceType.DpadControl
        return type == DeviceType.Mouse || type == DeviceType.KeyBoard
    }

    fun updateCurrentDeviceIcon(value: Int) {
        setDeviceIcon(value, currentDeviceIcon)
    }

    /**
     * Holds recent key codes in insertion order; refreshHistoryIcons shows at most four of them.
     */
    private val operationHistory = LimitedSizeLinkedList<Int>(4)

    val historyIcon1 = ObservableField<Int>()

    val historyIcon2 = ObservableField<Int>()

    val historyIcon3 = ObservableField<Int>()

    val historyIcon4 = ObservableField<Int>()

    private var historyIcons = arrayOf(historyIcon1, historyIcon2, historyIcon3, historyIcon4)

    /**
     * 更新界面ic，展示最新所有点击按钮
     */
    private fun refreshHistoryIcons() {
        // If more entries are held than there are icons, an error is logged and no icon changes.
        if (operationHistory.size > historyIcons.size) {
            AppLogger.error(
                "updateHistoryBtn invalid operationHistorySize"
            )
            return
        }
        // Icons fill from the right. With 2 entries the start index is 2, so historyIcon3 and
        // historyIcon4 show them in list order, and historyIcon1 and historyIcon2 keep their
        // earlier values.
        var index = historyIcons.size - operationHistory.size
        for (keyCode in operationHistory) {
            historyIcons[index++].set(
                KeyCodeDrawableMap.getKeyCodeDrawable(
                    keyCode
                )
            )
        }
    }

    /**
     * 快捷操作，按正序展示独立按键
     */
    fun addOperationHistory(keyCode: Int) {
        // Every key code is appended, and all icons are refreshed right away.
        operationHistory.add(keyCode)
        refreshHistoryIcons()
        AppLogger.info("djm, current list is : $operationHistory")
    }

    val invalidSlot1Visible = ObservableBoolean(false)

    val invalidSlot2Visible = ObservableBoolean(false)

    val invalidSlot3Visible = ObservableBoolean(false)

    val invalidSlot4Visible = ObservableBoolean(false)

    val invalidSlot1Name = ObservableField<String>()

    val invalidSlot2Name = ObservableField<String>()

    val invalidSlot3Name = ObservableField<String>()

    val invalidSlot4Name = ObservableField<String>()

    val invalidSlot1Icon = ObservableField<Int>()

    val invalidSlot2Icon = ObservableField<Int>()

    val invalidSlot3Icon = ObservableField<Int>()

    val invalidSlot4Icon = ObservableField<Int>()

    /**
     * True when entrance is not 0 and at least one invalid-device tip is shown.
     */
    val hasInvalidDevice = ObservableBoolean(false)

    val deviceTip1Visible = ObservableBoolean(false)
    val deviceTip2Visible = ObservableBoolean(false)
    val deviceTip3Visible = ObservableBoolean(false)
    val deviceTip4Visible = ObservableBoolean(false)
    val deviceTip5Visible = ObservableBoolean(false)
    val deviceTip6Visible = ObservableBoolean(false)
    val deviceTip7Visible = ObservableBoolean(false)
    val deviceTip8Visible = ObservableBoolean(false)
    val deviceTip9Visible = ObservableBoolean(false)
    val deviceTip10Visible = ObservableBoolean(false)
    val deviceTip11Visible = ObservableBoolean(false)
    val deviceTip12Visible = ObservableBoolean(false)
    val deviceTip13Visible = ObservableBoolean(false)
    val deviceTip14Visible = ObservableBoolean(false)
    val deviceTip15Visible = ObservableBoolean(false)

    // 只允许一人时自动填入设备
    var gamePadAutoSelected = false

    /**
     * Set by selectDeviceById and read by switchToControlDevice.
     */
    var selectedDeviceId = 0

    /**
     * Filled by selectDeviceById through inputComponent.getDeviceName and copied to
     * currentPlayerName by switchToControlDevice.
     */
    val currentControlDeviceName = ObservableField<String>()
}

/*
 * Backs the device-management screens: a no-link introduction page, a gamepad admin page with up
 * to four player slots, and gamepad test, shock and disconnect helper pages. mapGamePadPlayers
 * walks inputComponent.userDevices and turns each selectable device into a PlayerInfo keyed by the
 * device's mode. It also fills the per-slot name, icon and visibility fields and enables slots
 * according to maxPlayerCount. setUiVisible records uiMode, raises the one visibility flag that
 * matches it and reports device status. The selection methods copy a PlayerInfo into the
 * currentTest* or currentControl* fields, and updatePlayerTitles then turns the stored tag into a
 * localized title.
 */
package app.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.event2.EventLocToTab
import app.event2.EventPlaceholder
import app.game.info.GameInfo
import app.input2.DeviceType
import app.input2.GamepadMapper
import app.ui.binding.ViewCommand
import app.sidemenu.ClickThrottle
import app.crypto.BoundedList
import app.crypto.KeyCodeMapper
import com.tencent.start.R
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.StartCGSettings
import app.log.Logger2
import org.greenrobot.eventbus.EventBus

class LaunchViewModel2(val instances: InstanceCollection) : BaseViewModel(instances) {

    /**
     * When this is 0, updateInvalidDeviceTips hides every invalid-device tip and returns early.
     * The value is also passed to the report call, which sends 0 in place of null.
     */
    var entrance: ObservableField<Int> = ObservableField(0)

    var selectedGame = ObservableField<GameInfo>()

    var tipsVisible = ObservableField(false)

    /**
     * 未连接页面的可见性
     */
    val noLinkVisible = ObservableBoolean(false)

    /**
     * 手柄管理页面的可见性
     */
    val gamePadAdminVisible = ObservableBoolean(false)

    /**
     * gamepad 按键检测协助页
     */
    val gamePadTestVisible = ObservableBoolean(false)

    /**
     * gamepad 震动测试协助页
     */
    val gamePadShockVisible = ObservableBoolean(false)

    /**
     * gamepad 断开连接测试协助页
     */
    val gamePadDisconnectVisible = ObservableBoolean(false)

    /**
     * Gamepad test page: one lit indicator per key, stick button and trigger held down; cross is
     * any d-pad direction.
     */
    val aKeyVisible = ObservableBoolean(false)
    val bKeyVisible = ObservableBoolean(false)
    val xKeyVisible = ObservableBoolean(false)
    val yKeyVisible = ObservableBoolean(false)
    val lbKeyVisible = ObservableBoolean(false)
    val rbKeyVisible = ObservableBoolean(false)
    val ltKeyVisible = ObservableBoolean(false)
    val rtKeyVisible = ObservableBoolean(false)
    val startKeyVisible = ObservableBoolean(false)
    val selectKeyVisible = ObservableBoolean(false)
    val crossKeyVisible = ObservableBoolean(false)
    val crossUpKeyVisible = ObservableBoolean(false)
    val crossDownKeyVisible = ObservableBoolean(false)
    val crossLeftKeyVisible = ObservableBoolean(false)
    val crossRightKeyVisible = ObservableBoolean(false)

    /**
     * Read through getExtra("user_local", "device_though_introduce_link"), which the code treats
     * as a DeviceType ordinal stored as text. An empty string means no device type has been
     * recorded.
     */
    val startSettings: IStartCGSettings = StartCGSettings()

    /**
     * Stays GamePad unless mapGamePadPlayers sees a one-player game; it then takes the control
     * type of the last selectable device, or GamePad if none was found.
     */
    var currentDeviceType: DeviceType = DeviceType.GamePad

    /**
     * Slot highlight flags. Each PlayerInfo built for slot N holds this same ObservableBoolean
     * instance, so setting value.playerWordingVisible in highlightTestDevice updates the slot's
     * binding directly.
     */
    val player1WordingVisible = ObservableBoolean(false)
    val player2WordingVisible = ObservableBoolean(false)
    val player3WordingVisible = ObservableBoolean(false)
    val player4WordingVisible = ObservableBoolean(false)

    val player1Name = ObservableField<String>()
    val player2Name = ObservableField<String>()
    val player3Name = ObservableField<String>()
    val player4Name = ObservableField<String>()

    val slot1Enabled = ObservableBoolean(false)
    val slot2Enabled = ObservableBoolean(false)
    val slot3Enabled = ObservableBoolean(false)
    val slot4Enabled = ObservableBoolean(false)

    /**
     * Drawable ids written by updateDeviceIconField. A device type that function does not handle
     * leaves the previous icon in place.
     */
    val player1Icon: ObservableField<Int> = ObservableField()
    val player2Icon: ObservableField<Int> = ObservableField()
    val player3Icon: ObservableField<Int> = ObservableField()
    val player4Icon: ObservableField<Int> = ObservableField()

    /**
     * Set from currentPlayerCount at the end of mapGamePadPlayers: the first N slots are shown,
     * and every slot is shown when the count is 4 or more.
     */
    val showPlayer1Slot = ObservableBoolean(false)
    val showPlayer2Slot = ObservableBoolean(false)
    val showPlayer3Slot = ObservableBoolean(false)
    val showPlayer4Slot = ObservableBoolean(false)

    /**
     * Drives slot enabling and isIndexWithinLimit. mapGamePadPlayers reads it with !!, so it must
     * be non-null whenever players are mapped.
     */
    val maxPlayerCount = ObservableField(4)
    /**
     * Reset to 0 and incremented once per selectable device in mapGamePadPlayers. It can exceed 4,
     * because devices past the fourth are counted but not stored.
     */
    val currentPlayerCount = ObservableField(1)

    /**
     * Replaced on every onEntranceClick with a throttled command that opens the shock helper page.
     */
    val clickListenerHolder = ObservableField<ViewCommand>()

    /**
     * Keyed by GamepadMapper.mode, with insertion order following device order.
     * highlightTestDevice uses each entry's position as the slot index. A repeated mode overwrites
     * the value but keeps the entry's first position.
     */
    val playerInfos = LinkedHashMap<Int, PlayerInfo>()

    /**
     * playerTag is "player1" to "player4" and is matched against view tags and title strings.
     * playerId repeats the map key, and playerType is a DeviceType ordinal.
     */
    data class PlayerInfo(
        val playerTag: String = "",
        val playerName: String = "",
        val playerId: Int = 0,
        val playerType: Int = 0,
        val playerWordingVisible: ObservableBoolean = ObservableBoolean(false),
    )

    /**
     * Holds the drawable id of the device-under-test icon, written through selectDeviceIcon, not a
     * device id.
     */
    val currentTestDeviceId = ObservableField<Int>()

    /**
     * The currentTest* fields describe the player being tested. The currentControl* fields are
     * staged by setCurrentTestDevice and copied over them by switchToControlDevice.
     */
    val currentTestPlayerTag = ObservableField<String>()

    val currentTestPlayerTitle = ObservableField<String>()

    val currentTestPlayerName = ObservableField<String>()

    val currentControlPlayerTag = ObservableField<String>()

    val currentControlPlayerTitle = ObservableField<String>()

    val currentControlPlayerName = ObservableField<String>()

    //是否有无效设备的标记
    val invalidTipsVisible = ObservableBoolean(false)

    //非当前试玩设备是否无效的标记
    val invalidDevice1Visible = ObservableBoolean(false)
    val invalidDevice2Visible = ObservableBoolean(false)
    val invalidDevice3Visible = ObservableBoolean(false)
    val invalidDevice4Visible = ObservableBoolean(false)

    //标记无效设备名称
    val invalidDevice1Name = ObservableField<String>()
    val invalidDevice2Name = ObservableField<String>()
    val invalidDevice3Name = ObservableField<String>()
    val invalidDevice4Name = ObservableField<String>()

    //标记无效图标
    val invalidDevice1Icon = ObservableField<Int>()
    val invalidDevice2Icon = ObservableField<Int>()
    val invalidDevice3Icon = ObservableField<Int>()
    val invalidDevice4Icon = ObservableField<Int>()

    val sysControlEnabled = ObservableBoolean(false)

    val swapSticksEnabled = ObservableBoolean(false)

    val testModeEnabled = ObservableBoolean(false)

    val shockEnabled = ObservableBoolean(false)
    val disconnectEnabled = ObservableBoolean(false)

    val noLinkEnabled = ObservableBoolean(false)
    val adminEnabled = ObservableBoolean(false)
    val touchScreenEnabled = ObservableBoolean(false)
    val lanControlEnabled = ObservableBoolean(false)
    val singleModeEnabled = ObservableBoolean(false)
    val rumbleEnabled = ObservableBoolean(false)
    val pollingEnabled = ObservableBoolean(false)
    val reconnectEnabled = ObservableBoolean(false)
    val keyboardEnabled = ObservableBoolean(false)
    val mouseEnabled = ObservableBoolean(false)

    /**
     * historyButton1 to historyButton4 hold icon drawable ids from KeyCodeMapper, filled
     * right-aligned by updateHistoryButtons.
     */
    val historyButton1 = ObservableField<Int>()

    val historyButton2 = ObservableField<Int>()

    val historyButton3 = ObservableField<Int>()

    val historyButton4 = ObservableField<Int>()

    /**
     * Created with capacity 4, matching the four history buttons. updateHistoryButtons refuses to
     * render if the size ever exceeds the button count.
     */
    private val operationHistory = BoundedList<Int>(4)

    private var historyButtons = arrayOf(historyButton1, historyButton2, historyButton3, historyButton4)

    companion object {
        const val MODE_NONE = 0

        const val MODE_SINGLE = 1

        const val MODE_MULTI = 2

    }

    /**
     * The page currently shown. The is*Mode checks read it, and reportConnectedDevices uses it to
     * choose the event id.
     */
    var uiMode = UiMode.NO_LINK_INTRODUCE

    /**
     * Set to true only when a one-player game is mapped; nothing in this class sets it back to
     * false.
     */
    var singlePlayerMode = false

    /**
     * currentDeviceId is the playerInfos key of the player under test. selectedDeviceId is the key
     * staged by setCurrentTestDevice until switchToControlDevice commits it.
     */
    var currentDeviceId: Int = 0
    var selectedDeviceId: Int = 0
    var currentDeviceName: String? = null

    /**
     * Returns "true" when at least one connected device passes controlGuide.isDeviceAllowed, or
     * when a last-linked device type was recorded. For example, with no devices connected and a
     * stored value of "1", it returns "true".
     */
    fun computeUserTypeFlag(): String {
        val pastLink = startSettings.getExtra("user_local", "device_though_introduce_link")
        var isRealUser = false
        for ((key, value) in inputComponent.userDevices) {
            if (value.isConnected && inputComponent.keyMapper.controlGuide.isDeviceAllowed(value)) {
                isRealUser = true
                break
            }
        }
        val realUser = isRealUser || pastLink.isNotEmpty()
        return realUser.toString()

    }

    /**
     * Rebuilds the player mapping first. If any selectable device exists, the admin page opens;
     * otherwise the intro page opens and a tab is chosen from the stored device type.
     */
    fun onEntranceClick() {
        if (mapGamePadPlayers()) {
            setUiVisible(UiMode.GAME_PAD_ADMIN)
        }
        else {
            val pastLink = startSettings.getExtra("user_local", "device_though_introduce_link")
            // "-1" stands in for an empty record, so parseInt always gets a number in that case;
            // it matches no branch below, so no tab event is posted. A stored value that is not
            // numeric makes parseInt throw NumberFormatException.
            val device = pastLink.takeIf { it.isNotEmpty() } ?: "-1"
            setUiVisible(UiMode.NO_LINK_INTRODUCE)
            val type = Integer.parseInt(device)
            // Tab choice: LanControl goes to tab 0, GamePad to tab 1 and SysControl to tab 2. Any
            // other ordinal posts nothing.
            if (type == DeviceType.LanControl.ordinal) {
                EventBus.getDefault().post(EventLocToTab(0))
            } else if (type == DeviceType.GamePad.ordinal) {
                EventBus.getDefault().post(EventLocToTab(1))
            } else if (type == DeviceType.SysControl.ordinal) {
                EventBus.getDefault().post(EventLocToTab(2))
            }
        }
        // Installed on every call, replacing any earlier command. Clicks that ClickThrottle
        // reports as too fast are dropped.
        clickListenerHolder.set(
            ViewCommand { v ->
                if (ClickThrottle.isFastClick(v)) {
                    return@ViewCommand
                }
                setUiVisible(UiMode.GAME_PAD_SHOCK)
            }
        )
    }

    fun addOperationHistory(data: Int) {
        // The new entry is added first so that the buttons are redrawn from the updated list.
        operationHistory.add(data)
        updateHistoryButtons()
        Logger2.info("djm, current list is : $operationHistory")
    }

    /**
     * Fills the buttons right-aligned: with 2 entries, firstIndex = 4 - 2 = 2, so the entries go
     * to buttons 2 and 3 in list order. Buttons before firstIndex are not touched here.
     */
    private fun updateHistoryButtons() {
        val operationHistorySize = operationHistory.size
        if (operationHistorySize > historyButtons.size) {
            Logger2.error("updateHistoryBtn invalid operationHistorySize")
            return
        }
        //最多显示四个，找到需要显示第一个的位置
        val firstIndex = historyButtons.size - operationHistory.size
        var index = 0
        for (value in operationHistory) {
            historyButtons[index + firstIndex].set(
                KeyCodeMapper.getIconResource(value)
            )
            index++
        }
    }

    //枚举页面上的控件显示状态
    enum class UiMode {
        NO_LINK_INTRODUCE,//未连接引导页
        GAME_PAD_ADMIN,//手柄管理页
        GAME_PAD_TEST,//gamepad 按键检测协助页
        GAME_PAD_SHOCK,//gamepad 震动测试协助页
        GAME_PAD_DISCONNECT,//gamepad 断开连接测试协助页
    }

    /**
     * setUiVisible sets each flag here to (mode == target). A UiMode missing from this list would
     * never have its page flag changed.
     */
    private val uiModeVisibilities = listOf(
        UiMode.NO_LINK_INTRODUCE to noLinkVisible,
        UiMode.GAME_PAD_ADMIN to gamePadAdminVisible,
        UiMode.GAME_PAD_TEST to gamePadTestVisible,
        UiMode.GAME_PAD_SHOCK to gamePadShockVisible,
        UiMode.GAME_PAD_DISCONNECT to gamePadDisconnectVisible,
    )

    fun isNoLinkMode(): Boolean {
        return uiMode == UiMode.NO_LINK_INTRODUCE
    }

    private fun isSysControlType(deviceType: Int): Boolean {
        val type = deviceType == DeviceType.SysControl.ordinal
        return type
    }

    fun isGamePadAdminMode(): Boolean {
        return uiMode == UiMode.GAME_PAD_ADMIN
    }
    fun isGamePadTestMode(): Boolean {
        return uiMode == UiMode.GAME_PAD_TEST
    }

    /**
     * The index is zero-based. With maxPlayers = 2, indexes 0 and 1 pass and 2 fails; a null max
     * lets every index pass.
     */
    private fun isIndexWithinLimit(index: Int): Boolean {
        val maxPlayers = maxPlayerCount.get()
        return maxPlayers == null || index <= maxPlayers - 1
    }

    /**
     * Checks only players already mapped in this pass, so during mapGamePadPlayers at most one
     * SysControl device becomes a player.
     */
    private fun hasSysControlPlayer(): Boolean {
        return playerInfos.entries.any { it.value.playerType == DeviceType.SysControl.ordinal }
    }

    /**
     * 映射手柄玩家
     */
    fun mapGamePadPlayers(): Boolean {
        // Stays GamePad if no selectable device is found; it is used only for the one-player case
        // below.
        var playerType = DeviceType.GamePad
        var foundRealUser = false
        // Count and map are rebuilt from scratch on every call. The name and icon fields of slots
        // no longer in use keep their earlier values, and the show flags set below hide those
        // slots.
        currentPlayerCount.set(0)
        playerInfos.clear()
        Logger2.debug("djm, mapGamePad , userDevices is ${inputComponent.userDevices.size}")
        for ((key, value) in inputComponent.userDevices) {
            Logger2.info("djm, mapGamePad , curent device is ${key}, value  ${value.configName} type is ${value.controlType}, item is ${value}, desc is ${value.description}")
        }
        //更新无效设备信息
        updateInvalidDeviceTips(inputComponent.userDevices)
        //查找控制设备
        for ((key, value) in inputComponent.userDevices) {
            // A device must be connected and allowed by the control guide, and it may be
            // SysControl only if no SysControl player exists yet.
            if(isDeviceSelectable(value)){
                playerType = value.controlType
                foundRealUser = true
            currentPlayerCount.set(currentPlayerCount.get() as Int + 1)
            // Counts 1 to 4 pick the slot. From the fifth device on the count still grows, but no
            // branch matches, so that device is neither stored nor shown.
            when (currentPlayerCount.get() as Int){
                1 ->  {
                    playerInfos[value.mode] = PlayerInfo("player1", value.configName, value.mode, value.controlType.ordinal, player1WordingVisible)
                    player1Name.set(value.configName)
                    updateDeviceIconField(value.controlType.ordinal,player1Icon)
                }
                2 ->  {
                    playerInfos[value.mode] = PlayerInfo("player2", value.configName, value.mode, value.controlType.ordinal, player2WordingVisible)
                    player2Name.set(value.configName)
                    updateDeviceIconField(value.controlType.ordinal,player2Icon)
                }
                3 -> {
                    playerInfos[value.mode] = PlayerInfo("player3", value.configName, value.mode, value.controlType.ordinal, player3WordingVisible)
                    player3Name.set(value.configName)
                    updateDeviceIconField(value.controlType.ordinal,player3Icon)
                }
                4 -> {
                    playerInfos[value.mode] = PlayerInfo("player4", value.configName, value.mode, value.controlType.ordinal, player4WordingVisible)
                    player4Name.set(value.configName)
                    updateDeviceIconField(value.controlType.ordinal,player4Icon)
                }
            }
            }
        }
        // Slots are enabled up to the game's player limit. A limit of 0 or less disables all four,
        // and a limit above 4 enables all four.
        val maxPlayers = maxPlayerCount.get()!!
        Logger2.info("djm, mapGamePad , gameMaxPlayer.size is $maxPlayers, gameCurrentPlayer is ${currentPlayerCount.get()}")
        if(maxPlayers >= 4){//四玩游戏，都可以点
            slot1Enabled.set(true)
            slot2Enabled.set(true)
            slot3Enabled.set(true)
            slot4Enabled.set(true)
        }
        else if(maxPlayers == 3){ //三玩
            slot1Enabled.set(true)
            slot2Enabled.set(true)
            slot3Enabled.set(true)
            slot4Enabled.set(false)
        }
        else if(maxPlayers == 2){ //两玩
            slot1Enabled.set(true)
            slot2Enabled.set(true)
            slot3Enabled.set(false)
            slot4Enabled.set(false)
        }
        else if(maxPlayers == 1) {
            slot1Enabled.set(true)
            slot2Enabled.set(false)
            slot3Enabled.set(false)
            slot4Enabled.set(false)
            // Only in a one-player game does the mapped device type become currentDeviceType, and
            // the single-player flag is set.
            currentDeviceType = playerType
            singlePlayerMode = true
        }
        else {
            slot1Enabled.set(false)
            slot2Enabled.set(false)
            slot3Enabled.set(false)
            slot4Enabled.set(false)
        }

        // Shows the first N slots for N mapped devices. For example, 5 counted devices fall into
        // else, so all four slots are shown.
        when(currentPlayerCount.get() as Int){
            0 -> {
                showPlayer1Slot.set(false)
                showPlayer2Slot.set(false)
                showPlayer3Slot.set(false)
                showPlayer4Slot.set(false)
            }
            1 -> {
                showPlayer1Slot.set(true)
                showPlayer2Slot.set(false)
                showPlayer3Slot.set(false)
                showPlayer4Slot.set(false)
            }
            2 -> {
                showPlayer1Slot.set(true)
                showPlayer2Slot.set(true)
                showPlayer3Slot.set(false)
                showPlayer4Slot.set(false)
            }
            3 -> {
                showPlayer1Slot.set(true)
                showPlayer2Slot.set(true)
                showPlayer3Slot.set(true)
                showPlayer4Slot.set(false)
            }
            else -> {
                showPlayer1Slot.set(true)
                showPlayer2Slot.set(true)
                showPlayer3Slot.set(true)
                showPlayer4Slot.set(true)
            }
        }
        // Posted after all slot fields are updated, so subscribers see the finished mapping.
        EventBus.getDefault().post(EventPlaceholder())
        // True when at least one device passed isDeviceSelectable; onEntranceClick uses it to
        // choose between the admin page and the intro page.
        return foundRealUser
    }

    /**
     * Maps the tags "player1" to "player4" to string resources for both the test and control
     * titles. A null or unknown tag leaves that title unchanged.
     */
    fun updatePlayerTitles() {
        Logger2.info("djm,setCurrentTestDeviceChinese ,currentTestPlayerTag is ${currentTestPlayerTag.get()}, currentControlPlayerTag is ${currentControlPlayerTag.get()}")
        when (currentTestPlayerTag.get()) {
            "player1" -> currentTestPlayerTitle.set(applicationContext.getString(R.string.device_manager_admin_player1))
            "player2" -> currentTestPlayerTitle.set(applicationContext.getString(R.string.device_manager_admin_player2))
            "player3" -> currentTestPlayerTitle.set(applicationContext.getString(R.string.device_manager_admin_player3))
            "player4" -> currentTestPlayerTitle.set(applicationContext.getString(R.string.device_manager_admin_player4))
        }
        when (currentControlPlayerTag.get()) {
            "player1" -> currentControlPlayerTitle.set(applicationContext.getString(R.string.device_manager_admin_player1))
            "player2" -> currentControlPlayerTitle.set(applicationContext.getString(R.string.device_manager_admin_player2))
            "player3" -> currentControlPlayerTitle.set(applicationContext.getString(R.string.device_manager_admin_player3))
            "player4" -> currentControlPlayerTitle.set(applicationContext.getString(R.string.device_manager_admin_player4))
        }
    }

    fun showGamePadAdmin() {
        setUiVisible(UiMode.GAME_PAD_ADMIN)
    }

    fun switchToControlDevice() {
        // Commits the selection staged by setCurrentTestDevice. currentDeviceName becomes null
        // when userDevices has no entry for the id.
        currentTestPlayerTag.set(currentControlPlayerTag.get())
        currentTestPlayerName.set(currentControlPlayerName.get())
        currentDeviceId = selectedDeviceId
        currentDeviceName = inputComponent.userDevices[currentDeviceId]?.description
        updatePlayerTitles()
        highlightCurrentDevice()
        Logger2.info( "djm, setCurrent Device , switchToControlDevice：tag is ${currentTestPlayerTag.get()}, name is ${currentTestPlayerName.get()}, id is $currentDeviceId")
    }

    /**
     * Sets the test icon from the player whose playerId equals currentDeviceId. If no player
     * matches, the icon keeps its previous value.
     */
    fun highlightCurrentDevice(){
        for ((k, v) in playerInfos.entries) {
            if (v.playerId == currentDeviceId) {
                selectDeviceIcon(v.playerType)
            }
        }
    }

    fun selectDeviceIcon(info: Int) {
        updateDeviceIconField(info, currentTestDeviceId)
    }

    /**
     * Handles SysControl, GamePad and LanControl only. Other ordinals, such as TouchScreen, leave
     * iconField unchanged.
     */
    fun updateDeviceIconField(playerType: Int, iconField: ObservableField<Int>){
        if(playerType == DeviceType.SysControl.ordinal) {
            iconField.set(R.drawable.ic_gamepad_admin_jianpan)
        }
        else if(playerType == DeviceType.GamePad.ordinal) {
            iconField.set(R.drawable.ic_gamepad_admin_shoubing)
        }
        else if(playerType == DeviceType.LanControl.ordinal) {
            iconField.set(R.drawable.ic_gamepad_admin_shouji)
        }
    }

    /**
     * Lists connected devices that the control guide does not allow, in map order, filling at most
     * four tip slots; further ones are skipped. All four slots are hidden first, so a shorter list
     * clears stale entries.
     */
    private fun updateInvalidDeviceTips(userDevices : LinkedHashMap<Int, GamepadMapper>){
        var index = 0
        val invalidDeviceVisible = arrayOf(invalidDevice1Visible,invalidDevice2Visible,invalidDevice3Visible,invalidDevice4Visible)
        val invalidDeviceName = arrayOf(invalidDevice1Name,invalidDevice2Name,invalidDevice3Name,invalidDevice4Name)
        val invalidDeviceIcon = arrayOf(invalidDevice1Icon,invalidDevice2Icon,invalidDevice3Icon,invalidDevice4Icon)
        for (i in 0..3) {
            invalidDeviceVisible [i].set(false)
        }
        // Entrance 0 shows no invalid-device tips at all; the summary flag is cleared before
        // returning.
        if(entrance.get() == 0) {
            invalidTipsVisible.set(false)
            return
        }
        for ((key, value) in userDevices) {
            Logger2.debug("DeviceManager, updateInvalidDeviceTips, djm ,item type is : ${value.controlType}, name is ${value.configName}, id is : ${value.mode}, index is $index")
            if(inputComponent.keyMapper.controlGuide.isDeviceAllowed(value)) continue //过滤掉当前试玩列表设备
            if (value.isConnected) { //设备已连接，不在试玩列表，则是无效设备
                if (index < 4) {
                    invalidDeviceVisible[index].set(true)
                    invalidDeviceName[index].set(value.configName)
                    updateDeviceIconField(value.controlType.ordinal,invalidDeviceIcon[index])
                    index++
                }
            }
        }
        // The summary tip shows when any of the four slots was filled above.
        invalidTipsVisible.set(invalidDevice1Visible.get() or invalidDevice2Visible.get() or invalidDevice3Visible.get() or invalidDevice4Visible.get())
    }

    private fun isDeviceSelectable(mapper: GamepadMapper): Boolean {
        // A device is selectable when it is connected, allowed by the control guide and, if it is
        // SysControl, no SysControl player has been mapped yet.
        return mapper.isConnected && inputComponent.keyMapper.controlGuide.isDeviceAllowed(mapper) && isSysControlAllowed(mapper)
    }

    private fun isSysControlAllowed(mapper: GamepadMapper): Boolean {
        return if (mapper.controlType == DeviceType.SysControl) {
            !hasSysControlPlayer()
        } else {
            true
        }
    }

    fun setCurrentPlayer(playerInfo: PlayerInfo) {
        // Makes this player the one under test. Unlike setCurrentTestDeviceByView, it updates the
        // icon before the id.
        currentTestPlayerName.set(playerInfo.playerName)
        currentTestPlayerTag.set(playerInfo.playerTag)
        selectDeviceIcon(playerInfo.playerType)
        currentDeviceId = playerInfo.playerId
        currentDeviceName = inputComponent.userDevices[currentDeviceId]?.description
        updatePlayerTitles()

    }

    /**
     * 按视图的tag设置当前测试的玩家
     */
    fun setCurrentTestDeviceByView(view: View) {
        // view.tag is compared by equality with the String playerTag, so only a tag equal to
        // "player1" to "player4" can match. The first matching player wins; a tag with no match
        // changes nothing.
        Logger2.debug("djm, setCurrent Test msg , tag is ${view.tag}")
        for ((k, v) in playerInfos.entries) {
            if(v.playerTag != view.tag) continue
            Logger2.debug( "djm, setCurrent playName is ${v.playerName}, id is ${v.playerId}")
            currentTestPlayerName.set(v.playerName)
            currentTestPlayerTag.set(v.playerTag)
            currentDeviceId = v.playerId
            currentDeviceName = inputComponent.userDevices[currentDeviceId]?.description
            updatePlayerTitles()
            selectDeviceIcon(v.playerType)
            break
        }
    }

    fun disconnectDeviceTag(tag: String) {
        // The SysControl check runs before any device is disabled, while playerInfos still
        // describes the tagged player.
        val isSysControl = hasSysControlWithTag(tag)
        Logger2.info( "djm,disconnect device tag is $tag,remove keyboard is ${isSysControl}")
        //存储在试玩列表中的用户断开连接
        for ((key, value) in playerInfos){
            // Disables by playerInfos key, which is the device mode under which the player was
            // mapped.
            if(value.playerTag == tag) inputComponent.disableDeviceAt(key)
        }
        //如果是键盘则一并移除
        val toBeRemovedKeys = ArrayList<Int>()
        // If the tagged player was SysControl, every SysControl device in userDevices is disabled
        // as well. Keys are gathered first and disabled only after this loop ends, so no
        // disableDeviceAt call happens while userDevices is being iterated.
        for ((key, mapper) in inputComponent.userDevices) {
            if (isSysControl && isSysControlType(mapper.controlType.ordinal)) {
                toBeRemovedKeys.add(key)
            }
        }
        toBeRemovedKeys.forEach {
            inputComponent.disableDeviceAt(it)
        }
    }

    private fun hasSysControlWithTag(tag: String): Boolean {
        // True only when a player with this tag exists and its type is SysControl.
        return playerInfos.entries.any {
            val playerInfo = it.value
            if (playerInfo.playerTag == tag) {
                playerInfo.playerType == DeviceType.SysControl.ordinal
            } else false
        }
    }

    private fun reportConnectedDevices() {
        // Starts from inputComponent's status map and adds the device count and one "deviceId =
        // key" entry per device holding its control type.
        val map = inputComponent.getDeviceStatusMap().toMutableMap()
        map["connect_devices"] = "${inputComponent.userDevices.size}"
        for ((index, i) in inputComponent.userDevices) {
            map["deviceId = $index"] = i.controlType.toString()
        }
        var isRealUser = false
        for ((key, value) in inputComponent.userDevices) {
            if (value.isConnected && inputComponent.keyMapper.controlGuide.isDeviceAllowed(value)) {
                isRealUser = true
                break
            }
        }
        val pastLink = startSettings.getExtra("user_local", "device_though_introduce_link")
        // last_device codes are "1" for LanControl, "2" for GamePad, "3" for SysControl and "4"
        // for TouchScreen. "0" means none recorded or another value.
        var lastDevice = "0"
        if (pastLink == DeviceType.LanControl.ordinal.toString()) lastDevice = "1"
        else if (pastLink == DeviceType.GamePad.ordinal.toString()) lastDevice = "2"
        else if (pastLink == DeviceType.SysControl.ordinal.toString()) lastDevice = "3"
        else if (pastLink == DeviceType.TouchScreen.ordinal.toString()) lastDevice = "4"
        map["last_device"] = lastDevice
        // Same rule as computeUserTypeFlag: an allowed connected device, or a recorded last
        // device, marks an old user.
        val realUser = isRealUser || pastLink.isNotEmpty()
        map["oldUser"] = realUser.toString()
        Logger2.info("djm,reportConnectedDevices is $map")
        // GAME_PAD_SHOCK and GAME_PAD_DISCONNECT share the else event id.
        val eventId = when(uiMode){
            UiMode.NO_LINK_INTRODUCE ->  27247
            UiMode.GAME_PAD_TEST ->  27249
            UiMode.GAME_PAD_ADMIN -> 27248
            else -> 27246
        }
        report.reportResult(eventId, entrance.get() ?: 0, map)
    }

    //切换对应可见的控件状态
    fun setUiVisible(target: UiMode) {
        // uiMode is set before reporting, so reportConnectedDevices picks the event id of the page
        // being opened.
        uiMode = target
        Logger2.debugObject(uiModeVisibilities)
        Logger2.info("LaunchViewModel setUiVisible ${target.name}")
        uiModeVisibilities.forEach { (visible, visibility) ->
            visibility.set(visible == target)
        }
        reportConnectedDevices()
    }

    /**
     * 当有其他项被选中时，取消其他项的选中状态。
     *
     * @param selectedItem 当前选中的ObservableBoolean项
     */
    private fun clearOtherSelections(selectedItem: ObservableBoolean) {
        // Keeps selectedItem and sets the other three slot highlight flags to false, so at most
        // one slot is highlighted.
        val allPlayers = listOf(
            player1WordingVisible,
            player2WordingVisible,
            player3WordingVisible,
            player4WordingVisible
        )
        for (player in allPlayers) {
            if (player != selectedItem) {
                player.set(false)
            }
        }
    }

    /**
     * 只是更新玩家的高亮状态。
     */
    fun highlightTestDevice(deviceId: Int) {
        //显示当前玩家
        var index = 0
        for ((key, value) in playerInfos) {
            Logger2.debug("djm, setCurrentTestDevice, need hightLight device id is ${deviceId}, index key is ${key}, value is $value ")
            // index is the entry's position in playerInfos. A matching device past the player
            // limit is not highlighted; for example, with maxPlayers 2, a match at position 2
            // leaves every flag false.
            if (key == deviceId && isIndexWithinLimit(index)) {
                value.playerWordingVisible.set(true)
                clearOtherSelections(value.playerWordingVisible)
            } else {
                value.playerWordingVisible.set(false)
            }
            index++
        }
    }

    /**
     * 按设备id设置当前控制的玩家
     */
    fun setCurrentTestDevice(deviceId: Int) {

        //显示当前玩家
        for ((key, value) in playerInfos) {
            // Stages the matched player as the control choice. The name comes from
            // inputComponent.getDeviceName rather than PlayerInfo, and an id with no player leaves
            // the fields and selectedDeviceId unchanged.
            if (key == deviceId) {
                currentControlPlayerName.set(inputComponent.getDeviceName(deviceId))
                currentControlPlayerTag.set(value.playerTag)
                selectedDeviceId = key
                updatePlayerTitles()
                break
            }
        }
    }

}

/*
 * Runs a device-management screen with three modes: a no-link introduction, a gamepad admin panel
 * with four player slots, and a gamepad test view. Each mode lives in a ViewStub whose visibility
 * follows an ObservableBoolean on the view model, linked through bindViewStubAndDataBinding.
 * Device changes arrive through a GameCallback and raw input through the onGamePadEvent overrides.
 * In test mode those overrides light key indicators, move the stick views and record key history
 * in the view model; otherwise they defer to the base class. Player slots widen and show their
 * buttons when focused, and all slots collapse once no slot button holds focus. EventBus
 * subscribers and onClick move focus, dismiss dialogs and switch the tested device, and onDestroy
 * detaches the input handler and every stub callback.
 */
package com.tencent.start.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.tencent.start.R
import com.tencent.start.common.view.GamePadTestView
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.ActivityDeviceManagerBinding
import com.tencent.start.databinding.DialogGamepadDisconnectBinding
import com.tencent.start.databinding.DialogGamepadTestDeviceNotMatchBinding
import com.tencent.start.richui.item.RoundCornerImage
import app.log.Logger2 as Logger
import app.image.glide.GlideImageLoader
import app.crypto.DisplayUtils as DensityUtil
import app.login2.GameCallback
import app.feedback.JumpRouter
import app.route.StartRouter
import app.event.DialogClearReason
import app.event2.EventEmpty
import app.event2.EventLocToTab
import app.event2.EventPlaceholder
import app.event2.EventRequestLocation
import app.viewmodel.LaunchViewModel2 as LaunchViewModel
import app.threading.ThreadHelper
import app.input2.DeviceType
import app.input2.GamepadMapper
import app.report2.EventReporter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.KoinComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 设备管理
 */
class DeviceManagerActivity : StartBaseActivity(), KoinComponent, View.OnClickListener {

    /**
     * Koin-injected view model that holds all UI state for this screen: the mode flags, the
     * key-indicator observables, the player info map and the input component.
     */
    override val _viewModel: LaunchViewModel by viewModel()

    /**
     * Kept so that onClick and the EventBus handlers can dismiss the dialog. Its dismiss callback
     * sets it back to null, so the next mismatch builds a new dialog.
     */
    private var switchGamePadTestDialog: SimpleDialog? = null

    /**
     * Slot that receives focus each time the admin stub becomes visible, and 50 ms after leaving
     * the no-link view. It is set by onEventDeviceUpdateLayoutFocus and defaults to the player 1
     * slot.
     */
    var currentRequestView: ConstraintLayout? = null
    /**
     * Root of the inflated no-link introduction layout, captured in bindInflateListeners. It stays
     * null until that stub inflates, so every use goes through ?.run.
     */
    var introduceView: View? = null
    /**
     * Root of the inflated admin layout, captured in bindInflateListeners. It is null before
     * inflation.
     */
    var adminView: View? = null
    /**
     * Becomes true after reportTestModeClick sends its event, so that event goes out at most once
     * per activity instance.
     */
    var testModeClick = false

    /**
     * Attached to the four player slot layouts. On focus gain it collapses the other three slots
     * and gives the focused slot's name two lines while the others get one. It widens the focused
     * slot and shows its buttons. On focus loss it does nothing, because collapsing is left to
     * childFocusListener.
     */
    @SuppressLint("ResourceAsColor")
    private val playerFocusListener = View.OnFocusChangeListener { view, b ->
        Log.i("linefocus", "$view....$b")
        // This listener is only set on the four cl_playerN_out ConstraintLayouts, which is why the
        // cast to ViewGroup holds.
        var inner = view as ViewGroup
        if (b) {
            var showButton = true
            if (inner == findViewById<ConstraintLayout>(R.id.cl_player1_out)) {
                collapsePlayerLayout(findViewById(R.id.cl_player2_out))
                collapsePlayerLayout(findViewById(R.id.cl_player3_out))
                collapsePlayerLayout(findViewById(R.id.cl_player4_out))
                // The flag comes from refreshGamePadAdminUI. When it is false, only the disconnect
                // button of this slot is shown.
                showButton = player1TypeIsGamePad
                limitPlayerNameLines(
                    findViewById(R.id.tv_player1_name),
                    findViewById(R.id.tv_player2_name),
                    findViewById(R.id.tv_player3_name),
                    findViewById(R.id.tv_player4_name)
                )
            } else if (inner == findViewById<ConstraintLayout>(R.id.cl_player2_out)) {
                collapsePlayerLayout(findViewById(R.id.cl_player1_out))
                collapsePlayerLayout(findViewById(R.id.cl_player3_out))
                collapsePlayerLayout(findViewById(R.id.cl_player4_out))
                showButton = player2TypeIsGamePad

                limitPlayerNameLines(
                    findViewById(R.id.tv_player2_name),
                    findViewById(R.id.tv_player1_name),
                    findViewById(R.id.tv_player3_name),
                    findViewById(R.id.tv_player4_name)
                )

            } else if (inner == findViewById<ConstraintLayout>(R.id.cl_player3_out)) {
                collapsePlayerLayout(findViewById(R.id.cl_player1_out))
                collapsePlayerLayout(findViewById(R.id.cl_player2_out))
                collapsePlayerLayout(findViewById(R.id.cl_player4_out))
                showButton = player3TypeIsGamePad
                limitPlayerNameLines(
                    findViewById(R.id.tv_player3_name),
                    findViewById(R.id.tv_player2_name),
                    findViewById(R.id.tv_player1_name),
                    findViewById(R.id.tv_player4_name)
                )

            } else if (inner == findViewById<ConstraintLayout>(R.id.cl_player4_out)) {
                collapsePlayerLayout(findViewById(R.id.cl_player1_out))
                collapsePlayerLayout(findViewById(R.id.cl_player2_out))
                collapsePlayerLayout(findViewById(R.id.cl_player3_out))
                showButton = player4TypeIsGamePad
                limitPlayerNameLines(
                    findViewById(R.id.tv_player4_name),
                    findViewById(R.id.tv_player2_name),
                    findViewById(R.id.tv_player3_name),
                    findViewById(R.id.tv_player1_name)
                )
            }

            // 展开当前布局
            var layoutParams = inner.layoutParams as ConstraintLayout.LayoutParams
            // The expanded width is 0.196 of the parent width. collapsePlayerLayout narrows the
            // slot back to 0.091.
            layoutParams.matchConstraintPercentWidth = 0.196f
            inner.layoutParams = layoutParams
            GlideImageLoader.loadWithLocalToBackground(
                this,
                inner,
                R.drawable.bg_device_admin_focus,
                "ic_gamepad_admin_bk"
            )
            //展开后把功能按钮设为显示。
            var firstHasFocused = false
            // Only direct Button children are handled, and they are told apart by their text, so
            // changing a string resource changes which button is matched.
            for (i in 0 until inner.childCount) {
                var childView = inner.getChildAt(i)
                if (childView is Button) {
                    // The shock button is hidden for every slot type.
                    if (childView.text == getString(R.string.device_manager_admin_gamepad_shock)) {
                        childView.visibility = View.GONE

                    } else if (showButton || childView.text == getString(R.string.device_manager_admin_gamepad_disconnect)) {
                        // 如果是断开连接按钮，触屏手柄也会显示。
                        childView.visibility = View.VISIBLE
                        // Only the first visible button requests focus. This moves focus from the
                        // slot into its button row without jumping past it.
                        if (!firstHasFocused) {
                            childView.requestFocus()
                            firstHasFocused = true
                        }

                    } else {
                        childView.visibility = View.GONE

                    }

                }
            }

            // Forces a redraw after the width, background and visibility changes made above.
            window.decorView.invalidate()
        }
    }

    /**
     * Attached to every Button inside the slots by bindChildFocusListeners. When a button loses
     * focus, the four slots are checked. Only if no direct Button child in any slot holds focus
     * are all slots collapsed, so moving between slot buttons leaves the layout alone.
     */
    @SuppressLint("ResourceAsColor")
    private val childFocusListener = View.OnFocusChangeListener { view, b ->
        Logger.info("rkw,linefocus, child focus change view is $view,hasFocus is $b," +
                " cl.hasfocus is ${findViewById<ConstraintLayout>(R.id.cl_player1_out).hasFocus()}," +
                " cl2hasFocus is ${findViewById<ConstraintLayout>(R.id.cl_player2_out).hasFocus()}," +
                " cl3focus is ${findViewById<ConstraintLayout>(R.id.cl_player3_out).hasFocus()}," +
                " cl4focus is ${findViewById<ConstraintLayout>(R.id.cl_player4_out).hasFocus()}")
        if (!b) {
            val cl1 = findViewById<ConstraintLayout>(R.id.cl_player1_out)
            val cl2 = findViewById<ConstraintLayout>(R.id.cl_player2_out)
            val cl3 = findViewById<ConstraintLayout>(R.id.cl_player3_out)
            val cl4 = findViewById<ConstraintLayout>(R.id.cl_player4_out)
            // 把所有的cl都判断一轮，是否有Button持有焦点，没有的话折叠。
            if (!hasFocusedButton(cl1) && !hasFocusedButton(cl2)
                && !hasFocusedButton(cl3) && !hasFocusedButton(cl4)
            ) {
                // 折叠所有的控件。
                collapseAllPlayers()

            } else {
                Logger.info("rkw, linefocus child has focus-----")
            }
        }
    }

    /**
     * The first argument gets two lines and the other three get one. Callers always pass the
     * focused slot's name first.
     */
    private fun limitPlayerNameLines(
        playerName: TextView,
        playerName1: TextView,
        playerName2: TextView,
        playerName3: TextView,
    ) {
        playerName.maxLines = 2
        playerName1.maxLines = 1
        playerName2.maxLines = 1
        playerName3.maxLines = 1

    }

    /**
     * Looks only at direct Button children and returns true if any of them has focus. Buttons
     * nested deeper are not counted.
     */
    private fun hasFocusedButton(cl1: ConstraintLayout): Boolean {
        var hasFocus = false
        for (i in 0 until cl1.childCount) {
            var view = cl1.getChildAt(i)
            if (view is Button && view.hasFocus()) {
                hasFocus = true
            }
        }
        return hasFocus
    }

    /**
     * Shrinks the slot to 0.091 of the parent width. Resource 0 removes the focus background. All
     * direct Button children are hidden.
     */
    private fun collapsePlayerLayout(inner: ConstraintLayout) {
        var layoutParams = inner.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintPercentWidth = 0.091f
        inner.layoutParams = layoutParams
        inner.setBackgroundResource(0)
        for (i in 0 until inner.childCount) {
            var childView = inner.getChildAt(i)
            if (childView is Button) {
                childView.visibility = View.GONE
            }
        }
    }

    /**
     * Entrance 0 means parseIntent did not see "from" equal to from_play_activity. In that case no
     * game info is applied; otherwise the current game is loaded. bindContentView calls this
     * before it assigns the binding's controlGuide.
     */
    private fun setupGuideMode() {
        if (_viewModel.entrance.get() == 0) {
            _viewModel.inputComponent.applyGameInfo(null)
        } else {
            _viewModel.inputComponent.loadCurrentGame()
        }
    }

    /**
     * All four flags are reset to true first, so a slot with no matching playerInfos entry is laid
     * out as a gamepad. Each entry is then routed by playerTag to set its flag and icon, and
     * finally each slot's three layout heights are applied from its flag.
     */
    private fun refreshGamePadAdminUI() {
        //设置手柄管理的状态，判断当前动画的样式
        player1TypeIsGamePad = true
        player2TypeIsGamePad = true
        player3TypeIsGamePad = true
        player4TypeIsGamePad = true

        for (pi in _viewModel.playerInfos) {
            Logger.info("rkw, initGamePadAdminUI device is $pi")
            when (pi.value.playerTag) {
                "player1" -> {
                    // The flag is true only when playerType equals the GamePad enum ordinal, so
                    // playerType is compared as an ordinal here. Any other type, such as a touch
                    // screen, hides every button except disconnect.
                    player1TypeIsGamePad = pi.value.playerType == DeviceType.GamePad.ordinal
                    _viewModel.updateDeviceIconField(
                        pi.value.playerType, _viewModel.player1Icon
                    )
                }

                "player2" -> {
                    player2TypeIsGamePad = pi.value.playerType == DeviceType.GamePad.ordinal
                    _viewModel.updateDeviceIconField(
                        pi.value.playerType, _viewModel.player2Icon
                    )
                }

                "player3" -> {
                    player3TypeIsGamePad = pi.value.playerType == DeviceType.GamePad.ordinal
                    _viewModel.updateDeviceIconField(
                        pi.value.playerType, _viewModel.player3Icon
                    )
                }

                "player4" -> {
                    player4TypeIsGamePad = pi.value.playerType == DeviceType.GamePad.ordinal
                    _viewModel.updateDeviceIconField(
                        pi.value.playerType, _viewModel.player4Icon
                    )
                }

                else -> {}
            }
        }

        // Each call takes a slot's outer, inner and inner1 layouts, which get different height
        // fractions depending on the slot's flag.
        applyPlayerHeights(
            findViewById(R.id.cl_player1_out),
            findViewById(R.id.cl_player1_inner),
            findViewById(R.id.cl_player1_inner1),
            player1TypeIsGamePad
        )
        applyPlayerHeights(
            findViewById(R.id.cl_player2_out),
            findViewById(R.id.cl_player2_inner),
            findViewById(R.id.cl_player2_inner1),
            player2TypeIsGamePad
        )
        applyPlayerHeights(
            findViewById(R.id.cl_player3_out),
            findViewById(R.id.cl_player3_inner),
            findViewById(R.id.cl_player3_inner1),
            player3TypeIsGamePad
        )
        applyPlayerHeights(
            findViewById(R.id.cl_player4_out),
            findViewById(R.id.cl_player4_inner),
            findViewById(R.id.cl_player4_inner1),
            player4TypeIsGamePad
        )
        // Redraws after all the icon and height changes.
        window.decorView.invalidate()

    }

    /**
     * Per-slot flags written by refreshGamePadAdminUI and read by playerFocusListener to decide
     * which buttons appear.
     */
    var player1TypeIsGamePad = true
    var player2TypeIsGamePad = true
    var player3TypeIsGamePad = true
    var player4TypeIsGamePad = true

    /**
     * Returns false for all four guide requirements.
     */
    override fun getGuideRequire(): Array<Boolean> {
        return arrayOf(false, false, false, false)
    }

    /**
     * Triggers the view model's entrance handling and registers the device callback. If
     * parseIntent found a non-zero control_id, that device is highlighted. The base implementation
     * runs last.
     */
    override fun afterContentViewBind(savedInstanceState: Bundle?) {
        _viewModel.onEntranceClick()
        // 注册手柄变化回调
        _viewModel.inputComponent.addHandler(mInputDeviceCallback)
        Logger.info("rkw , rkw, controlId from parseIntent after bindContentViewBind is $controlId")
        if (controlId != 0) {
            _viewModel.highlightTestDevice(controlId)
        }
        super.afterContentViewBind(savedInstanceState)
    }

    /**
     * Registered in afterContentViewBind and removed in onDestroy. onGameChanged treats the device
     * as added, and onGameSelected treats it as removed and then posts EventEmpty.
     */
    private val mInputDeviceCallback = object : GameCallback {

        // Only GamePad and LanControl codes highlight a device; codes of other types are ignored.
        override fun onCodeChanged(code: Int) {
            var type = _viewModel.inputComponent.getDeviceType(code)
            if (type == DeviceType.GamePad || type == DeviceType.LanControl) {
                _viewModel.highlightTestDevice(
                    code
                )
            }
        }

        override fun onGameChanged(device: GamepadMapper) {
            Logger.info("rkw,onValidUserDeviceAdded device is ${device.configName}")
            onInputDeviceChanged(device, true)
        }

        override fun onGameSelected(device: GamepadMapper) {
            Logger.info("rkw,onValidUserDeviceRemove device is ${device.configName}")
            onInputDeviceChanged(device, false)

            // onEventDeviceUpdateViewFocus in this activity subscribes to EventEmpty. On the main
            // thread it closes the dialogs, refocuses slot 1 and clears the test indicators.
            EventBus.getDefault().post(EventEmpty())
        }

        // Runs on the main dispatcher and does three things in order. It rebuilds the player
        // mapping and stores the control type ordinal in settings. It then switches mode based on
        // the current mode and player count. Finally it moves focus or activation among the
        // instruction tabs of the resulting mode.
        private fun onInputDeviceChanged(
            device: GamepadMapper,
            isGamePadAdd: Boolean
        ) {

            Logger.info("rkw,onInputDeviceChanged---,device is ${device.mode}")
            _viewModel.viewModelScope.launch(Dispatchers.Main) {
                // 重新更新有效设备列表。
                _viewModel.mapGamePadPlayers()
                _viewModel.startSettings.putExtra(
                    "user_local",
                    "device_though_introduce_link",
                    "${device.controlType.ordinal}"
                )
                // The mode before any switch is captured here, so the focus step below can tell
                // that the screen just came from NO_LINK_INTRODUCE.
                val currentUiMode = _viewModel.uiMode
                // The transitions are as follows. ADMIN with 0 players goes to NO_LINK. TEST with
                // 0 players goes to NO_LINK. NO_LINK with at least one player goes to ADMIN.
                // Additions in ADMIN or NO_LINK also highlight the new device.
                when (_viewModel.uiMode) {
                    LaunchViewModel.UiMode.GAME_PAD_ADMIN -> {
                        if (isGamePadAdd) {
                            _viewModel.highlightTestDevice(
                                device.mode
                            )
                        }
                        if (_viewModel.currentPlayerCount.get() == 0) {
                            // 管理手柄界面所有手柄都断开。
                            _viewModel.setUiVisible(LaunchViewModel.UiMode.NO_LINK_INTRODUCE)
                        }
                    }

                    LaunchViewModel.UiMode.GAME_PAD_TEST -> {
                            if (_viewModel.currentPlayerCount.get() == 0) {
                                // 测试手柄所有手柄断开。
                                _viewModel.setUiVisible(LaunchViewModel.UiMode.NO_LINK_INTRODUCE)
                            }
                    }

                    LaunchViewModel.UiMode.NO_LINK_INTRODUCE -> {
                        if (isGamePadAdd) {
                            _viewModel.highlightTestDevice(
                                device.mode
                            )
                        }
                        if (_viewModel.currentPlayerCount.get() != 0) {
                            _viewModel.setUiVisible(LaunchViewModel.UiMode.GAME_PAD_ADMIN)
                        }

                    }

                    else -> {
                        // 状态不会变化的情况不用处理
                    }

                }

                // The mode is read again here, after the switch above.
                if (_viewModel.uiMode == LaunchViewModel.UiMode.GAME_PAD_ADMIN) {
                    val multiHasFocus =
                        adminView?.findViewById<ConstraintLayout>(R.id.multi_tab_frame)
                            ?.hasFocus() ?: false
                    // After arriving from no-link, the remembered slot is focused 50 ms later and
                    // the tabs are left alone. Otherwise a tab takes focus only if the tab frame
                    // already had focus. If it did not, the matching instruction is activated
                    // without stealing focus.
                    val needRequestFocus = if (currentUiMode == LaunchViewModel.UiMode.NO_LINK_INTRODUCE) {

                        ThreadHelper.getMainHandler().postDelayed({
                            currentRequestView?.requestFocus()

                        }, 50)
                        false
                    } else multiHasFocus
                    // Only GamePad and LanControl choose a tab here. Other control types change
                    // nothing in the admin view.
                    adminView?.run {
                        when (device.controlType) {
                            DeviceType.GamePad -> {
                                if (needRequestFocus) {
                                    findViewById<Button>(R.id.gamepad_instruction_tab).requestFocus()
                                } else {
                                    showGamePadInstruction(this)
                                }
                            }

                            DeviceType.LanControl -> {
                                if (needRequestFocus) {
                                    findViewById<Button>(R.id.scan_instruction_tab).requestFocus()
                                } else {
                                    showScanInstruction(this)

                                }


                            }

                            else -> {}
                        }

                    }

                } else if (_viewModel.uiMode == LaunchViewModel.UiMode.NO_LINK_INTRODUCE) {
                    // In the introduction view, focusing a tab is enough. The focus listeners
                    // installed by bindInstructionTabs then activate the matching instruction.
                    introduceView?.run {
                        when (device.controlType) {
                            DeviceType.GamePad -> {
                                findViewById<Button>(R.id.gamepad_instruction_tab)?.requestFocus()
                            }

                            DeviceType.LanControl -> {
                                findViewById<Button>(R.id.scan_instruction_tab)?.requestFocus()

                            }

                            DeviceType.SysControl -> {
                                findViewById<Button>(R.id.keyboard_instruction_tab)?.requestFocus()
                            }

                            else -> {}
                        }

                    }

                }

            }
        }

    }


    /**
     * Sets the content through data binding and links each of the three stubs to its visibility
     * observable. The property callbacks fire only on later changes, so nothing is inflated here.
     * The inflate listeners, registered last, are in place before any stub inflates through those
     * callbacks.
     */
    override fun bindContentView() {
        val binding = DataBindingUtil.setContentView<ActivityDeviceManagerBinding>(
            this, R.layout.activity_device_manager
        )
        setupGuideMode()
        binding.lifecycleOwner = this
        binding.viewModel = _viewModel
        binding.controlGuide = _viewModel.inputComponent.keyMapper.controlGuide
        val stubNoLinkIntroduce = findViewById<ViewStub>(R.id.stub_no_link_introduce)
        bindViewStubAndDataBinding(stubNoLinkIntroduce, _viewModel.noLinkVisible)

        val stubAdmin = findViewById<ViewStub>(R.id.stub_gamepad_admin)
        // Runs on every admin visibility change but acts only on VISIBLE. It refreshes slot types,
        // reattaches the slot and button focus listeners, and focuses currentRequestView, which
        // falls back to slot 1.
        bindViewStubAndDataBinding(stubAdmin, _viewModel.gamePadAdminVisible) {
            if (it == View.VISIBLE) {
                refreshGamePadAdminUI()
                Logger.info("rkw,bindcontentview current it is $it")
                findViewById<ConstraintLayout>(R.id.cl_player1_out)
                    ?.setOnFocusChangeListener(playerFocusListener)
                findViewById<ConstraintLayout>(R.id.cl_player2_out)
                    ?.setOnFocusChangeListener(playerFocusListener)
                findViewById<ConstraintLayout>(R.id.cl_player3_out)
                    ?.setOnFocusChangeListener(playerFocusListener)
                findViewById<ConstraintLayout>(R.id.cl_player4_out)
                    ?.setOnFocusChangeListener(playerFocusListener)
                bindPlayerFocusListeners()
                if (currentRequestView == null) {
                    currentRequestView = findViewById<ConstraintLayout>(R.id.cl_player1_out)
                }
                Logger.info("rkw,line focus current RequestView is $currentRequestView, it is $it")
                currentRequestView?.requestFocus()
            }
        }
        val stubTest = findViewById<ViewStub>(R.id.stub_gamepad_test)
        // Runs on both show and hide of the test stub and recentres both stick views each time.
        bindViewStubAndDataBinding(stubTest, _viewModel.gamePadTestVisible) {
            findViewById<GamePadTestView>(R.id.gtv_left).resetPosition()
            findViewById<GamePadTestView>(R.id.gtv_right).resetPosition()
        }
        bindInflateListeners(binding)
    }


    /**
     * 手柄按键消息处理
     */
    override fun onGamePadEvent(keyCode: Int, isDown: Boolean, deviceId: Int): Boolean {
        // In test mode, events are handled in this order: the first-click report, MENU for
        // feedback, BACK to leave test mode, swallowing everything for a LanControl device, and
        // the mismatch dialog on key release from another device. After that the indicator updates
        // run, and the event is always consumed.
        if (_viewModel.isGamePadTestMode()) {
            // The first raw value is treated as the id of the device currently under test.
            val gamePadId = _viewModel.inputComponent.rawValues[0]
            reportTestModeClick(gamePadId)

            if (keyCode == KeyEvent.KEYCODE_MENU) {
                reportFeedback()
                // 菜单键进行反馈操作。
                return true
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitTestMode()
                return true
            }

            if (_viewModel.inputComponent.getDeviceType(gamePadId) == DeviceType.LanControl) {
                // 测试手柄状态如果连的是扫码的，不做任何处理。（屏蔽所有手柄消息）
                return true
            }
            //将测试手柄转移给点亮按键的手柄。
            if (shouldSwitchDevice(deviceId) && !isDown) {
                showDeviceMismatchDialog(deviceId)
            }
            runOnUiThread {
                when (keyCode) {

                    KeyEvent.KEYCODE_BUTTON_A -> _viewModel.aKeyVisible.set(isDown)
                    KeyEvent.KEYCODE_BUTTON_B -> {
                        if (isDown) {
                            // The time of B press is stored here and compared when B is released.
                            testBKeyDownTime = System.currentTimeMillis()

                        } else {
                            // Suppose B goes down at t=1000 ms and up at t=1700 ms. The 700 ms gap
                            // exceeds 600, so onBackPressed runs and, in test mode, returns to
                            // admin. A shorter press only lights the B indicator.
                            if (System.currentTimeMillis() - testBKeyDownTime > 600) {
                                onBackPressed()
                            }

                        }
                        _viewModel.bKeyVisible.set(isDown)
                    }

                    KeyEvent.KEYCODE_BUTTON_X -> _viewModel.xKeyVisible.set(isDown)
                    KeyEvent.KEYCODE_BUTTON_Y -> _viewModel.yKeyVisible.set(isDown)
                    KeyEvent.KEYCODE_BUTTON_L1 -> _viewModel.lbKeyVisible.set(isDown)
                    KeyEvent.KEYCODE_BUTTON_R1 -> _viewModel.rbKeyVisible.set(isDown)
                    KeyEvent.KEYCODE_BUTTON_THUMBL -> findViewById<GamePadTestView>(R.id.gtv_left).setDown(
                        isDown
                    )

                    KeyEvent.KEYCODE_BUTTON_THUMBR -> findViewById<GamePadTestView>(R.id.gtv_right).setDown(
                        isDown
                    )

                    KeyEvent.KEYCODE_BUTTON_START -> _viewModel.startKeyVisible.set(isDown)
                    KeyEvent.KEYCODE_BUTTON_SELECT -> _viewModel.selectKeyVisible.set(isDown)
                }
                // Only key releases are added to the operation history, so each press is recorded
                // once.
                if (!isDown) {
                    // 上抬记录操作历史
                    dispatchGamePadKey(keyCode)
                }
            }
            return true
        }
        // Outside test mode, START press and release are fed to the long-press tracking that leads
        // to onUiKeyLongPress.
        if (keyCode == KeyEvent.KEYCODE_BUTTON_START) {
            longPressCalc(keyCode, isDown)
        }

        return super.onGamePadEvent(keyCode, isDown, deviceId)
    }

    override fun onGamePadEvent(axisIndex: IntArray, value: FloatArray, deviceId: Int): Boolean {
        // In test mode every axis event is consumed. A single index of 4 or 5 drives the LT or RT
        // indicator, which is lit for any non-zero value. The index pairs (0,1) and (2,3) drive
        // the left and right stick views.
        if (_viewModel.isGamePadTestMode()) {
            runOnUiThread {

                if (axisIndex.size == 1) {
                    if (axisIndex[0] == 4) {
                        _viewModel.ltKeyVisible.set(value[0] != 0.0f)
                    } else if (axisIndex[0] == 5) {
                        _viewModel.rtKeyVisible.set(value[0] != 0.0f)
                    }

                } else if (axisIndex.size == 2) {
                    if (axisIndex[0] == 0 && axisIndex[1] == 1) {
                        // 左摇杆
                        findViewById<GamePadTestView>(R.id.gtv_left)?.moveStick(
                            value[0], value[1]
                        )
                        // 加上方向判断。
                        var switchKeyCode = 0
                        // A stick past ±0.99 counts as a direction. X is checked before Y, so a
                        // full diagonal at (-1,-1) records only -1000 (left). The left stick uses
                        // -1000, 2000, -3000 and 4000 for left, right, up and down.
                        if (value[0] < -0.99f) {
                            //左的值小，负一
                            switchKeyCode = -1000
                        } else if (value[0] > 0.99f) {
                            //右，1.大
                            switchKeyCode = 2000
                        } else if (value[1] < -0.99f) {
                            //上，负一
                            switchKeyCode = -3000
                        } else if (value[1] > 0.99f) {
                            //下，1.大。
                            switchKeyCode = 4000
                        }
                        if (switchKeyCode != 0) {
                            dispatchGamePadKey(switchKeyCode)
                        }
                    } else if (axisIndex[0] == 2 && axisIndex[1] == 3) {
                        // 右摇杆
                        findViewById<GamePadTestView>(R.id.gtv_right)?.moveStick(
                            value[0], value[1]
                        )
                        var switchKeyCode = 0
                        // The right stick uses the same X-before-Y order and records -5000, 6000,
                        // -7000 and 8000 for left, right, up and down.
                        if (value[0] < -0.99f) {
                            //左的值小，负一
                            switchKeyCode = -5000
                        } else if (value[0] > 0.99f) {
                            //右，1.大
                            switchKeyCode = 6000
                        } else if (value[1] < -0.99f) {
                            //上，负一
                            switchKeyCode = -7000
                        } else if (value[1] > 0.99f) {
                            //下，1.大。
                            switchKeyCode = 8000
                        }
                        if (switchKeyCode != 0) {
                            dispatchGamePadKey(switchKeyCode)
                        }
                    }
                }

            }
            return true
        }
        return super.onGamePadEvent(axisIndex, value, deviceId)

    }

    /**
     * Makes the pressing device the current test device before showing anything. The dialog is
     * then built on the UI thread, reusing an existing instance if there is one, and bound to the
     * view model. Input indicators are cleared now and again when the dialog closes.
     */
    private fun showDeviceMismatchDialog(deviceId: Int) {
        Logger.debug("rkw,switchHandShank, deviceid is : $deviceId, viewModel.currentTestGamePadId is ${_viewModel.currentDeviceId}")
        _viewModel.setCurrentTestDevice(deviceId)
        runOnUiThread {
            if (switchGamePadTestDialog == null) {
                switchGamePadTestDialog = SimpleDialog(
                    this,
                    R.style.TransparentNoAnimDialogStyle,
                    R.layout.dialog_gamepad_test_device_not_match
                )
            }
            // USER_CLICK priority is passed to the dialog's own priority handling.
            switchGamePadTestDialog?.setPriority(DialogClearReason.USER_CLICK)
            switchGamePadTestDialog?.setDismissCallback {
                switchGamePadTestDialog = null
                Logger.info("rkw,test , dismiss switchGamePadTestDialog")
                // 清空页面的设备消息。
                resetTestInputState()
            }
            // The inflated dialog binding is given the view model so its buttons and text bind to
            // it; its buttons are handled in onClick.
            var dialogBinding = switchGamePadTestDialog?.inflateBinding() as DialogGamepadTestDeviceNotMatchBinding?

            dialogBinding?.viewModel = _viewModel
        resetTestInputState()
        }
    }

    /**
     * Time in milliseconds of the last B press in test mode; zero until the first press.
     */
    var testBKeyDownTime = 0L

    /**
     * Clears held-key indicators on return to a test screen, so keys held while the activity was
     * paused do not stay lit. The stick-view checks skip this when the test stub has not inflated
     * yet.
     */
    override fun onResume() {
        super.onResume()
        if (_viewModel.uiMode == LaunchViewModel.UiMode.GAME_PAD_TEST && findViewById<GamePadTestView>(
                R.id.gtv_left
            ) != null && findViewById<GamePadTestView>(R.id.gtv_right) != null
        ) {
            resetGamePadTestState()
        }
    }


    /**
     * Clears the face, shoulder, stick-press and START/SELECT indicators. The d-pad, trigger and
     * stick positions are cleared separately by resetTestInputState.
     */
    private fun resetGamePadTestState() {
        _viewModel.aKeyVisible.set(false)
        _viewModel.bKeyVisible.set(false)
        _viewModel.xKeyVisible.set(false)
        _viewModel.yKeyVisible.set(false)
        _viewModel.lbKeyVisible.set(false)
        _viewModel.rbKeyVisible.set(false)
        findViewById<GamePadTestView>(R.id.gtv_left).setDown(false)
        findViewById<GamePadTestView>(R.id.gtv_right).setDown(false)
        _viewModel.startKeyVisible.set(false)
        _viewModel.selectKeyVisible.set(false)
    }

    /**
     * Detaches the device callback and every visibility callback added by
     * bindViewStubAndDataBinding, so the view model's observables stop calling into this
     * activity's stubs, and then releases the input component.
     */
    override fun onDestroy() {
        _viewModel.inputComponent.removeHandler(mInputDeviceCallback)
        propertyCallbacks.forEach { (ob, cb) -> ob.removeOnPropertyChangedCallback(cb) }
        propertyCallbacks.clear()
        _viewModel.inputComponent.release()
        super.onDestroy()

    }

    /**
     * Gives slots 2 to 4 a 20 dp left margin when their slot is enabled and 0 dp otherwise.
     */
    private fun applyPlayerMargins() {
        setPlayerMarginLeft(findViewById(R.id.cl_player2_out), _viewModel.slot2Enabled.get())
        setPlayerMarginLeft(findViewById(R.id.cl_player3_out), _viewModel.slot3Enabled.get())
        setPlayerMarginLeft(findViewById(R.id.cl_player4_out), _viewModel.slot4Enabled.get())
    }

    private fun setPlayerMarginLeft(layout: ConstraintLayout, visible: Boolean) {
        val layoutParams = layout.layoutParams as ConstraintLayout.LayoutParams
        if (visible) {
            layoutParams.leftMargin = DensityUtil.dpToPx(this, 20.0f)
        } else {
            layoutParams.leftMargin = DensityUtil.dpToPx(this, 0.0f)
        }
        layout.layoutParams = layoutParams
    }

    /**
     * Collapses all four slots; childFocusListener calls it once no slot button holds focus.
     */
    private fun collapseAllPlayers() {
        collapsePlayerLayout(findViewById<ConstraintLayout>(R.id.cl_player1_out))
        collapsePlayerLayout(findViewById<ConstraintLayout>(R.id.cl_player2_out))
        collapsePlayerLayout(findViewById<ConstraintLayout>(R.id.cl_player3_out))
        collapsePlayerLayout(findViewById<ConstraintLayout>(R.id.cl_player4_out))


    }

    /**
     * Clears the d-pad and trigger indicators. The null check lets this run before the test stub
     * has inflated, for example from onEventDeviceUpdateViewFocus or a dialog dismissal.
     */
    private fun resetTestInputState() {
        _viewModel.crossKeyVisible.set(false)
        _viewModel.crossUpKeyVisible.set(false)
        _viewModel.crossDownKeyVisible.set(false)
        _viewModel.crossLeftKeyVisible.set(false)
        _viewModel.crossRightKeyVisible.set(false)
        _viewModel.ltKeyVisible.set(false)
        _viewModel.rtKeyVisible.set(false)
        val gtvLeft = findViewById<GamePadTestView>(R.id.gtv_left)
        val gtvRight = findViewById<GamePadTestView>(R.id.gtv_right)

        if (gtvLeft != null && gtvRight != null) {
            gtvLeft.resetPosition()
            gtvRight.resetPosition()
            gtvLeft.setDown(false)
            gtvRight.setDown(false)
        }

    }

    override fun onBackPressed() {

        // In test mode, back returns to the admin panel and the activity stays open.
        if (_viewModel.isGamePadTestMode()) {
            exitTestMode()
        } else {
            // 从导航页进入时，返回首页
            if (intent.getStringExtra("from") == "nav_entry" && _viewModel.inputComponent.getGamepadConnected().get()) {
                JumpRouter.jump(this, "home")
            }
            super.onBackPressed()
        }

    }


    /**
     * 退出手柄测试模式
     */
    private fun exitTestMode() {
        // Posting to the main handler makes showGamePadAdmin run on the main thread, whichever
        // thread the key event arrived on.
        ThreadHelper.getMainHandler().post {
            _viewModel.showGamePadAdmin()

        }

    }

    /**
     * Maps the event target to a tab in the introduction view: 0 to scan, 1 to gamepad, 2 to
     * keyboard. Other values are ignored, and nothing happens while introduceView is still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventAutoLocToTab(event: EventLocToTab) {
        Logger.info("rkw,onEventAutoLocToTab,event.target is ${event.target}")
        when (event.target) {
            0 -> {
                ThreadHelper.getMainHandler().post {
                    introduceView?.run {
                        findViewById<Button>(R.id.scan_instruction_tab)?.requestFocus()
                    }

                }

            }

            1 -> {
                ThreadHelper.getMainHandler().post {
                    introduceView?.run {
                        findViewById<Button>(R.id.gamepad_instruction_tab)?.requestFocus()

                    }

                }

            }

            2 -> {
                ThreadHelper.getMainHandler().post {
                    introduceView?.run {
                        findViewById<Button>(R.id.keyboard_instruction_tab)?.requestFocus()
                    }

                }

            }

        }

    }

    /**
     * Not an EventBus subscriber; onClick calls it with the tested player's tag. It only records
     * the slot, so focus returns there when the admin stub becomes visible again. Unknown tags
     * fall back to slot 1.
     */
    fun onEventDeviceUpdateLayoutFocus(tag: String) {

        _viewModel.viewModelScope.launch(Dispatchers.Main) {
            val cl = when (tag) {
                "player1" -> findViewById<ConstraintLayout>(R.id.cl_player1_out)
                "player2" -> findViewById<ConstraintLayout>(R.id.cl_player2_out)
                "player3" -> findViewById<ConstraintLayout>(R.id.cl_player3_out)
                "player4" -> findViewById<ConstraintLayout>(R.id.cl_player4_out)
                else -> findViewById<ConstraintLayout>(R.id.cl_player1_out)
            }
            currentRequestView = cl

        }

    }

    /**
     * Handles EventEmpty, which onGameSelected posts when a device is removed. It closes the
     * disconnect dialog, refocuses slot 1 if that slot is shown, closes the mismatch dialog and
     * clears the test indicators.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventDeviceUpdateViewFocus(event: EventEmpty) {
        Logger.info("rkw, test event bus , UpdateViewFocus by event bus，switchGamePadTestDialog is $switchGamePadTestDialog")
        _viewModel.viewModelScope.launch(Dispatchers.Main) {
            Logger.info("updateViewFocus, layoutPlayer1Focusable is  ${_viewModel.showPlayer1Slot.get()}")
            disconnectDialog?.dismiss()
            if (_viewModel.showPlayer1Slot.get()) {
                findViewById<ConstraintLayout>(R.id.cl_player1_out).requestFocus()
            }
            Logger.info("rkw,test , switch onevent update command")
            switchGamePadTestDialog?.dismiss()
            resetTestInputState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventUpdateGamePadAdmin(event: EventPlaceholder) {
        Logger.info(
            "rkw, test event bus , updateGamePadAdmin by event bus,cl_player1_out is " +
                    "${findViewById<ConstraintLayout>(R.id.cl_player1_out)}"
        )
        // refreshGamePadAdminUI looks up all slot views, so it only runs once the admin layout
        // exists; slot 1 being found is the check.
        if (findViewById<ConstraintLayout>(R.id.cl_player1_out) != null) {
            refreshGamePadAdminUI()
        }

    }

    override fun onGamePadEvent(directArray: BooleanArray, deviceId: Int): Boolean {
        // Outside test mode the d-pad goes to the base class. In test mode, d-pad input from a
        // LanControl device under test is swallowed.
        if (!_viewModel.isGamePadTestMode()) {
            return super.onGamePadEvent(directArray, deviceId)

        }

        var gamepadId = _viewModel.inputComponent.rawValues[0]


        if (_viewModel.inputComponent.getDeviceType(gamepadId) == DeviceType.LanControl) {
            return true
        }

        // Indices 0 to 3 drive the up, down, left and right indicators. When all are false, every
        // cross indicator is cleared; otherwise the cross base is shown.
        if (!directArray[0] && !directArray[1] && !directArray[2] && !directArray[3]) {
            _viewModel.crossKeyVisible.set(false)
            _viewModel.crossUpKeyVisible.set(false)
            _viewModel.crossDownKeyVisible.set(false)
            _viewModel.crossLeftKeyVisible.set(false)
            _viewModel.crossRightKeyVisible.set(false)
        } else {
            _viewModel.crossKeyVisible.set(true)
        }

        // Right wins over left and down wins over up. For example, up plus right sets the right
        // and up indicators and records 22 then 19. These values match Android's DPAD_RIGHT,
        // DPAD_LEFT, DPAD_DOWN and DPAD_UP key codes.
        if (directArray[3]) {
            _viewModel.crossLeftKeyVisible.set(false)
            _viewModel.crossRightKeyVisible.set(true)
            // 记录操作历史
            dispatchGamePadKey(22)
        } else if (directArray[2]) {
            _viewModel.crossLeftKeyVisible.set(true)
            _viewModel.crossRightKeyVisible.set(false)
            // 记录操作历史
            dispatchGamePadKey(21)

        }
        if (directArray[1]) {
            _viewModel.crossUpKeyVisible.set(false)
            _viewModel.crossDownKeyVisible.set(true)
            // 记录操作历史
            dispatchGamePadKey(20)
        } else if (directArray[0]) {
            _viewModel.crossUpKeyVisible.set(true)
            _viewModel.crossDownKeyVisible.set(false)
            // 记录操作历史
            dispatchGamePadKey(19)

        }
        return true
    }

    /**
     * Every key, axis direction and d-pad press recorded in test mode goes through this single
     * entry point into the view model's operation history.
     */
    private fun dispatchGamePadKey(keyCode: Int) {
        _viewModel.addOperationHistory(keyCode)
    }


    /**
     * Confirmation dialog for disconnecting a player. Its dismiss callback sets it back to null,
     * so each disconnect click builds a fresh dialog.
     */
    private var disconnectDialog: SimpleDialog? = null

    /**
     * Handles both dialog buttons and slot buttons. The four test buttons share one branch, as do
     * the four disconnect buttons, and the player is picked from the view's tag or by the view
     * model.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.click_get_location_permission -> {
                // 申请定位权限.
                onLocationPermissionRequest(EventRequestLocation(true))
            }

            // Closes the mismatch dialog. The current test device was already set when the dialog
            // opened.
            R.id.btn_no_match_continue -> {
                switchGamePadTestDialog?.dismiss()
            }

            // Asks the view model to switch the test to the control device, then closes the
            // dialog. The dismiss callback clears the indicators.
            R.id.btn_no_match_change -> {
                Logger.info("rkw,test , switch continue command")
                _viewModel.switchToControlDevice()
                switchGamePadTestDialog?.dismiss()
            }

            // Uses the tag the view model stored when the dialog opened, through
            // setCurrentTestDeviceByView. Nothing is disconnected or reported if that tag is null.
            R.id.btn_disconnect_continue -> {
                // 断开当前手柄。
                _viewModel.currentTestPlayerTag.get()?.let {
                    _viewModel.disconnectDeviceTag(it)
                    reportDisconnectedDevice(it)
                }
                disconnectDialog?.dismiss()
            }

            R.id.btn_disconnect_cancel -> {
                disconnectDialog?.dismiss()
            }

            R.id.btn_play1_gamepad_test, R.id.btn_play2_gamepad_test, R.id.btn_play3_gamepad_test, R.id.btn_play4_gamepad_test -> {
                // Repeated clicks while already in test mode are ignored. Otherwise the mode
                // switches first; then the player whose tag equals the button's tag becomes
                // current and its slot is remembered for refocusing.
                if (_viewModel.uiMode == LaunchViewModel.UiMode.GAME_PAD_TEST) {
                    Logger.info("rkw,gamePadTestCommand already in game pad test")
                    return
                }
                _viewModel.setUiVisible(LaunchViewModel.UiMode.GAME_PAD_TEST)
                Logger.debug("rkw gamepadTestCommand, gamePadAndMap is ${_viewModel.playerInfos}, tag == ${v.tag}")

                val gamePadAndMap = _viewModel.playerInfos.entries

                val entry = gamePadAndMap.firstOrNull() {
                    it.value.playerTag == v.tag
                } ?: return
                _viewModel.setCurrentPlayer(entry.value)
                onEventDeviceUpdateLayoutFocus(entry.value.playerTag)
                Logger.debug("rkw, setCurrent test button playName is ${entry.value.playerName}, id is ${entry.value.playerId},tag is ${entry.value.playerTag}")

            }

            R.id.btn_play1_gamepad_disconnect, R.id.btn_play2_gamepad_disconnect, R.id.btn_play3_gamepad_disconnect, R.id.btn_play4_gamepad_disconnect -> {
                // 测试手柄状态下点击断开按钮不做处理。
                if (_viewModel.isGamePadTestMode()) {
                    Logger.info("rkw,afterContentViewBind disconnect command in test mode ,just return")
                    return
                }
                if (disconnectDialog == null) {
                    disconnectDialog = SimpleDialog(
                        this,
                        R.style.HalfTransparentDialogStyle,
                        R.layout.dialog_gamepad_disconnect
                    )
                }

                disconnectDialog?.setPriority(DialogClearReason.THREE)
            disconnectDialog?.setDismissCallback {
                disconnectDialog = null
            }

                _viewModel.setCurrentTestDeviceByView(v)
                var dialogBinding =
                    disconnectDialog?.inflateBinding() as DialogGamepadDisconnectBinding?
                dialogBinding?.viewModel = _viewModel

            }

            else -> {
                // Other ids go to the base class handler.
                super.onClick(v)
            }


        }
    }


    /**
     * Gives every direct Button child of the four slots the shared childFocusListener.
     */
    private fun bindPlayerFocusListeners() {
        bindChildFocusListeners(findViewById<ConstraintLayout>(R.id.cl_player1_out))
        bindChildFocusListeners(findViewById<ConstraintLayout>(R.id.cl_player2_out))
        bindChildFocusListeners(findViewById<ConstraintLayout>(R.id.cl_player3_out))
        bindChildFocusListeners(findViewById<ConstraintLayout>(R.id.cl_player4_out))

    }

    /**
     * 批量给列表的控件父类设置监听。
     */
    private fun bindChildFocusListeners(parent: ConstraintLayout) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is Button) {
                child.onFocusChangeListener = childFocusListener
            }
        }

    }

    /**
     * 是否需要切换测试的手柄
     */
    private fun shouldSwitchDevice(gamepadId: Int): Boolean {
        // Returns true when the pressing device is not SysControl and its id differs from the
        // current device id. Its description must also differ from the current device name; a
        // missing entry or description counts as differing. For example, with current id 5 named A
        // and a gamepad with id 7 named B, the result is true.
        var attr = _viewModel.inputComponent.userDevices[gamepadId]
        Logger.info("rkw,onUiKeyForGamePadTest need show first desc is ${attr?.description},id is $gamepadId")

        val attr1 = _viewModel.inputComponent.userDevices[gamepadId]
        var targetDeviceIsCurrentUseDevice =
            if (attr1 != null) attr1.description?.equals(_viewModel.currentDeviceName) ?: false else false
        return (_viewModel.inputComponent.getDeviceType(gamepadId) != DeviceType.SysControl) && (!targetDeviceIsCurrentUseDevice && gamepadId != _viewModel.currentDeviceId
                )

    }

    private fun applyPlayerHeights(
        cl1: ConstraintLayout,
        cl2: ConstraintLayout,
        cl3: ConstraintLayout,
        isGamePadVisible: Boolean
    ) {
        // For a gamepad slot, the heights are 0.466 for the outer layout and 0.442 for both inner
        // layouts. Other types get 0.362 and 0.566, giving the inner content more room.
        if (isGamePadVisible) {
            var layoutParams = cl1.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentHeight = 0.466f
            cl1?.layoutParams = layoutParams

            layoutParams = cl2.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentHeight = 0.442f
            cl2?.layoutParams = layoutParams

            layoutParams = cl3.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentHeight = 0.442f
            cl3?.layoutParams = layoutParams

        } else  {
            var layoutParams = cl1.layoutParams  as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentHeight = 0.362f
            cl1?.layoutParams = layoutParams

            layoutParams = cl2.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentHeight = 0.566f
            cl2?.layoutParams = layoutParams

            layoutParams = cl3.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentHeight = 0.566f
            cl3?.layoutParams = layoutParams

        }

    }

    /**
     * Each ObservableBoolean is stored with the callback added to it, so onDestroy can remove
     * exactly those callbacks.
     */
    private val propertyCallbacks =
        mutableListOf<Pair<ObservableBoolean, Observable.OnPropertyChangedCallback>>()

    /**
     * Copies the observable's value to the stub on every later change. Setting a ViewStub to
     * VISIBLE inflates it the first time, which fires the inflate listeners. The optional callback
     * receives View.VISIBLE or View.GONE.
     */
    private fun bindViewStubAndDataBinding(
        stub: ViewStub,
        ob: ObservableBoolean,
        callback: ((Int) -> Unit)? = null
    ) {
        // 可见性变化时同步到 ViewStub，并把新的可见性回调出去
        val changeCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val visibility = if (ob.get()) View.VISIBLE else View.GONE
                stub.visibility = visibility
                callback?.invoke(visibility)
            }
        }
        ob.addOnPropertyChangedCallback(changeCallback)
        propertyCallbacks.add(Pair(ob, changeCallback))
    }

    /**
     * A long press on START opens feedback. It is posted to the main thread because it starts
     * navigation.
     */
    override fun onUiKeyLongPress(keyCode: Int) {
        Logger.debug("DeviceManagerActivity, rkw,onUiKeyLongPress ,mode is ${_viewModel.uiMode}, keyCode is : $keyCode")
        when (keyCode) {
            KeyEvent.KEYCODE_BUTTON_START -> {
                ThreadHelper.getMainHandler().post {
                    reportFeedback()
                }

            }
        }

    }

    /**
     * Captures each inflated root for later focus handling. The admin layout is also given an
     * initial tab focus.
     */
    private fun bindInflateListeners(binding: ActivityDeviceManagerBinding) {
        binding.stubNoLinkIntroduce.setOnInflateListener { stub, inflated ->
            introduceView = inflated
            bindInstructionTabs(stub, inflated)
        }

        binding.stubGamepadAdmin.setOnInflateListener { stub, inflated ->
            adminView = inflated
            bindInstructionTabs(stub, inflated, true)
        }

    }

    /**
     * Focus on a tab activates its instruction panel. Moving right from the QR image goes to the
     * gamepad tab. For the admin layout, initial focus goes to the scan tab when the control guide
     * is visible and to the gamepad tab otherwise.
     */
    private fun bindInstructionTabs(
        stub: ViewStub,
        inflated: View,
        isGamePadAnimation: Boolean = false
    ) {
        inflated.findViewById<Button>(R.id.scan_instruction_tab)?.run {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showScanInstruction(inflated)
                }
            }
        }
        inflated.findViewById<Button>(R.id.gamepad_instruction_tab)?.run {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showGamePadInstruction(inflated)
                }
            }

        }

        inflated.findViewById<Button>(R.id.keyboard_instruction_tab)?.run {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showKeyboardInstruction(inflated)
                }
            }

        }
        val scanImg = inflated.findViewById<RoundCornerImage>(R.id.scan_qr_code)
        scanImg.nextFocusRightId = R.id.gamepad_instruction_tab
        // 管理界面时设置tab上的初始焦点
        if (isGamePadAnimation) {
            if (_viewModel.inputComponent.keyMapper.controlGuide.controlGuideVisible.get()) {
                //默认光标切到扫码上。
                inflated.findViewById<Button>(R.id.scan_instruction_tab)?.requestFocus()

            } else {
                inflated.findViewById<Button>(R.id.gamepad_instruction_tab)?.requestFocus()

            }
        }
    }

    /**
     * Reports the tab choice, marks the keyboard tab as the only activated tab, hides the guide
     * and switches the input component to keyboard type.
     */
    private fun showKeyboardInstruction(view: View) {
        EventReporter.reportError(28107, 0, mapOf("target" to "keyboard"))

        view.findViewById<Button>(R.id.keyboard_instruction_tab).isActivated = true
        view.findViewById<Button>(R.id.scan_instruction_tab)?.isActivated = false
        view.findViewById<Button>(R.id.gamepad_instruction_tab)?.isActivated = false
        _viewModel.inputComponent.keyMapper.controlGuide.setGuideVisible(false)
        _viewModel.inputComponent.setKeyboardType(true)
    }

    /**
     * Like the keyboard case, but it activates the gamepad tab and sets keyboard type to false.
     */
    private fun showGamePadInstruction(view: View) {
        EventReporter.reportError(28107, 0, mapOf("target" to "gamepad"))

        view.findViewById<Button>(R.id.gamepad_instruction_tab).isActivated = true
        view.findViewById<Button>(R.id.scan_instruction_tab)?.isActivated = false
        view.findViewById<Button>(R.id.keyboard_instruction_tab)?.isActivated = false
        _viewModel.inputComponent.keyMapper.controlGuide.setGuideVisible(false)
        _viewModel.inputComponent.setKeyboardType(false)
    }

    /**
     * Shows the control guide and leaves the input component's keyboard type unchanged.
     */
    private fun showScanInstruction(view: View) {
        EventReporter.reportError(28107, 0, mapOf("target" to "scancode"))
        view.findViewById<Button>(R.id.scan_instruction_tab).isActivated = true
        view.findViewById<Button>(R.id.gamepad_instruction_tab)?.isActivated = false
        view.findViewById<Button>(R.id.keyboard_instruction_tab)?.isActivated = false
        _viewModel.inputComponent.keyMapper.controlGuide.setGuideVisible(true)
    }


    /**
     * Value of the control_id extra, or 0 when it is absent. afterContentViewBind highlights this
     * device only when it is non-zero.
     */
    var controlId:Int = 0
    override fun parseIntent(fromNewIntent: Boolean) {
        super.parseIntent(fromNewIntent)
        // From the play activity, the player count comes from max_player (default 1) and tips
        // appear when it is above 1; any other source gets 4. The entrance is stored as 1 or 0,
        // which other code reads.
        val from = intent.getStringExtra("from") == "from_play_activity"
        // 入口
        val maxPlayer = intent.getStringExtra("max_player")?.toInt() ?: 1
        if (!from) {
            // 非游戏入口，显示4个手柄
            _viewModel.maxPlayerCount.set(4)
        } else {
            _viewModel.maxPlayerCount.set(maxPlayer)
            _viewModel.tipsVisible.set(maxPlayer > 1)
        }
        _viewModel.entrance.set(if (from) 1 else 0)

        controlId = intent.getStringExtra("control_id")?.toInt() ?: 0
        Logger.debug("rkw, controlId from parseIntent is  $controlId")

    }


    private fun reportFeedback() {
        Logger.debug("deviceManagerActivity, rkw,feedback---")
        // The feedback source id depends on entrance and mode. Entrance 0 always maps to one id,
        // while entrance 1 picks an id per mode; unlisted modes give 0.
        val entrance = when {
            _viewModel.entrance.get() == 0 -> 27261
            _viewModel.entrance.get() == 1 -> {
                when (_viewModel.uiMode) {
                    LaunchViewModel.UiMode.NO_LINK_INTRODUCE -> 27259
                    LaunchViewModel.UiMode.GAME_PAD_ADMIN -> 27260
                    LaunchViewModel.UiMode.GAME_PAD_TEST -> 27262
                    else -> 0
                }
            }
            else -> 0
        }
        // An empty string is sent when no game is selected.
        val gameId = _viewModel.selectedGame.get()?.gameId?: ""

        val source = mapOf(
            "activity" to "DeviceManagerActivity",
            "feedbackSource" to "$entrance",
            "local" to _viewModel.inputComponent.getGamepadConnected().get().toString(),
            "gamepadName" to _viewModel.inputComponent.getGamepadNames() ,
            "deviceManagerGameId" to gameId,
            "deviceManagerUserType" to _viewModel.computeUserTypeFlag(),
        )
        StartRouter.navigate(this, "/feedback", source)
        // After navigation, the result is reported with a mode code: 8 for admin, 9 for test, 7
        // for no-link and 6 otherwise. Admin is checked first.
        val fd = when {
            _viewModel.isGamePadAdminMode() -> 8
            _viewModel.isGamePadTestMode() -> 9
            _viewModel.isNoLinkMode() -> 7
            else -> 6
        }
        _report.reportResult(28005, fd)
    }

    private fun reportTestModeClick(controlId: Int) {
        // Sends the test-entry event once. Device status is attached, plus the name and type of
        // the first player whose playerId matches the id.
        if (!testModeClick) {
            val initialAttachments: MutableMap<String, String> = LinkedHashMap<String, String>()
            // 上报参数
            initialAttachments.putAll(_viewModel.inputComponent.getDeviceStatusMap())
            for (entry in _viewModel.playerInfos) {
                if (entry.value.playerId == controlId) {
                    initialAttachments["deviceName"] = entry.value.playerName
                    initialAttachments["deviceType"] = deviceTypeOf(entry.value.playerType).toString()
                    break
                }
            }
            Logger.info("rkw,reportTestModeClick data is $initialAttachments")
            val eventId = 27251
            // The entrance (0 or 1) is sent as the result value, with 0 as the default when the
            // observable returns null.
            val entrance = _viewModel.entrance.get() ?: 0
            _report?.reportResult(eventId, entrance, initialAttachments)
            testModeClick = true

        }
    }

    /**
     * Sends the disconnect event with device status, plus the name and type of the first player
     * whose tag matches; the report object comes from the view model.
     */
    private fun reportDisconnectedDevice(tag: String) {
        val initialAttachments: MutableMap<String, String> = LinkedHashMap<String, String>()
        // 上报参数
        initialAttachments.putAll(_viewModel.inputComponent.getDeviceStatusMap())
        for (entry in _viewModel.playerInfos) {
            if (entry.value.playerTag == tag) {
                initialAttachments["deviceName"] = entry.value.playerName
                initialAttachments["deviceType"] =
                    deviceTypeOf(entry.value.playerType).toString()
                break
            }
        }
        Logger.info("rkw,reportDisconnectedDevice data is $initialAttachments")
        val eventId = 27250
        val entrance = _viewModel.entrance.get() ?: 0
        _viewModel.report.reportResult(eventId, entrance, initialAttachments)

    }

    /**
     * Maps a stored player type number to DeviceType, with 0 to 3 mapped explicitly. Any other
     * value falls back to SysControl.
     */
    private fun deviceTypeOf(i: Int): DeviceType {
        return when (i) {
            0 -> DeviceType.GamePad
            1 -> DeviceType.LanControl
            2 -> DeviceType.SysControl
            3 -> DeviceType.TouchScreen
            else -> DeviceType.SysControl
        }
    }
}

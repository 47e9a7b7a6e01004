/*
 * Hosts an on-screen input method built as an InputMethodController on the owning activity. It
 * forwards committed text, backspace and cursor keys to StartEventLooper, and routes gamepad
 * buttons and full trigger pulls into handleJoyStickKey. Controller state callbacks become
 * reportResult calls, but only once setStatsReporter has supplied a reporter. The gamepad handlers
 * use inputLayout without a null check, so they rely on the constructor having built it.
 */
package app.input.handler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.sohu.inputmethod.sdk.base.BaseCommons;
import com.tencent.start.sdk.StartEventLooper;
import com.tencent.start.ui.StartBaseActivity;

import app.input2.GamepadMapper;
import app.input2.InputEventListener;
import app.input2.KeyInjector;
import app.keyboard.CommitListener;
import app.keyboard.ImeStateListener;
import app.keyboard.ImeTypes;
import app.keyboard.InputMethodController;
import app.keyboard.InputMethodListener;
import app.login2.GameCallback;
import app.report.StartReporter;
import app.route.StartRouter;

import app.log.Logger2;

import java.util.HashMap;
import java.util.Map;

/**
 * Start input method layout and gamepad key listener
 */
public class StartInputMethodLayout implements GameCallback, InputEventListener {

    /**
     * These are the parameter map keys for reportResult: time for timed events, source for source
     * toggles, keycode for button releases, and input for the typed text.
     */
    public static final String KEY_TIME = "time";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_KEYCODE = "keycode";
    public static final String KEY_INPUT = "input";

    public static final String TAG = "StartInputMethodLayout";

    /**
     * Set once by the constructor. The show, hide, height and plug methods guard against null; the
     * gamepad handlers do not.
     */
    public InputMethodController inputLayout;
    public final Context context;
    /**
     * Stays null until setStatsReporter is called. Each report site checks it, so nothing is
     * reported before then.
     */
    public StartReporter statsReporter;
    /**
     * Still null while the constructor runs initInputLayout, so the controller first receives a
     * null listener.
     */
    public InputMethodListener layoutConfig;



    /**
     * The context must be a StartBaseActivity, because initInputLayout casts it; any other type
     * makes construction throw ClassCastException.
     */
    public StartInputMethodLayout(@NonNull Context context, String type) {
        this.context = context;
        initInputLayout();

    }

    /**
     * Returns false when no controller exists.
     */
    public boolean isLayoutVisible() {
        if (inputLayout != null) {
            return inputLayout.isInputMethodShowing();
        }
        return false;
    }

    /**
     * 手柄按键事件
     */
    @Override
    public boolean onGamePadEvent(int keyCode, boolean isDown, int deviceId) {
        Logger2.log("StartInputMethodLayout onEventHandler keyCode = " + keyCode + ", isDown = " + isDown, new Object[0]);

        // For the B, X and Y/L1/R1/THUMBL/THUMBR groups only the release is acted on. A press
        // breaks out of the switch and returns false.
        switch (keyCode) {
            // Both press and release are injected into the activity window with the original
            // device id, so the context must also be an Activity.
            case KeyEvent.KEYCODE_BUTTON_A:
                // forwarded straight to the window
                KeyInjector.INSTANCE.injectGamepadKey(((Activity) context).getWindow(), keyCode, isDown, deviceId);
                return true;
            // BACK and B share one path and both reach the controller as BUTTON_B, but only B is
            // reported.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_BUTTON_B:
                if (!isDown) {
                    if (statsReporter != null && keyCode == KeyEvent.KEYCODE_BUTTON_B) {
                        Map<String, String> params = new HashMap<>();
                        params.put(KEY_KEYCODE, keyCode + "");
                        statsReporter.reportResult(27304, 0, params, 1, "");
                    }
                    inputLayout.handleJoyStickKey(KeyEvent.KEYCODE_BUTTON_B);
                    return true;
                }
                break;
            // DEL and X both become BUTTON_X, and only X is reported.
            case KeyEvent.KEYCODE_DEL:
            case KeyEvent.KEYCODE_BUTTON_X:
                if (!isDown) {
                    if (statsReporter != null && keyCode == KeyEvent.KEYCODE_BUTTON_X) {
                        Map<String, String> params = new HashMap<>();
                        params.put(KEY_KEYCODE, keyCode + "");
                        statsReporter.reportResult(27304, 0, params, 1, "");
                    }
                    inputLayout.handleJoyStickKey(KeyEvent.KEYCODE_BUTTON_X);
                    return true;
                }
                break;
            // These keys pass their own code to the controller and are reported on each release
            // when a reporter exists.
            case KeyEvent.KEYCODE_BUTTON_Y:
            case KeyEvent.KEYCODE_BUTTON_L1:
            case KeyEvent.KEYCODE_BUTTON_R1:
            case KeyEvent.KEYCODE_BUTTON_THUMBL:
            case KeyEvent.KEYCODE_BUTTON_THUMBR:
                if (!isDown) {
                    if (statsReporter != null) {
                        Map<String, String> params = new HashMap<>();
                        params.put(KEY_KEYCODE, keyCode + "");
                        statsReporter.reportResult(27304, 0, params, 1, "");
                    }
                    inputLayout.handleJoyStickKey(keyCode);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onGamePadEvent(@NonNull boolean[] keys, int deviceId) {
        return false;
    }

    @Override
    public boolean onGamePadEvent(@NonNull int[] axisCodes, @NonNull float[] values, int deviceId) {
        // Only one-axis events are read. Only an exact 1.0 on axis 5 or 4 triggers R2 or L2, so a
        // partial pull does nothing and each further full-value event triggers again. The method
        // always returns false.
        if (axisCodes.length == 1) {
            if (axisCodes[0] == 5) {
                if (Float.compare(values[0], 1.0f) == 0) {
                    inputLayout.handleJoyStickKey(KeyEvent.KEYCODE_BUTTON_R2);
                }
            } else if (axisCodes[0] == 4) {
                if (Float.compare(values[0], 1.0f) == 0) {
                    inputLayout.handleJoyStickKey(KeyEvent.KEYCODE_BUTTON_L2);
                }
            }
        }
        return false;
    }

    /**
     * Type-code changes have no effect here.
     */
    @Override
    public void onCodeChanged(int typeCode) {

    }

    /**
     * Keyboard and mouse callbacks all return false, so those events are left unconsumed.
     */
    @Override
    public boolean onKeyEvent(int keyCode, boolean isDown) {
        return false;
    }

    @Override
    public boolean onMouseKeyEvent(int buttonCode, int cursorX, int cursorY, boolean isDown) {
        return false;
    }

    @Override
    public boolean onMouseMoveEvent(int x, int y, boolean isRelative) {
        return false;
    }

    @Override
    public boolean onMouseWheelEvent(float v) {
        return false;
    }

    /**
     * Installs four hooks on the controller: key and commit callbacks, the layout listener, a
     * feedback click, and state callbacks.
     */
    private void initInputLayout() {
        inputLayout = new InputMethodController((StartBaseActivity) context, (StartBaseActivity) context,
                ((StartBaseActivity) context).getViewModelStore());

        inputLayout.setKeyboardActionListener(new CommitListener() {

            @Override
            public void onInputKey(int realValue, CharSequence text, int type, int newLineCount) {
            }

            @Override
            public void onFilter(int realValue) {
            }

            // Codes accepted by KEYCODE_FUNCTION.validate go to handleFunctionKey; every other
            // code is handled as a cursor key.
            @Override
            public void onFunctionKey(int realValue, CharSequence keystate) {
                if (BaseCommons.KEYCODE_FUNCTION.validate(realValue)) {
                    handleFunctionKey(realValue, keystate);
                } else {
                    sendCursorKey(realValue, keystate);
                }
            }

            @Override
            public void onSlideMove() {

            }

            @Override
            public void onSlideEnd() {

            }

            // The commit mode chooses the send call: IME_TEXT and KEYBOARD_KEY each have their
            // own, and any other mode uses the plain commit.
            @Override
            public void onTextCommit(String text, ImeTypes.InputMode imeCommitTextType) {
                Logger2.log("onTextCommit: " + text + " ;IMECommitTextType: "
                        + imeCommitTextType, new Object[0]);
                if (imeCommitTextType == ImeTypes.InputMode.IME_TEXT) {
                    StartEventLooper.sendStartSoftInputCommitTextByIMEText(text);
                } else if (imeCommitTextType == ImeTypes.InputMode.KEYBOARD_KEY) {
                    StartEventLooper.sendStartSoftInputCommitTextByKeyboardKey(text);
                } else {
                    StartEventLooper.sendStartSoftInputCommitText(text);
                }
            }
        });

        // 设置外部输入法布局配置
        inputLayout.setInputMethodListener(layoutConfig);

        // feedback entry
        View.OnClickListener feedbackClickListener = view -> {
            Map<String, String> params = new HashMap<>();
            params.put("activity", "StartInputMethodLayout");
            StartRouter.INSTANCE.navigate(context, "/feedback", params);
        };
        inputLayout.setFeedbackClickListener(feedbackClickListener);

        // Each callback reports under a group id plus a sub-code. For 27300, enabled is 2 and
        // disabled is 1. For 27301, opened, closed and dismissed are 1, 2 and 3. For 27303,
        // started, changed and ended are 1, 2 and 3. 27302 passes the controller's own event id
        // together with the time.
        inputLayout.setStateListener(new ImeStateListener() {
            @Override
            public void onSourceEnabled(int sourceId) {
                if (statsReporter != null) {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SOURCE, "" + sourceId);
                    statsReporter.reportResult(27300, 2, params, 1, "");
                }
            }

            @Override
            public void onSourceDisabled(int sourceId) {
                if (statsReporter != null) {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_SOURCE, "" + sourceId);
                    statsReporter.reportResult(27300, 1, params, 1,
                            "");
                }
            }

            @Override
            public void onPanelDismissed() {
                if (statsReporter != null) {
                    statsReporter.reportResult(27301, 3, null, 1, "");
                }
            }

            @Override
            public void onInputChanged(CharSequence inputText) {
                if (statsReporter != null) {
                    Map<String, String> params = new HashMap<>();
                    // Null or empty text leaves the input key out instead of sending an empty
                    // value.
                    if (!TextUtils.isEmpty(inputText)) {
                        params.put(KEY_INPUT, inputText.toString());
                    }
                    statsReporter.reportResult(27303,
                                               2,
                                               params,
                                               1,
                                               "");
                }
            }

            @Override
            public void onPanelOpened() {
                if (statsReporter != null) {
                    statsReporter.reportResult(27301, 1, null, 1, "");
                }
            }

            @Override
            public void onPanelClosed() {
                if (statsReporter != null) {
                    statsReporter.reportResult(27301, 2, null, 1, "");
                }
            }

            @Override
            public void onTimedEvent(int reportEventId, long time) {
                if (statsReporter != null) {
                    Map<String, String> params = new HashMap<>();
                    params.put(KEY_TIME, "" + time);
                    statsReporter.reportResult(27302, reportEventId,
                            params, 1, "");
                }
            }

            @Override
            public void onInputStarted(CharSequence inputText) {
                if (statsReporter != null) {
                    Map<String, String> params = new HashMap<>();
                    if (!TextUtils.isEmpty(inputText)) {
                        params.put(KEY_INPUT, inputText.toString());
                    }
                    statsReporter.reportResult(27303,
                                               1,
                                               params,
                                               1,
                                               "");
                }
            }

            @Override
            public void onInputEnded(CharSequence inputText) {
                if (statsReporter != null) {
                    Map<String, String> params = new HashMap<>();
                    if (!TextUtils.isEmpty(inputText)) {
                        params.put(KEY_INPUT, inputText.toString());
                    }
                    statsReporter.reportResult(27303,
                                               3,
                                               params,
                                               1,
                                               "");
                }
            }
        });
    }

    /**
     * Does nothing when no controller exists; otherwise the four arguments go to showInputMethod
     * unchanged.
     */
    public void showInputLayout(ImeTypes.InputType layoutType, ImeTypes.InputMode inputMode,
                                boolean isPasswordInput, int initialEditorInfo) {
        if (inputLayout == null) {
            return;
        }
        inputLayout.showInputMethod(layoutType, inputMode, isPasswordInput, initialEditorInfo);
    }

    /**
     * Only hides the input method; nothing is rebuilt or reshown here.
     */
    public void refreshLayout() {
        if (inputLayout == null) {
            return;
        }
        inputLayout.hideInputMethod();
    }

    /**
     * Only backspace is acted on. keystate is not read, and other function keys are dropped.
     */
    private void handleFunctionKey(int realValue, CharSequence keystate) {
        Logger2.log("handleFunctionKey keyCode = " + realValue, new Object[0]);
        if (realValue == BaseCommons.KEYCODE_FUNCTION.FUNCTION_BACKSPACE.realValue) {
            // A press is sent, followed by its matching release.
            sendBackspace(realValue, true);
            sendBackspace(realValue, false);
        }
    }

    private void sendCursorKey(int realValue, CharSequence keystate) {
        // Only values 3003 and 3004 are forwarded, as D-pad left and right presses each followed
        // by a release; others are dropped.
        if (realValue == 3003) {
            // left
            StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_LEFT, true);
            StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_LEFT, false);
        } else if (realValue == 3004) {
            // right
            StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_RIGHT, true);
            StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_RIGHT, false);
        }
    }

    /**
     * Sends KEYCODE_DEL with the given down state; realValue does not change what is sent.
     */
    private void sendBackspace(int realValue, boolean b) {
        StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DEL, b);
    }

    /**
     * Stores the listener and, when the controller already exists, applies it at once, replacing
     * the null installed during construction.
     */
    public void setLayoutConfig(InputMethodListener inputMethodListener) {
        layoutConfig = inputMethodListener;

        if (inputLayout != null) {
            inputLayout.setInputMethodListener(inputMethodListener);
        }
    }

    public void setStatsReporter(StartReporter statsReporter) {
        this.statsReporter = statsReporter;
    }

    /**
     * Returns the controller's input method height, or 0 when there is no controller.
     */
    public int getLayoutMode() {
        if (inputLayout != null) {
            return inputLayout.getInputMethodHeight();
        }
        return 0;
    }

    /**
     * Passes true to onJoyStickPlugin; the mapper argument is not read.
     */
    @Override
    public void onGameChanged(
            @org.jetbrains.annotations.NotNull
                    GamepadMapper gamepadMapper) {
        if (inputLayout != null) {
            inputLayout.onJoyStickPlugin(true);
        }
    }

    /**
     * Passes false to onJoyStickPlugin; the mapper is not read here either.
     */
    @Override
    public void onGameSelected(
            @org.jetbrains.annotations.NotNull
                    GamepadMapper gamepadMapper) {
        if (inputLayout != null) {
            inputLayout.onJoyStickPlugin(false);
        }
    }
}

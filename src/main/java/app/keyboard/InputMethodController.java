/*
 * Runs an on-screen input panel inside an activity. It builds the panel's views at the bottom of
 * the activity content and feeds keys from the keyboard view or a game controller into the input
 * engine held in baseInterface. Keys flow from onInputKey, onFunctionKey or handleJoyStickKey into
 * handleFunctionKey or handleCustomKey. These either commit text at once or update the engine and
 * then redraw through updateComposing and updateCandidates. Layout switches change inputType and
 * rebuild through updateKeyboard, and all committed text leaves through commitText.
 * showInputMethod must succeed first, because it creates the engine link and the views every other
 * path uses.
 */
package app.keyboard;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HorizontalGridView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.log.Logger2;
import app.keyboard.ImeTypes.InputMode;
import app.keyboard.ImeTypes.InputType;

import com.sohu.inputmethod.sdk.base.BaseCommons;
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.sohu.inputmethod.sdk.base.KeyboardViewActionListener;
import com.tencent.start.ime.R;
import com.tencent.start.ime.ui.KeyView;
import com.tencent.start.ime.ui.KeyboardView;

import java.util.List;
import java.util.UUID;

/**
 * Registered as the keyboard view's action listener, so every key the on-screen keyboard reports
 * arrives in onInputKey or onFunctionKey. One instance owns one panel, and its views and engine
 * link stay null until the first successful showInputMethod.
 */
public class InputMethodController implements KeyboardViewActionListener {
    public static final String TAG = "IMEManager";
    private Activity activity;
    private LifecycleOwner lifecycleOwner;

    /**
     * inputRootView is the whole panel added to the activity. inputView holds only the current
     * keyboard view, which initKeyboard swaps out.
     */
    private ViewGroup inputRootView;
    private ViewGroup inputView;
    private TextView composingView;
    private HorizontalScrollView composingContainer;

    /**
     * The visibility of candidateViewLayout is the test most keys use to tell whether candidates
     * are on screen.
     */
    private ViewGroup candidateViewLayout;
    private HorizontalGridView candidateView;
    private CandidateAdapter candidateAdapter;
    private KeyView feedbackView;

    private KeyboardView keyboardView;

    /**
     * Engine link, set by initBaseInterface. It is null until the first showInputMethod reaches
     * that step, and resetInput and the key paths all dereference it.
     */
    private BaseInterfaceImpl baseInterface;

    private KeyboardPanelManager keyboardSwitcher;

    private ImeStateListener stateListener;
    private InputMethodListener inputMethodListener;
    /**
     * Hears every key after local handling, including custom codes, and every committed text
     * together with inputMode.
     */
    private CommitListener keyboardActionListener;
    private View.OnClickListener feedbackClickListener;

    /**
     * inputType picks both the keyboard layout from keyboardSwitcher and the engine mode.
     * previousInputType is written only by switchToSymbol and read only by restoreInputType.
     */
    private InputType inputType = InputType.PY_QWERTY;
    private InputType previousInputType = InputType.PY_QWERTY;

    /**
     * Set by the stroke and syllable filter keys and put back to SYLLABLE by every resetInput.
     */
    private BaseCommons.FILTER_MODE filterMode = BaseCommons.FILTER_MODE.SYLLABLE;//过滤模式默认音节过滤
    /**
     * Filled in by loadSettings from the stored preference. It decides whether committed
     * candidates go through the emoji assembly path.
     */
    private boolean emojiEnabled = false;
    /**
     * volatile, so a value written in showInputMethod is visible to isInputMethodShowing on
     * another thread. It turns true only after views and keyboard are built, so a failed init
     * leaves it false and the next showInputMethod starts over.
     */
    private volatile boolean inputMethodViewInited = false;
    /**
     * Passed with every commit to the CommitListener and replaced on each showInputMethod call.
     */
    private InputMode inputMode = InputMode.AUTO;
    /**
     * Page size handed to the engine in initKeyboard. The candidate strip asks for the next page
     * only after it is scrolled to its last loaded item.
     */
    public static final int SUGGESTION_PAGE_SIZE = 32;

    /**
     * Handles a tapped candidate, and also space, which passes the first visible candidate. The
     * candidate is first given to the engine as preceding context, with empty following context.
     * Then the COMMIT action selects it by index. The composing line and list are refreshed with
     * the first candidate focused, and only then is the engine's committed text read.
     */
    private final CandidateAdapter.CandidateClickListener candidateClickListener = new CandidateAdapter.CandidateClickListener() {
        @Override
        public void onCandidateClick(CharSequence candidate, int index, int itemViewPosition) {
            baseInterface.setAboveContext(candidate.toString());
            baseInterface.setAfterContext("");

            int actionRet = baseInterface.handleAction(BaseCommons.ACTION_TYPE.COMMIT, index);
            Logger2.info(TAG + " onCandidateClick actionRet = " + actionRet);

            BaseCommons.COMPOSING_STATE state = currentComposingState();
            updateCandidates(state, true, false);
            CharSequence committedText = baseInterface.getCommittedText();
            Logger2.info(TAG + " onCandidateClick committed = " + committedText, " text = " + candidate);

            // When the engine hands back no committed text, nothing is committed. onInputEnded
            // fires only if the composing line is hidden or empty, so a selection that leaves
            // composing text behind reports nothing.
            if (committedText != null && committedText.length() > 0) {
                // The emoji path needs both the emojiEnabled preference and the engine's own
                // check. The EditorInfo is built fresh and carries only this activity's package
                // name.
                if (emojiEnabled && baseInterface.hasEmoji(committedText.toString())) {
                    EditorInfo editorInfo = new EditorInfo();
                    editorInfo.packageName = activity.getPackageName();

                    String emojitText = baseInterface.assembleEmojiCommitString(committedText.toString(), editorInfo);
                    commitText(emojitText);
                } else {
                    commitText(committedText);
                }
            } else {
                boolean stateComposing = (composingView != null && composingView.getVisibility() == View.VISIBLE)
                        && !TextUtils.isEmpty(composingView.getText());
                if (!stateComposing && stateListener != null) {
                    stateListener.onInputEnded(candidate);
                }
            }
        }
    };

    /**
     * Leaves activity and keyboardSwitcher null, so showInputMethod stops at its activity check
     * right after the source-disabled callback.
     */
    public InputMethodController() {
    }

    public InputMethodController(Activity activity, LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        // The panel manager supplies the keyboard view for each input type and tracks key focus,
        // fullscreen state and enabling.
        keyboardSwitcher = new KeyboardPanelManager(activity, lifecycleOwner, viewModelStore);
    }

    public void setStateListener(ImeStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Reports the source disabled on entry and enabled only at the very end, so both early returns
     * below leave it disabled. The type argument is applied differently on the first call and on
     * later calls, as the two branches show.
     */
    public void showInputMethod(InputType inputMethodType, InputMode inputMode, boolean isPluginJoyStick, int source) {
        Logger2.info(TAG + " showInputMethod hadInputMethodViewInit = " + inputMethodViewInited
                + " ; inputMethodType = " + inputMethodType + " ;isPluginJoyStick = " + isPluginJoyStick);

        if (stateListener != null) {
            stateListener.onSourceDisabled(source);
        }

        if (null == activity) {
            Logger2.info(TAG, " showInputMethod activity not init.");
            return;
        }

        this.inputMode = inputMode;
        long startTime = System.currentTimeMillis();
        // First call. Engine setup and settings run inside the try, then the views and the
        // keyboard are built. This order is needed because initViews hands baseInterface to the
        // candidate adapter and initKeyboard adds the keyboard into inputView. onPanelOpened and
        // onPanelClosed bracket the work, and the time spent is reported with event id 1.
        if (!inputMethodViewInited) {
            if (stateListener != null) {
                stateListener.onPanelOpened();
            }
            // Stored before init so that loadSettings uses it for the double-input parameter and
            // initKeyboard uses it for the layout.
            this.inputType = inputMethodType;
            try {
                initBaseInterface(activity.getApplicationContext());
                loadSettings(activity);
            } catch (Exception e) {
                Logger2.info(TAG + " init error: " + e.toString());
                this.inputType = InputType.EN_QWERTY;
                if (stateListener != null) {
                    stateListener.onPanelDismissed();
                }
                return;
            }
            initViews();
            initKeyboard();

            this.inputMethodViewInited = true;
            long costTime = System.currentTimeMillis() - startTime;
            Logger2.info(TAG + " showInputMethod first init cost time = " + costTime);
            if (stateListener != null) {
                stateListener.onPanelClosed();
                stateListener.onTimedEvent(1, costTime);
            }
        } else {
            // Later calls act only when the panel is hidden. Input is reset before the panel
            // shows, so no stale composing text or candidates reappear, and the keyboard is
            // rebuilt only if the type changed; timing goes out with id 2. If the panel is already
            // visible this branch is skipped and the requested type is not applied.
            if (inputRootView != null && inputRootView.getVisibility() != View.VISIBLE) {
                resetInput();

                inputRootView.setVisibility(View.VISIBLE);

                if (this.inputType != inputMethodType) {
                    this.inputType = inputMethodType;
                    updateKeyboard();
                }
                long costTime = System.currentTimeMillis() - startTime;
                Logger2.info(TAG + " showInputMethod reset and visible cost time = " + costTime);
                if (stateListener != null) {
                    stateListener.onTimedEvent(2, costTime);
                }
            }
        }

        // Runs on every call, so the panel manager's enabled state follows the latest argument
        // even when the panel was already showing.
        onJoyStickPlugin(isPluginJoyStick);

        // Gives a keyboard key focus if none has it, so controller navigation has a starting
        // point.
        if (keyboardSwitcher != null && !keyboardSwitcher.hasKeyFocus(inputType)) {
            keyboardSwitcher.requestFirstKeyFocus(inputType);
        }

        if (inputMethodListener != null) {
            inputMethodListener.onVisibilityChanged(true);
        }

        if (stateListener != null) {
            stateListener.onSourceEnabled(source);
        }
    }

    /**
     * Only hides the root view. Engine state, composing text and candidates stay as they are, and
     * showInputMethod resets them before showing again. The listener is told even if the panel was
     * never built.
     */
    public void hideInputMethod() {
        Logger2.info(TAG + " hideInputMethod");
        if (inputRootView != null && inputRootView.getVisibility() == View.VISIBLE) {
            inputRootView.setVisibility(View.GONE);
        }

        if (inputMethodListener != null) {
            inputMethodListener.onVisibilityChanged(false);
        }
    }

    /**
     * All three checks matter: before the first show inputRootView is null, and after
     * hideInputMethod it is GONE.
     */
    public boolean isInputMethodShowing() {
        return inputMethodViewInited && inputRootView != null && inputRootView.getVisibility() == View.VISIBLE;
    }

    public void setInputMethodListener(InputMethodListener inputMethodListener) {
        this.inputMethodListener = inputMethodListener;
    }

    public void setKeyboardActionListener(CommitListener keyboardActionListener) {
        this.keyboardActionListener = keyboardActionListener;
    }

    /**
     * A null listener is ignored, so once set it cannot be cleared through this method. If called
     * before the views exist, it only stores the listener, and initViews shows the feedback key
     * later.
     */
    public void setFeedbackClickListener(View.OnClickListener feedbackClickListener) {
        if (feedbackClickListener != null) {
            if (feedbackView != null) {
                feedbackView.setVisibility(View.VISIBLE);
            }
            this.feedbackClickListener = feedbackClickListener;
        }
    }

    /**
     * Maps controller buttons onto the same function and custom codes the on-screen keys send, so
     * both paths share handleFunctionKey and handleCustomKey. Function keys pass realValue, which
     * handleFunctionKey uses as an index. L2 and the thumb buttons act only on the layouts they
     * check. For example, THUMBR on EN_QWERTY sends 3001 and moves to EN_SYMBOL, while on
     * EN_SYMBOL it sends 3005 and restores the saved layout.
     */
    public void handleJoyStickKey(int keyCode) {
        Logger2.info(TAG + " handleJoyStickKey keyCode = " + keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BUTTON_B: {
                //退出软键盘
                handleCustomKey(3000, "");
                break;
            }
            case KeyEvent.KEYCODE_BUTTON_X: {
                handleFunctionKey(BaseCommons.KEYCODE_FUNCTION.FUNCTION_BACKSPACE.realValue, "");
                break;
            }
            case KeyEvent.KEYCODE_BUTTON_Y: {
                //空格
                handleFunctionKey(BaseCommons.KEYCODE_FUNCTION.FUNCTION_SPACE.realValue, "");
                break;
            }
            case KeyEvent.KEYCODE_BUTTON_L1: {
                handleCustomKey(3003, "");
                break;
            }
            case KeyEvent.KEYCODE_BUTTON_R1: {
                handleCustomKey(3004, "");
                break;
            }
            case KeyEvent.KEYCODE_BUTTON_L2: {
                //大小写锁定
                if (inputType == InputType.EN_QWERTY) {
                    handleFunctionKey(BaseCommons.KEYCODE_FUNCTION.FUNCTION_SHIFT.realValue, "");
                } else if (inputType == InputType.EN_SYMBOL || inputType == InputType.PY_SYMBOL) {
                    handleCustomKey(3006, "");
                }
                break;
            }
            case KeyEvent.KEYCODE_BUTTON_R2: {
                //确认
                handleFunctionKey(BaseCommons.KEYCODE_FUNCTION.FUNCTION_ENTER.realValue, "");
                break;
            }
            case KeyEvent.KEYCODE_BUTTON_THUMBL: {
                //输入法切换
                if (inputType == InputType.EN_QWERTY || inputType == InputType.PY_QWERTY) {
                    handleCustomKey(3002, "");
                }
                break;
            }
            case KeyEvent.KEYCODE_BUTTON_THUMBR: {
                //符号
                if (inputType == InputType.EN_QWERTY || inputType == InputType.PY_QWERTY) {
                    handleCustomKey(3001, "");
                } else if (inputType == InputType.EN_SYMBOL || inputType == InputType.PY_SYMBOL) {
                    handleCustomKey(3005, "");
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Rebuilds after inputType changes. Settings are reloaded first because the double-input
     * parameter is set per engine mode derived from inputType. Then the keyboard view is swapped,
     * input is reset, and focus is placed on the new keyboard.
     */
    private void updateKeyboard() {
        Logger2.info(TAG + " updateKeyboard curInputType = " + inputType);
        loadSettings(activity);
        initKeyboard();
        resetInput();
        if (keyboardSwitcher != null && !keyboardSwitcher.hasKeyFocus(inputType)) {
            keyboardSwitcher.requestFirstKeyFocus(inputType);
        }
    }

    /**
     * Gets the shared engine instance, initializes it, and starts a session with the host package
     * name. Must run before loadSettings and initViews, which both use baseInterface;
     * showInputMethod passes the application context.
     */
    public void initBaseInterface(Context context) {
        long startTime = System.currentTimeMillis();
        baseInterface = BaseInterfaceImpl.getInstance(context);

        BaseInterfaceImpl.initBaseInterfaceImpl(context);

        baseInterface.initBaseCoreInterface();
        // A new random UUID is made on every call, so each init gives the engine a different
        // value.
        String uuId = UUID.randomUUID().toString();
        baseInterface.setUUIDfromDevice(uuId);
        baseInterface.setStartInput(context.getPackageName());
        Logger2.info(TAG + " init baseInterface cost time: " + (System.currentTimeMillis() - startTime));
    }

    /**
     * Pushes engine options. Four are always switched on. The rest are read from the engine's
     * stored values under keys taken from string resources, each defaulting to off or 0 when
     * missing. Also refreshes emojiEnabled. A null activity skips all of it.
     */
    private void loadSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Logger2.info(TAG + " loadSettings");
        baseInterface.setCoreParameter(BaseCommons.CORE_SETTING_PARAM.CN_ASSOCIATION, true);
        baseInterface.setCoreParameter(BaseCommons.CORE_SETTING_PARAM.CN_CLOUD, true);
        baseInterface.setCoreParameter(BaseCommons.CORE_SETTING_PARAM.CN_CONTEXT_AWARE_ADJUST, true);
        baseInterface.setCoreParameter(BaseCommons.CORE_SETTING_PARAM.CN_RARE_WORDS_SHOW, true);

        int fuzzyStatus = baseInterface.getIntValue(activity.getResources().getString(R.string.pref_fuzzy_status), 0);
        baseInterface.setCoreParameter(BaseCommons.CORE_SETTING_PARAM.CN_FUZZY, fuzzyStatus);

        boolean traditional = baseInterface.getBoolean(activity.getResources().getString(R.string.pref_cht), false);
        baseInterface.setCoreParameter(BaseCommons.CORE_SETTING_PARAM.CN_TRADITIONAL, traditional);

        boolean smartCorrect = baseInterface.getBoolean(activity.getResources().getString(R.string.pref_smart_correct_setting), false);
        baseInterface.setCoreParameter(BaseCommons.CORE_SETTING_PARAM.CN_PHONE_CORRECT, smartCorrect);
        // One smart-correct preference drives both the phone-pad and the full-keyboard correction
        // parameters.
        baseInterface.setCoreParameter(BaseCommons.CORE_SETTING_PARAM.CN_QWERTY_CORRECT, smartCorrect);

        // Read as a string with default "0" and, unlike the other options, set together with the
        // engine mode of the current inputType.
        String doubleInput = baseInterface.getStringValue(activity.getResources().getString(R.string.pref_double_input_close),
                String.valueOf(0));
        baseInterface.setCoreParameter(BaseCommons.CORE_SETTING_PARAM.CN_DOUBLE_INPUT, doubleInput, LayoutUtils.toImeMode(inputType));

        boolean slideInput = baseInterface.getBoolean(activity.getResources().getString(R.string.pref_slide_input_enable), false);
        baseInterface.setCoreParameter(BaseCommons.CORE_SETTING_PARAM.CN_SLIDE_INPUT, slideInput);

        boolean phoneApostrophe = baseInterface.getBoolean(activity.getResources().getString(R.string.pref_phone_keyboard_apostrophe), false);
        baseInterface.setCoreParameter(BaseCommons.CORE_SETTING_PARAM.CN_PHONE_APOSTROPH, phoneApostrophe);

        emojiEnabled = baseInterface.getBoolean(activity.getResources().getString(R.string.pref_expression_emoji_enable), false);
        baseInterface.setCoreParameter(BaseCommons.CORE_SETTING_PARAM.EMOJI_ENABLE, emojiEnabled);
    }

    /**
     * Builds the panel once. The layout is inflated without a parent and then added to the
     * activity's content frame at full width, wrapped height, pinned to the bottom. baseInterface
     * must already be set, because the candidate adapter receives it here.
     */
    private void initViews() {
        inputRootView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.input_root_view, null);
        inputView = inputRootView.findViewById(R.id.input_view);//软键盘

        composingView = inputRootView.findViewById(R.id.input_composing_view);//预编辑
        composingContainer = inputRootView.findViewById(R.id.input_composing_container);
        // Kept unfocusable so controller focus moves between keys and candidates and never stops
        // on the composing line.
        composingContainer.setFocusable(false);

        candidateViewLayout = inputRootView.findViewById(R.id.input_candidate_view_ll);
        candidateView = inputRootView.findViewById(R.id.input_candidate_view);//候选词
        // A single row turns the grid into a horizontal strip of candidates.
        candidateView.setNumRows(1);
        candidateView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (null == candidateView) {
                    return;
                }

                if (null == candidateAdapter) {
                    return;
                }

                // Loads more candidates when the strip comes to rest against its right end and the
                // last attached child is the adapter's last item. With 32 items loaded, a last
                // child at position 31 calls updateNextPageCandidates. A last child at position 29
                // with no room left to scroll does nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动
                    // 不能滚动时到右侧
                    if (!candidateView.canScrollHorizontally(1)) {
                        int totalItemCount = candidateAdapter.getItemCount();
                        int childCount = candidateView.getChildCount();
                        View endView = candidateView.getChildAt(childCount - 1);
                        if (endView != null) {
                            int lastItemViewPosition = candidateView.getChildAdapterPosition(endView);
                            Logger2.info(TAG + " scroll to right totalItemCount = " + totalItemCount
                                    + ",curLastItemViewPosition = " + lastItemViewPosition);
                            if (lastItemViewPosition == totalItemCount - 1) {
                                //请求获取下一页词条
                                updateNextPageCandidates();
                            }
                        }
                    }
                }
            }
        });

        // The feedback key keeps its layout visibility unless a listener was set before this
        // point. setFeedbackClickListener shows it for listeners set later.
        feedbackView = inputRootView.findViewById(R.id.input_feedback_view);
        feedbackView.setKeyText(activity.getResources().getString(R.string.feedback));
        feedbackView.setKeyTextSize(activity.getResources().getDimensionPixelSize(R.dimen.text_size_symbol_switch));
        if (feedbackClickListener != null) {
            feedbackView.setVisibility(View.VISIBLE);
        }
        // The field is read at click time, so a listener set after initViews still receives
        // clicks.
        feedbackView.setOnClickListener(v -> {
            if (feedbackClickListener != null) {
                feedbackClickListener.onClick(v);
            }
        });

        candidateAdapter = new CandidateAdapter(activity);
        candidateAdapter.setCandidateClickListener(candidateClickListener);
        candidateAdapter.setBaseInterface(baseInterface);
        candidateView.setAdapter(candidateAdapter);

        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        content.addView(inputRootView, params);
    }

    /**
     * Swaps the keyboard view for the current inputType into inputView and resets the engine to
     * that mode. It needs keyboardSwitcher and inputView, so it runs only after initViews.
     */
    private void initKeyboard() {
        long startTime = System.currentTimeMillis();
        keyboardView = keyboardSwitcher.getKeyboardView(inputType);
        Logger2.info(TAG + " initKeyboard cost time: " + (System.currentTimeMillis() - startTime));

        keyboardView.setService(baseInterface);

        keyboardView.setKeyboardViewActionListener(this);

        // A view can have only one parent, and addView throws if it already has one. So a keyboard
        // view handed back by the switcher is detached from its old parent before being added.
        ViewParent viewParent = keyboardView.getParent();
        if (viewParent != null && viewParent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            viewGroup.removeView(keyboardView);
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inputView.removeAllViews();
        inputView.addView(keyboardView, layoutParams);

        // Core, filter and suggestion reset bits are OR'd into one mask, so a single reset call
        // clears all three.
        int flags = BaseCommons.RESET_TYPE.RESET_CORE.realValue |
                BaseCommons.RESET_TYPE.RESET_FILTER.realValue |
                BaseCommons.RESET_TYPE.RESET_SUGGESTION.realValue;
        baseInterface.reset(flags);

        boolean setImeModeRet = baseInterface.setIMEMode(LayoutUtils.toImeMode(inputType));
        baseInterface.setSuggestionPageSize(SUGGESTION_PAGE_SIZE);

        // Starts out of fullscreen. showCandidates turns fullscreen on for pinyin input.
        keyboardSwitcher.setFullscreen(false);

        // In the English prediction mode, the switcher's hideKeyboard is called and caps lock is
        // turned off in the engine.
        if (LayoutUtils.toImeMode(inputType) == BaseCommons.IME_MODE.EN_PREDICTION_QWERTY) {
            keyboardSwitcher.hideKeyboard();

            baseInterface.handleAction(BaseCommons.ACTION_TYPE.CAPSLOCK, Boolean.FALSE, Boolean.FALSE);
        }
        Logger2.info(TAG + " initKeyboard setImeModeRet = " + setImeModeRet);
    }

    /*handle input&function key start*/
    @Override
    public void onInputKey(int keycode, CharSequence keyText, int primaryCode, int repeatCnt) {
        // Only pinyin keys go through the engine. Candidates are refreshed without forced focus
        // and with the keep flag set, so an empty list still reports the composing text. Every
        // other layout commits the key text at once. The CommitListener hears the raw key in both
        // cases, after the local handling.
        Logger2.info(TAG + " onInputKey keycode = " + keycode + " ;keyText = " + keyText);
        if (inputType == InputType.PY_QWERTY) {
            int inputRet = baseInterface.handleInput(keycode);
            Logger2.info(TAG + " onInputKey inputRet = " + inputRet);
            BaseCommons.COMPOSING_STATE state = updateComposing(keyText);
            updateCandidates(state, false, true);
        } else {
            commitText(keyText);
        }

        if (keyboardActionListener != null) {
            keyboardActionListener.onInputKey(keycode, keyText, primaryCode, repeatCnt);
        }
    }

    /**
     * Codes the function enum validates go to handleFunctionKey. Any other code, such as 1000 or
     * 3000, is treated as a custom key.
     */
    @Override
    public void onFunctionKey(int keyCode, CharSequence keyText) {
        if (BaseCommons.KEYCODE_FUNCTION.validate(keyCode)) {
            handleFunctionKey(keyCode, keyText);
        } else {
            //custom key
            handleCustomKey(keyCode, keyText);
        }
    }

    @Override
    public void onFilter(int filterIdx) {
        //unused
    }

    @Override
    public void onSlideMove() {
        //unused
    }

    @Override
    public void onSlideEnd() {
        //unused
    }

    /**
     * keyCode is used as a position into the function enum's values. Codes outside that range
     * return before the switch and do not notify the listener. Every case below breaks so the
     * CommitListener hears the key afterwards, except pinyin backspace with composing text, which
     * returns early.
     */
    private void handleFunctionKey(int keyCode, CharSequence keyText) {
        Logger2.info(TAG + " handleFunctionKey keycode = " + keyCode + " ;text = " + keyText);
        BaseCommons.KEYCODE_FUNCTION[] validKeys = BaseCommons.KEYCODE_FUNCTION.values();
        if (keyCode < 0 || keyCode >= validKeys.length) {
            return;
        }
        switch (validKeys[keyCode]) {
            case FUNCTION_SYMBOL: {
                commitText(keyText);
                break;
            }
            // Delegates to the switcher's toggle. The engine and inputType are not changed.
            case FUNCTION_SHIFT: {
                keyboardSwitcher.toggleKeyboard();
                break;
            }
            case FUNCTION_BACKSPACE: {
                // Outside pinyin, backspace does nothing here and is left to the CommitListener.
                // In pinyin with composing text, the engine applies BACKSPACE and the list is
                // refreshed. Focus returns to the first candidate only if the strip had it, so a
                // user on the keys keeps key focus. With no composing text, resetInput clears any
                // leftover candidates.
                if (inputType == InputType.PY_QWERTY) {
                    if (composingView.getText() != null && composingView.getText().length() > 0) {
                        Logger2.info(TAG + " handleFunctionKey FUNCTION_BACKSPACE, composing text = " + composingView.getText());
                        baseInterface.handleAction(BaseCommons.ACTION_TYPE.BACKSPACE);
                        BaseCommons.COMPOSING_STATE state = currentComposingState();
                        refreshCandidates(state);
                        if (candidateView != null && candidateView.hasFocus()) {
                            focusFirstCandidate();
                        }
                        // the key listener is not notified here
                        return;
                    } else {
                        resetInput();
                        //刷新界面
                    }
                }
                break;
            }
            case FUNCTION_APOSTROPH: {
                // Sends the apostrophe separator as input, and candidates refresh unless the
                // engine answers IME_ERROR. If the composing line is still empty afterwards, a
                // short toast tip is shown.
                int inputRet = baseInterface.handleInput(BaseCommons.KEYCODE_PRESERVED.KEYCODE_APOSTROPHE.realValue);
                if (inputRet != (BaseCommons.IME_STATUS.IME_ERROR.realValue)) {
                    BaseCommons.COMPOSING_STATE state = currentComposingState();
                    refreshCandidates(state);
                }
                if (TextUtils.isEmpty(composingView.getText())) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.fenci_tips), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case FUNCTION_ENTER: {
                // Enter with nothing composing resets and hides the panel. With composing text,
                // the enter-commit text is read first, then COMMIT_ENTER runs, the text is
                // committed, and input is reset.
                if (composingContainer.getVisibility() != View.VISIBLE
                        || TextUtils.isEmpty(composingView.getText())) {
                    resetInput();
                    hideInputMethod();
                } else {
                    //commit关键字
                    String committedText = baseInterface.getEnterCommiteText();
                    //enter
                    Logger2.info(TAG + " getEnterCommiteText = " + committedText);
                    baseInterface.handleAction(BaseCommons.ACTION_TYPE.COMMIT_ENTER);
                    commitText(committedText);
                    resetInput();
                }
                break;
            }
            case FUNCTION_RESETINPUT: {
                // Both the engine action and resetInput run. resetInput also resets the engine
                // with the core, filter and suggestion flags.
                baseInterface.handleAction(BaseCommons.ACTION_TYPE.RESETINPUT);
                resetInput();
                break;
            }
            case FUNCTION_SPACE: {
                // With the strip showing, space takes the candidate of the first attached child,
                // passes its adapter position as the index, and commits it through the same path
                // as a tap. A visible but empty strip makes space do nothing. With the strip
                // hidden, a plain space is committed.
                if (candidateViewLayout.getVisibility() == View.VISIBLE) {
                    int totalItemCount = candidateAdapter.getItemCount();
                    if (totalItemCount > 0) {
                        //空格选择第一个候选
                        View firstChild = candidateView.getChildAt(0);
                        int firstVisibleItemPosition = candidateView.getChildAdapterPosition(firstChild);
                        if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < totalItemCount) {
                            candidateClickListener.onCandidateClick(candidateAdapter.getCandidate(firstVisibleItemPosition), firstVisibleItemPosition, 0);
                        }
                    }
                } else {
                    commitText(" ");
                }
                break;
            }
            case FUNCTION_SINGLE_FILTER: {
                // The filter keys act only while candidates are shown. Each applies its engine
                // action and refreshes the list without forcing focus.
                if (candidateViewLayout.getVisibility() == View.VISIBLE) {
                    baseInterface.handleAction(BaseCommons.ACTION_TYPE.SINGLE_FILTER);
                    BaseCommons.COMPOSING_STATE state = currentComposingState();
                    refreshCandidates(state);
                }
                break;
            }
            case FUNCTION_NO_SINGLE_FILTER: {
                if (candidateViewLayout.getVisibility() == View.VISIBLE) {
                    baseInterface.handleAction(BaseCommons.ACTION_TYPE.REMOVE_SINGLE_FILTER);
                    BaseCommons.COMPOSING_STATE state = currentComposingState();
                    refreshCandidates(state);
                }
                break;
            }
            case FUNCTION_SWITCH_TO_STROKE_FILTER: {
                if (candidateViewLayout.getVisibility() == View.VISIBLE) {
                    // Both filter switches re-run the engine on the current input before
                    // refreshing. They differ only in the filterMode recorded.
                    baseInterface.handleAction(BaseCommons.ACTION_TYPE.RE_HANDLE_INPUT);
                    filterMode = BaseCommons.FILTER_MODE.STORKE;
                    BaseCommons.COMPOSING_STATE state = currentComposingState();
                    refreshCandidates(state);
                }
                break;
            }
            case FUNCTION_SWITCH_TO_SYLLABLE_FILTER: {
                if (candidateViewLayout.getVisibility() == View.VISIBLE) {
                    baseInterface.handleAction(BaseCommons.ACTION_TYPE.RE_HANDLE_INPUT);
                    filterMode = BaseCommons.FILTER_MODE.SYLLABLE;
                    BaseCommons.COMPOSING_STATE state = currentComposingState();
                    refreshCandidates(state);
                }
                break;
            }
            default: {
                break;
            }
        }
        if (keyboardActionListener != null) {
            keyboardActionListener.onFunctionKey(keyCode, keyText);
        }
    }

    /**
     * Custom codes: 1000 and 2000 commit text, 3000 hides the panel, 3001 goes to a symbol layout,
     * 3002 swaps pinyin and English, 3005 restores the layout saved before symbols, and 3006 swaps
     * pinyin and English symbols. Any other code only reaches the listener, which hears every code
     * after handling.
     */
    private void handleCustomKey(int keyCode, CharSequence keyText) {
        Logger2.info(TAG + " handleCustomKey keycode = " + keyCode + " ;text = " + keyText);
        switch (keyCode) {
            case 1000:
            case 2000: {
                // In pinyin with a non-empty strip, the result is committed directly rather than
                // through the engine's COMMIT action, and input is reset afterwards. For example,
                // candidate "AB" with key text "," commits "AB,". With the strip hidden or empty,
                // the key text alone is committed and nothing is reset.
                if (inputType == InputType.PY_QWERTY) {
                    // commit the current candidate together with the key text
                    if (candidateViewLayout.getVisibility() == View.VISIBLE) {
                        int totalItemCount = candidateAdapter.getItemCount();
                        if (totalItemCount > 0) {
                            CharSequence firstCandidate = candidateAdapter.getCurrentCandidate();
                            if (!TextUtils.isEmpty(firstCandidate)) {
                                commitText(firstCandidate.toString() + keyText.toString());
                            } else {
                                commitText(keyText);
                            }
                            resetInput();
                        } else {
                            commitText(keyText);
                        }
                    } else {
                        commitText(keyText);
                    }
                } else {
                    commitText(keyText);
                }
                break;
            }
            case 3002: {
                switchKeyboard();
                break;
            }
            case 3001: {
                switchToSymbol();
                break;
            }
            case 3006: {
                switchPinyinSymbol();
                break;
            }
            case 3005: {
                restoreInputType();
                break;
            }
            case 3000: {
                hideInputMethod();
                break;
            }
            default: {
                break;
            }
        }
        if (keyboardActionListener != null) {
            keyboardActionListener.onFunctionKey(keyCode, keyText);
        }
    }

    /*handle input&function key end*/

    private void switchKeyboard() {
        Logger2.info(TAG + " switchKeyboard");
        // Flips between the pinyin and English full keyboards. From any other layout, such as a
        // symbol layout, it lands on PY_QWERTY. previousInputType is not touched.
        InputType targetType = InputType.PY_QWERTY;
        switch (inputType) {
            case PY_QWERTY:
                targetType = InputType.EN_QWERTY;
                break;
            case EN_QWERTY:
                targetType = InputType.PY_QWERTY;
                break;
            default:
                break;
        }
        inputType = targetType;
        updateKeyboard();
    }

    /**
     * Returns to the layout saved by the last switchToSymbol, or to PY_QWERTY if none was saved.
     * Example: from EN_QWERTY, 3001 gives EN_SYMBOL and saves EN_QWERTY, then 3006 gives
     * PY_SYMBOL, then 3005 returns to EN_QWERTY.
     */
    private void restoreInputType() {
        inputType = previousInputType;
        updateKeyboard();
    }

    /**
     * Saves the current layout on every call. When called from a symbol layout, the target falls
     * back to PY_QWERTY and the saved value is that symbol layout.
     */
    private void switchToSymbol() {
        Logger2.info(TAG + " switchToSymbol");
        InputType targetType = InputType.PY_QWERTY;
        switch (inputType) {
            case PY_QWERTY:
                targetType = InputType.PY_SYMBOL;
                break;
            case EN_QWERTY:
                targetType = InputType.EN_SYMBOL;
                break;
            default:
                break;
        }
        previousInputType = inputType;
        inputType = targetType;
        updateKeyboard();
    }

    /**
     * Swaps between the pinyin and English symbol layouts without touching previousInputType, so
     * restoreInputType still returns to the full keyboard saved earlier. From any other layout it
     * goes to PY_SYMBOL.
     */
    private void switchPinyinSymbol() {
        Logger2.info(TAG + " switchPyEnSymbol");
        InputType targetType = InputType.PY_SYMBOL;
        switch (inputType) {
            case PY_SYMBOL:
                targetType = InputType.EN_SYMBOL;
                break;
            case EN_SYMBOL:
                targetType = InputType.PY_SYMBOL;
                break;
            default:
                break;
        }
        inputType = targetType;
        updateKeyboard();
    }

    /**
     * Returns the filter mode, engine, composing line and candidate strip to empty. It needs
     * baseInterface, so it is only reached after the engine has been set up.
     */
    private void resetInput() {
        Logger2.info(TAG + " reset");
        filterMode = BaseCommons.FILTER_MODE.SYLLABLE;

        int flagType = BaseCommons.RESET_TYPE.RESET_CORE.realValue
                | BaseCommons.RESET_TYPE.RESET_FILTER.realValue
                | BaseCommons.RESET_TYPE.RESET_SUGGESTION.realValue;
        baseInterface.reset(flagType);

        //clear composing view
        if (null != composingView) {
            Logger2.info(TAG + " reset composingView");
            composingView.setText("");
        }
        //clear candidate view
        hideCandidateView();
    }

    /**
     * Reads the keyboard height dimension resource rather than measuring the panel. activity must
     * be set.
     */
    public int getInputMethodHeight() {
        int keyboardHeight = activity.getResources().getDimensionPixelSize(R.dimen.keyboard_height);
        Logger2.info(TAG + " getInputMethodHeight = " + keyboardHeight);
        return keyboardHeight;
    }

    /**
     * Public, and also called from every showInputMethod with that call's argument.
     */
    public void onJoyStickPlugin(boolean isPlugin) {
        Logger2.info(TAG + " onJoyStickPlugin isPlugin = " + isPlugin);
        if (keyboardSwitcher != null) {
            keyboardSwitcher.setEnabled(isPlugin);
        }
    }

    /**
     * Refreshes the composing line and returns the engine state. Passing empty key text means
     * onInputStarted can never fire from here.
     */
    private BaseCommons.COMPOSING_STATE currentComposingState() {
        //get state
        return updateComposing("");
    }

    /**
     * Asks the engine to prepare composing, shows the engine's composing text, and returns the
     * state the engine reported. keyText matters only for onInputStarted, which fires when the
     * composing line ends up empty and a key text was given.
     */
    private BaseCommons.COMPOSING_STATE updateComposing(CharSequence keyText) {
        BaseCommons.COMPOSING_STATE state = baseInterface.prepareComposing();
        composingView.setText(baseInterface.getComposing());
        Logger2.info(TAG + " updateComposing text: " + composingView.getText());
        // A one-shot layout listener, removed on its first call, scrolls the container after the
        // new text has been measured so the end stays in view. Text 500 px wide in a 300 px
        // container scrolls to x 200, and text narrower than the container scrolls back to 0.
        // Before layout, the measured width would still be the old one.
        composingView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                composingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int textWidth = composingView.getMeasuredWidth();
                int containerWidth = composingContainer.getWidth();
                if (textWidth > containerWidth) {
                    composingContainer.scrollTo(textWidth - containerWidth, 0);
                } else {
                    composingContainer.scrollTo(0, 0);
                }
            }
        });

        if (TextUtils.isEmpty(composingView.getText())) {
            if (!TextUtils.isEmpty(keyText)) {
                if (stateListener != null) {
                    stateListener.onInputStarted(keyText);
                }
            }
            composingContainer.setVisibility(View.GONE);
        } else {
            composingContainer.setVisibility(View.VISIBLE);
        }
        Logger2.info(TAG + " updateComposing state = " + state);
        return state;
    }

    /**
     * Refreshes without forcing candidate focus and without reporting composing text when the list
     * is empty.
     */
    private void refreshCandidates(BaseCommons.COMPOSING_STATE state) {
        updateCandidates(state, false, false);
    }

    /**
     * Always reloads from the first page. A non-empty list is shown, and
     * isFirstCandidateForceSelectedOnce moves focus to its first item. With an empty list,
     * keepInputViewIfEmptyCandidates reports any composing text through onInputChanged, and then
     * the strip is hidden. A full resetInput happens only when the state is empty or becoming
     * empty and no composing text remains.
     */
    private void updateCandidates(BaseCommons.COMPOSING_STATE state, boolean isFirstCandidateForceSelectedOnce, boolean keepInputViewIfEmptyCandidates) {
        baseInterface.prepareFirstPageSuggestions();
        List<CharSequence> suggestions = baseInterface.getSuggestions(false);
        if (suggestions == null || suggestions.size() == 0) {
            Logger2.info(TAG + " updateCandidateWords size zero");
            if (keepInputViewIfEmptyCandidates) {
                CharSequence composing = baseInterface.getComposing();
                if (!TextUtils.isEmpty(composing)) {
                    if (stateListener != null) {
                        stateListener.onInputChanged(composing);
                    }
                }
            }
            if (state == BaseCommons.COMPOSING_STATE.STATE_EMPTY
                    || state == BaseCommons.COMPOSING_STATE.STATE_BEING_EMPTY) {
                if (baseInterface.getComposing() != null && baseInterface.getComposing().length() > 0) {
                    hideCandidateView();
                } else {
                    resetInput();
                }
            } else {
                hideCandidateView();
            }
        } else {
            Logger2.info(TAG + " updateCandidateWords size = " + suggestions.size());
            showCandidates(suggestions, isFirstCandidateForceSelectedOnce);
        }
    }

    private void updatePreviousPageCandidates() {
        boolean canDecoder = baseInterface.getPreviousPage();
        Logger2.info(TAG + " updatePreviousPageCandidateWords noPreviousPage = " + !canDecoder);
        List<CharSequence> suggestions = baseInterface.getSuggestions(!canDecoder);
        if (suggestions != null && suggestions.size() > 0) {
            showCandidates(suggestions, true);
        }
    }

    /**
     * Advances the engine page and passes the list to the adapter's setCandidates. showCandidates
     * uses replaceCandidates instead. The list is passed whatever hasNext returned.
     */
    private void updateNextPageCandidates() {
        boolean hasNext = baseInterface.getNextPage();
        Logger2.info(TAG + " updateNextPageCandidateWords hasNext = " + hasNext);
        List<CharSequence> suggestions = baseInterface.getSuggestions(false);
        if (candidateAdapter != null) {
            candidateAdapter.setCandidates(suggestions);
        }
    }

    /**
     * Shows the strip and replaces its items. Pinyin input also puts the switcher into fullscreen,
     * which hideCandidateView turns off. Without forced focus the list only scrolls back to the
     * start, leaving focus where it was.
     */
    private void showCandidates(List<CharSequence> candidates, boolean isFirstCandidateForceSelectedOnce) {
        //候选栏显示
        Logger2.info(TAG + " showCandidateView");
        if (null != candidateViewLayout && candidateViewLayout.getVisibility() != View.VISIBLE) {
            candidateViewLayout.setVisibility(View.VISIBLE);
        }
        if (candidateAdapter != null) {
            candidateAdapter.replaceCandidates(candidates);
        }
        if (inputType == InputType.PY_QWERTY) {
            keyboardSwitcher.setFullscreen(true);
        }
        if (isFirstCandidateForceSelectedOnce) {
            focusFirstCandidate();
        } else {
            candidateView.scrollToPosition(0);
        }
    }

    /**
     * Clears the items, and before the strip becomes INVISIBLE gives a keyboard key focus, so
     * focus does not stay on a candidate being hidden. INVISIBLE keeps the strip's space in the
     * layout, while the composing container is set to GONE.
     */
    private void hideCandidateView() {
        Logger2.info(TAG + " hideCandidateView");
        if (candidateAdapter != null) {
            candidateAdapter.clear();
        }
        if (null != candidateViewLayout) {
            if (!keyboardSwitcher.hasKeyFocus(inputType)) {
                keyboardSwitcher.requestFirstKeyFocus(inputType);
            }
            candidateViewLayout.setVisibility(View.INVISIBLE);
            keyboardSwitcher.setFullscreen(false);
        }

        if (composingContainer != null) {
            composingContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Scrolls smoothly to the first item, then after 200 ms focuses the first attached child. The
     * counts are checked again inside the delayed task because the list may have been cleared in
     * the meantime.
     */
    private void focusFirstCandidate() {
        if (candidateView != null && candidateAdapter != null) {
            if (candidateAdapter.getItemCount() > 0) {
                candidateView.smoothScrollToPosition(0);
                candidateView.postDelayed(() -> {
                    if (candidateView != null && candidateAdapter != null) {
                        if (candidateAdapter.getItemCount() > 0) {
                            View view = candidateView.getChildAt(0);
                            if (view != null) {
                                view.requestFocus();
                            }
                        }
                    }
                }, 200);
            }
        }
    }

    /**
     * The only exit for text. Null or empty text is dropped; otherwise the engine records the
     * commit and the CommitListener receives it along with the current inputMode.
     */
    private void commitText(CharSequence text) {
        Logger2.info("commitText: " + text);
        if (text != null && text.length() > 0) {
            baseInterface.commitText(text);
            if (keyboardActionListener != null) {
                keyboardActionListener.onTextCommit(text.toString(), inputMode);
            }
        }
    }
}

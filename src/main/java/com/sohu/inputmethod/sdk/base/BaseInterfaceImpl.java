/*
 * Acts as a single facade between an input-method front end and the native suggestion core: key
 * codes, filter choices, slide gestures, cloud requests and settings flow in through its methods,
 * are turned into numeric requests on the shared IMEInterface, and candidates and composing text
 * are read back through the candidate lists held in mCandsInfo, mCodesInfo and mComposingInfo.
 * getInstance and initBaseInterfaceImpl set the static context, and initBaseCoreInterface must run
 * before any method that touches mSuggest or the candidate lists. Input mode, temporary
 * Chinese/English state, caps lock and double-input settings are kept as fields and folded into
 * each key request. It also loads an emoji table from an XML resource and turns emoji codes into
 * commit strings or drawables, and it forwards preference reads and writes to SettingManager.
 */
package com.sohu.inputmethod.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.UserManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.engine.Job;
import com.sohu.inputmethod.sogou.SogouDictActivity;

import app.dict.download.DictDownloader;
import app.upgrade.UpgradeInfo;
import app.settings.ConfigStore;
import app.settings.SettingManager;
import app.settings.ContactsImporter;
import app.settings.UpgradeManager;
import app.quadafen.home.TextCache;
import app.bitmap.BitmapUtil;
import app.bitmap.ImeModeUtil;
import app.bitmap.SlideInputTracker;
import ime.candidate.ItemList;
import ime.candidate.InputState;
import ime.candidate.CandidateManager;
import ime.candidate.CandidatesPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import org.xmlpull.v1.XmlPullParser;

public class BaseInterfaceImpl {
    public static final String TAG = "BaseInterfaceImpl";
    public static final boolean DEBUG = true;
    /**
     * Threshold for cacheBackspaceSequence: a backspace code above it is cached with type 2, any
     * other code with type 1.
     */
    public static final int DELETE_ACCELERATE_AT = Integer.MAX_VALUE;
    public static final int CORE_REVISION = 1;
    public static final String DICTS_DOWNLOAD_SCAN_PATH_SD = "/sogousdk/dict/";
    public static final String DICTS_DOWNLOAD_FILE = "db_download.zip";
    /**
     * Frequency that learnUserWord treats as a contact word, which switches the source tag passed
     * when the user dictionary is saved.
     */
    public static final int CONTACT_WORD_FREQUENCY = 767;
    /**
     * Minimum time since the last recorded net-switch update before
     * startOtherRequestWhenStartInput asks UpgradeManager to refresh it.
     */
    public static final long UPDATE_NET_SWITCH_INTERVAL_ON_WIFI = 6 * 60 * 60 *1000; // 6 hours
    public static final int FIVE_MINUTES_UPDATE_INTERVAL = 5 * 60 * 1000;
    /**
     * Created lazily by getInstance and shared by every caller; the static context below is set at
     * the same moment.
     */
    public static BaseInterfaceImpl sBaseInterfaceImplInstance;
    public IMEInterface mSuggest = null;
    public BaseCommons.IME_MODE mCurrentMode = BaseCommons.IME_MODE.PY_9_KEY;
    public ItemList mCandsInfo;
    public ItemList mCodesInfo;
    public InputState mComposingInfo;
    /**
     * Index within the current candidate window where the page returned by getSuggestions starts;
     * getPageOffset adds it to the list offset, so getSuggestions must run before the position
     * checks that depend on it.
     */
    public int inPageOffset = 0;
    /**
     * Static, so a size set on any instance changes paging for every caller.
     */
    public static int mPageSize = 32;
    public boolean mSetContextAwareAdjust = false;
    public boolean mIsSlideInput = false;
    public boolean mDoubleInputOn = false;
    public BaseCommons.IME_STATUS mInputStatus = BaseCommons.IME_STATUS.DEFAULT;
    /**
     * Temporary input state folded into the low four bits of every key request: 0 for Chinese, 1
     * for English prediction, as set by setIMEMode and setTempIMEMode.
     */
    public int mCurrentTempState = 0;

    public String mAboveContext;
    public boolean mCapsLock = false;

    public SlideInputTracker mSlideInputTracker;
    /**
     * Slop handed to the slide tracker, already divided by ten in initSlideInput; it only reaches
     * the tracker when the tracker is first created in checkSlideInput.
     */
    public int mSlideTouchSlop;

    /**
     * Emoji table filled by loadBaseExpressionOnCreate, keyed by the entry's softbank value; stays
     * null if the XML parser could not be obtained.
     */
    public HashMap<Integer, UpgradeInfo> mBaseExpressionList;
    public boolean sIsDevVersion = true;
    public static Context sBaseInterfaceImplContext;

    /**
     * Reused buffer for getMarkedPinyinOfSingleWord; it is emptied at the start of each call.
     */
    public StringBuilder stringBuilderForMarkedPinyin = new StringBuilder();
    public int mDoubleInputType = 0;
    public TextCache mDeletedWordCache = new TextCache();

    public OnResultListener mOnResultListener;
    public static UserManager mUserManager;

    /**
     * Only when sIsDevVersion is set does matching committed text have an effect here; one of the
     * fixed codes turns DictDownloader.debugMode on and another turns it off.
     */
    private void checkMiji(CharSequence text) {
        if (!sIsDevVersion) {
        } else if ("110110110".equals(text.toString())) {
        } else if("120120120".equals(text.toString())) {
        } else if ("130130130".equals(text.toString())) {
            DictDownloader.debugMode = true;
        } else if ("140140140".equals(text.toString())) {
            DictDownloader.debugMode = false;
        } else if("showmeallyourdabaigou".equals(text.toString()) || "showmenothing".equals(text.toString())) {
        } else if("150150150".equals(text.toString())) {
        } else if("160160160".equals(text.toString())) {
        }
    }

    public void LOGD(String log) {
        if (DEBUG) {
            Log.d(TAG, log);
        }
    }

    /**
     * A null context leaves any earlier static context in place.
     */
    public static void initBaseInterfaceImpl(Context context) {
        if (context != null) {
            sBaseInterfaceImplContext = getRealContext(context);
        }
    }


    /**
     * Below Android N there is no locked-user state, so true is returned; from N on the answer
     * depends on mUserManager, which getRealContext sets, and a null manager counts as locked.
     */
    public static boolean isUserUnlocked() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return true;
        }
        return mUserManager != null && mUserManager.isUserUnlocked();
    }

    /**
     * On Android N and later it looks up UserManager and, while the user is still locked, returns
     * a device-protected storage context so storage stays reachable before unlock; otherwise, and
     * on older versions, the given context is returned as is.
     */
    public static Context getRealContext(Context context) {
        boolean isUserUnlocked = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                mUserManager = context.getSystemService(UserManager.class);
            } catch(Exception e) {
                e.printStackTrace();
            }

            // The local flag is true when the user is still locked, because it negates the unlock
            // check.
            isUserUnlocked = !isUserUnlocked();
        }

        return isUserUnlocked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? context.createDeviceProtectedStorageContext()
                : context;
    }

    public static void resetContext(Context context) {
        sBaseInterfaceImplContext = context;
    }


    /**
     * Double-checked creation: the context only matters on the first call, and later calls return
     * the existing instance and ignore their argument.
     */
    public static BaseInterfaceImpl getInstance(Context context) {
        if (sBaseInterfaceImplInstance == null) {
            synchronized (BaseInterfaceImpl.class) {
                if (sBaseInterfaceImplInstance == null) {
                    sBaseInterfaceImplInstance = new BaseInterfaceImpl();
                    initBaseInterfaceImpl(context);
                }
            }
        }
        return sBaseInterfaceImplInstance;
    }

    /**
     * Must follow getInstance, since every service here is looked up through the static context.
     * It configures the core, binds the primary and secondary candidate lists and the input state
     * that the rest of the class reads, loads the emoji table, posts message 110 to UpgradeManager
     * one minute later, schedules the daily alarm, and queues a core job of type 2.
     */
    public void initBaseCoreInterface() {

        mSuggest = IMEInterface.getInstance(sBaseInterfaceImplContext);
        mSuggest.setParameter(9, 1);
        mSuggest.setParameter(24, 1);
        mSuggest.setParameter(14, 1);
        mCandsInfo = CandidatesPresenter.getPrimaryCandidates();
        mCodesInfo = CandidatesPresenter.getSecondaryCandidates();
        mComposingInfo = CandidateManager.getInstance().getInputState();

        loadBaseExpressionOnCreate();
        UpgradeManager.getInstance(sBaseInterfaceImplContext).sendMessageDelayed(110,
                null, 60 * 1000);

        SettingManager.getInstance(sBaseInterfaceImplContext).scheduleOneDayAlarm();
        SettingManager.getInstance(sBaseInterfaceImplContext).updateBuildFlag();

        Job job = new Job(2, null, null);
        IMEInterface.getInstance(sBaseInterfaceImplContext).pushACoreJob(job);
    }

    public void setSuggestionPageSize(final int size) {
        mPageSize = size;
    }

    public void changeUUDs2UsrDict(byte[] bArray) {
        if (mSuggest != null) {
            mSuggest.mergeUUD2UsrDict(bArray);
        }
    }

    public void changeUsrDict2UUD(byte[] bArray) {
        if (mSuggest != null) {
            mSuggest.changeUsrDict2UUD(bArray);
        }
    }

    /**
     * Feeds each touch event to the slide tracker and reports whether it produced a slide point
     * the caller should treat as consumed. ACTION_DOWN clears the tracker and the slide flag. When
     * sliding is first detected, all points buffered so far are replayed into the core with only
     * the first flagged as down; later events add one point each, flagged as up and
     * segment-finished on ACTION_UP or ACTION_CANCEL, as segment-finished when the tracker says a
     * segment started, and otherwise added plainly with false returned.
     */
    public boolean checkSlideInput(MotionEvent event, int id) {
        // The tracker is created on first use, so initSlideInput must run before the first touch
        // for its slop to take effect.
        if (mSlideInputTracker == null) {
            mSlideInputTracker = SlideInputTracker.getInstance(sBaseInterfaceImplContext);
            mSlideInputTracker.reset();
            mSlideInputTracker.setSlopThreshold(mSlideTouchSlop);
        }

        final int action = event.getAction();
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        LOGD("x:" + x + ", y: " + y + ", event type: " + action);
        if (action == MotionEvent.ACTION_DOWN) {
            mIsSlideInput = false;
            mSlideInputTracker.reset();
        }

        mSlideInputTracker.recordEvent(event, 0, 0, x, y, id);

        if (mSlideInputTracker.isSliding()) {
            if (!mIsSlideInput) { // new slide input
                final int count = mSlideInputTracker.getPointCount();
                for (int i = 0; i < count; i++) {
                    mSlideInputTracker.moveToNextPoint();
                    final int px = mSlideInputTracker.getCurrentX();
                    final int py = mSlideInputTracker.getCurrentY();
                    addSlideInputPoint(mSlideInputTracker.getCurrentPointerId(), px, py, i == 0, false, false);
                }

                mIsSlideInput = true;
                return true;
            } else {
                mSlideInputTracker.moveToNextPoint();
                final int processed_x = mSlideInputTracker.getCurrentX();
                final int processed_y = mSlideInputTracker.getCurrentY();

                boolean finish = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
                if (finish) {
                    addSlideInputPoint(id, processed_x, processed_y, false, true, true);
                    mSlideInputTracker.endSegment();
                    mIsSlideInput = false;
                    return true;
                } else {
                    if (mSlideInputTracker.isSegmentStarted()) {
                        addSlideInputPoint(id, processed_x, processed_y, false, false, true);
                        mSlideInputTracker.endSegment();
                        return true;
                    } else {
                        addSlideInputPoint(id, processed_x, processed_y, false, false, false);
                        return false;
                    }
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Maps each high-level action to a core request; the wrapped actions return the core's result,
     * while the local actions return -1 and several direct core calls return 0. Parameters are
     * unchecked casts, so a missing or wrongly typed params entry throws. For example COMMIT with
     * params[0] = 3 sends code -255 with state 0x10000 | 3 = 65539, and STROKE_FILTER with
     * params[0] = 0 sends stroke 1.
     */
    public int handleAction(final BaseCommons.ACTION_TYPE key, final Object... params) {
        switch (key) {
            case COMMIT:
                return handleAction(-255, 0, 0x10000 | (Integer) params[0]);
            case COMMIT_CLOUD:
                return handleAction(-251, 0, (Integer) params[0]);
            case COMMIT_ENTER:
                final CharSequence inputKey = getComposing();
                // Enter only reaches the core when there is composing text; the -1 result is
                // returned either way.
                if (inputKey != null && inputKey.length() > 0) {
                    mSuggest.handleInput(-255, 0, 0);
                }
                return -1;
            case SYLLABLE_FILTER:
                return handleAction(-255, 0, 0x1000000 | (Integer) params[0]);

            case STROKE_FILTER:
                final Integer strokeInt = (Integer) params[0] + 1;
                return handleAction(-253, 0, strokeInt);
            case SINGLE_FILTER:
                return handleAction(-252, 0, 0);

            case REMOVE_SINGLE_FILTER:
                return handleAction(-221, 0, 0);

            case BACKSPACE:
                return handleAction(-5, 0, 0);
            case RESETINPUT:
                reset(BaseCommons.RESET_TYPE.RESET_CORE.realValue | BaseCommons.RESET_TYPE.RESET_FILTER.realValue
                        | BaseCommons.RESET_TYPE.RESET_SUGGESTION.realValue);
                return -1;
            case SWITCH_TO_STROKE_FILTER:
                prepareFirstPageSyllableCodes(BaseCommons.FILTER_MODE.STORKE);
                return -1;
            case SWITCH_TO_SYLLABLE_FILTER:
                prepareFirstPageSyllableCodes(BaseCommons.FILTER_MODE.SYLLABLE);
                return -1;
            case RE_HANDLE_INPUT:
                return handleAction(-221, 0, 0);
            case SAVE_USER_DICT:
                mSuggest.saveUserDict("sdk_save_user_dict".getBytes(), false);
                return 0;
            case SAVE_USER_DICT_FORCE_SYNC:
                mSuggest.saveUserDict("sdk_save_user_dict".getBytes(), true);
                return 0;
            case CLEAR_USER_DICT:
                mSuggest.setParameter(35, 1);
                return -1;
            case CLEAR_CONTACT_DICT:
                mSuggest.setParameter(34, 1);
                return -1;
            case BACKSPACE_ASSOC:
                // The core call happens only when context-aware adjustment was switched on through
                // setCoreParameter.
                if(mSetContextAwareAdjust){
                    mSuggest.getCoreInfo(6);
                    return 0;
                }
                return -1;
            case EMAIL_ADDRESS_ASSOC:
                mSuggest.associate("@", 1);
                return 0;
            case CAPSLOCK:
                mCapsLock = (Boolean) params[0];
                // Caps lock on is sent as shift status 2 and off as 1, together with the second
                // parameter.
                mSuggest.handleShiftStatus(((Boolean) params[0]) ? 2 : 1, (Boolean) params[1]);
                return -1;
            case ASSOCIATE:
                mSuggest.associate((String) params[0], (Integer) params[1]);
                return 0;
            case SET_PARAM:
                mSuggest.setParameter((Integer) params[0], (Integer) params[1]);
                return 0;
            case HANDLE_USER_INPUT:
                mSuggest.handleUserInputNative((Integer) params[0], (char[]) params[1]);
                return 0;
        }
        return -1;
    }

    /**
     * Clears any earlier cloud input, then asks the core for a stream of the requested kind. With
     * a stream, the listener travels in a Bundle inside message 101 to UpgradeManager, which
     * answers later; without one, input-cloud requests report the core's alternative words and
     * their info as a native-candidate response, and all other cases report RESPONSE_NO_SEND at
     * once.
     */
    public void handleCloud(OnResultListener listener, BaseCommons.CLOUD_TYPE type) {
        IMEInterface.getInstance(sBaseInterfaceImplContext).resetCloudInput();
        boolean hasCloudStream;
        if (type == BaseCommons.CLOUD_TYPE.INPUT_CLOUD) {
            hasCloudStream = mSuggest.getCloudStream();
        } else if (type == BaseCommons.CLOUD_TYPE.ACTION_CLOUD) {
            hasCloudStream = mSuggest.getFreedomCloudStream();
        } else {
            hasCloudStream = false;
        }
        if (hasCloudStream) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("OnResultListener", listener);
            UpgradeManager.getInstance(sBaseInterfaceImplContext).sendMessage(101, bundle);
        } else if (type == BaseCommons.CLOUD_TYPE.INPUT_CLOUD) {
            if (mSuggest.getCloudAlternativeResult()) {
                mSuggest.getCloudAlternativeWord();
                Bundle bundle = new Bundle();
                bundle.putCharSequenceArrayList("result", (ArrayList) mSuggest.getCloudAlternativeWord());
                bundle.putParcelableArrayList("info", (ArrayList) mSuggest.getCloudInfo());
                listener.onResult(BaseCommons.REQUEST_TYPE.REQUEST_CLOUD, bundle,
                        BaseCommons.RESPONSE_CODE.RESPONSE_NATIVE_CAND);
            } else {
                listener.onResult(BaseCommons.REQUEST_TYPE.REQUEST_CLOUD, null,
                        BaseCommons.RESPONSE_CODE.RESPONSE_NO_SEND);
            }
        } else {
            listener.onResult(BaseCommons.REQUEST_TYPE.REQUEST_CLOUD, null, BaseCommons.RESPONSE_CODE.RESPONSE_NO_SEND);
        }
    }

    /**
     * Symbols go to the core under the fixed code 61440 together with the input state's value.
     */
    public int handleSymbolInput(final int[] symbols, final BaseCommons.INPUT_STATE key) {
        return mSuggest.handleInput(61440, symbols, key.realValue);
    }

    /**
     * An apostrophe typed right after another apostrophe is refused with IME_ERROR before reaching
     * the core; any other key is sent with extra and key state 0.
     */
    public int handleInput(final int keyCode) {
        // composing info 3 holds the last input code
        if (keyCode == BaseCommons.KEYCODE_PRESERVED.KEYCODE_APOSTROPHE.realValue &&
                mSuggest.getComposingInfo(3) == BaseCommons.KEYCODE_PRESERVED.KEYCODE_APOSTROPHE.realValue) {
            return BaseCommons.IME_STATUS.IME_ERROR.realValue;
        } else {
            return handleInput(keyCode, 0, 0);
        }
    }

    /**
     * Same double-apostrophe guard as the single-argument form, but the caller's input state is
     * passed as the key state.
     */
    public int handleInput(final int keyCode, final BaseCommons.INPUT_STATE key) {
        if (keyCode == BaseCommons.KEYCODE_PRESERVED.KEYCODE_APOSTROPHE.realValue &&
                mSuggest.getComposingInfo(3) == BaseCommons.KEYCODE_PRESERVED.KEYCODE_APOSTROPHE.realValue) {
            return BaseCommons.IME_STATUS.IME_ERROR.realValue;
        } else {
            return handleInput(keyCode, 0, key.realValue);
        }
    }

    private int handleAction(final int keyCode, final int keyIndex, final int keyState) {
        return mSuggest.handleInput(keyCode, keyIndex, keyState);
    }

    private int handleInput(final int keyCode, final int keyIndex, final int tempState, final int extra, final int keyState) {
        return mSuggest.handleInput(keyCode, keyIndex, tempState, extra, keyState);
    }

    public boolean getSlideInputStatus() {
        return mIsSlideInput;
    }

    /**
     * Coordinates are narrowed to short, so values beyond the short range wrap.
     */
    public void addSlideInputPoint(int id, int x, int y, boolean down, boolean up, boolean segmentFinished) {
        mSuggest.addSlideInputPoint(id, (short) x, (short) y, down, up, segmentFinished);
    }

    /**
     * Key index is always 0, and the temporary state is the low four bits of mCurrentTempState. In
     * the English prediction modes with caps lock on, the key code is upper-cased and 0x10 is
     * added; for example with temp state 1 an input of 'a' goes out as 'A' with state 1 | 0x10 =
     * 17.
     */
    public int handleInput(final int keyCode, final int extra, final int keyState) {
        if (mCapsLock && (mCurrentMode == BaseCommons.IME_MODE.EN_PREDICTION_QWERTY || mCurrentMode == BaseCommons.IME_MODE.EN_PREDICTION_9_KEY)) {
            // 0x10 marks upper case input
            return handleInput(Character.toUpperCase(keyCode), 0, mCurrentTempState & 15 | 0x10, extra, keyState);
        } else {
            return handleInput(keyCode, 0, mCurrentTempState & 15, extra, keyState);
        }
    }

    public void updateComposingInfo() {
        if (ComposingEditorInfo.getInstance() != null &&
                CandidateManager.getInstance() != null) {
            ComposingEditorInfo.getInstance().updateInfo(CandidateManager.getInstance().getInputState());
        }
    }

    /**
     * Switches the core into composing-editor mode, moves the cursor holder offset by its weight
     * count, refreshes the editor info from mComposingInfo, then places the cursor. The requested
     * offset is clamped to the last flag index and walked left to the nearest position whose
     * cursor flag is set, stopping at 0; with flags {true, false, false, true, false} an offset of
     * 9 becomes 4 and then 3.
     */
    public void enterComposingEditor(int offset) {
        mSuggest.enterComposingEditor(true);
        CandidateManager.getInstance().getCursorHolder().addOffset(
                CandidateManager.getInstance().getCursorHolder().getWeightCount());
        ComposingEditorInfo editorInfo = ComposingEditorInfo.getInstance();
        editorInfo.preEnterComposingEditor();
        editorInfo.updateInfo(mComposingInfo);

        final boolean[] cursorFlags = editorInfo.getCursorFlags();
        if (offset >= cursorFlags.length) {
            offset = cursorFlags.length - 1;
        }
        while (offset > 0 && !cursorFlags[offset]) {
            offset--;
        }
        editorInfo.setCursor(offset);

    }

    /**
     * Does nothing unless the core reports it is in composing-editor mode; the cursor holder
     * offset is adjusted before the core leaves that mode.
     */
    public void exitComposingEditor() {
        if (!IMEInterface.inComposingEditor()) {
            return;
        }
        CandidateManager.getInstance().getCursorHolder().addOffset(
                CandidateManager.getInstance().getCursorHolder().getWeightCount());
        mSuggest.enterComposingEditor(false);
        ComposingEditorInfo.getInstance().postExitComposingEditor();
    }

    /**
     * Moves the editor cursor by offset, clamped to the range 0 to the composing length. If the
     * result lands on a position without a cursor flag it steps one further in the direction of
     * travel, so from 2 with offset +1 and no flag at 3 the cursor ends at 4. The flag array must
     * be longer than the composing length for the clamped index to be valid.
     */
    public void moveCursor(int offset) {
        ComposingEditorInfo editorInfo = ComposingEditorInfo.getInstance();
        int cursor = editorInfo.getCursor();

        cursor += offset;

        if (cursor < 0) {
            cursor = 0;
        }

        if (cursor > editorInfo.getComposingLength()) {
            cursor = editorInfo.getComposingLength();
        }

        if (!editorInfo.getCursorFlags()[cursor]) {
            if (offset >= 0) {
                cursor++;
            } else {
                cursor--;
            }
        }

        editorInfo.setCursor(cursor);
    }

    /**
     * Refreshes the composing text from the candidate manager after syncing the cursor holder's
     * source; results 0 to 3 map to the four composing states and any other value stays
     * STATE_EMPTY.
     */
    public BaseCommons.COMPOSING_STATE prepareComposing() {

        CandidateManager.getInstance().getCursorHolder().setSource(CandidateManager.getInstance().getSource());
        BaseCommons.COMPOSING_STATE state = BaseCommons.COMPOSING_STATE.STATE_EMPTY;
        switch (CandidateManager.getInstance().refreshComposing(false)) {
            case 0:
                state = BaseCommons.COMPOSING_STATE.STATE_EMPTY;
                break;

            case 2:
                state = BaseCommons.COMPOSING_STATE.STATE_BEING_AVAIL;
                break;

            case 3:
                state = BaseCommons.COMPOSING_STATE.STATE_AVAIL;
                break;

            case 1:
                state = BaseCommons.COMPOSING_STATE.STATE_BEING_EMPTY;
                break;
        }
        return state;
    }


    /**
     * Loads the core's words into the primary list and starts loading from item 0; getSuggestions
     * reads the result.
     */
    public void prepareFirstPageSuggestions() {
        CandidatesPresenter.applyWordsToPrimary();
        mCandsInfo.shouldLoad(0);
    }

    /**
     * Fills the secondary list with syllable codes or strokes by mode and loads from item 0;
     * getFilterCodes reads it.
     */
    public void prepareFirstPageSyllableCodes(BaseCommons.FILTER_MODE mode) {
        switch (mode) {
            case SYLLABLE:
                CandidatesPresenter.applyCodesToSecondary();
                mCodesInfo.shouldLoad(0);
                break;
            case STORKE:
                CandidatesPresenter.applyStrokeToSecondary();
                mCodesInfo.shouldLoad(0);
                break;
        }
    }

    /**
     * Returns false without change at the end of the list. Otherwise it extends the tail and
     * returns true if the total count grew or the list is still not at its end.
     */
    public boolean getNextPage() {
        if (mCandsInfo.isAtEnd()) {
            return false;
        }
        int totalNumBeforeShouldload = mCandsInfo.getTotalCount();
        mCandsInfo.growTail();
        int totalNumAfterShouldload = mCandsInfo.getTotalCount();
        return (totalNumBeforeShouldload != totalNumAfterShouldload || !mCandsInfo.isAtEnd());
    }

    /**
     * Only succeeds when the list offset is positive; trimming the head moves the window back.
     */
    public boolean getPreviousPage() {
        if (mCandsInfo.getOffset() <= 0) {
            return false;
        } else {
            mCandsInfo.trimHead();
            return true;
        }
    }

    public void printSuggestions(final List<CharSequence> suggestiones) {
        LOGD("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
        for (int i = 0; i < suggestiones.size(); i++) {
            LOGD("suggestion " + i + ":" + suggestiones.get(i));
        }
    }

    /**
     * Returns false without touching the core when the core is missing or ImeModeUtil has no value
     * for the mode (-1). With double input on, the pinyin modes are swapped for their double-input
     * counterparts with their own core codes, and the chosen scheme is then selected. The core is
     * reset before the new mode is set, and the temporary state becomes 0 for the Chinese modes
     * and 1 for English prediction; other modes keep the old state.
     */
    public boolean setIMEMode(final BaseCommons.IME_MODE mode) {
        int coreRequestThreadCode = ImeModeUtil.getModeValue(mode);
        if (mSuggest != null && coreRequestThreadCode != -1) {
            if (mDoubleInputOn &&
                    (mode == BaseCommons.IME_MODE.PY_9_KEY || mode == BaseCommons.IME_MODE.PY_QWERTY)) {
                if (mode == BaseCommons.IME_MODE.PY_9_KEY) {
                    mCurrentMode = BaseCommons.IME_MODE.SP_9_KEY;
                    coreRequestThreadCode = 327682;
                } else if (mode == BaseCommons.IME_MODE.PY_QWERTY) {
                    mCurrentMode = BaseCommons.IME_MODE.SP_QWERTY;
                    coreRequestThreadCode = 262146;
                }
            } else {
                mCurrentMode = mode;
            }
            mSuggest.reset();
            mSuggest.setMode(coreRequestThreadCode);
            if (mCurrentMode == BaseCommons.IME_MODE.SP_9_KEY || mCurrentMode == BaseCommons.IME_MODE.SP_QWERTY) {
                mSuggest.selectDoubleInputSchemeNative(mDoubleInputType);
            }

            // temp state 0: Chinese input, 1: English input
            switch (mCurrentMode) {
                case PY_9_KEY:
                case PY_QWERTY:
                case SP_9_KEY:
                case SP_QWERTY:
                case BIHUA_9_KEY:
                case WUBI_QWERTY:
                    mCurrentTempState = 0;
                    break;
                case EN_PREDICTION_9_KEY:
                case EN_PREDICTION_QWERTY:
                    mCurrentTempState = 1;
                    break;
                default:
                    break;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only super modes can change the temporary state, and only within the same keyboard family: a
     * 9-key request needs a current 9-key pinyin or English mode, a QWERTY request a QWERTY one.
     * It returns false when the state would not change or the family does not match, and true
     * after a change or for any non-super mode, which is left untouched.
     */
    public boolean setTempIMEMode(final BaseCommons.IME_MODE mode) {
        if (BaseCommons.IME_MODE.isSuperMode(mode)) {
            int temp_state = -1;
            switch (mode) {
                case PY_9_KEY: {
                    if (mCurrentMode == BaseCommons.IME_MODE.PY_9_KEY || mCurrentMode == BaseCommons.IME_MODE.EN_PREDICTION_9_KEY) {
                        temp_state = 0;
                    }
                }
                break;
                case PY_QWERTY:
                    if (mCurrentMode == BaseCommons.IME_MODE.PY_QWERTY || mCurrentMode == BaseCommons.IME_MODE.EN_PREDICTION_QWERTY) {
                        temp_state = 0;
                    }
                    break;
                case EN_PREDICTION_9_KEY: {
                    if (mCurrentMode == BaseCommons.IME_MODE.PY_9_KEY || mCurrentMode == BaseCommons.IME_MODE.EN_PREDICTION_9_KEY) {
                        temp_state = 1;
                    }
                }
                break;
                case EN_PREDICTION_QWERTY:
                    if (mCurrentMode == BaseCommons.IME_MODE.PY_QWERTY || mCurrentMode == BaseCommons.IME_MODE.EN_PREDICTION_QWERTY) {
                        temp_state = 1;
                    }
                    break;
            }
            // A value of -1 means no family match, which is refused just like a request for the
            // state already in force.
            if (mCurrentTempState == temp_state || temp_state == -1) {
                return false;
            } else {
                mCurrentTempState = temp_state;
            }
        }
        return true;
    }

    /**
     * Type is a bit mask of RESET_TYPE values; each set bit clears its part, and parts not yet
     * created are skipped.
     */
    public void reset(final int type) {
        if ((type & BaseCommons.RESET_TYPE.RESET_SUGGESTION.realValue) > 0 && mCandsInfo != null) {
            mCandsInfo.clear();
        }
        if ((type & BaseCommons.RESET_TYPE.RESET_FILTER.realValue) > 0 && mCodesInfo != null) {
            mCodesInfo.clear();
        }
        if ((type & BaseCommons.RESET_TYPE.RESET_CORE.realValue) > 0 && mSuggest != null) {
            mSuggest.reset();
        }
    }

    /**
     * Splits the current window into two pages of mPageSize items. With the default 32 and 50
     * items, the first page is items 0 to 31 with inPageOffset 0 and the second is items 32 to 49
     * with inPageOffset 32; with 32 or fewer items the whole list is returned and inPageOffset is
     * 0.
     */
    public List<CharSequence> getSuggestions(final boolean firstPage) {
        List<CharSequence> fullItems = mCandsInfo.getItems();
        if (fullItems.size() > mPageSize) {
            if (firstPage) {
                inPageOffset = 0;
                fullItems = fullItems.subList(0, mPageSize);
            } else {
                inPageOffset = mPageSize;
                fullItems = fullItems.subList(mPageSize, fullItems.size());
            }
        } else {
            inPageOffset = 0;
        }
        return fullItems;
    }

    public List<CharSequence> getFilterCodes() {
        return mCodesInfo.getItems();
    }

    /**
     * Absolute position of the first shown item: the list's own offset plus the in-page offset
     * from the last getSuggestions call.
     */
    public int getPageOffset() {
        int itemOffset = mCandsInfo.getOffset();
        int realPageOffset = itemOffset + inPageOffset;
        return realPageOffset;
    }

    /**
     * Positions before the current page offset never count.
     */
    public boolean isContactWord(int position) {
        // word type 8 marks a contact word
        return (position >= getPageOffset() &&
                mCandsInfo != null &&
                mCandsInfo.getItemRaw(position) == 8);
    }

    public boolean isUserWord(int position) {

        if (position < getPageOffset() || mCandsInfo == null) {
            return false;
        }
        int rawItem = mCandsInfo.getItemRaw(position);
        // word types 11 to 14 and 35 are user words
        return (11 <= rawItem &&
                rawItem <= 14 ||
                rawItem == 35);
    }

    /**
     * A positive auxiliary value on the item marks it as corrected; positions before the page
     * offset, or a missing list, give false.
     */
    public boolean isCorrectWord(int position) {
        if (position >= getPageOffset()) {
            if (mCandsInfo != null && mCandsInfo.getItemAux(position) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs both an expression word type and text that starts with a literal backslash-u marker.
     */
    public boolean isEmojiWord(int position) {

        if (position < getPageOffset() || mCandsInfo == null) {
            return false;
        }
        int rawItem = mCandsInfo.getItemRaw(position);
        CharSequence charSequence = mCandsInfo.getItem(position);
        // word types 3, 26 and 29 are expressions
        return ((rawItem == 3 ||
                rawItem == 26 ||
                rawItem == 29) &&
                charSequence != null && charSequence.toString().startsWith("\\u"));
    }

    public BaseCommons.IME_STATUS getInputStatus() {
        return mInputStatus;
    }

    /**
     * Drops every apostrophe by joining the tokens between them, so "xi'an" becomes "xian".
     */
    private CharSequence removeApostrophe(CharSequence source) {
        String sourceStr = source.toString();
        StringTokenizer stringTokenizer = new StringTokenizer(sourceStr, "'");
        String target = "";
        while (stringTokenizer.hasMoreTokens()) {
            target += stringTokenizer.nextToken();
        }
        return target;
    }

    /**
     * In super modes the core supplies the text. Otherwise the composing text is taken without
     * apostrophes and, except on double-input keyboards, apostrophes are put back wherever the
     * core's raw input text has them. For composing "xian" with raw "xi'an" and nothing committed,
     * the index reaches 2 at the apostrophe and the result is "xi'an" again.
     */
    public String getEnterCommiteText() {
        StringBuilder strBuilder = null;
        if (BaseCommons.IME_MODE.isSuperMode(mCurrentMode)) {
            strBuilder = new StringBuilder();
            mSuggest.getEnterCommittedText(strBuilder);
        } else {
            CharSequence composingText = removeApostrophe(getComposing());
            strBuilder = new StringBuilder(composingText);

            if (BaseCommons.IME_MODE.isSpKeyboard(mCurrentMode))
                return strBuilder.toString();

            StringBuilder inputTextBuilder = new StringBuilder();
            mSuggest.getInputText(inputTextBuilder);
            {
                // 重建输入法文本，增加单引号
                int cachedCharsLen = mComposingInfo.getCommittedLength();
                int composingIndex = 0;
                int rawTextIndex = cachedCharsLen;
                // With text already committed, the walk through the raw input starts at the cursor
                // holder's item count, skipping one apostrophe there, while insertion starts after
                // the committed characters.
                if (cachedCharsLen > 0) {
                    composingIndex = CandidateManager.getInstance().getCursorHolder().getItems();
                    if (inputTextBuilder.length() > composingIndex && inputTextBuilder.charAt(composingIndex) == '\'') {
                        composingIndex += 1;
                    }
                }
                int inputTextLen = inputTextBuilder.length();
                for (int i = composingIndex; i < inputTextLen; i++) {
                    // The insert index advances once per raw character, apostrophes included, so
                    // positions stay aligned with the rebuilt string after each insert.
                    if (i < inputTextLen && inputTextBuilder.charAt(i) == '\'' && rawTextIndex <= strBuilder.length()) {
                        strBuilder.insert(rawTextIndex, '\'');
                    }
                    rawTextIndex += 1;
                }

                // 笔画九键：结尾为两个单引号时去掉一个
                if (mCurrentMode == BaseCommons.IME_MODE.BIHUA_9_KEY && strBuilder.length() >= 2) {
                    if (strBuilder.charAt(strBuilder.length() - 1) == '\'' && strBuilder.charAt(strBuilder.length() - 2) == '\'') {
                        strBuilder.deleteCharAt(strBuilder.length() - 1);
                    }
                }
            }
        }
        return strBuilder.toString();
    }

    /**
     * Committed text is only checked against the developer codes.
     */
    public void commitText(CharSequence text) {
        checkMiji(text);
    }

    /**
     * Looks for the literal backslash-u marker used for emoji codes in candidate text, not for
     * real emoji characters.
     */
    public boolean hasEmoji(final String emojiText) {
        if (emojiText != null && emojiText.length() > 0) {
            return emojiText.contains("\\u");
        }
        return false;
    }

    public String assembleEmojiCommitString(String text, EditorInfo editText){
        try {
            StringBuilder sb = new StringBuilder();
            if(text != null && text.contains("\\u")){
                String[] unicodeArr = text.split("\\\\u");
                if(unicodeArr.length > 1){
                    sb.append(unicodeArr[0]);
                    for(int i = 1; i < unicodeArr.length; i++){
                        if(unicodeArr[i].length() >= 4){
                            String s = unicodeArr[i].substring(0, 4);
                            int code = Integer.parseInt(s, 16);
                            String emojiString = getEmojiCommitString(code, editText);
                            sb.append(emojiString);
                            if(unicodeArr[i].length() > 4){
                                sb.append(unicodeArr[i].substring(4));
                            }
                        }
                    }
                }
                return sb.toString();
            }
        } catch (Exception e) {
        }
        return text;
    }

    /**
     * Parses everything after the two-character prefix as hex and returns 0 without the prefix; a
     * non-hex remainder throws NumberFormatException.
     */
    public int getEmojiCode(String text){
        if(text.startsWith("\\u")){
            return Integer.parseInt(text.substring(2), 16);
        }
        return 0;
    }

    /**
     * Returns the characters for the entry's unified value, or an empty string when the code has
     * no entry.
     */
    public String getEmojiGoogleUnicodeString(int code){
        String ret = "";
        UpgradeInfo info = getBaseExpressionInfo(code);
        if(info != null){
            ret = convertUnicode(info.url);
        }
        return ret;
    }

    /**
     * Treats the value as one hex code point, or as two joined by an underscore, and returns their
     * characters in order; "1234_5678" gives code points 0x1234 and 0x5678 concatenated. Only the
     * first two parts of an underscore form are used, and a non-hex part throws.
     */
    private String convertUnicode(String unicodeStr){
        LOGD("convert unicode :" + unicodeStr);
        String retString = "";
        int x = unicodeStr.indexOf("_");
        if(x < 0){
            char[] chars = Character.toChars(Integer.parseInt(unicodeStr, 16));
            retString = new String(chars);
            return retString;
        } else {
            String sub1 = unicodeStr.split("_")[0];
            String sub2 = unicodeStr.split("_")[1];
            char[] chars1 = Character.toChars(Integer.parseInt(sub1, 16));
            char[] chars2 = Character.toChars(Integer.parseInt(sub2, 16));
            char[] chars3 = new char[chars1.length + chars2.length];
            for(int i = 0;i < chars1.length;i ++){
                chars3[i] = chars1[i];
            }
            for(int i = chars1.length; i < chars3.length; i ++){
                chars3[i] = chars2[i - chars1.length];
            }
            retString = new String(chars3);
            return retString;
        }
    }

    /**
     * Decodes the entry's image from the emoji asset folder at the requested size, falling back to
     * a fixed asset when the code has no named entry; null only when the table is missing or the
     * code is -1.
     */
    public Drawable getEmojiDrawable(int code, int size){
        if(mBaseExpressionList == null || code == -1){
            return null;
        }
        UpgradeInfo emojiInfo = mBaseExpressionList.get(code);
        Bitmap bitmap;
        BitmapDrawable drawable;
        String emojiName = null;
        if(emojiInfo != null){
            emojiName = emojiInfo.name;
        }
        if(emojiName != null){
            bitmap = BitmapUtil.decodeAssetSampled(sBaseInterfaceImplContext, "emoji/" + emojiName + ".png", size);
            drawable = new BitmapDrawable(sBaseInterfaceImplContext.getResources(), bitmap);
        } else {
            bitmap = BitmapUtil.decodeAssetSampled(sBaseInterfaceImplContext, "emoji/" + "emoji_3" + ".png", size);
            drawable = new BitmapDrawable(sBaseInterfaceImplContext.getResources(), bitmap);
        }
        return drawable;
    }

    /**
     * Returns the entry's softbank value, stored in versionCode, or 0 when the table, code or
     * entry is missing.
     */
    public int getEmojiSoftBank(int code){
        if(mBaseExpressionList == null || code == -1){
            return 0;
        }
        UpgradeInfo expressionInfo = mBaseExpressionList.get(code);
        if(expressionInfo != null){
            return expressionInfo.versionCode;
        } else {
            return 0;
        }
    }

    private UpgradeInfo getBaseExpressionInfo(int code){
        if(mBaseExpressionList == null || code == -1){
            return null;
        }
        return mBaseExpressionList.get(code);
    }

    /**
     * Picks the form of an emoji by target editor, in order: an editor extra flag set to 1 forces
     * the unified characters; three specific client packages get the unified form once their
     * installed version reaches a ConfigStore threshold, the first falling back to a single char
     * from the softbank value on SDK 18 and below; then any editor with a package name on SDK
     * above 15 gets the unified form. Otherwise the entry's "other" attribute, or an empty string,
     * is returned, and unknown codes also give an empty string.
     */
    private String getEmojiCommitString(int code, EditorInfo editText){
        String ret = "";
        UpgradeInfo info = getBaseExpressionInfo(code);
        if(info != null){
            if((editText != null) && (editText.extras != null)){
                if(editText.extras.getInt("SOGOU_EMOJI_EXPRESSION", 0) == 1) {
                    LOGD("=================editText has SOGOU_EMOJI_EXPRESSION tag======");
                    return convertUnicode(info.url);
                }
            }
            if((editText != null) && (editText.packageName != null)
                    && editText.packageName.equals("com.tencent.mm")
                    && SettingManager.getInstance(sBaseInterfaceImplContext).getPackageVersionCode("com.tencent.mm") >= ConfigStore.DEFAULT_RETRY_LIMIT){
                if (Build.VERSION.SDK_INT > 18){
                    return convertUnicode(info.url);
                } else {
                    return String.valueOf((char) info.versionCode);
                }

            }
            if (editText != null && editText.packageName != null && editText.packageName.equals("com.sina.weibo")) {
                int versionCode = SettingManager.getInstance(sBaseInterfaceImplContext).getPackageVersionCode("com.sina.weibo");
                LOGD("weibo version code:" + versionCode);
                if (versionCode >= ConfigStore.DEFAULT_NOTIFY_ID) {
                    return convertUnicode(info.url);
                }
            }
            if (editText != null && editText.packageName != null && editText.packageName.equals("com.tencent.mobileqq")) {
                int versionCode = SettingManager.getInstance(sBaseInterfaceImplContext).getPackageVersionCode("com.tencent.mobileqq");
                LOGD("qq version code:" + versionCode);
                if (versionCode >= ConfigStore.DEFAULT_FONT_SIZE) {
                    return convertUnicode(info.url);
                }
            }
            if (Build.VERSION.SDK_INT > 15 && editText != null && editText.packageName != null) {
                return convertUnicode(info.url);
            }
            ret = (info.md5 != null) ? info.md5 : "";
        }
        return ret;
    }

    public BaseCommons.IME_MODE getCurrentIMEMode() {
        return mCurrentMode;
    }

    /**
     * The core's result for parameter 51 is returned as its readiness value.
     */
    public int getCoreState(Context context) {
        int isReady = IMEInterface.getInstance(context).setParameter(51, 1);
        return isReady;
    }

    /**
     * The slop is stored as a tenth of the given value, so 80 becomes 8.
     */
    public void initSlideInput(int[][] slide, boolean isHWKeyboard, int touch_slop) {
        mSuggest.setSlideInput(slide, isHWKeyboard);
        mSlideTouchSlop = touch_slop / 10;
    }

    public String getInfo(int key) {
        return null;
    }

    public CharSequence getCommittedText() {
        return mComposingInfo.getCommittedBuffer();
    }

    /**
     * Returns at most the last max_length characters of the stored context, so "abcdef" with 3
     * gives "def"; a null context reads as empty.
     */
    public CharSequence getAboveContext(int max_length) {
        String input = (mAboveContext == null) ? "" : mAboveContext;
        String output = "";
        if (input.length() > max_length) {
            int input_length = input.length();
            output = input.substring(input_length - max_length);
        } else {
            output = input;
        }
        return output;
    }

    public CharSequence getComposing() {
        return mComposingInfo.getComposingBuffer();
    }

    public int getInputText(StringBuilder text) {
        if (mSuggest != null) {
            return mSuggest.getInputText(text);
        }
        return -1;
    }

    public int getComposingCorrectNum() {
        return mComposingInfo.getCursorPosition();
    }

    public ArrayList<Integer> getComposingCorrectPos() {
        return mComposingInfo.getCorrectPositions();
    }

    public ArrayList<Integer> getComposingCorrectType() {
        return mComposingInfo.getComposingPositions();
    }

    /**
     * The core fills dashArray with key codes and the first three typeArray entries with the group
     * sizes; a negative core result or a missing core gives null. Groups are taken in order,
     * capped at six keys total, and ranked LEVEL3, LEVEL2 and LEVEL1. With sizes 2, 3 and 4 the
     * result holds two LEVEL3 keys, three LEVEL2 keys and one LEVEL1 key.
     */
    public AlphaRate[] getNextSuggestionKeysForPinyin(char[] dashArray, byte[] typeArray) {
        if (mSuggest == null) {
            return null;
        }

        if (mSuggest.getNextSuggestKey_Pinyin(dashArray, typeArray) < 0) {
            return null;
        }

        int availableCount = typeArray[0] + typeArray[1] + typeArray[2];
        int size = Math.min(availableCount, 6); // a suggestion key list should be no more than 6

        AlphaRate[] availableCodes = new AlphaRate[size];
        int index = 0;
        int currentGroup = 0;
        while (currentGroup < 3 && index < size) {
            int groupMaxSize = typeArray[currentGroup];
            if (index + groupMaxSize > size) {
                groupMaxSize = size - index;
            }
            for (int i = 0; i < groupMaxSize; i++) {
                AlphaRate rate = new AlphaRate();
                rate.code = dashArray[i + index];
                switch (currentGroup) {
                    case 0:
                        rate.SUGGESTLEVEL = BaseCommons.SUGGEST_LEVEL.LEVEL3;
                        break;
                    case 1:
                        rate.SUGGESTLEVEL = BaseCommons.SUGGEST_LEVEL.LEVEL2;
                        break;
                    case 2:
                        rate.SUGGESTLEVEL = BaseCommons.SUGGEST_LEVEL.LEVEL1;
                        break;
                }
                availableCodes[index + i] = rate;
            }
            index += groupMaxSize;
            currentGroup++;
        }

        return availableCodes;
    }

    /**
     * Orders by rate from highest to lowest.
     */
    public Comparator<AlphaRate> alphaRateComparator = new Comparator<AlphaRate>() {
        @Override
        public int compare(AlphaRate o1, AlphaRate o2) {
            if (o1.rate > o2.rate) {
                return -1;
            } else if (o1.rate == o2.rate) {
                return 0;
            } else {
                return 1;
            }
        }
    };

    /**
     * Each dashArray slot stands for a letter from 'a' on; a value of 2000 skips the letter, any
     * other value v gives rate 2000 / (v + 1), so 0 scores 2000 and 9 scores 200. The letters are
     * sorted by rate and at most six returned, or null when none qualify.
     */
    private AlphaRate[] getNextSuggestionKeysForEN(char[] dashArray, byte[] typeArray) {
        mSuggest.getNextSuggestKey_EN(dashArray);
        List<AlphaRate> codes = new ArrayList<AlphaRate>();
        int index = 0;
        for (int i : dashArray) {
            if (i != 2000) {
                AlphaRate rate = new AlphaRate();
                rate.code = (index + 97);
                rate.rate = 2000.0 / (i + 1);
                codes.add(rate);
            }
            index++;
        }

        if (codes.size() > 0) {
            Collections.sort(codes, alphaRateComparator);
        } else {
            return null;
        }

        AlphaRate[] availableCodes = new AlphaRate[Math.min(codes.size(), 6)];
        availableCodes = codes.subList(0, Math.min(codes.size(), 6)).toArray(availableCodes);

        return availableCodes;
    }

    public ComposingEditorInfo getEditorInfo() {
        return ComposingEditorInfo.getInstance();
    }

    public int getSyllableSelectedLength() {
        return CandidateManager.getInstance().getCursorHolder().getOffset();
    }

    /**
     * The core and the local copy read by getAboveContext are set together, with null stored as an
     * empty string.
     */
    public void setAboveContext(CharSequence aboveContext) {
        if (aboveContext != null) {
            mSuggest.setAboveContext(aboveContext.toString());
            mAboveContext = aboveContext.toString();
        } else {
            mSuggest.setAboveContext("");
            mAboveContext = "";
        }
    }

    public void setAfterContext(CharSequence afterContext) {
        if (afterContext != null) {
            mSuggest.setAfterContext(afterContext.toString());
        } else {
            mSuggest.setAfterContext("");
        }
    }

    public void setBoolean(String key, boolean value, boolean now) {
        SettingManager.getInstance(sBaseInterfaceImplContext).setBooleanPreference(key, value, now);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return SettingManager.getInstance(sBaseInterfaceImplContext).readBoolean(key, defaultValue);
    }

    public float getFloatValue(String key, float defaultValue) {
        return SettingManager.getInstance(sBaseInterfaceImplContext).getFloatValue(key, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        return SettingManager.getInstance(sBaseInterfaceImplContext).readStringPref(key, defaultValue);
    }

    /**
     * Maps each setting to a core parameter, mostly as 1 or 0; parameters are unchecked casts.
     * Association uses -1 for on. Word learning is also written to preferences at once. Double
     * input parses its scheme from a string, which throws on non-numeric text; values 1 to 10 turn
     * it on and re-apply the given mode so the double-input remapping in setIMEMode takes effect,
     * while any other value only turns it off.
     */
    public void setCoreParameter(BaseCommons.CORE_SETTING_PARAM key,
                                 Object... params) {
        switch (key) {
            case CN_CLOUD:
                Boolean enable = (Boolean) params[0];
                mSuggest.setParameter(10, enable ? 1 : 0);
                break;
            case CN_FUZZY:
                Integer fuzzyKeys = (Integer) params[0];
                mSuggest.setParameter(2, fuzzyKeys);
                break;
            case WORD_LEARNING:
                Boolean wordLearning = (Boolean) params[0];
                mSuggest.setParameter(50, wordLearning ? 1 : 0);
                setBoolean(sBaseInterfaceImplContext.getString(R.string.pref_learn_word_state_set), wordLearning, true);
                break;
            case CN_QWERTY_CORRECT:
                Boolean qwertyCorrect = (Boolean) params[0];
                mSuggest.setParameter(19, qwertyCorrect ? 1 : 0);
                break;
            case CN_RARE_WORDS_SHOW:
                Boolean cnRareWordsShow = (Boolean) params[0];
                mSuggest.setParameter(15, cnRareWordsShow ? 1 : 0);
                break;
            case CN_PHONE_APOSTROPH:
                Boolean cnPhoneApostrophe = (Boolean) params[0];
                mSuggest.setParameter(27, cnPhoneApostrophe ? 1 : 0);
                break;
            case CN_DOUBLE_INPUT:
                String index = (String) params[0];
                mDoubleInputType = Integer.parseInt(index);
                BaseCommons.IME_MODE mode = (BaseCommons.IME_MODE) params[1];
                if (mDoubleInputType > 0 && mDoubleInputType <= 10) {
                    mDoubleInputOn = true;
                    setIMEMode(mode);
                } else {
                    mDoubleInputOn = false;
                }
                break;
            case CN_ASSOCIATION:
                Boolean cnAssociation = (Boolean) params[0];
                mSuggest.setParameter(3, cnAssociation ? -1 : 0);
                break;
            case CN_TRADITIONAL:
                Boolean cnTraditional = (Boolean) params[0];
                mSuggest.setParameter(6, cnTraditional ? 1 : 0);
                break;
            case CN_CONTEXT_AWARE_ADJUST:
                Boolean cnContextWareAdjust = (Boolean) params[0];
                mSetContextAwareAdjust = cnContextWareAdjust;
                mSuggest.setParameter(17, cnContextWareAdjust ? 1 : 0);
                break;
            case CN_PHONE_CORRECT:
                Boolean cnPhoneCorrect = (Boolean) params[0];
                mSuggest.setParameter(20, cnPhoneCorrect ? 1 : 0);
                break;
            case SET_SENTENCE_START:
                Boolean setSentenceStart = (Boolean) params[0];
                mSuggest.setParameter(27, setSentenceStart ? 1 : 0);
                break;
            case EMOJI_ENABLE:
                Boolean emojiEnbale = (Boolean) params[0];
                mSuggest.setExpressionEmojiEnable(emojiEnbale);
                break;
            default:
                break;
        }
    }

    /**
     * The listener must be set before the import starts so it can receive the result.
     */
    public void syncContactDict(OnResultListener onResultListener) {
        ContactsImporter.getInstance(sBaseInterfaceImplContext).setResultListener(onResultListener);
        ContactsImporter.getInstance(sBaseInterfaceImplContext).initAndImport();
    }

    public void clearContactDict() {
        ContactsImporter.getInstance(sBaseInterfaceImplContext).clearDictionary();
    }

    public void setHotDictOnResultListener(OnResultListener hotDictOnResultListener) {
        mOnResultListener = hotDictOnResultListener;
    }

    public void setAutoHotDictUpgrade(boolean prefValue) {
        SettingManager.getInstance(sBaseInterfaceImplContext).setAutoUpgradeDict(prefValue, false);
    }

    public void setSentenceStart() {
        if (mSuggest != null) {
            mSuggest.setSentenceStart();
        }
    }

    /**
     * Passes the client package to the core and clears a pending settings-changed flag, then marks
     * input as started, sends the alive broadcast and may request a net-switch update; the status
     * and requests happen even without a core.
     */
    public void setStartInput(String packageName) {
        if (mSuggest != null) {
            mSuggest.setClientPackageName(packageName);
            if(SettingManager.getInstance(sBaseInterfaceImplContext).isSettingChanged()) {
                SettingManager.getInstance(sBaseInterfaceImplContext).setSettingChanged(false, true);
            }
        }

        mInputStatus = BaseCommons.IME_STATUS.START_INPUT;
        startKeyboardAliveRequest();
        startOtherRequestWhenStartInput();
    }

    public void setFinishiInput() {
        mInputStatus = BaseCommons.IME_STATUS.FINISH_INPUT;
    }

    public void commitEditor() {
        SettingManager.getInstance(sBaseInterfaceImplContext).commit();
    }

    public void applyEditor() {
        SettingManager.getInstance(sBaseInterfaceImplContext).applyEdits();
    }

    public void setBackgroudInternetSwitch(boolean prefValue) {
    }

    public void setLong(String key, long value, boolean now) {
        SettingManager.getInstance(sBaseInterfaceImplContext).putLongValue(key, value, now);
    }

    public void setStringValue(String key, String value, boolean now) {
        SettingManager.getInstance(sBaseInterfaceImplContext).writeStringPref(key, value, now);
    }

    public void setIntValue(String key, int value, boolean now) {
        SettingManager.getInstance(sBaseInterfaceImplContext).putIntValue(key, value, now);
    }

    public void setFloatValue(String key, float value, boolean now) {
        SettingManager.getInstance(sBaseInterfaceImplContext).putFloatValue(key, value, now);
    }

    public void setUUIDfromDevice(String uuid) {
        SettingManager.getInstance(sBaseInterfaceImplContext).setDeviceUuid(uuid);
    }

    public void setOAIDFromDevice(String oaid) {
        SettingManager.getInstance(sBaseInterfaceImplContext).setDeviceOaid(oaid);
    }

    public int getIntValue(String key, int defaultValue) {
        return SettingManager.getInstance(sBaseInterfaceImplContext).getIntValue(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return SettingManager.getInstance(sBaseInterfaceImplContext).getLongValue(key, defaultValue);
    }

    public int setSuperKeyboardState(int state, boolean isVertical) {
        if (mSuggest != null) {
            int ret = mSuggest.setSuperKeyboardState(state, isVertical);
            return ret;
        }
        return -1;
    }

    private void startKeyboardAliveRequest() {
        UpgradeManager.getInstance(sBaseInterfaceImplContext).sendUpgradeAliveBroadcast();
    }

    /**
     * Sends message 110 only if more than one hour has passed since the last attempt and more than
     * six hours since the last update; with the last attempt two hours ago but the last update
     * five hours ago, nothing is sent.
     */
    private void startOtherRequestWhenStartInput() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - ConfigStore.getInstance(sBaseInterfaceImplContext).getLastestTryUpdateNetSwitchTime() > 60 * 60 * 1000
                && currentTime - SettingManager.getInstance(sBaseInterfaceImplContext).getUpdateNetSwitchTime() > UPDATE_NET_SWITCH_INTERVAL_ON_WIFI) {
            UpgradeManager.getInstance(sBaseInterfaceImplContext).sendMessage(110, null);
        }
    }

    public boolean containsProperty(String key){
        return SettingManager.getInstance(sBaseInterfaceImplContext).containsPref(key);
    }

    public boolean CheckDictForBaseCoreReady() {
        return true;
    }

    public int changeBin2UsrDict(byte[] bArray, boolean overwrite) {
        return -1;
    }

    public String getTraToSimConvertWord(String input) {
        return "SDK NOT READY";
    }

    public String getSimToTraConvertWord(String input) {
        return "SDK NOT READY";
    }

    public void release() {
    }

    /**
     * Learns the word and saves the user dictionary without waiting, tagging the save as a contact
     * import when the frequency equals CONTACT_WORD_FREQUENCY.
     */
    public void learnUserWord(String word, int fre) {
        if (mSuggest != null) {
            mSuggest.learnWord(word, null, fre);
            String source = fre == CONTACT_WORD_FREQUENCY ? "ContactsDictionary:onQueryComplete" : "sdk_save_user_dict";
            mSuggest.SaveUserDict(source, false);
        }
    }

    /**
     * Clears the shared buffer, lets the core fill in the marked pinyin of one character, and
     * returns a copy.
     */
    public String getMarkedPinyinOfSingleWord(char word) {
        stringBuilderForMarkedPinyin.setLength(0);
        mSuggest.getHWMarkedPinyinString(word, false, stringBuilderForMarkedPinyin);
        return stringBuilderForMarkedPinyin.toString();
    }

    public boolean cacheBackspaceSequence(int code) {
        int type = code > DELETE_ACCELERATE_AT ? 2 : 1;
        return mDeletedWordCache.cacheMore(type, sBaseInterfaceImplContext);
    }

    public String getBackspaceSequenceCache() {
        return mDeletedWordCache.getPendingText();
    }

    public CharSequence getBackspaceSequenceCacheBeforeCursor() {
        return mDeletedWordCache.getCommittedText();
    }

    public void clearBackspaceCache() {
        mDeletedWordCache.resetCache();
    }

    /**
     * Shows a short toast instead of opening the dictionary screen when automatic updating is not
     * active.
     */
    public void startDictActivity(Activity activity) {
        if (!SettingManager.getInstance(sBaseInterfaceImplContext).isAutoUpdateAlive()) {
            Toast.makeText(sBaseInterfaceImplContext, "输入法功能需要联网权限", Toast.LENGTH_SHORT).show();
        } else {
            Intent mgrIntent = new Intent(sBaseInterfaceImplContext, SogouDictActivity.class);
            // The intent is built from the stored context, so it asks for a new task.
            mgrIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(mgrIntent);
        }
    }

    /**
     * Reads each "exp" element of the emoji XML into an UpgradeInfo: name, softbank value as
     * versionCode, unified value as url, "other" as md5, and the pinyin list split on "|" as
     * files. An entry is stored on the next end tag, keyed by its softbank value, so a repeated
     * value replaces the earlier entry. Any parse error, such as a missing numeric attribute, ends
     * the loop silently and keeps the entries read so far.
     */
    private void loadBaseExpressionOnCreate() {
        XmlPullParser parser = sBaseInterfaceImplContext.getResources().getXml(R.xml.emoji);
        if (parser == null) {
            return;
        }
        mBaseExpressionList = new HashMap<Integer, UpgradeInfo>();
        boolean inExpression = false;
        UpgradeInfo expressinoInfo = null;
        try {
            for (int eventType = parser.next(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String tagName = parser.getName();
                        if ("exp".equals(tagName)) {
                            inExpression = true;
                            expressinoInfo = new UpgradeInfo();
                            expressinoInfo.name = parser.getAttributeValue(null, "name");
                            expressinoInfo.versionCode = Integer.parseInt(parser.getAttributeValue(null, "softbank"));
                            expressinoInfo.url = parser.getAttributeValue(null, "unified");
                            expressinoInfo.md5 = parser.getAttributeValue(null, "other");
                            expressinoInfo.files = parser.getAttributeValue(null, "pinyin").split("\\|");
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (inExpression) {
                            inExpression = false;
                            mBaseExpressionList.put(expressinoInfo.versionCode, expressinoInfo);
                        }
                        break;
                }
            }
        } catch (Exception e) {
        }
        LOGD("base expression size:" + mBaseExpressionList.size());
    }

    public void setSearchState(boolean isSearch) {
        if (mSuggest != null) {
            mSuggest.setSearchState(isSearch);
        }
    }
}

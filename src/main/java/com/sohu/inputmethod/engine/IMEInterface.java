/*
 * Wraps a native input-method core: Java methods pass keys, touch points, contexts and settings to
 * native calls, then decode the core's replies from reused fixed-size buffers such as mOutputChars
 * and the cloud arrays into candidate lists, Candidate entries and ExtraCloudInfo entries. mStatus
 * keeps the status bitmask of the last core call, and later steps test it against the page,
 * composing and committed flags. mLocalOffset tracks which page of the cached candidate list is on
 * screen. getInstance builds the single instance and opens the dictionaries through
 * DictionaryManager. The cloud buffers come from initCloudInput, which the parse methods also call
 * lazily, and destroyCloudInput drops them.
 */
package com.sohu.inputmethod.engine;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sohu.inputmethod.cloud.CloudRequestInfo;
import com.sohu.inputmethod.model.ExtraCloudInfo;
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.sohu.inputmethod.sdk.base.R;

import ime.candidate.Candidate;
import ime.candidate.CandidateManager;
import app.candidate.ConfigStore2;
import app.dict.download.BaseXmlHandler;
import app.dict.download.AppUtils;
import app.settings.SettingManager;
import app.ime.common.util.CloudOutputBuffer;
import app.bitmap.IoUtils;
import app.crypto.Md5Util;
import app.bitmap.ZipUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IMEInterface extends IMENativeInterface {

    /* native status */

    public static final int IME_OK = 0;

    /**
     * Status bit set when a page-up or page-down moved the core to another page; handlePageUp,
     * handlePageDown and restoreSourceState test it to decide whether to touch the local list.
     */
    public static final int IME_PAGE_CHANGED = 0x00000012;

    /**
     * Status bit for the last page of results; when it is set, a null sentinel is appended after
     * the candidates.
     */
    public static final int IME_LAST_PAGE = 0x00000020;

    public static final int IME_FIRST_PAGE = 0x00000040;

    public static final int IME_ASSOCIATE_DONE = 0x00000047;

    public static final int IME_COMPOSING_DONE = 0x00000047;

    /**
     * Combines the committed, code, word and composing bits: 8|4|2|1 = 15.
     */
    public static final int IME_COMMITTED_DONE = 0x00000008 | 0x00000004 | 0x00000002 | 0x00000001;

    public static final int IME_INFO_COMPOSING_LENGTH = 7;

    public static final int IME_CANDIDATE_CODE = 0x00000004;

    public static final int IME_CANDIDATE_WORD = 0x00000002;

    public static final int IME_CANDIDATE_PAGE = 0x00000010;

    public static final int IME_COMPOSING_TEXT = 0x00000001;

    public static final int IME_COMMITTED_TEXT = 0x00000008;

    public static final int IME_INFO_COMMITTED_LENGTH = 2;

    public static final int IME_KEYBOARD_PHONE = 1;

    public static final int IME_KEYBOARD_QWERTY = 2;

    public static final int IME_KEYBOARD_COMPACT_QWERTY = 3;

    public static final int IME_KEYBOARD_MIN = 1;

    public static final int IME_KEYBOARD_SP_QWERTY = 4;

    public static final int IME_KEYBOARD_SP_PHONE = 5;

    /**
     * Selects bits 16 to 23 of a mode value, where makeIMEMode stores the keyboard type.
     */
    public static final int IME_KEYBOARD_MASK = 0x00FF0000;

    public static final int IME_KEYBOARD_ANY = 0;

    public static final int IME_OFFSET_KEYBOARD = 16;

    public static final int IME_CORRECT_INFO_COMPOSING = 0;

    public static final int IME_CORRECT_INFO_COMPOSING_MADE = 2;

    public static final int IME_PARAM_NONE = 0;

    public static final int IME_PARAM_ENCODING = 1;

    public static final int IME_PARAM_FUZZY = 2;

    public static final int IME_PARAM_PREDICTION = 3;

    public static final int IME_PARAM_LATIN_SORT = 4;

    public static final int IME_PARAM_HYBRID_MODE = 14;

    public static final int IME_PARAM_ZHANLIAN_FIRST_SCREEN_CAND_NUM = 28;

    /**
     * Selects the low byte of a mode value, where makeIMEMode stores the input type.
     */
    public static final int IME_TYPE_MASK = 0xFF;

    public static final int IME_TYPE_EDIT = -2;

    public static final int IME_TYPE_DIGIT = -1;

    public static final int IME_TYPE_RAW = 0;

    public static final int IME_TYPE_ENGLISH = 0x01;

    public static final int IME_TYPE_PINYIN = 0x02;

    public static final int IME_TYPE_BIHUA = 0x03;

    public static final int IME_TYPE_HANDWRITING = 0x04;

    public static final int IME_TYPE_HANDWRITING_FULLSCREEN = 0x05;

    public static final int IME_TYPE_WUBI = 0x07;

    public static final int IME_TYPE_VOICE = 0x06;

    /**
     * Keyboard states returned by getKeyboardStateOfIMEType; every type it does not map gets this
     * raw value.
     */
    public static final int IME_SUPER_RAW_STATE = -1;

    public static final int IME_SUPER_CHINESE_STATE = 0;

    public static final int IME_SUPER_ENGLISH_STATE = 1;

    public static final int IME_SUPER_DIGIT_STATE = 2;

    public static final int IME_SUPER_SYMBOL_STATE = 3;

    public static final int IME_SUPER_SLIDE_STATE = 4;

    public static final int IME_SHIFT_OFF = 1;

    public static final int IME_SHIFT_ON = 2;

    /**
     * Keyboard type 2 shifted into bits 16 to 23 plus input type 7, giving 0x20007.
     */
    public static final int IME_MODE_WUBI = IME_KEYBOARD_QWERTY << IME_OFFSET_KEYBOARD
            | IME_TYPE_WUBI;

    public static final int IME_MODE_INVALID = -1;

    public static final int IME_MODE_RAW = IME_KEYBOARD_ANY << IME_OFFSET_KEYBOARD | IME_TYPE_RAW;

    public static final int IME_MODE_EN_QWERTY = IME_KEYBOARD_QWERTY << IME_OFFSET_KEYBOARD
            | IME_TYPE_ENGLISH;

    /**
     * Holds only the keyboard bits (0x20000), so its low 16 bits are 0 and isPredictionOn returns
     * false, which makes setMode skip the native call.
     */
    public static final int IME_MODE_EN_QWERTY_WITHOUT_PREDICTION = IME_KEYBOARD_QWERTY << IME_OFFSET_KEYBOARD;

    public static final int IME_MODE_EN_PHONE = IME_KEYBOARD_PHONE << IME_OFFSET_KEYBOARD
            | IME_TYPE_ENGLISH;

    public static final int IME_MODE_SP_QWERTY = IME_KEYBOARD_SP_QWERTY << IME_OFFSET_KEYBOARD
            | IME_TYPE_PINYIN;

    public static final int IME_MODE_PY_QWERTY = IME_KEYBOARD_QWERTY << IME_OFFSET_KEYBOARD
            | IME_TYPE_PINYIN;

    public static final int IME_MODE_PY_PHONE = IME_KEYBOARD_PHONE << IME_OFFSET_KEYBOARD
            | IME_TYPE_PINYIN;

    public static final int IME_MODE_SP_PHONE = IME_KEYBOARD_SP_PHONE << IME_OFFSET_KEYBOARD
            | IME_TYPE_PINYIN;

    public static final int IME_MODE_BIHUA_PHONE = IME_KEYBOARD_PHONE << IME_OFFSET_KEYBOARD
            | IME_TYPE_BIHUA;

    public static final int IME_PREDICTION_UNLIMITED = -1;

    public static final int IME_PREDICTION_NONE = 0;

    public static final int IME_PREDICTION_ONCE = 1;

    public static final int IME_PARAM_EDITING = 5;

    public static final int IME_PARAM_SENTENCE = 9;

    public static final int IME_PARAM_ENABLE_CHT = 6;

    public static final int IME_PARAM_JIANPIN = 7;

    public static final int IME_PARAM_PERSON_NAME_MODE = 16;

    public static final int IME_PARAM_INSTANT_MSG = 26;

    public static final int IME_PARAM_RARE_WORDS_SHOW = 15;

    public static final int IME_PARAM_PHONE_KEYBOARD_APOSTROPHE = 27;

    public static final int IME_PARAM_URL_EMAIL_MODE = 24;

    public static final int IME_PARAM_QQ_OR_WEIXIN = 25;

    public static final int IME_PARAM_SHUT_DOWN_USER_DATA = 29;

    public static final int IME_PARAM_SET_SENTENCE_START = 30;

    public static final int IME_PARAM_SET_WUBI = 31;

    public static final int IME_PARAM_RESET_BACKSPACE_ASSOCIATION = 32;

    public static final int IME_PARAM_COMPOSING_EDIT_CURSOR = 33;

    public static final int IME_PARAM_CLEAR_CONTACT_DICT = 34;

    public static final int IME_PARAM_CLEAR_USER_DICT = 35;

    public static final int IME_PARAM_EMOJI_APP_TYPE = 36;

    public static final int IME_PARAM_FANLINGXI_PASSIVE_MODE = 37;

    public static final int IME_PARAM_IS_REDO_MODE = 44;

    public static final int IME_PARAM_CONTEXT_AWARE_ADJUST = 17;

    public static final int IME_PARAM_QWERTY_CORRECT = 19;

    public static final int IME_PARAM_PHONE_CORRECT = 20;

    public static final int IME_PARAM_PREDICTION_PINYIN = 21;

    public static final int IME_PARAM_NAME_INDEFITY_SWITCH = 22;

    public static final int IME_PARAM_LOAD_EXT_DICT = 23;

    public static final int IME_PARAM_CLOUD = 10;

    public static final int IME_PARAM_CAPSLOCK = 8;

    public static final int IME_PARAM_GET_CORE_STATE = 51;

    public static final int IME_PARAM_LEARN_WORD = 50;

    public static final int IME_BACKSPACE_COMPOSING_EDITOR_LONG_PRESS = 100;

    public static final int IME_BACKSPACE_SLIDE_INPUT_SLIDE_CURSOR = -1;

    public static final int IME_CORE_INFO_IS_SINGLE_WORD_USER = 0;

    public static final int IME_CORE_INFO_PSEUDO_TIME = 1;

    public static final int IME_CORE_INFO_WRITE_BACK_TIME = 2;

    public static final int IME_CORE_INFO_SENTENCE_STATE = 3;

    public static final int IME_CORE_INFO_HAVE_CORE_MIJI = 4;

    public static final int IME_CORE_INFO_HAVE_BACKSPACE_ASSO = 5;

    public static final int IME_CORE_INFO_MAKE_BACKSPACE_ASSO = 6;

    public static final int IME_CORE_INFO_WORDCOUNTOFUSRDICT = 7;

    public static final int IME_CORE_INFO_CLOUD_EXT_WORD_PARSE_STATUS = 8;

    public static final int IME_WUBI_4_CODE = 1;

    public static final int IME_WUBI_5_CODE = 2;

    public static final int IME_USER_DATA_1_Gram = 1;

    public static final int IME_USER_DATA_2_Gram = 2;

    public static final int IME_INFO_CURSOR_POSITION = 1;

    public static final int IME_INFO_CURSOR_LFET_CHAR = 3;

    public static final int IME_INFO_INPUT_LENGTH = 4;

    public static final int IME_INFO_OFFSET_INPUT_LENGTH = 5;

    public static final int IME_INFO_SELECT_OFFSET_LENGTH = 6;

    public static final int IME_INFO_INPUT_SELECT_OFFSET_LENGTH = 8;

    public static final int IME_INFO_LAST_BACKSPACE_CHARACTER_INPUT_MODE = 9;

    public static final int IME_INFO_SLIDE_INPUT_LENGTH = 10;

    public static final int IME_INFO_FILTER_DETERMINED = 11;

    public static final int IME_INFO_ASSOCIATE_EMAIL_SUFFIX = 12;

    public static final int IME_INFO_CAN_SHOW_FLOAT_CANDIDATE_CODE = 13;

    public static final int IME_INFO_COMPOSING_TEXT_CURSOR_FLAG = 14;

    public static final int IME_ARC_MATCH_TYPE = 0;

    public static final int IME_CAND_DICT_TYPE_SYS = 1;

    public static final int IME_CAND_DICT_TYPE_SYS_USER = 2;

    public static final int IME_CAND_DICT_TYPE_HW_PREDICT = 10004;

    public static final int IME_CAND_DICT_TYPE_HW_EMOJI = 10005;

    public static final int IME_CAND_DICT_TYPE_PY_USR_BIGRAM = 15;

    public static final int IME_CAND_DICT_TYPE_NET_SMILE = 10000;

    public static final int IME_CAND_INFO_NONE = 0;

    public static final int IME_CAND_INFO_DICT_TYPE = 1;

    public static final int IME_CAND_INFO_LAST_COMMITED_WORD = 2;

    public static final int IME_CAND_INFO_IS_CHINESE_ASSOCIATION = 3;

    public static final int IME_CAND_INFO_IS_PERSON_NAME = 4;

    public static final int IME_CAND_INFO_IS_HIGHLIGHT_WORD = 5;

    public static final int IME_CAND_INFO_IS_CORRECT_WORD = 6;

    public static final int IME_COMMIT_ORIGIN = 0;

    public static final int IME_COMMIT_DEFAULT = 1;

    public static final int IME_COMMIT_DIGITS = 2;

    public static final int IME_SER_DATA_PY = 0;

    public static final int IME_SER_DATA_BH = 1;

    public static final int IME_SER_DATA_BOTH = 2;

    public static final int HIT_PINYIN_ARC_SYLLABLE = 1;

    public static final int HIT_PINYIN_ARC_OTHER = 2;

    public static final int HIT_CORRECT_KEY = 4;

    public static final int HIT_PINYIN_ARC_END = 32;

    public static final int HIT_CORRECT_POS = 128;

    public static final int HIT_CORRECT_PLACE_FIRST = 256;

    public static final int HIT_CORRECT_CACHE = 512;

    public static final int HIT_CORRECT_PHONE_KEY = 65536;

    public static final int FILTER_CATEGORY_PY = 0;

    public static final int FILTER_CATEGORY_BH = 1;

    public static final int FILTER_CATEGORY_EN = 2;

    public static final int FILTER_CATEGORY_DIGIT = 3;

    public static final int PARAM_TYPE_PACKAGE_NAME = 1;

    public static final int PARAM_TYPE_ANR_LOG_PATH = 2;

    public static final int PARAM_TYPE_NATIVE_CRASH_LOG_PATH = 3;

    public static final int PARAM_TYPE_ANR_OTHER_PROCESS = 4;

    public static final int PARAM_TYPE_CRASH_TIME_PATH = 5;

    public static final int PARAM_TYPE_VERSION_MANAGER_PATH = 6;

    /**
     * The only message code that mHandler dispatches; pushACoreJob sends it.
     */
    public static final int MSG_CALL_CORE_WORKER = 1;

    public static final String CLASS_NAME = "IMEInterface";

    public static final boolean DEBUG = false;

    /**
     * Default for mCapacity, the largest number of candidates cached before paging starts dropping
     * whole pages.
     */
    public static final int CANDIDATES_CAPACITY = 64;

    /**
     * Per-candidate room for extra info; added to MAX_WORD_LENGTH it gives the per-record stride
     * passed to getCandidatesNative, 64 + 99 = 163.
     */
    public static final int EXTRA_CANDIDATE_BASE_INFO_LENGH = 99;

    public static final int EXTRA_CANDIDATE_DICT_TYPE_OFFSET = 8;

    public static final int EXTRA_CANDIDATE_INFO_LENGH = 99;

    /**
     * Together with EXTRA_CANDIDATE_INFO_LENGH it bounds one extra-info record in loadExtraInfo: a
     * record longer than 99 + 65 = 164 chars raises an AssertionError.
     */
    public static final int EXTRA_CANDIDATE_INFO_PINYIN_RIGHT_REAL_LENGTH = 65;

    /* native data */

    public static final String TAG = "InputEngine API";

    /**
     * Sizes used by initCloudInput: 4096 bytes of cloud input, an initial 512 for the output
     * buffer and 2048 chars of parsed cloud output, which is also the scan limit in the cloud
     * split methods.
     */
    public final int MAX_CLOUD_INPUT_LENGTH = 4096;

    public final int INIT_CLOUD_OUTPUT_LENGTH = 512;

    public final int MAX_CLOUD_OUTPUT_LENGTH = 2048;

    /**
     * Upper bound on the chars scanned by the correct-result splitters and on the length of
     * mCursorFlags.
     */
    public static final int MAX_CORRECT_RESULT_LENGTH = 128;

    /**
     * Returned by getCloudCacheResult when the cloud output cannot be split, and compared against
     * mStatus in associate and associateBackspace.
     */
    public final int IME_NO_CLOUD = -4;

    public final int IME_ERROR = -1;

    public long mNativeContext;

    /**
     * Status bitmask from the most recent core call that stores its result; handleInput,
     * addSlideInputPoint, reset and setStatus write it, and paging and updateComposingText read
     * it.
     */
    public int mStatus;

    // each candidate takes a word plus its extra info
    public char[] mOutputChars = new char[(MAX_WORD_LENGTH + EXTRA_CANDIDATE_INFO_LENGH) * MAX_CANDS];

    public char[] mCursorFlags = new char[MAX_CORRECT_RESULT_LENGTH];
    /**
     * Sized for MAX_CANDS candidates times two times MAX_CODES, 32 * 2 * 32 = 2048 shorts.
     */
    public short[] mOutputCorrectInfo = new short[MAX_CANDS * 2 * MAX_CODES];

    /**
     * Holds one NUL-terminated word of at most 63 chars; selectHWCandidate fills it for the core
     * and getFirstCandBeforeCaAdjust reads it back.
     */
    public char[] mCaFirstWord = new char[MAX_WORD_LENGTH];

    /**
     * Reused by getWordData, which zero-fills it on every call and returns this same array.
     */
    public byte[] mOutputBytes = new byte[816];

    /**
     * X and Y touch offsets for each input char, filled by getInputTextWithPos; sized like
     * mOutputCorrectInfo.
     */
    public short[] mOutputPosX = new short[MAX_CANDS * 2 * MAX_CODES];

    public short[] mOutputPosY = new short[MAX_CANDS * 2 * MAX_CODES];

    /**
     * Sized MAX_WORD_LENGTH * MAX_TONE_LENGTH = 64 * 7 = 448 chars.
     */
    public char[] mToneChars = new char[MAX_WORD_LENGTH * MAX_TONE_LENGTH];

    /* input process */
    public byte[] mCloudInputBytes;

    /**
     * Growable output buffer for cloud data; getCloudOutputBytes returns null while it is unset.
     */
    public CloudOutputBuffer mCloudOutputBuffer;

    /**
     * Parsed cloud output: char 0 is the candidate count n, chars 1 to 3n are per-candidate
     * headers, and variable-length records follow from index 1 + 3n.
     */
    public char[] mOutputCloudChars;

    /**
     * Per-candidate correction records and length-prefixed pinyin strings, each MAX_CODES * 8 =
     * 256 long, decoded by splitCloudCorrectResult.
     */
    public short[] mOutputCloudCorrectInfo;

    public char[] mOutputCloudPinyin;

    // result data in parsered object
    public List<CharSequence> mCloudWord;

    /**
     * Index-aligned with the current cloud candidates; entry i holds the corrections and pinyin of
     * candidate i.
     */
    public List<CorrectInfo> mCloudCorrectInfo;

    public List<String> mCloudAssocPrefWords = new ArrayList<String>();

    public ArrayList<String> mCurCommitSearchKeywordList;

    public String mCurCommitSearchEditText;

    /**
     * Cloud association candidates keyed by their text, in insertion order; getCloudAssocStream
     * clears and refills it on every call.
     */
    public LinkedHashMap<String, Candidate> cloudAssocInfos;

    public List<CharSequence> mCloudAlternativeWord;

    public List<ExtraCloudInfo> mCloudInfo;

    /**
     * Request description from the last getCloudParameterNew call made by one of the cloud stream
     * methods.
     */
    public CloudRequestInfo mCloudRequestInfo;

    public byte[] mCommitSearchInputData;
    public byte[] mCommitSearchUploadData;
    public char[] mCommitSearchParsedData;

    public static final int EXPRESSION_ASSOCIATION_MAX_NUM = 3;

    public final static String EMPTY_TEXT = "";

    public static final int MAX_WORD_LENGTH = 64;

    public static final int MAX_COMPOSING_LENGTH = 1024;

    public static final int MAX_COMMITPINYIN_LENGTH = 1024;

    public static final int MAX_COMMIT_SEARCH_INPUT_LENGTH = 200;

    public static final int MAX_COMMIT_SEARCH_PARSED_LENGTH = 1024;

    public static final int MAX_COMMIT_SEARCH_RESULT_LENGTH = 1024;

    public static final int MAX_COMMIT_SEARCH_UPLOAD_LENGTH = 512;

    public static final int MAX_CODES = 32;

    public static final int MAX_CANDS = 32;

    public static final int MAX_CODE_LENGTH = 16;

    public static final int MAX_BACKSPACE_WORD_LENGTH = 10;

    public static final int MAX_TONE_LENGTH = 7;

    public static final int MAX_HW_MARKED_PINYIN_LENGTH = 37;

    public static final int MAX_SLIDE_INPUT_LENGTH = 8;

    public static final int IME_ZUCI_TYPE = 1;

    /**
     * Limits applied before native calls: setAfterContext keeps the first 10 chars of the
     * following text and setAboveContext keeps the last 20 chars of the preceding text.
     */
    public static final int MAX_AFTER_CONTEXT_LENGTH = 10;

    public static final int MAX_ABOVE_CONTEXT_LENGTH = 20;

    public boolean mSourceFromSougIME;

    /**
     * Volatile so that the unsynchronized first null check in getInstance sees an instance only
     * after it is fully published.
     */
    public static volatile IMEInterface mIMEInterface = null;

    /**
     * Set by the constructor when a native crash log exists; extractDictFile then skips its quick
     * acceptance of the system dictionary and checks its MD5.
     */
    public static boolean mCrashFileExist = false;

    public static final int BUFFER_SIZE = 8192;
    /**
     * One static copy buffer shared by every call to extractSplitedDictFile instead of a new array
     * per copy.
     */
    public static byte[] buf = new byte[BUFFER_SIZE];

    // Status related with composing editor
    public static boolean sInComposingEditor = false;

    /**
     * Maximum number of cached candidates; handlePageDown trims a page once the list reaches it,
     * and handlePageUp once it exceeds it minus one page.
     */
    public int mCapacity = CANDIDATES_CAPACITY;

    /**
     * Index of the first candidate of the visible page inside the cached list; each handleInput
     * call saves it to mLastLocalOffset and resets it to 0, so resetLocalOffset and
     * restoreSourceState can bring it back.
     */
    public int mLocalOffset = 0;

    public int mLastLocalOffset = 0;

    public Map<String, String> mSmartSearchKeyValueMap = new HashMap<String, String>();
    public Map<String, String> mSmartSearchPingbackKeyValueMap = new HashMap<String, String>();

    /**
     * Raw cloud replies handed in through the setters; getCloudResult clears
     * mCloudOutputResponseBytes after parsing so the same reply is not parsed twice.
     */
    public Object mCloudOutputResponse;
    public byte[] mCloudOutputResponseBytes;
    public Object mCloudAssocOutputResponse;
    public byte[] mCloudAssocOutputResponseBytes;

    static {
        // Runs at class load, before any native method can be called: initializes AppUtils with
        // the base context and loads the native library, whose link error loadIMELibrary swallows.
        AppUtils.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext);
        DictionaryManager.loadIMELibrary(BaseInterfaceImpl.sBaseInterfaceImplContext);
    }

    public static final boolean isLatinIME(int type) {
        // Latin types are the range RAW (0) to ENGLISH (1).
        return type >= IME_TYPE_LATIN_START && type <= IME_TYPE_LATIN_END;
    }

    public static final boolean hasCandidateCodeViewIMEType(int type) {
        return type == IME_TYPE_ENGLISH || type == IME_TYPE_PINYIN
                || type == IME_TYPE_RAW || type == IME_TYPE_BIHUA || type == IME_TYPE_DIGIT;
    }

    public static final boolean isChineseIME(int type) {
        // True for types 2 to 5 (pinyin, stroke, handwriting, full-screen handwriting) and for
        // wubi (7); voice (6) falls outside both checks.
        return (type >= IME_TYPE_CHINESE_START && type <= IME_TYPE_HANDWRITING_FULLSCREEN)
                || isWubiIME(type);
    }

    public static final boolean isEnglishIME(int type) {
        return type == IME_TYPE_ENGLISH;
    }

    public static final boolean isHandwritingIME(int type) {
        return type == IME_TYPE_HANDWRITING || type == IME_TYPE_HANDWRITING_FULLSCREEN;
    }

    public static final boolean isPinyinIME(int type) {
        return type == IME_TYPE_PINYIN;
    }

    public static final boolean isBihuaIME(int type) {
        return type == IME_TYPE_BIHUA;
    }

    public static final boolean isWubiIME(int type) {
        return type == IME_TYPE_WUBI;
    }

    public static final boolean isDigitIME(int type) {
        return type == IME_TYPE_DIGIT;
    }

    public static final boolean isSuperMode(int type) {
        return type == IME_TYPE_PINYIN || type == IME_TYPE_ENGLISH || type == IME_TYPE_DIGIT;
    }

    public static final boolean isChineseState(int state) {
        return state == IME_SUPER_CHINESE_STATE;
    }

    public static final boolean supportCloudInput(int type) {
        return type == IME_TYPE_PINYIN || type == IME_TYPE_WUBI;
    }

    public static final boolean supportHardKeyboard(int type) {
        return type == IME_TYPE_ENGLISH || type == IME_TYPE_PINYIN
                || type == IME_TYPE_BIHUA;
    }

    public static final boolean isVoiceInputType(int type) {
        return type == IME_TYPE_VOICE;
    }

    public static final boolean needCoreActiveBH(int type) {
        return isBihuaIME(type) || isHandwritingIME(type);
    }

    public static final boolean isQwertyMode(int type, int keyboard_type) {
        // Phone-style keyboards and the stroke and digit types count as non-qwerty, except that
        // voice input always counts as qwerty.
        return (type != IME_TYPE_BIHUA && type != IME_TYPE_DIGIT
                && keyboard_type != IME_KEYBOARD_PHONE && keyboard_type != IME_KEYBOARD_SP_PHONE)
                || type == IME_TYPE_VOICE;
    }

    public static final boolean isEnableGetCoreWhenDown(int type) {
        return type == IME_TYPE_PINYIN || type == IME_TYPE_ENGLISH
                || type == IME_TYPE_WUBI;
    }

    public static boolean isEnableSlideCursor(int type) {
        return type == IME_TYPE_PINYIN || type == IME_TYPE_ENGLISH
                || type == IME_TYPE_RAW || type == IME_TYPE_BIHUA
                || type == IME_TYPE_DIGIT || type == IME_TYPE_WUBI;

    }

    public static boolean isEnableSlideInput(int mode) {
        // Needs the pinyin type on either the plain qwerty keyboard or the phone keyboard; the
        // shuangpin keyboards (4 and 5) are excluded.
        return getIMEType(mode) == IME_TYPE_PINYIN
                && ((getKeyboardType(mode) == IME_KEYBOARD_QWERTY) || (getKeyboardType(mode) == IME_KEYBOARD_PHONE));
    }

    public static final int getNextIMEType(int type, int start, int end) {
        // Steps to the next type inside [start, end] and wraps around, e.g. type 4 in 2..4: (4 + 1
        // - 2) % 3 + 2 = 2.
        return ((type + 1 - start) % (end - start + 1) + start);
    }

    /**
     * 获取下一个IME类型，在当前IME Type为英文/拼音/手写时，可轮询获取，其他类型返回IME_TYPE_RAW。
     */
    public static final int getNextIMEType(int type) {
        // Types outside both ranges, such as digit, wubi or voice, yield RAW.
        int imetype = IME_TYPE_RAW;
        if (type >= IME_TYPE_LATIN_START && type <= IME_TYPE_LATIN_END) {
            imetype = getNextIMEType(type, IME_TYPE_LATIN_START, IME_TYPE_LATIN_END);
        } else if (type >= IME_TYPE_CHINESE_START && type <= IME_TYPE_CHINESE_END) {
            imetype = getNextIMEType(type, IME_TYPE_CHINESE_START, IME_TYPE_CHINESE_END);
        }

        return imetype;
    }

    public static final int getIMEIndexByType(int type) {
        // Shifts types so IME_TYPE_EDIT (-2) maps to index 0, e.g. pinyin (2) maps to 4, which is
        // its position in IME_NAMES.
        return 0 - IME_TYPE_EDIT + type;
    }

    public static final int getIMETypeByIndex(int index) {
        return IME_TYPE_EDIT + index;
    }

    public static final int getIMEEngineTypeByIndex(int index) {
        return IME_TYPE_RAW + index;
    }

    public static final int getKeyboardIndexByType(int keyboardType) {
        return keyboardType - IME_KEYBOARD_MIN;
    }

    public static final int getKeyboardTypeByIndex(int index) {
        return IME_KEYBOARD_MIN + index;
    }

    public static final int getKeyboardStateOfIMEType(int type) {
        switch (type) {
            case IME_TYPE_DIGIT:
                return IME_SUPER_DIGIT_STATE;
            case IME_TYPE_ENGLISH:
                return IME_SUPER_ENGLISH_STATE;
            case IME_TYPE_PINYIN:
                return IME_SUPER_CHINESE_STATE;
        }

        // Every other type, such as stroke or handwriting, has no super-keyboard state.
        return IME_SUPER_RAW_STATE;
    }

    public static int getKeyboardType(int mode) {
        // Pulls the keyboard type out of bits 16 to 23, e.g. IME_MODE_SP_PHONE = 0x50002 gives 5.
        return (mode & IME_KEYBOARD_MASK) >> IME_OFFSET_KEYBOARD;
    }

    public static boolean isAnyKeyboard(int mode) {
        return getKeyboardType(mode) == IME_KEYBOARD_ANY;
    }

    public static boolean isPhoneKeyboard(int mode) {
        return getKeyboardType(mode) == IME_KEYBOARD_PHONE
                || getKeyboardType(mode) == IME_KEYBOARD_SP_PHONE;
    }

    public static boolean isQwertyKeyboard(int mode) {
        return getKeyboardType(mode) == IME_KEYBOARD_QWERTY
                || getKeyboardType(mode) == IME_KEYBOARD_SP_QWERTY;
    }

    public static final boolean isSpKeyboard(int mode) {
        return getKeyboardType(mode) == IME_KEYBOARD_SP_PHONE
                || getKeyboardType(mode) == IME_KEYBOARD_SP_QWERTY;
    }

    public static boolean isCompactQwertyKeyboard(int mode) {
        return getKeyboardType(mode) == IME_KEYBOARD_COMPACT_QWERTY;
    }

    public static final int getIMEType(int mode) {
        return mode & IME_TYPE_MASK;
    }

    public static final boolean isAlphabetMode(int type) {
        return type >= IME_TYPE_RAW;
    }

    public static final boolean isPredictionOn(int mode) {
        // Looks at the whole low 16 bits, so only types 1 to 7 other than voice (6) enable
        // prediction; 0, raw or a negative type does not.
        int prediction = mode & 0x0000FFFF;
        return prediction > 0 && prediction <= IME_TYPE_WUBI
                && prediction != IME_TYPE_VOICE;
    }

    public static final int makeIMEMode(int keyboard, int type) {
        // Packs a keyboard type into bits 16 and up and the input type into the low bits, e.g. (2,
        // 2) gives 0x20002, which equals IME_MODE_PY_QWERTY.
        return (keyboard << IME_OFFSET_KEYBOARD) | (type);
    }

    public static final int makeIMEModeByIME(int type, int mode) {
        return makeIMEMode(getKeyboardType(mode), type);
    }

    public static final int makeIMEModeByKeyboard(int keyboard, int mode) {
        return makeIMEMode(keyboard, getIMEType(mode));
    }

    public static final int getIMETypeByName(CharSequence name) {
        for (int i = 0; i < IME_NAMES.length; i++) {
            if (IME_NAMES[i].equals(name)) {
                // The IME_NAMES index is shifted down by 2, so "EDIT" maps to -2, "AB" to 0 and
                // "WUBI" (index 9) to 7; a name that matches nothing falls back to RAW.
                return IME_TYPE_RAW + (i - 2);
            }
        }

        return IME_TYPE_RAW;
    }

    public static String getModeText(int mode) {
        switch (mode) {
            case IME_MODE_EN_PHONE:
                return "IME_MODE_EN_PHONE";
            case IME_MODE_EN_QWERTY:
                return "IME_MODE_EN_QWERTY";
            case IME_MODE_PY_PHONE:
                return "IME_MODE_PY_PHONE";
            case IME_MODE_PY_QWERTY:
                return "IME_MODE_PY_QWERTY";
            default:
                return "Oooooooooooooops!!!!!!!!!!";
        }
    }

    public static String getIMETypeText(int type) {
        switch (type) {
            case IME_TYPE_ENGLISH:
                return "ime_type_english";
            case IME_TYPE_PINYIN:
                return "IME_TYPE_PINYIN";
            case IME_TYPE_RAW:
                return "IME_TYPE_RAW";
            case IME_TYPE_BIHUA:
                return "IME_TYPE_BIHUA";
            case IME_TYPE_HANDWRITING:
                return "IME_TYPE_HANDWRITING";
            case IME_TYPE_EDIT:
                return "IME_TYPE_EDIT";
            case IME_TYPE_DIGIT:
                return "IME_TYPE_DIGIT";
            case IME_TYPE_HANDWRITING_FULLSCREEN:
                return "IME_TYPE_HANDWRITING_FULLSCREEN";
            default:
                return "UNKNOW";
        }
    }

    /**
     * Fixed stroke candidates that appendCandidateStroke adds as they stand.
     */
    public static String[] mStrokeArray = {
            "\u4e00", "\u4e28", "\u4e3f", "\u4e36", "\u3125",
    };

    /**
     * Ordered by type + 2, so getIMEIndexByType and getIMETypeByName agree with these positions.
     */
    public static final CharSequence[] IME_NAMES = {
            "EDIT", "12", "AB", "EN", "PY", "BH", "HW", "HWFULL", "VOICE", "WUBI",
    };

    public static final int IME_TYPE_MIN = IME_TYPE_EDIT;

    public static final int IME_TYPE_LATIN_START = IME_TYPE_RAW;

    public static final int IME_TYPE_LATIN_END = IME_TYPE_ENGLISH;

    /**
     * The Chinese cycle used by getNextIMEType covers types 2 to 4 only; isChineseIME uses a wider
     * range.
     */
    public static final int IME_TYPE_CHINESE_START = IME_TYPE_PINYIN;

    public static final int IME_TYPE_CHINESE_END = IME_TYPE_HANDWRITING;

    public static final int TOTAL_IME_NUM = 3;

    public static final int IME_KEYBOARDS = 2;

    public static final int IME_TYPE_NONE = 0xFF;

    // ========================================= Cloud Input ===============================

    public static final int IME_CLOUD_STATE = 0;

    public static final int IME_CLOUD_NAMEPATTERN = 1;

    public static final int IME_CLOUD_SINK = 2;

    public static final int IME_CLOUD_ERROR = 3;

    public static final int IME_CLOUD_TYPE_INPUT = 0;

    public static final int IME_CLOUD_TYPE_NOMAL_INPUT = 1;

    public static final int IME_CLOUD_TYPE_FREE_INPUT = 2;

    public static final int IME_CLOUD_TYPE_LEVEL_ONE_ASSOC = 3;

    public static final int IME_CLOUD_TYPE_ASSOC = 4;

    public static final int IME_CLOUD_TYPE_DISPATCH_ASSOC = 5;

    public static final int IME_CLOUD_TYPE_SYMBOL_ASSOC = 6;

    public static final int IME_CLOUD_TYPE_LONG_WORD_PRE = 7;

    public static final int IME_CLOUD_TYPE_FREQUENCY = 9;

    public static final int IME_CLOUD_TYPE_ENTERPRISE = 8;

    /**
     * Static session-id buffer passed to getCloudCacheResult; destroyCloudInput sets it to null.
     */
    public static char[] mCloudInputSessionId = null;

    public static int mCloudUploadLen = -1;

    /**
     * Reset to -1 by resetCloudInput at the start of each cloud round.
     */
    public static int mCloudDownLen = -1;

    public static final int IME_CAND_DICT_TYPE_NONE = 0;

    public static final int IME_CAND_DICT_TYPE_SMILE = 3;

    public static final int IME_CAND_DICT_TYPE_HYBRID = 4;

    public static final int IME_CAND_DICT_TYPE_USER = 5;

    public static final int IME_CAND_DICT_TYPE_CELL = 7;

    public static final int IME_CAND_DICT_TYPE_SENTENCE = 9;

    public static final int IME_CAND_DICT_TYPE_TR_USER = 13;

    public static final int IME_CAND_DICT_TYPE_PY_UM = 16;

    public static final int IME_CAND_DICT_TYPE_PY_UM_SYS_USR = 17;

    public static final int IME_CAND_DICT_TYPE_PY_UM_USR = 18;

    public static final int IME_CAND_DICT_TYPE_PY_SYS_BIGRAM = 19;

    public static final int IME_CAND_DICT_TYPE_PY_USR_PRED_BIGRAM = 22;

    public static final int IME_CAND_DICT_TYPE_PY_SYS_PRED_BIGRAM = 23;

    public static final int IME_CAND_DICT_TYPE_PIC = 24;

    public static final int IME_CAND_DICT_TYPE_PIC_USER = 25;

    public static final int IME_CAND_DICT_TYPE_SMILE_USER = 26;

    public static final int IME_CAND_DICT_TYPE_PIC_ASSOC = 27;

    public static final int IME_CAND_DICT_TYPE_PIC_ASSOC_USER = 28;

    public static final int IME_CAND_DICT_TYPE_CLOUD_SMILE_DICT = 31;

    public static final int IME_CAND_DICT_TYPE_CLOUD_SMILE_USR_DICT = 32;

    public static final int IME_CAND_DICT_TYPE_CLOUD_SMILE_ASSOC_USR_DICT = 33;

    public static final int IME_CAND_DICT_TYPE_CLOUD_ASSOC_DICT = 34;

    public static final int IME_CAND_DICT_TYPE_PY_SPLIT_INPUT = 20;

    public static final int IME_CAND_DICT_TYPE_NAME_PATTERN_TIP = 10003;

    public static final int IME_CAND_DICT_TYPE_CONTACTS = 8;

    public static final int IME_CAND_DICT_TYPE_APP_USER = 35;

    public static final int IME_CAND_DICT_TYPE_CONTACT_INFO = 36;

    public static final int IME_CAND_DICT_TYPE_PY_USR_JP = 21;

    public static final int IME_CAND_DICT_TYPE_SMILE_ASSOC_USER_DICT = 29;

    public static final int IME_CAND_DICT_TYPE_OTHER_DEV_DICT = 30;

    public static final int IME_CAND_DICT_TYPE_CORRECT = 6;

    public static final int IME_CAND_DICT_TYPE_CLOUD = 10;

    public static final int IME_CAND_DICT_TYPE_EMOJI_REPEAT = 45;

    public static final int IME_CAND_DICT_TYPE_PY_BRAND_DICT = 70;

    /**
     * One past IME_CAND_DICT_TYPE_CONTACT_INFO, i.e. 37; the larger values such as 10000 and up
     * lie above it.
     */
    public static final int IME_CAND_DICT_TYPE_MAX = IME_CAND_DICT_TYPE_CONTACT_INFO + 1;

    public static final int IME_CAND_DICT_TYPE_USER_USER = 11;

    public static final int IME_CAND_DICT_TYPE_EX_USER = 12;

    public static final int IME_CAND_DICT_TYPE_PERSON_USER = 14;

    public static final int IME_ASSOCIATION_FUNC_TYPE_HW = 0;

    public static final int IME_ASSOCIATION_FUNC_TYPE_EMAIL_SUFFIX = 1;

    public static final int IME_ASSOCIATION_FUNC_TYPE_BACKSPACE = 2;

    public static final int IME_ASSOCIATION_FUNC_TYPE_CONTEXT_AWARE = 3;

    public static final int IME_DICT_TYPE_AI_LONG_WORD = 65;

    public static final int IME_DICT_TYPE_AI_LONG_WORD_CACHE = 69;

    public static String mCloudExtraDictVersion = null;

    public static final int IME_CAND_FREQ_TYPE_CLOUD_CORRECT_TYPE1 = 14;
    public static final int IME_CAND_FREQ_TYPE_CLOUD_CORRECT_TYPE2 = 15;
    public static final int IME_CAND_FREQ_TYPE_CLOUD_CORRECT_TYPE3 = 28;
    public static final int IME_CAND_FREQ_TYPE_CLOUD_CORRECT_TYPE4 = 29;

    public IMEInterface(Context context) {
        try {
            // Any failure while checking the crash log counts as no crash log, so the constructor
            // never fails at this step.
            if ((new File(ErrorTrace.NATIVE_CRASH_LOG_PATH)).exists()) {
                mCrashFileExist = true;
            } else {
                mCrashFileExist = false;
            }
        } catch (Exception e) {
            mCrashFileExist = false;
        }
        // Native setup gets the shared base context rather than the context argument; on failure a
        // toast is shown and construction still goes on.
        if (!native_setup(BaseInterfaceImpl.sBaseInterfaceImplContext)) {
            Context cxt = BaseInterfaceImpl.sBaseInterfaceImplContext;
            Toast.makeText(cxt, cxt.getString(R.string.check_key), Toast.LENGTH_LONG)
                    .show();
        }
        // The worker thread and the stored context both come from the argument; callCoreWorker
        // builds a new worker from the same mContext.
        mSogouCoreWorker = new SogouCoreWorkerThread(context);
        mContext = context;
    }

    public static IMEInterface getInstance(Context context) {
        // Double-checked locking on the class object; the same lock guards releaseInstance, which
        // is a synchronized static method.
        if (mIMEInterface == null) {
            synchronized (IMEInterface.class) {
                if (mIMEInterface == null) {
                    mIMEInterface = new IMEInterface(context);
                    // Runs after the constructor because openDictionary needs the instance; the
                    // stroke-type call and the CandidateManager registration happen once, only on
                    // first creation.
                    DictionaryManager.openDictionary(context, mIMEInterface);
                    getStrokeType(context);
                    CandidateManager.getInstance().setIme(mIMEInterface);
                }
            }
        }
        return mIMEInterface;
    }

    public final Context mContext;

    public synchronized static void releaseInstance() {
        if (mIMEInterface != null) {
            // Releases the native side before clearing the field, so the next getInstance builds a
            // fresh instance and reopens the dictionaries.
            mIMEInterface.release();
        }
        mIMEInterface = null;
    }

    public static void dumpFile(String file) {
        try {
            Debug.dumpHprofData(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean inComposingEditor() {
        return sInComposingEditor;
    }

    public void enterComposingEditor(boolean state) {
        // Tells the core to switch editing on or off first and then records the state for the
        // static inComposingEditor query.
        setParameter(IME_PARAM_EDITING, state ? 1 : 0);
        sInComposingEditor = state;
    }

    private void splitCandidates(char output[], int count,
                                 List<CharSequence> words, int offset) {
        // Decodes count length-prefixed words from output; the one-char prefix is skipped by
        // adding 1 to the word length. A null word inserts EMPTY_TEXT so list positions stay
        // aligned with the core's count, and an out-of-range read ends the loop, leaving the words
        // already added.
        StringBuilder word = null;
        int curIndex = 0;
        // length of the last parsed word plus its prefix
        int size = 0;
        try {
            for (int i = 0; i < count; i++) {
                word = ConfigStore2.obtainCharsPrefixed(output, curIndex);
                if (word != null) {
                    size = word.length() + 1;
                    words.add(i + offset, word);
                } else {
                    words.add(i + offset, EMPTY_TEXT);
                }
                curIndex += size;
            }
        } catch (IndexOutOfBoundsException ex) {
            // stop on a malformed buffer from the core
        }
    }

    private void splitCorrectResult(char[] result, StringBuilder firstPart, StringBuilder secondPart) {
        firstPart.setLength(0);
        secondPart.setLength(0);
        boolean afterComma = false;
        // Chars before a comma go to firstPart and later chars to secondPart, e.g. "abc,de" gives
        // "abc" and "de"; commas are dropped and scanning stops at a NUL or after 128 chars.
        for (int i = 0; i < MAX_CORRECT_RESULT_LENGTH && result[i] != '\0'; i++) {
            if (result[i] == ',') {
                afterComma = true;
            } else if (afterComma) {
                secondPart.append(result[i]);
            } else {
                firstPart.append(result[i]);
            }
        }
    }

    private void splitPhoneKeyCorrectResult(char[] PhoneFuzzyInfo, String[] CorrectNumList, String[] CorrectPinyinList, int position) {
        StringBuilder CurString = new StringBuilder();
        CurString.setLength(0);
        // Text before a comma is stored in CorrectNumList[position] and the text up to the NUL in
        // CorrectPinyinList[position], e.g. "23,ad\0" gives "23" and "ad"; with no NUL in the
        // first 128 chars, no pinyin entry is stored.
        for (int counter = 0; counter < MAX_CORRECT_RESULT_LENGTH; ++counter) {
            if (PhoneFuzzyInfo[counter] == '\0') {
                CorrectPinyinList[position] = CurString.toString();
                break;
            }
            if (PhoneFuzzyInfo[counter] == ',') {
                CorrectNumList[position] = CurString.toString();
                CurString.setLength(0);
                continue;
            }
            CurString.append(PhoneFuzzyInfo[counter]);
        }
    }

    private void splitNewCandidates(int count, List<CharSequence> words, List<Candidate> list, int offset) {
        StringBuilder word = null;
        int curIndex = 0;
        try {
            // Each record in mOutputChars is a length-prefixed word followed by the extra info
            // that loadExtraInfo decodes; curIndex moves across both parts, so a wrong record
            // length misaligns every later candidate.
            char[] output = mOutputChars;

            for (int i = 0; i < count; i++) {
                word = ConfigStore2.obtainCharsPrefixed(output, curIndex);
                CharSequence text;
                if (word != null) {
                    curIndex += word.length() + 1;
                    text = word;
                } else {
                    text = EMPTY_TEXT;
                }
                Candidate can = ConfigStore2.obtainEntry();
                curIndex = loadExtraInfo(output, curIndex, can, count);
                // repeated emoji shows its repeat count
                if (can.dictType == IME_CAND_DICT_TYPE_EMOJI_REPEAT && word != null) {
                    // word is the same object as text, so the suffix shows in the list, e.g. a
                    // repeated emoji with repeatCount 3 gets " x3".
                    word.append(" x");
                    word.append(can.repeatCount);
                }
                words.add(i + offset, text);
                list.add(i + offset, can);
            }
        } catch (IndexOutOfBoundsException ex) {
            // stop on a malformed buffer from the core
        }
    }

    public int handleInput(int what, int arg1, int arg2, int arg3, int arg4) {
        // The last two arguments are not used; the local offset is moved into mLastLocalOffset so
        // a following resetLocalOffset can restore the page that was visible before this input.
        mStatus = handleInputNative(what, arg1, arg2);
        mLastLocalOffset = mLocalOffset;
        mLocalOffset = 0;
        return mStatus;
    }

    public int loadExtraInfo(char[] outputChars, int curIndex, Candidate can, int count) {

        int startIndex = curIndex;
        // codes, prefixed by their length
        if (outputChars[curIndex] != 0) {
            StringBuilder word = ConfigStore2.obtainCodesPrefixed(outputChars, curIndex);
            if (word != null) {
                curIndex += outputChars[curIndex] + 1;
                can.codes = word;
            } else {
                can.codes = EMPTY_TEXT;
            }
        } else {
            curIndex++;
        }
        // dictionary type in the high byte, flags in the low byte
        can.dictType = outputChars[curIndex] >> 8;
        // Bits 0 to 7 of the same char become separate flags; bit 5 is kept as a boolean.
        can.flagBit0 = outputChars[curIndex] & 1;
        can.flagBit1 = (outputChars[curIndex] & 2) >> 1;
        can.flagBit3 = (outputChars[curIndex] & 8) >> 3;
        can.flagBit2 = (outputChars[curIndex] & 4) >> 2;
        can.flagBit4 = (outputChars[curIndex] & 0x10) >> 4;
        can.isFlagBit5 = (outputChars[curIndex] & 0x20) >> 5 == 1;
        can.flagBit6 = (outputChars[curIndex] & 0x40) >> 6;
        can.flagBit7 = (outputChars[curIndex] & 0x80) >> 7;
        curIndex++;
        // The next char carries four more flags in bits 0 to 3.
        can.extFlagBit0 = outputChars[curIndex] & 1;
        can.extFlagBit1 = (outputChars[curIndex] & 2) >> 1;
        can.isExtFlagBit2 = (outputChars[curIndex] & 4) >> 2 == 1;
        can.isExtFlagBit3 = (outputChars[curIndex] & 8) >> 3 == 1;

        curIndex++;
        can.charInfo1 = outputChars[curIndex];
        curIndex++;
        // Each int spans two chars, high half first, e.g. chars 0x0001 and 0x0002 give 65538.
        can.intInfo1 = (outputChars[curIndex] << 16) + outputChars[curIndex + 1];
        curIndex += 2;
        can.intInfo2 = (outputChars[curIndex] << 16) + outputChars[curIndex + 1];
        curIndex += 2;
        can.charInfo2 = outputChars[curIndex];
        curIndex++;
        can.intInfo3 = (outputChars[curIndex] << 16) + outputChars[curIndex + 1];
        curIndex += 2;
        can.repeatCount = outputChars[curIndex];
        curIndex++;
        can.charInfo3 = outputChars[curIndex];
        curIndex++;
        can.charInfo4 = outputChars[curIndex];

        curIndex++;
        can.charInfo5 = outputChars[curIndex];
        curIndex++;
        // Four chars, most significant first; splitCloudOutput reads its long in the reverse
        // order.
        can.longInfo = ((long) outputChars[curIndex] << 48) + ((long) outputChars[curIndex + 1] << 32)
                + ((long) outputChars[curIndex + 2] << 16)
                + outputChars[curIndex + 3];

        curIndex += 4;

        // Start and end texts each use a length prefix, or a single 0 char when absent; the fixed
        // fields before them take 18 chars, so a record is at least 21 chars long.
        if (outputChars[curIndex] > 0) {
            StringBuilder start = ConfigStore2.obtainCharsPrefixed(outputChars, curIndex);
            if (start != null) {
                curIndex += start.length() + 1;
                can.startText = start;
            } else {
                can.startText = EMPTY_TEXT;
            }
        } else {
            curIndex += 1;
        }

        if (outputChars[curIndex] > 0) {
            StringBuilder end = ConfigStore2.obtainCharsPrefixed(outputChars, curIndex);
            if (end != null) {
                curIndex += end.length() + 1;
                can.endText = end;
            } else {
                can.endText = EMPTY_TEXT;
            }
        } else {
            curIndex += 1;
        }

        // An AssertionError is an Error, so the IndexOutOfBoundsException handlers in the callers
        // do not catch it; the message dumps the whole buffer and the current input for diagnosis.
        if (startIndex + EXTRA_CANDIDATE_INFO_LENGH
                + EXTRA_CANDIDATE_INFO_PINYIN_RIGHT_REAL_LENGTH < curIndex) {

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < outputChars.length; i++) {
                sb.append(i).append(":").append((int) outputChars[i]).append(";");
            }
            String data = sb.toString();
            sb.setLength(0);
            getInputText(sb);
            String input = sb.toString();

            throw new AssertionError("extra info length not match : " + "curIndex = "
                    + startIndex + " index = " + curIndex + " input = " + input
                    + " count = " + count + " data = " + data + "|||");
        }

        return curIndex;

    }

    public boolean associate(String string, int flag) {
        mStatus = associateNative(string, flag);
        // Every status except IME_ERROR (-1) counts as success.
        return mStatus != IME_ERROR;
    }

    public boolean associateBackspace() {
        mStatus = associateNative("", IME_ASSOCIATION_FUNC_TYPE_BACKSPACE);
        return mStatus != IME_ERROR;
    }

    public void reset() {
        mStatus = 0;
        resetNative();
    }

    /**
     * 用以设定输入上文
     * 
     * @param context
     */
    public void setAboveContext(String context) {
        LOGD("Above Context :" + context);
        if (context == null) {
            context = "";
        } else if (context.length() > MAX_ABOVE_CONTEXT_LENGTH) {
            // Keeps the last 20 chars, those closest to the cursor, e.g. a 25-char text becomes
            // substring(5).
            int originLen = context.length();
            LOGD("Above Context Length exceed limit: " + originLen);
            context = context.substring(originLen - MAX_ABOVE_CONTEXT_LENGTH);
        }

        setAboveContextNative(context);
    }

    /**
     * 用以设定输入下文
     * 
     * @param context
     */
    public void setAfterContext(String context) {
        LOGD("After Context :" + context);
        if (context == null) {
            context = "";
        } else if (context.length() > MAX_AFTER_CONTEXT_LENGTH) {
            LOGD("After Context Length exceed limit ");
            context = context.substring(0, MAX_AFTER_CONTEXT_LENGTH);
        }
        setAfterContextNative(context);
    }

    /**
     * 获取候选词个数，候选内容写入mOutputChars
     */
    public int getCandidateWordCount(int bullet) {
        // set the output to '\0'
        Arrays.fill(mOutputChars, (char) 0);
        int wordCount = getCandidatesNative(mOutputChars, MAX_WORD_LENGTH
                + EXTRA_CANDIDATE_INFO_LENGH, bullet, IME_CANDIDATE_WORD);
        return wordCount;
    }

    public int appendCandidateWords(List<CharSequence> candidate,
                                    List<Candidate> list, int defaultNewCandidate) {
        int newWordCount = getCandidateWordCount(defaultNewCandidate);
        int startIndex = candidate.size();
        splitNewCandidates(newWordCount, candidate, list, startIndex);
        // A null sentinel marks the end of results when fewer words came back than were asked for,
        // e.g. 5 of 8, or when the core reports the last page; no sentinel is added when nothing
        // came back.
        if (newWordCount > 0 && (newWordCount < defaultNewCandidate || ((mStatus & IME_LAST_PAGE) != 0))) {
            addNullCand(candidate, list);
        }
        return newWordCount;
    }

    private void addNullCand(List<CharSequence> words) {
        words.add(null);
    }

    private void addNullCand(List<CharSequence> words, List<Candidate> list) {
        words.add(null);
        // The word list gets null while the extra list gets an empty Candidate, so both lists keep
        // the same length.
        list.add(new Candidate());
    }

    public int appendCandidateStroke(List<CharSequence> candidate, int bullet) {
        // The bullet argument is not used; all entries of mStrokeArray are appended, followed by a
        // null sentinel.
        for (String stroke : mStrokeArray) {
            candidate.add(stroke);
        }
        addNullCand(candidate);
        return mStrokeArray.length;
    }

    public int appendCandidateDigits(List<CharSequence> candidate, int bullet) {
        StringBuilder text = new StringBuilder();
        // getInputText returns -1 when there is no input, so nothing is added and -1 is returned;
        // otherwise the input text goes first and the sentinel last.
        int wordCount = getInputText(text);
        if (wordCount > 0) {
            candidate.add(0, text.toString());
            addNullCand(candidate);
        }

        return wordCount;
    }

    public int appendCandidateCodes(List<CharSequence> candidate, int bullet) {
        // Unlike getCandidateWordCount this does not zero the buffer first, and it uses a 16-char
        // stride per code.
        int wordCount = getCandidatesNative(mOutputChars, MAX_CODE_LENGTH, bullet, IME_CANDIDATE_CODE);
        int startIndex = candidate.size();
        splitCandidates(mOutputChars, wordCount, candidate, startIndex);
        if (wordCount > 0 && (wordCount < bullet || ((mStatus & IME_LAST_PAGE) != 0))) {
            addNullCand(candidate);
        }

        return wordCount;
    }

    public int appendSpecialCandidateWords(List<CharSequence> candidate, List<Candidate> list, int defaultNewCandidate) {
        return 0;
    }

    public void addSlideInputPoint(int index, short x, short y, boolean isDown, boolean isUp, boolean isCommit) {
        int status = addSlideInputPointNative(index, x, y, isDown, isUp, isCommit);
        // Intermediate move points do not change mStatus; only down, up and commit events store
        // the returned status.
        if (isDown || isUp || isCommit) {
            mStatus = status;
        }
    }

    public int getInputText(StringBuilder text) {
        text.setLength(0);
        int length = getInputTextNative(mOutputChars);
        // A length of 0 or less is reported as -1, and text is left empty either way.
        if (length <= 0) {
            return -1;
        }
        text.append(mOutputChars, 0, length);

        return length;
    }

    public int getInputText(ArrayList<Short> text) {
        int length = getInputTextNative(mOutputChars);
        for (int index = 0; index < length; ++index) {
            text.add((short) mOutputChars[index]);
        }

        return length;
    }

    public int getInputTextWithPos(ArrayList<Short> text) {
        int length = getInputTextNative(mOutputChars);
        int positionXLenNative = getInputTextRelativeXNative(mOutputPosX);
        int positionYLenNative = getInputTextRelativeYNative(mOutputPosY);
        // Output is interleaved triples of char, x, y, e.g. 2 chars give 6 shorts; if the three
        // native lengths differ, nothing is added and 0 is returned.
        if (length == positionXLenNative && length == positionYLenNative) {
            for (int index = 0; index < length; ++index) {
                text.add((short) mOutputChars[index]);
                text.add(mOutputPosX[index]);
                text.add(mOutputPosY[index]);
            }
            return length;
        }

        return 0;
    }

    public boolean inlcudeSlideInputChars() {
        return isSlideInput();
    }

    public int getPhoneKeyCorrectResult(short[] CorrectPosList, String[] CorrectNumList, String[] CorrectPinyinList) {
        // These correction getters always return a fixed value (0 or -1) and leave their arguments
        // untouched.
        return 0;
    }

    public int getPosCorrectResult(StringBuilder CorrectPinyin, StringBuilder exactPinyin) {
        return -1;
    }

    public int getKeyCorrectResult(StringBuilder CorrectPinyin, StringBuilder exactPinyin) {
        return -1;
    }

    public int getUnCommittedText(StringBuilder text) {
        text.setLength(0);
        int length = getUnCommittedText(mOutputChars);
        if (length <= 0) {
            return -1;
        }
        text.append(mOutputChars, 0, length);
        return length;
    }

    public int getEnterCommittedText(StringBuilder text) {
        text.setLength(0);
        int length = getEnterCommittedText(mOutputChars);
        if (length <= 0) {
            return -1;
        }
        text.append(mOutputChars, 0, length);
        return length;
    }

    public int getCommittedAndChoosenInputText(StringBuilder text) {
        text.setLength(0);
        int length = getCommittedAndChoosenInputTextNative(mOutputChars);
        if (length <= 0) {
            return -1;
        }
        text.append(mOutputChars, 0, length);
        return length;
    }

    public int getContextAwareAdjustType(int candidatePos) {
        return isContextAwareAdjustCandidate(candidatePos);

    }

    public int getFloatSelectedCode(char[] selectCode) {
        return getFloatSelectedCodeNative(selectCode);
    }

    public int getNextDigitCandidateCode(char[] nextKey) {
        return getNextDigitCandidateCodeNative(nextKey);
    }

    public void getNextSuggestKey_EN(char[] nextKey) {
        getNextSuggestKeyEN(nextKey);
    }

    public int getNextSuggestKey_Pinyin(char[] newKeyPinyin,
                                        byte[] newKeyCode) {
        // The current input text is loaded into mOutputChars first and passed to the suggestion
        // call; without input, -1 is returned and the core is not asked.
        int ret = getInputTextNative(mOutputChars);
        if (ret <= 0) {
            return -1;
        }
        return getNextSuggestKeyPinyin(mOutputChars, newKeyPinyin, newKeyCode);
    }

    public void setCapacity(int capacity) {
        mCapacity = capacity;
    }

    public void resetLocalOffset() {
        mLocalOffset = mLastLocalOffset;
    }

    public void restoreSourceState(List<CharSequence> allWord, int bullet, int count) {
        // Restores the saved page offset, then pages the core forward again, e.g. bullet 8, count
        // 16 and more than 8 cached words give count 24, so up to three page-downs stop early when
        // the page no longer changes.
        mLocalOffset = mLastLocalOffset;
        if (allWord.size() > bullet) {
            count += bullet;
        }
        // -222: page down
        for (; count > 0 && (handleInputNative(-222, 0, 0) & IME_PAGE_CHANGED) != 0; count -= bullet) {
        }
        if (allWord.size() > bullet) {
            // With more than one page cached, an offset of 0 is moved to the second page.
            if (mLocalOffset == 0) {
                mLocalOffset = mLocalOffset + bullet;
            }
        }
    }

    public int handlePageUp(List<CharSequence> allWord, List<Candidate> extraCandList, int bullet) {
        int wordCount = 0;
        // Trimming applies when the cache already holds more than capacity minus one page, e.g.
        // capacity 64, bullet 8, size 60: 60 > 56.
        boolean mustAppendCand = allWord.size() > mCapacity - bullet;
        // true when the local cache is exhausted and new candidates must be loaded
        boolean pageUp = false;
        // The core is paged up once. If it reports no page change, nothing is trimmed or fetched.
        while (true) {
            // -223: page up
            if ((handleInputNative(-223, 0, 0) & IME_PAGE_CHANGED) == 0) {
                mustAppendCand = false;
                break;
            }
            // An offset that drops below 0 means the earlier page is no longer cached and must be
            // fetched from the core; the loop always ends after one pass.
            if ((mLocalOffset -= bullet) < 0) {
                pageUp = true;
                break;
            }
            break;
        }
        if (mustAppendCand) {
            wordCount = bullet;
            // Rounds the size up to a multiple of bullet and steps back one page, e.g. size 21,
            // bullet 8: (21 + 7) & ~7 = 24, minus 8 = 16, so entries 16 to 20 are recycled; the
            // mask gives this rounding when bullet is a power of two.
            int start = ((allWord.size() + bullet - 1) & ~(bullet - 1)) - bullet;
            ConfigStore2.recycleRangeWithEntries(allWord, extraCandList, start,
                    allWord.size());
            // Added back after trimming so that offset and list stay in step; the fetch below then
            // inserts the new page at index 0.
            mLocalOffset += bullet;
        }
        if (pageUp) {
            splitNewCandidates(getCandidatesNative(mOutputChars, MAX_WORD_LENGTH
                    + EXTRA_CANDIDATE_INFO_LENGH, bullet, IME_CANDIDATE_WORD), allWord, extraCandList, 0);
        }
        return wordCount;
    }

    public int handlePageDown(List<CharSequence> allWord, List<Candidate> extraCandList, int bullet) {
        int curIndex = 0;
        int wordCount = 0;
        // true when the local cache is exhausted and new candidates must be loaded
        boolean pageDown = false;
        // Trimming applies when the cache is full, i.e. size reaches mCapacity.
        boolean mustAppendCand = allWord.size() >= mCapacity;
        while (true) {
            // -222: page down
            curIndex = handleInputNative(-222, 0, 0);
            if ((curIndex & IME_PAGE_CHANGED) == 0) {
                mustAppendCand = false;
                break;
            }
            // An offset at or past the cached size means the next page must be fetched from the
            // core.
            if ((mLocalOffset += bullet) >= allWord.size()) {
                pageDown = true;
                break;
            }
            break;
        }
        if (mustAppendCand) {
            // Drops the oldest page and moves the offset back by one page before the fetch
            // appends, e.g. capacity 64, bullet 8, size 64, offset 56 becomes 64, the trim leaves
            // size 56 and offset 56, and the new page fills 56 to 63.
            ConfigStore2.recycleRangeWithEntries(allWord, extraCandList, 0, bullet);
            mLocalOffset -= bullet;
            wordCount = bullet;
        }
        if (pageDown) {
            splitNewCandidates(getCandidatesNative(mOutputChars, MAX_WORD_LENGTH
                    + EXTRA_CANDIDATE_INFO_LENGH, bullet, IME_CANDIDATE_WORD), allWord, extraCandList,
                    allWord.size());
        }

        // Uses the status of this page-down even when the page did not change, so the sentinel is
        // added whenever the core reports the last page.
        if ((curIndex & IME_LAST_PAGE) != 0) {
            addNullCand(allWord, extraCandList);
        }
        return wordCount;
    }

    public void setDeviceParams() {
        // Sends 1 for a phone device and 2 otherwise.
        setDeviceParamsNative(AppUtils.isPhoneDevice ? 1 : 2, AppUtils.deviceParam);
    }

    public boolean setSearchState(boolean searchMode) {
        return setSearchStateNative(searchMode);
    }

    public int refreshCandidates() {
        return refreshCandidatesNative();
    }

    public int refresh() {
        // -254: refresh
        return handleInput(-254, 0, IME_ASSOCIATE_DONE);
    }

    public int refreshComposing(int info) {
        // info is packed above the composing flag, e.g. info 7 gives 0x70001.
        mStatus = handleInputNative(-254, 0, IME_COMPOSING_TEXT
                | (info << 16));
        return mStatus;
    }

    public void refreshComposingWithoutStatus(int info) {
        // Same request as refreshComposing, but mStatus and the page offsets are left unchanged.
        handleInputNative(-254, 0, IME_COMPOSING_TEXT
                | (info << 16));
    }

    public int getSetDictRelativeMD5ORUptime(IMEInterfaceCommons.IME_GET_SET_USER_DICT_MD5_OR_UPTIME_TYPE mFlag, byte[] paraBytes, int paraInt) {
        return getSetDictRelativeMD5ORUptimeNative(mFlag.realValue, paraBytes, paraInt);
    }

    public int setDictRelativeInfo(IMEInterfaceCommons.IME_SET_DICT_RELATIVE_INFO_TYPE mFlag, int paraInt) {
        return setDictRelativeInfoNative(mFlag.realValue, paraInt);
    }

    public byte[] getWordData() {
        // Returns the shared mOutputBytes, so callers must copy the data before the next call
        // overwrites it.
        Arrays.fill(mOutputBytes, (byte) 0);
        getWordData(mOutputBytes);
        return mOutputBytes;
    }

    public int addContactWord(List<String> contactWords) {
        Iterator<String> iterator = contactWords.iterator();
        // The begin marker gets 1 only when the list holds exactly one word; null and empty words
        // are skipped.
        setDictRelativeInfo(IMEInterfaceCommons.IME_SET_DICT_RELATIVE_INFO_TYPE.IME_BEGIN_LEARN_CONTACT_WORD, contactWords.size() == 1 ? 1 : 0);
        String word = EMPTY_TEXT;
        while (iterator.hasNext()) {
            word = iterator.next();
            if (TextUtils.isEmpty(word)) {
                continue;
            }
            learnWord(word, null, 767);
        }
        setDictRelativeInfo(IMEInterfaceCommons.IME_SET_DICT_RELATIVE_INFO_TYPE.IME_END_LEARN_CONTACT_WORD, 1);
        // After the end marker, the word left in word by the loop (EMPTY_TEXT for an empty list)
        // is learned once more, and that call's result is returned.
        return learnWord(word, null, 767);

    }

    public int addHotWord(ArrayList<BaseXmlHandler.WordEntry> words) {
        setDictRelativeInfo(IMEInterfaceCommons.IME_SET_DICT_RELATIVE_INFO_TYPE.IME_BEGIN_LEARN_HOT_WORD, 1);
        // Starts at 1 and takes the last nonzero learnWord result, so an empty list, or one where
        // every call returns 0, yields 1.
        int status = 1;
        for (BaseXmlHandler.WordEntry entry : words) {
            if (entry.text == null || entry.text.length() == 0) continue;
            int ret = learnWord(entry.text, entry.pinyin, entry.index);
            if (ret != 0) status = ret;
        }
        setDictRelativeInfo(IMEInterfaceCommons.IME_SET_DICT_RELATIVE_INFO_TYPE.IME_END_LEARN_HOT_WORD, 1);
        return status;
    }

    public String getCellUpdateDate() {
        return "";
    }

    public void handleShiftStatus(int shiftNum, boolean isCapsLock) {
        handleShiftNative(shiftNum, isCapsLock);
    }

    public void selectHWCandidate(CharSequence selectedWord) {
        if (selectedWord == null || selectedWord.length() <= 0) {
            return;
        }

        // Copies only words shorter than the 64-char buffer so a NUL terminator always fits;
        // longer words are ignored without a core call.
        if (selectedWord.length() < mCaFirstWord.length) {
            Arrays.fill(mCaFirstWord, (char) 0);
            for (int index = 0; index < selectedWord.length(); index++) {
                mCaFirstWord[index] = selectedWord.charAt(index);
            }

            mCaFirstWord[selectedWord.length()] = (char) 0;
            selectHWCandidate(mCaFirstWord);
        }
    }

    public void setFullContext(CharSequence context) {
        if (context == null) {
            context = "";
        }
        setFullContextNative(context.toString());
    }

    public void getHWMarkedPinyinString(char charCM, boolean isHW, StringBuilder CMPinyin) {
        Arrays.fill(mOutputChars, (char) 0);
        CMPinyin.setLength(0);
        int length = 0;
        length = getHWMarkedPinyin(charCM, isHW, mOutputChars);
        // Only lengths 1 to 37 are copied; otherwise CMPinyin stays empty.
        if (length > 0 && length <= MAX_HW_MARKED_PINYIN_LENGTH) {
            CMPinyin.append(mOutputChars, 0, length);
        }
    }

    public boolean addAssocBlackWord(List<String> addBlackWordList) {
        short[] param = new short[1];
        List<String> wordList = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();
        for (String w : addBlackWordList) {
            if (w != null && w.length() != 0) {
                wordList.add(w);
            }
        }
        int length = wordList.size();
        sb.append((char) length);
        for (int i = 0; i < length; i++) {
            String cachword = wordList.get(i);
            sb.append((char) cachword.length());
            sb.append(cachword);
        }
        String arrStr = sb.toString();
        return buildLegendBlackListDict(arrStr.toCharArray(), param, true);
    }

    public boolean delAssocBlackWord(List<String> delBlackWordList) {
        short[] param = new short[1];
        List<String> wordList = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();
        for (String w : delBlackWordList) {
            if (w != null && w.length() != 0) {
                wordList.add(w);
            }
        }
        int length = wordList.size();
        // Uses the same count and length-prefixed encoding as addAssocBlackWord.
        sb.append((char) length);
        for (int i = 0; i < length; i++) {
            String cachword = wordList.get(i);
            sb.append((char) cachword.length());
            sb.append(cachword);
        }
        String arrStr = sb.toString();
        return patchDeleteLegendBlackListWords(arrStr.toCharArray(), param, true);
    }

    public void SaveUserDict(String version, boolean mIme_enSaveUserData) {
        if (version == null) {
            version = "no tag"; // just not allow null!
        }
        // Version bytes use the platform default charset.
        saveUserDict(version.getBytes(), mIme_enSaveUserData);
    }

    public int getCloudCorrectMarkTypeAndPos(ArrayList<Integer> posAndType, ArrayList<Integer> posList, int extraIndex) {
        if (mCloudCorrectInfo != null && mCloudCorrectInfo.size() > extraIndex) {
            if (null == posAndType || null == posList) return 0;

            CorrectInfo cloudCorrectInfo = mCloudCorrectInfo.get(extraIndex);
            if (cloudCorrectInfo == null) return 0;
            // Entries whose type and pos lists disagree with num return num without filling the
            // caller's lists.
            if (cloudCorrectInfo.num <= 0 || cloudCorrectInfo.type.size() != cloudCorrectInfo.num || cloudCorrectInfo.type.size() != cloudCorrectInfo.pos.size())
                return cloudCorrectInfo.num;
            for (int i = 0; i < cloudCorrectInfo.num; i++) {
                Integer type = cloudCorrectInfo.type.get(i);
                posAndType.add(type);
            }

            for (int i = 0; i < cloudCorrectInfo.num; i++) {
                Integer pos = cloudCorrectInfo.pos.get(i);
                posList.add(pos);
            }
            return cloudCorrectInfo.num;
        }
        return 0;
    }

    public void destroyCloudInput() {
        // Does nothing when no instance exists; otherwise drops the cloud buffers and lists,
        // including the static session id, and switches cloud input off in the core.
        if (null == mIMEInterface) return;
        if (mCloudOutputBuffer != null) {
            mCloudOutputBuffer = null;
        }
        if (mOutputCloudChars != null) {
            mOutputCloudChars = null;
        }
        if (mCloudInputSessionId != null) {
            mCloudInputSessionId = null;
        }
        if (mOutputCloudCorrectInfo != null) {
            mOutputCloudCorrectInfo = null;
        }
        if (mOutputCloudPinyin != null) {
            mOutputCloudPinyin = null;
        }
        if (mCloudWord != null) {
            mCloudWord = null;
        }
        if (mCloudCorrectInfo != null) {
            mCloudCorrectInfo = null;
        }
        if (mCloudAlternativeWord != null) {
            mCloudAlternativeWord = null;
        }

        if (mCloudInfo != null) {
            mCloudInfo = null;
        }

        setParameter(IME_PARAM_CLOUD, 0);
    }

    public void initCloudInput() {
        if (null == mIMEInterface) return;
        // Each buffer is allocated only when missing, so repeated calls keep the existing data;
        // cloud input is switched on in the core at the end.
        if (mCloudInputBytes == null) {
            mCloudInputBytes = new byte[MAX_CLOUD_INPUT_LENGTH];
        }

        if (mCloudOutputBuffer == null) {
            mCloudOutputBuffer = CloudOutputBuffer.allocate(INIT_CLOUD_OUTPUT_LENGTH);
        }

        if (mOutputCloudChars == null) {
            mOutputCloudChars = new char[MAX_CLOUD_OUTPUT_LENGTH];
        }
        if (mOutputCloudCorrectInfo == null) {
            mOutputCloudCorrectInfo = new short[MAX_CODES * 8];
        }
        if (mOutputCloudPinyin == null) {
            mOutputCloudPinyin = new char[MAX_CODES * 8];
        }
        if (null == mCloudWord) {
            mCloudWord = new ArrayList<CharSequence>();
        }
        if (null == mCloudCorrectInfo) {
            mCloudCorrectInfo = new ArrayList<CorrectInfo>();
        }
        if (null == mCloudAlternativeWord) {
            mCloudAlternativeWord = new ArrayList<CharSequence>();
        }
        if (mCloudInfo == null) {
            mCloudInfo = new ArrayList<ExtraCloudInfo>();
        }
        setParameter(IME_PARAM_CLOUD, 1);
    }

    // 获取云端输入的参数
    public boolean getCloudStream() {
        if (null == mIMEInterface) return false;
        mCloudRequestInfo = (CloudRequestInfo) getCloudParameterNew(IME_CLOUD_TYPE_NOMAL_INPUT);
        // No request info, or a request flagged for free cloud, means no normal cloud request; on
        // success the current input is kept for getLatestCloudInputText.
        if (null == mCloudRequestInfo || mCloudRequestInfo.isbIsSendFreeCloud()) return false;
        getInputText(mLatestCloudInpuText);
        return true;
    }

    public int handleInput(int what, int arg1, int arg2) {
        return handleInput(what, arg1, arg2, 0, 0);
    }

    public int handleInput(int key, int[] codes, int arg) {
        StringBuffer sb = new StringBuffer();
        // Each code is narrowed to a char, keeping its low 16 bits, and the codes are sent as one
        // string.
        for (int i = 0; i < codes.length; i++) {
            sb.append((char) codes[i]);
        }
        return mStatus = handleInputNative(key, sb.toString(), arg);
    }

    // 获取免费云端输入的参数
    public boolean getFreedomCloudStream() {
        if (null == mIMEInterface) return false;
        mCloudRequestInfo = (CloudRequestInfo) getCloudParameterNew(IME_CLOUD_TYPE_FREE_INPUT);
        if (null == mCloudRequestInfo) return false;
        getInputText(mLatestCloudInpuText);
        return true;
    }

    /**
     * 获取云端请求的参数
     */
    public Object getCloudParameterNew(int index) {
        return getCloudParameterNew(index, null, null);
    }

    public void resetCloudInput() {
        if (null == mIMEInterface) return;
        // Clears the parsed lists but keeps the buffers, unlike destroyCloudInput.
        mCloudDownLen = -1;
        if (mCloudWord != null) {
            mCloudWord.clear();
        }
        if (mCloudAlternativeWord != null) {
            mCloudAlternativeWord.clear();
        }
        if (mCloudInfo != null) {
            mCloudInfo.clear();
        }
    }

    public List<ExtraCloudInfo> getCloudInfo() {
        return mCloudInfo;
    }

    public CloudOutputBuffer getCloudOutputBuffer() {
        return mCloudOutputBuffer;
    }

    public byte[] getCloudOutputBytes() {
        return mCloudOutputBuffer == null ? null : mCloudOutputBuffer.toByteArray();
    }

    public List<CharSequence> getCloudWord() {
        return mCloudWord;
    }

    public Object getmCloudOutputResponse() {
        return mCloudOutputResponse;
    }

    public byte[] getmCloudInputBytes() {
        return mCloudInputBytes;
    }

    public CloudRequestInfo getmCloudRequestInfo() {
        return mCloudRequestInfo;
    }

    public Object getmCloudAssocOutputResponse() {
        return mCloudAssocOutputResponse;
    }

    public void setmCloudOutputResponse(Object cloudOutputResponse, byte[] cloudResponseBytes) {
        this.mCloudOutputResponse = cloudOutputResponse;
        this.mCloudOutputResponseBytes = cloudResponseBytes;
    }

    public void setmCloudAssocOutputResponse(Object cloudAssocOutputResponse, byte[] cloudAssocOutputResponseBytes) {
        this.mCloudAssocOutputResponse = cloudAssocOutputResponse;
        this.mCloudAssocOutputResponseBytes = cloudAssocOutputResponseBytes;
    }

    // 获取长词联想云端的联想数据
    public boolean getCloudAssocResult() {
        if (mCloudAssocOutputResponseBytes == null) return false;
        // True only when the core returns 0 for the stored association reply; without a stored
        // reply, the result is false.
        return getCloudAssocResult(mCloudAssocOutputResponseBytes) == 0 ? true : false;
    }

    // 获取输入的流 获取字符串要调用getCloudAlternativeWord()
    public boolean getCloudAlternativeResult() {
        int ret;
        // The alternative result is written into the shared mOutputChars candidate buffer, not the
        // cloud char buffer, and has the same header: count at index 0, then three chars per
        // entry, with records starting at 1 + 3n (index 7 for n = 2).
        if (mOutputChars == null || mOutputCloudCorrectInfo == null
                || mOutputCloudPinyin == null) {
            initCloudInput();
        }
        Arrays.fill(mOutputCloudCorrectInfo, (short) 0);
        Arrays.fill(mOutputCloudPinyin, (char) 0);
        ret = getCloudAlternative(mOutputChars, mOutputCloudCorrectInfo, mOutputCloudPinyin);
        if (ret == 0) {
            int num = mOutputChars[0];
            if (null == mCloudAlternativeWord) {
                mCloudAlternativeWord = new ArrayList<CharSequence>();
            }
            if (null == mCloudInfo) {
                mCloudInfo = new ArrayList<ExtraCloudInfo>();
            }
            if (splitAlternativeOutput(mCloudAlternativeWord, mCloudInfo, mCloudCorrectInfo, mOutputChars, num, 1 + num * 3)) {
                return true;
            }
            return false;
        }
        return false;
    }

    // 获取长词联想的参数
    public boolean getCloudAssocStream() {
        int sinkSoftwareNum = 0;
        if (cloudAssocInfos == null) {
            cloudAssocInfos = new LinkedHashMap<String, Candidate>();
        }
        // The map is cleared even when no instance exists.
        cloudAssocInfos.clear();
        if (null == mIMEInterface) return false;
        mCloudRequestInfo = (CloudRequestInfo) getCloudParameterNew(IME_CLOUD_TYPE_ASSOC);
        // Local candidates are read only when the request carries the cloud-legend flag; without
        // it, or without request info, false is returned.
        if (mCloudRequestInfo != null && mCloudRequestInfo.isbCloudLegend()) sinkSoftwareNum = 0;
        else sinkSoftwareNum = 1;
        if (0 == sinkSoftwareNum) {
            int wordCount = getCandidateWordCount(MAX_CANDS);
            int startIndex = 0;
            if (wordCount > 0) {
                // 一屏云端联想词个数为5
                for (int index = 0; index < Math.min(5, wordCount); index++) {
                    Candidate cantemp = new Candidate();
                    StringBuilder word = ConfigStore2.obtainCharsPrefixed(mOutputChars, startIndex);
                    if (null == word) {// 发生错误,退出联想
                        return true;
                    }
                    startIndex += word.length() + 1;
                    startIndex = loadExtraInfo(mOutputChars, startIndex, cantemp, wordCount);
                    cloudAssocInfos.put(word.toString(), cantemp);
                }
            }
            return true;
        }
        return false;
    }

    public int getCloudCacheResult() {
        int ret = 0;
        if (mOutputChars == null) {
            // Returns IME_ERROR (-1) when the split fails, while getCloudResult returns
            // IME_CLOUD_ERROR (3) in that case; any nonzero core status is passed through
            // unchanged.
            return IME_ERROR;
        }
        if (mOutputCloudChars == null || mOutputCloudCorrectInfo == null
                || mOutputCloudPinyin == null) {
            initCloudInput();
        }
        // On success, mCloudInputSessionId, when allocated, must hold at least four chars.
        ret = getCloudCacheResult(mOutputCloudChars, mOutputCloudCorrectInfo, mOutputCloudPinyin, mCloudInputSessionId, 0, false);
        if (ret == 0) {
            if (mCloudInputSessionId != null) {
                char sessionId0 = mCloudInputSessionId[0];
                char sessionId1 = mCloudInputSessionId[1];
                char sessionId2 = mCloudInputSessionId[2];
                char sessionId3 = mCloudInputSessionId[3];
            }

            int num = mOutputCloudChars[0];
            if (splitCloudOutput(mCloudWord, mCloudInfo, mCloudCorrectInfo, mOutputCloudChars, num, 1 + num * 3)) {
                ret = 0;
            } else {
                ret = IME_ERROR;
            }
        } else {
            return ret;
        }
        return ret;
    }

    public int getCloudResult() {
        int ret = 0;
        if (mOutputCloudChars == null || mOutputCloudCorrectInfo == null
                || mOutputCloudPinyin == null) {
            initCloudInput();
        }
        int[] size = {-1, -1, -1, -1};
        ret = cloudPredictNew(mCloudOutputResponseBytes, mOutputCloudChars, mOutputCloudCorrectInfo, mOutputCloudPinyin, 0, false, false, size);
        // The reply bytes are consumed here whatever the outcome, so a second call parses no stale
        // data.
        mCloudOutputResponseBytes = null;
        if (ret == 0) {
            int num = mOutputCloudChars[0];
            if (splitCloudOutput(mCloudWord, mCloudInfo, mCloudCorrectInfo, mOutputCloudChars, num, 1 + num * 3)) {
                ret = 0;
            } else {
                ret = IME_CLOUD_ERROR;
            }
        } else {
            return ret;
        }
        return ret;
    }

    public boolean getCloudWhiteDogInfo(int index, String[] result) {
        if (mOutputCloudChars != null && index >= 0 && result != null && result.length >= 2) {
            if (getCloudWhiteDogInfo(index, mOutputCloudChars) != 0) {
                return false;
            }
            // first two chars hold the id, the text follows
            int id = mOutputCloudChars[0] + (mOutputCloudChars[1] << 16 & ~0xffff);
            StringBuilder text = new StringBuilder();
            for (int i = 2; i < MAX_CLOUD_OUTPUT_LENGTH; i++) {
                if (mOutputCloudChars[i] == '\0') {
                    break;
                }
                text.append(mOutputCloudChars[i]);
            }
            if (text.length() > 0) {
                result[0] = String.valueOf(id);
                result[1] = text.toString();
                return true;
            }
            return false;
        }
        return false;
    }

    public List<CharSequence> getCloudAlternativeWord() {
        return mCloudAlternativeWord;
    }

    public String getCloudPinyin(int index) {
        if (mCloudCorrectInfo != null && mCloudCorrectInfo.size() > index) {
            // A negative index, an index past the list or a missing entry all yield null.
            if (index < 0) return null;
            if (mCloudCorrectInfo.get(index) == null) return null;
            return mCloudCorrectInfo.get(index).pinyin;
        }
        return null;
    }

    public String getLatestCloudInputText() {
        // The field starts as an empty builder, so "_" appears only if it was set to null.
        if (mLatestCloudInpuText == null) return "_";
        else return mLatestCloudInpuText.toString();
    }

    public boolean isTimeAwareAdjust(int candidatePos) {
        return isTimeAwareAdjustCandidate(candidatePos) != 0;
    }

    public boolean isContextAwareAdjust(int candidatePos) {
        return isContextAwareAdjustCandidate(candidatePos) != 0;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public static void getStrokeType(Context context) {
    }

    public final int setInputTypeWithoutActive(int type) {
        return setInputTypeNoActiveNative(type);
    }

    public final int setMode(int mode) {
        int result = 0;
        // Modes without prediction are not sent to the core, and 0 is returned for them.
        if (isPredictionOn(mode)) {
            result = setModeNative(mode);
        }
        return result;
    }

    public final int setSuperKeyboardState(int state, boolean force) {
        return setSuperKeyboardStateNative(state, force);
    }

    public StringBuilder mLatestCloudInpuText = new StringBuilder();

    public int getFirstCandBeforeCaAdjust(StringBuilder word) {
        int result = getFirstCandBeforeCaAdjust(mCaFirstWord);
        int index = 0;
        // Finds the NUL terminator; an empty word, or one that fills all 64 chars without a
        // terminator, returns -1 and leaves word untouched.
        for (; index < mCaFirstWord.length; index++) {
            if (mCaFirstWord[index] == 0) {
                break;
            }
        }
        // no terminator found counts as failure
        if (index <= 0 || index >= mCaFirstWord.length) return -1;
        word.setLength(0);
        word.append(mCaFirstWord, 0, index);
        return result;
    }

    public boolean haveCoreMijiInfo() {
        return getCoreInfo(IME_CORE_INFO_HAVE_CORE_MIJI) > 0;
    }

    public SogouCoreWorkerThread mSogouCoreWorker;

    /**
     * Bound to the main looper, so every job pushed with pushACoreJob is handed to the worker from
     * the main thread; the job travels inside the message Bundle under the key "job".
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();

            Job job = (Job) data.getSerializable("job");

            switch (msg.what) {
                case MSG_CALL_CORE_WORKER:
                    callCoreWorker(job);
                    break;
            }
        }
    };

    public void pushACoreJob(Job j) {
        final int what = MSG_CALL_CORE_WORKER;
        final Message message = mHandler.obtainMessage(what);
        final Bundle data = new Bundle();
        data.putSerializable("job", j);
        message.setData(data);
        mHandler.sendMessage(message);
    }

    public void callCoreWorker(Job j) {
        // If the worker refuses the job, its context is cleared and it is replaced by a new worker
        // built from mContext; the job is retried once and the second result is ignored.
        if (!mSogouCoreWorker.doJob(j)) {
            mSogouCoreWorker.clearContext();
            mSogouCoreWorker = new SogouCoreWorkerThread(mContext);
            mSogouCoreWorker.doJob(j);
        }
    }

    public int updateCommitWordPinyin(StringBuilder inputText) {
        inputText.setLength(0);
        int length = getCommitWordPinyinNative(mOutputChars, MAX_COMMITPINYIN_LENGTH);
        // Unlike the other text getters, a non-positive length is returned as the core gave it
        // rather than as -1.
        if (length <= 0) {
            return length;
        }
        inputText.append(mOutputChars, 0, length);
        return length;
    }

    public void updateComposingText(StringBuilder inputText, StringBuilder inputPinyin, boolean includeEmptyComposing) {
        // Status 0 only fills inputText when empty composing is requested; with the committed bit
        // set the composing text goes to inputPinyin instead, and committed wins when both bits
        // are set.
        if (mStatus == 0 && includeEmptyComposing) {
            updateComposing(inputText);
            inputPinyin.setLength(0);
        }
        if ((mStatus & IME_COMMITTED_TEXT) != 0) {
            updateComposing(inputPinyin);
            inputText.setLength(0);
        } else if ((mStatus & IME_COMPOSING_TEXT) != 0) {
            updateComposing(inputText);
            inputPinyin.setLength(0);
        }
    }

    private void updateComposing(StringBuilder composing) {
        composing.setLength(0);
        int length = getComposingTextNative(mOutputChars, MAX_COMPOSING_LENGTH);
        if (length <= 0) {
            return;
        }
        composing.append(mOutputChars, 0, length);
    }

    public void SavePicDict(String version) {
        if (version == null) {
            version = "no tag"; // just not allow null!
        }
        savePicDict(version.getBytes());
    }

    /**
     * One cloud candidate's correction data: pos and type are parallel lists, and toString reads
     * num entries from each.
     */
    public class CorrectInfo {

        public CorrectInfo() {
            pinyin = "";
            num = 0;
            pos = new ArrayList<Integer>();
            type = new ArrayList<Integer>();
        }

        @Override
        public String toString() {
            StringBuilder str = new StringBuilder();
            str.append("Pinyin:");
            str.append(pinyin);
            str.append("\n");
            str.append("CorrectNum:");
            str.append(num);
            str.append("\n");
            for (int i = 0; i < num; ++i) {
                str.append("Position:");
                str.append(pos.get(i));
                str.append("\t");
                str.append("Type:");
                str.append(type.get(i));
                str.append("\n");
            }
            return str.toString();
        }

        public int num;

        public String pinyin;

        public List<Integer> pos;

        public List<Integer> type;
    };

    public Map<String, String> getSmartSearchPingbackKeyValueMap() {
        return mSmartSearchPingbackKeyValueMap;
    }

    public Map<String, String> getSmartSearchKeyValueMap() {
        return mSmartSearchKeyValueMap;
    }

    public boolean splitCloudOutput(List<CharSequence> candidate,
                                    List<ExtraCloudInfo> cloudInfo,
                                    List<CorrectInfo> CorrectInfo,
                                    char[] output, int count, int curIndex) {
        // Returns false on null arguments or a negative count; both lists are cleared before
        // parsing.
        if (candidate == null || cloudInfo == null || output == null || CorrectInfo == null
                || count < 0) {
            return false;
        }
        candidate.clear();
        cloudInfo.clear();
        for (int loop = 0; loop < count; loop++) {
            ExtraCloudInfo info = new ExtraCloudInfo();
            info.index = loop;
            {
                // Header char 1 + 3 * loop holds dictType in the high byte, a flag in bit 0 and
                // attribute bits 1 to 7, e.g. 0x0A0B gives dictType 10, flag true and attrBits 5;
                // the next two chars give intInfo, high half first.
                info.dictType = ((int) output[1 + 3 * loop]) >> 8;
                info.isFlagBit0 = (output[1 + 3 * loop] & 1) > 0 ? true : false;
                info.attrBits = (((int) output[1 + 3 * loop] >> 1) & 0x7f);
                info.intInfo = (output[1 + 3 * loop + 1] << 16) + output[1 + 3 * loop + 2];
                // Variable records start at 1 + count * 3 and begin with a long stored least
                // significant char first, followed by two single chars.
                info.longInfo = ((long) output[curIndex] + ((long) output[curIndex + 1] << 16)
                        + ((long) output[curIndex + 2] << 32) + ((long) output[curIndex + 3] << 48));
                curIndex += 4;
                info.charInfo1 = output[curIndex];
                curIndex++;
                info.charInfo2 = output[curIndex];
                curIndex++;
                StringBuilder word = null;
                if (output[curIndex] != 0) {
                    word = ConfigStore2.obtainCodesPrefixed(output, curIndex);
                    if (word != null) {
                        curIndex += output[curIndex] + 1;
                        info.codes = word;
                    } else {
                        info.codes = EMPTY_TEXT;
                    }
                } else {
                    curIndex++;
                }
                if (output[curIndex] > 0) {
                    word = ConfigStore2.obtainCharsPrefixed(output, curIndex);
                    if (word != null) {
                        curIndex += word.length() + 1;
                        info.extraText = word;
                    } else {
                        info.extraText = EMPTY_TEXT;
                    }
                } else {
                    curIndex += 1;
                }
            }
            cloudInfo.add(info);
            int len = 0;
            StringBuilder oneCand = new StringBuilder(MAX_CLOUD_OUTPUT_LENGTH);
            // The candidate text runs up to the next NUL; an empty text is not added, which makes
            // the size check below fail and return false.
            for (int i = curIndex; i < MAX_CLOUD_OUTPUT_LENGTH; i++) {
                if (output[i] != 0) {
                    oneCand.append(output[i]);
                    len++;
                    continue;
                } else {
                    if (len > 0) {
                        candidate.add(oneCand);
                    }
                    curIndex = i + 1;
                    break;
                }
            }
        }

        // Correction data is parsed only after a complete and matching parse.
        if (candidate.size() <= 0 || candidate.size() != cloudInfo.size()) {
            return false;
        }
        splitCloudCorrectResult(CorrectInfo, candidate.size());
        return true;
    }

    public boolean splitAlternativeOutput(List<CharSequence> candidate,
                                          List<ExtraCloudInfo> cloudInfo,
                                          List<CorrectInfo> CorrectInfo,
                                          char[] output, int count, int curIndex) {
        if (candidate == null || cloudInfo == null || output == null || CorrectInfo == null || count < 0) {
            return false;
        }
        candidate.clear();
        cloudInfo.clear();
        for (int loop = 0; loop < count; loop++) {
            ExtraCloudInfo info = new ExtraCloudInfo();
            info.index = loop;
            {
                // Same header layout as splitCloudOutput, except that bits 2 and 3 are kept as
                // flags and the records hold no long or single chars before the codes.
                info.dictType = ((int) output[1 + 3 * loop]) >> 8;
                info.isFlagBit0 = (output[1 + 3 * loop] & 1) > 0 ? true : false;
                info.flagBit2 = (output[1 + 3 * loop] & 4) >> 2;
                info.flagBit3 = ((output[1 + 3 * loop] & 8) >> 3);
                info.intInfo = (output[1 + 3 * loop + 1] << 16) + (output[1 + 3 * loop + 2]);
                StringBuilder word = null;
                if (output[curIndex] != 0) {
                    word = ConfigStore2.obtainCodesPrefixed(output, curIndex);
                    if (word != null) {
                        curIndex += output[curIndex] + 1;
                        info.codes = word;
                    } else {
                        info.codes = EMPTY_TEXT;
                    }
                } else {
                    curIndex++;
                }
                if (output[curIndex] > 0) {
                    word = ConfigStore2.obtainCharsPrefixed(output, curIndex);
                    if (word != null) {
                        curIndex += word.length() + 1;
                        info.alternativeText = word;
                    } else {
                        info.alternativeText = EMPTY_TEXT;
                    }
                } else {
                    curIndex += 1;
                }
            }
            cloudInfo.add(info);
            int len = 0;
            StringBuilder oneCand = new StringBuilder(MAX_CLOUD_OUTPUT_LENGTH);
            for (int i = curIndex; i < MAX_CLOUD_OUTPUT_LENGTH; i++) {
                if (output[i] != 0) {
                    oneCand.append(output[i]);
                    len++;
                    continue;
                } else {
                    if (len > 0) {
                        candidate.add(oneCand);
                    }
                    curIndex = i + 1;
                    break;
                }
            }
        }

        // As in splitCloudOutput, any skipped empty candidate makes the counts differ and fails
        // the split.
        if (candidate.size() <= 0 || candidate.size() != cloudInfo.size()) {
            return false;
        }
        splitCloudCorrectResult(CorrectInfo, candidate.size());
        return true;
    }

    public void splitCloudCorrectResult(List<CorrectInfo> CorrectInfoList, int count) {
        short[] output = mOutputCloudCorrectInfo;
        char[] pinyin = mOutputCloudPinyin;
        if (CorrectInfoList == null || output == null || pinyin == null || count <= 0) {
            return;
        }
        int index = 0;
        int pinyinIndex = 0;

        CorrectInfoList.clear();
        for (int loop = 0; loop < count && index < output.length; loop++) {
            // Stops, leaving the entries already added, when the next length-prefixed pinyin would
            // run past the pinyin buffer.
            if (pinyinIndex >= pinyin.length || pinyinIndex + pinyin[pinyinIndex] + 1 >= pinyin.length) {
                return;
            }
            // Each record is a count followed by that many shorts, each with the type in the high
            // byte and the position in the low byte, e.g. [2, 0x0103, 0x0205] gives types [1, 2]
            // and positions [3, 5].
            int correctNum = output[index];
            index++;
            CorrectInfo correctInfo = new CorrectInfo();
            correctInfo.pinyin = new StringBuilder().append(pinyin, pinyinIndex + 1, pinyin[pinyinIndex]).toString();
            pinyinIndex += pinyin[pinyinIndex] + 1;
            if (correctNum != 0) {
                correctInfo.num = correctNum;
                for (int i = index; i < index + correctNum && i < output.length; i++) {
                    correctInfo.type.add((int) output[i] >> 8);
                    int correctpos = (output[i] & 0xFF);
                    correctInfo.pos.add(correctpos);
                }
                CorrectInfoList.add(correctInfo);
                index += correctNum;
            } else {
                // Candidates without corrections still get an entry, so list index i always
                // matches cloud candidate i.
                CorrectInfoList.add(correctInfo);
            }

        }
    }

    /**
     * The body is empty, so log calls print nothing, though their string arguments are still
     * built.
     */
    public static void LOGD(String message) {
    }

    public static int convertDictTypeToAssociationType(int dictType) {
        // Maps each listed dictionary type to its own bit value (1, 2, 4, 8, 16 or 32); every
        // other type gives 0.
        switch (dictType) {
            case IME_CAND_DICT_TYPE_SYS:
                return 4;
            case IME_CAND_DICT_TYPE_USER:
                return 2;
            case IME_CAND_DICT_TYPE_PY_USR_BIGRAM:
                return 32;
            case IME_CAND_DICT_TYPE_PY_SYS_BIGRAM:
                return 8;
            case IME_CAND_DICT_TYPE_PY_USR_PRED_BIGRAM:
                return 16;
            case IME_CAND_DICT_TYPE_PY_SYS_PRED_BIGRAM:
                return 1;
            default:
                return 0;
        }
    }

    public static class DictionaryManager {
        public static final String SYS_DICT_NAME = "sgim_sys.bin";
        /**
         * Extracted in this order by extractDictFiles, each from "raw/" plus its name in the
         * assets.
         */
        public static final String[] DICT_FILE_NAME = {"sgim_gd_asscloud.bin", "sgim_gd_sw_sys.bin", "sgim_py.bin",
                "sgim_sys.bin"};

        public static boolean extractDictFile(Context context, String assetPath, String fileName, String dirPath,
                boolean force) {
            // Without force, any existing non-empty file is kept, except that the system
            // dictionary gets the extra checks below.
            if (!force) {
                File file = new File(dirPath + fileName);
                if (SYS_DICT_NAME.equals(fileName)) {
                    // Fast path: with no native crash log, an existing non-empty system dictionary
                    // is accepted without an MD5 check.
                    if (!IMEInterface.mCrashFileExist && file.exists() && file.isFile() && file.length() != 0L) {
                        return true;
                    }
                    // keep the system dictionary only if it matches the packaged checksum
                    InputStream md5Stream = null;
                    try {
                        String fileMd5 = Md5Util.md5HexOfFile(file);
                        md5Stream = context.getAssets().open("dictmd5");
                        StringBuilder builder = new StringBuilder();
                        byte[] bytes = new byte[16];
                        while (true) {
                            int read = md5Stream.read(bytes);
                            if (read == -1) {
                                break;
                            }
                            // The asset is read in 16-byte chunks and joined, then decrypted to
                            // the expected hex digest for comparison.
                            builder.append(new String(bytes, 0, read));
                        }
                        String expectedMd5 = SettingManager.CryptoUtil.decryptAesHex(builder.toString(), "YOUR_DICT_MD5_KEY");
                        if (file.exists() && file.isFile() && file.length() != 0L && expectedMd5.equals(fileMd5)) {
                            return true;
                        }
                    } catch (Exception e) {
                        // extract the dictionary again
                    } finally {
                        if (md5Stream != null) {
                            try {
                                md5Stream.close();
                            } catch (Exception e) {
                            }
                        }
                    }
                } else if (file.exists() && file.isFile() && file.length() != 0L) {
                    return true;
                }
            }
            AssetManager assets = context.getAssets();
            InputStream stream = null;
            try {
                stream = assets.open(assetPath);
                // Asset entries are compressed, so they are unpacked into dirPath under fileName;
                // any exception returns false.
                ZipUtil.extractStream(stream, dirPath, fileName);
                return true;
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (Exception e) {
            } finally {
                IoUtils.closeQuietly(stream);
            }
            return false;
        }

        public static boolean extractDictFiles(Context context, String[] fileNames, String dirPath, boolean force) {
            int length = fileNames.length;
            boolean allExtracted = true;
            for (int i = 0; i < length; i++) {
                // Every file is tried even after a failure; the result is true only if all of them
                // were extracted or already present.
                if (extractDictFile(context, "raw/" + fileNames[i], fileNames[i], dirPath, force) && allExtracted) {
                    allExtracted = true;
                } else {
                    allExtracted = false;
                }
            }
            return allExtracted;
        }

        public static boolean extractHuiciDictFiles(Context context, boolean force) {
            return extractDictFile(context, "raw/huici_hotcell_dict.scel", "huici_hotcell_dict.scel",
                    AppUtils.hotQuadaFenDirPath, force);
        }

        public static boolean extractSplitedDictFile(Context context, String[] assetPaths, String fileName,
                String dirPath, boolean force) {
            if (!force) {
                File file = new File(dirPath + fileName);
                if (file.exists() && file.isFile() && file.length() != 0L) {
                    return true;
                }
            }
            AssetManager assets = context.getAssets();
            InputStream stream = null;
            BufferedOutputStream outputStream = null;
            FileOutputStream fileStream = null;
            try {
                fileStream = new FileOutputStream(dirPath + fileName);
                outputStream = new BufferedOutputStream(fileStream, BUFFER_SIZE);
                // concatenate all parts into one file
                for (int i = 0; i < assetPaths.length; i++) {
                    stream = assets.open(assetPaths[i]);
                    while (true) {
                        int read = stream.read(IMEInterface.buf, 0, BUFFER_SIZE);
                        if (read <= 0) {
                            break;
                        }
                        outputStream.write(IMEInterface.buf, 0, read);
                    }
                    outputStream.flush();
                    IoUtils.closeQuietly(stream);
                }
                return true;
            } catch (FileNotFoundException e) {
                Log.e(TAG, e.toString());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(stream);
                IoUtils.closeQuietly(outputStream);
                IoUtils.closeQuietly(fileStream);
            }
            return false;
        }

        public static void loadIMELibrary(Context context) {
            try {
                // A link error is swallowed, so class loading goes on; the two post hooks run only
                // after a successful load.
                System.loadLibrary("sogouime_sdk");
                postIMEVersionInfoToNative();
                postIMEParamsToNative();
            } catch (UnsatisfiedLinkError e) {
            }
        }

        public static boolean openDictFile(Context context, IMEInterface imei, boolean force) {
            String coreDataPath = AppUtils.coreDataPath;
            String dictPath = AppUtils.dictDirPath;
            String logPath = ErrorTrace.CORE_LOG_SDCARD_PATH;
            String userDataPath = AppUtils.userDataPath;
            String extDictPath = AppUtils.dictDirPath;
            // The return value reports only extraction; open is called and the log and user-data
            // folders are created whether or not extraction succeeded.
            boolean extracted = extractDictFiles(context, DICT_FILE_NAME, dictPath, force);
            File logDir = new File(logPath);
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
            File userDataDir = new File(userDataPath);
            if (!userDataDir.exists()) {
                userDataDir.mkdirs();
            }
            imei.open(coreDataPath.getBytes(), dictPath.getBytes(), logPath.getBytes(), userDataPath.getBytes(), 2,
                    extDictPath.getBytes(), true);
            return extracted;
        }

        public static void openDictionary(Context context, IMEInterface imei) {
            // Extraction is forced when either settings flag asks for it; the force flag is
            // cleared afterwards and the extraction outcome is saved as the failure flag.
            boolean forceExtract = SettingManager.getInstance(context).needForceExtractDict();
            int opened = openDictFile(context, imei,
                    forceExtract || SettingManager.getInstance(context).getNeedReExtractDict()) ? 1 : 0;
            if (forceExtract) {
                SettingManager.getInstance(context).setNeedForceExtractDict(false, false, true);
            }
            if (opened != 0) {
                SettingManager.getInstance(context).setDictExtractFailed(false, false, true);
            } else {
                SettingManager.getInstance(context).setDictExtractFailed(true, false, true);
            }
        }

        public static void postIMEParamsToNative() {
        }

        public static void postIMEVersionInfoToNative() {
        }
    }

    /**
     * Extends Serializable, so an implementation can be stored in a Bundle with putSerializable.
     */
    public interface ReplySheet extends Serializable {
        void onWorkFinishCallBack(int status, byte[] data, Context context);
    }

}

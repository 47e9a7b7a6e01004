/*
 * Holds one application context and seeds keyboard settings into the input SDK's preference store
 * through BaseInterfaceImpl. applyDefaults writes each default only when its key, read from string
 * resources, is not already stored, so values the user has set survive repeated calls, and it
 * calls commitEditor once at the end. The DEFAULT_* constants supply those values and the fallback
 * for reads such as isFanlingxiMode.
 */
package app.keyboard;

import android.content.Context;

import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.tencent.start.ime.R;

/**
 * 键盘配置，单例模式
 */
public class ImePreferences {
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile ImePreferences instance = null;
    public Context appContext = null;


    /**
     * Same values as DEFAULT_STROKE_EFFECT_INT and DEFAULT_STROKE_EFFECT_ALT_INT in string form;
     * applyDefaults writes DEFAULT_STROKE_EFFECT instead.
     */
    public static final String DEFAULT_STROKE_EFFECT_TEXT = String.valueOf(3);
    public static final String DEFAULT_STROKE_EFFECT_ALT_TEXT = String.valueOf(4);
    public static final String DEFAULT_SEARCH_ENGINE = "0";
    public static final String DEFAULT_STROKE_EFFECT = "3";
    public static final boolean DEFAULT_PHONE_KEYBOARD_APOSTROPHE = false;
    public static final boolean DEFAULT_DOUBLE_INPUT = false;
    public static final boolean DEFAULT_SPEECH_AGC = false;
    public static final boolean DEFAULT_SLIDE_INPUT = false;
    public static final boolean DEFAULT_SWITCH_OFF = false;
    public static final boolean DEFAULT_EXPRESSION_EMOJI = false;
    public static final boolean DEFAULT_CN_PREDICTION = true;
    public static final boolean DEFAULT_CONTEXT_AWARE_ADJUST = true;
    public static final boolean DEFAULT_RARE_WORD = true;
    public static final boolean DEFAULT_SMART_CORRECT = false;
    /**
     * Not written by applyDefaults; it serves only as the read fallback in isFanlingxiMode.
     */
    public static final boolean DEFAULT_FANLINGXI_MODE = true;
    public static final boolean DEFAULT_QUICK_TRANSLATE = false;
    public static final boolean DEFAULT_AUTO_SUGGEST = false;
    public static final boolean DEFAULT_CHT = false;

    public static final int DEFAULT_INT_LOW = 0;
    public static final int DEFAULT_STROKE_EFFECT_INT = 3;
    public static final int DEFAULT_STROKE_EFFECT_ALT_INT = 4;
    public static final boolean DEFAULT_SWITCH_ON = true;
    public static final boolean DEFAULT_HW_MARK_PINYIN = false;
    /**
     * Stored as a string; nothing here parses it to a number.
     */
    public static final String DEFAULT_GESTURE_COLOR = "0xFF000000";
    /**
     * Equal to MAX_STROKE_WIDTH, so the default width is already the maximum.
     */
    public static final int DEFAULT_STROKE_WIDTH = 5;
    /**
     * Written through putDefaultLong, so the stored value has long type.
     */
    public static final long DEFAULT_RELEASE_TIME_MS = 500L;
    public static final int DEFAULT_INT_ZERO = 0;
    public static final boolean DEFAULT_LINGXI_MODE = true;
    public static final boolean DEFAULT_CLOUD_INPUT = true;
    public static final String DEFAULT_BOOL_TRUE = "true";
    /**
     * Instance field holding the string "true", not a boolean.
     */
    public String defaultBoolValue = DEFAULT_BOOL_TRUE;

    public static final int DEFAULT_INT_TWO = 2;
    public static final int DEFAULT_INT_FIVE = 5;
    public static final int DEFAULT_INT_FOUR = 4;
    public static final int DEFAULT_INT_NINE = 9;
    public static final int DEFAULT_INT_TEN = 10;
    public static final int DEFAULT_INT_SIX = 6;
    public static final int DEFAULT_INT_SEVEN = 7;
    public static final int DEFAULT_INT_EIGHT = 8;

    public static final boolean DEFAULT_FLAG_DIRECT_SEND_CN = false;
    public static final boolean DEFAULT_FLAG_DIRECT_SEND_WX = false;
    public static final boolean DEFAULT_FLAG_DIRECT_SEND_QQ = false;

    public static final int MAX_STROKE_WIDTH = 5;



    public ImePreferences(Context context) {
        appContext = context;
    }

    /**
     * The unsynchronized first check skips the lock once an instance exists; the second check
     * inside the lock stops two threads that both saw null from each creating one. Only the first
     * caller's context is kept, and later calls with another context get that same instance.
     */
    public static ImePreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (ImePreferences.class) {
                if (instance == null) {
                    instance = new ImePreferences(context);
                }
            }
        }

        return instance;
    }

    /**
     * 注册默认键盘配置
     */
    public void applyDefaults() {

        // Keys come from string resources, so changing a resource string changes which stored key
        // is seeded.
        BaseInterfaceImpl preferences = BaseInterfaceImpl.getInstance(appContext);

        // Each putDefault call writes only when the key is absent, so user-changed values are left
        // as they are.
        putDefaultBoolean(appContext.getString(R.string.pref_new_cloudinput_state_set), DEFAULT_CLOUD_INPUT);
        putDefaultBoolean(appContext.getString(R.string.pref_rare_word), DEFAULT_RARE_WORD);
        putDefaultBoolean(appContext.getString(R.string.pref_context_aware_adjust), DEFAULT_CONTEXT_AWARE_ADJUST);
        putDefaultBoolean(appContext.getString(R.string.pref_smart_correct_setting), DEFAULT_SMART_CORRECT);
        putDefaultBoolean(appContext.getString(R.string.pref_auto_suggest), DEFAULT_AUTO_SUGGEST);
        putDefaultBoolean(appContext.getString(R.string.pref_phone_keyboard_apostrophe), DEFAULT_PHONE_KEYBOARD_APOSTROPHE);
        putDefaultBoolean(appContext.getString(R.string.pref_double_input), DEFAULT_DOUBLE_INPUT);
        putDefaultString(appContext.getString(R.string.pref_hw_stroke_effect_set_new), DEFAULT_STROKE_EFFECT);
        putDefaultBoolean(appContext.getString(R.string.pref_cn_prediction), DEFAULT_CN_PREDICTION);

        putDefaultBoolean(appContext.getString(R.string.pref_cht), DEFAULT_CHT);
        putDefaultString(appContext.getString(R.string.pref_gesture_color), DEFAULT_GESTURE_COLOR);
        putDefaultInt(appContext.getString(R.string.pref_hw_stroke_width), DEFAULT_STROKE_WIDTH);
        putDefaultLong(appContext.getString(R.string.pref_gesture_release_time), DEFAULT_RELEASE_TIME_MS);
        putDefaultBoolean(appContext.getString(R.string.pref_hw_mark_pinyin_enabled), DEFAULT_HW_MARK_PINYIN);


        putDefaultBoolean(appContext.getString(R.string.pref_lingxi_mode), DEFAULT_LINGXI_MODE);
        putDefaultString(appContext.getString(R.string.pref_lingxi_search_engine), DEFAULT_SEARCH_ENGINE);
        putDefaultBoolean(appContext.getString(R.string.pref_slide_input_enable), DEFAULT_SLIDE_INPUT);
        putDefaultBoolean(appContext.getString(R.string.pref_quick_translate_enable), DEFAULT_QUICK_TRANSLATE);
        putDefaultBoolean(appContext.getString(R.string.pref_expression_emoji_enable), DEFAULT_EXPRESSION_EMOJI);

        putDefaultBoolean(appContext.getString(R.string.pref_direct_send_voice_text_in_weixin), DEFAULT_FLAG_DIRECT_SEND_WX);
        putDefaultBoolean(appContext.getString(R.string.pref_direct_send_voice_in_qq), DEFAULT_FLAG_DIRECT_SEND_QQ);
        putDefaultBoolean(appContext.getString(R.string.pref_key_enable_speech_agc), DEFAULT_SPEECH_AGC);

        // Called once after all the putDefault calls, each of which passes false as its last
        // argument.
        preferences.commitEditor();
    }


    /**
     * Checks containsProperty first, so an existing value, even one equal to the default, is never
     * rewritten; the string, int and long variants below follow the same rule.
     */
    public void putDefaultBoolean(String key, boolean value) {
        BaseInterfaceImpl preferences = BaseInterfaceImpl.getInstance(appContext);
        if (!preferences.containsProperty(key))
            preferences.setBoolean(key, value, false);
    }

    public void putDefaultString(String key, String value) {
        BaseInterfaceImpl preferences = BaseInterfaceImpl.getInstance(appContext);
        if (!preferences.containsProperty(key))
            preferences.setStringValue(key, value, false);
    }

    public void putDefaultInt(String key, int value) {

        BaseInterfaceImpl preferences = BaseInterfaceImpl.getInstance(appContext);
        if (!preferences.containsProperty(key))
            preferences.setIntValue(key, value, false);
    }

    public void putDefaultLong(String key, long value) {

        BaseInterfaceImpl preferences = BaseInterfaceImpl.getInstance(appContext);
        if (!preferences.containsProperty(key))
            preferences.setLong(key, value, false);
    }

    public boolean isFanlingxiMode() {

        // This key is not seeded by applyDefaults, so until something stores it the result is
        // DEFAULT_FANLINGXI_MODE, which is true.
        String key = appContext.getString(R.string.pref_fanlingxi_mode);
        BaseInterfaceImpl preferences = BaseInterfaceImpl.getInstance(appContext);
        return preferences.getBoolean(key, DEFAULT_FANLINGXI_MODE);
    }
}

/*
 * Holds the shared constants of the input-method layer as nested enums: status codes, per-layout
 * key codes, input modes, reset flags, and action and candidate kinds. Several enums carry an
 * explicit int in realValue, which their constructor sets once. The key-code enums pair that value
 * with a static validate, which checks a raw keycode against the inclusive range between two of
 * their constants. The other enums carry no value of their own, so only constant identity and
 * declaration order tell them apart. IME_MODE adds two static helpers that group modes.
 */
package com.sohu.inputmethod.sdk.base;

public class BaseCommons {

    public enum IME_STATUS {
        IME_OK(0),
        IME_ERROR(-1),
        DEFAULT(-200),
        START_INPUT(200),
        FINISH_INPUT(201);
        /**
         * Public and not final, so any code can reassign it, and every user of that constant sees
         * the change; the constructor copies the constant's argument, so IME_ERROR holds -1.
         */
        public int realValue;

        private IME_STATUS(int realValue) {
            this.realValue = realValue;
        }
    }

    public enum KEYCODE_PRESERVED {
        KEYCODE_APOSTROPHE(39);
        public int realValue;

        private KEYCODE_PRESERVED(int realValue) {
            this.realValue = realValue;
        }

    }

    public enum SUGGEST_LEVEL {
        NONE,
        LEVEL1,
        LEVEL2,
        LEVEL3;
    }

    public enum CLOUD_TYPE {
        INPUT_CLOUD,
        ACTION_CLOUD;
    }

    public enum RESPONSE_CODE {
        RESPONSE_NO_SEND,
        RESPONSE_DOWNLOAD_FAIL,
        RESPONSE_OVERDUE,
        RESPONSE_DOWNLOAD_SUCCESS,
        RESPONSE_CANCELD,
        RESPONSE_NATIVE_CAND,
        RESPONSE_SUCCESS,
        RESPONSE_FAILED;
    }

    public enum REQUEST_TYPE {
        REQUEST_CLOUD,
        REQUEST_IMPORT_CONTACT,
        REQUEST_UPGRADE_HOT_DICT;
    }

    public enum CORE_SETTING_PARAM {
        CN_ASSOCIATION,                 // 联想
        CN_TRADITIONAL,                 // 繁体
        CN_FUZZY,                       // 模糊音
        CN_QWERTY_CORRECT,              // 错音容错
        CN_PHONE_CORRECT,               // 手机容错
        CN_CONTEXT_AWARE_ADJUST,
        CN_RARE_WORDS_SHOW,             // 生僻字
        CN_PHONE_APOSTROPH,
        CN_DOUBLE_INPUT,
        CN_SLIDE_INPUT,
        SET_SENTENCE_START,
        CN_CLOUD,
        EMOJI_ENABLE,
        WORD_LEARNING;
    }

    /**
     * Each value is a distinct bit (1, 2, 4), so several can be joined with bitwise OR into one
     * int and tested apart again; RESET_SUGGESTION with RESET_CORE gives 1 | 4 = 5.
     */
    public enum RESET_TYPE {
        RESET_SUGGESTION(1),
        RESET_FILTER(1 << 1),
        RESET_CORE(1 << 2);
        public int realValue;

        private RESET_TYPE(int realValue) {
            this.realValue = realValue;
        }
    }

    /**
     * realValue here runs 0 to 3 in declaration order, matching ordinal(); because it is set
     * explicitly, reordering the constants would not change it.
     */
    public enum INPUT_STATE {
        INPUT_STATE_PY(0),
        INPUT_STATE_EN(1),
        INPUT_STATE_DIGIT(2),
        INPUT_STATE_SYMBOL(3);
        public int realValue;

        private INPUT_STATE(int realValue) {
            this.realValue = realValue;
        }
    }

    public enum CAND_TYPE {
        CAND_CONTACT,           // 候选项属于1.通讯录候选,2.基本联想;
        CAND_EMOJI,             // 候选项属于Emoji
        CAND_CORRECT;           // 候选项属于错音
    }

    public enum COMPOSING_STATE {
        STATE_EMPTY,           // composing buffer 为空
        STATE_BEING_EMPTY,     // composing buffer 即将为空, 用户可进行恢复
        STATE_AVAIL,           // composing buffer 不为空
        STATE_BEING_AVAIL;     // composing buffer 即将不为空, 用户可 取消操作
    }

    public enum ACTION_TYPE {
        COMMIT,                // 直接插入预编辑
        COMMIT_CLOUD,          // 云候选点击插入
        SYLLABLE_FILTER,       // 音节过滤
        STROKE_FILTER,         // 笔画过滤
        SINGLE_FILTER,         // 单字过滤
        BACKSPACE,             // 退格
        RESETINPUT,            // 重置
        SWITCH_TO_STROKE_FILTER, // 切换为笔画
        SWITCH_TO_SYLLABLE_FILTER,// 切换为音节
        REMOVE_SINGLE_FILTER,  // 重置单字过滤
        RE_HANDLE_INPUT,       // 长按逗号，重新处理配表
        SAVE_USER_DICT,        // 保存用户词典(async); 同时支持 composing 单字成词保存
        SAVE_USER_DICT_FORCE_SYNC,  // 保存用户词典(非async); 同时支持 composing 单字成词保存
        CLEAR_USER_DICT,       // 清空 用户词典,热点词典
        CLEAR_CONTACT_DICT,    // 清空通讯录词典
        BACKSPACE_ASSOC,       // 联想状态下的删除
        EMAIL_ADDRESS_ASSOC,   // 邮件地址联想
        COMMIT_ENTER,           // 提交回车事件给业务层,调用方处理
        CAPSLOCK,             // 字母大小写转化; 点一次变大写，点两次全部变大写，再点变回小写
        ASSOCIATE,             // 字符串联想，点击插入
        SET_PARAM,             // 设置参数
        HANDLE_USER_INPUT      // 业务层直接透传进来的数据
    }

    public enum FILTER_MODE {
        STORKE,         // 笔画过滤
        SYLLABLE        // 音节过滤
    }

    public enum KEYCODE_FUNCTION {
        FUNCTION_BACKSPACE(0x00),
        FUNCTION_RESETINPUT(0x01),
        FUNCTION_SINGLE_FILTER(0x02),
        FUNCTION_NO_SINGLE_FILTER(0x03),
        FUNCTION_SWITCH_TO_STROKE_FILTER(0x04),
        FUNCTION_SWITCH_TO_SYLLABLE_FILTER(0x05),
        FUNCTION_SPACE(0x06),
        FUNCTION_ENTER(0x07),
        FUNCTION_APOSTROPH(0x08),
        FUNCTION_SHIFT(0x09),
        FUNCTION_RE_HANDLE_INPUT(0x0A),
        FUNCTION_SYMBOL(0x0B);

        public int realValue;

        private KEYCODE_FUNCTION(int realValue) {
            this.realValue = realValue;
        }

        /**
         * Accepts keycode from FUNCTION_BACKSPACE to FUNCTION_SHIFT inclusive, which is 0 through
         * 9; 0x05 passes and -1 fails. The bounds are read from the constants, so changing their
         * realValue moves the range.
         */
        public static boolean validate(int keycode) {
            return (keycode >= FUNCTION_BACKSPACE.realValue
                    && keycode <= FUNCTION_SHIFT.realValue);
        }
    }


    /**
     * Each constant stores its lower-case letter widened from char to int, so EN26_a holds 97 and
     * EN26_z holds 122.
     */
    public enum KEYCODE_EN_PREDICTION_QWERTY {
        EN26_a('a'),
        EN26_b('b'),
        EN26_c('c'),
        EN26_d('d'),
        EN26_e('e'),
        EN26_f('f'),
        EN26_g('g'),
        EN26_h('h'),
        EN26_i('i'),
        EN26_j('j'),
        EN26_k('k'),
        EN26_l('l'),
        EN26_m('m'),
        EN26_n('n'),
        EN26_o('o'),
        EN26_p('p'),
        EN26_q('q'),
        EN26_r('r'),
        EN26_s('s'),
        EN26_t('t'),
        EN26_u('u'),
        EN26_v('v'),
        EN26_w('w'),
        EN26_x('x'),
        EN26_y('y'),
        EN26_z('z');

        public int realValue;
        private KEYCODE_EN_PREDICTION_QWERTY(int realValue) {
            this.realValue = realValue;
        }

        /**
         * Checks the raw keycode against 'a' to 'z' inclusive; upper-case letters lie below 'a',
         * so 'A' (65) returns false.
         */
        public static boolean validate(int keycode) {
            return (keycode >= EN26_a.realValue && keycode <= EN26_z.realValue);
        }
    }


    /**
     * Stroke keys map to the character codes of the digits '0' to '6'; BIHUA_ZERO is declared last
     * but holds the smallest value.
     */
    public enum KEYCODE_BIHUA {
        BIHUA_HENG(0x0031),     // 1 ~ 横
        BIHUA_SHU(0x0032),      // 2 ~ 竖
        BIHUA_PIE(0x0033),      // 3 ~ 撇
        BIHUA_NA(0x0034),       // 4 ~ 捺
        BIHUA_ZHE(0x0035),      // 5 ~ 折
        BIHUA_TONGPEI(0x0036),  // 6 ~ 通配
        BIHUA_ZERO(0x0030);     // 0 ~ 零

        public int realValue;
        private KEYCODE_BIHUA(int realValue) {
            this.realValue = realValue;
        }

        /**
         * The lower bound is BIHUA_ZERO rather than the first declared constant, because its value
         * is the lowest; 0x30 to 0x36 pass, and 0x37 returns false.
         */
        public static boolean validate(int keycode) {
            return (keycode >= BIHUA_ZERO.realValue
                    && keycode <= BIHUA_TONGPEI.realValue);
        }
    }

    public enum KEYCODE_WUBI_QWERTY {
        WUBI26_a('a'),
        WUBI26_b('b'),
        WUBI26_c('c'),
        WUBI26_d('d'),
        WUBI26_e('e'),
        WUBI26_f('f'),
        WUBI26_g('g'),
        WUBI26_h('h'),
        WUBI26_i('i'),
        WUBI26_j('j'),
        WUBI26_k('k'),
        WUBI26_l('l'),
        WUBI26_m('m'),
        WUBI26_n('n'),
        WUBI26_o('o'),
        WUBI26_p('p'),
        WUBI26_q('q'),
        WUBI26_r('r'),
        WUBI26_s('s'),
        WUBI26_t('t'),
        WUBI26_u('u'),
        WUBI26_v('v'),
        WUBI26_w('w'),
        WUBI26_x('x'),
        WUBI26_y('y'),
        WUBI26_z('z');

        public int realValue;
        private KEYCODE_WUBI_QWERTY(int realValue) {
            this.realValue = realValue;
        }

        /**
         * Same inclusive 'a' to 'z' check as the other 26-key enums; it compares only numbers, so
         * a keycode valid here is also valid for the pinyin and English layouts.
         */
        public static boolean validate(int keycode) {
            return (keycode >= WUBI26_a.realValue
                    && keycode <= WUBI26_z.realValue);
        }
    }

    public enum KEYCODE_PY_QWERTY {
        PY26_a('a'),
        PY26_b('b'),
        PY26_c('c'),
        PY26_d('d'),
        PY26_e('e'),
        PY26_f('f'),
        PY26_g('g'),
        PY26_h('h'),
        PY26_i('i'),
        PY26_j('j'),
        PY26_k('k'),
        PY26_l('l'),
        PY26_m('m'),
        PY26_n('n'),
        PY26_o('o'),
        PY26_p('p'),
        PY26_q('q'),
        PY26_r('r'),
        PY26_s('s'),
        PY26_t('t'),
        PY26_u('u'),
        PY26_v('v'),
        PY26_w('w'),
        PY26_x('x'),
        PY26_y('y'),
        PY26_z('z');

        public int realValue;
        private KEYCODE_PY_QWERTY(int realValue) {
            this.realValue = realValue;
        }

        /**
         * Inclusive 'a' to 'z'; digits and upper-case letters return false.
         */
        public static boolean validate(int keycode) {
            return (keycode >= PY26_a.realValue && keycode <= PY26_z.realValue);
        }
    }

    public enum KEYCODE_PY9 {
        PY9_0(0x0030),        // 0
        PY9_PUNCT(0x0031),    // 1 标点
        PY9_ABC(0x0032),      // 2 ABC
        PY9_DEF(0x0033),      // 3 DEF
        PY9_GHI(0x0034),      // 4 GHI
        PY9_JKL(0x0035),      // 5 JKL
        PY9_MNO(0x0036),      // 6 MNO
        PY9_PQRS(0x0037),     // 7 PQRS
        PY9_TUV(0x0038),      // 8 TUV
        PY9_WXYZ(0x0039);     // 9 WXYZ

        public int realValue;

        private KEYCODE_PY9(int realValue) {
            this.realValue = realValue;
        }

        /**
         * Accepts the ten codes 0x30 to 0x39, so every key on the nine-key pad passes, the
         * punctuation key PY9_PUNCT included.
         */
        public static boolean validate(int keycode) {
            return (keycode >= PY9_0.realValue && keycode <= PY9_WXYZ.realValue);
        }
    }

    public enum IME_MODE {
        PY_9_KEY,           // 拼音九宫格
        PY_QWERTY,          // 拼音26键
        SP_9_KEY,           // 双拼九宫格
        SP_QWERTY,          // 双拼26键
        BIHUA_9_KEY,        // 笔画键盘
        WUBI_QWERTY,        // 五笔键盘
        PHOTOGRAPH,
        EN_PREDICTION_QWERTY,
        EN_PREDICTION_9_KEY;


        /**
         * Reference comparison is enough for enum constants; a null mode matches neither, so it
         * returns false instead of throwing.
         */
        public static boolean isSpKeyboard(IME_MODE mode) {
            return (mode == IME_MODE.SP_9_KEY || mode == IME_MODE.SP_QWERTY);
        }

        /**
         * True only for the two pinyin layouts and the two English prediction layouts; the
         * double-pinyin, stroke, wubi and photograph modes return false, and so does null.
         */
        public static boolean isSuperMode(IME_MODE mode) {
            return (mode == IME_MODE.PY_9_KEY || mode == IME_MODE.PY_QWERTY
                    || mode == IME_MODE.EN_PREDICTION_QWERTY
                    || mode == IME_MODE.EN_PREDICTION_9_KEY);
        }
    }

}

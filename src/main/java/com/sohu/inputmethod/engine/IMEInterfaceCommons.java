package com.sohu.inputmethod.engine;

/**
 * Flag codes passed to the engine's dictionary-info natives (IMENativeInterface
 * getSetDictRelativeMD5ORUptimeNative / setDictRelativeInfoNative). The engine library is not in
 * the tree, so the codes are numbered here in declaration order.
 */
public class IMEInterfaceCommons {

    public enum IME_GET_SET_USER_DICT_MD5_OR_UPTIME_TYPE {
        ;

        public final int realValue;

        IME_GET_SET_USER_DICT_MD5_OR_UPTIME_TYPE(int realValue) {
            this.realValue = realValue;
        }
    }

    public enum IME_SET_DICT_RELATIVE_INFO_TYPE {
        IME_BEGIN_LEARN_CONTACT_WORD(0),
        IME_END_LEARN_CONTACT_WORD(1),
        IME_BEGIN_LEARN_HOT_WORD(2),
        IME_END_LEARN_HOT_WORD(3);

        public final int realValue;

        IME_SET_DICT_RELATIVE_INFO_TYPE(int realValue) {
            this.realValue = realValue;
        }
    }
}

package app.keyboard;

public interface ImeTypes {
    String SOGOU_ENGINE_KEYBOARD_WIDTHTYPE = "t_width";
    /**
     * The value ends with "=", so a value is appended directly after it.
     */
    String SOGOU_ENGINE_KEYBOARD_ABCSWITCH_FLAG = "abcswitchflag=";
    String SOGOU_ENGINE_KEYBOARD_SYMBOLMODE = "t_symbolmode";
    String SOGOU_ENGINE_KEYBOARD_FORCECHINESE = "forcechinese";
    String SOGOU_ENGINE_KEYBOARD_SINGLECHINESE = "singlechinese";
    String KEYBOARD_LANDSCAPE_CHANGE_ACTION = "com.sohu.inputmethod.sogou.pad.action.keyboard.landscape.change"; // 键盘横屏动作
    String KEYBOARD_PORTRAIT_CHANGE_ACTION = "com.sohu.inputmethod.sogou.pad.action.keyboard.portrait.change"; // 键盘竖屏动作
    // 键盘横竖屏布局变化布局更新
    String KEYBOARD_PORTRAIT_CHANGE_ACTION_ONLY_VIEW = "com.sohu.inputmethod.sogou.pad.action.keyboard.portrait.change.only.mainview"; // 键盘竖屏动作，只变化迷你键盘或键盘区域
    String KEYBOARD_LANDSCAPE_CHANGE_ACTION_ONLY_VIEW = "com.sohu.inputmethod.sogou.pad.action.keyboard.landscape.change.only.mainview"; // 键盘横屏动作，只变化迷你键盘或键盘区域

    String KEYBOARD_CHANGE_ACTION_ALL_VIEW = "com.sohu.inputmethod.sogou.pad.action.keyboard.view.change.all"; // 键盘区域变化通知

    String EXTRA_VIEW_LAYOUT = "view_layout";

    enum ViewType {

        /**
         * This enum is distinct from VIEW_TYPE below, despite the similar name.
         */
        NULL, STRAIGHT, CLOUD, NO_TEXT, EN_NORMAL, EN_SYMBOL, HAND_WRITE, GESTURE,
            PY_APPEND_NORMAL, PY_INPUT, PY_DISPLAY,
    }

    enum InputType {
        /**
         * Only PY_QWERTY, EN_QWERTY, PY_SYMBOL and EN_SYMBOL have layouts in KeyboardPanelManager.
         * The other types get null from it.
         */
        NONE, PY_QWERTY, EN_QWERTY, GESTURE, PY_SYMBOL, EN_SYMBOL, LINGXI_MODE
    }

    /**
     * How committed text goes to the game: AUTO lets the keyboard decide, IME_TEXT sends it as
     * input-method text, KEYBOARD_KEY as key presses. The ordinal is the type code used by
     * layouts and scripts.
     */
    enum InputMode {
        AUTO, IME_TEXT, KEYBOARD_KEY
    }

    enum InputState {
        NOT_INPUT,//非输入状态，（连接蓝牙键盘以及接了硬键盘后,实体键盘或硬键盘键值处理时的标记）
        LETTER_INPUT,//字母、汉字输入状态,
    }

    String EXTRA_VIEW_CHANGE_COMMAND = "view_change_command";

    enum VIEW_TYPE {
        SHOW_VIEW, //通知显示候选词
        HIDE_VIEW, //通知隐藏候选词
        RESET_VIEW //重置候选词
    }

    String EXTRA_KEYBOARD = "keyboard";

    String EXTRA_REMOVE_HINT_KEY = "remove_hint_key";//从弹窗状态移除当前悬浮键盘提示

    String EXTRA_ENCRPT_SYNTASK = "extra_encrypt_synctask";
}

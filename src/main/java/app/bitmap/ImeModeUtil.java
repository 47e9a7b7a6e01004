package app.bitmap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.sdk.base.BaseCommons;

/**
 * Maps the facade's IME modes to the engine's mode codes, tells input keys from function keys for
 * a mode, and reads the network type for cloud requests.
 */
public final class ImeModeUtil {

    private ImeModeUtil() {
    }

    /** The engine mode code of a facade mode, or -1 (IME_MODE_INVALID) when it has none. */
    public static int getModeValue(BaseCommons.IME_MODE mode) {
        if (mode == null) {
            return IMEInterface.IME_MODE_INVALID;
        }
        switch (mode) {
            case PY_9_KEY:
                return IMEInterface.IME_MODE_PY_PHONE;
            case PY_QWERTY:
                return IMEInterface.IME_MODE_PY_QWERTY;
            case SP_9_KEY:
                return IMEInterface.IME_MODE_SP_PHONE;
            case SP_QWERTY:
                return IMEInterface.IME_MODE_SP_QWERTY;
            case BIHUA_9_KEY:
                return IMEInterface.IME_MODE_BIHUA_PHONE;
            case WUBI_QWERTY:
                return IMEInterface.IME_MODE_WUBI;
            case EN_PREDICTION_QWERTY:
                return IMEInterface.IME_MODE_EN_QWERTY;
            case EN_PREDICTION_9_KEY:
                return IMEInterface.IME_MODE_EN_PHONE;
            default:
                return IMEInterface.IME_MODE_INVALID;
        }
    }

    /** Same mapping as getModeValue, for callers that need the engine mode of the current mode. */
    public static int convertImeMode(BaseCommons.IME_MODE mode) {
        return getModeValue(mode);
    }

    /** True when the key code is one of the input keys of the mode's keyboard. */
    public static boolean isInputKey(int keyCode, BaseCommons.IME_MODE mode) {
        if (mode == null) {
            return false;
        }
        switch (mode) {
            case PY_QWERTY:
            case SP_QWERTY:
                return BaseCommons.KEYCODE_PY_QWERTY.validate(keyCode);
            case PY_9_KEY:
            case SP_9_KEY:
            case EN_PREDICTION_9_KEY:
                return BaseCommons.KEYCODE_PY9.validate(keyCode);
            case BIHUA_9_KEY:
                return BaseCommons.KEYCODE_BIHUA.validate(keyCode);
            case WUBI_QWERTY:
                return BaseCommons.KEYCODE_WUBI_QWERTY.validate(keyCode);
            case EN_PREDICTION_QWERTY:
                return BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.validate(keyCode);
            default:
                return false;
        }
    }

    /** ConnectivityManager type of the active network, or -1 when there is none. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? -1 : info.getType();
    }

    /** Subtype (e.g. the mobile radio technology) of the active network, or -1 when there is none. */
    public static int getNetworkSubType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? -1 : info.getSubtype();
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }
}

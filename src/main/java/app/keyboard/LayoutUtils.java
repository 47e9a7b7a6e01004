/*
 * Static helpers turning dp into pixels and an input type into the SDK's IME mode.
 */
package app.keyboard;

import android.content.Context;

import com.sohu.inputmethod.sdk.base.BaseCommons;

public class LayoutUtils {
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 gives 5 px.
        return (int) (dp * density + 0.5f);
    }
    public static BaseCommons.IME_MODE toImeMode(ImeTypes.InputType input) {
        // only handle py-input and en-input
        if (input == ImeTypes.InputType.PY_QWERTY) {
            return BaseCommons.IME_MODE.PY_QWERTY;
        }
        return BaseCommons.IME_MODE.EN_PREDICTION_QWERTY;
    }
}

// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) toast helper.
package sdk.feedback.core.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String text) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

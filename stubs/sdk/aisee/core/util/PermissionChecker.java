// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) check before opening the
// gallery: storage may be read, else it is asked for (request code 6).
package sdk.aisee.core.util;

import android.content.Context;

import sdk.feedback.core.util.PermissionUtils;

public class PermissionChecker {
    public static boolean checkPermissions(Context context) {
        return PermissionUtils.hasPermissions(context);
    }
}

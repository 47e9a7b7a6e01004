package app.bitmap;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system screen where the user grants this app a permission.
 */
public final class ConfigEnvironment {

    private ConfigEnvironment() {
    }

    /**
     * MIUI keeps its own per-app permission editor; other systems (or a MIUI without it) get the
     * app's details page of the system settings.
     */
    public static void openMiuiPermissionEditor(Activity activity) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            try {
                activity.startActivity(details);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}

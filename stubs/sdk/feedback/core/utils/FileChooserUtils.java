// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) file chooser for web pages:
// opens the system picker with request code 2, which WebViewBrowser answers.
package sdk.feedback.core.utils;

import android.app.Activity;
import android.content.Intent;

public class FileChooserUtils {
    public static final int REQUEST_CODE = 2;

    public static void openChooser(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE);
    }

    public static void openLegacyChooser(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}

/*
 * Gets the Android "install unknown apps" permission for this app and then opens the system
 * installer on an APK file. startAction launches this activity with the file path as an extra.
 * onCreate shows a hint and opens the system settings screen for this package. onActivityResult
 * checks canRequestPackageInstalls; if allowed it starts the install, otherwise it shows a failure
 * toast. It finishes in either case.
 */
package com.sohu.inputmethod.sogou;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.sohu.inputmethod.sdk.base.R;

import app.bitmap.FileUriHelper;

import java.io.File;

public class InstallApkPermissionActiviity extends Activity {
    public static final String EXTRA_FILE_PATH = "file_path";
    public static final int REQUEST_CODE_INSTALL_PERMISSION = 10001;
    public String filePath;

    /**
     * An empty or null path returns without starting anything. Otherwise it builds an ACTION_VIEW
     * intent with the APK MIME type on a Uri from FileUriHelper.
     */
    private void installApk(Context context, String file) {
        if (TextUtils.isEmpty(file)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileUriHelper.getUriForFile(context, intent, new File(file));
        intent.setDataAndType(uri, "application/vnd.android.package-archive");

        // NEW_TASK lets this start from any context, including a non-Activity one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startAction(Context context, String filePath) {
        Intent intent = new Intent(context, InstallApkPermissionActiviity.class);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The permission check runs for this request code even when the settings screen returns a
        // result other than RESULT_OK, so the real permission state decides the outcome, not the
        // result code.
        if (resultCode == RESULT_OK || requestCode == REQUEST_CODE_INSTALL_PERMISSION) {
            switch (requestCode) {
                case REQUEST_CODE_INSTALL_PERMISSION:
                    PackageManager pm = getPackageManager();
                    boolean haveInstallPermission = pm.canRequestPackageInstalls();
                    if (haveInstallPermission) {
                        installApk(this, filePath);
                    } else {
                        Toast.makeText(this,
                                R.string.request_permission_check_permission_in_settings_read_install_package_fail, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } else {
            if (requestCode == REQUEST_CODE_INSTALL_PERMISSION) {
                Toast.makeText(this,
                        R.string.request_permission_check_permission_in_settings_read_install_package_fail, Toast.LENGTH_SHORT).show();
            }
        }

        // The activity exists only to drive this one permission round trip, so it closes after any
        // result.
        finish();
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The path is saved here because the installer starts later, in onActivityResult.
        filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        Toast.makeText(this, R.string.request_permission_check_permission_in_settings_read_install_package, Toast.LENGTH_SHORT).show();
        // The "package:" Uri opens the unknown-sources setting for this app only.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_CODE_INSTALL_PERMISSION);
    }
}

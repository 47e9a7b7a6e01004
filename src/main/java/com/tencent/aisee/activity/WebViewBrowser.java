/*
 * Hosts a WebView that opens the URL passed in the url extra, or shows a tappable error layout
 * when no network is available. initView configures the WebView settings and installs the two
 * clients. The chrome client keeps the page's pending file-upload callback in filePathCallback and
 * opens a chooser. onActivityResult then sends the picked Uri back in the form the SDK level
 * expects and clears the callback. When permissions are missing, onShowFileChooser stores a
 * PermissionCallback that onRequestPermissionsResult calls for request code 6. The back key and
 * back button move through WebView history before finishing the activity.
 */
package com.tencent.aisee.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.tencent.aisee.R;

import sdk.feedback.core.ui.BaseActivity;
import sdk.feedback.core.utils.NetworkUtils;
import sdk.feedback.core.util.PermissionUtils;
import sdk.feedback.core.utils.FileChooserUtils;

import java.util.ArrayList;

public class WebViewBrowser extends BaseActivity {

    /**
     * Only results carrying this request code are delivered to filePathCallback.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 2;

    public Activity activity;
    public WebView webView;
    public String url;
    public boolean pageLoading;
    public LinearLayout errorLayout;
    /**
     * Raw type because it holds either a ValueCallback<Uri> from the older openFileChooser methods
     * or a ValueCallback<Uri[]> from onShowFileChooser.
     */
    public ValueCallback filePathCallback;
    /**
     * Set by onShowFileChooser when permissions are missing and called from
     * onRequestPermissionsResult.
     */
    public PermissionCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.com_tencent_aisee_show_website;
    }

    @Override
    public void initView(Bundle savedInstanceState){
        this.activity = this;
        webView = findViewById(R.id.webview);
        errorLayout = findViewById(R.id.error_layout);
        errorLayout.setOnClickListener(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // file: URLs can be loaded, but from Jelly Bean onward their scripts cannot reach other
        // file or cross-origin content.
        settings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);

        // Strictly greater, so the mixed-content rule applies from API 22 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Drops any JavaScript interfaces registered under these names.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is on only when the app is built with the
            // debuggable flag.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        initWebViewClient();
        initChromeClient();
    }

    /**
     * With no network only the error layout shows; tapping it calls this method again with the
     * stored url.
     */
    public void loadUrlIfConnected(String url){
        //当前网络不可用
        if (!NetworkUtils.isNetworkAvailable(this)) {
            errorLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }else{
            errorLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        }
    }

    @Override
    public void loadFromIntent(){
        url = getIntent().getStringExtra("url");
        // A missing or empty url loads nothing and leaves both views as the layout set them.
        if(!TextUtils.isEmpty(url)) {
            Log.d(WebViewBrowser.class.getSimpleName(), "url:" + url);
            loadUrlIfConnected(this.url);
        }
    }

    @Override
    public void initTitle() {
        setTitleText(getString(R.string.feedback_detail));
    }

    public interface PermissionCallback{
        void onGranted();
        void onDenied();
    }

    public void initChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {
            // These three overloads carry no @Override because older WebView versions look them up
            // by signature; unlike onShowFileChooser, they open the legacy chooser without a
            // permission check.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // A chooser still waiting gets null first, so the page is not left waiting on an
                // abandoned request.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = valueCallback;
                FileChooserUtils.openLegacyChooser(WebViewBrowser.this.hostActivity);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = valueCallback;
                FileChooserUtils.openLegacyChooser(WebViewBrowser.this.hostActivity);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = valueCallback;
                FileChooserUtils.openLegacyChooser(WebViewBrowser.this.hostActivity);
            }

            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> valueCallback,
                                             FileChooserParams fileChooserParams) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = valueCallback;
                // Returning true below tells WebView that the result will come through
                // valueCallback. Without permissions the chooser opens only if onGranted is later
                // called, and onDenied does nothing.
                if (PermissionUtils.hasPermissions(hostActivity)) {
                    FileChooserUtils.openChooser(WebViewBrowser.this.hostActivity);
                } else {
                    setCallback(new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            FileChooserUtils.openChooser(WebViewBrowser.this.hostActivity);
                        }
                        @Override
                        public void onDenied() {

                        }
                    });
                }
                return true;
            }
        });
    }


    public void initWebViewClient() {
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pageLoading) {
                    pageLoading = false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageLoading = true;
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load of any page whose certificate fails.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every non-null URL is loaded in this same WebView and true is returned, so links
                // never leave the activity.
                if (url == null) {
                    return false;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER){
            if (null == filePathCallback){
                return;
            }
            // Null when the chooser was cancelled or returned no intent.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            // From Lollipop the callback expects Uri[], with an empty array for no selection;
            // older versions take a single Uri or null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                if (result != null) {
                    filePathCallback.onReceiveValue(new Uri[]{result});
                } else {
                    filePathCallback.onReceiveValue(new Uri[]{});
                }
            }else {
                filePathCallback.onReceiveValue(result);
            }

            // Clearing the callback means the next chooser request does not send null to a
            // callback that is already answered.
            filePathCallback = null;
        }
    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        if(id == R.id.iv_back) {
            // Steps back through page history first and finishes only when there is none.
            if (webView.canGoBack()) {
                webView.goBack();
            }
            else {
                finish();
            }
        }
        if (id == R.id.iv_close){
            finish();
        }

        // Retry: checks the network again and reloads the stored url.
        if (id == R.id.error_layout){
            loadUrlIfConnected(url);
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Loads blank content and clears the history before destroy, and the field is set to
            // null before super.onDestroy runs.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, whether it goes back a page or finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            }
            else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 6){
            // Collects the indexes of the denied entries so that their permission names can be
            // listed in the dialog.
            ArrayList<Integer> noGranted = new ArrayList<>();
            int i = 0;
            for (int result : grantResults) {
                if (!(result == PackageManager.PERMISSION_GRANTED)) {
                    noGranted.add(i);
                }
                i++;
            }
            if (!noGranted.isEmpty()) {
                StringBuilder msg = new StringBuilder("无法获取此权限: \n");
                for (int index : noGranted) {
                    msg.append(permissions[index]);
                    msg.append("\n");
                }
                msg.append("请手动设置");
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.setTitle("警告");
                dialog.setMessage(msg.toString());
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog's only button opens this app's settings page and then
                        // finishes the activity.
                        PermissionUtils.openAppSettings(hostActivity, hostActivity.getPackageName());
                        dialog.dismiss();
                        finish();
                    }
                };
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "去设置", listener);
                dialog.show();
            }
            // Runs whether or not any permission was denied, right after any dialog is shown.
            callback.onGranted();
        }
    }

    /**
     * The callback is replaced on each onShowFileChooser call that lacks permissions, so only the
     * most recent one is kept.
     */
    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }
}

// Stand-in for the feedback SDK's (AISee, the maker's outside SDK, not in the tree) entry class:
// mode (native screens or the web page), shake switch, custom dialog options, the host app's
// listeners, and the calls that open the SDK's screens (com.tencent.aisee.activity.*, named by
// class name so this file does not depend on them). Web pages live on the report server, which is
// not rebuilt: SdkConfig's setting points it at this machine. The setting "aisee.native"
// (a system property) set to "false" selects the web feedback page instead of the native screens.
package sdk.feedback.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

import sdk.aisee.core.net.model.FeedbackRecord;
import sdk.feedback.core.config.SdkConfig;

public class FeedbackSdk {
    public static final String NATIVE_SETTING = "aisee.native";
    private static final String ACTIVITY_PACKAGE = "com.tencent.aisee.activity.";

    public interface OptionClickListener {
        void onOptionClick(Context context, String key);
    }

    public interface ScreenShotListener {
        void onScreenShot(String path);
    }

    public interface LogSendHandler {
        void onSendLog(Activity activity);
    }

    public interface FeedbackListener {
        void onFeedbackSubmitted(FeedbackRecord record);
    }

    private static final FeedbackSdk INSTANCE = new FeedbackSdk();
    private static volatile boolean shakeEnabled = true;

    private final Map<String, String> customOptions = new LinkedHashMap<>();
    private OptionClickListener optionClickListener;
    private ScreenShotListener screenShotListener;
    private LogSendHandler logSendHandler;
    private FeedbackListener feedbackListener;
    private volatile boolean dialogShowing;

    public static FeedbackSdk getInstance() {
        return INSTANCE;
    }

    public static boolean isNativeFeedback() {
        return !"false".equals(System.getProperty(NATIVE_SETTING));
    }

    public static boolean isShakeEnabled() {
        return shakeEnabled;
    }

    public static void setShakeEnabled(boolean enabled) {
        shakeEnabled = enabled;
    }

    /** The FAQ page of the report server, in the SDK's web screen. */
    public static void openCommonProblems(Context context) {
        openWeb(context, SdkConfig.getInstance().getServerUrl() + "/faq?appId=" + SdkConfig.getInstance().getAppId());
    }

    /** The web feedback form of the report server; type 0 is a plain report. */
    public static void openFeedback(Context context, int type) {
        openWeb(context, SdkConfig.getInstance().getServerUrl() + "/feedback?appId="
                + SdkConfig.getInstance().getAppId() + "&type=" + type);
    }

    /** The native send screen, with the screenshot (may be empty) as its first picture. */
    public static void openNativeFeedback(Context context, String screenShotPath) {
        Intent intent = new Intent().setClassName(context, ACTIVITY_PACKAGE + "SendFeedbackActivity");
        intent.putExtra("screenShotPath", screenShotPath);
        start(context, intent);
    }

    private static void openWeb(Context context, String url) {
        Intent intent = new Intent().setClassName(context, ACTIVITY_PACKAGE + "WebViewBrowser");
        intent.putExtra("url", url);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        SdkConfig.attach(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public Map<String, String> getCustomOptions() {
        return customOptions;
    }

    /** Asks for screen capture consent and takes the screenshot (ScreenShotActivity). */
    public void startScreenShot() {
        Context context = SdkConfig.getInstance().getContext();
        if (context == null) return;
        start(context, new Intent().setClassName(context, ACTIVITY_PACKAGE + "ScreenShotActivity"));
    }

    public OptionClickListener getOptionClickListener() {
        return optionClickListener;
    }

    public ScreenShotListener getScreenShotListener() {
        return screenShotListener;
    }

    public LogSendHandler getLogSendHandler() {
        return logSendHandler;
    }

    public FeedbackListener getFeedbackListener() {
        return feedbackListener;
    }

    public void setDialogShowing(boolean showing) {
        dialogShowing = showing;
    }
}

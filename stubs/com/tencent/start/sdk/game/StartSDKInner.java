// Stand-in for the cloud-game streaming SDK's engine, StartSDKInner (SDK not in the tree). There is
// no streaming host here: the SDK initialises, serves the game list from a data
// file (GameListSource), signs in through its sign-in service (LoginService), serves the signed-in
// user's account (AccountService), answers payment with "unpaid", sends plain HTTP through the
// app's request hook, and hands a game's start, play and stop on to the game service stand-in
// (GameService).
package com.tencent.start.sdk.game;

import android.content.Context;
import android.os.Build;
import android.util.Pair;
import android.view.SurfaceView;
import android.view.TextureView;

import com.tencent.start.sdk.CGAuthorizedResultListener;
import com.tencent.start.sdk.CGGameListResultListener;
import com.tencent.start.sdk.CGGameMaintainStatusListener;
import com.tencent.start.sdk.CGStartChildProtectListener;
import com.tencent.start.sdk.CGStartFeedbackUrlListener;
import com.tencent.start.sdk.CGStartMiniProgramQrCodeListener;
import com.tencent.start.sdk.CGStartProductListListener;
import com.tencent.start.sdk.CGStartRedirectUrlListener;
import com.tencent.start.sdk.CGStartUserConsumeListListener;
import com.tencent.start.sdk.CGStartUserInfoListener;
import com.tencent.start.sdk.CGStartUserPresentActivityTimeListener;
import com.tencent.start.sdk.CGStartUserTimeInfoListener;
import com.tencent.start.sdk.CGStartUserTimeListListener;
import com.tencent.start.sdk.CGTouristAuthorizedResultListener;
import com.tencent.start.sdk.CGZoneListResultListener;
import com.tencent.start.sdk.StartEventLooper;
import com.tencent.start.sdk.StartGameView;
import com.tencent.start.sdk.StartHttpRequestInterface;
import com.tencent.start.sdk.listener.CGAreaSupportedListener;
import com.tencent.start.sdk.listener.CGAsyncRequestListener;
import com.tencent.start.sdk.listener.CGBlackListListener;
import com.tencent.start.sdk.listener.CGCouponListListener;
import com.tencent.start.sdk.listener.CGGameQueueInfoListener;
import com.tencent.start.sdk.listener.CGGameRecoverStatusListener;
import com.tencent.start.sdk.listener.CGGameStatusListener;
import com.tencent.start.sdk.listener.CGHangUpListener;
import com.tencent.start.sdk.listener.CGHttpRequestListener;
import com.tencent.start.sdk.listener.CGHttpWithMsgRequestListener;
import com.tencent.start.sdk.listener.CGInitParam;
import com.tencent.start.sdk.listener.CGInitResultListener;
import com.tencent.start.sdk.listener.CGPayChannelConfigListener;
import com.tencent.start.sdk.listener.CGPopupWindowButtonClickCallbackListener;
import com.tencent.start.sdk.listener.CGPopupWindowListener;
import com.tencent.start.sdk.listener.CGQueryWelfareActListListener;
import com.tencent.start.sdk.listener.CGQuitGameQueueListener;
import com.tencent.start.sdk.listener.CGRequestMbUrlListener;
import com.tencent.start.sdk.listener.CGServiceStatusListener;
import com.tencent.start.sdk.listener.CGStartGameParam;
import com.tencent.start.sdk.listener.CGStartInternalMessageListener;
import com.tencent.start.sdk.listener.CGStartLoginQRCodeListener;
import com.tencent.start.sdk.listener.CGStartPersistentConnectionServiceListener;
import com.tencent.start.sdk.listener.CGStartTempTokenListener;
import com.tencent.start.sdk.listener.CGStartUserAssetsListener;
import com.tencent.start.sdk.listener.CGStartUserDialogListListener;
import com.tencent.start.sdk.listener.CGStartUserIntegralListener;
import com.tencent.start.sdk.listener.CGStartUserVipInfoListener;
import com.tencent.start.sdk.listener.CGSwitchQueueListener;
import com.tencent.start.sdk.listener.CGVerifyMbaSigListener;
import com.tencent.start.sdk.report.CGLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * A single shared instance keeps the session state: the application context stored by init (null
 * before init), the business id, the HTTP hook, the user's flags and the current game id. Most
 * calls are handed to LoginService, AccountService, GameService, GameListSource, PopupService or
 * MaintainService, together with that context. Calls that have no service behind them report an
 * error code through their listener, and many others only log. httpPost answers polls of the
 * sign-in state URL itself and sends every other request through the hook set by setHttpRequest.
 * The service check asks MaintainService before it asks GameService.
 */
public class StartSDKInner {
    public static final String VERSION = "1.0.0";
    public static final int MODULE_SDK = 1;
    public static final int MODULE_LOGIN = 2;
    public static final int MODULE_PAY = 3;
    public static final int MODULE_GAME = 4;
    public static final int MODULE_HTTP = 5;
    public static final int ERROR_NO_SERVICE = 1001;
    public static final int ERROR_NOT_SIGNED_IN = 1002;
    public static final int ERROR_UNPAID = 1003;
    public static final int STATUS_DISCONNECTED = 0;

    private static final StartSDKInner INSTANCE = new StartSDKInner();

    private Context context;
    private CGInitParam initParam;
    private volatile boolean inited;
    private int business;
    private StartHttpRequestInterface httpRequest;
    private CGStartPersistentConnectionServiceListener persistentListener;
    private String userId = "";
    private String gameId = "";
    private int vipFlag;
    private int svipFlag;
    private int payType;
    private String latestPlatformMsg = "";

    public static StartSDKInner getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, as the sign-in service (LoginService) knows it. */
    public String getUserId() {
        return login().userId();
    }

    private LoginService login() {
        return LoginService.of(context);
    }

    private AccountService account() {
        return AccountService.of(context);
    }

    private static String errorInfo(int module, int code, String message) {
        JSONObject info = new JSONObject();
        try {
            info.put("module", module);
            info.put("errorCode", code);
            info.put("subErrorCode", 0);
            info.put("message", message);
        } catch (JSONException ignored) {
            // plain values
        }
        return info.toString();
    }

    private String reportCommonParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("sdk_version", VERSION);
            params.put("business", business);
            params.put("device_model", Build.MODEL);
            params.put("device_brand", Build.BRAND);
            params.put("os_version", Build.VERSION.SDK_INT);
            params.put("user_id", userId);
            params.put("game_id", gameId);
        } catch (JSONException ignored) {
            // plain values
        }
        return params.toString();
    }

    /** Sends a request through the app's HTTP hook: body null is a GET. */
    private void httpRequest(String url, String body, CGHttpRequestListener listener) {
        StartHttpRequestInterface http = httpRequest;
        if (http == null) {
            listener.onError(MODULE_HTTP, ERROR_NO_SERVICE, 0);
            return;
        }
        Pair<String, Integer> result;
        try {
            result = body == null ? http.get(url, "", 1, 10) : http.post(url, body, "", "", 1, 10);
        } catch (RuntimeException e) {
            CGLogger.cgerror(MODULE_HTTP, ERROR_NO_SERVICE, 0, "request failed: " + e);
            result = null;
        }
        if (result == null || result.second == null) {
            listener.onError(MODULE_HTTP, ERROR_NO_SERVICE, 0);
        } else if (result.second != 200) {
            listener.onError(MODULE_HTTP, result.second, 0);
        } else {
            listener.onSuccess(result.first);
        }
    }

    public void init(Context context, CGInitParam initInfo, CGInitResultListener listener) {
        this.context = context.getApplicationContext();
        this.initParam = initInfo;
        this.inited = true;
        CGLogger.cglogi("init: stand-in SDK ready, games from " + GameListSource.describe());
        listener.onSuccess();
    }

    public boolean isInit() {
        return inited;
    }

    public void loginAuth(String openId, String token, String paasId, CGAuthorizedResultListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void loginAuth(int paasId, String openId, String token, CGAuthorizedResultListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void clearUserInfo() {
        userId = "";
        vipFlag = 0;
        svipFlag = 0;
        payType = 0;
    }

    public void unInit() {
        inited = false;
        clearUserInfo();
    }

    public String getVersion() {
        return VERSION;
    }

    public String getCGPlayerSdkVersion() {
        return VERSION;
    }

    public String getRepidaSdkVersion() {
        return VERSION;
    }

    public void switchBusiness(int business) {
        this.business = business;
    }

    public void checkAppValid(String packageName, String appId, String clientVer, String signature, CGInitResultListener listener) {
        // the app check needs the service
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void checkHardwareSupported(Context context, boolean bIsSdkMode, CGBlackListListener listener) {
        StartDecodePerformance.checkHardwareSupported(context, getVersion(), listener);
    }

    public void forceResetDecoder() {
        CGLogger.cglogd("forceResetDecoder " + "");
    }

    public void setHttpRequest(StartHttpRequestInterface shri) {
        this.httpRequest = shri;
    }

    public void httpGet(String url, int firstValue, int secondValue, CGHttpRequestListener listener) {
        httpRequest(url, null, listener);
    }

    public void httpPost(String url, String body, int type, int firstValue, int secondValue, boolean flag, CGHttpRequestListener listener) {
        if (login().isStateUrl(url)) {
            login().answerState(body, listener);
            return;
        }
        httpRequest(url, body, listener);
    }

    public void requestStartLoginQRCode(CGStartLoginQRCodeListener listener) {
        login().requestQrCode(listener);
    }

    public void authByQrToken(String qrToken, CGHttpRequestListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void requestQQLoginInfo(String appId, CGAuthorizedResultListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void requestStartTempTokenByCode(int accountType, String code, CGStartTempTokenListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void loginAuth(String appId, String openId, String token, String hostUserId, String suUserId, CGAuthorizedResultListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void loginAuthByPaas(String openId, String token, String paasId, String hostUserId, String suUserId, CGAuthorizedResultListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void loginAuthByCode(int accountType, String accessToken, int paasId, CGAuthorizedResultListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void loginAuthByCheckCode(int accountType, String accessToken, CGAuthorizedResultListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void loginAuthByToken(int accountType, String data, CGAuthorizedResultListener listener) {
        login().loginByToken(data, listener);
    }

    public void loginAuthByAuthCode(String tempToken, CGAuthorizedResultListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void loginAuthByStartQrCode(String startQrCode, String phoneNum, CGAuthorizedResultListener listener) {
        login().loginByQrCode(startQrCode, listener);
    }

    public void loginAuthByPassword(String account, String dataKey, String channelId, CGAuthorizedResultListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void loginAuthByTourist(String channelId, String userIP, CGTouristAuthorizedResultListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void logout(int logoutType) {
        CGLogger.cglogi("logout type=" + logoutType);
        login().logout();
        clearUserInfo();
    }

    public void requestMbUrl(String appId, String openId, String puid, CGRequestMbUrlListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void verifyMbaSig(String appId, String openId, String puid, CGVerifyMbaSigListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public String decryptHttpInfo(String decryptData) {
        // the stand-in service exchanges plain text
        return decryptData;
    }

    public String encryptHttpInfo(String encryptData) {
        return encryptData;
    }

    public void getMiniProgramQrCode(String miniProgramId, int paasId, String page, String token, String scene, CGStartMiniProgramQrCodeListener listener) {
        // the phone-app code of this TV's controller server (the bridge passes ip, port, Wi-Fi, game, user)
        GameService.phoneCode(miniProgramId, paasId, page, token, listener);
    }

    public void updateVipFlag(int vipStatus) {
        this.vipFlag = vipStatus;
    }

    public void updateSvipFlag(int svipFlag) {
        this.svipFlag = svipFlag;
    }

    public void updateUserPayType(int payType) {
        this.payType = payType;
    }

    public void syncUserLoginInfo(String data) {
        CGLogger.cglogd("syncUserLoginInfo " + "data=" + data);
    }

    public void loginByIDIP(String platId, String openId, String accessToken, String gameId, CGAuthorizedResultListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void requestStartGameZoneList(String gameId, boolean needQueueInfo, CGZoneListResultListener listener) {
        requestGameZoneList(gameId, needQueueInfo, false, listener);
    }

    public void requestGameZoneList(String gameId, boolean needQueueInfo, boolean needExternalZonelist, CGZoneListResultListener listener) {
        if (GameService.game(context, gameId).length() == 0) {
            // sub code 1: no such game
            listener.onError(MODULE_GAME, ERROR_NO_SERVICE, 1);
        } else {
            listener.onSuccess(GameService.zoneList(context, gameId));
        }
    }

    public void requestMyGameList(String openId, String token, String paasId, String hostUserId, List<String> needGames, CGGameListResultListener listener) {
        // the app passes its start token first
        account().myGames(openId, listener);
    }

    public void requestGameList(String openId, String token, String paasId, String hostUserId, List<String> needGames, CGGameListResultListener listener) {
        listener.onSuccess(GameListSource.gameList(context, null));
    }

    public void requestPaasGameList(String openId, String token, String paasId, String hostUserId, String suUserId, List<String> needGames, CGGameListResultListener listener) {
        listener.onSuccess(GameListSource.gameList(context, null));
    }

    public void requestWindowInfo(int paasId, String openId, String token, String extString, String windowId, CGPopupWindowListener listener) {
        // token: the scenes asked for
        PopupService.windowInfo(token, listener);
    }

    public void requestWindowButtonClickCallback(int paasId, String openId, String token, int buttonId, CGPopupWindowButtonClickCallbackListener listener) {
        // token: the pop-up's confirm ticket
        PopupService.buttonClick(token, buttonId, listener);
    }

    public void requestMyGameInfos(String platformId, String token, String paasId, String hostUserId, List<String> needGames, List<String> games, CGGameListResultListener listener) {
        listener.onSuccess(GameListSource.gameList(context, games));
    }

    public void requestPaasMyGameInfos(String platformId, String token, String paasId, String hostUserId, String suUserId, List<String> needGames, List<String> games, CGGameListResultListener listener) {
        listener.onSuccess(GameListSource.gameList(context, games));
    }

    public void getUserInterests(int paasId, String openId, List<String> needInterests, String token, List<Integer> interestTypes, CGHttpRequestListener listener) {
        GameService.userInterests(openId, listener);
    }

    public void takeUserTriableInterests(int paasId, String openId, List<String> interests, CGHttpRequestListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void reportLogin(int paasId, String openId, int loginType) {
        CGLogger.cglogd("reportLogin " + "paasId=" + paasId + ", " + "openId=" + openId + ", " + "loginType=" + loginType);
    }

    public void getUserProperty(int paasId, CGHttpRequestListener listener) {
        GameService.userProperty(listener);
    }

    public void getUserGameTime(String openId, String token, String gameId, CGHttpRequestListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void payUserGameCoin(String openId, String token, String gameId, CGHttpRequestListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void saveUserGameCoinAgreement(String openId, String token, boolean agreed, CGHttpRequestListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void getUserSettings(String openId, List<String> settings, CGHttpRequestListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void saveUserSettings(String openId, String updateType, JSONObject values, CGHttpRequestListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public boolean kickUserInstance(int paasId, String openId, String token, String gameId) {
        return false;
    }

    public void childProtectJudgeLogin(int paasId, String openId, String token, String gameId, CGStartChildProtectListener listener) {
        login().childProtect(listener);
    }

    public void childProtectReportExecute(int paasId, String openId, String token, String gameId, String ruleName, String traceId) {
        CGLogger.cglogd("childProtectReportExecute " + "paasId=" + paasId + ", " + "openId=" + openId + ", " + "token=" + token + ", " + "gameId=" + gameId + ", " + "ruleName=" + ruleName + ", " + "traceId=" + traceId);
    }

    public void queryCouponListCallback(String gameId, CGCouponListListener listener) {
        // the app passes its start token
        account().coupons(gameId, listener);
    }

    public void queryWelfareActListCallback(String gameId, boolean weakNetChange, CGQueryWelfareActListListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void getWelfareRedPointCallback(String gameId, CGQueryWelfareActListListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void queryGameNewsCallback(String appId, String gameId, CGHttpRequestListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void queryGameOperateAdsCallback(String gameId, String zoneId, CGHttpRequestListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void scheduleGame(CGGameStatusListener listener) {
        CGLogger.cglogi("scheduleGame: no streaming host");
        listener.onGameStatus(CGGameStatusListener.kGameStatusIdGameStartFailed, errorInfo(MODULE_GAME, ERROR_NO_SERVICE, "no streaming host"));
    }

    public void scheduleGame(String subId, CGGameStatusListener listener) {
        CGLogger.cglogi("scheduleGame: no streaming host");
        listener.onGameStatus(CGGameStatusListener.kGameStatusIdGameStartFailed, errorInfo(MODULE_GAME, ERROR_NO_SERVICE, "no streaming host"));
    }

    public void queueSuccess(CGStartGameParam gameStartParam, CGGameStatusListener listener) {
        CGLogger.cglogi("queueSuccess: no streaming host");
        listener.onGameStatus(CGGameStatusListener.kGameStatusIdGameStartFailed, errorInfo(MODULE_GAME, ERROR_NO_SERVICE, "no streaming host"));
    }

    public void playGame(CGGameStatusListener listener) {
        GameService.playGame(listener);
    }

    public void playGameWithGameView(StartGameView gameView, CGGameStatusListener listener) {
        GameService.playGame(listener);
        GameService.showGame(context, gameView.getRender(), listener);
    }

    public boolean startGame(CGStartGameParam gameStartParam, CGGameStatusListener listener) {
        account().gameStarted(gameStartParam.gameId);
        recordGameId(gameStartParam.gameId);
        return GameService.startGame(gameStartParam, listener);
    }

    public void recordGameId(String gameId) {
        this.gameId = gameId;
        StartEventLooper.gameId = gameId;
    }

    public void checkCloudGameServiceAvailable(int paasId, String token, CGServiceStatusListener listener) {
        // the whole service under maintenance (MaintainService) says until when
        long online = MaintainService.onlineTime();
        if (online != 0L) {
            listener.onSuccess(false, 0, online, 0L, inited, 0, 0L, 0L, System.currentTimeMillis() / 1000);
            return;
        }
        // the stand-in host serves whenever the SDK is initialised; a game is down while its entry is
        // (token carries the game's id)
        GameService.checkServiceAvailable(context, token, inited, listener);
    }

    public void stopGame(int reason, boolean forceStop) {
        GameService.stopGame(reason, forceStop);
    }

    public void resumeGame(boolean isViewChanged) {
        CGLogger.cglogd("resumeGame " + "isViewChanged=" + isViewChanged);
    }

    public void resumeGame() {
        CGLogger.cglogd("resumeGame " + "");
    }

    public void suspendGame() {
        CGLogger.cglogd("suspendGame " + "");
    }

    public void resetGame() {
        CGLogger.cglogd("resetGame " + "");
    }

    public void checkHangUpStatus(int paasId, String gameId, CGHangUpListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void startHangUp(int paasId, String openId, String token, int zoneId, String gameId, CGHangUpListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void stopHangUp(int paasId, String openId, String token, String gameId, CGHangUpListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void queryGameQueueInfoCallback(int paasId, String gameId, CGGameQueueInfoListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void quitGameQueue(int paasId, String openId, String token, CGQuitGameQueueListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void switchQueue(int paasId, String openId, String token, int zoneId, String gameId, CGSwitchQueueListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void checkGameNeedQueue(int paasId, String gameId, String hostUserId, CGHttpRequestListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void enableInputDebugInformation(boolean isEnable) {
        CGLogger.cglogd("enableInputDebugInformation " + "isEnable=" + isEnable);
    }

    public void requestShowMultiStreaming(int paasId, String hostId, String suId, int screenIndex, int streamIndex) {
        CGLogger.cglogd("requestShowMultiStreaming " + "paasId=" + paasId + ", " + "hostId=" + hostId + ", " + "suId=" + suId + ", " + "screenIndex=" + screenIndex + ", " + "streamIndex=" + streamIndex);
    }

    public void addExtraData(String inputId, String data) {
        CGLogger.cglogd("addExtraData " + "inputId=" + inputId + ", " + "data=" + data);
    }

    public void getSceneTasks(int paasId, String userId, String openId, String token, String appId, CGHttpRequestListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void reportEvent(String systemEvent, Map<String, String> extend) {
        CGLogger.cglogd("reportEvent " + "systemEvent=" + systemEvent + ", " + "extend=" + extend);
    }

    public void ReportError(int errType, int error, int reportSec, int errorSub, String message) {
        CGLogger.cglogd("ReportError " + "errType=" + errType + ", " + "error=" + error + ", " + "reportSec=" + reportSec + ", " + "errorSub=" + errorSub + ", " + "message=" + message);
    }

    public void ReportError(int errType, int error, int reportSec, int errorSub, String message, String extend) {
        CGLogger.cglogd("ReportError " + "errType=" + errType + ", " + "error=" + error + ", " + "reportSec=" + reportSec + ", " + "errorSub=" + errorSub + ", " + "message=" + message + ", " + "extend=" + extend);
    }

    public void reportCommonEvt(int systemEvent, int zoneId, String eventName, String value) {
        CGLogger.cglogd("reportCommonEvt " + "systemEvent=" + systemEvent + ", " + "zoneId=" + zoneId + ", " + "eventName=" + eventName + ", " + "value=" + value);
    }

    /** Milliseconds since boot, the clock the SDK stamps its events with. */
    public long getCurrentTickCount() {
        return android.os.SystemClock.elapsedRealtime();
    }

    public void reportLog(int logLevel, String logTag, String logFile, int logLine, String message) {
        android.util.Log.println(Math.max(android.util.Log.VERBOSE, Math.min(android.util.Log.ASSERT, logLevel)), logTag, logFile + ":" + logLine + " " + message);
    }

    public String getIpByHostName(String hostName) {
        try {
            return java.net.InetAddress.getByName(hostName).getHostAddress();
        } catch (java.io.IOException e) {
            return "";
        }
    }

    public void sendStrategyCenterQueryRequest(int reportKey, byte[] trackId, int userProp) {
        CGLogger.cglogd("sendStrategyCenterQueryRequest " + "reportKey=" + reportKey + ", " + "trackId=" + (trackId == null ? 0 : trackId.length) + ", " + "userProp=" + userProp);
    }

    public void getPayChannelConfig(int paasId, String startUserId, CGPayChannelConfigListener listener) {
        // payment is not served: unpaid
        listener.onError(MODULE_PAY, ERROR_UNPAID, 0);
    }

    public void getStartUserInfo(int paasId, String gameId, CGStartUserInfoListener listener) {
        // the app passes its start token
        account().userInfo(gameId, listener);
    }

    public void getStartUserVipInfo(int paasId, String startUserId, CGStartUserVipInfoListener listener) {
        account().vipInfo(startUserId, listener);
    }

    public void getStartUserTimeInfo(String startUserId, CGStartUserTimeInfoListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void getStartUserTimeList(String startUserId, CGStartUserTimeListListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void getStartUserPresentActivityTime(String startUserId, CGStartUserPresentActivityTimeListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void getStartUserConsumeList(String startUserId, CGStartUserConsumeListListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void getStartProductList(String gameId, String extData, CGStartProductListListener listener) {
        account().products(listener);
    }

    public void reportPlayerLoginEvent(String action, int isVip, String openId, String token, String gameId, String areaId) {
        CGLogger.cglogd("reportPlayerLoginEvent " + "action=" + action + ", " + "isVip=" + isVip + ", " + "openId=" + openId + ", " + "token=" + token + ", " + "gameId=" + gameId + ", " + "areaId=" + areaId);
    }

    public void sendArchiveSkipAction(int type) {
        CGLogger.cglogd("sendArchiveSkipAction " + "type=" + type);
    }

    public void getUserDialogList(int paasId, String startUserId, CGStartUserDialogListListener listener) {
        PopupService.userDialogs(listener);
    }

    public void reportUserDialogExecute(int paasId, String startUserId, String iDialogId, int actionType, String resultCode) {
        // resultCode: the dialog's id
        PopupService.dialogExecuted(resultCode, actionType);
    }

    public void requestFeedbackUrl(int paasId, String userId, String openId, String gameId, int type, String qid, CGStartFeedbackUrlListener listener) {
        // a signed-in user's request (userId holds the token): the page is the same, with the app's info (openId)
        requestFeedbackUrl(paasId, openId, gameId, type, qid, listener);
    }

    /** The setting (a system property) naming the feedback page's server: by default this machine. */
    public static final String FEEDBACK_SERVER_SETTING = "start.feedback.server";

    public void requestFeedbackUrl(int paasId, String userId, String gameId, int type, String qid, CGStartFeedbackUrlListener listener) {
        // the feedback page's URL carries the device info (userId here holds the app's info JSON)
        String server = System.getProperty(FEEDBACK_SERVER_SETTING, "http://localhost:8080/feedback");
        try {
            listener.onSuccess(server + "?info=" + java.net.URLEncoder.encode(userId == null ? "" : userId, "UTF-8")
                    + "&timeout=" + type);
        } catch (java.io.UnsupportedEncodingException e) {
            listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
        }
    }

    public void getStartRedirectUrl(int paasId, String userId, String gameId, int type, CGStartRedirectUrlListener listener) {
        // userId holds the page's URL, type the link's lifetime in seconds (gameId: the user's token)
        WebPageService.redirect(userId, type, listener);
    }

    public void getStatisticInfo(int paasId, String userId, int type, CGStartInternalMessageListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void sendPersistentConnectionData(int paasId, int cmd, byte[] params, int szLen) {
        CGLogger.cglogd("sendPersistentConnectionData " + "paasId=" + paasId + ", " + "cmd=" + cmd + ", " + "params=" + (params == null ? 0 : params.length) + ", " + "szLen=" + szLen);
    }

    public void startPersistentConnectionService(CGStartPersistentConnectionServiceListener listener) {
        persistentListener = listener;
        PopupService.connect(listener);
    }

    public void stopPersistentConnectionService() {
        persistentListener = null;
    }

    public void sendBandwidthConfig(int netDown, int netUp, int netTime) {
        CGLogger.cglogd("sendBandwidthConfig " + "netDown=" + netDown + ", " + "netUp=" + netUp + ", " + "netTime=" + netTime);
    }

    public void doBandwidthTest(CGGameStatusListener listener) {
        CGLogger.cglogi("doBandwidthTest: no streaming host");
        listener.onGameStatus(CGGameStatusListener.kGameStatusIdGameStartFailed, errorInfo(MODULE_GAME, ERROR_NO_SERVICE, "no streaming host"));
    }

    public void requestGameSliceInfo(String token, String s, CGHttpRequestListener listener) {
        String info = GameService.sliceInfo(context, s, token);
        if (info == null) {
            // a game with no slices
            listener.onError(MODULE_GAME, ERROR_NO_SERVICE, 1);
        } else {
            listener.onSuccess(info);
        }
    }

    public void setVirtualCursorEnabled(boolean enable) {
        CGLogger.cglogd("setVirtualCursorEnabled " + "enable=" + enable);
    }

    public void sendSwitchGameVideoEnhanceQualityValue(int focus) {
        CGLogger.cglogd("sendSwitchGameVideoEnhanceQualityValue " + "focus=" + focus);
    }

    public void switchGameVideoFeatureValue(int feature, int sdrQualityValue) {
        CGLogger.cglogd("switchGameVideoFeatureValue " + "feature=" + feature + ", " + "sdrQualityValue=" + sdrQualityValue);
    }

    public void sendStartChannelData(int key, byte[] value) {
        CGLogger.cglogd("sendStartChannelData " + "key=" + key + ", " + "value=" + (value == null ? 0 : value.length));
    }

    public void startStreaming(int streamID, int localStreamID, String streamLinkUrl, CGGameStatusListener okHttpCallback) {
        CGLogger.cglogi("startStreaming: no streaming host");
        okHttpCallback.onGameStatus(CGGameStatusListener.kGameStatusIdGameStartFailed, errorInfo(MODULE_GAME, ERROR_NO_SERVICE, "no streaming host"));
    }

    public void showStream(int streamID, int localStreamID, String streamLinkUrl, StartGameView startGameView, CGGameStatusListener listener) {
        CGLogger.cglogi("showStream: no streaming host");
        listener.onGameStatus(CGGameStatusListener.kGameStatusIdGameStartFailed, errorInfo(MODULE_GAME, ERROR_NO_SERVICE, "no streaming host"));
    }

    public void setDeviceCodecAbility(int decode, int encode, int maxLevel, String deviceName) {
        CGLogger.cglogd("setDeviceCodecAbility " + "decode=" + decode + ", " + "encode=" + encode + ", " + "maxLevel=" + maxLevel + ", " + "deviceName=" + deviceName);
    }

    public boolean hasStartGame() {
        return GameService.hasStartGame();
    }

    public void sendClientDisplayTopology(int displayCount, int left, int top, int right, int bottom, int width, int height, int dpi) {
        CGLogger.cglogd("sendClientDisplayTopology " + "displayCount=" + displayCount + ", " + "left=" + left + ", " + "top=" + top + ", " + "right=" + right + ", " + "bottom=" + bottom + ", " + "width=" + width + ", " + "height=" + height + ", " + "dpi=" + dpi);
    }

    public void sendQueryQueueInfo(int type, String data) {
        CGLogger.cglogd("sendQueryQueueInfo " + "type=" + type + ", " + "data=" + data);
    }

    public void checkCloudDesktopCrossRegion(String rackId, String token, CGHttpRequestListener cgHttpRequestListener) {
        // the service is not here
        cgHttpRequestListener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void checkGameRecoverableEx(int paasId, String gameId, String userId, String userToken, CGGameRecoverStatusListener cgGameRecoverStatusListener) {
        cgGameRecoverStatusListener.onSuccess(GameService.isRecoverable(gameId, userId));
    }

    public void queryCloudDesktopAssets(String userId, int page, int size, CGHttpRequestListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void queryCloudDesktopEnvironmentList(String openId, CGHttpRequestListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void createCloudDesktopEnvironment(String openId, String token, CGHttpRequestListener cgHttpRequestListener) {
        // the service is not here
        cgHttpRequestListener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void queryCloudDesktopStatus(String openId, String token, CGHttpRequestListener cgHttpRequestListener) {
        // the service is not here
        cgHttpRequestListener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void destroyCloudDesktop(String openId, String token, CGHttpRequestListener cgHttpRequestListener) {
        // the service is not here
        cgHttpRequestListener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public String getReportCommonParams() {
        return reportCommonParams();
    }

    public void machineReady() {
        CGLogger.cglogd("machineReady " + "");
    }

    public String getLatestStartPlatformMsg() {
        return latestPlatformMsg;
    }

    public void requestChangeVideoSettings(CGAsyncRequestListener listener, int videoSetting) {
        GameService.changeVideoSettings(listener, videoSetting);
    }

    public void continueDesktopLaunch(boolean enable) {
        CGLogger.cglogd("continueDesktopLaunch " + "enable=" + enable);
    }

    public void requestCloudDesktopFilesResult(CGHttpRequestListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void reloadAllSDKConfigBySwitchBusiness(int switchBusiness) {
        this.business = switchBusiness;
    }

    public boolean openMicrophone() {
        CGLogger.cglogd("openMicrophone " + "");
        return false;
    }

    public void closeMicrophone() {
        CGLogger.cglogd("closeMicrophone " + "");
    }

    public void enableVibration(boolean status) {
        CGLogger.cglogd("enableVibration " + "status=" + status);
    }

    public void signalViewZoom(boolean is_zoom) {
        CGLogger.cglogd("signalViewZoom " + "is_zoom=" + is_zoom);
    }

    public void zoomView(int touch_x, int touch_y, float add_scale) {
        CGLogger.cglogd("zoomView " + "touch_x=" + touch_x + ", " + "touch_y=" + touch_y + ", " + "add_scale=" + add_scale);
    }

    public void zoomMoveView(int x, int y) {
        CGLogger.cglogd("zoomMoveView " + "x=" + x + ", " + "y=" + y);
    }

    public void restoreView() {
        CGLogger.cglogd("restoreView " + "");
    }

    public void zoomMoveBegin(int start_x, int start_y) {
        CGLogger.cglogd("zoomMoveBegin " + "start_x=" + start_x + ", " + "start_y=" + start_y);
    }

    public void zoomMoveEnd() {
        CGLogger.cglogd("zoomMoveEnd " + "");
    }

    public void scaleView(float scale_x) {
        CGLogger.cglogd("scaleView " + "scale_x=" + scale_x);
    }

    public long timeNow() {
        return System.currentTimeMillis();
    }

    public boolean enableMultiChannel(boolean multiChannelEnabled, int engineNumber) {
        CGLogger.cglogd("enableMultiChannel " + "multiChannelEnabled=" + multiChannelEnabled + ", " + "engineNumber=" + engineNumber);
        return false;
    }

    public void hookMediaPlayerInvokeImpl() {
        CGLogger.cglogd("hookMediaPlayerInvokeImpl " + "");
    }

    public void searchResult(int paasId, int type, String keyword, String openId, String token, String appId, List<String> games, String gameType, CGHttpRequestListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void hotSearch(int paasId, int type, String openId, String token, String appId, CGHttpRequestListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public String getVideoEngineVersion() {
        return VERSION;
    }

    public void checkCurrentAreaSupported(int paasId, CGAreaSupportedListener listener) {
        listener.onSuccess(true, "");
    }

    public void queryUserInstanceStatus(String openId, String token, CGHttpRequestListener requestListener) {
        // nobody is signed in on this host
        requestListener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void requestGameMaintainStatus(int paasId, List<String> gameIdList, CGGameMaintainStatusListener listener) {
        listener.onSuccess(GameListSource.maintainStatus(context, gameIdList));
    }

    public void getUserAssets(String hostUserId, CGStartUserAssetsListener listener) {
        account().assets(hostUserId, listener);
    }

    public void getUserIntegral(String hostUserId, CGStartUserIntegralListener listener) {
        account().integral(hostUserId, listener);
    }

    public void showGame(SurfaceView videoSurfaceView, CGGameStatusListener gameStatusInfoListener) {
        GameService.showGame(context, videoSurfaceView, gameStatusInfoListener);
    }

    public void showGame(TextureView videoSurfaceView, CGGameStatusListener gameStatusInfoListener) {
        GameService.showGame(context, videoSurfaceView, gameStatusInfoListener);
    }

    public void showGame(StartGameView videoView, CGGameStatusListener gameStatusInfoListener) {
        GameService.showGame(context, videoView.getRender(), gameStatusInfoListener);
    }

    public void SendQuickLaunchCommandLaunch(String openId) {
        CGLogger.cglogd("SendQuickLaunchCommandLaunch " + "openId=" + openId);
    }

    public void SendQuickLaunchCommandRefresh() {
        CGLogger.cglogd("SendQuickLaunchCommandRefresh " + "");
    }

    public void accountRecall(int paasId, String openId, int type, CGAuthorizedResultListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }

    public void closeCloudDesktopMachine(String gameId, String token, CGHttpRequestListener listener) {
        // the service is not here
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0);
    }

    public void resetCloudDesktopMachine(String gameId, String token, CGHttpWithMsgRequestListener listener) {
        listener.onError(MODULE_SDK, ERROR_NO_SERVICE, 0, "no service");
    }

    public boolean takeOverCloudDesktopMachine(String gameId, String token) {
        CGLogger.cglogd("takeOverCloudDesktopMachine " + "gameId=" + gameId + ", " + "token=" + token);
        return false;
    }

    public void checkAccountStatus(int paasId, String openId, String token, int type, CGAuthorizedResultListener listener) {
        // nobody is signed in on this host
        listener.onError(MODULE_LOGIN, ERROR_NOT_SIGNED_IN, 0);
    }
}

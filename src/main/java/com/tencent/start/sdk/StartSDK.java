/*
 * Exposes the SDK's public calls as static methods on one class that keeps no state of its own.
 * Most methods fetch the object returned by StartSDKInner.getInstance() on each call, forward
 * their arguments to the inner method of the same or a similar name, and return its result
 * unchanged. A few add logic here: some overloads fill in fixed defaults, some reorder arguments,
 * the tick getter falls back to the system clock, and three video or bandwidth calls log through
 * CGLogger first. No call order, such as init before login, is checked in this class. The nested
 * classes are small immutable holders for remote key, mouse-key and control events.
 */
package com.tencent.start.sdk;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.sdk.game.StartSDKInner;
import com.tencent.start.sdk.listener.CGAreaSupportedListener;
import com.tencent.start.sdk.listener.CGAsyncRequestListener;
import com.tencent.start.sdk.CGAuthorizedResultListener;
import com.tencent.start.sdk.listener.CGBlackListListener;
import com.tencent.start.sdk.listener.CGCouponListListener;
import com.tencent.start.sdk.CGGameListResultListener;
import com.tencent.start.sdk.CGGameMaintainStatusListener;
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
import com.tencent.start.sdk.CGStartChildProtectListener;
import com.tencent.start.sdk.CGStartFeedbackUrlListener;
import com.tencent.start.sdk.listener.CGStartGameParam;
import com.tencent.start.sdk.listener.CGStartInternalMessageListener;
import com.tencent.start.sdk.listener.CGStartLoginQRCodeListener;
import com.tencent.start.sdk.CGStartMiniProgramQrCodeListener;
import com.tencent.start.sdk.listener.CGStartPersistentConnectionServiceListener;
import com.tencent.start.sdk.CGStartProductListListener;
import com.tencent.start.sdk.CGStartRedirectUrlListener;
import com.tencent.start.sdk.listener.CGStartTempTokenListener;
import com.tencent.start.sdk.listener.CGStartUserAssetsListener;
import com.tencent.start.sdk.CGStartUserConsumeListListener;
import com.tencent.start.sdk.listener.CGStartUserDialogListListener;
import com.tencent.start.sdk.CGStartUserInfoListener;
import com.tencent.start.sdk.listener.CGStartUserIntegralListener;
import com.tencent.start.sdk.CGStartUserPresentActivityTimeListener;
import com.tencent.start.sdk.CGStartUserTimeInfoListener;
import com.tencent.start.sdk.CGStartUserTimeListListener;
import com.tencent.start.sdk.listener.CGStartUserVipInfoListener;
import com.tencent.start.sdk.listener.CGSwitchQueueListener;
import com.tencent.start.sdk.CGTouristAuthorizedResultListener;
import com.tencent.start.sdk.listener.CGVerifyMbaSigListener;
import com.tencent.start.sdk.CGZoneListResultListener;
import com.tencent.start.sdk.report.CGLogger;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Declares no fields, and no method stores the inner instance, so each call uses whatever
 * StartSDKInner.getInstance() returns at that moment.
 */
public class StartSDK {
    // ************************************************************************************************************
    // 公共接口
    // ************************************************************************************************************

    /**
     * 初始化
     *
     * @param context  程序上下文
     * @param initInfo 初始化参数
     * @param listener 初始化结果回调接口
     */
    public static void init(@NonNull Context context, @NonNull CGInitParam initInfo,
                            @NonNull CGInitResultListener listener){
        // Returns nothing, so success or failure of initialisation can only reach the caller
        // through the listener; context and initInfo are handed over as received.
        StartSDKInner.getInstance().init(context, initInfo, listener);
    }

    /**
     * 是否已经初始化
     *
     * @return true表示初始化成功，false表示未初始化
     */
    public static boolean isInit() {

        // Nothing is cached here, so two calls can return different values if init or unInit runs
        // on the inner instance in between.
        return StartSDKInner.getInstance().isInit();
    }

    /**
     * 登录授权
     *
     * @param listener 授权结果回调接口
     */
    public static void loginAuth(@NonNull String openId, @NonNull String token,
                                 @NonNull String paasId, @NonNull CGAuthorizedResultListener listener) {

        // This overload takes paasId as a String in third position; the overload below takes it as
        // an int in first position. Java picks between them by parameter types, so the type and
        // position of paasId decide which inner method runs.
        StartSDKInner.getInstance().loginAuth(openId, token, paasId, listener);
    }

    /**
     * 登录授权
     *
     * @param listener 授权结果回调接口
     */
    public static void loginAuth(int paasId, @NonNull String openId, @NonNull String token,
                                 @NonNull CGAuthorizedResultListener listener) {

        // Forwards in the order received, int paasId first, to the inner overload with the
        // matching signature.
        StartSDKInner.getInstance().loginAuth(paasId, openId, token, listener);
    }

    /**
     * 清除登录信息
     */
    public static void clearUserInfo() {

        // Takes no arguments and offers no callback, so the caller gets no confirmation that the
        // stored login data was cleared.
        StartSDKInner.getInstance().clearUserInfo();
    }

    /**
     * Counterpart of init; it forwards with no arguments and returns nothing, so no callback
     * confirms that teardown finished.
     */
    public static void unInit() {

        StartSDKInner.getInstance().unInit();
    }

    /**
     * 获取SDK版本号
     * @return
     */
    public static String getVersion(){
        // The inner string is returned as is; no formatting or null substitution happens here.
        return StartSDKInner.getInstance().getVersion();
    }

    /**
     * 获取播放器版本号
     * @return
     */
    public static String getCGPlayerSdkVersion() {

        // Reads a different inner getter from getVersion, so the player version and the SDK
        // version are reported separately.
        return StartSDKInner.getInstance().getCGPlayerSdkVersion();
    }

    /**
     * 获取SDK版本号
     * @return
     */
    public static String getRepidaSdkVersion() {
        // Calls the inner getRepidaSdkVersion, a different getter from getVersion, so the two
        // strings can differ even though both carry the same Javadoc title.
        return StartSDKInner.getInstance().getRepidaSdkVersion();
    }

    /**
     * 切换环境
     */
    public static void switchBusiness(int business) {
        // The int passes through without a range check here, so the set of accepted values is
        // defined by the inner instance.
        StartSDKInner.getInstance().switchBusiness(business);
    }

    /**
     * 检查APP是否合法
     *
     * @param packageName 包名
     * @param appId       appId
     * @param clientVer   APP版本号
     * @param signature   APP签名
     * @param listener    结果回调
     */
    public static void checkAppValid(@NonNull String packageName, @NonNull String appId,
                                     @NonNull String clientVer, @NonNull String signature, @NonNull CGInitResultListener listener) {

        // Reuses CGInitResultListener, the callback type of init, so one listener implementation
        // can serve both; the four strings keep their order.
        StartSDKInner.getInstance().checkAppValid(packageName, appId, clientVer, signature, listener);
    }

    /**
     * 获取硬件等级
     *
     * @param context
     * @param listener
     */
    public static void checkHardwareSupported(@NonNull Context context, boolean bIsSdkMode, @NonNull CGBlackListListener listener) {

        // bIsSdkMode is forwarded between context and listener; the outcome comes back through
        // CGBlackListListener, not a return value.
        StartSDKInner.getInstance().checkHardwareSupported(context, bIsSdkMode, listener);

    }

    /**
     * 强制重置硬解码器
     */
    public static void forceResetDecoder() {

        // Takes no arguments and returns nothing; this method does not check whether a game is
        // running before forwarding.
        StartSDKInner.getInstance().forceResetDecoder();
    }

    /**
     * 设置游戏HTTP请求接口
     *
     * @param shri 接口实例
     */
    public static void setHttpRequest(StartHttpRequestInterface shri) {

        // The interface instance is handed over as given; nothing here checks it for null.
        StartSDKInner.getInstance().setHttpRequest(shri);
    }

    /**
     * HTTP GET 请求，使用默认的两个整型参数 4 和 5
     */
    public static void httpGet(@NonNull String url, CGHttpRequestListener listener) {
        // Calls the four-argument overload below rather than the inner instance directly, so a
        // change to that overload also affects this one. httpGet(u, l) becomes httpGet(u, 4, 5,
        // l).
        httpGet(url, 4, 5, listener);
    }

    /**
     * Full form: firstValue and secondValue go to the inner httpGet in the same positions, so
     * callers who need values other than 4 and 5 use this overload.
     */
    public static void httpGet(@NonNull String url, int firstValue, int secondValue, @NonNull CGHttpRequestListener listener) {
        StartSDKInner.getInstance().httpGet(url, firstValue, secondValue, listener);
    }

    /**
     * HTTP POST 请求，使用默认的两个整型参数 4 和 5
     */
    public static void httpPost(@NonNull String url, String body, int type, boolean flag, @NonNull CGHttpRequestListener listener) {
        // Inserts 4 and 5 between type and flag, so httpPost(u, b, t, f, l) becomes httpPost(u, b,
        // t, 4, 5, f, l); the boolean stays just before the listener.
        httpPost(url, body, type, 4, 5, flag, listener);
    }

    /**
     * Seven arguments are forwarded in the same order to the inner httpPost; none of this
     * overload's parameters carry nullness annotations.
     */
    public static void httpPost(String url, String body, int type, int firstValue, int secondValue, boolean flag,
                                CGHttpRequestListener listener) {
        StartSDKInner.getInstance().httpPost(url, body, type, firstValue, secondValue, flag, listener);
    }

    // ************************************************************************************************************
    // 登录和授权接口
    // ************************************************************************************************************

    /**
     * 二维码
     * @param listener
     */
    public static void requestStartLoginQRCode(@NonNull CGStartLoginQRCodeListener listener) {

        // Only a listener is taken; the QR code itself arrives through CGStartLoginQRCodeListener,
        // while authByQrToken below takes a QR token as input.
        StartSDKInner.getInstance().requestStartLoginQRCode(listener);
    }

    /**
     * Answers through the generic CGHttpRequestListener rather than the CGAuthorizedResultListener
     * used by the other login calls.
     */
    public static void authByQrToken(String qrToken, CGHttpRequestListener listener) {
        StartSDKInner.getInstance().authByQrToken(qrToken, listener);
    }

    /**
     * 请求QQ登录授权信息
     * @param appId
     * @param listener
     */
    public static void requestQQLoginInfo(@NonNull String appId, @NonNull CGAuthorizedResultListener listener) {

        // appId passes through unchanged, and the listener type matches loginAuth's, so the same
        // handler type covers both.
        StartSDKInner.getInstance().requestQQLoginInfo(appId, listener);
    }

    /**
     * 通过code获取腾讯START的临时token(多帐户)
     *
     * @param listener
     */
    public static void requestStartTempTokenByCode(int accountType, @NonNull String code, @NonNull CGStartTempTokenListener listener) {

        // accountType goes first, then code, in the same order as received; the temporary token is
        // delivered to CGStartTempTokenListener.
        StartSDKInner.getInstance().requestStartTempTokenByCode(accountType, code, listener);
    }

    /**
     * 登录授权
     * @param appId
     * @param openId
     * @param token
     * @param hostUserId
     * @param suUserId
     * @param listener
     */
    public static void loginAuth(@NonNull String appId, @NonNull String openId, @NonNull String token, @NonNull String hostUserId, @NonNull String suUserId,
                                 @NonNull CGAuthorizedResultListener listener) {

        // This loginAuth overload is picked by its five String arguments plus listener; appId
        // leads, and hostUserId and suUserId follow the token.
        StartSDKInner.getInstance().loginAuth(appId, openId, token, hostUserId, suUserId, listener);
    }

    /**
     * 通过开放模式登录授权
     * @param openId
     * @param token
     * @param paasId
     * @param hostUserId
     * @param suUserId  suUserId 实际登录的用户userId
     * @param listener
     */
    public static void loginAuthByPaas(@NonNull String openId, @NonNull String token, @NonNull String paasId,
                                       @NonNull String hostUserId, @NonNull String suUserId, @NonNull CGAuthorizedResultListener listener) {
        // Unlike the six-argument loginAuth, this starts with openId and takes paasId as a String
        // in third position; both report to CGAuthorizedResultListener.
        StartSDKInner.getInstance().loginAuthByPaas(openId, token, paasId, hostUserId, suUserId, listener);
    }

    /**
     * 通过开放模式登录授权(多帐户)
     * @param accessToken 用户的accessToken
     * @param listener
     */
    public static void loginAuthByCode(int accountType, @NonNull String accessToken, @NonNull int paasId, @NonNull CGAuthorizedResultListener listener) {
        // paasId is an int here, after accessToken, whereas loginAuthByPaas takes it as a String
        // after token.
        StartSDKInner.getInstance().loginAuthByCode(accountType, accessToken, paasId, listener);
    }


    /**
     * 通过指定账户类型和检查码登录授权
     *
     * @param accountType
     * @param accessToken 用户账户类型的accessToken
     */
    public static void loginAuthByCheckCode(int accountType, @NonNull String accessToken, @NonNull CGAuthorizedResultListener listener) {
        // accountType and accessToken are forwarded unchanged; no paasId is taken.
        StartSDKInner.getInstance().loginAuthByCheckCode(accountType, accessToken, listener);
    }

    /**
     * 根据登录token登录授权(多帐户)
     *
     * @param accountType
     * @param data 登录token
     */
    public static void loginAuthByToken(int accountType, @NonNull String data, @NonNull CGAuthorizedResultListener listener) {
        // Same parameter shape as loginAuthByCheckCode but reaches the inner loginAuthByToken, so
        // the two calls are not interchangeable.
        StartSDKInner.getInstance().loginAuthByToken(accountType, data, listener);
    }

    /**
     * 根据预登录授权码进行授权
     *
     * @param tempToken
     */
    public static void loginAuth(@NonNull String tempToken, @NonNull CGAuthorizedResultListener listener) {
        // The public name is loginAuth, but it calls the inner loginAuthByAuthCode. With only a
        // String and a listener, it cannot clash with the other loginAuth overloads, which take
        // four or six arguments.
        StartSDKInner.getInstance().loginAuthByAuthCode(tempToken, listener);
    }

    /**
     * @param startQrCode
     * @param phoneNum
     * @param listener
     */
    public static void loginAuthByStartQrCode(@NonNull String startQrCode, @NonNull String phoneNum,
                                              @NonNull CGAuthorizedResultListener listener) {

        // The QR code and the phone number are forwarded in the order received, with the shared
        // authorization listener.
        StartSDKInner.getInstance().loginAuthByStartQrCode(startQrCode, phoneNum, listener);
    }

    /**
     * 获取用户账号密码登录
     * @param account       用户账号
     * @param dataKey       用户已加密的密码
     * @param channelId     合作渠道编号
     * @param listener      登录结果回调
     */
    public static void loginAuthByPassword(@NonNull String account, @NonNull String dataKey, @NonNull String channelId,
                                           @NonNull CGAuthorizedResultListener listener) {

        // No encryption is applied in this method; dataKey is forwarded exactly as received, along
        // with account and channelId.
        StartSDKInner.getInstance().loginAuthByPassword(account, dataKey, channelId, listener);
    }

    /**
     * 游客登录
     * @param channelId
     * @param userIP
     * @param listener
     */
    public static void loginAuthByTourist(@NonNull String channelId, @NonNull String userIP, @NonNull CGTouristAuthorizedResultListener listener) {

        // Uses its own listener type, CGTouristAuthorizedResultListener. userIP is supplied by the
        // caller and not detected here.
        StartSDKInner.getInstance().loginAuthByTourist(channelId, userIP, listener);
    }

    /**
     * 注销
     */
    public static void logout(int logoutType) {

        // logoutType is forwarded without validation. No listener is taken, so completion is not
        // reported to the caller.
        StartSDKInner.getInstance().logout(logoutType);
    }

    /**
     * 请求接口MBA_URL
     **/
    public static void requestMbUrl(@NonNull String appId, @NonNull String openId, @NonNull String puid,
                                    @NonNull CGRequestMbUrlListener listener) {

        // Shares its three identifiers with verifyMbaSig; only the inner target and the listener
        // type differ.
        StartSDKInner.getInstance().requestMbUrl(appId, openId, puid, listener);
    }

    /**
     * 校验MBA_SIG
     **/
    public static void verifyMbaSig(@NonNull String appId, @NonNull String openId, @NonNull String puid,
                                    @NonNull CGVerifyMbaSigListener listener) {

        // Same appId, openId and puid as requestMbUrl, answered through CGVerifyMbaSigListener.
        StartSDKInner.getInstance().verifyMbaSig(appId, openId, puid, listener);
    }

    /**
     * 获取解密后的http返回数据
     *
     * @param decryptData 解密前的密文
     * @return 解密后的明文
     */
    public static String decryptHttpInfo(@NonNull final String decryptData) {

        // Synchronous: the inner result is returned directly, with no listener involved.
        return StartSDKInner.getInstance().decryptHttpInfo(decryptData);
    }

    /**
     * 获取加密后的http数据
     *
     * @param encryptData 加密前的明文
     * @return 加密后的密文
     */
    public static String encryptHttpInfo(@NonNull final String encryptData) {

        // Mirrors decryptHttpInfo and is also synchronous; the inner string comes back unchanged.
        return StartSDKInner.getInstance().encryptHttpInfo(encryptData);
    }

    /**
     * 获取小程序码
     **/
    public static void getMiniProgramQrCode(@NonNull String miniProgramId, int paasId, @NonNull String page,
                                            @NonNull String token, @NonNull String scene,  @NonNull CGStartMiniProgramQrCodeListener listener) {

        // All five inputs pass through in the same order; paasId is the only int among them.
        StartSDKInner.getInstance().getMiniProgramQrCode(miniProgramId, paasId, page, token,scene, listener);
    }

    // ************************************************************************************************************
    // 用户相关接口
    // ************************************************************************************************************

    /**
     * 更新用户VIP状态
     *
     * @param vipStatus 用户是否是VIP
     */

    public static void updateVipFlag(int vipStatus) {
        // Pushes the caller's VIP value into the inner instance, returning nothing and taking no
        // listener.
        StartSDKInner.getInstance().updateVipFlag(vipStatus);
    }

    /**
     * 更新用户的svip属性
     * @param svipFlag
     */
    public static void updateSvipFlag(int svipFlag){
        // Same one-way pattern as updateVipFlag, for a separate flag; the two are set by separate
        // calls.
        StartSDKInner.getInstance().updateSvipFlag(svipFlag);
    }

    /**
     * 更新用户的支付渠道
     * @param payType
     */
    public static void updateUserPayType(int payType){
        // The pay type is forwarded as an int, with no callback or return value.
        StartSDKInner.getInstance().updateUserPayType(payType);
    }

    /**
     * 同步用户登录信息
     * @param data
     */
    public static void syncUserLoginInfo(String data){
        // data has no nullness annotation and reaches the inner instance unchanged.
        StartSDKInner.getInstance().syncUserLoginInfo(data);
    }

    /**
     * @param platId
     * @param openId
     * @param accessToken
     * @param gameId
     */
    public static void loginByIDIP(@NonNull String platId, @NonNull String openId, @NonNull String accessToken, @NonNull String gameId,
                                   @NonNull CGAuthorizedResultListener listener) {

        // All four identifiers are forwarded in order, reusing CGAuthorizedResultListener.
        StartSDKInner.getInstance().loginByIDIP(platId, openId, accessToken, gameId, listener);
    }

    /**
     * 拉取玩家所属大区信息
     *
     * @param listener zoneId 用户所在大区信息
     */
    public static void requestZonelist(@NonNull String gameId, @NonNull CGZoneListResultListener listener) {

        // Fills both flags with false, so requestZonelist(g, l) matches requestZonelist(g, false,
        // false, l) and asks for neither queue information nor the external zone list.
        StartSDKInner.getInstance().requestGameZoneList(gameId, false, false, listener);
    }

    /**
     * 拉取玩家所属大区信息和队列信息
     *
     * @param listener zoneId 用户所在大区信息
     */
    public static void requestStartZonelist(@NonNull String gameId, boolean needQueueInfo, @NonNull CGZoneListResultListener listener) {

        // Calls a different inner method, requestStartGameZoneList, from the two requestZonelist
        // overloads, and has no external-list flag.
        StartSDKInner.getInstance().requestStartGameZoneList(gameId, needQueueInfo, listener);
    }

    /**
     * 拉取玩家所属大区信息和队列信息
     *
     * @param listener zoneId 用户所在大区信息
     */
    public static void requestZonelist(@NonNull String gameId, boolean needQueueInfo, boolean needExternalZonelist, @NonNull CGZoneListResultListener listener) {

        // Full form of requestZonelist; needQueueInfo comes before needExternalZonelist in both
        // the public and the inner call.
        StartSDKInner.getInstance().requestGameZoneList(gameId, needQueueInfo, needExternalZonelist, listener);
    }

    /**
     * 拉取我的游戏列表
     *
     * @param listener
     */
    public static void requestMyGameList(@NonNull String openId, @NonNull String token, @NonNull String paasId,
                                         @NonNull String hostUserId, @Nullable List<String> needGames, @NonNull CGGameListResultListener listener) {

        // needGames is nullable by annotation and is forwarded as given, so how null is treated is
        // decided by the inner call.
        StartSDKInner.getInstance().requestMyGameList(openId, token, paasId, hostUserId, needGames, listener);
    }

    /**
     * 拉取游戏列表
     *
     * @param listener
     * @param needGames 需要用户哪些游戏列表
     */
    public static void requestGameList(@NonNull String openId, @NonNull String token, @NonNull String paasId,
                                       @NonNull String hostUserId, @Nullable List<String> needGames, @NonNull CGGameListResultListener listener) {

        // Same parameter list as requestMyGameList but a different inner target, so the method
        // chosen, not the arguments, decides which list is requested.
        StartSDKInner.getInstance().requestGameList(openId, token, paasId, hostUserId, needGames, listener);
    }

    /**
     * 拉取开放模式的游戏列表
     * @param listener
     * @param needGames 需要用户哪些游戏列表
     */
    public static void requestPaasGameList(@NonNull String openId, @NonNull String token, @NonNull String paasId,
                                           @NonNull String hostUserId,@NonNull String suUserId, @Nullable List<String> needGames,
                                           @NonNull CGGameListResultListener listener) {
        // Adds suUserId after hostUserId compared with requestGameList, and keeps that order in
        // the inner call.
        StartSDKInner.getInstance().requestPaasGameList(openId, token, paasId, hostUserId ,suUserId, needGames, listener);
    }

    /**
     * 请求窗口展示信息
     *
     * @param listener
     */
    public static void requestWindowInfo(int paasId, @NonNull String openId, @NonNull String token, @NonNull String extString, @NonNull String windowId,
                                         @NonNull CGPopupWindowListener listener) {

        // paasId leads, followed by openId, token, extString and windowId, all forwarded unparsed.
        StartSDKInner.getInstance().requestWindowInfo(paasId, openId, token, extString, windowId, listener);
    }

    /**
     * 请求窗口按钮点击回调
     *
     * @param buttonId 按钮id
     * @param listener
     */
    public static void requestWindowButtonClickCallback(int paasId, @NonNull String openId, @NonNull String token,
                                                        int buttonId, @NonNull CGPopupWindowButtonClickCallbackListener listener) {

        // Identifies the button by an int id and leads with the same paasId, openId and token as
        // requestWindowInfo.
        StartSDKInner.getInstance().requestWindowButtonClickCallback(paasId, openId, token, buttonId, listener);
    }

    /**
     * 拉取我的游戏信息
     *
     * @param listener
     */
    public static void requestMyGameInfos(@Nullable List<String> games, @NonNull String platformId, @NonNull String token, @NonNull String paasId,
                                          @NonNull String hostUserId, @Nullable List<String> needGames, @NonNull CGGameListResultListener listener) {

        // Reorders arguments: games is the first public parameter but goes to the inner call after
        // needGames, so the inner call receives (platformId, token, paasId, hostUserId, needGames,
        // games, listener). Both are nullable List<String>, so swapping them at the call site
        // would still compile.
        StartSDKInner.getInstance().requestMyGameInfos(platformId, token, paasId, hostUserId, needGames, games, listener);
    }

    /**
     * 拉取开放模式的我的游戏信息
     *
     * @param listener
     */
    public static void requestPaasMyGameInfos(@NonNull String platformId, @Nullable List<String> games, @NonNull String token, @NonNull String paasId,
                                              @NonNull String hostUserId, @NonNull String suUserId, @Nullable List<String> needGames,
                                              @NonNull CGGameListResultListener listener) {

        // games is second here and moves to just before the listener in the inner call, after
        // needGames; suUserId follows hostUserId. As with requestMyGameInfos, the two List<String>
        // arguments can be confused without a compile error.
        StartSDKInner.getInstance().requestPaasMyGameInfos(platformId, token, paasId, hostUserId , suUserId, needGames, games, listener);
    }

    /**
     * 获取用户偏好
     * @param paasId 平台id
     * @param needInterests 需要获取的偏好字段
     * @param listener
     */
    public static void getUserInterests(int paasId, @NonNull String openId, @NonNull List<String> needInterests,
                                        String token, @NonNull List<Integer> interestTypes,
                                        @NonNull CGHttpRequestListener listener){

        // token is the only argument without @NonNull; both lists and the other values are
        // forwarded in the order received.
        StartSDKInner.getInstance().getUserInterests(paasId, openId, needInterests, token, interestTypes, listener);
    }

    /**
     * 发放用户偏好
     * @param paasId
     * @param openId
     * @param interests
     * @param listener
     */
    public static void takeUserTriableInterests(int paasId, @NonNull String openId, @NonNull List<String> interests,
                                            @NonNull CGHttpRequestListener listener){

        // Takes the list of interests to grant but, unlike getUserInterests, no token or type
        // list; the result comes through CGHttpRequestListener.
        StartSDKInner.getInstance().takeUserTriableInterests(paasId, openId, interests, listener);
    }

    /**
     * 上报登录
     */
    public static void reportLogin(int paasId, @NonNull String openId, int loginType) {

        // One-way report: no listener and no return value, so this method surfaces no failures.
        StartSDKInner.getInstance().reportLogin(paasId, openId, loginType);
    }

    /**
     * 获取用户服务端账户信息
     * @param paasId
     * @param listener
     */
    public static void getUserProperty(int paasId, @NonNull CGHttpRequestListener listener) {
        // Takes only paasId and a listener; no user identifiers are passed from this side.
        StartSDKInner.getInstance().getUserProperty(paasId, listener);
    }

    /**
     * 查询用户游戏时长
     *
     * @param listener
     */
    public static void getUserGameTime(@NonNull String openId, @NonNull String token, @NonNull String gameId,
                                       @NonNull CGHttpRequestListener listener) {

        // openId, token and gameId pass through in order; payUserGameCoin below takes the same
        // three.
        StartSDKInner.getInstance().getUserGameTime(openId, token, gameId, listener);
    }

    /**
     * 用户服务端币扣减
     *
     * @param listener
     */
    public static void payUserGameCoin(@NonNull String openId, @NonNull String token, @NonNull String gameId,
                                       @NonNull CGHttpRequestListener listener) {

        // Same arguments as getUserGameTime but requests a deduction; each call forwards
        // immediately, so two calls make two inner requests.
        StartSDKInner.getInstance().payUserGameCoin(openId, token, gameId, listener);
    }

    /**
     * 保存用户服务端协议确认结果
     *
     * @param agreed   是否同意协议
     * @param listener
     */
    public static void saveUserGameCoinAgreement(@NonNull String openId, @NonNull String token, boolean agreed,
                                                 @NonNull CGHttpRequestListener listener) {

        // agreed is forwarded as given, so both acceptance and refusal are sent to the inner
        // instance.
        StartSDKInner.getInstance().saveUserGameCoinAgreement(openId, token, agreed, listener);
    }

    /**
     * 获取用户相关设置
     * @param settings 需要获取的设置数据
     * @param listener
     */
    public static void getUserSettings(@NonNull String openId, @NonNull List<String> settings,
                                       @NonNull CGHttpRequestListener listener) {

        // settings names the entries to read and is handed over without being copied in this
        // method.
        StartSDKInner.getInstance().getUserSettings(openId, settings, listener);
    }

    /**
     * 同步用户相关设置
     * @param updateType 需要更新的设置项
     * @param values 需要更新的设置数据
     * @param listener
     */
    public static void saveUserSettings(@NonNull String openId, @NonNull String updateType,
                                        @NonNull JSONObject values, @NonNull CGHttpRequestListener listener) {

        // values is an org.json JSONObject passed as is; updateType names the setting item it
        // belongs to.
        StartSDKInner.getInstance().saveUserSettings(openId, updateType, values, listener);
    }

    /**
     * Synchronous: the inner boolean is returned directly, with no listener, unlike most user
     * calls in this group.
     */
    public static boolean kickUserInstance(int paasId, @NonNull String openId, @NonNull String token, @NonNull String gameId) {
        return StartSDKInner.getInstance().kickUserInstance(paasId, openId, token, gameId);
    }

    public static void childProtectJudgeLogin(int paasId, @NonNull String openId, @NonNull String token, @NonNull String gameId,
                                              CGStartChildProtectListener listener) {
        StartSDKInner.getInstance().childProtectJudgeLogin(paasId, openId, token, gameId, listener);
    }

    /**
     * Takes the same four identifiers as childProtectJudgeLogin plus ruleName and traceId, and
     * returns nothing.
     */
    public static void childProtectReportExecute(int paasId, @NonNull String openId, @NonNull String token, @NonNull String gameId,
                                                 @NonNull String ruleName, @NonNull String traceId) {
        StartSDKInner.getInstance().childProtectReportExecute(paasId, openId, token, gameId, ruleName, traceId);
    }

    // ************************************************************************************************************
    // 运营接口
    // ************************************************************************************************************

    /**
     * 查询所有优惠券
     *
     * @param listener 优惠券信息
     */
    public static void queryCouponList(@NonNull String gameId, @NonNull CGCouponListListener listener) {

        // The public name drops the Callback suffix of the inner queryCouponListCallback; gameId
        // and listener pass through unchanged.
        StartSDKInner.getInstance().queryCouponListCallback(gameId, listener);
    }

    /**
     * 查询福利活动列表
     *
     * @param gameId        福利活动关联对象
     */
    public static void queryWelfareActList(@NonNull String gameId, boolean weakNetChange, @NonNull CGQueryWelfareActListListener listener) {

        // weakNetChange is forwarded between gameId and listener to queryWelfareActListCallback.
        StartSDKInner.getInstance().queryWelfareActListCallback(gameId, weakNetChange, listener);
    }

    /**
     * 获取福利红点
     *
     * @param gameId 福利活动关联对象
     */
    public static void getWelfareRedPoint(@NonNull String gameId, @NonNull CGQueryWelfareActListListener listener) {

        // Shares CGQueryWelfareActListListener with queryWelfareActList but calls
        // getWelfareRedPointCallback and has no weakNetChange flag.
        StartSDKInner.getInstance().getWelfareRedPointCallback(gameId, listener);
    }

    /**
     * 查询游戏消息
     */
    public static void queryGameNews(@NonNull String appId, @NonNull String gameId, @NonNull CGHttpRequestListener listener) {

        // appId comes before gameId in both the public and the inner call to
        // queryGameNewsCallback.
        StartSDKInner.getInstance().queryGameNewsCallback(appId, gameId, listener);
    }

    /**
     * 查询排队运营位
     */
    public static void queryGameOperateAds(@NonNull String gameId, @NonNull String zoneId, @NonNull CGHttpRequestListener listener) {

        // zoneId follows gameId; the answer arrives through the generic HTTP listener.
        StartSDKInner.getInstance().queryGameOperateAdsCallback(gameId, zoneId, listener);
    }


    // ************************************************************************************************************
    // 游戏接口
    // ************************************************************************************************************

    /**
     * 预约游戏
     *
     * @param listener
     */
    public static void scheduleGame(@NonNull CGGameStatusListener listener) {

        // Overload without a sub id; the String form below forwards to the inner overload with the
        // matching signature.
        StartSDKInner.getInstance().scheduleGame(listener);
    }

    /**
     * 预约游戏
     * @param subId
     * @param listener
     */
    public static void scheduleGame(@NonNull String subId, @NonNull CGGameStatusListener listener) {

        // subId is forwarded first; both scheduleGame overloads report through
        // CGGameStatusListener.
        StartSDKInner.getInstance().scheduleGame(subId, listener);
    }

    /**
     * 排队成功
     * @param gameStartParam
     * @param listener
     */
    public static void queueSuccess(@NonNull CGStartGameParam gameStartParam, @NonNull CGGameStatusListener listener) {

        // Takes a full CGStartGameParam like startGame, but returns nothing and calls the inner
        // queueSuccess.
        StartSDKInner.getInstance().queueSuccess(gameStartParam, listener);
    }

    /**
     * 切换到当前游戏
     * @param listener
     */
    public static void playGame(@NonNull CGGameStatusListener listener) {

        // Only a listener is passed and no view is supplied, in contrast to playGameWithGameView.
        StartSDKInner.getInstance().playGame(listener);
    }

    /**
     * The annotation lets Android lint flag calls from other threads; it does nothing at run time,
     * so callers must still post to the main thread themselves.
     */
    @MainThread
    public static void playGameWithGameView(@NonNull StartGameView gameView, @NonNull CGGameStatusListener listener) {
        // gameView and listener go straight to the inner call; this method checks nothing about
        // the view.
        StartSDKInner.getInstance().playGameWithGameView(gameView, listener);
    }

    /**
     * 启动游戏
     *
     * @param gameStartParam
     * @param listener
     */
    public static boolean startGame(@NonNull CGStartGameParam gameStartParam, @NonNull CGGameStatusListener listener) {

        // Returns the inner boolean as is, while status events go to the listener.
        return StartSDKInner.getInstance().startGame(gameStartParam, listener);
    }

    public static void recordGameId(String gameId) {
        // Nothing is stored locally; the id goes straight to the inner instance.
        StartSDKInner.getInstance().recordGameId(gameId);
    }

    /**
     * 查询服务状态是否正常
     * @param listener 服务状态监听
     * */
    public static void checkCloudGameServiceAvailable(int paasId, @Nullable String token, @NonNull CGServiceStatusListener listener) {
        // token may be null by annotation and is forwarded that way.
        StartSDKInner.getInstance().checkCloudGameServiceAvailable(paasId, token, listener);
    };

    /**
     * 停止游戏
     * @param reason
     */
    public static void stopGame(int reason, boolean forceStop) {
        // reason and forceStop pass through; the no-argument overload below fixes both.
        StartSDKInner.getInstance().stopGame(reason, forceStop);
    }

    public static void stopGame() {
        // Matches stopGame(0, true), reason 0 with a forced stop, but calls the inner instance
        // directly rather than the two-argument overload.
        StartSDKInner.getInstance().stopGame(0, true);
    }

    /**
     * 继续游戏
     * @param isViewChanged
     */
    public static void resumeGame(boolean isViewChanged) {
        // isViewChanged reaches the inner one-argument resumeGame.
        StartSDKInner.getInstance().resumeGame(isViewChanged);

    }

    /**
     * 继续游戏
     */
    public static void resumeGame() {
        // Forwards to the inner no-argument resumeGame, not to resumeGame(false), so the two
        // public overloads reach different inner methods.
        StartSDKInner.getInstance().resumeGame();

    }

    /**
     * 暂停游戏
     */
    public static void suspendGame() {
        // No arguments; resumeGame is the counterpart that continues the session.
        StartSDKInner.getInstance().suspendGame();
    }

    /**
     * 重置游戏
     */
    public static void resetGame() {
        // No arguments and no callback, so completion is not reported here.
        StartSDKInner.getInstance().resetGame();
    }

    public static void checkHangUpStatus(int paasId, @NonNull String gameId, @NonNull CGHangUpListener listener) {
        // All three hang-up calls report through CGHangUpListener; this one needs only paasId and
        // gameId.
        StartSDKInner.getInstance().checkHangUpStatus(paasId, gameId, listener);
    }

    public static void startHangUp(int paasId, @NonNull String openId, @NonNull String token, @NonNull int zoneId,
                                   @NonNull String gameId, @NonNull CGHangUpListener listener) {
        // zoneId is an int between token and gameId, the same order switchQueue uses.
        StartSDKInner.getInstance().startHangUp(paasId, openId, token, zoneId, gameId, listener);
    }

    public static void stopHangUp(int paasId, @NonNull String openId, @NonNull String token, @NonNull String gameId,
                                  @NonNull CGHangUpListener listener) {
        // Same arguments as startHangUp minus zoneId.
        StartSDKInner.getInstance().stopHangUp(paasId, openId, token, gameId, listener);
    }

    // ************************************************************************************************************
    // 排队接口
    // ************************************************************************************************************

    /**
     * 查询排队信息
     * @param listener 排队信息回调
     */
    public static void queryGameQueueInfo(int paasId, @NonNull String gameId,
                                          @NonNull CGGameQueueInfoListener listener){

        // Calls the inner queryGameQueueInfoCallback with only paasId and gameId.
        StartSDKInner.getInstance().queryGameQueueInfoCallback(paasId, gameId, listener);
    }

    /**
     * 退出排队
     */
    public static void quitGameQueue(int paasId, @NonNull String openId, @NonNull String token, @NonNull CGQuitGameQueueListener listener){

        // No gameId is passed; from this side the queue is identified only by paasId, openId and
        // token.
        StartSDKInner.getInstance().quitGameQueue(paasId, openId, token, listener);
    }

    /**
     * 切换排队
     * @param listener 是否切换队列成功回调
     */
    public static void switchQueue(int paasId, @NonNull String openId, @NonNull String token, @NonNull int zoneId,
                                   @NonNull String gameId, @NonNull CGSwitchQueueListener listener){
        // Argument order matches startHangUp: paasId, openId, token, zoneId, gameId.
        StartSDKInner.getInstance().switchQueue(paasId, openId, token, zoneId, gameId, listener);
    }

    /**
     * 判断是否需要排队
     * @param listener
     */
    public static void checkGameNeedQueue(int paasId, @NonNull String gameId, @NonNull String hostUserId, @NonNull CGHttpRequestListener listener) {
        // hostUserId follows gameId; the answer comes through the generic HTTP listener.
        StartSDKInner.getInstance().checkGameNeedQueue(paasId, gameId, hostUserId, listener);
    }

    // ************************************************************************************************************
    // DebugKit接口
    // ************************************************************************************************************


    /**
     *
     * 输入InputEvent调试信息
     * @param isEnable true打开 false关闭
     */
    public static void enableInputDebugInformation(boolean isEnable) {
        // A single boolean toggle forwarded as is.
        StartSDKInner.getInstance().enableInputDebugInformation(isEnable);
    }

    /**
     * requestShowMultiStreaming
     */
    public static void requestShowMultiStream(int paasId, String hostId, String suId, int screenIndex, int streamIndex) {
        // Calls the inner requestShowMultiStreaming; screenIndex and streamIndex follow the three
        // identifiers.
        StartSDKInner.getInstance().requestShowMultiStreaming(paasId, hostId, suId, screenIndex, streamIndex);
    }

    /**
     * 添加额外的上报数据
     */
    public static void addExtraReportData(String inputId ,String data){
        // Calls the inner addExtraData, keyed by inputId, with no return value.
        StartSDKInner.getInstance().addExtraData(inputId, data);
    }

    // ************************************************************************************************************
    // Common接口
    // ************************************************************************************************************

    /**
     * 获取场景任务
     * @param paasId
     * @param listener
     */
    public static void getSceneTask(int paasId, @NonNull String userId, @NonNull String openId, @NonNull String token,
                                    String appId, @NonNull CGHttpRequestListener listener)
    {
        // Calls the plural inner getSceneTasks; appId is the only string without @NonNull.
        StartSDKInner.getInstance().getSceneTasks(paasId, userId, openId, token, appId, listener);
    }

    /**
     * 上传事件数据
     * @param systemEvent 模块名称
     * @param extend 事件详细参数
     */
    public static void reportEvent(String systemEvent, Map<String, String> extend) {
        // The extend map is passed by reference, so it is the caller's own map that the inner call
        // receives.
        StartSDKInner.getInstance().reportEvent(systemEvent, extend);
    }

    /**
     * 上传异常数据
     * @param errType 上报错误码类型
     * @param error 错误码
     * @param message 错误信息
     */
    public static void reportError(int errType, int error, int reportSec, int errorSub, String message) {
        // Calls the capitalised inner ReportError; reportSec and errorSub sit between error and
        // message.
        StartSDKInner.getInstance().ReportError(errType, error, reportSec, errorSub, message);
    }

    /**
     * 上传异常数据
     * @param errType 上报错误码类型
     * @param error 错误码
     * @param message 错误信息
     * @param extend  扩展信息
     */
    public static void reportError(int errType, int error, int reportSec, int errorSub, String message, String extend) {
        // Same as the five-argument form plus extend, forwarded to the six-argument inner
        // ReportError.
        StartSDKInner.getInstance().ReportError(errType, error, reportSec, errorSub, message, extend);
    }

    /**
     * 上传常规事件
     * @param systemEvent 模块名称
     * @param eventName  事件名称
     * @param value  事件用户参数
     */
    public static void reportCommonEvt(int systemEvent, int zoneId, String eventName, String value){
        // systemEvent is an int here, whereas reportEvent takes it as a String; zoneId comes
        // second.
        StartSDKInner.getInstance().reportCommonEvt(systemEvent, zoneId, eventName, value);
    }

    /**
     * 获取毫秒时间戳，内部时间不可用时使用系统时间
     * @return
     */
    public static long getCurrentTickCount(){
        // The inner tick is treated as usable only when it is strictly positive.
        long tick = StartSDKInner.getInstance().getCurrentTickCount();
        // An inner value of 0 or -1 returns System.currentTimeMillis() instead, while 1234 is
        // returned as is.
        return tick > 0 ? tick : System.currentTimeMillis();
    }

    /**
     * 日志上传
     * @param logLevel 日志等级
     * @param logTag 日志标签
     * @param logFile 文件路径
     * @param logLine 第几行
     * @param message 日志信息
     */
    public static void reportLog(int logLevel, String logTag, String logFile, int logLine, String message) {
        // All five fields are forwarded in order; nothing is written to CGLogger in this method.
        StartSDKInner.getInstance().reportLog(logLevel, logTag, logFile, logLine, message);
    }

    /**
     * 获取域名解析的Ip
     *
     * @param hostName
     * @return
     */
    public static String getIpByHostName(@NonNull String hostName) {

        // Synchronous lookup through the inner instance; the returned String is passed back
        // unchanged.
        return StartSDKInner.getInstance().getIpByHostName(hostName);
    }

    /**
     * @param reportKey
     * @param trackId
     * @param userProp
     */
    public static void sendStrategyCenterQueryRequest(int reportKey, byte[] trackId, int userProp) {
        // trackId is a byte array passed by reference between the two ints.
        StartSDKInner.getInstance().sendStrategyCenterQueryRequest(reportKey, trackId, userProp);
    }

    /**
     * 获取START支付通道配置
     * @param paasId
     * @param startUserId
     * @param listener
     */
    public static void getPayChannelConfig(int paasId, @NonNull String startUserId, @NonNull CGPayChannelConfigListener listener) {
        // paasId and startUserId are forwarded with the pay-channel listener.
        StartSDKInner.getInstance().getPayChannelConfig(paasId, startUserId, listener);
    }

    /**
     * 获取START用户信息
     * @param paasId
     * @param gameId
     * @param listener
     */
    public static void getStartUserInfo(int paasId, @NonNull String gameId, @NonNull CGStartUserInfoListener listener) {
        // Takes gameId rather than startUserId, unlike the START user queries that follow.
        StartSDKInner.getInstance().getStartUserInfo(paasId, gameId, listener);
    }

    /**
     * 获取START用户VIP信息
     * @param paasId
     * @param startUserId
     * @param listener
     */
    public static void getStartUserVipInfo(int paasId, @NonNull String startUserId, @NonNull CGStartUserVipInfoListener listener) {
        StartSDKInner.getInstance().getStartUserVipInfo(paasId, startUserId, listener);
    }

    /**
     * 获取START用户畅玩时长包信息
     * @param startUserId
     * @param listener
     */
    public static void getStartUserTimeInfo(@NonNull String startUserId,@NonNull CGStartUserTimeInfoListener listener) {
        // Needs no paasId, only startUserId.
        StartSDKInner.getInstance().getStartUserTimeInfo(startUserId, listener);
    }

    /**
     * 获取START用户畅玩时长包List
     * @param startUserId
     * @param listener
     */
    public static void getStartUserTimeList(@NonNull String startUserId,@NonNull CGStartUserTimeListListener listener) {
        StartSDKInner.getInstance().getStartUserTimeList(startUserId, listener);
    }

    /**
     * @param startUserId
     * @param listener
     */
    public static void getStartUserPresentActivityTime(@NonNull String startUserId,
                                                       @NonNull CGStartUserPresentActivityTimeListener listener) {
        StartSDKInner.getInstance().getStartUserPresentActivityTime(startUserId, listener);
    }

    /**
     * 获取START用户消费记录
     * @param startUserId
     * @param listener
     */
    public static void getStartUserConsumeList(@NonNull String startUserId,
                                               @NonNull CGStartUserConsumeListListener listener) {
        StartSDKInner.getInstance().getStartUserConsumeList(startUserId, listener);
    }

    /**
     * 获取START商品列表
     * @param gameId
     * @param listener
     */
    public static void getStartProductList(@NonNull String gameId,
                                           @NonNull String extData,
                                           CGStartProductListListener listener) {
        // extData is required by annotation, but the listener is not.
        StartSDKInner.getInstance().getStartProductList(gameId, extData, listener);
    }

    /**
     * @param action
     */
    public static void reportPlayerLoginEvent(String action, int isVip, String openId, String token,
                                              String gameId, String areaId) {
        // isVip is an int; all six values are forwarded in order with no callback.
        StartSDKInner.getInstance().reportPlayerLoginEvent(action, isVip, openId, token, gameId, areaId);
    }

    /**
     * @param type
     */
    public static void sendArchiveSkipAction(int type) {
        StartSDKInner.getInstance().sendArchiveSkipAction(type);
    }

    /**
     * 以指定的paasId获取该用户弹窗列表
     * @param paasId 渠道ID
     * @param startUserId
     * @param listener 数据回调
     */
    public static void getUserDialogList(int paasId, String startUserId, CGStartUserDialogListListener listener) {
        // No annotations; paasId and startUserId are forwarded with the dialog-list listener.
        StartSDKInner.getInstance().getUserDialogList(paasId, startUserId, listener);
    }

    /**
     * 上报用户弹窗点击
     * @param iDialogId  用户弹框ID
     * @param actionType 弹窗按钮索引
     */
    public static void reportUserDialogExecute(int paasId, String startUserId, String iDialogId, int actionType, String resultCode) {
        // resultCode is a String while actionType is an int; all five go to the inner call in
        // order.
        StartSDKInner.getInstance().reportUserDialogExecute(paasId, startUserId, iDialogId, actionType, resultCode);
    }

    /**
     * 反馈入口跳转参数
     * @param type
     */
    public static void requestFeedbackUrl(int paasId, @NonNull String userId, @NonNull String openId, @Nullable String gameId,
                                          int type, @Nullable String qid, @NonNull CGStartFeedbackUrlListener listener) {
        // Seven-argument form with openId after userId; the overload below omits openId and calls
        // the matching inner overload.
        StartSDKInner.getInstance().requestFeedbackUrl(paasId, userId, openId, gameId, type, qid, listener);
    }

    /**
     * 反馈入口跳转参数
     * @param type
     */
    public static void requestFeedbackUrl(int paasId, @NonNull String userId, @Nullable String gameId, int type,
                                          @Nullable String qid, @NonNull CGStartFeedbackUrlListener listener) {
        // Without openId; gameId and qid may be null by annotation.
        StartSDKInner.getInstance().requestFeedbackUrl(paasId, userId, gameId, type, qid, listener);
    }

    /**
     * 获取跳转地址
     */
    public static void getStartRedirectUrl(int paasId, @NonNull String userId, @NonNull String gameId, int type,
                                           CGStartRedirectUrlListener listener) {
        // type is an int after gameId; the listener has no annotation.
        StartSDKInner.getInstance().getStartRedirectUrl(paasId, userId, gameId, type, listener);
    }

    public static void getStatisticInfo(int paasId, @NonNull String userId, int type, CGStartInternalMessageListener listener) {
        StartSDKInner.getInstance().getStatisticInfo(paasId, userId, type, listener);
    }

    /**
     * 透传数据传输
     * @param cmd
     * @param params
     * @param szLen
     */
    public static void sendPersistentConnectionData(int paasId, int cmd, byte[] params, int szLen) {
        // szLen travels separately from params, and this method does not compare it with
        // params.length.
        StartSDKInner.getInstance().sendPersistentConnectionData(paasId, cmd, params, szLen);
    }

    /**
     * 开启长连接服务
     */
    public static void startPersistentConnectionService(CGStartPersistentConnectionServiceListener listener) {
        // The listener is forwarded; stopPersistentConnectionService below is the counterpart and
        // takes none.
        StartSDKInner.getInstance().startPersistentConnectionService(listener);
    }

    /**
     * 关闭长连接服务
     */
    public static void stopPersistentConnectionService() {
        StartSDKInner.getInstance().stopPersistentConnectionService();
    }

    /**
     * 上报网络信息
     * @param netDown
     * @param netUp
     * @param netTime
     */
    public static void sendBandwidthConfig(int netDown, int netUp, int netTime) {
        // Only netDown is logged; netUp and netTime are forwarded without being logged.
        CGLogger.cglogi("sendBandwidthConfig netDown=" + netDown);
        StartSDKInner.getInstance().sendBandwidthConfig(netDown, netUp, netTime);
    }

    /**
     * 带宽测试开始
     * @param listener
     */
    public static void doBandwidthTest(@NonNull CGGameStatusListener listener) {
        // Progress of the test is reported through CGGameStatusListener.
        StartSDKInner.getInstance().doBandwidthTest(listener);
    }

    /**
     * 请求游戏切片信息，内部调用时两个字符串参数互换位置
     * @param listener
     */
    public static void requestGameSliceInfo(@Nullable String s, @NonNull String token, @NonNull CGHttpRequestListener listener) {
        // Because s is nullable and token is not, the inner call receives the non-null token first
        // and the nullable value second.
        StartSDKInner.getInstance().requestGameSliceInfo(token, s, listener);
    }

    // ***********************************************************************************************************
    // CongrolKit接口
    // ***********************************************************************************************************

    /**
     *  盒子虚拟光标功能
     * @param   enable:是否默认开启虚拟光标
     */
    public static void setVirtualCursorEnabled(boolean enable) {

        // A single flag forwarded as is.
        StartSDKInner.getInstance().setVirtualCursorEnabled(enable);
    }

    public static void sendSwitchGameVideoEnhanceQualityValue(int focus) {

        // The log label says enhanceQualityValue while the parameter is named focus; the same int
        // is logged and then forwarded.
        CGLogger.cglogi("sendSwitchGameVideoEnhanceQualityValue enhanceQualityValue=" + focus);
        StartSDKInner.getInstance().sendSwitchGameVideoEnhanceQualityValue(focus);
    }

    public static void switchGameVideoFeatureValue(int feature, int sdrQualityValue) {
        // The log uses the setGameVideoFeature label and records only sdrQualityValue; feature is
        // forwarded but not logged.
        CGLogger.cglogi("setGameVideoFeature sdrQualityValue=" + sdrQualityValue);
        StartSDKInner.getInstance().switchGameVideoFeatureValue(feature, sdrQualityValue);
    }

    /**
     * @param key 键
     * @param value 值
     */
    public static void sendStartChannelData(int key, @NonNull byte[] value) {

        // The byte array is forwarded by reference with its int key.
        StartSDKInner.getInstance().sendStartChannelData(key, value);
    }

    // ************************************************************************************************************
    // 直播接口
    // ************************************************************************************************************

    /**
     * 播放远端推流
     */
    public static void startStreaming(int streamID, int localStreamID, String streamLinkUrl, CGGameStatusListener okHttpCallback) {
        // The listener parameter is named okHttpCallback but has type CGGameStatusListener.
        StartSDKInner.getInstance().startStreaming(streamID, localStreamID, streamLinkUrl, okHttpCallback);
    }

    public static void showStream(int streamID, int localStreamID, String streamLinkUrl, StartGameView startGameView,
                                  CGGameStatusListener listener) {
        // Adds a StartGameView compared with startStreaming; stream ids and url keep their order.
        StartSDKInner.getInstance().showStream(streamID, localStreamID, streamLinkUrl, startGameView, listener);
    }

    public static void setDeviceCodecAbility(int decode, int encode, int maxLevel, String deviceName){
        // Four values forwarded in order; nothing is returned.
        StartSDKInner.getInstance().setDeviceCodecAbility(decode, encode, maxLevel, deviceName);
    }

    //************************************************************************************************************

    /**
     * 判定是否已经启动游戏
     */
    public static boolean hasStartGame() {
        return StartSDKInner.getInstance().hasStartGame();
    }

    /**
     *  多屏拼接
     */
    public static void sendClientDisplayTopology(int displayCount, int left, int top, int right, int bottom, int width,
                                                 int height, int dpi) {
        // Eight ints are forwarded in order: count, left, top, right, bottom, width, height, dpi.
        StartSDKInner.getInstance().sendClientDisplayTopology(displayCount, left, top, right, bottom, width, height, dpi);

    }

    // ************************************************************************************************************
    // 云桌面相关接口
    // ************************************************************************************************************

    /**
     * 查询排队信息
     */
    public static void sendQueryQueueInfo(int type, String data){
        // type and data are forwarded unparsed.
        StartSDKInner.getInstance().sendQueryQueueInfo(type, data);
    }

    /**
     * 判断云桌面是否跨区
     */
    public static void checkCloudDesktopCrossRegion(@NonNull String rackId, @NonNull String token, CGHttpRequestListener cgHttpRequestListener){
        StartSDKInner.getInstance().checkCloudDesktopCrossRegion(rackId, token, cgHttpRequestListener);
    };

    public static void checkGameRecoverableEx(int paasId, @NonNull String gameId, @NonNull String userId, @NonNull String userToken,
                                              @NonNull CGGameRecoverStatusListener cgGameRecoverStatusListener){
        StartSDKInner.getInstance().checkGameRecoverableEx(paasId, gameId, userId, userToken, cgGameRecoverStatusListener);
    };

    /**
     * 云桌面: 查询资产列表
     */
    public static void queryCloudDesktopAssets(@NonNull String userId, @NonNull int page, @NonNull int size, @NonNull CGHttpRequestListener listener){
        // page and size are forwarded without any bounds check in this method.
        StartSDKInner.getInstance().queryCloudDesktopAssets(userId, page, size, listener);
    }

    /**
     * 查询云桌面环境配置列表
     * @param openId
     * @param listener
     */
    public static void queryCloudDesktopEnvironmentList(@NonNull String openId, @NonNull CGHttpRequestListener listener){
        StartSDKInner.getInstance().queryCloudDesktopEnvironmentList(openId, listener);
    }

    /**
     * 创建环境
     */
    public static void createCloudDesktopEnvironment(@NonNull String openId, @NonNull String token, CGHttpRequestListener cgHttpRequestListener){
        // The listener has no annotation; openId and token are forwarded in order.
        StartSDKInner.getInstance().createCloudDesktopEnvironment(openId, token, cgHttpRequestListener);
    };

    /**
     * 查询云桌面状态
     * @param openId
     * @param token
     * @param cgHttpRequestListener
     */
    public static void queryCloudDesktopStatus(@NonNull String openId, @NonNull String token, CGHttpRequestListener cgHttpRequestListener){
        StartSDKInner.getInstance().queryCloudDesktopStatus(openId, token, cgHttpRequestListener);
    };

    /**
     * 销毁环境
     * @param cgHttpRequestListener
     */
    public static void destroyCloudDesktop(@NonNull String openId, @NonNull String token, CGHttpRequestListener cgHttpRequestListener){
        // Same openId and token shape as createCloudDesktopEnvironment and
        // queryCloudDesktopStatus.
        StartSDKInner.getInstance().destroyCloudDesktop(openId, token, cgHttpRequestListener);
    };

    /**
     * 获取上报公共参数
     * @return
     */
    public static String getReportCommonParams(){
       return StartSDKInner.getInstance().getReportCommonParams();
    };

    public static void machineReady(){
        StartSDKInner.getInstance().machineReady();
    };

    public static String getLatestStartPlatformMsg(){
        return StartSDKInner.getInstance().getLatestStartPlatformMsg();
    };

    /**
     * 请求切换视频设置
     */
    public static void requestChangeVideoSettings(@Nullable CGAsyncRequestListener listener, int videoSetting){
        // The listener comes first and may be null, unlike most calls where the listener is last.
        StartSDKInner.getInstance().requestChangeVideoSettings(listener, videoSetting);
    };

    /**
     * 后台或侧滑时是否维持桌面
     * @param enable 是否开启维持桌面功能
     */
    public static void continueDesktopLaunch(boolean enable){
        StartSDKInner.getInstance().continueDesktopLaunch(enable);
    }

    public static void requestCloudDesktopFilesResult(@NonNull CGHttpRequestListener listener){
        StartSDKInner.getInstance().requestCloudDesktopFilesResult(listener);
    };

    /**
     * 重新加载底层音视频SDK的全局配置数据
     */
    public static void reloadAllSDKConfigBySwitchBusiness(int switchBusiness){
        // The int is forwarded in the same way as the value taken by switchBusiness.
        StartSDKInner.getInstance().reloadAllSDKConfigBySwitchBusiness(switchBusiness);
    };

    /**
     * 开启采集声音
     * @return 是否开启
     */
    public static boolean openMicrophone() {
        // Returns the inner boolean directly; closeMicrophone below returns nothing.
        return StartSDKInner.getInstance().openMicrophone();
    }

    /**
     * 关闭采集声音
     */
    public static void closeMicrophone() {
        StartSDKInner.getInstance().closeMicrophone();

    }

    /**
     * 开启或者关闭震动
     * @param status
     */
    public static void enableVibration(boolean status) {

        StartSDKInner.getInstance().enableVibration(status);
    }

    public static void signalViewZoom(boolean is_zoom){
        StartSDKInner.getInstance().signalViewZoom(is_zoom);
    };

    /**
     * 根据坐标缩放view
     * @param touch_x  点击的x坐标
     * @param touch_y  点击的y坐标
     */
    public static void zoomView(int touch_x, int touch_y, float add_scale){
        // add_scale is a float forwarded after the two touch coordinates.
        StartSDKInner.getInstance().zoomView(touch_x, touch_y, add_scale);
    };

    /**
     * 拖动view的时候 得到当前位置
     * @param x  x坐标
     * @param y  y坐标
     */
    public static void zoomMoveView(int x, int y){
        StartSDKInner.getInstance().zoomMoveView(x, y);
    };

    /**
     * 恢复view
     */
    public static void restoreView(){
        StartSDKInner.getInstance().restoreView();
    };

    /**
     * 拖动view开始
     * @param start_x
     * @param start_y
     */
    public static void zoomMoveBegin(int start_x, int start_y){
        // zoomMoveBegin, zoomMoveView and zoomMoveEnd each forward on their own; this class does
        // not track whether a drag has begun.
        StartSDKInner.getInstance().zoomMoveBegin(start_x, start_y);
    };

    /**
     * 拖动view的结束
     */
    public static void zoomMoveEnd(){
        StartSDKInner.getInstance().zoomMoveEnd();
    };

    /**
     * 更新view的缩放比例
     * @param scale_x  缩放比例
     */
    public static void scaleView(float scale_x){
        StartSDKInner.getInstance().scaleView(scale_x);
    };

    public static long timeNow(){
        // Returned as is, with no fallback, unlike getCurrentTickCount.
        return StartSDKInner.getInstance().timeNow();
    };

    public static boolean enableMultiChannel(boolean multiChannelEnabled, int engineNumber) {
        // Both arguments are forwarded and the inner boolean is returned unchanged.
        return StartSDKInner.getInstance().enableMultiChannel(multiChannelEnabled, engineNumber);
    }

    /**
     * Immutable holder: both fields are final and public, and the getters return the same values.
     */
    public static class EventRemoteKeyInput {
        public final int keyCode;
        public final boolean isDown;

        public EventRemoteKeyInput(int keyCode, boolean isDown) {
            this.keyCode = keyCode;
            this.isDown = isDown;
        }

        public int getKeyCode() {
            return keyCode;
        }

        public boolean isDown() {
            return isDown;
        }
    }

    /**
     * Holds only a key code; unlike EventRemoteKeyInput, it has no down or up state.
     */
    public static class EventRemoteMouseKeyInput {
        public final int keyCode;

        public EventRemoteMouseKeyInput(int keyCode) {
            this.keyCode = keyCode;
        }

        public int getKeyCode() {
            return keyCode;
        }
    }

    /**
     * Holds a single action string, stored as given, null included.
     */
    public static class EventRemoteControl {
        public final String action;

        public EventRemoteControl(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }
    }

    public static void hookMediaPlayerInvokeImpl() {
        // No arguments; the call goes straight to the inner instance.
        StartSDKInner.getInstance().hookMediaPlayerInvokeImpl();
    }

    /**
     * 搜索游戏
     * @param listener
     */
    public static void searchResult(int paasId, int type, String keyword, String openId, String token, String appId,
                                                      List<String> games, String gameType, CGHttpRequestListener listener){
       // Nine values, including the games list, are forwarded in order with no annotations.
       StartSDKInner.getInstance().searchResult(paasId, type, keyword, openId, token, appId, games, gameType, listener);
    }
    
    /**
     * 热门游戏搜索
     * @param listener
     */
    public static void hotSearch(int paasId, int type, String openId, String token, String appId, CGHttpRequestListener listener){
        // Same leading paasId and type as searchResult but no keyword or game list.
        StartSDKInner.getInstance().hotSearch(paasId, type, openId, token, appId, listener);
    }

    /**
     * 获取视频引擎版本号
     **/
    public static String getVideoEngineVersion() {
        return StartSDKInner.getInstance().getVideoEngineVersion();
    }

    /**
     * 检查当前地区是否支持
     * @param listener
     */
    public static void checkCurrentAreaSupported(int paasId, @NonNull CGAreaSupportedListener listener) {
        // paasId and the listener are forwarded; the answer arrives through
        // CGAreaSupportedListener.
        StartSDKInner.getInstance().checkCurrentAreaSupported(paasId, listener);
    }

    /**
     * 查询用户实例状态
     */
    public static void queryUserInstanceStatus(@NonNull String openId, @NonNull String token, CGHttpRequestListener requestListener) {
        StartSDKInner.getInstance().queryUserInstanceStatus(openId, token, requestListener);
    }

    /**
     * 获取游戏运维状态
     * @param listener 运维状态
     *
     * */
    public static void requestGameMaintainStatus(int paasId, @Nullable List<String> gameIdList,
                                                 @NonNull CGGameMaintainStatusListener listener){
        // gameIdList may be null by annotation and is forwarded as given.
        StartSDKInner.getInstance().requestGameMaintainStatus(paasId, gameIdList, listener);
    }

    /**
     * @param hostUserId
     * @param listener
     */
    public static void getUserAssets(String hostUserId, CGStartUserAssetsListener listener) {

        StartSDKInner.getInstance().getUserAssets(hostUserId, listener);
    }

    /**
     * @param hostUserId
     * @param listener
     */
    public static void getUserIntegral(String hostUserId, CGStartUserIntegralListener listener) {

        StartSDKInner.getInstance().getUserIntegral(hostUserId, listener);
    }

    /**
     * 显示游戏
     * @param videoSurfaceView
     * @param gameStatusInfoListener
     */
    public static void showGame(@NonNull SurfaceView videoSurfaceView, @NonNull CGGameStatusListener gameStatusInfoListener) {

        // Java picks among the three showGame overloads by the view's static type; this one takes
        // a SurfaceView.
        StartSDKInner.getInstance().showGame(videoSurfaceView, gameStatusInfoListener);
    }

    /**
     * 显示游戏
     * @param videoSurfaceView
     * @param gameStatusInfoListener
     */
    public static void showGame(@NonNull TextureView videoSurfaceView, @NonNull CGGameStatusListener gameStatusInfoListener) {

        // TextureView overload, forwarded to the inner overload with the same type.
        StartSDKInner.getInstance().showGame(videoSurfaceView, gameStatusInfoListener);
    }

    /**
     * 显示游戏
     * @param videoView
     * @param gameStatusInfoListener
     */
    public static void showGame(@NonNull StartGameView videoView, @NonNull CGGameStatusListener gameStatusInfoListener) {

        // StartGameView overload, forwarded with the listener.
        StartSDKInner.getInstance().showGame(videoView, gameStatusInfoListener);
    }

    public static void SendQuickLaunchCommandLaunch(String openId) {
        StartSDKInner.getInstance().SendQuickLaunchCommandLaunch(openId);
    }

    public static void SendQuickLaunchCommandRefresh() {

        // No arguments, unlike SendQuickLaunchCommandLaunch, which takes openId.
        StartSDKInner.getInstance().SendQuickLaunchCommandRefresh();
    }

    /**
     * @param listener
     */
    public static void accountRecall(int paasId, @NonNull String openId, int type, @NonNull CGAuthorizedResultListener listener) {
        // paasId, openId and type are forwarded with the shared authorization listener.
        StartSDKInner.getInstance().accountRecall(paasId, openId, type, listener);
    }

    /**
     * 关闭云桌面
     **/
    public static void closeCloudDesktopMachine(@NonNull String gameId, @NonNull String token, @NonNull CGHttpRequestListener listener) {
        StartSDKInner.getInstance().closeCloudDesktopMachine(gameId, token, listener);
    }

    /**
     * 重置云桌面
     * @param gameId
     * @param token
     * @param listener
     */
    public static void resetCloudDesktopMachine(@NonNull String gameId, @NonNull String token, @NonNull CGHttpWithMsgRequestListener listener) {
        // Answers through CGHttpWithMsgRequestListener, unlike closeCloudDesktopMachine, which
        // uses CGHttpRequestListener.
        StartSDKInner.getInstance().resetCloudDesktopMachine(gameId, token, listener);
    }

    /**
     * 接管云桌面
     * @param gameId
     */
    public static boolean takeOverCloudDesktopMachine(@NonNull String gameId, @NonNull String token) {
        // Synchronous: returns the inner boolean, with no listener.
        return StartSDKInner.getInstance().takeOverCloudDesktopMachine(gameId, token);
    }

    /**
     * @param paasId
     * @param openId
     * @param token
     * @param type
     * @param listener
     */
    public static void checkAccountStatus(int paasId, @NonNull String openId, @NonNull String token, int type, @NonNull CGAuthorizedResultListener listener) {
        // type is an int after token; the result comes through CGAuthorizedResultListener.
        StartSDKInner.getInstance().checkAccountStatus(paasId, openId, token, type, listener);
    }
}

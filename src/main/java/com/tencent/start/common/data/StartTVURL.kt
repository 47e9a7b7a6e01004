/*
 * Builds the service URLs the client calls. The constructor picks test or production base hosts
 * from StartConfig.isDebugMode, and each getter joins a base host with one of the companion path
 * constants. When StartConfig.isKtcpChannel is true, exchangeUrl swaps base hosts through a
 * replacement map and keeps that map in finalUrls, which getStartUrl then uses to rewrite the host
 * of any URL. Getters read the fields at call time, so URLs obtained before exchangeUrl keep the
 * old hosts.
 */
package com.tencent.start.common.data

import android.util.Log
import app.log.Logger2 as AppLogger
import java.net.URI

class StartTVURL {
    companion object {
        const val kAssetUrl = "/vip2/h5.html#/my-assets/index"
        const val kUserActivity = "/capi/act/query-gift-status"
        const val kUserProtocolUrl = "/agreement/tv/vip.html"
        const val kBuyVipUrl = "/a202108/m/vip.html"
        const val kRenewRecordUrl = "/a202108/m/vip/log.html"
        const val kBuySVipUrl = "/vip2/h5.html#/vip/index"
        const val kUserCDKEYCodeUrl = "/mobile/#/vip/cdk"
        const val kExternalIp = "/gapi/common/ip"
        const val kMinimalismUrl = "/tv/auth/check/fast"
        const val kDeviceCertificationUrl = "/tv/auth/check"
        const val KTelBindUrl = "/tv/p202105/#/bind"
        const val KPromoteCenterUrl = "/tv/p202105/"
        const val KTgLogReportUrl = "/capi/report/tglog"

        const val KEY_BEACON_UPLOAD_HOST = "key_beacon_upload_host"
        const val KEY_BEACON_CONFIG_HOST = "key_beacon_config_host"
        const val KEY_BUGLY_SERVER_URL = "key_bugly_server_url"

        const val KTCP_BUY_JOYSTICK_URL = "http://tv.videoportal.example/weixinact/Statics/Index/cache?id=401&scene=static_page"
    }

    /**
     * Base hosts are stored as scheme plus domain with no trailing slash; the path constants begin
     * with a slash, so the getters can join the two directly.
     */
    private var apiUrl = ""
    private var userApiUrl = ""
    private var webApiUrl = ""
    private var tglogReportHost = ""

    /**
     * These two hosts and buglyServerUrl stay empty unless exchangeUrl runs with isKtcpChannel
     * true and the matching KEY_ entry is present.
     */
    private var beaconUploadHost = ""
    private var beaconConfigHost = ""
    var buglyServerUrl = ""
        private set

    var tgpaHost = ""
        private set
    var cdnUrl = ""
        private set
    var qimeiDomain=""
        private set

    /**
     * These document URLs are set once in init and are never changed by exchangeUrl.
     */
    var serviceUrl = ""
        private set
    var privateUrl = ""
        private set
    var childProtectUrl = ""
        private set
    var startPrivateUrl = ""
        private set
    var thirdSDKListUrl = ""
        private set
    var tencentGamesLicenseService = ""
        private set
    var tencentGamesPrivacy = ""
        private set
    var tencentGamesChildrenPrivacy = ""
        private set
    private var certificateDeviceUrl = ""

    /**
     * Keys are the scheme plus host of original URLs and values are replacement scheme plus host;
     * the map is empty until exchangeUrl stores the caller's map here.
     */
    var finalUrls = hashMapOf<String, String>() //保存最终替换后的url

    /**
     * Debug mode is read once per instance, here; a later change to the envType preference is not
     * seen by an existing instance.
     */
    init {
        if (StartConfig.isDebugMode) {
            apiUrl = "https://api-test.cloudplay.example"
            userApiUrl = "https://user-test.cloudplay.example"
            webApiUrl = "https://web-test.cloudplay.example"
            tglogReportHost = "https://report-test.cloudplay.example"
        } else {
            apiUrl = "https://api.cloudplay.example"
            userApiUrl = "https://user.cloudplay.example"
            webApiUrl = "https://web.cloudplay.example"
            tglogReportHost = "https://report.cloudplay.example"
        }
        certificateDeviceUrl ="https://www.cloudplay.example/tv/index.html"
        tgpaHost = "https://perf.cloudplay.example"
        cdnUrl = "https://cdn.cloudplay.example"
        qimeiDomain="https://deviceid.cloudplay.example"
        //服务协议
        serviceUrl = "https://user.cloudplay.example/android/#/common/agreement"
        privateUrl = "https://legal.gamecorp.example"
        childProtectUrl = "https://legal.gamecorp.example/privacy-children.htm"
        startPrivateUrl = "https://user.cloudplay.example/agreement/privacy.html"
        thirdSDKListUrl = "https://games.gamecorp.example/zlkdatasys/privacy_SDK.html"

        tencentGamesLicenseService = "http://games.gamecorp.example/contract.shtml"
        tencentGamesPrivacy = "https://games.gamecorp.example/privacy_guide.shtml"
        tencentGamesChildrenPrivacy = "https://games.gamecorp.example/privacy_guide_children.shtml"
    }

    /**
     * 非ktcp渠道或没有替换表时，返回原url；否则按域名替换
     */
    fun getStartUrl(url: String): String {
        // Stays equal to the input whenever the channel check, the map, the host lookup or the
        // parsing below fails to apply.
        var result: String = url
        if (StartConfig.isKtcpChannel) {
            if (url.isNotEmpty() && finalUrls.isNotEmpty()) {
                kotlin.runCatching {
                    // A URL without a parsable host makes the following lines throw or miss;
                    // runCatching turns a throw into a logged error and leaves the result
                    // unchanged.
                    val host = URI(url).host
                    // The key always uses https, so an http URL is rewritten only when its host
                    // appears under an https key.
                    val newHost = finalUrls["https://$host"]
                    if (newHost != null && newHost.isNotEmpty()) {
                        // Everything after the first occurrence of the host, including any port,
                        // path and query, is kept. For example, a host mapped to base B with the
                        // tail :8080/x?y=1 gives B followed by :8080/x?y=1, and the new scheme
                        // comes from B.
                        val relativePath = url.substring(url.indexOf(host) + host.length)
                        result = newHost + relativePath
                    }
                }.onFailure {
                    AppLogger.logErrorMessage("getStartUrl error: $it")
                }
            }
        }
        return result
    }

    /**
     * 格式：协议+域名，不带斜杠问号等！
     */
    fun exchangeUrl(urls: HashMap<String, String>) {
        // Does nothing on other channels, leaving the hosts and finalUrls as they were
        // constructed.
        if (StartConfig.isKtcpChannel) {
            //协议+域名。
            urls.get(apiUrl)?.let {
                // Matching uses the field's current value, so keys must be exactly scheme plus
                // domain; a trailing slash or a path makes the lookup miss and the host stays.
                apiUrl = it
            }
            Log.i("exchangeUrl", "apiUrl: $apiUrl")

            urls.get(userApiUrl)?.let {
                userApiUrl = it
            }
            Log.i("exchangeUrl", "userApiUrl: $userApiUrl")

            urls.get(webApiUrl)?.let {
                webApiUrl = it
            }
            Log.i("exchangeUrl", "webApiUrl: $webApiUrl")

            urls.get(tglogReportHost)?.let {
                tglogReportHost = it
            }
            Log.i("exchangeUrl", "tglogReportHost: $tglogReportHost")

            // These three are looked up by fixed key names rather than by a current host, because
            // their fields start empty.
            urls.get(StartTVURL.KEY_BEACON_UPLOAD_HOST)?.let {
                beaconUploadHost = it
            }
            Log.i("exchangeUrl", "beaconUploadHost: $beaconUploadHost")

            urls.get(StartTVURL.KEY_BEACON_CONFIG_HOST)?.let {
                beaconConfigHost = it
            }
            Log.i("exchangeUrl", "beaconConfigHost: $beaconConfigHost")

            urls.get(StartTVURL.KEY_BUGLY_SERVER_URL)?.let {
                buglyServerUrl = it
            }
            Log.i("exchangeUrl", "buglyServerUrl: $buglyServerUrl")

            urls.get(tgpaHost)?.let {
                tgpaHost = it
            }
            Log.i("exchangeUrl", "tgpaHost: $tgpaHost")

            urls.get(cdnUrl)?.let {
                cdnUrl = it
            }
            Log.i("exchangeUrl", "cdnUrl: $cdnUrl")

            urls.get(qimeiDomain)?.let {
                qimeiDomain = it
            }
            Log.i("qimeiDomain", "qimeiDomain: $qimeiDomain")

            // Keeps a reference to the caller's map, not a copy, so getStartUrl sees later changes
            // to it. The map is stored even when no key matched a field.
            finalUrls = urls
            AppLogger.logInfo("exchangeUrl: $urls")
        }
    }

    fun getBeaConUploadHost(): String {
        return beaconUploadHost
    }

    fun getBeaConConfigHost(): String {
        return beaconConfigHost
    }

    fun getApiUrlBaseHost(): String {
        return apiUrl
    }
    fun getUserApiUrlHost(): String {
        return userApiUrl
    }

    fun getAssetUrl(): String {
        return userApiUrl + kAssetUrl
    }

    fun getUserActivityUrl(): String {
        return userApiUrl + kUserActivity
    }

    fun getUserProtocolUrl(): String{
        return userApiUrl + kUserProtocolUrl
    }

    fun getBuyVipUrl(): String{
        return userApiUrl + kBuyVipUrl
    }



    fun getRenewRecordUrl(): String{
        return userApiUrl + kRenewRecordUrl
    }

    fun getExternalIpUrl(): String {
        return webApiUrl + kExternalIp
    }

    fun getBuySVipUrl(): String {
        return userApiUrl + kBuySVipUrl
    }

    /**
     * A non-null newUrl replaces the default path and should begin with a slash to join the host
     * cleanly; null falls back to kUserCDKEYCodeUrl.
     */
    fun getCDKEYQRCodeUrl(newUrl: String?): String {
        if (newUrl != null) {
            return userApiUrl + newUrl
        }
        return userApiUrl + kUserCDKEYCodeUrl
    }

    fun getMinimalismConfigUrl(): String {
        return apiUrl + kMinimalismUrl
    }

    fun getDeviceCertificationUrl(): String {
        return apiUrl + kDeviceCertificationUrl
    }

    fun getTelBindUrl(): String {
        return userApiUrl + KTelBindUrl
    }
    fun getPromoteCenterUrl(): String {
        return userApiUrl + KPromoteCenterUrl
    }

    fun getTgLogReportUrl(): String {
        return tglogReportHost + KTgLogReportUrl
    }

    /**
     * Returns a fixed constant that exchangeUrl never changes; only passing it through getStartUrl
     * could rewrite its host.
     */
    fun getKtcpBuyJoyStickUrl(): String {
        return StartTVURL.KTCP_BUY_JOYSTICK_URL
    }

    /**
     * Set once in init and not replaced by exchangeUrl, unlike the base hosts.
     */
    fun getCertificateListUrl(): String {
        return certificateDeviceUrl
    }

}

/*
 * Builds the absolute URLs the app opens or calls by joining a host chosen per environment with a
 * fixed path. The account-page, web API and report hosts are set once in init from
 * AppChannelConfig. The protocol and auth hosts come from JVM system properties with a local
 * default. Most page URLs are getters, so each read rebuilds the string from the current host
 * fields; the companion holds the path constants and a host replacement map shared by every
 * instance.
 */
package app.adapter.res

class UrlConfig {

    companion object {

        const val VIP_PATH = "/vip2/h5.html#/vip/index"
        const val ASSETS_PATH = "/vip2/h5.html#/my-assets/index"
        const val WEAL_PATH = "/vip2/h5.html#/weal/index"
        const val LOCAL_CDK_KEY = "local_cdk"
        const val IP_PATH = "/gapi/common/ip"
        const val AUTH_CHECK_PATH = "/tv/auth/check"
        const val VIP_AGREEMENT_PATH = "/agreement/vip.html"
        const val CDKEY_PATH = "/a202108/m/cdkey.html"
        const val TV_CDKEY_PATH = "/a202108/tv/cdkey.html"
        const val AUTH_CHECK_FAST_PATH = "/tv/auth/check/fast"
        const val AUTH_SERVER_SETTING = "start.auth.server"
        const val TV_PAGE_PREFIX: String = "/tv/p202105/"
        const val TGLOG_PATH = "/capi/report/tglog"
        const val VIP_LOG_PATH: String = "/a202108/m/vip/log.html"
        const val VIP_PAGE_PATH: String = "/a202108/m/vip.html"

        /** Host -> replacement host, as the host app hands them to StartEntry.initConfig. */
        val hostDomainMap = HashMap<String, String>()
    }

    /**
     * Read-only view of the companion's map, so every instance sees the same entries, including
     * ones added later.
     */
    val domainMap: Map<String, String> get() = hostDomainMap

    private val myHost: String
    private val cwebHost: String
    private val creportHost: String

    val tvIndexUrl = "https://app.example/tv/index.html"
    val apiHost: String
    val cloudHost = "https://cloud.perf.portal.example"
    private val imageCdnHost = "https://imgcdn.app.example"
    private val snowflakeHost = "https://snowflake.portal.example"
    /** Where the protocol pages are served: the setting start.protocol.server, by default this machine. */
    val protocolHost: String = System.getProperty("start.protocol.server") ?: "http://127.0.0.1:8080/protocol"
    /**
     * These protocol-page URLs are fixed when the object is built, so a later change to
     * start.protocol.server does not reach them.
     */
    val agreementUrl = "$protocolHost/android/#/common/agreement"
    /**
     * Same value as protocolHost; the kids privacy and third-party list URLs hang off it.
     */
    val privacyHost: String = protocolHost
    val kidsPrivacyUrl = "$privacyHost/policy/kids-privacypolicy"
    //隐私政策
    val privacyPolicyUrl: String = "$protocolHost/agreement/privacy.html"
    val sdkPrivacyUrl: String = "$protocolHost/zlkdatasys/privacy_SDK.html"
    //第三方信息共享清单
    val thirdPartyListUrl: String = "$privacyHost/policy/third-party-list"

    val contractUrl = "$protocolHost/contract.shtml"

    val privacyGuideUrl = "$protocolHost/privacy_guide.shtml" //隐私保护指引

    val childrenPrivacyUrl = "$protocolHost/privacy_guide_children.shtml" //儿童隐私政策


    /**
     * Picks test hosts when AppChannelConfig reports the default environment and production hosts
     * otherwise. apiHost and the three private hosts have no initializer, so each branch must
     * assign all four.
     */
    init {
        if (AppChannelConfig.isEnvTypeDefault()) {
            apiHost = "https://test-api.app.example"
            myHost = "https://my-test.app.example"
            cwebHost = "https://cwebapi-test.app.example"
            creportHost = "https://creport-test.app.example"
        } else {
            apiHost = "https://api.app.example"
            myHost = "https://my.app.example"
            cwebHost = "https://cwebapi.app.example"
            creportHost = "https://creport.app.example"
        }

    }

    /**
     * A null bindPage falls back to the cdkey page. A given value is appended as is, so it needs
     * its own leading slash: "/x.html" gives myHost + "/x.html".
     */
    fun buildCdkeyUrl(bindPage: String?): String {
        return bindPage?.let {
            "$myHost$bindPage"
        } ?: "$myHost$CDKEY_PATH"
    }

    /**
     * LOCAL_CDK_KEY is the only alias and maps to the TV cdkey page; any other string is appended
     * to myHost as a path.
     */
    fun getPageUrl(page: String): String {
        return when (page) {
            LOCAL_CDK_KEY -> "$myHost$TV_CDKEY_PATH"
            else -> "$myHost$page"
        }
    }


    val vipUrl: String
        get() = myHost + VIP_PATH

    val vipPageUrl: String
        get() = myHost + VIP_PAGE_PATH

    /** The auth-check server: the setting start.auth.server, by default this machine (the api host is not here). */
    private val authHost: String
        get() = System.getProperty(AUTH_SERVER_SETTING) ?: "http://127.0.0.1:8080/api"

    /**
     * authHost reads its system property on every access, unlike protocolHost, so a setting
     * changed at run time applies on the next read.
     */
    val authCheckUrl: String
        get() = authHost + AUTH_CHECK_PATH

    val ipUrl: String
        get() = cwebHost + IP_PATH

    val tvCdkeyUrl: String
        get() = myHost + TV_CDKEY_PATH

    val authCheckFastUrl: String
        get() = authHost + AUTH_CHECK_FAST_PATH

    val vipLogUrl: String
        get() = myHost + VIP_LOG_PATH

    val vipAgreementUrl: String
        get() = myHost + VIP_AGREEMENT_PATH

    val wealUrl: String
        get() = myHost + WEAL_PATH

    val tglogUrl: String
        get() = creportHost + TGLOG_PATH

    val assetsUrl: String
        get() = myHost + ASSETS_PATH
}

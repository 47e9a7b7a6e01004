/*
 * Sends analytics events either through StartSDK or through the Beacon SDK, and keeps a map of
 * extra fields that is merged into every event. Callers set context fields (source, gameId, client
 * ids) and extras, then call reportResult, reportWithExtras or their aliases. These merge result,
 * code, data and all extras into one JSON string and hand it to sendEvent. sendEvent shows a
 * summary on an optional LogDisplayer, then either forwards the event to StartSDK or builds fresh
 * Beacon common parameters and reports an EVENT_COMMON event. initBeacon starts Beacon once, and
 * construction overrides Build.MODEL.
 */
package app.report

import android.content.Context
import android.os.Build
import app.crypto.AppEnvUtils
import app.crypto.CommonUtils
import app.log.Logger2
import app.operating.dialogs.measureMillis
import com.tencent.beacon.event.open.BeaconConfig
import com.tencent.beacon.event.open.BeaconEvent
import com.tencent.beacon.event.open.BeaconReport
import com.tencent.qimei.sdk.QimeiSDK
import com.tencent.start.common.utils.NetworkUtils
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.sdk.StartSDK
import java.util.concurrent.ConcurrentHashMap

/**
 * appId is both the key Beacon is started with in initBeacon and the app key of each Beacon event;
 * supplyId goes into every Beacon event's common parameters.
 */
class StartReporter(
        val appContext: Context,
        val appId: String,
        val supplyId: String,
        val isDebug: Boolean
) {

    /** Start SDK 上报 **/
    private var beaconInited = false
    /**
     * Picks the path in sendEvent: true sends through StartSDK.reportCommonEvt, and false (the
     * default) reports through Beacon, which initBeacon starts.
     */
    var useStartSdk = false

    /** event data (string) **/
    @Suppress("PropertyName")
    private val extraData = ConcurrentHashMap<String, Any>()

    /**
     * Read fresh on each Beacon event, so a change affects the next report; launchSource reads and
     * writes this same field.
     */
    var source = ""
    var gameId = ""

    /** The name the screens use for source. */
    var launchSource: String
        get() = source
        set(value) { source = value }

    /**
     * These three are copied verbatim into the Beacon common parameters and stay empty strings
     * until set.
     */
    var extraId: String = ""
    var macAddr: String = ""
    var clientIp: String = ""

    /**
     * sendEvent passes this a one-line text summary of every event before sending it on either
     * path.
     */
    interface LogDisplayer {
        fun display(html: String)
    }

    private var logDisplayer: LogDisplayer? = null

    /**
     * Replaces any earlier displayer; until this is called, events are sent without a summary.
     */
    fun setLogDisplayer(logDisplayer: LogDisplayer) {
        this.logDisplayer = logDisplayer
    }

    /**
     * Runs at construction, so later reads of Build.MODEL in this process, including mobile_model
     * in buildCommonParams, see the TvDeviceUtil value. Any reflection failure is printed and
     * construction carries on.
     */
    init {
        // Override Build.MODEL with the model reported by TvDeviceUtil
        try {
            val buildClass = Class.forName("android.os.Build")
            val f_model = buildClass.getDeclaredField("MODEL")
            f_model.isAccessible = true
            f_model.set(null, TvDeviceUtil.getModel(appContext))
            f_model.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new map on each call, so every Beacon event carries the current source, gameId and
     * client fields. The user, open and device ids are fixed as "unknown", and the client type is
     * always "3".
     */
    private fun buildCommonParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["start_version_number"] = StartSDK.getVersion()
        map["start_app_version"] = AppEnvUtils.currentVersionName
        map["start_user_id"] = "unknown"
        map["start_game_id"] = gameId
        map["start_open_id"] =  "unknown"
        map["start_device_id"] = "unknown"

        // On Lollipop or later the network type is remapped: 1 gives "3", 2 gives "2", 3 gives
        // "1", 4 gives "0", and any other value gives "4". Older systems always send "2".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Map the network type to the net type code of the report
            val netType = when(NetworkUtils.getNetworkTypeNew(appContext)) {
                1 -> 3
                2 -> 2
                3 -> 1
                4 -> 0
                else -> 4
            }
            map["start_net_type"] = netType.toString()
        } else {
            map["start_net_type"] = "2"
        }
        map["sys_os"] = Build.VERSION.RELEASE
        map["mobile_brand"] = Build.BRAND
        map["mobile_model"] = Build.MODEL
        map["mobile_board"] = Build.BOARD
        map["mobile_hardware"] = Build.HARDWARE
        map["start_client_type"] = 3.toString()
        map["start_source"] = source
        map["start_client_extra_id"] = extraId
        map["start_client_mac_addr"] = macAddr
        map["start_client_ip"] = clientIp
        map["start_device_type"] = TvDeviceUtil.getDeviceType(appContext).toString()
        map["start_supply_id"] = supplyId
        return map
    }

    /**
     * Returns null when the key was never put or has been removed.
     */
    fun getExtra(key: String): Any? = extraData[key]

    /**
     * Every value is kept locally for reportResult and reportWithExtras, but only String values
     * are also passed to StartSDK. For example, an Int extra reaches StartSDK only inside the JSON
     * event data.
     */
    fun putExtra(key: String, value: Any) {
        extraData[key] = value
        if (value is String) {
            StartSDK.addExtraReportData(key, value)
        }
    }

    /**
     * Affects only extraData, so the key is left out of reports built after this.
     */
    fun removeExtra(key: String) {
        extraData.remove(key)
    }

    /**
     * The summary for the displayer leaves out eventExt. On the Beacon path the four event fields
     * are added to the common parameters, and the report's errorCode is logged.
     */
    private fun sendEvent(eventId: Int, eventCode: Int, eventData: String = "", eventExt: String = "") {
        logDisplayer?.display("source: " + source
                + ", eventId: " + eventId
                + ", eventCode: " + eventCode
                + ", eventData: " + eventData)

        if (useStartSdk) {
            StartSDK.reportCommonEvt(eventId, eventCode, eventData, eventExt)
        } else {
            val map = buildCommonParams()
            map["start_event_id"] = eventId.toString()
            map["start_event_code"] = eventCode.toString()
            map["start_event_data"] = eventData
            map["start_event_ext"] = eventExt

            val event = BeaconEvent.builder().withCode("EVENT_COMMON")
                    .withParams(map).withAppKey(appId).build()
            val result = BeaconReport.getInstance().report(event)

            Logger2.info("onBeaconReport eventId: " + eventId
                            + " eventCode: " + eventCode
                            + " eventData: " + eventData
                            + " errorCode: " + result.errorCode)
        }
    }

    /**
     * The caller's map is serialized to JSON and stored under data, and then the whole reportData
     * map is serialized again. As a result, data arrives as a JSON string nested inside the event
     * JSON. With the defaults, result is "1" and code is empty.
     */
    fun reportResult(
            eventId: Int,
            eventCode: Int,
            map: Map<String, String>? = null,
            result: Int = 1,
            errorCode: String = ""
    ) {
        val reportData = mutableMapOf<String, String>()
        reportData["result"] = result.toString()
        reportData["code"] = errorCode
        reportData["data"] = CommonUtils.toJsonString(map)
        // Every extra is sent as its string form. Extras are copied after result, code and data,
        // so an extra under one of those keys replaces it.
        for ((key, value) in extraData) {
            reportData[key] = value.toString()
        }
        sendEvent(
            eventId,
            eventCode,
            CommonUtils.toJsonString(reportData)
        )
    }

    /** The names the screens call for reportResult and reportWithExtras. */
    fun reportEvent(eventId: Int, eventCode: Int, map: Map<String, String>? = null, result: Int = 1, errorCode: String = "") =
        reportResult(eventId, eventCode, map, result, errorCode)

    /**
     * The four-argument overload goes to reportWithExtras, so eventData is used as is rather than
     * serialized from a map.
     */
    fun reportEvent(eventId: Int, eventCode: Int, eventData: String, eventExt: String) =
        reportWithExtras(eventId, eventCode, eventData, eventExt)

    /**
     * Always reports with result 1 and an empty error code.
     */
    fun reportDataUpload(eventId: Int, eventCode: Int, map: Map<String, String>? = null) = reportResult(eventId, eventCode, map)

    /**
     * Unlike reportResult, eventData is stored unchanged under data, result is fixed at "1", and
     * eventExt is passed through to sendEvent.
     */
    fun reportWithExtras(
            eventId: Int,
            eventCode: Int,
            eventData: String,
            eventExt: String = ""
    ) {
        val reportData = mutableMapOf<String, String>()
        reportData["result"] = "1"
        reportData["code"] = ""
        reportData["data"] = eventData
        // Extras are sent as strings, as in reportResult; an extra named result, code or data
        // overrides the defaults above.
        for ((key, value) in extraData) {
            reportData[key] = value.toString()
        }
        sendEvent(
            eventId,
            eventCode,
            CommonUtils.toJsonString(reportData),
            eventExt
        )
    }


    fun initBeacon(
            uploadHost: String,
            configHost: String,
            qimeiDomain: String
    ) {
        // The flag is set only after the whole block runs, so once one call has finished, later
        // calls return at once and their host values are ignored.
        if (beaconInited) return

        val costTime = measureMillis {
            QimeiSDK.getInstance("YOUR_BEACON_APP_ID").setLogAble(false)
            // An empty qimeiDomain leaves the report domain at the SDK default; otherwise "/ola"
            // is appended, so "d" becomes "d/ola".
            if (qimeiDomain.isNotEmpty()) {
                QimeiSDK.getInstance("YOUR_BEACON_APP_ID").strategy.setReportDomain("$qimeiDomain/ola")
                Logger2.debug("BeaconAPI init qimeiDomain = $qimeiDomain")
            }

            val builder = BeaconConfig.builder()
            // Empty hosts are skipped, which leaves Beacon's own defaults in place.
            if (uploadHost.isNotEmpty()) {
                builder.setUploadHost(uploadHost)
            }
            if (configHost.isNotEmpty()) {
                builder.setConfigHost(configHost)
            }
            BeaconReport.getInstance().setLogAble(false)
            BeaconReport.getInstance().start(appContext, appId, builder.build())
            BeaconReport.getInstance().setAppVersion(AppEnvUtils.currentVersionName)
        }
        beaconInited = true
        Logger2.info("[perf]BeaconAPI init in $costTime ms")
    }

    companion object {
        const val DEVICE_TYPE_KEY = "tgpa_device_type"

        /** 游戏ID **/
        const val GAME_ID_KEY = "game_id"

        const val PARTNER_CERT_KEY = "partner_device_certification"

        /**
         * These are strings, so storing them with putExtra also forwards them to StartSDK, not
         * just to the local extras.
         */
        const val INVALID_VALUE = "-1"
        const val ZERO_VALUE = "0"

        const val CERT_STAR_KEY = "cert_star"
        const val CERT_FLAG_KEY = "cert_flag"
        const val VIP_FLAG_KEY = "vip_flag"

        const val FAST_FLAG_KEY = "fast_flag"

        const val ANDROID_OS_KEY = "android_os"
        const val ETH_MAC_KEY = "eth_mac"
        const val WLAN_MAC_KEY = "wlan_mac"
        const val EQUIP_ID_KEY = "equip_id"
        const val PLUGIN_VERSION_KEY = "plugin_version"
        const val VIRTUAL_MACHINE_KEY = "tgpa_virtual_machine"
        const val PLUGIN_VERSION_NAME_KEY = "plugin_version_name"
    }
}

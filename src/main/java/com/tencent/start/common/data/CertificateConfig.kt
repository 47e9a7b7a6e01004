/*
 * Holds device certification results and stream start parameters as process-wide state.
 * setDecodeParam copies values from a StartConfigDecodeParam into the properties, whose setters
 * are private, so it is their only writer. The getters turn a stored 0 into the matching default.
 * Callers write certificateResult directly, and the isCertificateSuccess and isSysNotOk checks
 * read it.
 */
package com.tencent.start.common.data

import com.tencent.start.BuildConfig
import app.report.event.StorageApi as StorageService
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * 认证配置信息
 */
object CertificateConfig : KoinComponent {
    const val CERTSTAR_3 = 3
    const val CERTSTAR_4 = 4
    const val CODEC_DEFAULT = 1
    const val FPS_DEFAULT = 60 // 默认帧率
    const val RESOLUTION_DEFAULT = 1080 // 默认分辨率
    const val VIEWTYPE_DEFAULT = 1
    const val FLEXIBLE_DEFAULT = 0
    const val CERTSTAR_DEFAULT = 3


    /**
     * 游戏fps设置
     */
    var fps : Int = FPS_DEFAULT
        get() = if (field != 0) field else FPS_DEFAULT
        private set

    /**
     * 界面类型
     */
    var viewType : Int = VIEWTYPE_DEFAULT
        get() = if (field != 0) field else VIEWTYPE_DEFAULT
        private set


    /**
     * 分辨率
     */
    var resolution : Int = RESOLUTION_DEFAULT
        get() = if (field != 0) field else RESOLUTION_DEFAULT
        private set

    /**
     * 宽适配
     */
    var flexible : Int = FLEXIBLE_DEFAULT
        get() = if (field != 0) field else FLEXIBLE_DEFAULT
        /**
         * FLEXIBLE_DEFAULT is 0, so this fallback never changes anything, and flexible reads back
         * exactly what was stored.
         */
        private set

    /**
     * 编码方式
     */
    var codec : Int = CODEC_DEFAULT
        get() = if (field != 0) field else CODEC_DEFAULT
        private set

    /**
     * cert星数
     *
     */
    var certStar : Int = CERTSTAR_DEFAULT
        get() = if (field != 0) field else CERTSTAR_DEFAULT
        private set

    /**
     * 认证的code码
     */
    var certificateResult = 0

    /**
     * 判断认证结果是否返回成功
     */
    fun isCertificateSuccess(): Boolean = certificateResult == 0

    /**
     * 判断认证结果是否为系统不满足要求
     */
    fun isSysNotOk(): Boolean = certificateResult == 22013

    /**
     * 判断当前设备是否支持4k
     */
    fun isSupport4K(): Boolean = resolution == 2160

    /**
     * 判断是否是3星配置
     */
    fun isCertStar3(): Boolean = CERTSTAR_3 == certStar

    /**
     * 判断是否是4星配置
     */
    fun isCertStar4(): Boolean = CERTSTAR_4 == certStar

    /**
     * 判断环境类型
     * <p>0：测试环境
     */
    fun isDebugMode(): Boolean {
        // The value is read from StorageService on each call, so a stored envType takes precedence
        // over the build's ENV_TYPE, which is used only when nothing is stored.
        val envType : Int = get<StorageService>().getInt("envType", BuildConfig.ENV_TYPE)
        return envType == 0
    }

    /**
     * 设置参数
     */
    fun setDecodeParam(decodeParam: StartConfigDecodeParam) {
        // A zero field leaves the current value alone: fps 0 keeps the previous value, while fps
        // 30 replaces it.
        if (decodeParam.fps != 0) {
            fps = decodeParam.fps
        }
        if (decodeParam.viewType != 0) {
            viewType = decodeParam.viewType
        }
        if (decodeParam.resolution != 0) {
            resolution = decodeParam.resolution
        }
        if (decodeParam.codec != 0) {
            codec = decodeParam.codec
        }
        // flexible is copied without a zero check, so passing 0 clears any earlier nonzero value.
        flexible = decodeParam.flexible
        if (decodeParam.certStar != 0) {
            certStar = decodeParam.certStar
        }
    }

    /**
     * 启动游戏相关参数
     */
    class StartConfigDecodeParam {
        /**
         * These defaults match CertificateConfig's, so passing a fresh build() to setDecodeParam
         * resets every property to its default.
         */
        var fps: Int = FPS_DEFAULT
        var viewType: Int = VIEWTYPE_DEFAULT
        var resolution: Int = RESOLUTION_DEFAULT
        var codec: Int = CODEC_DEFAULT
        var flexible: Int = FLEXIBLE_DEFAULT
        var certStar: Int = CERTSTAR_DEFAULT

        companion object {
            fun build() = StartConfigDecodeParam()
        }
    }
}

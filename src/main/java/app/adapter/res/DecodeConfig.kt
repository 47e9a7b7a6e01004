/*
 * Holds process-wide video decode settings: frame rate, profile, height, threads, codec type,
 * bitrate and a device level. setDecodeParam copies a DecodeParam in, skipping zero fields except
 * bitrate. The getters of those five fields also turn a zero into a default, so readers never see
 * 0 for them. Helper predicates derive the codec kind, 4K and device checks from the stored
 * values.
 */
package app.adapter.res

import app.report.event.StorageApi
import com.tencent.start.BuildConfig
import org.koin.core.KoinComponent

object DecodeConfig : KoinComponent {

    /**
     * Public and settable from outside; 0, the same as DEFAULT_DEVICE_LEVEL, marks the default
     * device.
     */
    var deviceLevel: Int = 0

    var frameRate = DEFAULT_FRAME_RATE
        private set
        get() = if (field != 0) {
            field
        } else {
            DEFAULT_FRAME_RATE
        }

    /**
     * Unlike the other fields, bitrate has no fallback and is overwritten by setDecodeParam even
     * with 0.
     */
    var bitrate: Int = 0
        private set

    var profile = DEFAULT_PROFILE
        private set
        get() = if (field != 0) {
            field
        } else {
            DEFAULT_PROFILE
        }

    var height = DEFAULT_HEIGHT
        private set
        get() = if (field != 0) {
            field
        } else {
            DEFAULT_HEIGHT
        }

    /**
     * A zero maps to the literal 1, which equals DEFAULT_THREADS.
     */
    var threads = DEFAULT_THREADS
        private set
        get() = if (field != 0) {
            field
        } else {
            1
        }

    var codecType: Int = DEFAULT_CODEC_TYPE
        private set
        get() = if (field != 0) {
            field
        } else {
            DEFAULT_CODEC_TYPE
        }

    /**
     * Type 3 is hardware and 4 is software; any other nonzero codec type makes both predicates
     * false.
     */
    fun isHardwareCodec(): Boolean {
        return HARDWARE_CODEC_TYPE == codecType
    }

    fun isSoftwareCodec(): Boolean {
        return SOFTWARE_CODEC_TYPE == codecType
    }

    fun isDefaultDevice(): Boolean {
        return deviceLevel == 0
    }

    /**
     * Reads envType from storage on every call, falling back to the build's ENV_TYPE; only 0
     * counts as production.
     */
    fun isProductionEnv(): Boolean {
        val storageApi: StorageApi = getKoin().rootScope.get(StorageApi::class, null, null)
        return storageApi.getInt("envType", BuildConfig.ENV_TYPE) == 0
    }

    /**
     * Goes through the height getter, so an unset height reads as 1080 and gives false.
     */
    fun is4K(): Boolean {
        return height == 2160
    }

    fun isSpecialDevice(): Boolean {
        return deviceLevel == 22013

    }

    /**
     * Example: a param with frameRate 30, height 0 and bitrate 0 sets frameRate to 30, keeps the
     * previous height and sets bitrate to 0.
     */
    fun setDecodeParam(decodeParam: DecodeParam) {
        if (decodeParam.frameRate != 0) {
            this.frameRate = decodeParam.frameRate
        }
        if (decodeParam.profile != 0) {
            this.profile = decodeParam.profile
        }
        if (decodeParam.height != 0) {
            this.height = decodeParam.height
        }
        if (decodeParam.threads != 0) {
            this.threads = decodeParam.threads
        }
        this.bitrate = decodeParam.bitrate
        if (decodeParam.codecType != 0) {
            this.codecType = decodeParam.codecType
        }
    }

    /**
     * Fields start at the defaults, so passing a fresh instance to setDecodeParam resets the five
     * defaulted settings and sets bitrate to 0.
     */
    class DecodeParam {
        var frameRate = DEFAULT_FRAME_RATE
        var profile = DEFAULT_PROFILE
        var height = DEFAULT_HEIGHT
        var threads = DEFAULT_THREADS
        var codecType = DEFAULT_CODEC_TYPE
        var bitrate = 0

        companion object {
            fun create(): DecodeParam {
                return DecodeParam()
            }
        }
    }

    const val DEFAULT_FRAME_RATE = 60
    const val DEFAULT_PROFILE = 1
    const val DEFAULT_HEIGHT = 1080
    const val DEFAULT_THREADS = 1
    const val DEFAULT_CODEC_TYPE = 3
    const val DEFAULT_DEVICE_LEVEL = 0
    const val HARDWARE_CODEC_TYPE = 3
    const val SOFTWARE_CODEC_TYPE = 4
}

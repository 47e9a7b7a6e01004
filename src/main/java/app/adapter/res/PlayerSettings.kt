package app.adapter.res

object PlayerSettings {
    @JvmField val instance = this
    const val MODE_DEFAULT = 0
    const val SETTINGS_GROUP = "setting"
    const val TUNNELED_PLAYBACK_KEY = "feature-tunneled-playback"

    var playerType = 0
    var bufferMin = 20
    var bufferMax = 50
    var tunnelEnabled = true
    var bufferTimeoutMs = 2500
    var cdnHost = ""
    var ratioHigh = 55f
    var cropRatio = 50f
    var maxBitrate = 600
    var dropRatio = 10f
    var speedRatio= 3.0f
    var ratioMax = 40f
    var ratioTop = 90f
    var loadTimeoutMs = 20000
    /** Decoder parameters ("key:attribute:value;" entries) built by DeviceConfig from the server config. */
    var decoderParamString = ""
    /** Whether the system mouse pointer is used in game (off: the app draws its own cursor). */
    var systemMouse = false
    /** How long, in ms, the first-entry menu tip (WindowToast) stays up. */
    var toastOffset = 5000
    /** Tolerance (ms) by which a higher-fps decode test may be slower than the lower-fps one and still win. */
    var decodeTimeThreshold = 30f

    /**
     * Computed once at initialisation: 600 * 0.2 = 120.0. Later changes to maxBitrate do not
     * update it.
     */
    var bitrateThreshold: Double = maxBitrate * 0.2
}

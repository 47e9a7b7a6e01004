package app.game.constants

/**
 * Game Launch / Play 业务用常量
 */
object GameConstants {

    /**
     * These are named only by their numeric value; what each means depends on where it is
     * compared.
     */
    const val CODE_MINUS_ONE = -1
    const val CODE_ZERO = 0
    const val CODE_ONE = 1
    const val CODE_TWO = 2
    const val CODE_THREE = 3
    const val CODE_FOUR = 4
    const val CODE_FIVE = 5
    const val CODE_SIX = 6
    const val CODE_SEVEN = 7
    const val CODE_EIGHT = 8
    const val CODE_NINE = 9
    const val CODE_TEN = 10

    /**
     * Key strings for maps or Bundles; a reader must use the same string value, so renaming one
     * splits writer and reader.
     */
    const val gameId = "gameId"
    const val processId = "processId"
    const val instanceId = "instanceId"
    const val ip = "ip"
    const val location = "location"
    const val operator = "operator"
    const val errorCode = "errorCode"

    // Blacklist Type
    const val blackListType = "blackListType"

    // Launch Step
    const val launchStep = "launchStep"

    // Launch Timeout
    const val launchTimeout = "launchTimeout"

    // Activity
    const val activity = "activity"
    const val activityTime = "activityTime"

    // Vip Flag
    const val vipFlag = "vip_flag"

    // Certificate
    const val certificate = "certificate"

    // Local
    const val local = "local"

    // Gamepad Name
    const val gamepadName = "gamepadName"

    // Network Type
    const val networkType = "networkType"

    // Device Manager Game Id
    const val deviceManagerGameId = "deviceManagerGameId"

    // Device Manager User Type
    const val deviceManagerUserType = "deviceManagerUserType"

    // Feedback Source
    const val feedbackSource = "feedbackSource"

    // Network Frequency
    const val networkFrequency = "networkFrequency"

    /**
     * Supply Id Key
     */
    const val supplyId = "supplyId"

    // plugin ver
    const val pluginVersionName = "plugin_version_name"
}

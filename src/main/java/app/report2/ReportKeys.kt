/*
 * Holds the string parameter keys attached to reports and the fixed values those parameters take.
 * Matching is on the exact text, so keys must keep their spelling, including the camelCase
 * errorCode and subCode among the snake_case keys. Several constants hold the same string and can
 * be used interchangeably. These are all compile-time constants, inlined into every caller.
 */
package app.report2

object ReportKeys {
    const val GAME_ID = "game_id"
    const val GAME_STATE = "game_state"
    const val GAME_TAG_BIT = "game_tag_bit"
    const val GAME_SCENE_ID = "game_scene_id"
    const val ERROR_CODE = "errorCode"
    const val SUB_CODE = "subCode"
    const val RECOVERABLE = "recoverable"
    const val EXIT_TYPE = "exit_type"
    const val EXIT_CODE = "exit_code"
    const val CHANNEL = "channel"
    const val STAY_TIME = "stay_time"
    const val HISTORY_FLAG = "history_flag"

    const val LOGIN_STATE = "login_state"

    const val PERMISSION_TYPE = "permission_type"
    const val PERMISSION_STATUS = "permission_status"

    const val DIALOG_ID = "dialog_id"

    const val RESULT_STATE = "result_state"

    const val SHOW = "show"

    const val POPUP_TYPE = "popup_type"
    const val BUYOUT_TIME_TYPE = "buyout_time_type"
    const val NORMAL_TIME_TYPE = "normal_time_type"

    const val SHOW_FREQUENCY = "show_frequency"
    const val CAN_TRY = "can_try"

    const val POPUP_SIZE = "popup_size"
    const val STATUS = "status"
    const val GAME_TIME = "game_time"
    const val TRY_TIME = "try_time"
    const val REGION_LIMIT = "region_limit"
    const val VIP_FLAG = "vip_flag"
    const val PAY_TYPE = "pay_type"
    const val TAB = "tab"
    const val JUMP_URL = "jump_url"
    const val LOGIN_TYPE = "login_type"
    /**
     * This is the same "stay_time" text as STAY_TIME, so both constants name one parameter.
     */
    const val STAY_TIME_2 = "stay_time"
    const val VIP_USER = "vip_user"
    const val INDEX = "index"
    const val INSTRUCTION_ID = "instruction_id"
    const val ACTIVITY_ID = "activity_id"
    const val SCHEDULE_TYPE = "schedule_type"
    const val MBA_SIG = "mba_sig"
    const val NETWORK_TYPE = "network_type"
    const val STORAGE_STATUS = "storage_status"
    const val AUDIO_STATUS = "audio_status"
    const val KEY_STATUS = "key_status"
    const val PERMISSION_VALUE = "permission_value"
    const val MOVED = "moved"
    const val SCENE = "scene"
    const val TASK_ID = "task_id"
    const val RESIZED = "resized"
    const val MOVED_VIEWS = "moved_views"
    const val RESIZED_VIEWS = "resized_views"
    const val REMOVED_VIEWS = "removed_views"
    const val ADDED_VIEWS = "added_views"
    const val HARDWARE_TYPE = "hardware_type"
    const val SPEED_TYPE = "speed_type"
    const val SDK_INIT_TYPE = "sdk_init_type"
    const val HARDWARE_ALERT_IGNORE = "hardware_alert_ignore"
    const val OVERLAY_STATUS = "overlay_status"
    const val ZONE_ID = "zone_id"
    const val SCENE_ID = "scene_id"
    const val RESULT = "result"
    const val OPEN = "open"
    const val MAINTAIN_STATE = "maintain_state"
    const val DECODER_TYPE = "decoder_type"
    const val USER_SELECT = "user_select"
    const val CLICK_IDX = "click_idx"
    /**
     * This is the same "game_id" text as GAME_ID.
     */
    const val GAME_ID_2 = "game_id"
    const val UPDATE_TYPE = "update_type"
    /**
     * RESULT_2 and RESULT_3 both hold "result", the same text as RESULT.
     */
    const val RESULT_2 = "result"
    const val RESULT_3 = "result"
    const val CHECK = "check"
    const val NETWORK_OPT = "network_opt"
    const val SCORE = "score"

    // Values for the keys above
    const val SDK_INIT_TYPE_0 = "0"
    /**
     * Most values are decimal digit strings, such as "0" to "4", rather than numbers.
     */
    const val SDK_INIT_TYPE_1 = "1"
    const val PERMISSION_STATUS_0 = "0"
    const val PERMISSION_STATUS_1 = "1"
    const val UPDATE_TYPE_0 = "0"
    const val UPDATE_TYPE_1 = "1"
    const val UPDATE_TYPE_2 = "2"
    const val LOGIN_STATE_0 = "0"
    const val LOGIN_STATE_1 = "1"
    const val SHOW_0 = "0"
    const val SHOW_1 = "1"
    const val MAINTAIN_STATE_0 = "0"
    const val MAINTAIN_STATE_1 = "1"
    const val MAINTAIN_STATE_2 = "2"
    const val REGION_LIMIT_0 = "0"
    const val REGION_LIMIT_1 = "1"
    const val REGION_LIMIT_2 = "2"
    const val REGION_LIMIT_3 = "3"
    /**
     * Only a zero value is defined for INSTRUCTION_ID.
     */
    const val INSTRUCTION_ID_0 = "0"
    const val PAY_TYPE_0 = "0"
    const val PAY_TYPE_1 = "1"
    const val PAY_TYPE_2 = "2"
    const val BUYOUT_TIME_TYPE_0 = "0"
    const val BUYOUT_TIME_TYPE_1 = "1"
    const val BUYOUT_TIME_TYPE_2 = "2"
    const val RECOVERABLE_0 = "0"
    const val RECOVERABLE_1 = "1"
    const val HARDWARE_ALERT_IGNORE_0 = "0"
    const val HARDWARE_ALERT_IGNORE_1 = "1"
    const val CHECK_0 = "0"
    const val CHECK_1 = "1"
    /**
     * CHECK_ALT_1 equals CHECK_1, and STATUS_ALT_1 equals STATUS_1, so each pair is
     * interchangeable.
     */
    const val CHECK_ALT_1 = "1"
    const val CHECK_ALT_2 = "2"
    const val STATUS_0 = "0"
    const val STATUS_1 = "1"
    const val STATUS_ALT_1 = "1"
    const val STATUS_ALT_2 = "2"
    const val STATUS_ALT_3 = "3"
    const val NETWORK_TYPE_0 = "0"
    const val NETWORK_TYPE_1 = "1"
    const val NETWORK_TYPE_2 = "2"
    const val RESULT_3_0 = "0"
    const val RESULT_3_1 = "1"
    const val SPEED_TYPE_0 = "0"
    const val SPEED_TYPE_1 = "1"
    const val SPEED_TYPE_2 = "2"
    const val SCHEDULE_TYPE_0 = "0"
    const val SCHEDULE_TYPE_1 = "1"
    const val SCHEDULE_TYPE_2 = "2"
    const val VIP_USER_0 = "0"
    const val VIP_USER_1 = "1"
    const val EXIT_TYPE_0 = "0"
    const val EXIT_TYPE_1 = "1"
    const val EXIT_TYPE_2 = "2"
    const val EXIT_TYPE_3 = "3"
    const val EXIT_TYPE_4 = "4"
    const val GAME_TIME_0 = "0"
    const val GAME_TIME_1 = "1"
    const val GAME_TIME_2 = "2"
    const val GAME_TIME_3 = "3"
    const val GAME_TIME_4 = "4"
    /**
     * From here on, TYPE, LEVEL, NETWORK_OPT_INT and FLAG are Int values rather than strings.
     */
    const val TYPE_0 = 0
    const val TYPE_1 = 1
    const val LEVEL_1 = 1
    const val LEVEL_2 = 2
    const val NETWORK_OPT_0 = "0"
    const val NETWORK_OPT_1 = "1"
    /**
     * These are Int twins of NETWORK_OPT_0 and NETWORK_OPT_1. In Kotlin the string "0" never
     * equals the Int 0, so use the form the receiving call expects.
     */
    const val NETWORK_OPT_INT_0 = 0
    const val NETWORK_OPT_INT_1 = 1
    const val FLAG_0 = 0
    const val FLAG_1 = 1
    const val GAME_STATE_0 = "0"
    const val GAME_STATE_1 = "1"
}

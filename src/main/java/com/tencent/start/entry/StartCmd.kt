/*
 * Describes a command as string key/value pairs plus an optional Bundle and request code, which
 * StartEntry.sendCommand turns into an Activity launch. Callers fill the map through Builder's
 * setters, which write under the CMD_* keys. build() then hands the map, bundle and code to a new
 * StartCmd. The companion also holds key and value constants for command parameters.
 */
package com.tencent.start.entry

import android.os.Bundle

class StartCmd {
    /**
     * While this is null, get() answers null for every key.
     */
    var map: Map<String, String>? = null

    var bundle: Bundle? = null

    /**
     * When non-null, sendCommand launches with startActivityForResult using this as the request
     * code; null means a plain startActivity.
     */
    var returnCode: Int? = null

    operator fun get(key: String): String? {
        if (map == null) return null
        return map!![key]
    }

    class Builder {
        /**
         * This is public and mutable, so callers can also put entries directly instead of using
         * the typed setters.
         */
        val map = HashMap<String, String>()
        private var returnCode: Int? = null
        var bundle: Bundle? = null

        fun addBundle(bundle: Bundle): Builder {
            this.bundle = bundle
            return this
        }

        /**
         * 设置动作
         */
        fun setAction(action: String): Builder {
            map[CMD_ACTION] = action
            return this
        }

        /**
         * 设置数据
         */
        fun setData(data: String): Builder {
            map[CMD_DATA] = data
            return this
        }

        fun setType(type: String): Builder {
            map[CMD_TYPE] = type
            return this
        }

        /**
         * 附带参数
         */
        fun appendDataParam(key: String, value: String): Builder {
            // Appends key=value to the data string, joining the first parameter with '?' and later
            // ones with '&'. For example, data "p" then (id, 5) gives "p?id=5", and then (k, 1)
            // gives "p?id=5&k=1". Key and value are inserted as given, without escaping. Null or
            // empty data throws IllegalStateException.
            var data = map[CMD_DATA]
            if (data.isNullOrEmpty()) {
                throw IllegalStateException("setData first!!!")
            }
            data = if (data.contains("?")) {
                "$data&$key=$value"
            } else "$data?$key=$value"
            map[CMD_DATA] = data
            return this
        }

        fun setFlags(flags: Int): Builder {
            // The flags are stored as a decimal string, and sendCommand parses them back with
            // toInt() into Intent flags.
            map[CMD_FLAGS] = flags.toString()
            return this
        }

        /**
         * 设置return code，用户解析页面回调
         */
        fun withReturnCode(returnCode: Int): Builder {
            this.returnCode = returnCode
            return this
        }

        fun build(): StartCmd {
            return StartCmd().also {
                // The same HashMap instance is assigned, not a copy, so later changes made through
                // this Builder show up in commands already built.
                it.map = map
                it.bundle = bundle
                it.returnCode = returnCode
            }
        }
    }

    companion object {
        /**
         * CMD_ACTION, CMD_DATA, CMD_TYPE and CMD_FLAGS are the map keys that the Builder writes
         * and sendCommand reads.
         */
        const val CMD_ACTION = "action"

        const val CMD_DATA = "data"
        const val CMD_TYPE = "type"

        /**
         * This is the only CMD_TYPE value for which sendCommand launches anything; with any other
         * type it returns without acting.
         */
        const val START_ACTIVITY = "startActivity"
        const val CMD_FLAGS = "flags"

        const val CMD_LINE_PARAM = "cmdLine"

        const val PAGE_LAUNCH = "LaunchPage"                    // 启动页
        const val GAME_ID_PARAM = "game_id"                // 游戏id
        const val FROM_SWITCH_USER = "from_switch_user"    // 来自切换用户
        const val CLEAN_ENTER = "cleanEnter"
        const val FORCE_EXIT = "forceExit"
        const val EXTRA = "extra"                          // 额外信息
        const val GAME_PLAY_MESSAGE_LIST =
            "gamePlayMessageList"   // 游戏流程消息

        const val JUMP_TARGET_PARAM = "target"             // 跳转参数
        const val GAMES_CATEGORY_CONFIG = "category_config"             // 分类配置信息

        const val CALL_FROM_PAGE = "fromPage"
        const val CALL_FROM_PARAM = "from"
        const val AD_TAG = "ADTAG"                        // 广告标签参数

        const val DEVELOPER_ID = "developer_id"

        const val AD_TAG_UNKNOWN = "tv.0"
        const val AD_TAG_MIME_PAGE = "tv.1"
        const val AD_TAG_QUEUE = "tv.2"
        const val AD_TAG_PAY_GAME_TIME_CHECK = "tv.3"

        const val AD_TAG_PLAYING_MENU = "tv.4"
        const val AD_TAG_TIME_COUNT_DOWN = "tv.5"
        const val AD_TAG_TIME_RUNS_OUT = "tv.6"
        const val AD_TAG_TIME_VIP_TIME_OUT = "tv.7"
        const val AD_TAG_BUY_GAME_DETAIL = "tv.14"
        const val AD_TAG_TRY_PLAY_TIME_LESS = "tv.16"
        const val AD_TAG_TRY_PLAY_TIME_RUNS_OUT = "tv.17"
        const val AD_TAG_BUY_GAME_EXIT = "tv.19"
        const val AD_TAG_HOME = "tv.22"
        const val AD_TAG_USER_CENTER = "tv.24"
        const val AD_TAG_LAUNCHING = "tv.27"
        const val AD_TAG_BUY_GAME_GAMING = "tv.36"
        const val AD_TAG_OPERATOR = "tv.37"

        const val EVENT_CODE = "eventCode"
        const val FROM_MAIN_PAGE = "main_page"

        const val CONTROL_DEVICE_ID = "control_id"
        const val MAX_PLAYER = "max_player"               // 最大玩家数
        const val FROM_SCENE = "from_scene"               // 来自何方

        const val EQUIPMENT_ID = "equipmentId"               // 设备ID

        const val GAME_ZONE_PARAM = "gameZoneId"
        const val GAME_ZONE_ID = "game_zone_id"

        // recommend, 从哪款游戏过来
        const val RECOMMEND_FROM_GAME_PARAM = "recommend_from_game"

        //来自游戏内页
        const val FROM_PLAY_ACTIVITY = "from_play_activity"

        const val TARGET_PAGE = "page"
        const val TARGET_MY_GAME = "my_game"
        const val TARGET_GAME_LIST = "game_list"
        const val TARGET_PROMOTE = "promote"
        const val TARGET_LOGIN = "login"
        const val TARGET_PLAY_GAME = "play"
        const val TARGET_USER_WELFARE = "user_welfare"
        const val TARGET_USER_ASSET = "user_asset"
        const val PARAM_IS_NEED_SHOW_PARTNER_DEVICE_CERT_TOAST =
            "is_need_show_partner_device_cert_toast"

        const val UPGRADE_ACTION = "start.cloud.game.upgrade"
        const val UPGRADE_URI = "startupgrade://com.tencent.start"
    }
}

/*
 * Room entity for one row of the game_info table, keyed by game_id, with helper predicates that
 * decide how a game is shown and launched. Fields marked with @ColumnInfo are stored as columns.
 * The two @Ignore fields exist only in memory, and one of them caches the parsed form of extInfo.
 * Every getExt* reader goes through parseExtInfo, which parses extInfo once and then reuses the
 * result, so a later change to extInfo is not seen until parsedExtInfo is set back to null. The
 * flag checks combine stored ints, single bits of showTagBit, subscribeMode and userLoginType, ext
 * values, a device config switch and the SDK clock.
 */
package app.game.info;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.tencent.start.sdk.StartSDK;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import app.log.Logger2;

import app.adapter.res.DeviceConfig;

import org.jetbrains.annotations.NotNull;

/**
 * 游戏信息
 */
@Entity(tableName = "game_info")
public class GameInfo {

    //缓存的解析的ext
    @Ignore
    public JsonObject parsedExtInfo = null;

    /**
     * true: 有效游戏; false: 无效游戏
     */
    @Ignore
    public boolean available = true;

    /**
     * Primary key of the table, so inserting with REPLACE overwrites any existing row that has the
     * same gameId.
     */
    @ColumnInfo(name = "game_id")
    @PrimaryKey
    @NotNull
    public String gameId = "";

    @ColumnInfo(name = "type")
    @NotNull
    public int gameType = 0;

    /**
     * 登录方式
     */
    @ColumnInfo(name = "login_type")
    @NotNull
    public int loginType = 0;

    /**
     * 服务ID
     */
    @ColumnInfo(name = "service_id")
    @NotNull
    public String serviceId = "";

    @ColumnInfo(name = "name")
    @NotNull
    public String name = "";         // 游戏名称

    @ColumnInfo(name = "icon_image")
    @NotNull
    public String iconImage = "";    // 游戏图标

    @ColumnInfo(name = "image")
    @NotNull
    public String image = "";        // 游戏图片

    @ColumnInfo(name = "image_portrait")
    @NotNull
    public String imagePortrait = "";

    @ColumnInfo(name = "image_landscape")
    @NotNull
    public String imageLandscape = "";

    @ColumnInfo(name = "image_home")
    @NotNull
    public String imageHome = "";    // 游戏主页

    @ColumnInfo(name = "image_banner")
    @NotNull
    public String imageBanner = "";

    @ColumnInfo(name = "image_launch")
    @NotNull
    public String imageLaunch = "";

    @ColumnInfo(name = "publish_time")
    @NotNull
    public long publishTime = 0;     // 游戏发售时间

    @ColumnInfo(name = "develop_company")
    @NotNull
    public String developCompany = ""; // 游戏开发商

    @ColumnInfo(name = "operator_company")
    @NotNull
    public String operatorCompany = ""; // 游戏运营商

    @ColumnInfo(name = "category")
    @NotNull
    public String category = ""; // 游戏分类

    @ColumnInfo(name = "description")
    @NotNull
    public String description = "";     // 游戏描述

    @ColumnInfo(name = "max_controller_count")
    @NotNull
    public int maxControllerCount = 0; // 该游戏最大同时控制的人数

    @ColumnInfo(name = "extension_type")
    @NotNull
    public String extensionType = "";

    @ColumnInfo(name = "user_login_type")
    @NotNull
    public int userLoginType = 0;

    @ColumnInfo(name = "skip_payment")
    @NotNull
    public int skipPayment = 0;

    /**
     * True only when the device config value for "slice_play_on" is exactly "1" and the ext JSON
     * has a non-empty "game_slices". A missing or non-string key reads as "", which disables
     * slices.
     */
    public boolean hasSlices() {
        return "1".equals(DeviceConfig.instance.getActionControl("slice_play_on"))
                && !getExtString("game_slices").isEmpty();
    }

    /**
     * 是否设置了权限值
     */
    public boolean hasPermission() {
        return this.permissionValue > 0;
    }

    /**
     * 消耗系数是否大于1
     */
    public boolean hasConsumptionFactor() {
        return this.consumptionFactor > 1;
    }


    // 判断游戏是否需要选择分区
    public boolean isNeedSelectZone() {
        int gameZoneType = getExtInt("game_zone_type");
        Logger2.log("isNeedSelectZone gameId = " + gameId + " ;zoneType = " + gameZoneType + " ;loginType = " + loginType + " ;serviceId = " + serviceId, new Object[0]);
        // A missing game_zone_type reads as 0. Type 0 needs a zone only for login types 1 or 7
        // with a real serviceId (for example loginType 7 with serviceId "12" gives true, and
        // serviceId "0" gives false). Type 2 always needs one, and every other type never does.
        if (gameZoneType == 0) {
            if (loginType == 1 || loginType == 7) {
                // service_id 为空或为 "0" 时无需选择分区
                return !(serviceId == null || serviceId.isEmpty() || serviceId.equals("0"));
            } else {
                return false;
            }
        } else if (gameZoneType == 2) {
            return true;
        }

        return false;
    }

    /**
     * 是否启用试玩
     */
    public boolean hasTryTime() {
        // The default tryTime of 0 counts as enabled, so only a negative value turns trial play
        // off.
        return this.tryTime >= 0;
    }

    /**
     * A bound of 0 means "unbounded" on that side, and both bounds are inclusive. For example,
     * start=100, end=0 and now=150 gives true. A negative bound matches no branch and gives false.
     */
    private boolean isInTimeRange(long start, long end) {
        long now = StartSDK.timeNow();
        return start == 0 && end == 0
                || start > 0 && end == 0 && now >= start
                || start > 0 && end > 0 && now >= start && now <= end
                || start == 0 && end > 0 && now <= end;
    }

    /**
     * 标签位 bit1 已置位且在免费时间段内
     */
    public boolean isFreeSubscribeTag() {
        // Mask 2 tests bit1, so showTagBit=3 passes here and in isFreeTag. Both tags share the
        // same freeTagStartTs/freeTagEndTs window.
        return (this.showTagBit & 2) != 0 && isInTimeRange(this.freeTagStartTs, this.freeTagEndTs);
    }

    /**
     * 标签位 bit0 已置位且在免费时间段内
     */
    public boolean isFreeTag() {
        return (this.showTagBit & 1) != 0 && isInTimeRange(this.freeTagStartTs, this.freeTagEndTs);
    }

    /**
     * 是否设置了订阅模式
     */
    public boolean isSubscribeModeSet() {
        // Only bit1 (mask 2) counts, so subscribeMode=1 reports not set and subscribeMode=3
        // reports set.
        return (this.subscribeMode & 2) > 0;
    }

    public boolean hasPermissionType() {
        return this.permissionType > 0;
    }

    /**
     * user_login_type 的 bit1 未置位时返回 true
     */
    public boolean isUserLoginAllowed() {
        // For example, userLoginType=2 or 3 returns false, while 0 or 1 returns true.
        return (this.userLoginType & 2) == 0;
    }
    /**
     * Lazily parses extInfo into a JsonObject and keeps it in parsedExtInfo. If parsing throws,
     * nothing is cached, the exception reaches the calling getExt* method, and the next call
     * parses again.
     */
    private JsonObject parseExtInfo() {
        if (parsedExtInfo == null) {
            parsedExtInfo = new Gson().fromJson(extInfo, JsonObject.class);
        }
        return parsedExtInfo;
    }

    /**
     * Any failure, such as a missing key, JSON null, non-numeric text or unparsable extInfo, is
     * caught and yields 0. A stored 0 therefore can't be told apart from an absent key; use
     * getExtIntOrDefault with another default for that.
     */
    public int getExtInt(String key) {
        try {
            return parseExtInfo().get(key).getAsInt();
        } catch (Exception e) {
            return 0;
        }
    }
    public int getExtIntOrDefault(String key,int defaultValue) {
        try {
            return parseExtInfo().get(key).getAsInt();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Returns "" rather than null on any failure, so callers can call isEmpty() directly.
     */
    public String getExtString(String key) {
        try {
            return parseExtInfo().get(key).getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The field initializers, including those declared below this constructor, run before this
     * body. Values passed here therefore win, and every other column keeps its default, such as
     * consumptionFactor 1.0 or playTimeLeft 120.
     */
    public GameInfo(String gameId, String name
            , String iconImage, int loginType, int showTagBit
            , int status, int realStatus, long onlineTime
            , long offlineTime, long modifyTime, int paidTimeLeft) {
        this.gameId = gameId;
        this.name = name;
        this.iconImage = iconImage;
        this.loginType = loginType;
        this.showTagBit = showTagBit;

        this.status = status;
        this.realStatus = realStatus;
        this.onlineTime = onlineTime;
        this.offlineTime = offlineTime;
        this.modifyTime = modifyTime;
        this.paidTimeLeft = paidTimeLeft;
    }

    // 游戏信息最后一次修改时间
    @ColumnInfo(name = "modify_time")
    @NotNull
    public long modifyTime = 0;

    // 免费标签开始时间
    @ColumnInfo(name = "free_tag_start_ts")
    @NotNull
    public long freeTagStartTs = 0;

    // 免费标签截止时间
    @ColumnInfo(name = "free_tag_end_ts")
    @NotNull
    public long freeTagEndTs = 0;


    @ColumnInfo(name = "is_my_game")
    public int isMyGame = 0;

    @ColumnInfo(name = "subscribe_mode")
    public int subscribeMode = 0;

    @ColumnInfo(name = "gaming_enable")
    public int gamingEnable = 0;

    @ColumnInfo(name = "image_base_url")
    @NotNull
    public String imageBaseUrl = "";

    @ColumnInfo(name = "icon_set")
    @NotNull
    public String iconSet = "";

    @ColumnInfo(name = "video_profile")
    @NotNull
    public String videoProfile = "";

    /**
     * 游戏状态
     */
    @ColumnInfo(name = "status")
    @NotNull
    public int status = 0;
    /**
     * 真实游戏状态
     */
    @ColumnInfo(name = "real_status")
    @NotNull
    public int realStatus = 0;

    /**
     * 年龄限制
     */
    @ColumnInfo(name = "age_limit")
    @NotNull
    public String ageLimit = "";

    /**
     * 剩余游玩时间
     */
    @ColumnInfo(name = "play_time_left")
    public int playTimeLeft = 120;

    /**
     * 标签位
     */
    @ColumnInfo(name = "show_tag_bit")
    @NotNull
    public int showTagBit = 0;

    /**
     * Must hold a JSON object for the getExt* readers to find keys. The default "" or any other
     * text leaves them returning their defaults.
     */
    @ColumnInfo(name = "ext_info")
    @NotNull
    public String extInfo = ""; // 扩展信息（JSON）


    /**
     * 上线时间
     */
    @ColumnInfo(name = "online_time")
    @NotNull
    public long onlineTime = 0;

    /**
     * 下线时间
     */
    @ColumnInfo(name = "offline_time")
    @NotNull
    public long offlineTime = 0;

    /**
     * 本地时间戳
     */
    @ColumnInfo(name = "local_time")
    @NotNull
    public long localTime = 0L;

    /**
     * 剩余付费时长
     */
    @ColumnInfo(name = "paid_time_left")
    public int paidTimeLeft = 0;

    /**
     * 权限类型
     */
    @ColumnInfo(name = "permission_type")
    public int permissionType = 0;

    /**
     * 试玩时间
     */
    @ColumnInfo(name = "try_time")
    public int tryTime = 0;

    /**
     * 权限值
     */
    @ColumnInfo(name = "permission_value")
    public int permissionValue = 0;

    /**
     * 消耗系数
     */
    @ColumnInfo(name = "consumption_factor")
    public float consumptionFactor = 1.0f;
}

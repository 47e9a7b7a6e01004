package app.content.model

/**
 * Each value is a distinct lowercase snake_case string; changing one changes the key it matches,
 * so code should compare against these constants rather than against copied literals.
 */
object ElementKeys {
    // 反馈按钮
    const val FEEDBACK = "feedback"
    // 设备管理按钮
    const val DEVICE_MANAGER = "device_manager"
    // 弹窗
    const val DIALOG = "dialog"
    // 浏览模式
    const val BROWSE = "browse"
    // 焦点锚点
    const val ANCHOR = "anchor"
    // 最近
    const val LATEST = "latest"
    // 推广
    const val PROMOTE = "promote"
    // 摘要
    const val SUMMARY = "summary"
    // 通用按钮
    const val GENERAL_BTN = "general_btn"
    // 详情信息行
    const val DETAIL_INFO_LINE = "detail_info_line"
    // 小贴士模块
    const val TIPS = "tips"
    // 视频模块
    const val VIDEO = "video"
    // 视频封面
    const val VIDEO_COVER = "video_cover"
    // 网格
    const val GRID = "grid"
    // 头部
    const val HEADER = "header"
    // 图片
    const val IMAGE = "image"
    // 设置
    const val SETTING = "setting"
    // 详情推荐行
    const val DETAIL_REC_LINE = "detail_rec_line"
    // 退出引导
    const val EXIT_APP_GUIDE = "exit_app_guide"
    // 记录
    const val RECORD = "record"
    // 详情
    const val DETAIL = "detail"
    // 游戏库
    const val GAME_REPO = "game_repo"
    // 游戏
    const val GAME = "game"
    // 名称
    const val NAME = "name"
    const val EVVIVO = "evvivo"
    // 链接
    const val LINK = "link"
    // 简介
    const val BRIEF = "brief"
    // 首页
    const val HOME = "home"
    // 标签
    const val TAG = "tag"
    const val BG_URL = "bg_url"
    // 维护
    const val MAINTAIN = "maintain"
    // 游戏状态
    const val PLAY_STATUS = "play_status"
    // 选项
    const val OPTIONS = "options"
    // 服务器
    const val SERVER = "server"
    // 用户信息
    const val USER_INFO = "user_info"
    // 福利中心已进入状态
    const val WELFARE_ENTERED = "welfare_entered"
    // 非空
    const val NOT_EMPTY = "not_empty"
    // 焦点
    const val FOCUS = "focus"
    // 网络状态
    const val NETWORK_STATUS = "network_status"
    // 控制器状态
    const val CONTROLLER_STATUS = "controller_status"
    // 认证状态
    const val CERTIFY_STATUS = "certify_status"
    // 优惠券可用
    const val COUPON_AVA = "coupon_ava"
    // VIP 会员中心
    const val VIP_CENTER = "vip_center"
    // 用户中心
    const val USER_CENTER = "user_center"
    // 福利中心
    const val WELFARE_CENTER = "welfare_center"
}

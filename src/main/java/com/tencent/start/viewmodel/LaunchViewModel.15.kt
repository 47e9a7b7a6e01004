package com.tencent.start.viewmodel

import app.viewmodel.BaseViewModel
import org.koin.core.KoinComponent

/**
 * KoinComponent lets this view model resolve dependencies through Koin's get() and inject()
 * without taking them as constructor parameters.
 */
class LaunchViewModel : BaseViewModel(), KoinComponent {

    /**
     * Each state's ordinal and compareTo follow declaration order, so inserting or reordering
     * entries shifts every later ordinal. Renaming an entry changes its name() and valueOf()
     * lookup.
     */
    enum class LaunchState {
        /** 游戏维护 */
        MAINTAIN,

        /** 区服不支持 */
        AREA_UNSUPPORTED,

        /** 游戏时间耗尽 */
        GAME_TIME_RUNS_OUT,

        /** 游戏加载中 */
        LOADING,

        /** 排队中 */
        QUEUE,

        /** 排队结束 */
        QUEUE_FINISH,

        /** 排队中断 */
        QUEUE_MISSED,

        /** 重连中 */
        RECONNECTING,

        /** 重连结束 */
        RECONNECTED,

        /** 等待游戏开启回调 */
        LAUNCHING,

        /** 拉起游戏错误 */
        ERROR,

        /** 游戏启动被禁止 */
        CHILD_PROTECT_FORBIDDEN,

        /** 游戏启动警告 */
        CHILD_PROTECT_WARNING,

        /** 撤回中 */
        QUITTING,

        /** 撤回出错 */
        QUIT_ERROR,

        MINI_WHITE_TIPS,

        /** Mini 游戏访问黑名单 */
        MINI_BLACK_TIPS,


        ADAPTER_VIEW,

        /** 自适应测试失败 */
        ADAPTER_TEST_FAIL,

        /** 设备无硬解能力 */
        NO_HADEWARE_DECODEC,

        /** 通用游戏前异常 */
        COMMON_LAUNCH_WARNING,

        /** 等待登录 */
        LOGIN,

        /** 正在升级云游插件 */
        PLUGIN_UPGRADE_LOADING,
        /** 升级插件成功 */
        PLUGIN_UPGRADE_INSTALL_SUCCESS,
        /** 升级插件失败，此时仍可跳过升级环节，进入游戏 */
        PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_JUMP_OVER,
        /** 升级插件失败，此时无法跳过升级环节 */
        PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_NOT_JUMP_OVER,
        /** 升级插件失败，由于内存不足，此时仍可跳过升级环节，进入游戏 */
        PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_JUMP_OVER,
        /** 升级插件失败，由于内存不足，此时无法跳过升级环节 */
        PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_NOT_JUMP_OVER,

        /** 厂商适配性测试失败 */
        VENDOR_TEST_FAIL,


        /** 跳过存档 */
        ARCHIVE_SKIP,

        /** 游戏时间余额不足 */
        PERMISSION_GAME_TIME_RUNS_OUT,
    }

    /**
     * Ordinals follow declaration order here too. The steps are not sorted by anything, so adding
     * a step in the middle shifts the ordinals of all the steps after it.
     */
    enum class LaunchStep {
        /** 检测区服是否支持 */
        LaunchStepCheckArea,
        /** 检测游戏时间是否耗尽 */
        LaunchStepCheckGameTime,
        /** 游戏维护检测 */
        LaunchStepCheckMaintain,
        /** 游戏启动检测（手柄类型） */
        LaunchStepCheckGameController,
        /** 游戏启动检测 */
        LaunchStepCheckChildProtectLogin,
        /** 检查网络类型 */
        LaunchStepCheckNetworkType,
        /** 恢复检测 */
        LaunchStepCheckRecoverable,
        /** 发送拉起游戏请求 */
        LaunchStepStart,
        /** 拉取云端配置项 */
        LaunchStepPullCloudConfig,
        /** 游戏撤退检测 */
        LaunchStepCheckQuitting,
        /** 检查推荐的游戏模式 */
        LaunchStepRecommendGameMode,
        /** 解码能力检测 */
        LaunchStepDetectDecodeAbility,
        /** 自适应测试 */
        LaunchStepAdapterDetect,
        /** 游戏启动检测（登录状态检测） */
        LaunchStepCheckLogin,
        /** 检测云游插件可用性与升级 */
        LaunchStepCheckPlugin,
        /** 检测是否装载云游组件模块 */
        LaunchStepCheckBlockPipeLineInit,
        /** 检测是否展示游戏加载弹框 */
        LaunchStepCheckShowGamePopupWindow,
        /** 检测是否升级游戏插件 */
        LaunchStepCheckUpgrade,
        /** 获取兴趣点 */
        LaunchStepGetInterest;
    }

    companion object
}

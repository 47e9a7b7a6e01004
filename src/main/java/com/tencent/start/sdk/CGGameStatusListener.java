/*
 * Declares the status ids passed to onGameStatus with a text payload. Ids fall into ranges bounded
 * by Begin and End constants: states 0 to 99, server notifications 100 to 199, game notifications
 * 200 to 299, decoder notices 300 to 399, debug 1000 to 2000 and Java platform 10000 to 19999.
 * Speed test ids and the schedule ids sit inside the state range. The list is not in numeric
 * order, so check exact values when adding ids.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public interface CGGameStatusListener {
    int kGameStatusIdScheduleBegin = 1;
    int kGameStatusIdScheduleResult = 2;
    int kGameStatusIdScheduleQueueing = 3;
    int kGameStatusIdScheduleError = 4;
    
    int kGameStatusIdWaitFirstVideoFrame = 31;
    int kGameStatusIdFirstVideoFrameComing = 32;
    int kGameStatusIdGameStartFailed = 33;
    int kGameStatusIdGameError = 34;
    int kGameStatusIdStatistics = 35;
    int kGameStatusIdQuit = 36;
    int kGameStatusIdFirstNotBlackFrameComing = 37;
    /**
     * Game ready uses 21, which lies between the speed test ids and the first video frame ids.
     */
    int kGameStatusIdGameReady = 21;
    int kGameStatusIdDoReconnect = 41;
    int kGameStatusIdReconnectSuccess = 42;
    int kGameStatusIdNegotiateSuccess = 51;
    int kGameStatusIdStateBegin = 0;
    int kGameStatusIdStateEnd = 99;
    int kGameStatusIdCGSNotifyBegin = 100;
    int kGameStatusIdCursorPos = 101;
    int kGameStatusIdCursorShow = 102;
    int kGameStatusIdCursorNew = 103;
    int kGameStatusIdCursorIndex = 104;
    int kGameStatusIdIMEEnabled = 105;
    int kGameStatusIdIMECompositionPos = 106;
    // 服务器告诉业务层打开远控(侧边栏)
    int kGameStatusIdRemoteInputServiceStart = 107;
    // 服务器告诉业务层关闭远控(侧边栏)
    int kGameStatusIdRemoteInputServiceStop = 108;
    // 服务器告诉客户端当前远控(侧边栏)链接的客户端的状况
    int kGameStatusIdRemoteInputClientStatus = 109;
    int kGameStatusIdVibration = 110;
    int kGameStatusIdCGSNotifyEnd = 199;
    int kGameStatusIdGameNotifyBegin = 200;
    int kGameStatusIdRequestInput = 201;
    int kGameStatusIdSceneChanged = 202;
    int kGameStatusIdGameRemainSeconds = 203;
    // 服务器告诉业务层:剩余时间用完了需要退出游戏
    int kGameStatusIdExitBecauseOfNoTime = 204;
    /* 服务器下发停止倒计时指令 */
    int kGameStatusIdStopCountDown = 205;
    // 服务器告诉业务层:服务准备停止
    int kGameStatusIdMaintainService = 206;
    // 服务器告知游戏URL
    int kGameStatusIdRequestWebsite = 207;
    // start场景发生变化
    int kGameStatusIdStartPlatformSceneChanged = 208;
    // 服务器告诉前端账号被其他端登录
    int kGameStatusIdExitBecauseOfLoginOtherSide = 209;
    int kGameStatusIdMaintainServiceStatus = 210;
    int kGameStatusIdChildProtectTimingInstruction = 211;
    int kGameStatusIdSilenceDetectLongTimeNoInput = 212;
    int kGameStatusIdSilenceDetectBeginInput = 213;
    int kGameStatusIdMicroPhoneState = 214;
    //游戏给game sdk的消息
    int kGameStatusIdChannelMessage = 215;

    int kGameStatusIdGameNotifyEnd = 299;
    // 视频超出渲染能力
    int kGameStatusIdVideoDecoderOverload = 301;
    // 没有解码资源
    int kGameStatusIdNoDecodeResource = 302;
    // 解码返回buf 为空
    int kGameStatusIdNoDecodeBuffer = 303;
    /**
     * Declared after its members 301 to 303, which it bounds together with 399.
     */
    int kGameStatusIdDecoderNotifyBegin = 300;
    int kGameStatusIdDecoderNotifyEnd = 399;
    int kGameStatusIdServiceStatus = 10001;
    /**
     * Latency runs Begin 11, value 12, complete 13, error 14; bandwidth follows as 15 to 18.
     */
    int kGameStatusIdSpeedTestLatency = 12;
    int kGameStatusIdSpeedTestLatencyTestBegin = 11;
    int kGameStatusIdSpeedTestLatencyTestComplete = 13;
    int kGameStatusIdSpeedTestLatencyTestError = 14;
    int kGameStatusIdSpeedTestBandwidthTestBegin = 15;
    int kGameStatusIdSpeedTestBandwidth = 16;
    int kGameStatusIdSpeedTestBandwidthTestComplete = 17;
    int kGameStatusIdSpeedTestBandwidthTestError = 18;
    int kGameStatusIdSDKState = 10002;

    int kGameStatusIdDebugBegin = 1000;
    int kGameStatusDebugInformation = 1001;
    int kGameStatusIdInputDebugInformation = 1002;
    /**
     * Holds kGameStatusIdServiceStatus 10001 and kGameStatusIdSDKState 10002.
     */
    int kGameStatusIdJavaPlatformBegin = 10000;
    int kGameStatusIdJavaPlatformEnd = 19999;
    int kGameStatusIdDebugEnd = 2000;
    /**
     * 1999 lies inside the debug range that ends at 2000.
     */
    int kGameStatusDebugPortStatus = 1999;

    /**
     * The WorkerThread annotation marks this callback as running off the UI thread, so UI changes
     * must be posted back to it.
     */
    @WorkerThread
    void onGameStatus(int statusId, @NonNull String statusInfo);
}

/*
 * Declares the integer status ids and the single callback through which the SDK reports game,
 * session and device events, each as an id plus a text message. The ids fall into bands marked by
 * paired Begin/End constants (0–99, 100–199, 200–299, 300–399, 400–499, 1000–2000, 10000–19999),
 * so a handler can sort an id by comparing it against those bounds before looking at specific
 * values. Interface fields are implicitly public static final, so every constant is a compile-time
 * value that can be used in switch cases.
 */
package com.tencent.start.sdk.listener;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public interface CGGameStatusListener {
  /**
   * Cloud desktop ids 401–407 sit inside the band bounded by kCloudDesktopStatusIdNotifyBegin
   * (400) and kGameStatusIdCloudDesktopNotifyEnd (499), for example 405 gives 400 <= 405 <= 499.
   */
  int kCloudDesktopStatusIdForeWindowMessage = 407;
  int kCloudDesktopStatusIdKeyboardLedStatus = 406;
  int kCloudDesktopStatusIdMachineLaunchByOtherClientDevice = 403;
  int kCloudDesktopStatusIdMachineLaunchSuccess = 405;
  int kCloudDesktopStatusIdMachineLaunching = 404;
  int kCloudDesktopStatusIdMachineReadyForConnect = 402;
  int kCloudDesktopStatusIdNotifyBegin = 400;
  int kCloudDesktopStatusIdQuickLaunchMessage = 401;
  /**
   * Debug ids 1001, 1002 and 1999 lie between kGameStatusIdDebugBegin (1000) and
   * kGameStatusIdDebugEnd (2000).
   */
  int kGameStatusDebugInformation = 1001;
  int kGameStatusDebugPortStatus = 1999;
  int kGameStatusIdAskIfIgnoreArchive = 220;
  /**
   * The 100–199 band holds the cursor (101–104), IME (105–106), remote input (107–109) and
   * vibration (110) ids.
   */
  int kGameStatusIdCGSNotifyBegin = 100;
  int kGameStatusIdCGSNotifyEnd = 199;
  int kGameStatusIdCancelAuth = 219;
  int kGameStatusIdChannelMessage = 215;
  int kGameStatusIdChildProtectTimingInstruction = 211;
  int kGameStatusIdCloudDesktopNotifyEnd = 499;
  int kGameStatusIdCursorIndex = 104;
  int kGameStatusIdCursorNew = 103;
  int kGameStatusIdCursorPos = 101;
  int kGameStatusIdCursorShow = 102;
  int kGameStatusIdDebugBegin = 1000;
  int kGameStatusIdDebugEnd = 2000;
  /**
   * Decoder ids 301–307 fall in the 300–399 band; 304 is not defined.
   */
  int kGameStatusIdDecoderNotifyBegin = 300;
  int kGameStatusIdDecoderNotifyEnd = 399;
  int kGameStatusIdDoReconnect = 41;
  int kGameStatusIdExitBecauseOfLoginOtherSide = 209;
  int kGameStatusIdExitBecauseOfNoTime = 204;
  int kGameStatusIdFirstNotBlackFrameComing = 37;
  int kGameStatusIdFirstVideoFrameComing = 32;
  int kGameStatusIdGameError = 34;
  /**
   * Game-notify ids 201–223 fall in the 200–299 band, and some values in that run (222) are
   * unassigned.
   */
  int kGameStatusIdGameNotifyBegin = 200;
  int kGameStatusIdGameNotifyEnd = 299;
  int kGameStatusIdGameReady = 21;
  int kGameStatusIdGameRemainSeconds = 203;
  int kGameStatusIdGameStartFailed = 33;
  int kGameStatusIdIMECompositionPos = 106;
  int kGameStatusIdIMEEnabled = 105;
  int kGameStatusIdInputDebugInformation = 1002;
  /**
   * Platform ids 10001–10003 lie in the 10000–19999 band, well apart from every other band.
   */
  int kGameStatusIdJavaPlatformBegin = 10000;
  int kGameStatusIdJavaPlatformEnd = 19999;
  int kGameStatusIdMaintainService = 206;
  int kGameStatusIdMaintainServiceStatus = 210;
  int kGameStatusIdMicrophoneState = 214;
  int kGameStatusIdMultiStatusChanged = 218;
  int kGameStatusIdNegotiateSuccess = 51;
  int kGameStatusIdNoDecodeBuffer = 303;
  int kGameStatusIdNoDecodeResource = 302;
  int kGameStatusIdNoHwDecoder = 305;
  int kGameStatusIdQuit = 36;
  int kGameStatusIdReconnectSuccess = 42;
  int kGameStatusIdRemoteInputClientStatus = 109;
  int kGameStatusIdRemoteInputServiceStart = 107;
  int kGameStatusIdRemoteInputServiceStop = 108;
  /**
   * Still defined so old switch cases compile, but marked deprecated; 202 is in the same state.
   */
  @Deprecated
  int kGameStatusIdRequestInput = 201;
  int kGameStatusIdRequestWebsite = 207;
  int kGameStatusIdSDKError = 10003;
  int kGameStatusIdSDKState = 10002;
  @Deprecated
  int kGameStatusIdSceneChangedDeprecated = 202;
  int kGameStatusIdScheduleBegin = 1;
  int kGameStatusIdScheduleError = 4;
  int kGameStatusIdScheduleQueueing = 3;
  int kGameStatusIdScheduleResult = 2;
  int kGameStatusIdServiceStatus = 10001;
  int kGameStatusIdSilenceDetectBeginInput = 213;
  int kGameStatusIdSilenceDetectLongTimeNoInput = 212;
  int kGameStatusIdSpeedTestBandwidth = 16;
  int kGameStatusIdSpeedTestBandwidthTestBegin = 15;
  int kGameStatusIdSpeedTestBandwidthTestComplete = 17;
  int kGameStatusIdSpeedTestBandwidthTestError = 18;
  int kGameStatusIdSpeedTestLatency = 12;
  int kGameStatusIdSpeedTestLatencyTestBegin = 11;
  int kGameStatusIdSpeedTestLatencyTestComplete = 13;
  int kGameStatusIdSpeedTestLatencyTestError = 14;
  int kGameStatusIdSpeedTestRecommendLatencyTestComplete = 19;
  int kGameStatusIdStartPlatformSceneChanged = 208;
  /**
   * The 0–99 band covers scheduling (1–4), speed tests (11–19), readiness and first-frame events
   * (21, 31–37), reconnect (41–42) and negotiation (51).
   */
  int kGameStatusIdStateBegin = 0;
  int kGameStatusIdStateEnd = 99;
  int kGameStatusIdStatistics = 35;
  int kGameStatusIdStopCountDown = 205;
  int kGameStatusIdStrategyQueryResponse = 216;
  int kGameStatusIdStrategyShowAlert = 223;
  int kGameStatusIdStrategyShowTimerTips = 217;
  int kGameStatusIdStrategyShowTimerTipsWithType = 221;
  int kGameStatusIdVibration = 110;
  int kGameStatusIdVideoDecoderCreated = 306;
  int kGameStatusIdVideoDecoderOverload = 301;
  int kGameStatusIdVideoSwitchResult = 307;
  int kGameStatusIdWaitFirstVideoFrame = 31;

  @WorkerThread
  void onGameStatus(int statusId, @NonNull String message);
}

/*
 * Resolves Android data binding for this module's layouts: given an inflated root view and its
 * layout resource id, it returns the matching ViewDataBinding subclass. The static
 * INTERNAL_LAYOUT_ID_LOOKUP table turns a layout resource id into a dense local id from 1 to 107.
 * getDataBinder splits that id into blocks of 50 and hands it to one of three switch methods,
 * where each case checks the root view's tag string before constructing the binding.
 * InnerLayoutIdLookup maps the other way, from tag string back to resource id, for getLayoutId,
 * and BindingVariableLookup turns binding-variable ids into names. collectDependencies adds four
 * further mappers, and every table is filled once in a static initializer.
 */
package com.tencent.start;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.databinding.ActivityDeviceManagerBindingImpl;
import com.tencent.start.databinding.ActivityFeedbackBindingImpl;
import com.tencent.start.databinding.ActivityLaunchBindingImpl;
import com.tencent.start.databinding.ActivityPlayBindingImpl;
import com.tencent.start.databinding.ActivityProtocolWebLayoutBindingImpl;
import com.tencent.start.databinding.ActivitySliceBindingImpl;
import com.tencent.start.databinding.ActivityWebDialogLayoutBindingImpl;
import com.tencent.start.databinding.ActivityWebPromoteBindingImpl;
import com.tencent.start.databinding.KtcpActivitySimpleUserBindingImpl;
import com.tencent.start.databinding.ActivityGameDetailBindingImpl;
import com.tencent.start.databinding.ActivityDouble12countdownBindingImpl;
import com.tencent.start.databinding.DialogAppExitLayoutBindingImpl;
import com.tencent.start.databinding.DialogBigCodeBindingImpl;
import com.tencent.start.databinding.DialogChildProtectAuthBindingImpl;
import com.tencent.start.databinding.DialogConnectGuideBindingImpl;
import com.tencent.start.databinding.DialogControlInstructionBindingImpl;
import com.tencent.start.databinding.DialogDeviceGuideBindingImpl;
import com.tencent.start.databinding.DialogDoubleButtonBindingImpl;
import com.tencent.start.databinding.DialogFloatCodeBindingImpl;
import com.tencent.start.databinding.DialogFloatLoginBindingImpl;
import com.tencent.start.databinding.DialogGameDescBindingImpl;
import com.tencent.start.databinding.DialogGameDeviceListBindingImpl;
import com.tencent.start.databinding.DialogGameDirectLaunchAlertBindingImpl;
import com.tencent.start.databinding.DialogGameExitLayoutBindingImpl;
import com.tencent.start.databinding.DialogGameInfoDescBindingImpl;
import com.tencent.start.databinding.DialogGameNewGuideBindingImpl;
import com.tencent.start.databinding.DialogGameRecoverLayoutBindingImpl;
import com.tencent.start.databinding.DialogGameServerChoiceNewBindingImpl;
import com.tencent.start.databinding.DialogGameSliceAvailableBindingImpl;
import com.tencent.start.databinding.DialogGameSubscribeNoTryTipsLayoutBindingImpl;
import com.tencent.start.databinding.DialogGameSubscribeTipsLayoutBindingImpl;
import com.tencent.start.databinding.DialogGamepadDisconnectBindingImpl;
import com.tencent.start.databinding.DialogGamepadTestDeviceNotMatchBindingImpl;
import com.tencent.start.databinding.DialogLaunchLoginBindingImpl;
import com.tencent.start.databinding.DialogLoginBindingImpl;
import com.tencent.start.databinding.DialogNoConnectBindingImpl;
import com.tencent.start.databinding.DialogNoSupportPromoteBindingImpl;
import com.tencent.start.databinding.DialogPayStatusBindingImpl;
import com.tencent.start.databinding.DialogPluginUpgradeBindingImpl;
import com.tencent.start.databinding.DialogQualitySettingTryOutBindingImpl;
import com.tencent.start.databinding.DialogQualitySplashBindingImpl;
import com.tencent.start.databinding.DialogSingleButtonBindingImpl;
import com.tencent.start.databinding.DialogTencentGamesProtocolBindingImpl;
import com.tencent.start.databinding.DialogUrlQrCodeBindingImpl;
import com.tencent.start.databinding.GameDetailInfoBindingImpl;
import com.tencent.start.databinding.GamePopupBigImgBindingImpl;
import com.tencent.start.databinding.GamePopupImgBindingImpl;
import com.tencent.start.databinding.GamePopupTxtWithImgBindingImpl;
import com.tencent.start.databinding.GameServerItemFirstBindingImpl;
import com.tencent.start.databinding.GameServerItemSecondMoreBindingImpl;
import com.tencent.start.databinding.LayoutCommonNavBindingImpl;
import com.tencent.start.databinding.LayoutControlGuideLayerBindingImpl;
import com.tencent.start.databinding.LayoutCornerBackBindingImpl;
import com.tencent.start.databinding.LayoutCornerGuideBindingImpl;
import com.tencent.start.databinding.LayoutCornerGuideChildProcessBindingImpl;
import com.tencent.start.databinding.LayoutDebugInfoLayerBindingImpl;
import com.tencent.start.databinding.LayoutDeviceInstructionBindingImpl;
import com.tencent.start.databinding.LayoutDeviceListBindingImpl;
import com.tencent.start.databinding.LayoutDeviceManagerGamepadAdminBindingImpl;
import com.tencent.start.databinding.LayoutDeviceManagerGamepadTestBindingImpl;
import com.tencent.start.databinding.LayoutDeviceManagerLinkIntroduceBindingImpl;
import com.tencent.start.databinding.LayoutDeviceSelectBindingImpl;
import com.tencent.start.databinding.LayoutEscMenuBindingImpl;
import com.tencent.start.databinding.LayoutEscRightBindingImpl;
import com.tencent.start.databinding.LayoutInvalidDeviceGuideBindingImpl;
import com.tencent.start.databinding.LayoutLaunchAdapterTestFailBindingImpl;
import com.tencent.start.databinding.LayoutLaunchCommonWarningBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupAdapterTipsBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupArchiveSkipBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupChildProtectForbiddenPlayBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupChildProtectWarningPlayBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupErrorBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupInitBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupMiniBlackTipsBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupMiniWhiteTipsBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupQueueBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupQueueFinishBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupQueueMissedBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupQuitErrorBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupQuittingBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupStartingBindingImpl;
import com.tencent.start.databinding.LayoutLaunchLoadingBindingImpl;
import com.tencent.start.databinding.LayoutLaunchLoginBindingImpl;
import com.tencent.start.databinding.LayoutLaunchMaintainBindingImpl;
import com.tencent.start.databinding.LayoutLaunchNoHardwareDecodeBindingImpl;
import com.tencent.start.databinding.LayoutLaunchNoPlayTimeBindingImpl;
import com.tencent.start.databinding.LayoutLaunchPermissionGameTimeRunOutBindingImpl;
import com.tencent.start.databinding.LayoutLaunchPluginUpgradeDownloadErrorCanJumpOverBindingImpl;
import com.tencent.start.databinding.LayoutLaunchPluginUpgradeDownloadErrorCanNotJumpOverBindingImpl;
import com.tencent.start.databinding.LayoutLaunchPluginUpgradeDownloadNotEnoughCanJumpOverBindingImpl;
import com.tencent.start.databinding.LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBindingImpl;
import com.tencent.start.databinding.LayoutLaunchPluginUpgradeInstallSuccessBindingImpl;
import com.tencent.start.databinding.LayoutLaunchPluginUpgradeLoadingBindingImpl;
import com.tencent.start.databinding.LayoutLaunchReconnectBindingImpl;
import com.tencent.start.databinding.LayoutLaunchReconnectSuccessBindingImpl;
import com.tencent.start.databinding.LayoutLaunchVendorTestFailBindingImpl;
import com.tencent.start.databinding.LayoutPlayLoadingBindingImpl;
import com.tencent.start.databinding.LayoutSideHeaderV2BindingImpl;
import com.tencent.start.databinding.SidebarQualitySettingBindingImpl;
import com.tencent.start.databinding.SidebarSettingPlayBindingImpl;
import com.tencent.start.databinding.SliceItemBindingImpl;
import com.tencent.start.databinding.TipsImageAdsBindingImpl;
import com.tencent.start.databinding.TipsNewUserFreeTimeBindingImpl;
import com.tencent.start.databinding.TipsOldUserFreeTimeBindingImpl;
import com.tencent.start.databinding.TipsOldVipAddTimeBindingImpl;
import com.tencent.start.databinding.TipsTxtAdsBindingImpl;
import com.tencent.start.databinding.TipsWeekFreeTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps two numberings apart: R.layout ids are resource ids chosen by the resource build and are
 * sparse, while the LAYOUT_ constants are small consecutive ints from 1 to 107 that this class
 * controls. Every lookup first converts the resource id to the local id, so the switch statements
 * can branch on compile-time constants and group ids into blocks by plain division. A layout must
 * appear in three places to bind: INTERNAL_LAYOUT_ID_LOOKUP, the switch of the block its id falls
 * in, and InnerLayoutIdLookup.sKeys for the reverse mapping.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. getDataBinder treats 0 as "not a layout of this module", so a constant of 0 could never
   * be told apart from an unknown layout.
   */
  public static final int LAYOUT_ACTIVITYDEVICEMANAGER = 1;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  public static final int LAYOUT_ACTIVITYLAUNCH = 3;

  public static final int LAYOUT_ACTIVITYPLAY = 4;

  public static final int LAYOUT_ACTIVITYPROTOCOLWEBLAYOUT = 5;

  public static final int LAYOUT_ACTIVITYSLICE = 6;

  public static final int LAYOUT_ACTIVITYWEBPROMOTE = 7;

  public static final int LAYOUT_DIALOGAPPEXITLAYOUT = 8;

  public static final int LAYOUT_DIALOGBIGCODE = 9;

  public static final int LAYOUT_DIALOGCHILDPROTECTAUTH = 10;

  public static final int LAYOUT_DIALOGCONNECTGUIDE = 11;

  public static final int LAYOUT_DIALOGCONTROLINSTRUCTION = 12;

  public static final int LAYOUT_DIALOGDEVICEGUIDE = 13;

  public static final int LAYOUT_DIALOGDOUBLEBUTTON = 14;

  public static final int LAYOUT_DIALOGFLOATCODE = 15;

  public static final int LAYOUT_DIALOGFLOATLOGIN = 16;

  public static final int LAYOUT_DIALOGGAMEDESC = 17;

  public static final int LAYOUT_DIALOGGAMEDEVICELIST = 18;

  public static final int LAYOUT_DIALOGGAMEDIRECTLAUNCHALERT = 19;

  public static final int LAYOUT_DIALOGGAMEEXITLAYOUT = 20;

  public static final int LAYOUT_DIALOGGAMEINFODESC = 21;

  public static final int LAYOUT_DIALOGGAMENEWGUIDE = 22;

  public static final int LAYOUT_DIALOGGAMERECOVERLAYOUT = 23;

  public static final int LAYOUT_DIALOGGAMESERVERCHOICENEW = 24;

  public static final int LAYOUT_DIALOGGAMESLICEAVAILABLE = 25;

  public static final int LAYOUT_DIALOGGAMESUBSCRIBENOTRYTIPSLAYOUT = 26;

  public static final int LAYOUT_DIALOGGAMESUBSCRIBETIPSLAYOUT = 27;

  public static final int LAYOUT_DIALOGGAMEPADDISCONNECT = 28;

  public static final int LAYOUT_DIALOGGAMEPADTESTDEVICENOTMATCH = 29;

  public static final int LAYOUT_DIALOGLAUNCHLOGIN = 30;

  public static final int LAYOUT_DIALOGLOGIN = 31;

  public static final int LAYOUT_DIALOGNOCONNECT = 32;

  public static final int LAYOUT_DIALOGNOSUPPORTPROMOTE = 33;

  public static final int LAYOUT_DIALOGPAYSTATUS = 34;

  public static final int LAYOUT_DIALOGPLUGINUPGRADE = 35;

  public static final int LAYOUT_DIALOGQUALITYSETTINGTRYOUT = 36;

  public static final int LAYOUT_DIALOGQUALITYSPLASH = 37;

  public static final int LAYOUT_DIALOGSINGLEBUTTON = 38;

  public static final int LAYOUT_DIALOGTENCENTGAMESPROTOCOL = 39;

  public static final int LAYOUT_DIALOGURLQRCODE = 40;

  public static final int LAYOUT_GAMEDETAILINFO = 41;

  public static final int LAYOUT_GAMEPOPUPBIGIMG = 42;

  public static final int LAYOUT_GAMEPOPUPIMG = 43;

  public static final int LAYOUT_GAMEPOPUPTXTWITHIMG = 44;

  public static final int LAYOUT_GAMESERVERITEMFIRST = 45;

  public static final int LAYOUT_GAMESERVERITEMSECONDMORE = 46;

  public static final int LAYOUT_LAYOUTCOMMONNAV = 47;

  public static final int LAYOUT_LAYOUTCONTROLGUIDELAYER = 48;

  public static final int LAYOUT_LAYOUTCORNERBACK = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Moving
   * a layout onto or off this number moves it between blocks, and its case must move with it.
   */
  public static final int LAYOUT_LAYOUTCORNERGUIDE = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1, whose first case is this constant.
   */
  public static final int LAYOUT_LAYOUTCORNERGUIDECHILDPROCESS = 51;

  public static final int LAYOUT_LAYOUTDEBUGINFOLAYER = 52;

  public static final int LAYOUT_LAYOUTDEVICEINSTRUCTION = 53;

  public static final int LAYOUT_LAYOUTDEVICELIST = 54;

  public static final int LAYOUT_LAYOUTDEVICEMANAGERGAMEPADADMIN = 55;

  public static final int LAYOUT_LAYOUTDEVICEMANAGERGAMEPADTEST = 56;

  public static final int LAYOUT_LAYOUTDEVICEMANAGERLINKINTRODUCE = 57;

  public static final int LAYOUT_LAYOUTDEVICESELECT = 58;

  public static final int LAYOUT_LAYOUTESCMENU = 59;

  public static final int LAYOUT_LAYOUTESCRIGHT = 60;

  public static final int LAYOUT_LAYOUTINVALIDDEVICEGUIDE = 61;

  public static final int LAYOUT_LAYOUTLAUNCHADAPTERTESTFAIL = 62;

  public static final int LAYOUT_LAYOUTLAUNCHCOMMONWARNING = 63;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPADAPTERTIPS = 64;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPARCHIVESKIP = 65;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPCHILDPROTECTFORBIDDENPLAY = 66;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPCHILDPROTECTWARNINGPLAY = 67;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPERROR = 68;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPINIT = 69;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPMINIBLACKTIPS = 70;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPMINIWHITETIPS = 71;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPQUEUE = 72;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPQUEUEFINISH = 73;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPQUEUEMISSED = 74;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPQUITERROR = 75;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPQUITTING = 76;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPSTARTING = 77;

  public static final int LAYOUT_LAYOUTLAUNCHLOADING = 78;

  public static final int LAYOUT_LAYOUTLAUNCHLOGIN = 79;

  public static final int LAYOUT_LAYOUTLAUNCHMAINTAIN = 80;

  public static final int LAYOUT_LAYOUTLAUNCHNOHARDWAREDECODE = 81;

  public static final int LAYOUT_LAYOUTLAUNCHNOPLAYTIME = 82;

  public static final int LAYOUT_LAYOUTLAUNCHPERMISSIONGAMETIMERUNOUT = 83;

  public static final int LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADERRORCANJUMPOVER = 84;

  public static final int LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADERRORCANNOTJUMPOVER = 85;

  public static final int LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADNOTENOUGHCANJUMPOVER = 86;

  public static final int LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADNOTENOUGHCANNOTJUMPOVER = 87;

  public static final int LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEINSTALLSUCCESS = 88;

  public static final int LAYOUT_LAYOUTLAUNCHPLUGINUPGRADELOADING = 89;

  public static final int LAYOUT_LAYOUTLAUNCHRECONNECT = 90;

  public static final int LAYOUT_LAYOUTLAUNCHRECONNECTSUCCESS = 91;

  public static final int LAYOUT_LAYOUTLAUNCHVENDORTESTFAIL = 92;

  public static final int LAYOUT_LAYOUTPLAYLOADING = 93;

  public static final int LAYOUT_LAYOUTSIDEHEADERV2 = 94;

  public static final int LAYOUT_SIDEBARQUALITYSETTING = 95;

  public static final int LAYOUT_SIDEBARSETTINGPLAY = 96;

  public static final int LAYOUT_SLICEITEM = 97;

  public static final int LAYOUT_TIPSIMAGEADS = 98;

  public static final int LAYOUT_TIPSNEWUSERFREETIME = 99;

  /**
   * Id 100 is the last id of the second block, as (100 - 1) / 50 = 1; the case for it is the final
   * one in internalGetViewDataBinding1.
   */
  public static final int LAYOUT_TIPSOLDUSERFREETIME = 100;

  /**
   * Id 101 gives (101 - 1) / 50 = 2 and therefore lands in internalGetViewDataBinding2, which
   * holds the cases for 101 through 107.
   */
  public static final int LAYOUT_TIPSOLDVIPADDTIME = 101;

  public static final int LAYOUT_TIPSTXTADS = 102;

  /**
   * Ids 1 through 103 follow the alphabetical order of the layout names, from
   * activity_device_manager to tips_week_free_time. The four ids after this one break that order,
   * so the alphabetical position of a layout name cannot be used to work out its id.
   */
  public static final int LAYOUT_TIPSWEEKFREETIME = 103;

  /** The older simple user page (SimpleUserActivity), numbered after the 103 above. */
  public static final int LAYOUT_KTCPACTIVITYSIMPLEUSER = 104;

  /** The game detail page (GameDetailActivity), numbered after the above. */
  public static final int LAYOUT_ACTIVITYGAMEDETAIL = 105;

  /** The web page dialog (StartWebDialogActivity), numbered after the above. */
  public static final int LAYOUT_ACTIVITYWEBDIALOGLAYOUT = 106;
  /**
   * Highest local id in use. A further id such as 108 still gives (108 - 1) / 50 = 2 and goes to
   * internalGetViewDataBinding2. An id of 151 or more would give block 3, for which getDataBinder
   * has no case, so it would fall through to return null.
   */
  public static final int LAYOUT_ACTIVITYDOUBLE12COUNTDOWN = 107;

  /**
   * Keyed by R.layout resource id, valued by the local LAYOUT_ constant. The constructor argument
   * is only an initial capacity: the array still grows to take all 107 puts below. A missing key
   * reads back as 0, which is the "unknown layout" signal that getDataBinder tests for.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // One put per local id, 1 through 107, each pairing a layout resource with its constant. The
    // order of puts does not affect lookups, because SparseIntArray keeps its keys sorted itself.
    // A layout added here but left without a case in the switch for its block makes getDataBinder
    // return null for it instead of failing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_manager, LAYOUT_ACTIVITYDEVICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol_web_layout, LAYOUT_ACTIVITYPROTOCOLWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slice, LAYOUT_ACTIVITYSLICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_promote, LAYOUT_ACTIVITYWEBPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_exit_layout, LAYOUT_DIALOGAPPEXITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_big_code, LAYOUT_DIALOGBIGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_child_protect_auth, LAYOUT_DIALOGCHILDPROTECTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connect_guide, LAYOUT_DIALOGCONNECTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_control_instruction, LAYOUT_DIALOGCONTROLINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_guide, LAYOUT_DIALOGDEVICEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_double_button, LAYOUT_DIALOGDOUBLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_float_code, LAYOUT_DIALOGFLOATCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_float_login, LAYOUT_DIALOGFLOATLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_desc, LAYOUT_DIALOGGAMEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_device_list, LAYOUT_DIALOGGAMEDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_direct_launch_alert, LAYOUT_DIALOGGAMEDIRECTLAUNCHALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_exit_layout, LAYOUT_DIALOGGAMEEXITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_info_desc, LAYOUT_DIALOGGAMEINFODESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_new_guide, LAYOUT_DIALOGGAMENEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_recover_layout, LAYOUT_DIALOGGAMERECOVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_server_choice_new, LAYOUT_DIALOGGAMESERVERCHOICENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_slice_available, LAYOUT_DIALOGGAMESLICEAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_subscribe_no_try_tips_layout, LAYOUT_DIALOGGAMESUBSCRIBENOTRYTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_subscribe_tips_layout, LAYOUT_DIALOGGAMESUBSCRIBETIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gamepad_disconnect, LAYOUT_DIALOGGAMEPADDISCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gamepad_test_device_not_match, LAYOUT_DIALOGGAMEPADTESTDEVICENOTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_launch_login, LAYOUT_DIALOGLAUNCHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_connect, LAYOUT_DIALOGNOCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_support_promote, LAYOUT_DIALOGNOSUPPORTPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_status, LAYOUT_DIALOGPAYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plugin_upgrade, LAYOUT_DIALOGPLUGINUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quality_setting_try_out, LAYOUT_DIALOGQUALITYSETTINGTRYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quality_splash, LAYOUT_DIALOGQUALITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_button, LAYOUT_DIALOGSINGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tencent_games_protocol, LAYOUT_DIALOGTENCENTGAMESPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_url_qr_code, LAYOUT_DIALOGURLQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_info, LAYOUT_GAMEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_popup_big_img, LAYOUT_GAMEPOPUPBIGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_popup_img, LAYOUT_GAMEPOPUPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_popup_txt_with_img, LAYOUT_GAMEPOPUPTXTWITHIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_server_item_first, LAYOUT_GAMESERVERITEMFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_server_item_second_more, LAYOUT_GAMESERVERITEMSECONDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_nav, LAYOUT_LAYOUTCOMMONNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_control_guide_layer, LAYOUT_LAYOUTCONTROLGUIDELAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_corner_back, LAYOUT_LAYOUTCORNERBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_corner_guide, LAYOUT_LAYOUTCORNERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_corner_guide_child_process, LAYOUT_LAYOUTCORNERGUIDECHILDPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_debug_info_layer, LAYOUT_LAYOUTDEBUGINFOLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_instruction, LAYOUT_LAYOUTDEVICEINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_list, LAYOUT_LAYOUTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_manager_gamepad_admin, LAYOUT_LAYOUTDEVICEMANAGERGAMEPADADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_manager_gamepad_test, LAYOUT_LAYOUTDEVICEMANAGERGAMEPADTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_manager_link_introduce, LAYOUT_LAYOUTDEVICEMANAGERLINKINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_select, LAYOUT_LAYOUTDEVICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_esc_menu, LAYOUT_LAYOUTESCMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_esc_right, LAYOUT_LAYOUTESCRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invalid_device_guide, LAYOUT_LAYOUTINVALIDDEVICEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_adapter_test_fail, LAYOUT_LAYOUTLAUNCHADAPTERTESTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_common_warning, LAYOUT_LAYOUTLAUNCHCOMMONWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_group_adapter_tips, LAYOUT_LAYOUTLAUNCHGROUPADAPTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_group_archive_skip, LAYOUT_LAYOUTLAUNCHGROUPARCHIVESKIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_group_child_protect_forbidden_play, LAYOUT_LAYOUTLAUNCHGROUPCHILDPROTECTFORBIDDENPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_group_child_protect_warning_play, LAYOUT_LAYOUTLAUNCHGROUPCHILDPROTECTWARNINGPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_group_error, LAYOUT_LAYOUTLAUNCHGROUPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_group_init, LAYOUT_LAYOUTLAUNCHGROUPINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_group_mini_black_tips, LAYOUT_LAYOUTLAUNCHGROUPMINIBLACKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_group_mini_white_tips, LAYOUT_LAYOUTLAUNCHGROUPMINIWHITETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_group_queue, LAYOUT_LAYOUTLAUNCHGROUPQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_group_queue_finish, LAYOUT_LAYOUTLAUNCHGROUPQUEUEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_group_queue_missed, LAYOUT_LAYOUTLAUNCHGROUPQUEUEMISSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_group_quit_error, LAYOUT_LAYOUTLAUNCHGROUPQUITERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_group_quitting, LAYOUT_LAYOUTLAUNCHGROUPQUITTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_group_starting, LAYOUT_LAYOUTLAUNCHGROUPSTARTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_loading, LAYOUT_LAYOUTLAUNCHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_login, LAYOUT_LAYOUTLAUNCHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_maintain, LAYOUT_LAYOUTLAUNCHMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_no_hardware_decode, LAYOUT_LAYOUTLAUNCHNOHARDWAREDECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_no_play_time, LAYOUT_LAYOUTLAUNCHNOPLAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_permission_game_time_run_out, LAYOUT_LAYOUTLAUNCHPERMISSIONGAMETIMERUNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_plugin_upgrade_download_error_can_jump_over, LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADERRORCANJUMPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_plugin_upgrade_download_error_can_not_jump_over, LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADERRORCANNOTJUMPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_plugin_upgrade_download_not_enough_can_jump_over, LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADNOTENOUGHCANJUMPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_plugin_upgrade_download_not_enough_can_not_jump_over, LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADNOTENOUGHCANNOTJUMPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_plugin_upgrade_install_success, LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEINSTALLSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_plugin_upgrade_loading, LAYOUT_LAYOUTLAUNCHPLUGINUPGRADELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_reconnect, LAYOUT_LAYOUTLAUNCHRECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_reconnect_success, LAYOUT_LAYOUTLAUNCHRECONNECTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_vendor_test_fail, LAYOUT_LAYOUTLAUNCHVENDORTESTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_play_loading, LAYOUT_LAYOUTPLAYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_side_header_v2, LAYOUT_LAYOUTSIDEHEADERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sidebar_quality_setting, LAYOUT_SIDEBARQUALITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sidebar_setting_play, LAYOUT_SIDEBARSETTINGPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slice_item, LAYOUT_SLICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tips_image_ads, LAYOUT_TIPSIMAGEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tips_new_user_free_time, LAYOUT_TIPSNEWUSERFREETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tips_old_user_free_time, LAYOUT_TIPSOLDUSERFREETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tips_old_vip_add_time, LAYOUT_TIPSOLDVIPADDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tips_txt_ads, LAYOUT_TIPSTXTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tips_week_free_time, LAYOUT_TIPSWEEKFREETIME);
    // These four puts map to ids 104 through 107, all of which fall in the third block, (104 - 1)
    // / 50 = 2, and are therefore matched in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ktcp_activity_simple_user, LAYOUT_KTCPACTIVITYSIMPLEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_dialog_layout, LAYOUT_ACTIVITYWEBDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_double12countdown, LAYOUT_ACTIVITYDOUBLE12COUNTDOWN);
  }

  /**
   * Lists the mappers of other modules and libraries that this module's bindings rely on. The data
   * binding runtime consults them for layouts and variable ids that this class does not know: for
   * such a layout, getDataBinder here returns null and another mapper can answer. Each call builds
   * a new list with new mapper instances.
   */
  @SuppressWarnings("unchecked")
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds that follow, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapters mapper of the data binding library comes first, then the mapper in the ime
    // package of this app, then the two binding collection adapter mappers, the core one and the
    // RecyclerView one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.start.ime.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id back into its name by reading BindingVariableLookup.variableNames.
   * For example, id 3 yields "game" and id 17 yields "viewModel".
   */
  @SuppressWarnings("unchecked")
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put. So an id outside 0..22 yields
    // null instead of throwing, and callers must handle a null name.
    String tmpVal = BindingVariableLookup.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Creates the binding object for a single inflated root view. It works in three steps: translate
   * layoutId to the local id, require a tag on the view, then pick the block method by (localId -
   * 1) / 50. The block method then matches the exact tag string and constructs the binding. It
   * returns null for layouts not in this module and throws for a known layout whose root view has
   * no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding  getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a resource id that was never put, the lookup returns 0, so the if below is skipped and
    // the method ends by returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids of 1 or more are real local ids, because 0 comes back for unknown layouts. The tag
    // is therefore read only after the layout is known to belong to this module.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has a null tag throws here rather than returning null. A
      // null result would let the caller try the next mapper, but this layout can belong only to
      // this module.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int groupIndex=(localizedLayoutId - 1) / 50;
      // Worked cases: local id 1 gives (1 - 1) / 50 = 0; id 50 gives 49 / 50 = 0; id 51 gives 1;
      // id 100 gives 99 / 50 = 1; id 107 gives 106 / 50 = 2. The three cases cover every id from 1
      // to 150, and the 107 ids in use all fall in blocks 0 to 2.
      switch(groupIndex) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown (local id 0) and also when a block index has no case.
    // Either way the caller receives null and no exception.
    return null;
  }

  /**
   * Builds bindings for local ids 1 through 50. The switch splits the work so that no one method
   * holds all the cases. Each case tests that the tag is exactly "layout/" plus the layout name
   * plus "_0" before constructing the binding, and throws otherwise.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each case returns or throws, so no case falls through into the next, and the switch needs no
    // break statements.
    switch(localizedLayoutId) {
      // Worked example: for a root view tagged "layout/activity_device_manager_0", getDataBinder
      // finds local id 1 and block 0 and reaches this case, which returns a new
      // ActivityDeviceManagerBindingImpl. Any other tag on that view, even a near miss such as
      // "layout/activity_device_manager_1", reaches the throw below.
      case  LAYOUT_ACTIVITYDEVICEMANAGER: {
        // equals is called on the string literal, so a null tag could not cause a
        // NullPointerException here. A tag that is not a String never matches, because
        // String.equals only accepts another String with the same characters.
        if ("layout/activity_device_manager_0".equals(tag)) {
          // The same bindingComponent the caller passed to getDataBinder goes to every constructor
          // unchanged. This mapper neither checks nor replaces it.
          return new ActivityDeviceManagerBindingImpl( bindingComponent,  view);
        }
        // The message embeds the tag through string concatenation, which uses its toString, so a
        // wrong tag of any type shows up in the exception text.
        throw new IllegalArgumentException("The tag for activity_device_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAY: {
        if ("layout/activity_play_0".equals(tag)) {
          return new ActivityPlayBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROTOCOLWEBLAYOUT: {
        if ("layout/activity_protocol_web_layout_0".equals(tag)) {
          return new ActivityProtocolWebLayoutBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol_web_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLICE: {
        if ("layout/activity_slice_0".equals(tag)) {
          return new ActivitySliceBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for activity_slice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBPROMOTE: {
        if ("layout/activity_web_promote_0".equals(tag)) {
          return new ActivityWebPromoteBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for activity_web_promote is invalid. Received: " + tag);
      }
      // Its constant is 8, the first of the dialog layouts, whose block of ids runs from 8 to 40.
      // Like every case here, it accepts exactly one tag string and builds exactly one binding
      // class.
      case  LAYOUT_DIALOGAPPEXITLAYOUT: {
        if ("layout/dialog_app_exit_layout_0".equals(tag)) {
          return new DialogAppExitLayoutBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_exit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIGCODE: {
        if ("layout/dialog_big_code_0".equals(tag)) {
          return new DialogBigCodeBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_big_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHILDPROTECTAUTH: {
        if ("layout/dialog_child_protect_auth_0".equals(tag)) {
          return new DialogChildProtectAuthBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_child_protect_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONNECTGUIDE: {
        if ("layout/dialog_connect_guide_0".equals(tag)) {
          return new DialogConnectGuideBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_connect_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTROLINSTRUCTION: {
        if ("layout/dialog_control_instruction_0".equals(tag)) {
          return new DialogControlInstructionBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_control_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICEGUIDE: {
        if ("layout/dialog_device_guide_0".equals(tag)) {
          return new DialogDeviceGuideBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOUBLEBUTTON: {
        if ("layout/dialog_double_button_0".equals(tag)) {
          return new DialogDoubleButtonBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_double_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLOATCODE: {
        if ("layout/dialog_float_code_0".equals(tag)) {
          return new DialogFloatCodeBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_float_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLOATLOGIN: {
        if ("layout/dialog_float_login_0".equals(tag)) {
          return new DialogFloatLoginBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_float_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEDESC: {
        if ("layout/dialog_game_desc_0".equals(tag)) {
          return new DialogGameDescBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEDEVICELIST: {
        if ("layout/dialog_game_device_list_0".equals(tag)) {
          return new DialogGameDeviceListBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEDIRECTLAUNCHALERT: {
        if ("layout/dialog_game_direct_launch_alert_0".equals(tag)) {
          return new DialogGameDirectLaunchAlertBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_direct_launch_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEEXITLAYOUT: {
        if ("layout/dialog_game_exit_layout_0".equals(tag)) {
          return new DialogGameExitLayoutBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_exit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEINFODESC: {
        if ("layout/dialog_game_info_desc_0".equals(tag)) {
          return new DialogGameInfoDescBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_info_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMENEWGUIDE: {
        if ("layout/dialog_game_new_guide_0".equals(tag)) {
          return new DialogGameNewGuideBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_new_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMERECOVERLAYOUT: {
        if ("layout/dialog_game_recover_layout_0".equals(tag)) {
          return new DialogGameRecoverLayoutBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_recover_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMESERVERCHOICENEW: {
        if ("layout/dialog_game_server_choice_new_0".equals(tag)) {
          return new DialogGameServerChoiceNewBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_server_choice_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMESLICEAVAILABLE: {
        if ("layout/dialog_game_slice_available_0".equals(tag)) {
          return new DialogGameSliceAvailableBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_slice_available is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMESUBSCRIBENOTRYTIPSLAYOUT: {
        if ("layout/dialog_game_subscribe_no_try_tips_layout_0".equals(tag)) {
          return new DialogGameSubscribeNoTryTipsLayoutBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_subscribe_no_try_tips_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMESUBSCRIBETIPSLAYOUT: {
        if ("layout/dialog_game_subscribe_tips_layout_0".equals(tag)) {
          return new DialogGameSubscribeTipsLayoutBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_subscribe_tips_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEPADDISCONNECT: {
        if ("layout/dialog_gamepad_disconnect_0".equals(tag)) {
          return new DialogGamepadDisconnectBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_gamepad_disconnect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEPADTESTDEVICENOTMATCH: {
        if ("layout/dialog_gamepad_test_device_not_match_0".equals(tag)) {
          return new DialogGamepadTestDeviceNotMatchBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_gamepad_test_device_not_match is invalid. Received: " + tag);
      }
      // The launch login and plain login layouts have separate ids, 30 and 31, and separate tags.
      // Because of the exact equals test, a view tagged for one of them but looked up under the
      // other's resource id throws IllegalArgumentException instead of receiving the wrong
      // binding.
      case  LAYOUT_DIALOGLAUNCHLOGIN: {
        if ("layout/dialog_launch_login_0".equals(tag)) {
          return new DialogLaunchLoginBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_launch_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGIN: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOCONNECT: {
        if ("layout/dialog_no_connect_0".equals(tag)) {
          return new DialogNoConnectBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOSUPPORTPROMOTE: {
        if ("layout/dialog_no_support_promote_0".equals(tag)) {
          return new DialogNoSupportPromoteBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_support_promote is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYSTATUS: {
        if ("layout/dialog_pay_status_0".equals(tag)) {
          return new DialogPayStatusBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLUGINUPGRADE: {
        if ("layout/dialog_plugin_upgrade_0".equals(tag)) {
          return new DialogPluginUpgradeBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_plugin_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUALITYSETTINGTRYOUT: {
        if ("layout/dialog_quality_setting_try_out_0".equals(tag)) {
          return new DialogQualitySettingTryOutBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_quality_setting_try_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUALITYSPLASH: {
        if ("layout/dialog_quality_splash_0".equals(tag)) {
          return new DialogQualitySplashBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_quality_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGLEBUTTON: {
        if ("layout/dialog_single_button_0".equals(tag)) {
          return new DialogSingleButtonBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTENCENTGAMESPROTOCOL: {
        if ("layout/dialog_tencent_games_protocol_0".equals(tag)) {
          return new DialogTencentGamesProtocolBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_tencent_games_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGURLQRCODE: {
        if ("layout/dialog_url_qr_code_0".equals(tag)) {
          return new DialogUrlQrCodeBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for dialog_url_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEDETAILINFO: {
        if ("layout/game_detail_info_0".equals(tag)) {
          return new GameDetailInfoBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for game_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEPOPUPBIGIMG: {
        if ("layout/game_popup_big_img_0".equals(tag)) {
          return new GamePopupBigImgBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for game_popup_big_img is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEPOPUPIMG: {
        if ("layout/game_popup_img_0".equals(tag)) {
          return new GamePopupImgBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for game_popup_img is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEPOPUPTXTWITHIMG: {
        if ("layout/game_popup_txt_with_img_0".equals(tag)) {
          return new GamePopupTxtWithImgBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for game_popup_txt_with_img is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMESERVERITEMFIRST: {
        if ("layout/game_server_item_first_0".equals(tag)) {
          return new GameServerItemFirstBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for game_server_item_first is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMESERVERITEMSECONDMORE: {
        if ("layout/game_server_item_second_more_0".equals(tag)) {
          return new GameServerItemSecondMoreBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for game_server_item_second_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONNAV: {
        if ("layout/layout_common_nav_0".equals(tag)) {
          return new LayoutCommonNavBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_common_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTROLGUIDELAYER: {
        if ("layout/layout_control_guide_layer_0".equals(tag)) {
          return new LayoutControlGuideLayerBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_control_guide_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCORNERBACK: {
        if ("layout/layout_corner_back_0".equals(tag)) {
          return new LayoutCornerBackBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_corner_back is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this block. LAYOUT_LAYOUTCORNERGUIDECHILDPROCESS, which is 51,
      // is handled in internalGetViewDataBinding1 even though its name sorts straight after this
      // one.
      case  LAYOUT_LAYOUTCORNERGUIDE: {
        if ("layout/layout_corner_guide_0".equals(tag)) {
          return new LayoutCornerGuideBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_corner_guide is invalid. Received: " + tag);
      }
    }
    // getDataBinder never reaches this line, because it sends only ids 1 to 50 here and each of
    // those has a case. The line does give null for an out-of-range id if the method is called in
    // any other way.
    return null;
  }

  /**
   * Builds bindings for local ids 51 through 100, using the same tag-check-then-construct pattern
   * as the first block.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Worked example: a layout id that maps to local id 51 gives (51 - 1) / 50 = 1, so it
      // reaches this first case of the second block. The tag must be exactly
      // "layout/layout_corner_guide_child_process_0".
      case  LAYOUT_LAYOUTCORNERGUIDECHILDPROCESS: {
        if ("layout/layout_corner_guide_child_process_0".equals(tag)) {
          return new LayoutCornerGuideChildProcessBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_corner_guide_child_process is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEBUGINFOLAYER: {
        if ("layout/layout_debug_info_layer_0".equals(tag)) {
          return new LayoutDebugInfoLayerBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_debug_info_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICEINSTRUCTION: {
        if ("layout/layout_device_instruction_0".equals(tag)) {
          return new LayoutDeviceInstructionBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_device_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICELIST: {
        if ("layout/layout_device_list_0".equals(tag)) {
          return new LayoutDeviceListBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICEMANAGERGAMEPADADMIN: {
        if ("layout/layout_device_manager_gamepad_admin_0".equals(tag)) {
          return new LayoutDeviceManagerGamepadAdminBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_device_manager_gamepad_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICEMANAGERGAMEPADTEST: {
        if ("layout/layout_device_manager_gamepad_test_0".equals(tag)) {
          return new LayoutDeviceManagerGamepadTestBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_device_manager_gamepad_test is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICEMANAGERLINKINTRODUCE: {
        if ("layout/layout_device_manager_link_introduce_0".equals(tag)) {
          return new LayoutDeviceManagerLinkIntroduceBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_device_manager_link_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICESELECT: {
        if ("layout/layout_device_select_0".equals(tag)) {
          return new LayoutDeviceSelectBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_device_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTESCMENU: {
        if ("layout/layout_esc_menu_0".equals(tag)) {
          return new LayoutEscMenuBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_esc_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTESCRIGHT: {
        if ("layout/layout_esc_right_0".equals(tag)) {
          return new LayoutEscRightBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_esc_right is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINVALIDDEVICEGUIDE: {
        if ("layout/layout_invalid_device_guide_0".equals(tag)) {
          return new LayoutInvalidDeviceGuideBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_invalid_device_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHADAPTERTESTFAIL: {
        if ("layout/layout_launch_adapter_test_fail_0".equals(tag)) {
          return new LayoutLaunchAdapterTestFailBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_adapter_test_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHCOMMONWARNING: {
        if ("layout/layout_launch_common_warning_0".equals(tag)) {
          return new LayoutLaunchCommonWarningBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_common_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHGROUPADAPTERTIPS: {
        if ("layout/layout_launch_group_adapter_tips_0".equals(tag)) {
          return new LayoutLaunchGroupAdapterTipsBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_adapter_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHGROUPARCHIVESKIP: {
        if ("layout/layout_launch_group_archive_skip_0".equals(tag)) {
          return new LayoutLaunchGroupArchiveSkipBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_archive_skip is invalid. Received: " + tag);
      }
      // The child-protect forbidden and warning layouts, ids 66 and 67, differ only in one word of
      // their names. Each still has its own tag string, so a view inflated from one is never bound
      // with the other's class.
      case  LAYOUT_LAYOUTLAUNCHGROUPCHILDPROTECTFORBIDDENPLAY: {
        if ("layout/layout_launch_group_child_protect_forbidden_play_0".equals(tag)) {
          return new LayoutLaunchGroupChildProtectForbiddenPlayBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_child_protect_forbidden_play is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHGROUPCHILDPROTECTWARNINGPLAY: {
        if ("layout/layout_launch_group_child_protect_warning_play_0".equals(tag)) {
          return new LayoutLaunchGroupChildProtectWarningPlayBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_child_protect_warning_play is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHGROUPERROR: {
        if ("layout/layout_launch_group_error_0".equals(tag)) {
          return new LayoutLaunchGroupErrorBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHGROUPINIT: {
        if ("layout/layout_launch_group_init_0".equals(tag)) {
          return new LayoutLaunchGroupInitBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_init is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHGROUPMINIBLACKTIPS: {
        if ("layout/layout_launch_group_mini_black_tips_0".equals(tag)) {
          return new LayoutLaunchGroupMiniBlackTipsBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_mini_black_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHGROUPMINIWHITETIPS: {
        if ("layout/layout_launch_group_mini_white_tips_0".equals(tag)) {
          return new LayoutLaunchGroupMiniWhiteTipsBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_mini_white_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHGROUPQUEUE: {
        if ("layout/layout_launch_group_queue_0".equals(tag)) {
          return new LayoutLaunchGroupQueueBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHGROUPQUEUEFINISH: {
        if ("layout/layout_launch_group_queue_finish_0".equals(tag)) {
          return new LayoutLaunchGroupQueueFinishBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_queue_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHGROUPQUEUEMISSED: {
        if ("layout/layout_launch_group_queue_missed_0".equals(tag)) {
          return new LayoutLaunchGroupQueueMissedBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_queue_missed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHGROUPQUITERROR: {
        if ("layout/layout_launch_group_quit_error_0".equals(tag)) {
          return new LayoutLaunchGroupQuitErrorBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_quit_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHGROUPQUITTING: {
        if ("layout/layout_launch_group_quitting_0".equals(tag)) {
          return new LayoutLaunchGroupQuittingBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_quitting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHGROUPSTARTING: {
        if ("layout/layout_launch_group_starting_0".equals(tag)) {
          return new LayoutLaunchGroupStartingBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_starting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHLOADING: {
        if ("layout/layout_launch_loading_0".equals(tag)) {
          return new LayoutLaunchLoadingBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHLOGIN: {
        if ("layout/layout_launch_login_0".equals(tag)) {
          return new LayoutLaunchLoginBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHMAINTAIN: {
        if ("layout/layout_launch_maintain_0".equals(tag)) {
          return new LayoutLaunchMaintainBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_maintain is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHNOHARDWAREDECODE: {
        if ("layout/layout_launch_no_hardware_decode_0".equals(tag)) {
          return new LayoutLaunchNoHardwareDecodeBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_no_hardware_decode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHNOPLAYTIME: {
        if ("layout/layout_launch_no_play_time_0".equals(tag)) {
          return new LayoutLaunchNoPlayTimeBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_no_play_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHPERMISSIONGAMETIMERUNOUT: {
        if ("layout/layout_launch_permission_game_time_run_out_0".equals(tag)) {
          return new LayoutLaunchPermissionGameTimeRunOutBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_permission_game_time_run_out is invalid. Received: " + tag);
      }
      // The four plugin-upgrade download cases, ids 84 to 87, differ only in "error" versus
      // "not_enough" and "can_jump_over" versus "can_not_jump_over". Matching by full string
      // equality, not by prefix, is what keeps them apart: "..._error_can_jump_over_0" does not
      // equal "..._error_can_not_jump_over_0".
      case  LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADERRORCANJUMPOVER: {
        if ("layout/layout_launch_plugin_upgrade_download_error_can_jump_over_0".equals(tag)) {
          return new LayoutLaunchPluginUpgradeDownloadErrorCanJumpOverBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_plugin_upgrade_download_error_can_jump_over is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADERRORCANNOTJUMPOVER: {
        if ("layout/layout_launch_plugin_upgrade_download_error_can_not_jump_over_0".equals(tag)) {
          return new LayoutLaunchPluginUpgradeDownloadErrorCanNotJumpOverBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_plugin_upgrade_download_error_can_not_jump_over is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADNOTENOUGHCANJUMPOVER: {
        if ("layout/layout_launch_plugin_upgrade_download_not_enough_can_jump_over_0".equals(tag)) {
          return new LayoutLaunchPluginUpgradeDownloadNotEnoughCanJumpOverBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_plugin_upgrade_download_not_enough_can_jump_over is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADNOTENOUGHCANNOTJUMPOVER: {
        if ("layout/layout_launch_plugin_upgrade_download_not_enough_can_not_jump_over_0".equals(tag)) {
          return new LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_plugin_upgrade_download_not_enough_can_not_jump_over is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEINSTALLSUCCESS: {
        if ("layout/layout_launch_plugin_upgrade_install_success_0".equals(tag)) {
          return new LayoutLaunchPluginUpgradeInstallSuccessBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_plugin_upgrade_install_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHPLUGINUPGRADELOADING: {
        if ("layout/layout_launch_plugin_upgrade_loading_0".equals(tag)) {
          return new LayoutLaunchPluginUpgradeLoadingBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_plugin_upgrade_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHRECONNECT: {
        if ("layout/layout_launch_reconnect_0".equals(tag)) {
          return new LayoutLaunchReconnectBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_reconnect is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHRECONNECTSUCCESS: {
        if ("layout/layout_launch_reconnect_success_0".equals(tag)) {
          return new LayoutLaunchReconnectSuccessBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_reconnect_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAUNCHVENDORTESTFAIL: {
        if ("layout/layout_launch_vendor_test_fail_0".equals(tag)) {
          return new LayoutLaunchVendorTestFailBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_vendor_test_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYLOADING: {
        if ("layout/layout_play_loading_0".equals(tag)) {
          return new LayoutPlayLoadingBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_play_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIDEHEADERV2: {
        if ("layout/layout_side_header_v2_0".equals(tag)) {
          return new LayoutSideHeaderV2BindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for layout_side_header_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SIDEBARQUALITYSETTING: {
        if ("layout/sidebar_quality_setting_0".equals(tag)) {
          return new SidebarQualitySettingBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for sidebar_quality_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_SIDEBARSETTINGPLAY: {
        if ("layout/sidebar_setting_play_0".equals(tag)) {
          return new SidebarSettingPlayBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for sidebar_setting_play is invalid. Received: " + tag);
      }
      case  LAYOUT_SLICEITEM: {
        if ("layout/slice_item_0".equals(tag)) {
          return new SliceItemBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for slice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TIPSIMAGEADS: {
        if ("layout/tips_image_ads_0".equals(tag)) {
          return new TipsImageAdsBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for tips_image_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_TIPSNEWUSERFREETIME: {
        if ("layout/tips_new_user_free_time_0".equals(tag)) {
          return new TipsNewUserFreeTimeBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for tips_new_user_free_time is invalid. Received: " + tag);
      }
      // Id 100 is the last case of the second block, as (100 - 1) / 50 = 1. Id 101,
      // LAYOUT_TIPSOLDVIPADDTIME, goes to internalGetViewDataBinding2.
      case  LAYOUT_TIPSOLDUSERFREETIME: {
        if ("layout/tips_old_user_free_time_0".equals(tag)) {
          return new TipsOldUserFreeTimeBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for tips_old_user_free_time is invalid. Received: " + tag);
      }
    }
    // Like the first block, this null is reached only for an id outside 51 to 100, which
    // getDataBinder never passes here.
    return null;
  }

  /**
   * Builds bindings for local ids 101 through 107. These are the last three alphabetical layouts,
   * 101 to 103, followed by the four layouts numbered after them, 104 to 107.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Worked example: local id 101 gives (101 - 1) / 50 = 2, the first id routed to this method.
      case  LAYOUT_TIPSOLDVIPADDTIME: {
        if ("layout/tips_old_vip_add_time_0".equals(tag)) {
          return new TipsOldVipAddTimeBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for tips_old_vip_add_time is invalid. Received: " + tag);
      }
      case  LAYOUT_TIPSTXTADS: {
        if ("layout/tips_txt_ads_0".equals(tag)) {
          return new TipsTxtAdsBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for tips_txt_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_TIPSWEEKFREETIME: {
        if ("layout/tips_week_free_time_0".equals(tag)) {
          return new TipsWeekFreeTimeBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for tips_week_free_time is invalid. Received: " + tag);
      }
      // Id 104 gives (104 - 1) / 50 = 2, so this layout shares the third block with the tips
      // layouts. Its tag keeps the layout's name unchanged, "ktcp_activity_simple_user".
      case  LAYOUT_KTCPACTIVITYSIMPLEUSER: {
        if ("layout/ktcp_activity_simple_user_0".equals(tag)) {
          return new KtcpActivitySimpleUserBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for ktcp_activity_simple_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAIL: {
        if ("layout/activity_game_detail_0".equals(tag)) {
          return new ActivityGameDetailBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBDIALOGLAYOUT: {
        if ("layout/activity_web_dialog_layout_0".equals(tag)) {
          return new ActivityWebDialogLayoutBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for activity_web_dialog_layout is invalid. Received: " + tag);
      }
      // Id 107 is the highest case. Its tag string contains "double12" as part of the layout name,
      // with no separator, and must match in exactly that form.
      case  LAYOUT_ACTIVITYDOUBLE12COUNTDOWN: {
        if ("layout/activity_double12countdown_0".equals(tag)) {
          return new ActivityDouble12countdownBindingImpl( bindingComponent,  view);
        }
        throw new IllegalArgumentException("The tag for activity_double12countdown is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 107. Since the third block runs up to 150, ids 108 to
    // 150 would land here until they get cases of their own.
    return null;
  }

  /**
   * Variant for layouts whose root inflates into several top-level views. It returns null early
   * for a null or empty array. For a layout of this module it requires the first view to have a
   * tag, throwing otherwise. For every input it then returns null, because this method has no
   * cases that build a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length test runs before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id, using
   * InnerLayoutIdLookup.sKeys. Example: "layout/dialog_login_0" returns R.layout.dialog_login. A
   * null or unrecognised tag returns 0, which is never a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this test a null tag would be looked up rather than
    // rejected. Returning 0 early keeps null and unknown tags on the same result.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, and get returns null for an unknown tag. The ternary
    // turns that null into 0 before unboxing, so an unknown tag cannot cause a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId. It mirrors INTERNAL_LAYOUT_ID_LOOKUP in
   * reverse, through the tag strings that the switch cases in the three block methods compare
   * against. When a layout is added, its tag here and its tag in the case must be the same string.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 103 is only an initial capacity. The HashMap resizes as the 107 puts below go in, so no
     * entry is lost.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal the matching case
      // tests with equals. Each value is the R.layout id, not the local LAYOUT_ constant, since
      // getLayoutId returns resource ids.
      sKeys.put("layout/activity_device_manager_0", R.layout.activity_device_manager);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_play_0", R.layout.activity_play);
      sKeys.put("layout/activity_protocol_web_layout_0", R.layout.activity_protocol_web_layout);
      sKeys.put("layout/activity_slice_0", R.layout.activity_slice);
      sKeys.put("layout/activity_web_promote_0", R.layout.activity_web_promote);
      sKeys.put("layout/dialog_app_exit_layout_0", R.layout.dialog_app_exit_layout);
      sKeys.put("layout/dialog_big_code_0", R.layout.dialog_big_code);
      sKeys.put("layout/dialog_child_protect_auth_0", R.layout.dialog_child_protect_auth);
      sKeys.put("layout/dialog_connect_guide_0", R.layout.dialog_connect_guide);
      sKeys.put("layout/dialog_control_instruction_0", R.layout.dialog_control_instruction);
      sKeys.put("layout/dialog_device_guide_0", R.layout.dialog_device_guide);
      sKeys.put("layout/dialog_double_button_0", R.layout.dialog_double_button);
      sKeys.put("layout/dialog_float_code_0", R.layout.dialog_float_code);
      sKeys.put("layout/dialog_float_login_0", R.layout.dialog_float_login);
      sKeys.put("layout/dialog_game_desc_0", R.layout.dialog_game_desc);
      sKeys.put("layout/dialog_game_device_list_0", R.layout.dialog_game_device_list);
      sKeys.put("layout/dialog_game_direct_launch_alert_0", R.layout.dialog_game_direct_launch_alert);
      sKeys.put("layout/dialog_game_exit_layout_0", R.layout.dialog_game_exit_layout);
      sKeys.put("layout/dialog_game_info_desc_0", R.layout.dialog_game_info_desc);
      sKeys.put("layout/dialog_game_new_guide_0", R.layout.dialog_game_new_guide);
      sKeys.put("layout/dialog_game_recover_layout_0", R.layout.dialog_game_recover_layout);
      sKeys.put("layout/dialog_game_server_choice_new_0", R.layout.dialog_game_server_choice_new);
      sKeys.put("layout/dialog_game_slice_available_0", R.layout.dialog_game_slice_available);
      sKeys.put("layout/dialog_game_subscribe_no_try_tips_layout_0", R.layout.dialog_game_subscribe_no_try_tips_layout);
      sKeys.put("layout/dialog_game_subscribe_tips_layout_0", R.layout.dialog_game_subscribe_tips_layout);
      sKeys.put("layout/dialog_gamepad_disconnect_0", R.layout.dialog_gamepad_disconnect);
      sKeys.put("layout/dialog_gamepad_test_device_not_match_0", R.layout.dialog_gamepad_test_device_not_match);
      sKeys.put("layout/dialog_launch_login_0", R.layout.dialog_launch_login);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_no_connect_0", R.layout.dialog_no_connect);
      sKeys.put("layout/dialog_no_support_promote_0", R.layout.dialog_no_support_promote);
      sKeys.put("layout/dialog_pay_status_0", R.layout.dialog_pay_status);
      sKeys.put("layout/dialog_plugin_upgrade_0", R.layout.dialog_plugin_upgrade);
      sKeys.put("layout/dialog_quality_setting_try_out_0", R.layout.dialog_quality_setting_try_out);
      sKeys.put("layout/dialog_quality_splash_0", R.layout.dialog_quality_splash);
      sKeys.put("layout/dialog_single_button_0", R.layout.dialog_single_button);
      sKeys.put("layout/dialog_tencent_games_protocol_0", R.layout.dialog_tencent_games_protocol);
      sKeys.put("layout/dialog_url_qr_code_0", R.layout.dialog_url_qr_code);
      sKeys.put("layout/game_detail_info_0", R.layout.game_detail_info);
      sKeys.put("layout/game_popup_big_img_0", R.layout.game_popup_big_img);
      sKeys.put("layout/game_popup_img_0", R.layout.game_popup_img);
      sKeys.put("layout/game_popup_txt_with_img_0", R.layout.game_popup_txt_with_img);
      sKeys.put("layout/game_server_item_first_0", R.layout.game_server_item_first);
      sKeys.put("layout/game_server_item_second_more_0", R.layout.game_server_item_second_more);
      sKeys.put("layout/layout_common_nav_0", R.layout.layout_common_nav);
      sKeys.put("layout/layout_control_guide_layer_0", R.layout.layout_control_guide_layer);
      sKeys.put("layout/layout_corner_back_0", R.layout.layout_corner_back);
      sKeys.put("layout/layout_corner_guide_0", R.layout.layout_corner_guide);
      sKeys.put("layout/layout_corner_guide_child_process_0", R.layout.layout_corner_guide_child_process);
      sKeys.put("layout/layout_debug_info_layer_0", R.layout.layout_debug_info_layer);
      sKeys.put("layout/layout_device_instruction_0", R.layout.layout_device_instruction);
      sKeys.put("layout/layout_device_list_0", R.layout.layout_device_list);
      sKeys.put("layout/layout_device_manager_gamepad_admin_0", R.layout.layout_device_manager_gamepad_admin);
      sKeys.put("layout/layout_device_manager_gamepad_test_0", R.layout.layout_device_manager_gamepad_test);
      sKeys.put("layout/layout_device_manager_link_introduce_0", R.layout.layout_device_manager_link_introduce);
      sKeys.put("layout/layout_device_select_0", R.layout.layout_device_select);
      sKeys.put("layout/layout_esc_menu_0", R.layout.layout_esc_menu);
      sKeys.put("layout/layout_esc_right_0", R.layout.layout_esc_right);
      sKeys.put("layout/layout_invalid_device_guide_0", R.layout.layout_invalid_device_guide);
      sKeys.put("layout/layout_launch_adapter_test_fail_0", R.layout.layout_launch_adapter_test_fail);
      sKeys.put("layout/layout_launch_common_warning_0", R.layout.layout_launch_common_warning);
      sKeys.put("layout/layout_launch_group_adapter_tips_0", R.layout.layout_launch_group_adapter_tips);
      sKeys.put("layout/layout_launch_group_archive_skip_0", R.layout.layout_launch_group_archive_skip);
      sKeys.put("layout/layout_launch_group_child_protect_forbidden_play_0", R.layout.layout_launch_group_child_protect_forbidden_play);
      sKeys.put("layout/layout_launch_group_child_protect_warning_play_0", R.layout.layout_launch_group_child_protect_warning_play);
      sKeys.put("layout/layout_launch_group_error_0", R.layout.layout_launch_group_error);
      sKeys.put("layout/layout_launch_group_init_0", R.layout.layout_launch_group_init);
      sKeys.put("layout/layout_launch_group_mini_black_tips_0", R.layout.layout_launch_group_mini_black_tips);
      sKeys.put("layout/layout_launch_group_mini_white_tips_0", R.layout.layout_launch_group_mini_white_tips);
      sKeys.put("layout/layout_launch_group_queue_0", R.layout.layout_launch_group_queue);
      sKeys.put("layout/layout_launch_group_queue_finish_0", R.layout.layout_launch_group_queue_finish);
      sKeys.put("layout/layout_launch_group_queue_missed_0", R.layout.layout_launch_group_queue_missed);
      sKeys.put("layout/layout_launch_group_quit_error_0", R.layout.layout_launch_group_quit_error);
      sKeys.put("layout/layout_launch_group_quitting_0", R.layout.layout_launch_group_quitting);
      sKeys.put("layout/layout_launch_group_starting_0", R.layout.layout_launch_group_starting);
      sKeys.put("layout/layout_launch_loading_0", R.layout.layout_launch_loading);
      sKeys.put("layout/layout_launch_login_0", R.layout.layout_launch_login);
      sKeys.put("layout/layout_launch_maintain_0", R.layout.layout_launch_maintain);
      sKeys.put("layout/layout_launch_no_hardware_decode_0", R.layout.layout_launch_no_hardware_decode);
      sKeys.put("layout/layout_launch_no_play_time_0", R.layout.layout_launch_no_play_time);
      sKeys.put("layout/layout_launch_permission_game_time_run_out_0", R.layout.layout_launch_permission_game_time_run_out);
      sKeys.put("layout/layout_launch_plugin_upgrade_download_error_can_jump_over_0", R.layout.layout_launch_plugin_upgrade_download_error_can_jump_over);
      sKeys.put("layout/layout_launch_plugin_upgrade_download_error_can_not_jump_over_0", R.layout.layout_launch_plugin_upgrade_download_error_can_not_jump_over);
      sKeys.put("layout/layout_launch_plugin_upgrade_download_not_enough_can_jump_over_0", R.layout.layout_launch_plugin_upgrade_download_not_enough_can_jump_over);
      sKeys.put("layout/layout_launch_plugin_upgrade_download_not_enough_can_not_jump_over_0", R.layout.layout_launch_plugin_upgrade_download_not_enough_can_not_jump_over);
      sKeys.put("layout/layout_launch_plugin_upgrade_install_success_0", R.layout.layout_launch_plugin_upgrade_install_success);
      sKeys.put("layout/layout_launch_plugin_upgrade_loading_0", R.layout.layout_launch_plugin_upgrade_loading);
      sKeys.put("layout/layout_launch_reconnect_0", R.layout.layout_launch_reconnect);
      sKeys.put("layout/layout_launch_reconnect_success_0", R.layout.layout_launch_reconnect_success);
      sKeys.put("layout/layout_launch_vendor_test_fail_0", R.layout.layout_launch_vendor_test_fail);
      sKeys.put("layout/layout_play_loading_0", R.layout.layout_play_loading);
      sKeys.put("layout/layout_side_header_v2_0", R.layout.layout_side_header_v2);
      sKeys.put("layout/sidebar_quality_setting_0", R.layout.sidebar_quality_setting);
      sKeys.put("layout/sidebar_setting_play_0", R.layout.sidebar_setting_play);
      sKeys.put("layout/slice_item_0", R.layout.slice_item);
      sKeys.put("layout/tips_image_ads_0", R.layout.tips_image_ads);
      sKeys.put("layout/tips_new_user_free_time_0", R.layout.tips_new_user_free_time);
      sKeys.put("layout/tips_old_user_free_time_0", R.layout.tips_old_user_free_time);
      sKeys.put("layout/tips_old_vip_add_time_0", R.layout.tips_old_vip_add_time);
      sKeys.put("layout/tips_txt_ads_0", R.layout.tips_txt_ads);
      sKeys.put("layout/tips_week_free_time_0", R.layout.tips_week_free_time);
      // The four tags for local ids 104 to 107. getLayoutId finds them just like the others,
      // because a HashMap lookup does not depend on the order of puts.
      sKeys.put("layout/ktcp_activity_simple_user_0", R.layout.ktcp_activity_simple_user);
      sKeys.put("layout/activity_game_detail_0", R.layout.activity_game_detail);
      sKeys.put("layout/activity_web_dialog_layout_0", R.layout.activity_web_dialog_layout);
      sKeys.put("layout/activity_double12countdown_0", R.layout.activity_double12countdown);
    }
  }

  /**
   * Maps binding-variable ids to their names for convertBrIdToString. The ids run from 0 to 22
   * with no gaps. After "_all" at 0, the names up to 19 are in alphabetical order. Inserting a new name in
   * its sorted place therefore shifts every later id by one, and this table has to be renumbered
   * in the same step.
   */
  public static class BindingVariableLookup {
    /**
     * Initial capacity 23 matches the 23 entries, ids 0 through 22.
     */
    public static final SparseArray<String> variableNames = new SparseArray<String>(23);

    static {
      // Id 0 is reserved for "_all", so convertBrIdToString(0) returns "_all" rather than the name
      // of a real variable.
      variableNames.put(0, "_all");
      variableNames.put(1, "controlGuide");
      variableNames.put(2, "feature");
      // "game", id 3, and "gameItemList", id 4, are separate entries, as is "gameServerItem" at
      // 20. convertBrIdToString matches only on the exact integer id, never on a shared prefix of
      // names.
      variableNames.put(3, "game");
      variableNames.put(4, "gameItemList");
      variableNames.put(5, "gameServerInfo");
      variableNames.put(6, "guideComponent");
      variableNames.put(7, "guideControl");
      variableNames.put(8, "inputComponent");
      variableNames.put(9, "loginComponent");
      variableNames.put(10, "newGuide");
      variableNames.put(11, "pluginComponent");
      variableNames.put(12, "rechargeItem");
      variableNames.put(13, "sideComponent");
      // "slice" at 14, "sliceEntry" at 15 and "slicedList" at 22 are three distinct ids. Only 14
      // and 15 sit in the alphabetical run; 22 is in the unsorted tail.
      variableNames.put(14, "slice");
      variableNames.put(15, "sliceEntry");
      variableNames.put(16, "userInfo");
      variableNames.put(17, "viewModel");
      variableNames.put(18, "zoneComp");
      // Both "zoneComp" and "zoneComponent" are listed, as separate ids 18 and 19. They sort next
      // to each other, so adding a name between them would renumber only 19.
      variableNames.put(19, "zoneComponent");
      // Ids past the sorted run, as BR gives them.
      variableNames.put(20, "gameServerItem");
      // Example lookups in the tail: convertBrIdToString(20) returns "gameServerItem" and
      // convertBrIdToString(21) returns "initComponent", even though both names would sort earlier
      // in the alphabet.
      variableNames.put(21, "initComponent");
      // Id 22 is the highest key put, so the table holds 23 names in total, ids 0 to 22, which
      // matches the capacity passed to the SparseArray constructor.
      variableNames.put(22, "slicedList");
    }
  }
}

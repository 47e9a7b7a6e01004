/*
 * Maps this module's layout resource ids and root-view tags to their data-binding classes, so the
 * androidx data binding runtime can build a binding for an inflated view. A resource id is first
 * turned into a local number from 1 to 29 by INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number
 * then checks the root view's tag against the expected "layout/<name>_0" string before it
 * constructs the matching BindingImpl. InnerLayoutIdLookup goes the other way, from tag string to
 * resource id, and InnerBrLookup turns numeric binding-variable ids back into their names. Each of
 * the three tables is filled by a static initializer when its class is first loaded, before any
 * method here can read it.
 */
package com.tencent.start.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.databinding.ActivityAboutUsBindingImpl;
import com.tencent.start.ui.databinding.ActivityCertificateBindingImpl;
import com.tencent.start.ui.databinding.ActivityGamesBindingImpl;
import com.tencent.start.ui.databinding.ActivityMemberBindingImpl;
import com.tencent.start.ui.databinding.ActivityRecordBindingImpl;
import com.tencent.start.ui.databinding.ActivityRepoBindingImpl;
import com.tencent.start.ui.databinding.ActivityScanQrcodeBindingImpl;
import com.tencent.start.ui.databinding.ActivityUpgradeBindingImpl;
import com.tencent.start.ui.databinding.ActivityUsercenterBindingImpl;
import com.tencent.start.ui.databinding.BannerItemBindingImpl;
import com.tencent.start.ui.databinding.CategoryGameListBindingImpl;
import com.tencent.start.ui.databinding.DialogActionCodeRedBindingImpl;
import com.tencent.start.ui.databinding.DialogPrivateAgreementBindingImpl;
import com.tencent.start.ui.databinding.DialogRenewRecordBindingImpl;
import com.tencent.start.ui.databinding.DialogViewCouponBindingImpl;
import com.tencent.start.ui.databinding.ExtendActivityItemBindingImpl;
import com.tencent.start.ui.databinding.GameItemMygamesBindingImpl;
import com.tencent.start.ui.databinding.GameItemTvBindingImpl;
import com.tencent.start.ui.databinding.LayoutCornerOkBackBindingImpl;
import com.tencent.start.ui.databinding.LayoutMemberAreaUnsupportBindingImpl;
import com.tencent.start.ui.databinding.LayoutMemberNoNetworkBindingImpl;
import com.tencent.start.ui.databinding.LayoutUserAssetAreaBindingImpl;
import com.tencent.start.ui.databinding.LayoutUserAssetLineBindingImpl;
import com.tencent.start.ui.databinding.LayoutUserPromoteAreaBindingImpl;
import com.tencent.start.ui.databinding.LayoutUserTimeDetailBindingImpl;
import com.tencent.start.ui.databinding.PopDeleteGameBindingImpl;
import com.tencent.start.ui.databinding.PromoteSellItemBindingImpl;
import com.tencent.start.ui.databinding.RechargeDetailItemBindingImpl;
import com.tencent.start.ui.databinding.SidebarSettingMyGameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so one instance can serve any number of calls. Every result comes from
 * the static tables and the switch below, so a layout must be added in three places to work end to
 * end: a LAYOUT_ constant with its lookup entry, a switch case, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 29 with no gaps. Zero is never used, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module".
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  public static final int LAYOUT_ACTIVITYCERTIFICATE = 2;

  public static final int LAYOUT_ACTIVITYGAMES = 3;

  public static final int LAYOUT_ACTIVITYMEMBER = 4;

  public static final int LAYOUT_ACTIVITYRECORD = 5;

  public static final int LAYOUT_ACTIVITYREPO = 6;

  public static final int LAYOUT_ACTIVITYSCANQRCODE = 7;

  public static final int LAYOUT_ACTIVITYUPGRADE = 8;

  public static final int LAYOUT_ACTIVITYUSERCENTER = 9;

  public static final int LAYOUT_BANNERITEM = 10;

  public static final int LAYOUT_CATEGORYGAMELIST = 11;

  public static final int LAYOUT_DIALOGACTIONCODERED = 12;

  public static final int LAYOUT_DIALOGPRIVATEAGREEMENT = 13;

  public static final int LAYOUT_DIALOGRENEWRECORD = 14;

  public static final int LAYOUT_DIALOGVIEWCOUPON = 15;

  public static final int LAYOUT_EXTENDACTIVITYITEM = 16;

  public static final int LAYOUT_GAMEITEMMYGAMES = 17;

  public static final int LAYOUT_GAMEITEMTV = 18;

  public static final int LAYOUT_LAYOUTCORNEROKBACK = 19;

  public static final int LAYOUT_LAYOUTMEMBERAREAUNSUPPORT = 20;

  public static final int LAYOUT_LAYOUTMEMBERNONETWORK = 21;

  public static final int LAYOUT_LAYOUTUSERASSETAREA = 22;

  public static final int LAYOUT_LAYOUTUSERASSETLINE = 23;

  public static final int LAYOUT_LAYOUTUSERPROMOTEAREA = 24;

  public static final int LAYOUT_LAYOUTUSERTIMEDETAIL = 25;

  public static final int LAYOUT_POPDELETEGAME = 26;

  public static final int LAYOUT_PROMOTESELLITEM = 27;

  public static final int LAYOUT_RECHARGEDETAILITEM = 28;

  /**
   * The highest local number, 29. It equals the initial capacity of both lookup tables, so a new
   * layout should take 30 and the capacities can grow to match.
   */
  public static final int LAYOUT_SIDEBARSETTINGMYGAME = 29;

  /**
   * Translates an R.layout resource id into a local number. The resource ids are sparse and large,
   * so a SparseIntArray keyed by them gives the switch in getDataBinder a small, dense set of case
   * values.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs one resource id with its constant. An id left out here makes getDataBinder
    // return null for that layout even when its switch case exists, and the same id put twice
    // keeps only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.activity_certificate, LAYOUT_ACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.activity_games, LAYOUT_ACTIVITYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.activity_repo, LAYOUT_ACTIVITYREPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.activity_scan_qrcode, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.activity_usercenter, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.banner_item, LAYOUT_BANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.category_game_list, LAYOUT_CATEGORYGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.dialog_action_code_red, LAYOUT_DIALOGACTIONCODERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.dialog_private_agreement, LAYOUT_DIALOGPRIVATEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.dialog_renew_record, LAYOUT_DIALOGRENEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.dialog_view_coupon, LAYOUT_DIALOGVIEWCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.extend_activity_item, LAYOUT_EXTENDACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.game_item_mygames, LAYOUT_GAMEITEMMYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.game_item_tv, LAYOUT_GAMEITEMTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.layout_corner_ok_back, LAYOUT_LAYOUTCORNEROKBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.layout_member_area_unsupport, LAYOUT_LAYOUTMEMBERAREAUNSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.layout_member_no_network, LAYOUT_LAYOUTMEMBERNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.layout_user_asset_area, LAYOUT_LAYOUTUSERASSETAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.layout_user_asset_line, LAYOUT_LAYOUTUSERASSETLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.layout_user_promote_area, LAYOUT_LAYOUTUSERPROMOTEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.layout_user_time_detail, LAYOUT_LAYOUTUSERTIMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.pop_delete_game, LAYOUT_POPDELETEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.promote_sell_item, LAYOUT_PROMOTESELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.recharge_detail_item, LAYOUT_RECHARGEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ui.R.layout.sidebar_setting_my_game, LAYOUT_SIDEBARSETTINGMYGAME);
  }

  /**
   * Names the other mappers whose layouts are resolved together with this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. The list is new on every call, so a
    // caller may change it without touching this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first, followed by the mappers of two other packages
    // of this program and then two from the binding collection adapter library. Each of these
    // brings its own layouts and binding-variable names.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.start.DataBinderMapperImpl());
    result.add(new com.tencent.start.ime.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. Example: for R.layout.banner_item the lookup yields 10,
   * so case LAYOUT_BANNERITEM runs. A tag of "layout/banner_item_0" returns a new
   * BannerItemBindingImpl, and any other tag, such as "layout/banner_item_1", throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, which skips the whole block and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive result means the layout belongs to this module, and only then is the view's tag
    // required.
    if(localizedLayoutId > 0) {
      // The tag tells which variant of the layout was inflated. It is checked before the switch,
      // so a known layout with a null tag throws RuntimeException and no case is ever reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the "_0" suffix. The comparison is
      // String.equals against the literal, so a tag that is not a String never matches and leads
      // to the throw in that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is compared first, with the tag as the argument, so the test cannot fail
          // on the tag's own equals method.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A known layout with an unexpected tag fails loudly here rather than returning null. A
          // view inflated from a different variant or a stale layout is therefore reported with
          // the tag it actually carried.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATE: {
          if ("layout/activity_certificate_0".equals(tag)) {
            return new ActivityCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMES: {
          if ("layout/activity_games_0".equals(tag)) {
            return new ActivityGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_games is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPO: {
          if ("layout/activity_repo_0".equals(tag)) {
            return new ActivityRepoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQRCODE: {
          if ("layout/activity_scan_qrcode_0".equals(tag)) {
            return new ActivityScanQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_usercenter_0".equals(tag)) {
            return new ActivityUsercenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usercenter is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERITEM: {
          if ("layout/banner_item_0".equals(tag)) {
            return new BannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYGAMELIST: {
          if ("layout/category_game_list_0".equals(tag)) {
            return new CategoryGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIONCODERED: {
          if ("layout/dialog_action_code_red_0".equals(tag)) {
            return new DialogActionCodeRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action_code_red is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVATEAGREEMENT: {
          if ("layout/dialog_private_agreement_0".equals(tag)) {
            return new DialogPrivateAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENEWRECORD: {
          if ("layout/dialog_renew_record_0".equals(tag)) {
            return new DialogRenewRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_renew_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWCOUPON: {
          if ("layout/dialog_view_coupon_0".equals(tag)) {
            return new DialogViewCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTENDACTIVITYITEM: {
          if ("layout/extend_activity_item_0".equals(tag)) {
            return new ExtendActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extend_activity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMMYGAMES: {
          if ("layout/game_item_mygames_0".equals(tag)) {
            return new GameItemMygamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_mygames is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMTV: {
          if ("layout/game_item_tv_0".equals(tag)) {
            return new GameItemTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCORNEROKBACK: {
          if ("layout/layout_corner_ok_back_0".equals(tag)) {
            return new LayoutCornerOkBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_corner_ok_back is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEMBERAREAUNSUPPORT: {
          if ("layout/layout_member_area_unsupport_0".equals(tag)) {
            return new LayoutMemberAreaUnsupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_member_area_unsupport is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEMBERNONETWORK: {
          if ("layout/layout_member_no_network_0".equals(tag)) {
            return new LayoutMemberNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_member_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERASSETAREA: {
          if ("layout/layout_user_asset_area_0".equals(tag)) {
            return new LayoutUserAssetAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_asset_area is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERASSETLINE: {
          if ("layout/layout_user_asset_line_0".equals(tag)) {
            return new LayoutUserAssetLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_asset_line is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERPROMOTEAREA: {
          if ("layout/layout_user_promote_area_0".equals(tag)) {
            return new LayoutUserPromoteAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_promote_area is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERTIMEDETAIL: {
          if ("layout/layout_user_time_detail_0".equals(tag)) {
            return new LayoutUserTimeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_time_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDELETEGAME: {
          if ("layout/pop_delete_game_0".equals(tag)) {
            return new PopDeleteGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_delete_game is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTESELLITEM: {
          if ("layout/promote_sell_item_0".equals(tag)) {
            return new PromoteSellItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promote_sell_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEDETAILITEM: {
          if ("layout/recharge_detail_item_0".equals(tag)) {
            return new RechargeDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIDEBARSETTINGMYGAME: {
          if ("layout/sidebar_setting_my_game_0".equals(tag)) {
            // The last case. A local number with no case here would leave the switch and return
            // null, just as an unknown layout does.
            return new SidebarSettingMyGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sidebar_setting_my_game is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null means this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Resolves a root-view tag string to its R.layout resource id. For example,
   * "layout/game_item_tv_0" gives R.layout.game_item_tv, while "foo" or a tag with another suffix
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 up front, so the HashMap lookup below only ever sees non-null
    // keys.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what loads that class and runs its static initializer
    // on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, a missing key would throw
    // NullPointerException when the Integer is turned into an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The variant for a layout whose root is several views. It returns null in every case that does
   * not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null at once, before views[0] is read, so index 0 is always in
    // range below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view variant. An unknown layout therefore skips the
    // tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other views in the array are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a tagged first view and an unknown layout end here with null.
    return null;
  }

  /**
   * Turns a binding-variable id back into its name. For example, 3 gives "game" and 17 gives
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 19 comes
    // back as null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The id-to-name table used only by convertBrIdToString. Its entries sit in a nested class, so
   * they are filled when that method first needs them.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 20 matches the entries put below, ids 0 through 19 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is the reserved "_all" entry. The named variables start at 1 and follow in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "controlGuide");
      sKeys.put(2, "feature");
      sKeys.put(3, "game");
      sKeys.put(4, "gameItemList");
      sKeys.put(5, "gameServerInfo");
      sKeys.put(6, "guideComponent");
      sKeys.put(7, "guideControl");
      sKeys.put(8, "inputComponent");
      sKeys.put(9, "loginComponent");
      sKeys.put(10, "newGuide");
      sKeys.put(11, "pluginComponent");
      sKeys.put(12, "rechargeItem");
      sKeys.put(13, "sideComponent");
      sKeys.put(14, "slice");
      sKeys.put(15, "sliceEntry");
      sKeys.put(16, "userInfo");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "zoneComp");
      // The last id, 19. A new variable added after it would take 20 and exceed the initial
      // capacity, which SparseArray grows on its own.
      sKeys.put(19, "zoneComponent");
    }
  }

  /**
   * The tag-to-resource-id table used only by getLayoutId. It is the inverse of the tag checks in
   * getDataBinder: each key here is the same literal that its switch case accepts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by the full tag string, with 29 entries, one per local layout constant. Its
     * keys must stay identical to the switch literals, or getLayoutId and getDataBinder would
     * disagree about which tags are valid.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Every key uses the "layout/" prefix and the "_0" suffix. A tag without both returns 0 from
      // getLayoutId.
      sKeys.put("layout/activity_about_us_0", com.tencent.start.ui.R.layout.activity_about_us);
      sKeys.put("layout/activity_certificate_0", com.tencent.start.ui.R.layout.activity_certificate);
      sKeys.put("layout/activity_games_0", com.tencent.start.ui.R.layout.activity_games);
      sKeys.put("layout/activity_member_0", com.tencent.start.ui.R.layout.activity_member);
      sKeys.put("layout/activity_record_0", com.tencent.start.ui.R.layout.activity_record);
      sKeys.put("layout/activity_repo_0", com.tencent.start.ui.R.layout.activity_repo);
      sKeys.put("layout/activity_scan_qrcode_0", com.tencent.start.ui.R.layout.activity_scan_qrcode);
      sKeys.put("layout/activity_upgrade_0", com.tencent.start.ui.R.layout.activity_upgrade);
      sKeys.put("layout/activity_usercenter_0", com.tencent.start.ui.R.layout.activity_usercenter);
      sKeys.put("layout/banner_item_0", com.tencent.start.ui.R.layout.banner_item);
      sKeys.put("layout/category_game_list_0", com.tencent.start.ui.R.layout.category_game_list);
      sKeys.put("layout/dialog_action_code_red_0", com.tencent.start.ui.R.layout.dialog_action_code_red);
      sKeys.put("layout/dialog_private_agreement_0", com.tencent.start.ui.R.layout.dialog_private_agreement);
      sKeys.put("layout/dialog_renew_record_0", com.tencent.start.ui.R.layout.dialog_renew_record);
      sKeys.put("layout/dialog_view_coupon_0", com.tencent.start.ui.R.layout.dialog_view_coupon);
      sKeys.put("layout/extend_activity_item_0", com.tencent.start.ui.R.layout.extend_activity_item);
      sKeys.put("layout/game_item_mygames_0", com.tencent.start.ui.R.layout.game_item_mygames);
      sKeys.put("layout/game_item_tv_0", com.tencent.start.ui.R.layout.game_item_tv);
      sKeys.put("layout/layout_corner_ok_back_0", com.tencent.start.ui.R.layout.layout_corner_ok_back);
      sKeys.put("layout/layout_member_area_unsupport_0", com.tencent.start.ui.R.layout.layout_member_area_unsupport);
      sKeys.put("layout/layout_member_no_network_0", com.tencent.start.ui.R.layout.layout_member_no_network);
      sKeys.put("layout/layout_user_asset_area_0", com.tencent.start.ui.R.layout.layout_user_asset_area);
      sKeys.put("layout/layout_user_asset_line_0", com.tencent.start.ui.R.layout.layout_user_asset_line);
      sKeys.put("layout/layout_user_promote_area_0", com.tencent.start.ui.R.layout.layout_user_promote_area);
      sKeys.put("layout/layout_user_time_detail_0", com.tencent.start.ui.R.layout.layout_user_time_detail);
      sKeys.put("layout/pop_delete_game_0", com.tencent.start.ui.R.layout.pop_delete_game);
      sKeys.put("layout/promote_sell_item_0", com.tencent.start.ui.R.layout.promote_sell_item);
      sKeys.put("layout/recharge_detail_item_0", com.tencent.start.ui.R.layout.recharge_detail_item);
      // The last of the 29 tag entries, matching the LAYOUT_SIDEBARSETTINGMYGAME case and its
      // lookup entry above.
      sKeys.put("layout/sidebar_setting_my_game_0", com.tencent.start.ui.R.layout.sidebar_setting_my_game);
    }
  }
}

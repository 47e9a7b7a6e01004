package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import com.sohu.inputmethod.sdk.base.R;

import app.bitmap.CommonUtils;
import app.bitmap.FileUtils;
import app.controller.StatisticsData;
import app.dict.download.SdkEnvironment;
import java.io.File;
import java.util.ArrayList;

/**
 * Wraps the app's SharedPreferences. Every key name is read from string resources, so mContext,
 * mPrefs and mEditor must all be set before any method runs. Writes go through the one shared
 * mEditor, so a put left uncommitted by one method is persisted by the next commit or apply from
 * any method.
 */
public class SettingManager {

	public static final String DEFAULT_VALUE_ONE = "1";

	public Context mContext;
	public SharedPreferences mPrefs;
	public SharedPreferences.Editor mEditor;
	public TelephonyManager mTelephonyManager;

	public static final int MODE_NONE = 0;
	public static final int MODE_DEFAULT = 1;
	public static final int DEFAULT_TEXT_SIZE = 4;
	public static final int MODE_ONE2 = 1;
	public static final int MODE_ZERO = 0;

	public static String cachedLastThemeId = null;
	public static ArrayList<String> cachedNames = null;
	public static int cachedCountM3 = 0;

	public static final boolean FLAG_M0 = false;
	public static final boolean FLAG_M2 = false;
	public static final boolean FLAG_N0 = false;
	public static final boolean FLAG_N2 = false;
	public static final boolean FLAG_O0 = false;
	public static final boolean FLAG_O1 = false;

	public int bootCount;
	public static int defaultVibrateLevel = 5;
	public int cacheState = -1;
	// 1 = hot dict downloaded, 0 = not downloaded, any other value = not read yet
	public int cachedLevelT;

	/**
	 * Fills in defaults only for keys not yet stored, so existing user choices survive repeated
	 * calls. The exceptions are the offline speech switch and the test-flag branches, which
	 * overwrite stored values. Some groups migrate older keys into newer ones instead of using a
	 * fixed default.
	 */
	public void initDefaultPrefs() {
		String system_dict_installed;
		if (!mPrefs.contains((system_dict_installed = mContext.getString(R.string.pref_system_dict_installed))))
			mEditor.putBoolean(system_dict_installed, false);
		String prefkey_contacts_autosync = mContext.getString(R.string.pref_dict_contacts_autosync_new);
		if (!mPrefs.contains(prefkey_contacts_autosync))
			mEditor.putBoolean(prefkey_contacts_autosync, true);
		String prefkey_net_switch_on = mContext.getString(R.string.pref_net_switch_on);
		if (!mPrefs.contains(prefkey_net_switch_on))
			mEditor.putBoolean(prefkey_net_switch_on, true);

		String prefkey_auto_upgrade_dict = mContext.getString(R.string.pref_auto_upgrade_dict);
		if (!mPrefs.contains(prefkey_auto_upgrade_dict))
			mEditor.putBoolean(prefkey_auto_upgrade_dict, true);
		String prefkey_auto_upgrade_software = mContext.getString(R.string.pref_auto_upgrade_software);
		if (!mPrefs.contains(prefkey_auto_upgrade_software))
			mEditor.putBoolean(prefkey_auto_upgrade_software, true);
		String prefkey_auto_upgrade_other = mContext.getString(R.string.pref_auto_upgrade_other);
		if (!mPrefs.contains(prefkey_auto_upgrade_other))
			mEditor.putBoolean(prefkey_auto_upgrade_other, true);
		String prefkey_auto_get_phantom_recommend_app = mContext
				.getString(R.string.pref_auto_get_phantom_recommend_app);
		if (!mPrefs.contains(prefkey_auto_get_phantom_recommend_app))
			mEditor.putBoolean(prefkey_auto_get_phantom_recommend_app, true);
		String prefkey_smart_keyboard_enable = mContext.getString(R.string.pref_smart_keyboard_enable);
		if (!mPrefs.contains(prefkey_smart_keyboard_enable))
			mEditor.putBoolean(prefkey_smart_keyboard_enable, false);
		String prefkey_new_cloudinput_state_set = mContext.getString(R.string.pref_new_cloudinput_state_set);
		if (!mPrefs.contains(prefkey_new_cloudinput_state_set))
			mEditor.putBoolean(prefkey_new_cloudinput_state_set, true);
		String prefkey_rare_word = mContext.getString(R.string.pref_rare_word);
		if (!mPrefs.contains(prefkey_rare_word))
			mEditor.putBoolean(prefkey_rare_word, true);
		String prefkey_context_aware_adjust = mContext.getString(R.string.pref_context_aware_adjust);
		if (!mPrefs.contains(prefkey_context_aware_adjust))
			mEditor.putBoolean(prefkey_context_aware_adjust, true);
		String prefkey_cloudinput_state_set = mContext.getString(R.string.pref_cloudinput_state_set);
		if (!mPrefs.contains(prefkey_cloudinput_state_set))
			mEditor.putBoolean(prefkey_cloudinput_state_set, true);
		String prefkey_smart_correct_setting = mContext.getString(R.string.pref_smart_correct_setting);
		if (!mPrefs.contains(prefkey_smart_correct_setting)) {
			// This migrates the four legacy correction switches into one setting. If any legacy
			// key exists, the new setting is on when at least one of them is true, and all four
			// are rewritten to that same value. With none present, everything defaults to on.
			if (mPrefs.contains(mContext.getString(R.string.pref_qwerty_correct_enable))
					|| mPrefs.contains(mContext.getString(R.string.pref_qwerty_correct_marker_enable))
					|| mPrefs.contains(mContext.getString(R.string.pref_phone_correct_enable))
					|| mPrefs.contains(mContext.getString(R.string.pref_phone_correct_marker_enable))) {
				if (mPrefs.getBoolean(mContext.getString(R.string.pref_qwerty_correct_enable), false)
						|| mPrefs.getBoolean(mContext.getString(R.string.pref_qwerty_correct_marker_enable), false)
						|| mPrefs.getBoolean(mContext.getString(R.string.pref_phone_correct_enable), false)
						|| mPrefs.getBoolean(mContext.getString(R.string.pref_phone_correct_marker_enable), false)) {
					mEditor.putBoolean(prefkey_smart_correct_setting, true);
					mEditor.putBoolean(mContext.getString(R.string.pref_qwerty_correct_enable), true);
					mEditor.putBoolean(mContext.getString(R.string.pref_qwerty_correct_marker_enable), true);
					mEditor.putBoolean(mContext.getString(R.string.pref_phone_correct_enable), true);
					mEditor.putBoolean(mContext.getString(R.string.pref_phone_correct_marker_enable), true);
				} else {
					mEditor.putBoolean(prefkey_smart_correct_setting, false);
					mEditor.putBoolean(mContext.getString(R.string.pref_qwerty_correct_enable), false);
					mEditor.putBoolean(mContext.getString(R.string.pref_qwerty_correct_marker_enable), false);
					mEditor.putBoolean(mContext.getString(R.string.pref_phone_correct_enable), false);
					mEditor.putBoolean(mContext.getString(R.string.pref_phone_correct_marker_enable), false);
				}
			} else {
				mEditor.putBoolean(prefkey_smart_correct_setting, true);
				mEditor.putBoolean(mContext.getString(R.string.pref_qwerty_correct_enable), true);
				mEditor.putBoolean(mContext.getString(R.string.pref_qwerty_correct_marker_enable), true);
				mEditor.putBoolean(mContext.getString(R.string.pref_phone_correct_enable), true);
				mEditor.putBoolean(mContext.getString(R.string.pref_phone_correct_marker_enable), true);
			}
		}

		String offline_speech_switch = mContext.getString(R.string.pref_key_offline_speech_switch);
		// A missing key and a stored "0" are treated the same way and both are replaced by "1".
		// After this method the stored value is never "0".
		if (mPrefs.getString(offline_speech_switch, "0").equals("0"))
			mEditor.putString(mContext.getString(R.string.pref_key_offline_speech_switch), "1");

		String prefkey_auto_suggest = mContext.getString(R.string.pref_auto_suggest);
		if (!mPrefs.contains(prefkey_auto_suggest)) {
			// Unlike correction, auto-suggest stays on only if both the pinyin and the English
			// keys are true; one false turns both off. With neither key present it defaults to
			// off.
			if (mPrefs.contains(mContext.getString(R.string.pref_qwerty_autosuggest_py))
					|| mPrefs.contains(mContext.getString(R.string.pref_qwerty_autosuggest_en))) {
				if (mPrefs.getBoolean(mContext.getString(R.string.pref_qwerty_autosuggest_py), false)
						&& mPrefs.getBoolean(mContext.getString(R.string.pref_qwerty_autosuggest_en), false)) {
					mEditor.putBoolean(prefkey_auto_suggest, true);
					mEditor.putBoolean(mContext.getString(R.string.pref_qwerty_autosuggest_py), true);
					mEditor.putBoolean(mContext.getString(R.string.pref_qwerty_autosuggest_en), true);
				} else {
					mEditor.putBoolean(prefkey_auto_suggest, false);
					mEditor.putBoolean(mContext.getString(R.string.pref_qwerty_autosuggest_py), false);
					mEditor.putBoolean(mContext.getString(R.string.pref_qwerty_autosuggest_en), false);
				}
			} else {
				mEditor.putBoolean(prefkey_auto_suggest, false);
				mEditor.putBoolean(mContext.getString(R.string.pref_qwerty_autosuggest_py), false);
				mEditor.putBoolean(mContext.getString(R.string.pref_qwerty_autosuggest_en), false);
			}
		}
		String prefkey_phone_keyboard_apostrophe = mContext.getString(R.string.pref_phone_keyboard_apostrophe);
		if (!mPrefs.contains(prefkey_phone_keyboard_apostrophe))
			mEditor.putBoolean(prefkey_phone_keyboard_apostrophe, false);
		String prefkey_dian_hua = mContext.getString(R.string.pref_dian_hua);
		if (!mPrefs.contains(prefkey_dian_hua))
			mEditor.putBoolean(prefkey_dian_hua, true);
		String prefkey_double_input = mContext.getString(R.string.pref_double_input);
		if (!mPrefs.contains(prefkey_double_input))
			mEditor.putBoolean(prefkey_double_input, false);
		String prefkey_multimedia_alert_type = mContext.getString(R.string.pref_multimedia_alert_type);
		if (!mPrefs.contains(prefkey_multimedia_alert_type))
			mEditor.putBoolean(prefkey_multimedia_alert_type, true);
		String prefkey_multimedia_input_allow_wifi = mContext.getString(R.string.pref_multimedia_input_allow_wifi);
		if (!mPrefs.contains(prefkey_multimedia_input_allow_wifi))
			mEditor.putBoolean(prefkey_multimedia_input_allow_wifi, true);
		String prefkey_multimedia_input_allow_gprs = mContext.getString(R.string.pref_multimedia_input_allow_gprs);
		if (!mPrefs.contains(prefkey_multimedia_input_allow_gprs))
			mEditor.putBoolean(prefkey_multimedia_input_allow_gprs, false);
		String prefkey_multimedia_auto_download_limit = mContext
				.getString(R.string.pref_multimedia_auto_download_limit);
		if (!mPrefs.contains(prefkey_multimedia_auto_download_limit))
			mEditor.putString(prefkey_multimedia_auto_download_limit, "500");
		String prefkey_hw_stroke_effect_set_new = mContext.getString(R.string.pref_hw_stroke_effect_set_new);
		if (!mPrefs.contains(prefkey_hw_stroke_effect_set_new))
			mEditor.putString(prefkey_hw_stroke_effect_set_new, "3");
		String prefkey_en_qwerty_digit_mode = mContext.getString(R.string.pref_en_qwerty_digit_mode);
		if (!mPrefs.contains(prefkey_en_qwerty_digit_mode))
			mEditor.putBoolean(prefkey_en_qwerty_digit_mode, false);
		String prefkey_vibrate_new = mContext.getString(R.string.pref_vibrate_value_keyboard_feedback);
		if (!mPrefs.contains(prefkey_vibrate_new)) {
			if (mPrefs.contains(mContext.getString(R.string.pref_vibrate_value_new))) {
				// scale the old 0..5 value to the new 0..50 range
				int trans_value = (int) (50.0F * ((float) mPrefs
						.getInt(mContext.getString(R.string.pref_vibrate_value_new), 0) / 5.0F));
				mEditor.putInt(prefkey_vibrate_new, trans_value);
			} else {
				// defaultVibrateLevel is already on the new scale and is stored as is, without the
				// times-ten scaling.
				mEditor.putInt(prefkey_vibrate_new, defaultVibrateLevel);
			}
		}
		String prefkey_show_popup_preview = mContext.getString(R.string.pref_show_popup_preview);
		if (!mPrefs.contains(prefkey_show_popup_preview))
			mEditor.putBoolean(prefkey_show_popup_preview, true);
		String prefkey_keyboard_mode_per_ime = mContext.getString(R.string.pref_keyboard_mode_per_ime);
		if (!mPrefs.contains(prefkey_keyboard_mode_per_ime)) {
			mEditor.putBoolean(prefkey_keyboard_mode_per_ime, true);
		}
		String prefkey_keyboard_portrait = mContext.getString(R.string.pref_keyboard_portrait);
		if (!mPrefs.contains(prefkey_keyboard_portrait)) {
			mEditor.putString(prefkey_keyboard_portrait, mContext.getString(R.string.val_kbd_phone));
		}
		String prekey_keyboard_landscape = mContext.getString(R.string.pref_keyboard_landscape);
		if (!mPrefs.contains(prekey_keyboard_landscape)) {
			mEditor.putString(prekey_keyboard_landscape, mContext.getString(R.string.val_kbd_qwerty));
		}
		String prekey_sound_new = mContext.getString(R.string.pref_sound_value_keyboard_feedback);
		if (!mPrefs.contains(prekey_sound_new)) {
			if (mPrefs.contains(mContext.getString(R.string.pref_sound_value))) {
				// This is the same migration as for vibration: the legacy value times 10, so 2
				// becomes 20. Without a legacy value the default is 15.
				int trans_value2 = (int) (50.0F * ((float) mPrefs
						.getInt(mContext.getString(R.string.pref_sound_value), 0) / 5.0F));
				mEditor.putInt(prekey_sound_new, trans_value2);
			} else {
				mEditor.putInt(prekey_sound_new, 15);
			}
		}
		String prefkey_cn_prediction = mContext.getString(R.string.pref_cn_prediction);
		if (!mPrefs.contains(prefkey_cn_prediction))
			mEditor.putBoolean(prefkey_cn_prediction, true);
		String prefkey_symbol_pair = mContext.getString(R.string.pref_symbol_pair);
		if (!mPrefs.contains(prefkey_symbol_pair))
			mEditor.putBoolean(prefkey_symbol_pair, true);
		String prefkey_symbol_common_use = mContext.getString(R.string.pref_symbol_common_use);
		if (!mPrefs.contains(prefkey_symbol_common_use))
			mEditor.putBoolean(prefkey_symbol_common_use, true);
		String prefkey_symbol_common_use_for_nine_keys = mContext
				.getString(R.string.pref_symbol_common_use_for_nine_keys);
		if (!mPrefs.contains(prefkey_symbol_common_use_for_nine_keys))
			mEditor.putBoolean(prefkey_symbol_common_use_for_nine_keys, true);
		String prefkey_cht = mContext.getString(R.string.pref_cht);
		if (!mPrefs.contains(prefkey_cht)) {
			if (mPrefs.contains(mContext.getString(R.string.pref_enable_cht))) {
				// A legacy value equal to val_chs_input maps to false. Any other stored string
				// maps to true.
				if (mPrefs.getString(mContext.getString(R.string.pref_enable_cht),
						mContext.getString(R.string.val_chs_input)).equals(mContext.getString(R.string.val_chs_input))) {
					mEditor.putBoolean(prefkey_cht, false);
				} else {
					mEditor.putBoolean(prefkey_cht, true);
				}
			} else {
				mEditor.putBoolean(prefkey_cht, false);
			}
		}
		String prefkey_auto_space = mContext.getString(R.string.pref_auto_space);
		if (!mPrefs.contains(prefkey_auto_space))
			mEditor.putBoolean(prefkey_auto_space, false);
		String prefkey_auto_upgrade_frequency = mContext.getString(R.string.pref_auto_upgrade_frequency);
		if (!mPrefs.contains(prefkey_auto_upgrade_frequency))
			mEditor.putString(prefkey_auto_upgrade_frequency, mContext.getString(R.string.val_update_frequency_7));
		String prefkey_auto_software_upgrade_frequency = mContext
				.getString(R.string.pref_auto_software_upgrade_frequency);
		if (!mPrefs.contains(prefkey_auto_software_upgrade_frequency))
			mEditor.putString(prefkey_auto_software_upgrade_frequency,
					mContext.getString(R.string.val_update_frequency_7));
		String prefkey_update_net_switch_frequency = mContext.getString(R.string.pref_update_net_switch_frequency);
		if (!mPrefs.contains(prefkey_update_net_switch_frequency))
			mEditor.putString(prefkey_update_net_switch_frequency, mContext.getString(R.string.val_update_frequency_1));
		String prefkey_theme_current_used = mContext.getString(R.string.pref_theme_current_used);
		if (!mPrefs.contains(prefkey_theme_current_used))
			mEditor.putString(prefkey_theme_current_used, "");
		String prefkey_theme_id_current_used = mContext.getString(R.string.pref_theme_id_current_used);
		if (!mPrefs.contains(prefkey_theme_id_current_used))
			mEditor.putString(prefkey_theme_id_current_used, "");
		// pref_kbd_setting_change is the marker for this group. If it is missing, height 2, word
		// text size 4 and popup gap 1 are queued together, even if some of them are already
		// stored. The marker is then queued as false so the group is seeded only once.
		if (!mPrefs.contains(mContext.getString(R.string.pref_kbd_setting_change))) {
			mEditor.putInt(mContext.getString(R.string.pref_keyboard_height), 2);
			mEditor.putInt(mContext.getString(R.string.pref_word_text_size), 4);
			mEditor.putInt(mContext.getString(R.string.pref_popup_gap), 1);
			mEditor.putBoolean(mContext.getString(R.string.pref_kbd_setting_change), false);
		}
		// Under the test flag, a stored word text size other than 4 is forced back to 4 on every
		// start. The setting-change marker is also cleared.
		if (SdkEnvironment.testFlag && mPrefs.contains(mContext.getString(R.string.pref_word_text_size))
				&& mPrefs.getInt(mContext.getString(R.string.pref_word_text_size), 4) != 4) {
			mEditor.putInt(mContext.getString(R.string.pref_word_text_size), 4);
			mEditor.putBoolean(mContext.getString(R.string.pref_kbd_setting_change), false);
		}
		// mPrefs.contains reads only stored values, never the puts still pending in mEditor. On a
		// first run the 4 queued for pref_word_text_size in the block above is therefore not seen
		// here, and this block queues its own value. The later put replaces the earlier one in the
		// same commit.
		String prefkey_word_text_size_new = mContext.getString(R.string.pref_word_text_size);
		if (!mPrefs.contains(prefkey_word_text_size_new)) {
			if (mPrefs.contains(mContext.getString(R.string.pref_text_size))) {
				int trans_value3 = mPrefs.getInt(mContext.getString(R.string.pref_text_size), 1);
				// Legacy text sizes of 1 or more are shifted up by 3 (for example, 1 becomes 4 and
				// 2 becomes 5). Values below 1 are copied unchanged. The legacy key is left in
				// place.
				if (trans_value3 >= 1) {
					mEditor.putInt(prefkey_word_text_size_new, trans_value3 + 3);
				} else {
					mEditor.putInt(prefkey_word_text_size_new, trans_value3);
				}
			} else {
				mEditor.putInt(prefkey_word_text_size_new, 4);
			}
		}
		
		String info_version=mContext.getString(R.string.pref_show_popup_preview_set);
		if (!mPrefs.contains(info_version) ) {
			mEditor.putString(info_version, "1");
		}
		// The test flag overrides the default written just above on every run. Both puts target
		// the same key, so "3" wins.
		if (SdkEnvironment.testFlag) {
			mEditor.putString(info_version, "3");
		}
		
		
		info_version=mContext.getString(R.string.pref_keyboard_portrait_chinese);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putString(info_version, mContext.getString(R.string.val_kbd_phone));
		}
		info_version=mContext.getString(R.string.pref_keyboard_landscape_chinese);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putString(info_version, mContext.getString(R.string.val_kbd_qwerty));
		}
		info_version=mContext.getString(R.string.pref_keyboard_portrait_raw);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putString(info_version, mContext.getString(R.string.val_kbd_qwerty));
		}
		info_version=mContext.getString(R.string.pref_keyboard_landscape_raw);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putString(info_version, mContext.getString(R.string.val_kbd_qwerty));
		}
		info_version=mContext.getString(R.string.pref_keyboard_portrait_english);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putString(info_version, mContext.getString(R.string.val_kbd_qwerty));
		}
		info_version=mContext.getString(R.string.pref_keyboard_landscape_english);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putString(info_version, mContext.getString(R.string.val_kbd_qwerty));
		}
		
		
		info_version=mContext.getString(R.string.pref_user_experience_improvement);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putBoolean(info_version, false);
		}
		info_version=mContext.getString(R.string.pref_hw_ime_type);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putInt(info_version, 4);
		}
		info_version=mContext.getString(R.string.pref_hw_mark_pinyin_enabled);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putBoolean(info_version, false);
		}
		info_version=mContext.getString(R.string.pref_user_dimproduct_pk);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putBoolean(info_version, true);
		}
		mContext.getString(R.string.pref_lingxi_mode);
		info_version=mContext.getString(R.string.pref_ss_switch_state);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putInt(info_version, -1);
		}
		info_version=mContext.getString(R.string.pref_smart_search_bg_color);
		if (!this.mPrefs.contains(info_version)) {
			// -328966 is the signed int form of 0xFFFAFAFA, the same color getImeFuncViewBgColor
			// falls back to.
			mEditor.putInt(info_version, -328966);
		}
		info_version=mContext.getString(R.string.pref_ss_results_can_show);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putBoolean(info_version, true);
		}
		
		
		info_version=mContext.getString(R.string.pref_slide_input_enable);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putBoolean(info_version, false);
		}
		info_version=mContext.getString(R.string.pref_quick_translate_enable);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putBoolean(info_version, false);
		}
		info_version=mContext.getString(R.string.pref_code_view_has_scrolled);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putBoolean(info_version, false);
		}
		info_version=mContext.getString(R.string.pref_expression_emoji_enable);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putBoolean(info_version, false);
		}
		info_version=mContext.getString(R.string.pref_gamekeyboard_switch);
		if (!this.mPrefs.contains(info_version)) {
			mEditor.putBoolean(info_version, true);
		}
		
		updateSlideMoveCursor(false);
		// Nothing queued above is stored until this synchronous commit. All defaults and
		// migrations are written together here.
		mEditor.commit();
	}

	public void markSettingChanged() {
		mEditor.putBoolean(mContext.getString(R.string.pref_setting_changed), true);
		// apply writes asynchronously, unlike the commit at the end of initDefaultPrefs.
		mEditor.apply();
	}

	public void setHotInfoDate(String date, boolean autoCommit, boolean applyDirectly) {
		mEditor.putString(mContext.getString(R.string.expression_symbol_hot_info_date), date);
		commitOrApplyPrefs(autoCommit, applyDirectly);
	}

	public void setRecommendLatestTime(String time, boolean autoCommit, boolean applyDirectly) {
		mEditor.putString(mContext.getString(R.string.pref_theme_recommend_lastest_time), time);
		commitOrApplyPrefs(autoCommit, applyDirectly);
	}

	public boolean isTabScrollReset() {
		return mPrefs.getBoolean(mContext.getString(R.string.expression_tab_scroll_reset), false);
	}

	/**
	 * After the first read the result is cached in cachedLevelT. Later changes to the stored
	 * preference are not seen unless cachedLevelT is set to a value other than 0 or 1.
	 */
	public boolean isHotdictDownloaded() {
		if (cachedLevelT == 1) {
			return true;
		} else if (cachedLevelT == 0) {
			return false;
		} else {
			boolean isDownloadHotDict = mPrefs
					.getBoolean(mContext.getString(R.string.pref_is_download_hotdict), false);
			cachedLevelT = isDownloadHotDict ? 1 : 0;
			return isDownloadHotDict;
		}
	}

	public String getLastContactImportedTime() {
		return mPrefs.getString(mContext.getString(R.string.pref_last_contact_imported_time), "");
	}

	public long getCooperRequestTime() {
		return mPrefs.getLong(mContext.getString(R.string.info_lastest_mcd_cooper_request_time), 0);
	}

	public int getOfflineSpeechSwitch() {
		// Both a missing key and an unparsable string yield 1.
		String value = mPrefs.getString(mContext.getString(R.string.pref_key_offline_speech_switch), "1");
		return CommonUtils.parseIntOr(value, 1);
	}

	public int getQqRecommendClickTimes() {
		return mPrefs.getInt(mContext.getString(R.string.qq_recommend_click_times), 0);
	}

	public boolean isThemeAdvertisementEnabled() {
		return mPrefs.getBoolean(mContext.getString(R.string.pref_theme_advertisement_res_enable), false);
	}

	public boolean isAutoCheckLbsInfo() {
		return mPrefs.getBoolean(mContext.getString(R.string.pref_auto_check_lbs_info), true);
	}

	public void clearCaches() {
		// The four SdkEnvironment paths are deleted before the private cache and lib directories.
		FileUtils.deleteRecursively(new File(SdkEnvironment.cachedId));
		FileUtils.deleteRecursively(new File(SdkEnvironment.cachedLbsInfo));
		FileUtils.deleteRecursively(new File(SdkEnvironment.ENABLE_FEATURE_Z2));
		FileUtils.deleteRecursively(new File(SdkEnvironment.MODE_FOUR_L3));
		// Context.getDir creates the directory if it does not exist, so the following call can
		// delete a directory created just for it.
		File cacheDir = mContext.getDir("cache", Context.MODE_PRIVATE);
		if (cacheDir != null)
			FileUtils.deleteRecursively(new File(cacheDir.getAbsolutePath()));

		File libDir = mContext.getDir("lib", Context.MODE_PRIVATE);
		if (libDir != null)
			FileUtils.deleteRecursively(new File(libDir.getAbsolutePath()));
	}

	public void setInfoDate(String date, boolean autoCommit, boolean applyDirectly) {
		mEditor.putString(mContext.getString(R.string.expression_symbol_info_date), date);
		commitOrApplyPrefs(autoCommit, applyDirectly);
	}

	public String getDownloadHotdictTime() {
		// Unlike most string getters here, this returns null rather than "" when the key is unset.
		return mPrefs.getString(mContext.getString(R.string.pref_download_hotdict_time), null);
	}

	public String getExpressionSearchKeyword() {
		return mPrefs.getString(mContext.getString(R.string.pref_expression_user_search_keyword), "");
	}

	public boolean isHuaweiXiaomiBrowserShowCn() {
		return mPrefs.getBoolean(
				mContext.getString(R.string.pref_huawei_xiaomi_default_browser_show_cnkeyboard), true);
	}

	public String getLastContactsInfoMd5() {
		return mPrefs.getString(mContext.getString(R.string.pref_last_contacts_info_md5), "");
	}

	public String getLastObtainMcdCooperTime() {
		return mPrefs.getString(mContext.getString(R.string.info_lastest_obtain_mcd_cooper_time), "");
	}

	public String getOpenPlatformNewAppsDate() {
		return mPrefs.getString(mContext.getString(R.string.open_platform_has_new_apps_date), null);
	}

	public long getQqRecommendTimeStamp() {
		return mPrefs.getLong(mContext.getString(R.string.qq_recommend_time_stamp), 0);
	}

	public String getLastThemeAdvertisementMd5() {
		return mPrefs.getString(mContext.getString(R.string.pref_last_theme_advertisement_md5), "");
	}

	public boolean isAutoCheckRecommendTheme() {
		return mPrefs.getBoolean(mContext.getString(R.string.pre_auto_check_recommend_theme), true);
	}

	/**
	 * This only ever sets buildFlag to true. A missing build id leaves any earlier value in place.
	 */
	public void updateBuildFlag() {
		StatisticsData statisticsData = StatisticsData.getInstance(mContext);
		String lastBuidTimeCompileTime = mPrefs.getString(
				mContext.getString(R.string.pref_build_id), null);
		if (lastBuidTimeCompileTime != null) {
			statisticsData.buildFlag = true;
		}
	}

	public void setExpressionNeedUnzip(boolean needUnzip, boolean autoCommit, boolean applyDirectly) {
		mEditor.putBoolean(mContext.getString(R.string.internal_expression_need_unzip), needUnzip);
		commitOrApply(autoCommit, applyDirectly);
	}

	public void setShowRecommendTheme(boolean showRecommendTheme, boolean autoCommit,
			boolean applyDirectly) {
		mEditor.putBoolean(mContext.getString(R.string.pref_show_recommend_theme), showRecommendTheme);
		commitOrApplyPrefs(autoCommit, applyDirectly);
		// bootCount mirrors the flag as 1 or 0. It is updated after the preference write, whether
		// or not that write was committed.
		bootCount = showRecommendTheme ? 1 : 0;
	}

	public boolean isExpressionViewShowWhenStart() {
		return mPrefs.getBoolean(mContext.getString(R.string.expression_view_show_when_start), false);
	}

	public int getImeFuncViewBgColor() {
		return mPrefs.getInt(mContext.getString(R.string.pref_ime_func_view_bg_color),
				Color.parseColor("#FFFAFAFA"));
	}

	public long getLastCrashTime() {
		return mPrefs.getLong(mContext.getString(R.string.last_crash_time), 0L);
	}

	public long getLastCheckObstacleUpdateTime() {
		return mPrefs.getLong(mContext.getString(R.string.info_last_check_obstacle_update_time), 0);
	}
}

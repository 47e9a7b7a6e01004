/*
 * Drives a user-center screen through data-binding observables and LiveData. When an owner
 * attaches, the view model observes the shared userTime LiveData and rebuilds the VIP icon, text,
 * colour and asset counters each time a non-null value arrives. When the owner detaches, those
 * observers are removed. getActiveCodeRedUrl builds a CDKEY QR-code URL, asks the API for a
 * redirect URL and publishes the result in activeCodeUrl, or posts a RechargeErrorEvent on
 * failure. formatDuration turns a minute count into a localized hour/minute string.
 */
package com.tencent.start.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.cloud.game.event.RechargeErrorEvent
import app.log.Logger2 as AppLogger
import com.tencent.start.R
import com.tencent.start.common.binding.DelegateCommand
import com.tencent.start.common.binding.DelegateCommandWithParam
import com.tencent.start.common.data.DeviceConfig
import com.tencent.start.common.data.StartConfig
import app.operating.dialogs.setValueAuto
import com.tencent.start.common.utils.StringUtil
import com.tencent.start.common.utils.SystemUtils
import com.tencent.start.common.utils.Tools
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.CGStartRedirectUrlListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UserCenterViewModel(instances: InstanceCollection) : BaseViewModel(instances) {
    val loginVisible = ObservableBoolean(true)
    val qrCodeVisible = ObservableBoolean(false)
    val nickname = ObservableField<String>()
    val accountName = ObservableField<String>()
    val vipText = ObservableField<String>()
    val phoneNumber = ObservableField<String>()
    val assetText = ObservableField<String>()
    val timeText = ObservableField<String>()
    val remainTime = ObservableField<String>()
    val bindAccount = ObservableField<String>()
    val expireDate = ObservableField<String>()
    val deviceInfo = ObservableField<String>()
    val autoRenew = ObservableBoolean(false)
    val vipVisible = ObservableBoolean(false)
    val cardVisible = ObservableBoolean(false)
    val giftVisible = ObservableBoolean(false)
    val couponVisible = ObservableBoolean(false)
    val bannerVisible = ObservableBoolean(false)
    val rechargeVisible = ObservableBoolean(false)
    val memberVisible = ObservableBoolean(false)
    val scanVisible = ObservableBoolean(false)
    val priceVisible = ObservableBoolean(false)
    val hintVisible = ObservableBoolean(false)
    val loadingVisible = ObservableBoolean(false)
    val agreeChecked = ObservableBoolean(false)
    val vipCommand = ObservableField<DelegateCommand>()
    val logoutCommand = ObservableField<DelegateCommand>()
    val loginCommand = ObservableField<DelegateCommand>()
    val agreeCommand = ObservableField<DelegateCommandWithParam<Boolean>>()
    val renewCommand = ObservableField<DelegateCommand>()
    val bindCommand = ObservableField<DelegateCommand>()
    val redeemCommand = ObservableField<DelegateCommand>()
    val cdkeyCommand = ObservableField<DelegateCommand>()
    val exchangeCommand = ObservableField<DelegateCommand>()
    val helpCommand = ObservableField<DelegateCommand>()
    val feedbackCommand = ObservableField<DelegateCommand>()
    val aboutCommand = ObservableField<DelegateCommand>()
    val shareCommand = ObservableField<DelegateCommand>()
    val refundCommand = ObservableField<DelegateCommand>()
    val privacyCommand = ObservableField<DelegateCommand>()
    val contactCommand = ObservableField<DelegateCommand>()

    val durationMinutes = ObservableField<Int>()
    val vipIconRes = ObservableField<Int>()
    val minuteIconRes = ObservableField<Int>()
    val agreeRequired = ObservableBoolean()

    val activeCodeUrl = MutableLiveData<String>()
    val privacyAgreed = ObservableBoolean(false)
    /**
     * Passed to getStartRedirectUrl as its timeout argument, so a value of 120 seconds means two
     * minutes.
     */
    val timeoutSeconds = 120

    val vipSpanText = ObservableField<SpannableString>()
    val assetValue = ObservableField<String>()
    val coinValue = ObservableField<String>()
    val durationText = ObservableField<String>()
    /**
     * Holds a colour resource id, such as R.color.white, rather than a resolved ARGB value, so the
     * binding side must resolve it.
     */
    val textColor = ObservableInt()

    fun getActiveCodeRedUrl() {
        // The request runs in the view model's coroutineScope on the dispatcher returned by
        // Dispatchers.f(), so the listener callbacks may arrive off the main thread.
        coroutineScope.launch(Dispatchers.f()) {
            // The QR URL comes from the "cdk_url" action config, and its client_version query
            // value is added or replaced with the app version name.
            val url = StringUtil.addOrReplaceValue(
                startTVURL.getCDKEYQRCodeUrl(DeviceConfig.getActionConfig("cdk_url")),
                "client_version",
                SystemUtils.appVersionName)

            api.getStartRedirectUrl(
                url,
                userData.value!!.uuid(),
                timeoutSeconds,
                object : CGStartRedirectUrlListener {
                    override fun onError(type: Int, code: Int, subCode: Int) {
                        AppLogger.error("getActiveCodeRedUrl onError $type-$code-$subCode")
                        // On error, nothing is written to activeCodeUrl, so observers keep any
                        // earlier URL; the failure reaches the UI only through the EventBus event.
                        EventBus.getDefault().post(RechargeErrorEvent(false, code = code, subCode = subCode, errorMsgRes = com.tencent.start.ui.R.string.get_info_error_general_tips))
                    }

                    override fun onSuccess(redirectUrl: String, pType: Int) {
                        var url = redirectUrl
                        // device_md5 is added only when the stored digest is non-empty; otherwise
                        // the redirect URL is published unchanged.
                        if (StartConfig.getDeviceMd5(applicationContext).isNotEmpty()) {
                            url = StringUtil.addOrReplaceValue(
                                url,
                                "device_md5", StartConfig.getDeviceMd5(applicationContext))
                        }
                        // Observers of activeCodeUrl receive the final URL.
                        activeCodeUrl.setValueAuto(url)
                    }
                }
            )
        }
    }

    /**
     * Does nothing while userTime holds null. Otherwise it sets the icon, text and colour from one
     * of three branches, then always updates the duration span and the three counters.
     */
    private fun refreshVipInfo() {
        userTime.value?.let {
            // The checks run in order: isExpired() first, then isNewUser(), and only if both fail
            // does the not-VIP branch set white text.
            if (isExpired()) {
                vipIconRes.set(R.drawable.svip)
                vipText.set(applicationContext.getString(com.tencent.start.ui.R.string.user_center_svip, it.svipExpireTime()))
                textColor.set(R.color.vip_asset_text_color)
            } else if (isNewUser()) {
                vipIconRes.set(R.drawable.vip_new)
                vipText.set(applicationContext.getString(com.tencent.start.ui.R.string.user_center_vip, it.vipExpireTime()))
                textColor.set(R.color.vip_asset_text_color)
            } else {
                vipIconRes.set(R.drawable.not_vip_new)
                vipText.set(applicationContext.getString(com.tencent.start.ui.R.string.user_center_not_vip))
                textColor.set(R.color.white)
            }

            vipSpanText.set(formatDurationSpan(it.remainingMinutes()))
            assetValue.set("${it.assetCount()}")
            coinValue.set("${it.coinCount()}")
            durationText.set("${it.durationCount()}")
        }
    }

    override fun onDetachOwner(owner: LifecycleOwner) {
        super.onDetachOwner(owner)
        // Removes every observer this owner registered on userTime, which balances the observe
        // call in onAttachOwner so a later re-attach does not stack refreshes.
        userTime.removeObservers(owner)
    }

    override fun onAttachOwner(owner: LifecycleOwner) {
        super.onAttachOwner(owner)

        // Null values are skipped here, and refreshVipInfo reads userTime.value again rather than
        // using it.
        userTime.observe(owner, Observer {
            if (it != null)  {
                refreshVipInfo()
            }
        })

        // agreeRequired is true when the build parameter "require_agree_private" contains the
        // supply id.
        agreeRequired.set(DeviceConfig.getBuildDefaultParam("require_agree_private").contains(StartConfig.getSupplyId(false)))
    }

    // Renders the hour and minute unit labels in a smaller text size.
    private fun formatDurationSpan(minutes: Int): SpannableString {
        val timeString = Tools.formatMinuteTime(applicationContext, minutes)
        // indexOf returns -1 when a label is absent, and the checks below then skip that span. For
        // text like "1小时30分钟", the hour label starts at 1 and the minute label at 4, and each span
        // covers two characters.
        var hourSpanStart = timeString.indexOf("小时")
        val minuteSpanStart = timeString.indexOf("分钟")
        val spanText = SpannableString(timeString)

        if (hourSpanStart >= 0) {
            // The true argument makes the size 10dp. SPAN_INCLUSIVE_EXCLUSIVE extends the span to
            // text inserted at its start but not at its end.
            spanText.setSpan(
                AbsoluteSizeSpan(10, true),
                hourSpanStart,
                hourSpanStart + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        if (minuteSpanStart >= 0) {
            spanText.setSpan(
                AbsoluteSizeSpan(10, true),
                minuteSpanStart,
                minuteSpanStart + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return spanText
    }

    /**
     * Splits minutes with integer division and remainder. For example, 90 gives 1 and 30, which
     * uses the h_m format; 120 gives 2 and 0, which uses the h format; 45 gives 0 and 45, which
     * uses the m format. A negative input such as -30 gives hour 0 and minute -30, so it uses the
     * m format with -30.
     */
    fun formatDuration(context: Context, minutes: Int): String {
        val hour = minutes / 60
        val minute = minutes % 60

        val text =
            if (hour != 0 && minute != 0) {
                context.getString(
                    R.string.user_center_time_format_h_m,
                    hour,
                    minute
                )
            } else if (hour != 0 && minute == 0) {
                context.getString(
                    R.string.user_center_time_format_h,
                    hour
                )
            } else if (hour == 0 && minute != 0) {
                context.getString(
                    R.string.user_center_time_format_m,
                    minute
                )
            } else {
                // Only an input of exactly 0 reaches this branch, and it is shown as zero minutes
                // rather than as an empty string.
                context.getString(
                    R.string.user_center_time_format_m,
                    0
                )
            }

        return text
    }
}

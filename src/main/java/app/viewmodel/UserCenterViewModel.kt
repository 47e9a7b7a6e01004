/*
 * Backs the user center screen with observable fields for data binding. While started, it watches
 * userTime and turns every non-null value into the VIP icon, text and colour plus the asset texts;
 * onStop removes that observer again. getActiveCodeRedUrl resolves the activation-code page
 * through the api's redirect service on the IO dispatcher and publishes the result in
 * activeCodeUrl, or posts a failed EventRequestResult. formatAssetDuration and formatDuration turn
 * a minute count into display text, the first with smaller unit words.
 */
package app.viewmodel

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.adapter.res.AppChannelConfig
import app.adapter.res.DeviceConfig
import app.crypto.AppEnvUtils
import app.crypto.CommonUtils
import app.crypto.ToolUtils
import app.event2.EventRequestResult
import app.operating.dialogs.setValueAuto
import app.ui.binding.ViewCommand
import app.ui.binding.ViewCommand1
import com.tencent.start.R
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.CGStartRedirectUrlListener
import app.log.Logger2
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * 用户中心ViewModel
 * 负责用户中心界面的数据和行为
 */
open class UserCenterViewModel(instances: InstanceCollection) : BaseViewModel(instances) {

    val visible = ObservableBoolean(true)

    val nickname = ObservableField<String>()

    val vipText = ObservableField<String>()
    val validity = ObservableField<String>()
    val tip = ObservableField<String>()

    val activeCode = ObservableField<String>()
    val cdkTip = ObservableField<String>()

    val assetCount = ObservableField<String>()

    val vipEnabled = ObservableBoolean(false)
    val refundEnabled = ObservableBoolean(false)
    val renewEnabled = ObservableBoolean(false)
    val giftEnabled = ObservableBoolean(false)
    val couponEnabled = ObservableBoolean(false)
    val rechargeEnabled = ObservableBoolean(false)
    val exchangeEnabled = ObservableBoolean(false)
    val boughtEnabled = ObservableBoolean(false)
    val historyEnabled = ObservableBoolean(false)
    val subscribeEnabled = ObservableBoolean(false)
    val shareEnabled = ObservableBoolean(false)
    val messageEnabled = ObservableBoolean(false)
    val hasSvip = ObservableBoolean(false)

    val firstItem = ObservableField<ViewCommand>()
    val secondItem = ObservableField<ViewCommand>()
    val switchStatus = ObservableField<ViewCommand1<Boolean>>()
    val thirdItem = ObservableField<ViewCommand>()
    val fourthItem = ObservableField<ViewCommand>()
    val fifthItem = ObservableField<ViewCommand>()
    val sixthItem = ObservableField<ViewCommand>()
    val seventhItem = ObservableField<ViewCommand>()
    val eighthItem = ObservableField<ViewCommand>()
    val ninthItem = ObservableField<ViewCommand>()
    val tenthItem = ObservableField<ViewCommand>()
    val eleventhItem = ObservableField<ViewCommand>()
    val twelfthItem = ObservableField<ViewCommand>()
    val thirteenthItem = ObservableField<ViewCommand>()
    val fourteenthItem = ObservableField<ViewCommand>()

    // 图标资源
    val iconRes = ObservableField<Int>()
    /**
     * Set only by getActiveCodeRedUrl's success callback, with device_md5 added when a device hash
     * exists.
     */
    val activeCodeUrl: MutableLiveData<String> = MutableLiveData<String>()
    val loadingFlag = ObservableBoolean(false)
    /**
     * Timeout argument for getStartRedirectUrl.
     */
    val timeoutSeconds = 120

    // 资产文本
    val assetSpan = ObservableField<SpannableString>()
    val hoursText = ObservableField<String>()
    val minutesText = ObservableField<String>()
    val daysText = ObservableField<String>()
    val vipColor = ObservableInt()
    val assetVisible = ObservableBoolean(false)

    /**
     * Each call adds a new Observer; onStop's removeObservers for the same owner keeps repeated
     * start and stop cycles from stacking duplicate observers.
     */
    override fun onStart2(lifecycleOwner: LifecycleOwner) {
        super.onStart2(lifecycleOwner)
        userTime.observe(lifecycleOwner, Observer {
            if (it != null) {
                updateVipInfo()
            }
        })
    }

    override fun onStop(lifecycleOwner: LifecycleOwner) {
        super.onStop(lifecycleOwner)
        userTime.removeObservers(lifecycleOwner)
    }

    /**
     * 更新VIP信息
     */
    private fun updateVipInfo() {
        // Does nothing while userTime is null. Inside apply, this is the userTime value, so the
        // view model's own checks need the qualified this@UserCenterViewModel. The checks run in
        // order: isTimeNearEnd wins over isTimeExhausted, and only when both are false is the
        // not-VIP state shown.
        userTime.value?.apply {
            when {
                this@UserCenterViewModel.isTimeNearEnd() -> {
                    iconRes.set(R.drawable.svip)
                    vipText.set(
                        applicationContext.getString(com.tencent.start.ui.R.string.user_center_svip, this.svipEndTime)
                    )
                    vipColor.set(R.color.vip_asset_text_color)
                }

                this@UserCenterViewModel.isTimeExhausted() -> {
                    iconRes.set(R.drawable.vip_new)
                    vipText.set(
                        applicationContext.getString(com.tencent.start.ui.R.string.user_center_vip, this.vipEndTime)
                    )
                    vipColor.set(R.color.vip_asset_text_color)
                }

                else -> {
                    iconRes.set(R.drawable.not_vip_new)
                    vipText.set(applicationContext.getString(com.tencent.start.ui.R.string.user_center_not_vip))
                    vipColor.set(R.color.white)
                }
            }

            // 资产文案更新
            if (AppChannelConfig.isTvBuildSix()) {
                assetSpan.set(SpannableString(""))
                hoursText.set("")
                minutesText.set("")
                daysText.set("")
            } else {
                // timeMinute feeds the spanned duration; hoursText, minutesText and daysText take
                // integral, accelerateNum and playCardNum respectively.
                assetSpan.set(formatAssetDuration(this.timeMinute))
                hoursText.set(this.integral.toString())
                minutesText.set(this.accelerateNum.toString())
                daysText.set(this.playCardNum.toString())
            }
        }
    }

    /**
     * 加载激活码跳转链接
     */
    fun getActiveCodeRedUrl() {
        viewModelScope.launch(Dispatchers.IO) {
            // The cdk URL comes from the cdk_url action control, and its client_version query
            // parameter is replaced with the running version name before the redirect request.
            val redUrl = CommonUtils.instance.replaceQueryParam(
                startTvUrl.buildCdkeyUrl(
                    DeviceConfig.instance.getActionControl("cdk_url")
                ), "client_version", AppEnvUtils.instance.currentVersionName
            )
            // Requires a loaded user: a null userData.value makes !! throw inside the coroutine
            // before any request is made.
            val user = userData.value!!
            api.getStartRedirectUrl(
                redUrl,
                user.token,
                timeoutSeconds,
                object : CGStartRedirectUrlListener {
                    override fun onError(httpOrGrpc: Int, code: Int, channelCode: Int) {
                        Logger2.warn("getActiveCodeRedUrl onError $httpOrGrpc-$code-$channelCode")
                        // No module is passed here; the event carries code, channelCode and the
                        // general info-error wording.
                        EventBus.getDefault().post(
                            EventRequestResult(
                                success = false,
                                errorCode = code,
                                subCode = channelCode,
                                wordingId = com.tencent.start.ui.R.string.get_info_error_general_tips
                            )
                        )
                    }

                    override fun onSuccess(redirectUrl: String, resultCode: Int) {
                        var finalRedUrl = redirectUrl
                        // device_md5 is replaced only when the device hash is non-empty; otherwise
                        // the redirect URL is published as received.
                        if (AppChannelConfig.getDeviceInfoHash(applicationContext).isNotEmpty()) {
                            finalRedUrl = CommonUtils.instance.replaceQueryParam(
                                finalRedUrl, "device_md5",
                                AppChannelConfig.getDeviceInfoHash(applicationContext)
                            )
                        }
                        activeCodeUrl.setValueAuto(finalRedUrl)
                    }
                }
            )
        }
    }

    /**
     * 格式化资产时长
     */
    private fun formatAssetDuration(minutes: Int): SpannableString {
        // The formatted text is searched for the two-character unit words 小时 and 分钟, and the first
        // occurrence of each is shrunk to 10dp. For a text like "2小时30分钟", hStart is 1 and mStart
        // is 5, so the spans cover 1–3 and 5–7; a missing unit yields -1 and is skipped.
        val fullStr = ToolUtils.instance.formatMinutes(applicationContext, minutes)
        val hStart = fullStr.indexOf("小时")
        val mStart = fullStr.indexOf("分钟")

        val spanText = SpannableString(fullStr)

        if (hStart >= 0) {
            spanText.setSpan(
                AbsoluteSizeSpan(10, true),
                hStart,
                hStart + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (mStart >= 0) {
            spanText.setSpan(
                AbsoluteSizeSpan(10, true),
                mStart,
                mStart + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return spanText
    }

    /**
     * 格式化时长
     */
    fun formatDuration(context: Context, minutes: Int): String {
        // Integer division splits the minutes: 150 gives 2 and 30, so the hour-minute format; 120
        // gives 2 and 0, so the hour-only format; 45 gives 0 and 45, so the minute-only format.
        val hours = minutes / 60
        val mins = minutes % 60

        return if (hours != 0 && mins != 0) {
            context.getString(R.string.user_center_time_format_h_m, hours, mins)
        } else if (hours != 0 && mins == 0) {
            context.getString(R.string.user_center_time_format_h, hours)
        } else if (hours == 0 && mins != 0) {
            context.getString(R.string.user_center_time_format_m, mins)
        } else {
            // Reached only when minutes is 0, which is shown through the minute format as 0.
            // Negative input such as -30 gives hours 0 and mins -30, so it takes the minute-only
            // branch with -30.
            context.getString(R.string.user_center_time_format_m, 0)
        }
    }
}

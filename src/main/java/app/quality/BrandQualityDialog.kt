/*
 * Shows a one-time splash about display quality on devices at least 2160 pixels tall. The first
 * call on such a device records a stored flag, so later calls return early. The dialog text names
 * the device using a brand-name map and the model. On default devices that text and the badge are
 * hidden. A sample image loads from a remote URL, and the confirm button just dismisses the
 * dialog.
 */
package app.quality

import android.content.Context
import android.view.View
import app.adapter.res.DecodeConfig as DeviceCapability
import app.event.DialogClearReason
import app.image.glide.GlideImageLoader
import app.report.event.StorageApi
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.DialogQualitySplashBinding
import com.tencent.start.ui.StartBaseActivity
import java.util.Locale

object BrandQualityDialog {

    /**
     * Keys are lowercase brand strings, matched after TvDeviceUtil's brand is lowercased; values
     * are the display names shown in the dialog.
     */
    val brandNames = mapOf(
        "changhong" to "长虹",
        "tcl" to "TCL",
        "skyworth" to "创维",
        "coocaa" to "酷开",
        "xiaomi" to "小米",
        "selnolix" to "康佳",
        "sony" to "索尼",
        "oppo" to "OPPO",
        "hisense" to "海信",
        "letv" to "乐视",
        "haier" to "海尔",
        "biutv" to "苏宁",
        "philips" to "飞利浦",
        "aoc" to "AOC",
        "tencentbox" to "腾讯极光",
        "skyworthbox" to "创维盒子",
        "jmgo" to "坚果",
        "dangbei" to "当贝",
        "sharp" to "夏普",
        "samsung" to "三星"
    )

    fun showQualityDialog(activity: StartBaseActivity, storageAPI: StorageApi) {
        // Heights below 2160, such as 1080, skip the dialog without touching the stored flag.
        if (DeviceCapability.height < 2160) return
        val splashShowedKey = "device_quality_showed"
        val showedBefore = storageAPI.getBoolean(splashShowedKey, false)
        if (showedBefore) return
        // The flag is written before the dialog is built, so it counts as shown even if building
        // or display later stops.
        storageAPI.putBoolean(splashShowedKey, true)
        val qualityDialog = SimpleDialog(activity, R.style.HalfTransparentDialogStyle, R.layout.dialog_quality_splash)
        qualityDialog.setCancelable(true)
        qualityDialog.setPriority(DialogClearReason.ZERO)
        val qualityDialogBinding = qualityDialog.inflateBinding<DialogQualitySplashBinding>()
        QualitySettings.reportEventWithGame(activity, 29500)
        // If binding inflation returns null, no text, click handler or image is set.
        qualityDialogBinding?.let {
            if (!DeviceCapability.isDefaultDevice()) {
                it.dialogQualityDetailText1.text = activity.getString(R.string.dialog_quality_detail_text_1,
                    getDeviceDisplayName(activity))
            } else {
                it.dialogQualityDetailText1.visibility = View.GONE
                it.dialogQualityDetailBadge.visibility = View.GONE
            }
            it.dialogQualitySplashConfirm.setOnClickListener(DismissClickListener(activity, qualityDialog))
            GlideImageLoader.loadWithPlaceholderAndError(activity,"https://images.example/client/quality/detail_image.png" , it.sampleImg,null)
        }
    }

    /**
     * A known brand is replaced by its mapped name; for example "Sony" lowercases to "sony" and
     * yields the mapped name followed by the model. An unknown brand keeps its original text.
     */
    private fun getDeviceDisplayName(context:Context):String{
        var brand = TvDeviceUtil.getBrand()
        if(brand.isNotEmpty()){
            val name = brandNames[brand.lowercase(Locale.getDefault())]
            if(!name.isNullOrEmpty()){
                brand = name
            }
        }
        return  "$brand ${TvDeviceUtil.getModel(context)}"
    }

    /**
     * Closes the dialog only; the stored activity is not used in onClick.
     */
    class DismissClickListener(private val activity: StartBaseActivity, private val dialog: SimpleDialog) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }

    }
}

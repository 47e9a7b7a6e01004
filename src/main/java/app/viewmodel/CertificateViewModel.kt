/*
 * Holds the certificate page's observable background image address, also exposed as bgUrl for the
 * layout, and builds a TV index link tagged with brand and supply id.
 */
package app.viewmodel

import androidx.databinding.ObservableField
import app.adapter.res.AppChannelConfig
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.di.InstanceCollection

/**
 * 证书ViewModel
 * 负责证书页面的数据管理
 */
class CertificateViewModel(instances: InstanceCollection) : BaseViewModel(instances) {

    // 证书图片URL
    val certificateImage = ObservableField<String>(
        "https://imgcdn.example/cdn/tv.client/images/promote/certificate_bk.png"
    )

    /** The name the certificate layout (ActivityCertificateBinding) reads. */
    val bgUrl get() = certificateImage

    /**
     * 构建证书URL
     */
    fun buildCertificateUrl(): String {
        // Plain string concatenation, e.g. brand X with supply id 7 gives the index URL followed
        // by ?brand=X&supplyid=7.
        return startTvUrl.tvIndexUrl + "?brand=" + TvDeviceUtil.getBrand() +
                "&supplyid=" + AppChannelConfig.getSupplyIdForUser()
    }
}

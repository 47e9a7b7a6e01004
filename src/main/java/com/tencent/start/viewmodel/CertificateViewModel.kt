/*
 * Supplies the honor-certificate screen with a background image address and builds the certificate
 * list URL from the configured base plus the device brand and supply id.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableField
import com.tencent.start.common.data.StartConfig
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.di.InstanceCollection

/**
 * 荣誉认证
 */
class CertificateViewModel(instances: InstanceCollection) : BaseViewModel(instances) {

    val certificateBkUrl: ObservableField<String> = ObservableField<String>("https://images.example/cdn/tv.client/images/promote/certificate_bk.png")

    /**
     * 构造获取荣誉认证的url
     */
    fun buildCertificateUrl(): String {
        // For example, base B, brand X and supply id 7 give B?brand=X&supplyid=7.
        return startTVURL.getCertificateListUrl() + "?brand=" + TvDeviceUtil.getBrand() + "&supplyid=" + StartConfig.getSupplyId()
    }
}

/*
 * Exposes the launch activity's mNetRecommendDialog field as a nullable property, reading and
 * writing it directly.
 */
package app.debug

import com.tencent.start.common.view.CommonDialog
import com.tencent.start.ui.LaunchActivity

class NetRecommendDialogProperty(private val activity:LaunchActivity){

	var dialog:CommonDialog?
		get() = activity.mNetRecommendDialog
		set(value) { activity.mNetRecommendDialog = value }

}

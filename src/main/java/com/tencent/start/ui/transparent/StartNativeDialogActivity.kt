/*
 * Acts as a host that shows a full-screen login dialog when created and finishes as soon as that
 * dialog is dismissed. The source extra decides which login source the dialog receives. The
 * activity registers itself as the dismiss listener, so onDismiss is the single exit point. There
 * it navigates to the nextPageUri extra only when user data is present.
 */
package com.tencent.start.ui.transparent

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import app.gamezone.LoginDialogWrapper
import app.route.StartRouter
import app.viewmodel.InstancesViewModel
import com.tencent.start.R
import com.tencent.start.ui.StartBaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class StartNativeDialogActivity : StartBaseActivity(), DialogInterface.OnDismissListener {
    private val viewModel by lazy {
        getViewModel<InstancesViewModel>()
    }

    override val _viewModel: InstancesViewModel get() {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_native_dialog_layout)
        // 配置来源
        val sourceFrom = intent.getIntExtra(PARAM_SOURCE, SOURCE_FROM_NATIVE)
        // Any value other than SOURCE_FROM_NATIVE, including unknown ones, maps to FROM_WEBVIEW.
        val from = if (sourceFrom == SOURCE_FROM_NATIVE) {
            LoginDialogWrapper.LoginSource.FROM_NATIVE
        } else {
            LoginDialogWrapper.LoginSource.FROM_WEBVIEW
        }

        // The listener is registered before showing, so a dismissal always reaches onDismiss.
        _loginDlg.addDismissListener(this)

        // If a login dialog is already showing, no second one is opened, and the activity waits
        // for that dialog's dismissal.
        if (!_loginDlg.isLoginShowing()) {
            _loginDlg.showLoginDialog(this,
                LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG,
                from,
                3)
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        if (viewModel.userData.value != null) { // the next page is skipped unless someone signed in
            intent.getStringExtra(PARAM_NEXT_PAGE_URI).let {
                // A missing or empty next-page extra means no navigation.
                if (!TextUtils.isEmpty(it)) {
                    StartRouter.navigate(this, it)
                }
            }
        }
        // Finishes whether or not navigation happened.
        finish()
    }

    companion object {
        const val PARAM_SOURCE = "sourceFrom"
        const val SOURCE_FROM_NATIVE = 0
        const val SOURCE_FROM_WEBVIEW = 1
        const val PARAM_NEXT_PAGE_URI = "nextPageUri"
    }
}

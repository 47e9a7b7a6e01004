/*
 * Binds a user-center screen to SimpleUserViewModel and wires three commands: logout with a toast,
 * opening the full-screen login dialog, and routing to the feedback page, each sending a report
 * first. installObserver also watches the view model's user info and play-time LiveData and copies
 * them into the observable texts and the avatar view. The view model is created lazily, so
 * bindContentView and installObserver share the same instance.
 */
package com.tencent.start.ui

import androidx.lifecycle.Observer
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.log.Logger2 as AppLogger
import app.gamezone.LoginDialogWrapper as LoginDialog
import app.route.StartRouter as AppRouter
import app.report.StartReporter
import app.input.avatarUrl
import com.tencent.start.R
import com.tencent.start.common.binding.DelegateCommand
import com.tencent.start.common.data.StartConfig
import com.tencent.start.common.extension.getViewModel
import com.tencent.start.common.extension.toastShowing
import com.tencent.start.common.img.StartImageLoader
import com.tencent.start.common.utils.ContextUtil
import com.tencent.start.common.view.CustomToastBuilder
import com.tencent.start.databinding.KtcpActivitySimpleUserBinding
import com.tencent.start.viewmodel.SimpleUserViewModel
import kotlinx.android.synthetic.main.ktcp_activity_simple_user.*

class SimpleUserActivity : StartBaseActivity() {

    // Created on the first read of _viewModel, so the binding and every observer below get the
    // same instance from getViewModel.
    private val viewModelLazy = lazy {
        getViewModel(SimpleUserViewModel::class)
    }

    override val _viewModel by viewModelLazy

    override fun bindContentView() {
        // Setting lifecycleOwner lets the layout's LiveData-bound expressions refresh; without it
        // those bound values would not update the views.
        DataBindingUtil.setContentView<KtcpActivitySimpleUserBinding>(this, R.layout.ktcp_activity_simple_user).run {
            lifecycleOwner = this@SimpleUserActivity
            viewModel = this@SimpleUserActivity._viewModel
            loginComponent = this@SimpleUserActivity._viewModel.loginComponent
        }
    }

    // Passed to the login dialog in secondCommand, so logins started here are tagged with the
    // user-center source.
    override fun getActivityLoginSourceCode() = LoginDialog.LoginSource.FROM_USER_CENTER

    override fun installObserver() {
        super.installObserver()
        _viewModel.firstCommand.set(DelegateCommand {
            // Show the logout toast, replacing any toast that is still on screen
            val context: Context = this@SimpleUserActivity
            // Cancelling the previous toast first keeps toasts from queuing; toastShowing then
            // holds the new one so the next press can cancel it.
            toastShowing?.cancel()
            // The channel flag picks which toast layout is inflated.
            val layout = if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast
            val builder = CustomToastBuilder(context.applicationContext, layout, 1, 48, 0, 33)
            builder.setMessage(R.string.toast_logout)
            toastShowing = builder.build().show()
            // Reported before logout runs, so the event is sent while the user is still logged in.
            _report.report(28002, 0)
            _viewModel.loginComponent.logout()
        })

        _viewModel.secondCommand.set(DelegateCommand {
            // The reason is stored before the reports and the dialog, so it is already set when
            // the dialog opens.
            ContextUtil.setValue("login_dialog_reason", 6)
            _report.report(27036, 6)
            _report.report(27061, 6)
            _loginDlg.show(
                this@SimpleUserActivity,
                LoginDialog.DialogType.FULL_SCREEN_DIALOG,
                getActivityLoginSourceCode()
            )
        })

        _viewModel.thirdCommand.set(DelegateCommand {
            _report.report(28005, 4)
            // The feedback source goes in as a string because the params map holds only strings.
            val params = mapOf("activity" to "TVUserCenterActivity", "feedbackSource" to 27256.toString())
            AppLogger.e("dev, feeback from TVUserCenterActivity")
            AppRouter.navigate(this, "/feedback", params)
        })

        _viewModel.userInfo.observe(this, Observer {

            // With auto-login enabled, the placeholder text and default avatar are shown whatever
            // user info arrives; otherwise a null user gives a null nickname and a null avatar
            // URL.
            if (_viewModel.isAutoLoginEnabled()) {
                _viewModel.contentText.set(applicationContext.getString(R.string.start_cloud_game_user_no_login))
                iv_avatar.setImageResource(R.drawable.ic_default_avatar)
            } else {
                _viewModel.contentText.set(it?.nickName)

                StartImageLoader.loadCircleCrop(this, iv_avatar, it?.avatarUrl, R.drawable.ic_default_avatar)
            }
        })

        _viewModel.userTime.observe(this, Observer {
            // Each play-time emission rebuilds the title as the rest-play-time label followed
            // directly by timeLength, with no separator.
            _viewModel.titleText.set("${getString(R.string.rest_play_time)}${it?.timeLength}")
        })
    }
}

/** The short report form this screen calls: a result report with no data map. */
private fun StartReporter.report(eventId: Int, eventCode: Int) = reportResult(eventId, eventCode)

package com.tencent.start.iui

import com.tencent.start.common.view.SimpleDialog

/**
 * What a screen that opens the sign-in dialog hears back: the dialog once it is created, and the
 * result of the sign-in.
 */
interface IStartLoginCallback {
    fun onLoginResult(loginType: Int, isSuccess: Boolean)

    fun onLoginDialogCreated(dialog: SimpleDialog)
}

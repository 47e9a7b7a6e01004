/*
 * Dismisses the bound CommonDialog whenever the view it is attached to is clicked.
 */
package com.tencent.start.evvivo.route

import android.view.View
import com.tencent.start.common.view.CommonDialog

class DismissClickListener(val dialog: CommonDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

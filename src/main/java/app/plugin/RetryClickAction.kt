/*
 * Click handler behind `secondaryButton`; exits the whole app.
 */
package app.plugin

import android.view.View
import app.common.ActivityStack

object RetryClickAction : Function1<View, Unit> {
    override fun invoke(p1: View) {
        ActivityStack.exitApp()
    }

}

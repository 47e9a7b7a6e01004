/*
 * Gives a CustomAlertBuilder a first action that ends the process with exit status zero.
 */
package app.debug

import app.sidemenu.CustomAlertBuilder
import kotlin.system.exitProcess

object ExitDialogConfigurer {

	private object ExitAction : () -> Unit {

		override fun invoke() {
			exitProcess(0)
		}
	}

	fun configure(builder: CustomAlertBuilder) {
		builder.setFirstAction(ExitAction)
	}
}

/*
 * Runs a view action in perform, but only when the optional canExecute guard is absent or returns
 * true.
 */
package app.ui.binding

import android.view.View

/**
 * View Command
 */
class ViewCommand (
    private val canExecute: (() -> Boolean)? = null,
    private val execute: (View) -> Unit
) {
    fun perform(view: View) {
        if (canRun()) execute(view)
    }

    private fun canRun(): Boolean {
        return canExecute?.invoke() ?: true
    }
}

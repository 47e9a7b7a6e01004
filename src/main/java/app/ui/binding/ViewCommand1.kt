/*
 * Passes a view and one typed argument to execute in perform, but only when canExecute is absent
 * or returns true.
 */
package app.ui.binding

import android.view.View

/**
 * View Command
 */

class ViewCommand1<T> (
    private val canExecute: (() -> Boolean)? = null,
    private val execute: (View, T) -> Unit
) {
    fun perform(view: View, arg: T) {
        if (canRun()) execute(view, arg)
    }

    private fun canRun(): Boolean {
        return canExecute?.invoke() ?: true
    }
}

/*
 * Runs execute with a view and two arguments only when canExecute is null or returns true. Here
 * execute is the first constructor parameter.
 */
package app.ui.binding

import android.view.View

/**
 * View Command
 */

class ViewCommand2<T1, T2> (
    private val execute: (View, T1, T2) -> Unit,
    private val canExecute: (() -> Boolean)? = null
) {
    fun perform(view: View, arg1: T1, arg2: T2) {
        if (canRun()) execute(view, arg1, arg2)
    }

    private fun canRun(): Boolean {
        return canExecute?.invoke() ?: true
    }
}

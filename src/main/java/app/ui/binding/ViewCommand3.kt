/*
 * Runs execute with a view and three arguments only when canExecute is null or returns true. Here
 * execute comes first in the constructor.
 */
package app.ui.binding

import android.view.View

/**
 * View Command
 */

class ViewCommand3<T1, T2, T3> (
    private val execute: (View, T1, T2, T3) -> Unit,
    private val canExecute: (() -> Boolean)? = null
) {
    fun perform(view: View, arg1: T1, arg2: T2, arg3: T3) {
        if (canRun()) execute(view, arg1, arg2, arg3)
    }

    private fun canRun(): Boolean {
        return canExecute?.invoke() ?: true
    }
}

/*
 * Tests a view and three arguments with execute and returns its result when canExecute is null or
 * true. It returns false otherwise, so a blocked guard reads the same as a failed test.
 */
package app.ui.binding

import android.view.View

/**
 * View Predicate
 */

class ViewPredicate3<T1, T2, T3> (
    private val execute: (View, T1, T2, T3) -> Boolean,
    private val canExecute: (() -> Boolean)? = null
) {
    fun test(view: View, arg1: T1, arg2: T2, arg3: T3): Boolean {
       return if (canRun()) execute(view, arg1, arg2, arg3) else false
    }

    private fun canRun(): Boolean {
        return canExecute?.invoke() ?: true
    }
}

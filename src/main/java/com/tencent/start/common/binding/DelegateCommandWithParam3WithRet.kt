/*
 * Guarded action that takes a view plus three typed parameters and returns a Boolean result.
 * execute forwards the arguments and returns the action's result only when the optional canExecute
 * lambda allows it, or always when no lambda was given.
 */
package com.tencent.start.common.binding

import android.view.View

class DelegateCommandWithParam3WithRet<T1, T2, T3> {

    private var _execute1: (View, T1, T2, T3) -> Boolean
    private var _canExecute: (()->Boolean)?=null

    constructor(execute: (View, T1, T2, T3) -> Boolean) { _execute1 = execute }

    constructor(execute: (View, T1, T2, T3) -> Boolean, canExecute: () -> Boolean) {
        _execute1 = execute
        _canExecute = canExecute
    }

    private fun canExecuteWrapper() = _canExecute?.invoke() ?: true

    /**
     * When the guard blocks, false is returned, and callers cannot tell that apart from the action
     * itself returning false.
     */
    fun execute(view: View, parameter1: T1, parameter2: T2, parameter3: T3): Boolean{
        if(canExecuteWrapper()) {
            return _execute1(view, parameter1, parameter2, parameter3)
        }
        return false
    }
}

/*
 * Guarded action that takes a view plus three typed parameters and returns nothing. execute
 * forwards all four arguments only when the optional canExecute lambda returns true, and without
 * one it always forwards. A blocked call leaves no trace.
 */
package com.tencent.start.common.binding

import android.view.View

class DelegateCommandWithParam3<T1, T2, T3> {

    private var _execute1: (View, T1, T2, T3) -> Unit
    private var _canExecute: (()->Boolean)?=null

    constructor(execute: (View, T1, T2, T3) -> Unit) { _execute1 = execute }

    constructor(execute: (View, T1, T2, T3) -> Unit, canExecute: () -> Boolean) {
        _execute1 = execute
        _canExecute = canExecute
    }

    private fun canExecuteWrapper() = _canExecute?.invoke() ?: true

    fun execute(view: View, parameter1: T1, parameter2: T2, parameter3: T3){
        if(canExecuteWrapper()) {
            _execute1(view, parameter1, parameter2, parameter3)
        }
    }
}

/*
 * Guarded action that takes a view plus two typed parameters. The optional canExecute lambda is
 * checked again on each execute call, and when it is absent the action always runs. A blocked call
 * drops its arguments.
 */
package com.tencent.start.common.binding

import android.view.View

class DelegateCommandWithParam2<T1, T2> {

    private var _execute1: (View, T1, T2) -> Unit
    private var _canExecute: (()->Boolean)?=null

    constructor(execute: (View, T1, T2) -> Unit) { _execute1 = execute }

    constructor(execute: (View, T1, T2) -> Unit, canExecute: () -> Boolean) {
        _execute1 = execute
        _canExecute = canExecute
    }

    private fun canExecuteWrapper() = _canExecute?.invoke() ?: true

    fun execute(view: View, parameter1: T1, parameter2: T2){
        if(canExecuteWrapper()) {
            _execute1(view, parameter1, parameter2)
        }
    }
}

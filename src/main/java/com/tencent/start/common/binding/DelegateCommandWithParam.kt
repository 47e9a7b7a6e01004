/*
 * Guarded action like DelegateCommand, but the action also receives one typed parameter. execute
 * passes the view and the parameter through only when the optional canExecute lambda returns true,
 * and with no lambda it always runs.
 */
package com.tencent.start.common.binding

import android.view.View

class DelegateCommandWithParam<T>{

    private var _execute1: (View, T) -> Unit
    private var _canExecute: (()->Boolean)?=null

    constructor(execute: (View,T) -> Unit) { _execute1 = execute }

    constructor(execute: (View, T) -> Unit, canExecute: () -> Boolean) {
        _execute1 = execute
        _canExecute = canExecute
    }

    private fun canExecuteWrapper() = _canExecute?.invoke() ?: true

    fun execute(view: View, parameter: T){
        if(canExecuteWrapper()) {
            _execute1(view, parameter)
        }
    }

}

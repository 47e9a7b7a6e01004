/*
 * Wraps a view action with an optional guard: execute runs the action only when canExecute returns
 * true, and with no guard the action always runs.
 */
package com.tencent.start.common.binding

import android.view.View

class DelegateCommand{

    private var _execute0: (View) -> Unit
    private var _canExecute: (()->Boolean)?=null

    constructor(execute: (View) -> Unit) { _execute0 = execute }

    constructor(execute: (View) -> Unit, canExecute: () -> Boolean) {
        _execute0 = execute
        _canExecute = canExecute
    }

    /**
     * The guard is evaluated again on every execute call, so it can reflect current state.
     */
    private fun canExecuteWrapper() = _canExecute?.invoke() ?: true

    fun execute(view: View){
        if(canExecuteWrapper()) {
            _execute0(view)
        }
    }

}

/*
 * A callable that, when invoked, gets PlayViewModel from Koin for the given lifecycle owner,
 * qualifier and parameters, usable wherever a () -> ViewModel factory is expected.
 */
package com.tencent.start.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.viewmodel.PlayViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlayViewModelInitializer(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel = owner.getViewModel(
        PlayViewModel::class,
        qualifier,
        parameters
    )
}

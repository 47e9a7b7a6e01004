/*
 * A Function0 that asks Koin, on each call, for the owner's LaunchViewModel2 using the stored
 * qualifier and parameters, and returns it typed as plain ViewModel.
 */
package com.tencent.start.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.viewmodel.LaunchViewModel2
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelGetter(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override operator fun invoke(): ViewModel = owner.getViewModel(LaunchViewModel2::class, qualifier, parameters)
}

/*
 * Wraps a Koin getViewModel lookup as a no-argument function. Each call resolves the
 * LaunchViewModel for the stored lifecycle owner, qualifier and parameters.
 */
package com.tencent.start.ui

import androidx.lifecycle.LifecycleOwner
import com.tencent.start.viewmodel.LaunchViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LaunchViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : (() -> LaunchViewModel) {
    override fun invoke(): LaunchViewModel = owner.getViewModel(LaunchViewModel::class, qualifier, parameters)
}

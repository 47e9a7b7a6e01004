/*
 * Constructs SplashViewModel for Koin by passing in the InstanceCollection obtained from the
 * scope, and it reads nothing from the definition parameters.
 */
package com.tencent.start.di

import app.viewmodel.SplashViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashViewModelFactory : Function2<Scope, DefinitionParameters, SplashViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): SplashViewModel {
        return SplashViewModel(scope.get<InstanceCollection>())
    }
}

/*
 * A Koin definition that constructs LoadingViewModel by injecting the InstanceCollection obtained
 * through scope.get, and it discards any parameters passed at injection time.
 */
package com.tencent.start.di

import app.viewmodel.LoadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadingViewModelFactory : Function2<Scope, DefinitionParameters, LoadingViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): LoadingViewModel {
        return LoadingViewModel(scope.get<InstanceCollection>())
    }
}

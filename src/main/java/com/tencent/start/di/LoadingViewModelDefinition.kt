/*
 * Koin factory function producing a LoadingViewModel from its scope.
 */
package com.tencent.start.di

import app.viewmodel.LoadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadingViewModelDefinition : Function2<Scope, DefinitionParameters, LoadingViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoadingViewModel {
        // Its single dependency is looked up by the type the constructor expects.
        return LoadingViewModel(
            scope.get()
        )
    }
}

package com.tencent.start.di

import app.viewmodel.GameDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The single dependency is resolved by the constructor parameter's type.
 */
internal object GameDetailViewModelDefinition : Function2<Scope, DefinitionParameters, GameDetailViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): GameDetailViewModel {
        // If that type has no definition, creating the view model throws.
        return GameDetailViewModel(
            scope.get()
        )
    }
}

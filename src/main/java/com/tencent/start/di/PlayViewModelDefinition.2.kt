package com.tencent.start.di

import app.viewmodel.PlayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The one dependency is resolved by its constructor parameter type.
 */
internal object PlayViewModelDefinition : Function2<Scope, DefinitionParameters, PlayViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayViewModel {
        // If that type has no definition, creation throws.
        return PlayViewModel(
            scope.get()
        )
    }
}

package com.tencent.start.di

import com.tencent.start.viewmodel.LaunchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The single dependency is resolved by the constructor parameter's type.
 */
internal object LaunchViewModelDefinition : Function2<Scope, DefinitionParameters, LaunchViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LaunchViewModel {
        // If that type has no definition, creating the view model throws.
        return LaunchViewModel(
            scope.get()
        )
    }
}

package com.tencent.start.di

import app.viewmodel.InstancesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The single dependency is resolved by the constructor parameter's type.
 */
internal object InstancesViewModelDefinition : Function2<Scope, DefinitionParameters, InstancesViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): InstancesViewModel {
        // If that type has no definition, creating the view model throws.
        return InstancesViewModel(
            scope.get()
        )
    }
}

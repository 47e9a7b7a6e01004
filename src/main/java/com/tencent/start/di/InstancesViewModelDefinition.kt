/*
 * Koin factory building an InstancesViewModel whose one constructor argument is resolved from the
 * scope by its declared type.
 */
package com.tencent.start.di

import app.viewmodel.InstancesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InstancesViewModelDefinition : (Scope, DefinitionParameters) -> InstancesViewModel {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): InstancesViewModel =
        InstancesViewModel(scope.get())
}

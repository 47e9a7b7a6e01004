/*
 * Builds a CategoryViewModel for Koin by pulling the shared InstanceCollection out of the
 * resolving scope, and it ignores the definition parameters.
 */
package com.tencent.start.di

import app.viewmodel.CategoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CategoryViewModelFactory : Function2<Scope, DefinitionParameters, CategoryViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): CategoryViewModel {
        return CategoryViewModel(scope.get<InstanceCollection>())
    }
}

/*
 * Koin factory building a GameDetailViewModel; its single argument is resolved from the scope,
 * which fails if no matching definition is registered.
 */
package com.tencent.start.di

import app.viewmodel.GameDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GameDetailViewModelDefinition : (Scope, DefinitionParameters) -> GameDetailViewModel {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): GameDetailViewModel =
        GameDetailViewModel(scope.get())
}

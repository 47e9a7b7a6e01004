/*
 * Supplies GameListViewModel to Koin by constructing it with the InstanceCollection resolved from
 * the scope passed into invoke.
 */
package com.tencent.start.di

import app.viewmodel.GameListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GameListViewModelFactory : Function2<Scope, DefinitionParameters, GameListViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): GameListViewModel {
        return GameListViewModel(scope.get<InstanceCollection>())
    }
}

/*
 * A Koin definition for GameCollectionViewModel whose only dependency, InstanceCollection, is
 * resolved from the scope on each invocation, while the parameters are ignored.
 */
package com.tencent.start.di

import app.viewmodel.GameCollectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GameCollectionViewModelFactory : Function2<Scope, DefinitionParameters, GameCollectionViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): GameCollectionViewModel {
        return GameCollectionViewModel(scope.get<InstanceCollection>())
    }
}

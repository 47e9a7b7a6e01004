/*
 * Creates MyGamesViewModel for Koin with the scope's InstanceCollection as its sole constructor
 * argument, and the definition parameters play no part.
 */
package com.tencent.start.di

import app.viewmodel.MyGamesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyGamesViewModelFactory : Function2<Scope, DefinitionParameters, MyGamesViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): MyGamesViewModel {
        return MyGamesViewModel(scope.get<InstanceCollection>())
    }
}

/*
 * A Koin definition for CollectionHolderViewModel that resolves InstanceCollection from the
 * calling scope and passes it to the constructor, leaving the definition parameters unused.
 */
package com.tencent.start.di

import app.viewmodel.CollectionHolderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CollectionHolderViewModelFactory : Function2<Scope, DefinitionParameters, CollectionHolderViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): CollectionHolderViewModel {
        return CollectionHolderViewModel(scope.get<InstanceCollection>())
    }
}

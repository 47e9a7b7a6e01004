/*
 * A Koin factory for SliceViewModel that injects the InstanceCollection held by the resolving
 * scope and leaves the definition parameters unused.
 */
package com.tencent.start.di

import app.viewmodel.SliceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SliceViewModelFactory : Function2<Scope, DefinitionParameters, SliceViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): SliceViewModel {
        return SliceViewModel(scope.get<InstanceCollection>())
    }
}

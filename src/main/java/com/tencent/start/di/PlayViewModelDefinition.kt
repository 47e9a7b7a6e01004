/*
 * Koin factory constructing a PlayViewModel from one scope-resolved dependency, leaving the
 * definition parameters unused.
 */
package com.tencent.start.di

import app.viewmodel.PlayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlayViewModelDefinition : (Scope, DefinitionParameters) -> PlayViewModel {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): PlayViewModel =
        PlayViewModel(scope.get())
}

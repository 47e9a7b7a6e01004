/*
 * Koin factory constructing a LaunchViewModel, resolving its single dependency from the given
 * scope; the definition parameters are ignored.
 */
package com.tencent.start.di

import com.tencent.start.viewmodel.LaunchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LaunchViewModelDefinition : (Scope, DefinitionParameters) -> LaunchViewModel {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): LaunchViewModel =
        LaunchViewModel(scope.get())
}

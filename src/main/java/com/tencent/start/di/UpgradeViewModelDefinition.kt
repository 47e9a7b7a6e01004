/*
 * Koin factory building an UpgradeViewModel, with its single constructor dependency resolved from
 * the scope by declared type.
 */
package com.tencent.start.di

import app.viewmodel.UpgradeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UpgradeViewModelDefinition : (Scope, DefinitionParameters) -> UpgradeViewModel {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): UpgradeViewModel =
        UpgradeViewModel(scope.get())
}

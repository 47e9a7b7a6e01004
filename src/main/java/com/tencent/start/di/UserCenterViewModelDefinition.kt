/*
 * Koin factory building a UserCenterViewModel; the one constructor argument is looked up in the
 * calling scope by its parameter type.
 */
package com.tencent.start.di

import app.viewmodel.UserCenterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserCenterViewModelDefinition : (Scope, DefinitionParameters) -> UserCenterViewModel {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): UserCenterViewModel =
        UserCenterViewModel(scope.get())
}

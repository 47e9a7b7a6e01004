/*
 * Koin factory function producing a ProfileViewModel.
 */
package com.tencent.start.di

import app.viewmodel.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileViewModel {
        // scope.get() picks the dependency by the type of the constructor's single parameter.
        return ProfileViewModel(
            scope.get()
        )
    }
}

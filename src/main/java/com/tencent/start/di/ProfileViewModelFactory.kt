/*
 * Produces a ProfileViewModel for Koin by handing it the InstanceCollection resolved from the
 * current scope, and it ignores any extra definition parameters.
 */
package com.tencent.start.di

import app.viewmodel.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileViewModelFactory : Function2<Scope, DefinitionParameters, ProfileViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): ProfileViewModel {
        return ProfileViewModel(scope.get<InstanceCollection>())
    }
}

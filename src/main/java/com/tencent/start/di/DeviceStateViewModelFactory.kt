/*
 * Creates a DeviceStateViewModel for Koin by looking up InstanceCollection in the given scope, and
 * Koin's get throws if no such definition exists.
 */
package com.tencent.start.di

import app.viewmodel.DeviceStateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceStateViewModelFactory : Function2<Scope, DefinitionParameters, DeviceStateViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): DeviceStateViewModel {
        return DeviceStateViewModel(scope.get<InstanceCollection>())
    }
}

/*
 * Creates the InputComponent single from the Android context, the cloud game bridge and storage.
 * InputPanelViewModelDefinition takes this instance as a dependency.
 */
package com.tencent.start.di

import app.report.config.CloudGameBridge
import app.report.event.StorageApi
import com.tencent.start.component.InputComponent
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InputComponentDefinition : (Scope, DefinitionParameters) -> InputComponent {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): InputComponent {
        // Uses androidContext(), which reads the context given to Koin at startup, where some
        // definitions call scope.get<Context>() instead.
        return InputComponent(scope.androidContext(), scope.get<CloudGameBridge>(), scope.get<StorageApi>())
    }
}

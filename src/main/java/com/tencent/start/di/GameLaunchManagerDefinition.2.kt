package com.tencent.start.di

import app.popup.GameLaunchManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin resolves each get by the type of the matching constructor parameter.
 */
internal object GameLaunchManagerDefinition : Function2<Scope, DefinitionParameters, GameLaunchManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): GameLaunchManager {
        // Every one of those types needs a definition, or creation throws.
        return GameLaunchManager(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

/*
 * Koin factory building a GameLaunchManager from three dependencies, each resolved from the scope
 * by the type of the constructor parameter it fills.
 */
package com.tencent.start.di

import app.popup.GameLaunchManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GameLaunchManagerDefinition : (Scope, DefinitionParameters) -> GameLaunchManager {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): GameLaunchManager {
        return GameLaunchManager(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

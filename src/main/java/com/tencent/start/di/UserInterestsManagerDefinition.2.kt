package com.tencent.start.di

import app.popup.UserInterestsManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each of the four gets resolves by the type of its constructor parameter.
 */
internal object UserInterestsManagerDefinition : Function2<Scope, DefinitionParameters, UserInterestsManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserInterestsManager {
        // Any type with no registered definition makes resolution throw.
        return UserInterestsManager(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

/*
 * Koin factory building a UserInterestsManager from four dependencies, each resolved from the
 * scope by the inferred type of the constructor parameter it fills.
 */
package com.tencent.start.di

import app.popup.UserInterestsManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserInterestsManagerDefinition : (Scope, DefinitionParameters) -> UserInterestsManager {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): UserInterestsManager {
        return UserInterestsManager(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

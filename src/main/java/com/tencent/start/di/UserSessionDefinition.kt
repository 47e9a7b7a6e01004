/*
 * Binds UserSession to a UserSessionImpl backed by StorageApi. Lookups must use the UserSession
 * type, because the single is registered under it.
 */
package com.tencent.start.di

import app.input.UserSession
import app.input.UserSessionImpl
import app.report.event.StorageApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserSessionDefinition : (Scope, DefinitionParameters) -> UserSession {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): UserSession {
        return UserSessionImpl(scope.get<StorageApi>())
    }
}

/*
 * Gives Koin a GameDataCache wired to the shared GameRepository, UserSession and VipStatusStore
 * singles. Call-time parameters are not used.
 */
package com.tencent.start.di

import app.input.GameRepository
import app.input.UserSession
import app.input.VipStatusStore
import app.login2.GameDataCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GameDataCacheDefinition : (Scope, DefinitionParameters) -> GameDataCache {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): GameDataCache {
        // If nothing has asked for GameRepository yet, resolving it here first builds it and its
        // eight dependencies.
        return GameDataCache(scope.get<GameRepository>(), scope.get<UserSession>(), scope.get<VipStatusStore>())
    }
}

/*
 * Builds GameServerManager from the shared GameRepository, StorageApi and UserSession. It is
 * registered as a single, so every injection shares one manager.
 */
package com.tencent.start.di

import app.login2.GameServerManager
import app.input.GameRepository
import app.input.UserSession
import app.report.event.StorageApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GameServerManagerDefinition : (Scope, DefinitionParameters) -> GameServerManager {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): GameServerManager {
        // GameRepository also takes UserSession, so the manager and the repository hold the same
        // UserSession single.
        return GameServerManager(scope.get<GameRepository>(), scope.get<StorageApi>(), scope.get<UserSession>())
    }
}

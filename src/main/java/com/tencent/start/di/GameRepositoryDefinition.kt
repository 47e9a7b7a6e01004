/*
 * Assembles GameRepository from the Android context and seven objects held in the container, one
 * of them LoginComponent. The first lookup of the repository therefore also builds the login
 * component if it does not exist yet. The params argument is ignored, so every caller gets the
 * same repository.
 */
package com.tencent.start.di

import app.game.info.GameInfoDao
import app.input.GameRepository
import app.input.UserSession
import app.login2.LoginComponent
import app.config.CfgClient
import app.report.StartReporter
import app.report.config.CloudGameBridge
import app.report.event.StorageApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GameRepositoryDefinition : (Scope, DefinitionParameters) -> GameRepository {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): GameRepository {
        // scope.androidContext() throws if Koin was started without an Android context. Each get
        // call likewise fails at resolution time when no loaded definition exists for its type.
        return GameRepository(
            scope.androidContext(),
            scope.get<GameInfoDao>(),
            scope.get<UserSession>(),
            scope.get<LoginComponent>(),
            scope.get<CloudGameBridge>(),
            scope.get<StorageApi>(),
            scope.get<CfgClient>(),
            scope.get<StartReporter>(),
        )
    }
}

/*
 * Binds the MyGameStore interface to MyGameStoreImpl, built over StorageApi and the shared
 * GameDataCache.
 */
package com.tencent.start.di

import app.input.MyGameStore
import app.input.MyGameStoreImpl
import app.login2.GameDataCache
import app.report.event.StorageApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyGameStoreDefinition : (Scope, DefinitionParameters) -> MyGameStore {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): MyGameStore {
        // Callers must request MyGameStore, not MyGameStoreImpl, because the single is registered
        // under the declared return type.
        return MyGameStoreImpl(scope.get<StorageApi>(), scope.get<GameDataCache>())
    }
}

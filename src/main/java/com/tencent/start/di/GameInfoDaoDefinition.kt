/*
 * Koin factory exposing the Room DAO for game info, taken from the StartTVDatabase the scope
 * resolves, so StartTVDatabase must also be registered.
 */
package com.tencent.start.di

import app.game.info.GameInfoDao
import com.tencent.start.db.StartTVDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GameInfoDaoDefinition : (Scope, DefinitionParameters) -> GameInfoDao {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): GameInfoDao {
        return scope.get<StartTVDatabase>().gameInfoDao()
    }
}

package com.tencent.start.di

import app.game.info.GameInfoDao
import com.tencent.start.db.StartTVDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes the DAO from the registered database rather than opening a second connection.
 */
internal object GameInfoDaoDefinition : Function2<Scope, DefinitionParameters, GameInfoDao> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): GameInfoDao {
        // Fails here if no StartTVDatabase definition is registered in this scope.
        return scope.get<StartTVDatabase>().gameInfoDao()
    }
}

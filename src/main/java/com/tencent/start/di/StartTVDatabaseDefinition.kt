/*
 * Koin factory opening the app's Room database file with the Android context that must be
 * registered at Koin startup.
 */
package com.tencent.start.di

import androidx.room.Room
import com.tencent.start.db.StartTVDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 本地存储Provider
 *
 */
object StartTVDatabaseDefinition : (Scope, DefinitionParameters) -> StartTVDatabase {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): StartTVDatabase {
        // Queries may run on the main thread, and the listed migrations are chained, so a file at
        // version 3 upgrades through 3To4, 4To5 and 5To6 in turn; a version with no step out makes
        // opening fail.
        return Room.databaseBuilder(
            scope.androidContext(),
            StartTVDatabase::class.java,
            // 数据库名称
            "start_tv.db"
        )
            .allowMainThreadQueries()
            .addMigrations(
                StartTVDatabase.migration1To2,
                StartTVDatabase.migration2To3,
                StartTVDatabase.migration3To4,
                StartTVDatabase.migration4To5,
                StartTVDatabase.migration5To6
            )
            .build()
    }
}

/*
 * Creates the Room database backed by start_tv.db, using the Android context registered with the
 * Koin scope.
 */
package com.tencent.start.di

import androidx.room.Room
import com.tencent.start.db.StartTVDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StartTvDatabaseDefinition : Function2<Scope, DefinitionParameters, StartTVDatabase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): StartTVDatabase {
        // Main-thread queries are permitted, and the listed migrations are registered so Room can
        // step an older file forward one version at a time.
        return Room.databaseBuilder(
            scope.androidContext(),
            StartTVDatabase::class.java,
            "start_tv.db"
        ).allowMainThreadQueries()
            .addMigrations(
                StartTVDatabase.migration1To2,
                StartTVDatabase.migration2To3,
                StartTVDatabase.migration3To4,
                StartTVDatabase.migration4To5,
                StartTVDatabase.migration5To6,
            )
            .build()
    }
}

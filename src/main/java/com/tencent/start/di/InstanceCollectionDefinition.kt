package com.tencent.start.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InstanceCollectionDefinition : (Scope, DefinitionParameters) -> InstanceCollection {
    /**
     * Pulls sixteen dependencies plus the Android context, which Koin only has if androidContext
     * was set at startup; any missing definition makes resolution throw. Adding a constructor
     * parameter needs another get here.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): InstanceCollection =
        InstanceCollection(
            scope.androidContext(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}

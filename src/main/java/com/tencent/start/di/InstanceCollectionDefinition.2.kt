package com.tencent.start.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs the Android context plus sixteen dependencies, each resolved by its constructor parameter
 * type.
 */
internal object InstanceCollectionDefinition : Function2<Scope, DefinitionParameters, InstanceCollection> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): InstanceCollection {
        // Adding a constructor parameter needs another get here. Any unregistered type makes the
        // whole construction fail.
        return InstanceCollection(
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
}

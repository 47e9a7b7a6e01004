/*
 * Module-internal Koin factory that builds a StrategyCenterManager from two dependencies, each
 * fetched from the scope by the inferred type of its constructor parameter.
 */
package com.tencent.start.di

import app.popup.StrategyCenterManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StrategyCenterManagerDefinition : (Scope, DefinitionParameters) -> StrategyCenterManager {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): StrategyCenterManager {
        return StrategyCenterManager(
            scope.get(),
            scope.get()
        )
    }
}

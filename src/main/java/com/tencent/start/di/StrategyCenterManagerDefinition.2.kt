package com.tencent.start.di

import app.popup.StrategyCenterManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both dependencies are resolved by the constructor's declared parameter types.
 */
internal object StrategyCenterManagerDefinition : Function2<Scope, DefinitionParameters, StrategyCenterManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): StrategyCenterManager {
        // If either type has no definition, creating this manager throws at resolution.
        return StrategyCenterManager(
            scope.get(),
            scope.get(),
        )
    }
}

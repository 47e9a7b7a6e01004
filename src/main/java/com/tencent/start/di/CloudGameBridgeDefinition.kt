/*
 * Koin factory that builds a CloudGameBridge with no dependencies, ignoring both the scope and the
 * definition parameters.
 */
package com.tencent.start.di

import app.report.config.CloudGameBridge
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CloudGameBridgeDefinition : (Scope, DefinitionParameters) -> CloudGameBridge {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): CloudGameBridge {
        return CloudGameBridge()
    }
}

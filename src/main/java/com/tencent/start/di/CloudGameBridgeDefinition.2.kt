package com.tencent.start.di

import app.report.config.CloudGameBridge
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; any arguments passed as DefinitionParameters are ignored.
 */
internal object CloudGameBridgeDefinition : Function2<Scope, DefinitionParameters, CloudGameBridge> {

    /**
     * Each call returns a fresh instance unless the module registers it as single.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CloudGameBridge {
        return CloudGameBridge()
    }
}

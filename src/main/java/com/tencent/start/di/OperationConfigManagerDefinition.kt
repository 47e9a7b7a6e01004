/*
 * Supplies a plain OperationConfigManager to Koin. It is built with no arguments and shared as a
 * single across the app.
 */
package com.tencent.start.di

import app.network.OperationConfigManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OperationConfigManagerDefinition : (Scope, DefinitionParameters) -> OperationConfigManager {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): OperationConfigManager {
        return OperationConfigManager()
    }
}

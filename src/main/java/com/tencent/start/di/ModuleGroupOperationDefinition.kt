/*
 * Registers a ModuleGroupOperation built with no arguments. Nothing from the container or the
 * definition parameters goes into it.
 */
package com.tencent.start.di

import app.network.ModuleGroupOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ModuleGroupOperationDefinition : (Scope, DefinitionParameters) -> ModuleGroupOperation {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): ModuleGroupOperation {
        return ModuleGroupOperation()
    }
}

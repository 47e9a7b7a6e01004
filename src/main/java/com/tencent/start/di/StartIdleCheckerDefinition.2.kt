package com.tencent.start.di

import app.idle.StartIdleChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; arguments passed as DefinitionParameters are ignored.
 */
internal object StartIdleCheckerDefinition : Function2<Scope, DefinitionParameters, StartIdleChecker> {

    /**
     * Lifetime depends on how the module registers it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StartIdleChecker {
        return StartIdleChecker()
    }
}

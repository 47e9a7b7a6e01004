/*
 * Koin factory returning a fresh StartIdleChecker, which needs no dependencies, so the scope and
 * definition parameters are ignored.
 */
package com.tencent.start.di

import app.idle.StartIdleChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StartIdleCheckerDefinition : (Scope, DefinitionParameters) -> StartIdleChecker {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): StartIdleChecker {
        return StartIdleChecker()
    }
}

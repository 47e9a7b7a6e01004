/*
 * Provides a RecoverGameController with no dependencies. Koin builds it once, on first request,
 * and ignores any parameters passed to the lookup.
 */
package com.tencent.start.di

import app.login2.RecoverGameController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RecoverGameControllerDefinition : (Scope, DefinitionParameters) -> RecoverGameController {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): RecoverGameController {
        return RecoverGameController()
    }
}

/*
 * Koin factory building a StartEventHandler from three scope-resolved dependencies; reordering
 * constructor parameters needs no change here, since each get infers its own type.
 */
package com.tencent.start.di

import app.popup.StartEventHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StartEventHandlerDefinition : (Scope, DefinitionParameters) -> StartEventHandler {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): StartEventHandler {
        return StartEventHandler(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

package com.tencent.start.di

import app.popup.StartEventHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each get resolves by the type of its constructor parameter.
 */
internal object StartEventHandlerDefinition : Function2<Scope, DefinitionParameters, StartEventHandler> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): StartEventHandler {
        // A missing definition for any of the three types makes creation throw.
        return StartEventHandler(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

/*
 * Provides the app-wide PageOperation single, created with its no-argument constructor on first
 * request.
 */
package com.tencent.start.di

import app.network.PageOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PageOperationDefinition : (Scope, DefinitionParameters) -> PageOperation {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): PageOperation {
        return PageOperation()
    }
}

/*
 * A Koin definition producing a new HttpRequestAdapter through its no-argument constructor,
 * without consulting the scope or the definition parameters.
 */
package com.tencent.start.di

import app.crypto.HttpRequestAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HttpRequestAdapterFactory : Function2<Scope, DefinitionParameters, HttpRequestAdapter> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): HttpRequestAdapter {
        return HttpRequestAdapter()
    }
}

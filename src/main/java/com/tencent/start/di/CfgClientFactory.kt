/*
 * A Koin definition that returns a fresh CfgClient with no dependencies, using neither the scope
 * nor any definition parameters.
 */
package com.tencent.start.di

import app.config.CfgClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CfgClientFactory : Function2<Scope, DefinitionParameters, CfgClient> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): CfgClient {
        return CfgClient()
    }
}

/*
 * Builds LaunchViewModel2 for Koin from the InstanceCollection found in the resolving scope, and
 * it takes the DefinitionParameters argument without reading it.
 */
package com.tencent.start.di

import app.viewmodel.LaunchViewModel2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LaunchViewModel2Factory : Function2<Scope, DefinitionParameters, LaunchViewModel2> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): LaunchViewModel2 {
        return LaunchViewModel2(scope.get<InstanceCollection>())
    }
}

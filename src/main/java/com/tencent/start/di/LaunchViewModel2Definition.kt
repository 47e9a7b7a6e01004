/*
 * Koin factory function producing a LaunchViewModel2.
 */
package com.tencent.start.di

import app.viewmodel.LaunchViewModel2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LaunchViewModel2Definition : Function2<Scope, DefinitionParameters, LaunchViewModel2> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LaunchViewModel2 {
        // scope.get() infers the needed type from the constructor parameter and resolves it from
        // the scope.
        return LaunchViewModel2(
            scope.get()
        )
    }
}

/*
 * Koin factory creating a GlobalMaintainComponent with no constructor dependencies; neither the
 * scope nor the definition parameters are read.
 */
package com.tencent.start.di

import app.login2.GlobalMaintainComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GlobalMaintainComponentDefinition : (Scope, DefinitionParameters) -> GlobalMaintainComponent {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): GlobalMaintainComponent {
        return GlobalMaintainComponent()
    }
}

package com.tencent.start.di

import app.login2.GlobalMaintainComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; any DefinitionParameters passed are ignored.
 */
internal object GlobalMaintainComponentDefinition : Function2<Scope, DefinitionParameters, GlobalMaintainComponent> {

    /**
     * Whether the instance is shared depends on the module registration.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GlobalMaintainComponent {
        return GlobalMaintainComponent()
    }
}

package com.tencent.start.di

import app.popup.CouponVisibility
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; arguments passed as DefinitionParameters are ignored.
 */
internal object CouponVisibilityDefinition : Function2<Scope, DefinitionParameters, CouponVisibility> {

    /**
     * Sharing depends on whether the module registers this definition as single.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CouponVisibility {
        return CouponVisibility()
    }
}

/*
 * Koin factory returning a new CouponVisibility that takes no dependencies; the scope and
 * definition parameters go unused.
 */
package com.tencent.start.di

import app.popup.CouponVisibility
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CouponVisibilityDefinition : (Scope, DefinitionParameters) -> CouponVisibility {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): CouponVisibility {
        return CouponVisibility()
    }
}

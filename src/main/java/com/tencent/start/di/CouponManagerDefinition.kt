/*
 * Koin factory that builds a CouponManager, resolving each of its two constructor arguments from
 * the scope by that parameter's declared type.
 */
package com.tencent.start.di

import app.popup.CouponManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CouponManagerDefinition : (Scope, DefinitionParameters) -> CouponManager {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): CouponManager {
        return CouponManager(
            scope.get(),
            scope.get()
        )
    }
}

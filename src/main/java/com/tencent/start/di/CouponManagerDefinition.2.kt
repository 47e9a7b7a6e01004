package com.tencent.start.di

import app.popup.CouponManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both dependencies are resolved from the scope by constructor parameter type.
 */
internal object CouponManagerDefinition : Function2<Scope, DefinitionParameters, CouponManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CouponManager {
        // A missing definition for either type makes creation throw.
        return CouponManager(
            scope.get(),
            scope.get()
        )
    }
}

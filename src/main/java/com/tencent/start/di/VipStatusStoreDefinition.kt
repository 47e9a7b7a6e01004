/*
 * Binds VipStatusStore to a VipStatusStoreImpl built with no arguments. Among these definitions,
 * only GameDataCache takes it as a dependency.
 */
package com.tencent.start.di

import app.input.VipStatusStore
import app.input.VipStatusStoreImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VipStatusStoreDefinition : (Scope, DefinitionParameters) -> VipStatusStore {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): VipStatusStore {
        return VipStatusStoreImpl()
    }
}

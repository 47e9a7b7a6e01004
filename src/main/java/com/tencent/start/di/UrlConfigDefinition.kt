/*
 * Provides the single UrlConfig instance that DeviceCertification, InitComponent and
 * LoginComponent are each built with.
 */
package com.tencent.start.di

import app.adapter.res.UrlConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UrlConfigDefinition : (Scope, DefinitionParameters) -> UrlConfig {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): UrlConfig {
        return UrlConfig()
    }
}

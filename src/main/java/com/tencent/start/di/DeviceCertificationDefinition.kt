/*
 * Builds the single DeviceCertification for Koin from the Context and UrlConfig already held in
 * the container, and ignores the definition parameters.
 */
package com.tencent.start.di

import android.content.Context
import app.adapter.res.UrlConfig
import com.tencent.start.certification.DeviceCertification
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeviceCertificationDefinition : (Scope, DefinitionParameters) -> DeviceCertification {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): DeviceCertification {
        // UrlConfig comes from the UrlConfigDefinition single, so this object and any other
        // consumer get the same config instance.
        return DeviceCertification(scope.get<Context>(), scope.get<UrlConfig>())
    }
}

/*
 * Builds InitComponent from the Android context and seven objects held in the container. Resolving
 * it for the first time can create GameRepository, LoginComponent (through the repository) and
 * DeviceCertification on demand.
 */
package com.tencent.start.di

import app.input.GameRepository
import app.login2.InitComponent
import app.report.StartReporter
import app.report.config.CloudGameBridge
import app.report.event.StorageApi
import com.tencent.start.api.report.TGLogReportAPI
import com.tencent.start.certification.DeviceCertification
import app.adapter.res.UrlConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InitComponentDefinition : (Scope, DefinitionParameters) -> InitComponent {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): InitComponent {
        // Both DeviceCertification and UrlConfig are singles. The UrlConfig passed here is
        // therefore the same instance DeviceCertification was built with.
        return InitComponent(
            scope.androidContext(),
            scope.get<StartReporter>(),
            scope.get<TGLogReportAPI>(),
            scope.get<GameRepository>(),
            scope.get<DeviceCertification>(),
            scope.get<UrlConfig>(),
            scope.get<StorageApi>(),
            scope.get<CloudGameBridge>(),
        )
    }
}

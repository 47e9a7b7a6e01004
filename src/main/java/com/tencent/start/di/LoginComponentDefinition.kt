/*
 * Builds LoginComponent from the Android context, reporter, user session, storage, bridge, URL
 * config and the two popup managers. GameRepositoryDefinition consumes it, so LoginComponent must
 * not come to depend on GameRepository. Otherwise resolving either single would loop back into the
 * other.
 */
package com.tencent.start.di

import app.adapter.res.UrlConfig
import app.input.UserSession
import app.login2.LoginComponent
import app.popup.CouponManager
import app.popup.PopupWindowManager
import app.report.StartReporter
import app.report.config.CloudGameBridge
import app.report.event.StorageApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginComponentDefinition : (Scope, DefinitionParameters) -> LoginComponent {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): LoginComponent {
        // Koin resolves the arguments left to right. If a later lookup such as CouponManager
        // fails, the singles resolved before it are already created and cached.
        return LoginComponent(
            scope.androidContext(),
            scope.get<StartReporter>(),
            scope.get<UserSession>(),
            scope.get<StorageApi>(),
            scope.get<CloudGameBridge>(),
            scope.get<UrlConfig>(),
            scope.get<PopupWindowManager>(),
            scope.get<CouponManager>(),
        )
    }
}

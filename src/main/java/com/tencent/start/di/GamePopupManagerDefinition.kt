/*
 * Creates GamePopupManager from the CloudGameBridge and the shared UserSession. Koin runs it once,
 * when the manager is first requested.
 */
package com.tencent.start.di

import app.input.UserSession
import app.popup.GamePopupManager
import app.report.config.CloudGameBridge
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GamePopupManagerDefinition : (Scope, DefinitionParameters) -> GamePopupManager {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): GamePopupManager {
        // UserSession resolves to the UserSessionImpl built by UserSessionDefinition, not to a new
        // instance.
        return GamePopupManager(scope.get<CloudGameBridge>(), scope.get<UserSession>())
    }
}

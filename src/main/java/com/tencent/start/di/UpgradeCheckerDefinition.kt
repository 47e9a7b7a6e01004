/*
 * Registers an UpgradeChecker single built with no arguments. None of the other definitions here
 * takes it as a dependency.
 */
package com.tencent.start.di

import app.report.log.UpgradeChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UpgradeCheckerDefinition : (Scope, DefinitionParameters) -> UpgradeChecker {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): UpgradeChecker {
        return UpgradeChecker()
    }
}

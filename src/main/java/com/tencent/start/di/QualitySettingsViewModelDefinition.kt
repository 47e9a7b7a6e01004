/*
 * Creates QualitySettingsViewModel with no dependencies. It is registered as a single, so every
 * injection receives the same view model.
 */
package com.tencent.start.di

import app.viewmodel.QualitySettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QualitySettingsViewModelDefinition : (Scope, DefinitionParameters) -> QualitySettingsViewModel {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): QualitySettingsViewModel {
        return QualitySettingsViewModel()
    }
}

/*
 * Builds InputPanelViewModel from the Android context, the reporter and InputComponent. It is
 * registered with single, so every injection point gets one shared instance.
 */
package com.tencent.start.di

import app.login2.InputPanelViewModel
import app.report.StartReporter
import com.tencent.start.component.InputComponent
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InputPanelViewModelDefinition : (Scope, DefinitionParameters) -> InputPanelViewModel {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): InputPanelViewModel {
        // The InputComponent passed here is the InputComponentDefinition single, so the panel and
        // every other holder of it see the same object.
        return InputPanelViewModel(scope.androidContext(), scope.get<StartReporter>(), scope.get<InputComponent>())
    }
}

/*
 * Koin factory building a QrCodeViewModel whose one constructor argument comes from the scope,
 * matched by its declared type.
 */
package com.tencent.start.di

import app.viewmodel.QrCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QrCodeViewModelDefinition : (Scope, DefinitionParameters) -> QrCodeViewModel {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): QrCodeViewModel =
        QrCodeViewModel(scope.get())
}

/*
 * Koin factory function producing a PayStatusDialogViewModel whenever the definition is invoked.
 */
package com.tencent.start.di

import app.viewmodel.PayStatusDialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PayStatusDialogViewModelDefinition : Function2<Scope, DefinitionParameters, PayStatusDialogViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayStatusDialogViewModel {
        // Its one dependency comes from the scope, chosen by the constructor's parameter type.
        return PayStatusDialogViewModel(
            scope.get()
        )
    }
}

/*
 * A Koin definition for PayStatusDialogViewModel whose invoke resolves InstanceCollection from the
 * scope and constructs the view model with it, ignoring DefinitionParameters.
 */
package com.tencent.start.di

import app.viewmodel.PayStatusDialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PayStatusDialogViewModelFactory : Function2<Scope, DefinitionParameters, PayStatusDialogViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): PayStatusDialogViewModel {
        return PayStatusDialogViewModel(scope.get<InstanceCollection>())
    }
}

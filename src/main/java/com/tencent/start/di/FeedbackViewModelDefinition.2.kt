package com.tencent.start.di

import app.viewmodel.FeedbackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The single dependency is resolved by the constructor parameter's type.
 */
internal object FeedbackViewModelDefinition : Function2<Scope, DefinitionParameters, FeedbackViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): FeedbackViewModel {
        // If that type has no definition, creating the view model throws.
        return FeedbackViewModel(
            scope.get()
        )
    }
}

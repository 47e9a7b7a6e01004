package com.tencent.start.di

import app.viewmodel.FeedbackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedbackViewModelDefinition : (Scope, DefinitionParameters) -> FeedbackViewModel {
    /**
     * scope.get() infers its type from FeedbackViewModel's only constructor parameter.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): FeedbackViewModel =
        FeedbackViewModel(scope.get())
}

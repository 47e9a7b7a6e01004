/*
 * Koin factory building a FeedBackViewModel from one dependency, looked up in the given scope by
 * the constructor parameter's type.
 */
package com.tencent.start.di

import app.viewmodel.FeedBackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedbackViewModelDefinition : (Scope, DefinitionParameters) -> FeedBackViewModel {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): FeedBackViewModel =
        FeedBackViewModel(scope.get())
}

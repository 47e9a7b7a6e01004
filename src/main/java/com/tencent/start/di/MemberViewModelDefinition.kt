/*
 * Koin factory constructing a MemberViewModel with one dependency resolved from the scope; the
 * passed definition parameters are not used.
 */
package com.tencent.start.di

import app.viewmodel.MemberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MemberViewModelDefinition : (Scope, DefinitionParameters) -> MemberViewModel {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): MemberViewModel =
        MemberViewModel(scope.get())
}

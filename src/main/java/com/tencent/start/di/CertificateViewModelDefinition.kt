/*
 * Koin factory building a CertificateViewModel, whose single constructor argument is resolved from
 * the calling scope by its inferred type.
 */
package com.tencent.start.di

import app.viewmodel.CertificateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CertificateViewModelDefinition : (Scope, DefinitionParameters) -> CertificateViewModel {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): CertificateViewModel =
        CertificateViewModel(scope.get())
}

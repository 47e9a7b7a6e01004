/*
 * A Koin definition typed as CrashReporter2 that hands back a new CrashReporter, so anything
 * requesting CrashReporter2 receives that implementation.
 */
package com.tencent.start.di

import app.login2.CrashReporter
import app.login2.CrashReporter2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CrashReporterFactory : Function2<Scope, DefinitionParameters, CrashReporter2> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): CrashReporter2 {
        return CrashReporter()
    }
}

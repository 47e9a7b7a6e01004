/*
 * Koin definition factory for the CrashReporter2 dependency, ignoring the scope and parameters it
 * receives.
 */
package com.tencent.start.di

import app.login2.CrashReporter2
import com.tencent.start.component.DummyComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 奔溃上报
 */
object CrashReporter2Provider : Function2<Scope, DefinitionParameters, CrashReporter2> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CrashReporter2 {
        // Each call returns a new DummyComponent as the CrashReporter2.
        return DummyComponent()
    }
}

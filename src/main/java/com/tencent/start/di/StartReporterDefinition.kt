/*
 * Builds the StartReporter single from the Context, a fixed key string, the supply id from
 * AppChannelConfig and a false flag.
 */
package com.tencent.start.di

import android.content.Context
import app.adapter.res.AppChannelConfig
import app.report.StartReporter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StartReporterDefinition : (Scope, DefinitionParameters) -> StartReporter {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): StartReporter {
        // getSupplyIdForUser(false) is evaluated once, when the reporter is first created, and the
        // reporter receives the value returned at that moment.
        return StartReporter(scope.get<Context>(), "YOUR_APP_KEY", AppChannelConfig.getSupplyIdForUser(false), false)
    }
}

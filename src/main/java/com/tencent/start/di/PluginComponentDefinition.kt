/*
 * Builds the PluginComponent single from nothing but the Android context given to Koin at startup.
 * The lookup throws if that context was never set.
 */
package com.tencent.start.di

import app.plugin.PluginComponent
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PluginComponentDefinition : (Scope, DefinitionParameters) -> PluginComponent {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): PluginComponent {
        return PluginComponent(scope.androidContext())
    }
}

/*
 * Koin definition that builds the StorageApi from the Android context and the channel config's
 * legacy SDK flag.
 */
package com.tencent.start.di

import app.adapter.res.AppChannelConfig
import app.report.event.StorageApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StorageApiDefinition : Function2<Scope, DefinitionParameters, StorageApi> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): StorageApi {
        // The legacy flag is read at the moment this definition runs.
        return StorageApi(
            scope.androidContext(),
            AppChannelConfig.isLegacySdk()
        )
    }
}

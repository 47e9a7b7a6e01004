/*
 * A Koin definition that builds StorageApi from the Android context registered at Koin start-up
 * plus the flag from AppChannelConfig.isLegacySdk(), which it reads again on each creation.
 */
package com.tencent.start.di

import app.adapter.res.AppChannelConfig
import app.report.event.StorageApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StorageApiFactory : Function2<Scope, DefinitionParameters, StorageApi> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): StorageApi {
        return StorageApi(scope.androidContext(), AppChannelConfig.isLegacySdk())
    }
}

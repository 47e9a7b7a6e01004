package com.tencent.start.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InstanceCollectionDefinition : (Scope, DefinitionParameters) -> InstanceCollection {
    /**
     * Pulls sixteen dependencies plus the Android context, which Koin only has if androidContext
     * was set at startup; any missing definition makes resolution throw. Named arguments keep this
     * independent of parameter order.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): InstanceCollection =
        InstanceCollection(
            context = scope.androidContext(),
            cloudGameBridge = scope.get(),
            storageApi = scope.get(),
            startReporter = scope.get(),
            cfgClient = scope.get(),
            userSession = scope.get(),
            vipStatusStore = scope.get(),
            gameRepository = scope.get(),
            myGameStore = scope.get(),
            initComponent = scope.get(),
            loginComponent = scope.get(),
            inputComponent = scope.get(),
            gameDataCache = scope.get(),
            urlConfig = scope.get(),
            startEventHandler = scope.get(),
            popupWindowManager = scope.get(),
            couponVisibility = scope.get()
        )
}

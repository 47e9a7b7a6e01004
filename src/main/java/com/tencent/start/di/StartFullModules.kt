/*
 * Declares the app's dependency graph for Koin. Each entry is a singleton, built lazily the first
 * time its type is resolved. Constructor arguments are filled from the other definitions by type,
 * so the order of entries does not matter, but every requested parameter type must be registered
 * in some loaded module.
 */
package com.tencent.start.di

import android.content.Context
import app.report.StartReporter
import app.viewmodel.QualitySettingsViewModel
import app.adapter.res.AppChannelConfig
import app.adapter.res.UrlConfig as DeviceCertificationParam
import app.login2.GameDataCache
import app.login2.GameServerManager
import app.login2.InitComponent
import app.login2.InputPanelViewModel
import app.login2.LoginComponent
import app.login2.RecoverGameController
import app.network.ModuleGroupOperation
import app.plugin.PluginComponent
import app.network.OperationConfigManager
import app.popup.GamePopupManager
import app.report.log.UpgradeChecker
import app.input.GameRepository
import app.input.MyGameStore
import app.input.MyGameStoreImpl
import app.input.UserSession
import app.input.UserSessionImpl
import app.input.VipStatusStore
import app.input.VipStatusStoreImpl
import app.network.PageOperation
import com.tencent.start.api.report.TGLogReportAPI
import com.tencent.start.certification.DeviceCertification
import com.tencent.start.component.InputComponent
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin module with the application-wide dependency definitions.
 */
class StartFullModules {
    /**
     * Each StartFullModules instance builds its own Module object, and it takes effect only after
     * it is loaded into a Koin application.
     */
    val modules =
        module {
            // Because of the import alias, this definition is bound to the UrlConfig type, and any
            // get() asking for UrlConfig receives this instance.
            single<DeviceCertificationParam> { DeviceCertificationParam() }
            single<DeviceCertification> { DeviceCertification(get<Context>(), get()) }
            single<PageOperation> { PageOperation() }
            single<GameServerManager> { GameServerManager(get(), get(), get()) }
            single<UserSession> { UserSessionImpl(get()) }
            // androidContext() throws unless Koin was started with an Android context. Each bare
            // get() is matched to its constructor parameter by that parameter's type.
            single<GameRepository> { GameRepository(
                androidContext(), get(), get(), get(),
                get(), get(), get(), get()) }
            single<VipStatusStore> { VipStatusStoreImpl() }
            single<MyGameStore> { MyGameStoreImpl(get(), get()) }
            single<GameDataCache> { GameDataCache(get(), get(), get()) }
            // The supply id is computed once, when the reporter is first resolved, and stays fixed
            // for the singleton's lifetime.
            single<StartReporter> { StartReporter(get<Context>(), "YOUR_APP_KEY", AppChannelConfig.getSupplyIdForUser(false), false) }
            single<TGLogReportAPI> { TGLogReportAPI(get<Context>()) }
            // These view models are declared with single rather than a view-model definition, so
            // every screen that resolves them shares one instance.
            single<QualitySettingsViewModel> { QualitySettingsViewModel() }
            single<InputPanelViewModel> { InputPanelViewModel(androidContext(), get(), get()) }
            single<ModuleGroupOperation> { ModuleGroupOperation() }
            single<RecoverGameController> { RecoverGameController() }
            single<InputComponent> { InputComponent(androidContext(), get(), get()) }
            single<InitComponent> { InitComponent(androidContext(), get(), get(),
                get(), get(), get(), get(), get()) }
            single<LoginComponent> { LoginComponent(androidContext(), get(), get(),
                get(), get(), get(), get(), get()) }
            single<PluginComponent> { PluginComponent(androidContext()) }
            single<OperationConfigManager> { OperationConfigManager() }
            single<GamePopupManager> { GamePopupManager(get(), get()) }
            single<UpgradeChecker> { UpgradeChecker() }
        }
}

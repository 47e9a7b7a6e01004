package com.tencent.start.di

import app.report.config.CloudGameBridge
import app.config.CfgClient
import app.report.StartReporter
import app.report.event.StorageApi
import app.report.log.UpgradeChecker
import app.login2.CrashReporter2
import app.login2.GameDataCache
import app.login2.GameServerManager
import app.login2.GlobalMaintainComponent
import app.login2.InitComponent
import app.login2.InputPanelViewModel
import app.login2.LoginComponent
import app.login2.RecoverGameController
import app.game.info.GameInfoDao
import app.idle.StartIdleChecker
import app.crypto.HttpRequestAdapter
import app.adapter.res.UrlConfig
import app.network.ModuleGroupOperation
import app.network.OperationConfigManager
import app.network.PageOperation
import app.plugin.PluginComponent
import app.popup.CouponManager
import app.popup.CouponVisibility
import app.popup.GameLaunchManager
import app.popup.GamePopupManager
import app.popup.PopupWindowManager
import app.popup.StartEventHandler
import app.popup.StrategyCenterManager
import app.popup.UserInterestsManager
import app.input.GameRepository
import app.input.MyGameStore
import app.input.UserSession
import app.input.VipStatusStore
import app.viewmodel.CategoryViewModel
import app.viewmodel.CertificateViewModel
import app.viewmodel.CollectionHolderViewModel
import app.viewmodel.DeviceStateViewModel
import app.viewmodel.FeedbackViewModel
import app.viewmodel.GameCollectionViewModel
import app.viewmodel.GameDetailViewModel
import app.viewmodel.GameListViewModel
import app.viewmodel.InstancesViewModel
import app.viewmodel.LaunchViewModel2
import app.viewmodel.LoadingViewModel
import app.viewmodel.MemberViewModel
import app.viewmodel.MyGamesViewModel
import app.viewmodel.PayStatusDialogViewModel
import app.viewmodel.PlayViewModel
import app.viewmodel.ProfileViewModel
import app.viewmodel.QrCodeViewModel
import app.viewmodel.QualitySettingsViewModel
import app.viewmodel.SliceViewModel
import app.viewmodel.SplashViewModel
import app.viewmodel.UpgradeViewModel
import app.viewmodel.UserCenterViewModel
import com.tencent.start.api.report.TGLogReportAPI
import com.tencent.start.certification.DeviceCertification
import com.tencent.start.component.InputComponent
import com.tencent.start.db.StartTVDatabase
import com.tencent.start.viewmodel.LaunchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Implements (Module) -> Unit so this object can be passed wherever a Module.() -> Unit
 * declaration block is expected, since Kotlin treats the two function types as interchangeable.
 */
object StartFullModulesModules : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Every single here gets one instance per Koin container. With override = false, a second
        // definition of the same type in any loaded module makes Koin fail at load time instead of
        // silently replacing this one.
        module.single<UrlConfig>(createdAtStart = false, override = false) { UrlConfig() }
        module.single<DeviceCertification>(createdAtStart = false, override = false) { DeviceCertification() }
        module.single<StartTVDatabase>(createdAtStart = false, override = false) { StartTVDatabase() }
        module.single<GameInfoDao>(createdAtStart = false, override = false) { GameInfoDao() }
        // createdAtStart = true builds this instance when Koin starts and creates its eager
        // instances, not on first injection. A failing constructor therefore surfaces during
        // startup. Turning the flag off delays construction until something first asks for the
        // type.
        module.single<CloudGameBridge>(createdAtStart = true, override = false) { CloudGameBridge() }
        module.single<StorageApi>(createdAtStart = false, override = false) { StorageApi() }
        module.single<CfgClient>(createdAtStart = false, override = false) { CfgClient() }
        module.single<CrashReporter2>(createdAtStart = false, override = false) { CrashReporter2() }
        module.single<HttpRequestAdapter>(createdAtStart = false, override = false) { HttpRequestAdapter() }
        // A factory builds a new instance for every injection, so callers share no state through
        // it. Switching it to single would make all holders share one object.
        module.factory<QualitySettingsViewModel>(override = false) { QualitySettingsViewModel() }
        module.factory<GameServerManager>(override = false) { GameServerManager() }
        module.single<UserSession>(createdAtStart = false, override = false) { UserSession() }
        module.single<GameRepository>(createdAtStart = false, override = false) { GameRepository() }
        module.single<VipStatusStore>(createdAtStart = false, override = false) { VipStatusStore() }
        module.single<MyGameStore>(createdAtStart = false, override = false) { MyGameStore() }
        module.single<GameDataCache>(createdAtStart = false, override = false) { GameDataCache() }
        // Both reporters are also eager, so they exist before any lazy component that may report
        // through them is first resolved.
        module.single<StartReporter>(createdAtStart = true, override = false) { StartReporter() }
        module.single<TGLogReportAPI>(createdAtStart = true, override = false) { TGLogReportAPI() }
        module.single<UpgradeChecker>(createdAtStart = false, override = false) { UpgradeChecker() }
        // These three are factories as well, so each injecting class owns its own copy.
        module.factory<InputPanelViewModel>(override = false) { InputPanelViewModel() }
        module.factory<GamePopupManager>(override = false) { GamePopupManager() }
        module.factory<RecoverGameController>(override = false) { RecoverGameController() }
        // The remaining singles are lazy. None of the constructors take injected arguments, so the
        // order of declarations in this block does not affect resolution.
        module.single<InputComponent>(createdAtStart = false, override = false) { InputComponent() }
        module.single<InitComponent>(createdAtStart = false, override = false) { InitComponent() }
        module.single<LoginComponent>(createdAtStart = false, override = false) { LoginComponent() }
        module.single<PluginComponent>(createdAtStart = false, override = false) { PluginComponent() }
        module.single<PageOperation>(createdAtStart = false, override = false) { PageOperation() }
        module.single<ModuleGroupOperation>(createdAtStart = false, override = false) { ModuleGroupOperation() }
        module.single<OperationConfigManager>(createdAtStart = false, override = false) { OperationConfigManager() }
        module.single<StartIdleChecker>(createdAtStart = false, override = false) { StartIdleChecker() }
        module.single<GameLaunchManager>(createdAtStart = false, override = false) { GameLaunchManager() }
        module.single<StartEventHandler>(createdAtStart = false, override = false) { StartEventHandler() }
        module.single<PopupWindowManager>(createdAtStart = false, override = false) { PopupWindowManager() }
        module.single<StrategyCenterManager>(createdAtStart = false, override = false) { StrategyCenterManager() }
        module.single<GlobalMaintainComponent>(createdAtStart = false, override = false) { GlobalMaintainComponent() }
        module.single<InstanceCollection>(createdAtStart = false, override = false) { InstanceCollection() }
        module.single<CouponManager>(createdAtStart = false, override = false) { CouponManager() }
        module.single<UserInterestsManager>(createdAtStart = false, override = false) { UserInterestsManager() }
        module.single<CouponVisibility>(createdAtStart = false, override = false) { CouponVisibility() }
        // viewModel definitions give one instance per ViewModelStoreOwner, kept across
        // configuration changes and cleared with that owner. Two screens get separate instances,
        // and the instance outlives a single Activity or Fragment object.
        module.viewModel<FeedbackViewModel> { FeedbackViewModel() }
        module.viewModel<UpgradeViewModel> { UpgradeViewModel() }
        module.viewModel<LaunchViewModel> { LaunchViewModel() }
        module.viewModel<PlayViewModel> { PlayViewModel() }
        module.viewModel<GameDetailViewModel> { GameDetailViewModel() }
        module.viewModel<UserCenterViewModel> { UserCenterViewModel() }
        module.viewModel<CertificateViewModel> { CertificateViewModel() }
        module.viewModel<MemberViewModel> { MemberViewModel() }
        module.viewModel<QrCodeViewModel> { QrCodeViewModel() }
        module.viewModel<InstancesViewModel> { InstancesViewModel() }
        module.viewModel<DeviceStateViewModel> { DeviceStateViewModel() }
        module.viewModel<LoadingViewModel> { LoadingViewModel() }
        module.viewModel<SplashViewModel> { SplashViewModel() }
        module.viewModel<CategoryViewModel> { CategoryViewModel() }
        module.viewModel<MyGamesViewModel> { MyGamesViewModel() }
        // LaunchViewModel2 is a separate type from LaunchViewModel, so both definitions coexist
        // without tripping override = false.
        module.viewModel<LaunchViewModel2> { LaunchViewModel2() }
        module.viewModel<ProfileViewModel> { ProfileViewModel() }
        module.viewModel<PayStatusDialogViewModel> { PayStatusDialogViewModel() }
        module.viewModel<CollectionHolderViewModel> { CollectionHolderViewModel() }
        module.viewModel<GameListViewModel> { GameListViewModel() }
        module.viewModel<GameCollectionViewModel> { GameCollectionViewModel() }
        module.viewModel<SliceViewModel> { SliceViewModel() }
    }
}

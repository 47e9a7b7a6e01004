/*
 * Fills a Koin Module with the app's dependency definitions, each keyed by the type given in angle
 * brackets, so consumers ask Koin for that type and get whatever the matching definition object
 * builds. Three lifetimes are used: single keeps one shared instance per Koin container, factory
 * builds a new instance on every lookup, and viewModel ties the instance to the requesting owner's
 * ViewModelStore. Only three singles are marked createdAtStart; all other definitions run on first
 * lookup. Because the object is a (Module) -> Unit, calling it with a module adds every definition
 * to that module, so it has to be invoked before the module is handed to Koin for loading.
 */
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
import app.viewmodel.FeedBackViewModel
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
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.viewmodel.LaunchViewModel
import com.tencent.start.viewmodel.SimpleUserViewModel
import com.tencent.start.viewmodel.Double12CountDownViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Holds no state of its own; invoking it on the same Module twice would declare every type again,
 * and since none of the definitions set override to true, Koin rejects the repeated type with a
 * DefinitionOverrideException.
 */
object StartFullModulesModules : (Module) -> Unit {
    override fun invoke(module: Module) {
        // With createdAtStart = false, UrlConfigDefinition runs only on the first request for
        // UrlConfig, and later requests return that same instance; override = false means any
        // other module declaring UrlConfig as well makes Koin fail instead of silently replacing
        // this one.
        module.single<UrlConfig>(createdAtStart = false, override = false, definition = UrlConfigDefinition)
        module.single<DeviceCertification>(createdAtStart = false, override = false, definition = DeviceCertificationDefinition)
        module.single<StartTVDatabase>(createdAtStart = false, override = false, definition = StartTVDatabaseDefinition)
        module.single<GameInfoDao>(createdAtStart = false, override = false, definition = GameInfoDaoDefinition)
        // createdAtStart = true makes Koin build CloudGameBridge while it starts, so an exception
        // in its definition appears at launch rather than at first use, and anything that
        // definition resolves is built at that point too, even if it is declared lazy.
        module.single<CloudGameBridge>(createdAtStart = true, override = false, definition = CloudGameBridgeDefinition)
        module.single<StorageApi>(createdAtStart = false, override = false, definition = StorageApiFactory)
        module.single<CfgClient>(createdAtStart = false, override = false, definition = CfgClientFactory)
        module.single<CrashReporter2>(createdAtStart = false, override = false, definition = CrashReporter2Provider)
        module.single<HttpRequestAdapter>(createdAtStart = false, override = false, definition = HttpRequestAdapterProvider)
        // Registered with factory rather than viewModel, so each lookup returns a fresh
        // QualitySettingsViewModel that no ViewModelStore retains; two screens injecting it do not
        // share one.
        module.factory<QualitySettingsViewModel>(override = false, definition = QualitySettingsViewModelDefinition)
        // Each injection site gets its own GameServerManager, so no state is shared between
        // callers through Koin.
        module.factory<GameServerManager>(override = false, definition = GameServerManagerDefinition)
        module.single<UserSession>(createdAtStart = false, override = false, definition = UserSessionDefinition)
        module.single<GameRepository>(createdAtStart = false, override = false, definition = GameRepositoryDefinition)
        module.single<VipStatusStore>(createdAtStart = false, override = false, definition = VipStatusStoreDefinition)
        module.single<MyGameStore>(createdAtStart = false, override = false, definition = MyGameStoreDefinition)
        module.single<GameDataCache>(createdAtStart = false, override = false, definition = GameDataCacheDefinition)
        // StartReporter and TGLogReportAPI below are eager like CloudGameBridge, so all three
        // exist once Koin's start has finished, before any screen asks for them.
        module.single<StartReporter>(createdAtStart = true, override = false, definition = StartReporterDefinition)
        module.single<TGLogReportAPI>(createdAtStart = true, override = false, definition = TGLogReportAPIDefinition)
        module.single<UpgradeChecker>(createdAtStart = false, override = false, definition = UpgradeCheckerDefinition)
        // These three factories have no createdAtStart option: a factory has no cached instance,
        // so there is nothing to build ahead of time.
        module.factory<InputPanelViewModel>(override = false, definition = InputPanelViewModelDefinition)
        module.factory<GamePopupManager>(override = false, definition = GamePopupManagerDefinition)
        module.factory<RecoverGameController>(override = false, definition = RecoverGameControllerDefinition)
        // The remaining singles are lazy. Each definition object resolves its own arguments when the
        // type is first asked for, so the order of declarations in this block does not matter.
        module.single<InputComponent>(createdAtStart = false, override = false, definition = InputComponentDefinition)
        module.single<InitComponent>(createdAtStart = false, override = false, definition = InitComponentDefinition)
        module.single<LoginComponent>(createdAtStart = false, override = false, definition = LoginComponentDefinition)
        module.single<PluginComponent>(createdAtStart = false, override = false, definition = PluginComponentDefinition)
        module.single<PageOperation>(createdAtStart = false, override = false, definition = PageOperationDefinition)
        module.single<ModuleGroupOperation>(createdAtStart = false, override = false, definition = ModuleGroupOperationDefinition)
        module.single<OperationConfigManager>(createdAtStart = false, override = false, definition = OperationConfigManagerDefinition)
        module.single<StartIdleChecker>(createdAtStart = false, override = false, definition = StartIdleCheckerDefinition)
        module.single<GameLaunchManager>(createdAtStart = false, override = false, definition = GameLaunchManagerDefinition)
        module.single<StartEventHandler>(createdAtStart = false, override = false, definition = StartEventHandlerDefinition)
        module.single<PopupWindowManager>(createdAtStart = false, override = false, definition = PopupWindowManagerDefinition)
        module.single<StrategyCenterManager>(createdAtStart = false, override = false, definition = StrategyCenterManagerDefinition)
        module.single<GlobalMaintainComponent>(createdAtStart = false, override = false, definition = GlobalMaintainComponentDefinition)
        module.single<InstanceCollection>(createdAtStart = false, override = false, definition = InstanceCollectionDefinition)
        module.single<CouponManager>(createdAtStart = false, override = false, definition = CouponManagerDefinition)
        module.single<UserInterestsManager>(createdAtStart = false, override = false, definition = UserInterestsManagerDefinition)
        module.single<CouponVisibility>(createdAtStart = false, override = false, definition = CouponVisibilityDefinition)
        // The cloud-game SDK's settings: every instance shares the SDK's one store.
        module.single<IStartCGSettings>(createdAtStart = false, override = false) { StartCGSettings() }
        // viewModel definitions are looked up through Koin's ViewModel helpers; the instance is
        // stored in the owner's ViewModelStore, so the same owner gets the same object back across
        // configuration changes, and a different owner gets a new one.
        module.viewModel<FeedBackViewModel>(definition = FeedbackViewModelDefinition)
        module.viewModel<UpgradeViewModel>(definition = UpgradeViewModelDefinition)
        module.viewModel<LaunchViewModel>(definition = LaunchViewModelDefinition)
        module.viewModel<PlayViewModel>(definition = PlayViewModelDefinition)
        module.viewModel<GameDetailViewModel>(definition = GameDetailViewModelDefinition)
        module.viewModel<UserCenterViewModel>(definition = UserCenterViewModelDefinition)
        module.viewModel<CertificateViewModel>(definition = CertificateViewModelDefinition)
        module.viewModel<MemberViewModel>(definition = MemberViewModelDefinition)
        module.viewModel<QrCodeViewModel>(definition = QrCodeViewModelDefinition)
        module.viewModel<InstancesViewModel>(definition = InstancesViewModelDefinition)
        // The definition objects from here on differ in naming only; each is still a viewModel
        // definition keyed by the type in angle brackets.
        module.viewModel<DeviceStateViewModel>(definition = DeviceStateViewModelFactory)
        module.viewModel<LoadingViewModel>(definition = LoadingViewModelFactory)
        module.viewModel<SplashViewModel>(definition = SplashViewModelFactory)
        module.viewModel<CategoryViewModel>(definition = CategoryViewModelFactory)
        module.viewModel<MyGamesViewModel>(definition = MyGamesViewModelFactory)
        module.viewModel<LaunchViewModel2>(definition = LaunchViewModel2Factory)
        module.viewModel<ProfileViewModel>(definition = ProfileViewModelFactory)
        // get() resolves the constructor argument by its parameter type from this same container
        // when the ViewModel is created, so that type needs a definition somewhere in the loaded
        // modules, or creation fails with NoBeanDefFoundException.
        module.viewModel<SimpleUserViewModel> { SimpleUserViewModel(get()) }
        // Built the same way as SimpleUserViewModel: one constructor argument, resolved by type
        // through get() at creation, never at declaration.
        module.viewModel<Double12CountDownViewModel> { Double12CountDownViewModel(get()) }
        // These last viewModel definitions are all resolved on demand, so adding or reordering
        // entries here changes nothing at startup; only a repeated type would fail.
        module.viewModel<PayStatusDialogViewModel>(definition = PayStatusDialogViewModelFactory)
        module.viewModel<CollectionHolderViewModel>(definition = CollectionHolderViewModelFactory)
        module.viewModel<GameListViewModel>(definition = GameListViewModelFactory)
        module.viewModel<GameCollectionViewModel>(definition = GameCollectionViewModelFactory)
        module.viewModel<SliceViewModel>(definition = SliceViewModelFactory)
    }
}

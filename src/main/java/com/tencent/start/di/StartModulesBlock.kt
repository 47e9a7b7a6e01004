/*
 * Builds the body of a Koin module: when invoked with a Module, it declares one BeanDefinition for
 * each of the app's dependencies, from the database and network clients through session stores and
 * popup managers to screen view models. Each declaration pairs a primary class with a prebuilt
 * creation body held in a field. The field supplies only how to build the instance. Whether the
 * type is shared, created per request, created at start or flagged as a view model is decided
 * inside invoke. Because the class is a Function1<Module, Unit>, the shared INSTANCE can be passed
 * wherever a Module.() -> Unit block is expected.
 */
package com.tencent.start.di

import com.tencent.start.api.report.TGLogReportAPI
import com.tencent.start.certification.DeviceCertification
import com.tencent.start.component.InputComponent
import com.tencent.start.db.StartTVDatabase
import com.tencent.start.viewmodel.LaunchViewModel
import app.crypto.HttpRequestAdapter
import app.adapter.res.UrlConfig
import app.game.info.GameInfoDao
import app.idle.StartIdleChecker
import app.input.GameRepository
import app.input.MyGameStore
import app.input.UserSession
import app.input.VipStatusStore
import app.login2.CrashReporter2
import app.login2.GameDataCache
import app.login2.GameServerManager
import app.login2.GlobalMaintainComponent
import app.login2.InitComponent
import app.login2.InputPanelViewModel
import app.login2.LoginComponent
import app.login2.RecoverGameController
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
import app.report.config.CloudGameBridge
import app.report.event.StorageApi
import app.report.log.UpgradeChecker
import app.report.StartReporter
import app.config.CfgClient
import app.viewmodel.FeedBackViewModel as FeedbackViewModel
import app.viewmodel.GameDetailViewModel
import app.viewmodel.InstancesViewModel
import app.viewmodel.LaunchViewModel2
import app.viewmodel.LoadingViewModel
import app.viewmodel.PayStatusDialogViewModel
import app.viewmodel.PlayViewModel
import app.viewmodel.ProfileViewModel
import app.viewmodel.QualitySettingsViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.DefinitionFactory
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

/**
 * Koin module body: registers the app's singletons, factories and view models.
 */
class StartModulesBlock : Function1<Module, Unit> {
   // The definition bodies: the same definition objects StartFullModulesModules registers.
   private val platformServices = UrlConfigDefinition
   /**
    * The fields are initialized when the object is constructed, so every body is ready before
    * invoke runs. Each body is handed to exactly one BeanDefinition. Which class it is bound to is
    * chosen in invoke, not by the field name. For example, platformServices (the first field) is
    * bound to UrlConfig.
    */
   private val deviceCertification = DeviceCertificationDefinition
   private val database = StartTVDatabaseDefinition
   private val dao = GameInfoDaoDefinition
   /**
    * This is one of the two bodies that invoke registers as created at start. The other is
    * tgLogReportApi.
    */
   private val cloudGameBridge = CloudGameBridgeDefinition
   /**
    * Despite the Factory suffix, invoke registers this body as Kind.Single, so StorageApi is built
    * once and then shared. The same holds for cfgClient and for the Provider-named crashReporter
    * and httpRequester. The suffix says nothing about the Kind.
    */
   private val cloudGameStorageApi = StorageApiFactory
   private val cfgClient = CfgClientFactory
   private val crashReporter = CrashReporter2Provider
   private val httpRequester = HttpRequestAdapterProvider
   /**
    * This body is registered as Kind.Factory but is not flagged with setIsViewModel, unlike the
    * nine view-model bodies near the end of the list.
    */
   private val qualitySettingsViewModel = QualitySettingsViewModelDefinition
   /**
    * Bound to GameServerManager in invoke, not to a queue type. Renaming this field would not
    * change what gets injected.
    */
   private val queueManager = GameServerManagerDefinition
   private val userSession = UserSessionDefinition
   private val gameRepository = GameRepositoryDefinition
   private val vipStatusStore = VipStatusStoreDefinition
   private val gameDataCache = GameDataCacheDefinition
   private val myGameStore = MyGameStoreDefinition
   /**
    * Bound to StartReporter in invoke.
    */
   private val tvReportModule = StartReporterDefinition
   /**
    * Registered with created-at-start set, like cloudGameBridge.
    */
   private val tgLogReportApi = TGLogReportAPIDefinition
   private val upgradeChecker = UpgradeCheckerDefinition
   private val inputPanelViewModel = InputPanelViewModelDefinition
   private val gamePopupManager = GamePopupManagerDefinition
   private val gameRecoverController = RecoverGameControllerDefinition
   private val inputComponent = InputComponentDefinition
   private val initComponent = InitComponentDefinition
   private val loginComponent = LoginComponentDefinition
   private val pluginComponent = PluginComponentDefinition
   private val pageOperation = PageOperationDefinition
   private val moduleGroupOperation = ModuleGroupOperationDefinition
   private val operationConfigManager = OperationConfigManagerDefinition
   private val startIdleChecker = StartIdleCheckerDefinition
   private val gameLaunchManager = GameLaunchManagerDefinition
   private val startEventHandler = StartEventHandlerDefinition
   private val popupWindowManager = PopupWindowManagerDefinition
   private val strategyCenterManager = StrategyCenterManagerDefinition
   private val globalMaintainComponent = GlobalMaintainComponentDefinition
   /**
    * Bound to InstanceCollection as a single.
    */
   private val instanceCollection = InstanceCollectionDefinition
   private val couponManager = CouponManagerDefinition
   private val userInterests = UserInterestsManagerDefinition
   private val couponVisibility = CouponVisibilityDefinition
   private val feedbackViewModel = FeedbackViewModelDefinition
   private val launchViewModel = LaunchViewModelDefinition
   private val playViewModel = PlayViewModelDefinition
   private val gameDetailViewModel = GameDetailViewModelDefinition
   /**
    * Bound to InstancesViewModel in invoke.
    */
   private val myGameViewModel = InstancesViewModelDefinition
   /**
    * From here on, the Factory-named bodies are registered as Kind.Factory view models, the same
    * as the Definition-named view-model bodies just above. The suffix plays no part in how they
    * are registered.
    */
   private val loadingViewModel = LoadingViewModelFactory
   private val launchViewModel2 = LaunchViewModel2Factory
   private val profileViewModel = ProfileViewModelFactory
   private val payStatusDialogViewModel = PayStatusDialogViewModelFactory

   /**
    * Every block follows the same steps. It takes the body from its field, creates a
    * BeanDefinition keyed by the primary class, assigns the body and the Kind, and declares it
    * with Options. The view-model blocks then also call setIsViewModel. Override is false for
    * every declaration, so invoking this twice on one module, or loading another module that
    * defines one of these types without a qualifier, makes Koin reject the duplicate rather than
    * replace it. Instances not created at start are built only when requested, so the order of the
    * blocks here does not set the order in which objects are created.
    */
   public override fun invoke(module: Module) {
      // UrlConfig is a single: Koin builds it on the first request and returns that same instance
      // to every later caller.
      val urlConfigBody = platformServices;
      val urlConfigFactory: DefinitionFactory = DefinitionFactory;
      val urlConfigKind: Kind = Kind.Single;
      // The first two arguments are null, so the definition has no qualifier and no scope name. It
      // is found by UrlConfig::class alone, at root level.
      val urlConfigDefinition: BeanDefinition<UrlConfig> = BeanDefinition(null, null, UrlConfig::class);
      // Both the body and the Kind are assigned before declareDefinition, so the object being
      // declared already carries both.
      urlConfigDefinition.definition = urlConfigBody;
      urlConfigDefinition.kind = urlConfigKind;
      // Options(false, false) means the instance is not created at start and override is off. The
      // instance is therefore built lazily on first request, and a duplicate UrlConfig definition
      // is refused.
      module.declareDefinition(urlConfigDefinition, Options(false, false));
      // DeviceCertification is shared the same way: every injection point receives one instance.
      val deviceCertificationBody = deviceCertification;
      val deviceCertificationFactory: DefinitionFactory = DefinitionFactory;
      val deviceCertificationKind: Kind = Kind.Single;
      val deviceCertificationDefinition: BeanDefinition<DeviceCertification> = BeanDefinition(null, null, DeviceCertification::class);
      deviceCertificationDefinition.definition = deviceCertificationBody;
      deviceCertificationDefinition.kind = deviceCertificationKind;
      module.declareDefinition(deviceCertificationDefinition, Options(false, false));
      // The database is a single, so all consumers share one StartTVDatabase object and do not
      // open separate instances.
      val startTVDatabaseBody = database;
      val startTVDatabaseFactory: DefinitionFactory = DefinitionFactory;
      val startTVDatabaseKind: Kind = Kind.Single;
      val startTVDatabaseDefinition: BeanDefinition<StartTVDatabase> = BeanDefinition(null, null, StartTVDatabase::class);
      startTVDatabaseDefinition.definition = startTVDatabaseBody;
      startTVDatabaseDefinition.kind = startTVDatabaseKind;
      module.declareDefinition(startTVDatabaseDefinition, Options(false, false));
      // GameInfoDao is also a single, so it is built once and reused rather than obtained anew for
      // each caller.
      val gameInfoDaoBody = dao;
      val gameInfoDaoFactory: DefinitionFactory = DefinitionFactory;
      val gameInfoDaoKind: Kind = Kind.Single;
      val gameInfoDaoDefinition: BeanDefinition<GameInfoDao> = BeanDefinition(null, null, GameInfoDao::class);
      gameInfoDaoDefinition.definition = gameInfoDaoBody;
      gameInfoDaoDefinition.kind = gameInfoDaoKind;
      module.declareDefinition(gameInfoDaoDefinition, Options(false, false));
      val cloudGameBridgeBody = cloudGameBridge;
      val cloudGameBridgeFactory: DefinitionFactory = DefinitionFactory;
      val cloudGameBridgeKind: Kind = Kind.Single;
      val cloudGameBridgeDefinition: BeanDefinition<CloudGameBridge> = BeanDefinition(null, null, CloudGameBridge::class);
      cloudGameBridgeDefinition.definition = cloudGameBridgeBody;
      cloudGameBridgeDefinition.kind = cloudGameBridgeKind;
      // Options(true, false) sets isCreatedAtStart. Koin builds CloudGameBridge when it starts
      // instead of on first use, and anything its body resolves must be available at that moment.
      // A failure in its body therefore shows up at startup.
      module.declareDefinition(cloudGameBridgeDefinition, Options(true, false));
      val storageApiBody = cloudGameStorageApi;
      val storageApiFactory: DefinitionFactory = DefinitionFactory;
      val storageApiKind: Kind = Kind.Single;
      val storageApiDefinition: BeanDefinition<StorageApi> = BeanDefinition(null, null, StorageApi::class);
      storageApiDefinition.definition = storageApiBody;
      storageApiDefinition.kind = storageApiKind;
      // StorageApi is registered as Kind.Single, even though its body field is Factory-named.
      module.declareDefinition(storageApiDefinition, Options(false, false));
      val cfgClientBody = cfgClient;
      val cfgClientFactory: DefinitionFactory = DefinitionFactory;
      val cfgClientKind: Kind = Kind.Single;
      val cfgClientDefinition: BeanDefinition<CfgClient> = BeanDefinition(null, null, CfgClient::class);
      cfgClientDefinition.definition = cfgClientBody;
      cfgClientDefinition.kind = cfgClientKind;
      // CfgClient is declared as a lazily built single with no override.
      module.declareDefinition(cfgClientDefinition, Options(false, false));
      val crashReporterBody = crashReporter;
      val crashReporterFactory: DefinitionFactory = DefinitionFactory;
      val crashReporterKind: Kind = Kind.Single;
      val crashReporterDefinition: BeanDefinition<CrashReporter2> = BeanDefinition(null, null, CrashReporter2::class);
      crashReporterDefinition.definition = crashReporterBody;
      crashReporterDefinition.kind = crashReporterKind;
      // CrashReporter2 is declared as a lazily built single. It is not created at start, so
      // nothing builds it until something requests it.
      module.declareDefinition(crashReporterDefinition, Options(false, false));
      val httpRequestAdapterBody = httpRequester;
      val httpRequestAdapterFactory: DefinitionFactory = DefinitionFactory;
      val httpRequestAdapterKind: Kind = Kind.Single;
      val httpRequestAdapterDefinition: BeanDefinition<HttpRequestAdapter> = BeanDefinition(null, null, HttpRequestAdapter::class);
      httpRequestAdapterDefinition.definition = httpRequestAdapterBody;
      httpRequestAdapterDefinition.kind = httpRequestAdapterKind;
      // HttpRequestAdapter is declared as a lazily built single, so every caller shares one
      // adapter instance.
      module.declareDefinition(httpRequestAdapterDefinition, Options(false, false));
      val qualitySettingsViewModelBody = qualitySettingsViewModel;
      val qualitySettingsViewModelFactory: DefinitionFactory = DefinitionFactory;
      // Kind.Factory means every request for QualitySettingsViewModel builds a new instance and
      // none is cached. No setIsViewModel call follows this block.
      val qualitySettingsViewModelKind: Kind = Kind.Factory;
      val qualitySettingsViewModelDefinition: BeanDefinition<QualitySettingsViewModel> = BeanDefinition(null, null, QualitySettingsViewModel::class);
      qualitySettingsViewModelDefinition.definition = qualitySettingsViewModelBody;
      qualitySettingsViewModelDefinition.kind = qualitySettingsViewModelKind;
      // Options(override = false) leaves isCreatedAtStart at its default of false, so these
      // named-argument Options mean the same as Options(false, false).
      module.declareDefinition(qualitySettingsViewModelDefinition, Options(override = false));
      val gameServerManagerBody = queueManager;
      val gameServerManagerFactory: DefinitionFactory = DefinitionFactory;
      // GameServerManager is a factory, so each caller gets its own instance. Two injection points
      // never share one, and whatever one instance holds is not seen by another.
      val gameServerManagerKind: Kind = Kind.Factory;
      val gameServerManagerDefinition: BeanDefinition<GameServerManager> = BeanDefinition(null, null, GameServerManager::class);
      gameServerManagerDefinition.definition = gameServerManagerBody;
      gameServerManagerDefinition.kind = gameServerManagerKind;
      module.declareDefinition(gameServerManagerDefinition, Options(override = false));
      val userSessionBody = userSession;
      val userSessionFactory: DefinitionFactory = DefinitionFactory;
      // UserSession is a single: every class that injects it receives the same object.
      val userSessionKind: Kind = Kind.Single;
      val userSessionDefinition: BeanDefinition<UserSession> = BeanDefinition(null, null, UserSession::class);
      userSessionDefinition.definition = userSessionBody;
      userSessionDefinition.kind = userSessionKind;
      module.declareDefinition(userSessionDefinition, Options(false, false));
      val gameRepositoryBody = gameRepository;
      val gameRepositoryFactory: DefinitionFactory = DefinitionFactory;
      val gameRepositoryKind: Kind = Kind.Single;
      val gameRepositoryDefinition: BeanDefinition<GameRepository> = BeanDefinition(null, null, GameRepository::class);
      gameRepositoryDefinition.definition = gameRepositoryBody;
      gameRepositoryDefinition.kind = gameRepositoryKind;
      // GameRepository is shared as a single and registered without any qualifier.
      module.declareDefinition(gameRepositoryDefinition, Options(false, false));
      val vipStatusStoreBody = vipStatusStore;
      val vipStatusStoreFactory: DefinitionFactory = DefinitionFactory;
      val vipStatusStoreKind: Kind = Kind.Single;
      val vipStatusStoreDefinition: BeanDefinition<VipStatusStore> = BeanDefinition(null, null, VipStatusStore::class);
      vipStatusStoreDefinition.definition = vipStatusStoreBody;
      vipStatusStoreDefinition.kind = vipStatusStoreKind;
      // VipStatusStore is shared as a single and built on its first request.
      module.declareDefinition(vipStatusStoreDefinition, Options(false, false));
      val gameDataCacheBody = gameDataCache;
      val gameDataCacheFactory: DefinitionFactory = DefinitionFactory;
      val gameDataCacheKind: Kind = Kind.Single;
      val gameDataCacheDefinition: BeanDefinition<GameDataCache> = BeanDefinition(null, null, GameDataCache::class);
      gameDataCacheDefinition.definition = gameDataCacheBody;
      gameDataCacheDefinition.kind = gameDataCacheKind;
      // GameDataCache is declared as a single, so all callers reach one cache instance.
      module.declareDefinition(gameDataCacheDefinition, Options(false, false));
      val myGameStoreBody = myGameStore;
      val myGameStoreFactory: DefinitionFactory = DefinitionFactory;
      val myGameStoreKind: Kind = Kind.Single;
      val myGameStoreDefinition: BeanDefinition<MyGameStore> = BeanDefinition(null, null, MyGameStore::class);
      myGameStoreDefinition.definition = myGameStoreBody;
      myGameStoreDefinition.kind = myGameStoreKind;
      // MyGameStore is declared as a single, lazily built.
      module.declareDefinition(myGameStoreDefinition, Options(false, false));
      val startReporterBody = tvReportModule;
      val startReporterFactory: DefinitionFactory = DefinitionFactory;
      val startReporterKind: Kind = Kind.Single;
      val startReporterDefinition: BeanDefinition<StartReporter> = BeanDefinition(null, null, StartReporter::class);
      startReporterDefinition.definition = startReporterBody;
      startReporterDefinition.kind = startReporterKind;
      // StartReporter is bound here, with its body coming from the tvReportModule field.
      module.declareDefinition(startReporterDefinition, Options(false, false));
      val tgLogReportApiBody = tgLogReportApi;
      val tgLogReportApiFactory: DefinitionFactory = DefinitionFactory;
      val tgLogReportApiKind: Kind = Kind.Single;
      val tgLogReportApiDefinition: BeanDefinition<TGLogReportAPI> = BeanDefinition(null, null, TGLogReportAPI::class);
      tgLogReportApiDefinition.definition = tgLogReportApiBody;
      tgLogReportApiDefinition.kind = tgLogReportApiKind;
      // This is the second created-at-start definition: TGLogReportAPI is built when Koin starts,
      // with the same startup-time failure behaviour as CloudGameBridge.
      module.declareDefinition(tgLogReportApiDefinition, Options(true, false));
      val upgradeCheckerBody = upgradeChecker;
      val upgradeCheckerFactory: DefinitionFactory = DefinitionFactory;
      val upgradeCheckerKind: Kind = Kind.Single;
      val upgradeCheckerDefinition: BeanDefinition<UpgradeChecker> = BeanDefinition(null, null, UpgradeChecker::class);
      upgradeCheckerDefinition.definition = upgradeCheckerBody;
      upgradeCheckerDefinition.kind = upgradeCheckerKind;
      module.declareDefinition(upgradeCheckerDefinition, Options(false, false));
      val inputPanelViewModelBody = inputPanelViewModel;
      val inputPanelViewModelFactory: DefinitionFactory = DefinitionFactory;
      // InputPanelViewModel is a factory that is not flagged as a view model, the same as
      // QualitySettingsViewModel above.
      val inputPanelViewModelKind: Kind = Kind.Factory;
      val inputPanelViewModelDefinition: BeanDefinition<InputPanelViewModel> = BeanDefinition(null, null, InputPanelViewModel::class);
      inputPanelViewModelDefinition.definition = inputPanelViewModelBody;
      inputPanelViewModelDefinition.kind = inputPanelViewModelKind;
      module.declareDefinition(inputPanelViewModelDefinition, Options(override = false));
      val gamePopupManagerBody = gamePopupManager;
      val gamePopupManagerFactory: DefinitionFactory = DefinitionFactory;
      // GamePopupManager is a factory, so each request returns a new manager rather than a shared
      // one.
      val gamePopupManagerKind: Kind = Kind.Factory;
      val gamePopupManagerDefinition: BeanDefinition<GamePopupManager> = BeanDefinition(null, null, GamePopupManager::class);
      gamePopupManagerDefinition.definition = gamePopupManagerBody;
      gamePopupManagerDefinition.kind = gamePopupManagerKind;
      module.declareDefinition(gamePopupManagerDefinition, Options(override = false));
      val recoverGameControllerBody = gameRecoverController;
      val recoverGameControllerFactory: DefinitionFactory = DefinitionFactory;
      // RecoverGameController is a factory: a separate instance for each injection point.
      val recoverGameControllerKind: Kind = Kind.Factory;
      val recoverGameControllerDefinition: BeanDefinition<RecoverGameController> = BeanDefinition(null, null, RecoverGameController::class);
      recoverGameControllerDefinition.definition = recoverGameControllerBody;
      recoverGameControllerDefinition.kind = recoverGameControllerKind;
      module.declareDefinition(recoverGameControllerDefinition, Options(override = false));
      val inputComponentBody = inputComponent;
      val inputComponentFactory: DefinitionFactory = DefinitionFactory;
      // InputComponent and the InitComponent, LoginComponent and PluginComponent that follow are
      // all singles, so each is built once and then shared.
      val inputComponentKind: Kind = Kind.Single;
      val inputComponentDefinition: BeanDefinition<InputComponent> = BeanDefinition(null, null, InputComponent::class);
      inputComponentDefinition.definition = inputComponentBody;
      inputComponentDefinition.kind = inputComponentKind;
      module.declareDefinition(inputComponentDefinition, Options(false, false));
      val initComponentBody = initComponent;
      val initComponentFactory: DefinitionFactory = DefinitionFactory;
      val initComponentKind: Kind = Kind.Single;
      val initComponentDefinition: BeanDefinition<InitComponent> = BeanDefinition(null, null, InitComponent::class);
      initComponentDefinition.definition = initComponentBody;
      initComponentDefinition.kind = initComponentKind;
      module.declareDefinition(initComponentDefinition, Options(false, false));
      val loginComponentBody = loginComponent;
      val loginComponentFactory: DefinitionFactory = DefinitionFactory;
      val loginComponentKind: Kind = Kind.Single;
      val loginComponentDefinition: BeanDefinition<LoginComponent> = BeanDefinition(null, null, LoginComponent::class);
      loginComponentDefinition.definition = loginComponentBody;
      loginComponentDefinition.kind = loginComponentKind;
      module.declareDefinition(loginComponentDefinition, Options(false, false));
      val pluginComponentBody = pluginComponent;
      val pluginComponentFactory: DefinitionFactory = DefinitionFactory;
      val pluginComponentKind: Kind = Kind.Single;
      val pluginComponentDefinition: BeanDefinition<PluginComponent> = BeanDefinition(null, null, PluginComponent::class);
      pluginComponentDefinition.definition = pluginComponentBody;
      pluginComponentDefinition.kind = pluginComponentKind;
      module.declareDefinition(pluginComponentDefinition, Options(false, false));
      // PageOperation, ModuleGroupOperation and OperationConfigManager are singles declared one
      // after another, without qualifiers.
      val pageOperationBody = pageOperation;
      val pageOperationFactory: DefinitionFactory = DefinitionFactory;
      val pageOperationKind: Kind = Kind.Single;
      val pageOperationDefinition: BeanDefinition<PageOperation> = BeanDefinition(null, null, PageOperation::class);
      pageOperationDefinition.definition = pageOperationBody;
      pageOperationDefinition.kind = pageOperationKind;
      module.declareDefinition(pageOperationDefinition, Options(false, false));
      val moduleGroupOperationBody = moduleGroupOperation;
      val moduleGroupOperationFactory: DefinitionFactory = DefinitionFactory;
      val moduleGroupOperationKind: Kind = Kind.Single;
      val moduleGroupOperationDefinition: BeanDefinition<ModuleGroupOperation> = BeanDefinition(null, null, ModuleGroupOperation::class);
      moduleGroupOperationDefinition.definition = moduleGroupOperationBody;
      moduleGroupOperationDefinition.kind = moduleGroupOperationKind;
      module.declareDefinition(moduleGroupOperationDefinition, Options(false, false));
      val operationConfigManagerBody = operationConfigManager;
      val operationConfigManagerFactory: DefinitionFactory = DefinitionFactory;
      val operationConfigManagerKind: Kind = Kind.Single;
      val operationConfigManagerDefinition: BeanDefinition<OperationConfigManager> = BeanDefinition(null, null, OperationConfigManager::class);
      operationConfigManagerDefinition.definition = operationConfigManagerBody;
      operationConfigManagerDefinition.kind = operationConfigManagerKind;
      module.declareDefinition(operationConfigManagerDefinition, Options(false, false));
      // StartIdleChecker is declared as a single, so only one instance exists for all of its
      // callers.
      val startIdleCheckerBody = startIdleChecker;
      val startIdleCheckerFactory: DefinitionFactory = DefinitionFactory;
      val startIdleCheckerKind: Kind = Kind.Single;
      val startIdleCheckerDefinition: BeanDefinition<StartIdleChecker> = BeanDefinition(null, null, StartIdleChecker::class);
      startIdleCheckerDefinition.definition = startIdleCheckerBody;
      startIdleCheckerDefinition.kind = startIdleCheckerKind;
      module.declareDefinition(startIdleCheckerDefinition, Options(false, false));
      // The managers from GameLaunchManager through StrategyCenterManager are all singles built on
      // first request.
      val gameLaunchManagerBody = gameLaunchManager;
      val gameLaunchManagerFactory: DefinitionFactory = DefinitionFactory;
      val gameLaunchManagerKind: Kind = Kind.Single;
      val gameLaunchManagerDefinition: BeanDefinition<GameLaunchManager> = BeanDefinition(null, null, GameLaunchManager::class);
      gameLaunchManagerDefinition.definition = gameLaunchManagerBody;
      gameLaunchManagerDefinition.kind = gameLaunchManagerKind;
      module.declareDefinition(gameLaunchManagerDefinition, Options(false, false));
      val startEventHandlerBody = startEventHandler;
      val startEventHandlerFactory: DefinitionFactory = DefinitionFactory;
      val startEventHandlerKind: Kind = Kind.Single;
      val startEventHandlerDefinition: BeanDefinition<StartEventHandler> = BeanDefinition(null, null, StartEventHandler::class);
      startEventHandlerDefinition.definition = startEventHandlerBody;
      startEventHandlerDefinition.kind = startEventHandlerKind;
      module.declareDefinition(startEventHandlerDefinition, Options(false, false));
      val popupWindowManagerBody = popupWindowManager;
      val popupWindowManagerFactory: DefinitionFactory = DefinitionFactory;
      val popupWindowManagerKind: Kind = Kind.Single;
      val popupWindowManagerDefinition: BeanDefinition<PopupWindowManager> = BeanDefinition(null, null, PopupWindowManager::class);
      popupWindowManagerDefinition.definition = popupWindowManagerBody;
      popupWindowManagerDefinition.kind = popupWindowManagerKind;
      module.declareDefinition(popupWindowManagerDefinition, Options(false, false));
      val strategyCenterManagerBody = strategyCenterManager;
      val strategyCenterManagerFactory: DefinitionFactory = DefinitionFactory;
      val strategyCenterManagerKind: Kind = Kind.Single;
      val strategyCenterManagerDefinition: BeanDefinition<StrategyCenterManager> = BeanDefinition(null, null, StrategyCenterManager::class);
      strategyCenterManagerDefinition.definition = strategyCenterManagerBody;
      strategyCenterManagerDefinition.kind = strategyCenterManagerKind;
      module.declareDefinition(strategyCenterManagerDefinition, Options(false, false));
      val globalMaintainComponentBody = globalMaintainComponent;
      val globalMaintainComponentFactory: DefinitionFactory = DefinitionFactory;
      val globalMaintainComponentKind: Kind = Kind.Single;
      val globalMaintainComponentDefinition: BeanDefinition<GlobalMaintainComponent> = BeanDefinition(null, null, GlobalMaintainComponent::class);
      globalMaintainComponentDefinition.definition = globalMaintainComponentBody;
      globalMaintainComponentDefinition.kind = globalMaintainComponentKind;
      // GlobalMaintainComponent is declared as a lazily built single.
      module.declareDefinition(globalMaintainComponentDefinition, Options(false, false));
      val instanceCollectionBody = instanceCollection;
      val instanceCollectionFactory: DefinitionFactory = DefinitionFactory;
      val instanceCollectionKind: Kind = Kind.Single;
      val instanceCollectionDefinition: BeanDefinition<InstanceCollection> = BeanDefinition(null, null, InstanceCollection::class);
      instanceCollectionDefinition.definition = instanceCollectionBody;
      instanceCollectionDefinition.kind = instanceCollectionKind;
      // InstanceCollection is registered as a single under its own class. Its body comes from
      // instanceCollection.
      module.declareDefinition(instanceCollectionDefinition, Options(false, false));
      val couponManagerBody = couponManager;
      val couponManagerFactory: DefinitionFactory = DefinitionFactory;
      val couponManagerKind: Kind = Kind.Single;
      val couponManagerDefinition: BeanDefinition<CouponManager> = BeanDefinition(null, null, CouponManager::class);
      couponManagerDefinition.definition = couponManagerBody;
      couponManagerDefinition.kind = couponManagerKind;
      // CouponManager, UserInterestsManager and CouponVisibility are each declared as singles with
      // no override.
      module.declareDefinition(couponManagerDefinition, Options(false, false));
      val userInterestsManagerBody = userInterests;
      val userInterestsManagerFactory: DefinitionFactory = DefinitionFactory;
      val userInterestsManagerKind: Kind = Kind.Single;
      val userInterestsManagerDefinition: BeanDefinition<UserInterestsManager> = BeanDefinition(null, null, UserInterestsManager::class);
      userInterestsManagerDefinition.definition = userInterestsManagerBody;
      userInterestsManagerDefinition.kind = userInterestsManagerKind;
      module.declareDefinition(userInterestsManagerDefinition, Options(false, false));
      val couponVisibilityBody = couponVisibility;
      val couponVisibilityFactory: DefinitionFactory = DefinitionFactory;
      val couponVisibilityKind: Kind = Kind.Single;
      val couponVisibilityDefinition: BeanDefinition<CouponVisibility> = BeanDefinition(null, null, CouponVisibility::class);
      couponVisibilityDefinition.definition = couponVisibilityBody;
      couponVisibilityDefinition.kind = couponVisibilityKind;
      module.declareDefinition(couponVisibilityDefinition, Options(false, false));
      val feedbackViewModelBody = feedbackViewModel;
      val feedbackViewModelFactory: DefinitionFactory = DefinitionFactory;
      val feedbackViewModelKind: Kind = Kind.Factory;
      // FeedbackViewModel is the alias used in the import for FeedBackViewModel, so the primary
      // type of this definition is that imported class.
      val feedbackViewModelDefinition: BeanDefinition<FeedbackViewModel> = BeanDefinition(null, null, FeedbackViewModel::class);
      feedbackViewModelDefinition.definition = feedbackViewModelBody;
      feedbackViewModelDefinition.kind = feedbackViewModelKind;
      module.declareDefinition(feedbackViewModelDefinition, Options(override = false));
      // setIsViewModel comes from Koin's androidx view-model DSL and flags this definition as a
      // view model. It is called right after the declaration on the same definition object, and
      // each later view-model block repeats this pair of steps.
      feedbackViewModelDefinition.setIsViewModel();
      val launchViewModelBody = launchViewModel;
      val launchViewModelFactory: DefinitionFactory = DefinitionFactory;
      val launchViewModelKind: Kind = Kind.Factory;
      // This LaunchViewModel comes from a different package than LaunchViewModel2 below. They are
      // distinct classes with separate definitions, so both can be declared without clashing over
      // the override rule.
      val launchViewModelDefinition: BeanDefinition<LaunchViewModel> = BeanDefinition(null, null, LaunchViewModel::class);
      launchViewModelDefinition.definition = launchViewModelBody;
      launchViewModelDefinition.kind = launchViewModelKind;
      module.declareDefinition(launchViewModelDefinition, Options(override = false));
      launchViewModelDefinition.setIsViewModel();
      val playViewModelBody = playViewModel;
      val playViewModelFactory: DefinitionFactory = DefinitionFactory;
      val playViewModelKind: Kind = Kind.Factory;
      // PlayViewModel is a factory flagged as a view model, so each request builds a new instance.
      val playViewModelDefinition: BeanDefinition<PlayViewModel> = BeanDefinition(null, null, PlayViewModel::class);
      playViewModelDefinition.definition = playViewModelBody;
      playViewModelDefinition.kind = playViewModelKind;
      module.declareDefinition(playViewModelDefinition, Options(override = false));
      playViewModelDefinition.setIsViewModel();
      val gameDetailViewModelBody = gameDetailViewModel;
      val gameDetailViewModelFactory: DefinitionFactory = DefinitionFactory;
      val gameDetailViewModelKind: Kind = Kind.Factory;
      // GameDetailViewModel follows the same factory-plus-flag pattern.
      val gameDetailViewModelDefinition: BeanDefinition<GameDetailViewModel> = BeanDefinition(null, null, GameDetailViewModel::class);
      gameDetailViewModelDefinition.definition = gameDetailViewModelBody;
      gameDetailViewModelDefinition.kind = gameDetailViewModelKind;
      module.declareDefinition(gameDetailViewModelDefinition, Options(override = false));
      gameDetailViewModelDefinition.setIsViewModel();
      val instancesViewModelBody = myGameViewModel;
      val instancesViewModelFactory: DefinitionFactory = DefinitionFactory;
      val instancesViewModelKind: Kind = Kind.Factory;
      // The body for InstancesViewModel comes from the myGameViewModel field.
      val instancesViewModelDefinition: BeanDefinition<InstancesViewModel> = BeanDefinition(null, null, InstancesViewModel::class);
      instancesViewModelDefinition.definition = instancesViewModelBody;
      instancesViewModelDefinition.kind = instancesViewModelKind;
      module.declareDefinition(instancesViewModelDefinition, Options(override = false));
      instancesViewModelDefinition.setIsViewModel();
      val loadingViewModelBody = loadingViewModel;
      val loadingViewModelFactory: DefinitionFactory = DefinitionFactory;
      val loadingViewModelKind: Kind = Kind.Factory;
      // LoadingViewModel is registered as a flagged factory, with its body taken from a
      // Factory-named field.
      val loadingViewModelDefinition: BeanDefinition<LoadingViewModel> = BeanDefinition(null, null, LoadingViewModel::class);
      loadingViewModelDefinition.definition = loadingViewModelBody;
      loadingViewModelDefinition.kind = loadingViewModelKind;
      module.declareDefinition(loadingViewModelDefinition, Options(override = false));
      loadingViewModelDefinition.setIsViewModel();
      val launchViewModel2Body = launchViewModel2;
      val launchViewModel2Factory: DefinitionFactory = DefinitionFactory;
      val launchViewModel2Kind: Kind = Kind.Factory;
      // LaunchViewModel2 is registered separately from LaunchViewModel, also as a flagged factory.
      val launchViewModel2Definition: BeanDefinition<LaunchViewModel2> = BeanDefinition(null, null, LaunchViewModel2::class);
      launchViewModel2Definition.definition = launchViewModel2Body;
      launchViewModel2Definition.kind = launchViewModel2Kind;
      module.declareDefinition(launchViewModel2Definition, Options(override = false));
      launchViewModel2Definition.setIsViewModel();
      val profileViewModelBody = profileViewModel;
      val profileViewModelFactory: DefinitionFactory = DefinitionFactory;
      val profileViewModelKind: Kind = Kind.Factory;
      // ProfileViewModel is a flagged factory built anew on every request.
      val profileViewModelDefinition: BeanDefinition<ProfileViewModel> = BeanDefinition(null, null, ProfileViewModel::class);
      profileViewModelDefinition.definition = profileViewModelBody;
      profileViewModelDefinition.kind = profileViewModelKind;
      module.declareDefinition(profileViewModelDefinition, Options(override = false));
      profileViewModelDefinition.setIsViewModel();
      val payStatusDialogViewModelBody = payStatusDialogViewModel;
      val payStatusDialogViewModelFactory: DefinitionFactory = DefinitionFactory;
      val payStatusDialogViewModelKind: Kind = Kind.Factory;
      val payStatusDialogViewModelDefinition: BeanDefinition<PayStatusDialogViewModel> = BeanDefinition(null, null, PayStatusDialogViewModel::class);
      payStatusDialogViewModelDefinition.definition = payStatusDialogViewModelBody;
      payStatusDialogViewModelDefinition.kind = payStatusDialogViewModelKind;
      module.declareDefinition(payStatusDialogViewModelDefinition, Options(override = false));
      // PayStatusDialogViewModel is the last definition, and it is flagged like the view models
      // before it.
      payStatusDialogViewModelDefinition.setIsViewModel();
   }

   /**
    * INSTANCE is built once when the companion object initializes. invoke only reads the fields,
    * so this one object can supply the body for the module.
    */
   companion object {
      @JvmField
      val INSTANCE: StartModulesBlock = StartModulesBlock()
   }
}

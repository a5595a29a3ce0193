package com.ralrolor.helpdesk.app.di.component;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.app.FdApplication_MembersInjector;
import com.ralrolor.helpdesk.app.FdUserManager;
import com.ralrolor.helpdesk.app.FdUserManager_Factory;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.FdCommunicator;
import com.ralrolor.helpdesk.app.di.module.AppModule;
import com.ralrolor.helpdesk.app.di.module.AppModule_AppUpdateFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_ApplicationFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_ContextFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_DeviceDensityFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_DeviceStoreFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_DomainControllerFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_DomainUrlStoreFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_EncryptionFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_EventBusFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_FdCommunicatorFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_GsonFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_NotificationControllerFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_ProvideDeviceControllerFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_ProvideOnboardingUtilityFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_ProvidesMobileOnboardingControllerFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_RemoteConfigManagerFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_SchedulerProviderFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_SettingStoreFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_SettingsControllerFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_UserStoreFactory;
import com.ralrolor.helpdesk.app.di.module.DeepLinkActivityModule;
import com.ralrolor.helpdesk.app.di.module.DynamicLinkInterceptorActivityComponent;
import com.ralrolor.helpdesk.app.di.module.DynamicLinkInterceptorActivityModule;
import com.ralrolor.helpdesk.app.di.module.DynamicLinkInterceptorActivityModule_ProvidesActivateEmailAPIFactory;
import com.ralrolor.helpdesk.app.di.module.DynamicLinkInterceptorActivityModule_ProvidesViewModelFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.FdClientModule;
import com.ralrolor.helpdesk.app.di.module.FdClientModule_FdClientFactory;
import com.ralrolor.helpdesk.app.di.module.SplashActivityModule;
import com.ralrolor.helpdesk.app.di.module.login.ForgetHelpDeskURLModule;
import com.ralrolor.helpdesk.app.di.module.login.ForgetHelpDeskURLModule_ProvideForgetURLHelpDesk$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.app.di.module.login.ForgetHelpDeskURLModule_ProvidesDeepLinkAPIFactory;
import com.ralrolor.helpdesk.app.di.module.login.PreLoginModule;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule;
import com.ralrolor.helpdesk.app.di.module.user.notification.FDFirebaseMessagingServiceModule;
import com.ralrolor.helpdesk.app.di.module.user.notification.FDFirebaseMessagingServiceModule_NotificationServiceViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.notification.FDFirebaseMessagingServiceModule_NotificationUtilFactory;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigManager;
import com.ralrolor.helpdesk.presentation.mobileonboarding.DynamicLinkInterceptorViewModel;
import com.ralrolor.helpdesk.presentation.notification.viewmodel.NotificationServiceViewModel;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseViewFormField;
import com.ralrolor.helpdesk.ui.login.PreLoginBaseActivity;
import com.ralrolor.helpdesk.ui.login.PreLoginBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.mobileonboarding.DynamicLinkInterceptorActivity;
import com.ralrolor.helpdesk.ui.mobileonboarding.DynamicLinkInterceptorActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.notification.DeviceRegistrationWorker;
import com.ralrolor.helpdesk.ui.notification.DeviceRegistrationWorker_MembersInjector;
import com.ralrolor.helpdesk.ui.notification.NotificationActionHandler;
import com.ralrolor.helpdesk.ui.notification.NotificationActionHandler_MembersInjector;
import com.ralrolor.helpdesk.ui.notification.service.FDFirebaseMessagingService;
import com.ralrolor.helpdesk.ui.notification.service.FDFirebaseMessagingService_MembersInjector;
import com.ralrolor.helpdesk.ui.notification.service.NotificationUtil;
import com.ralrolor.helpdesk.ui.onboarding.OnBoardingUtility;
import com.ralrolor.helpdesk.ui.onboarding.activity.ForgotHelpDeskURLActivity;
import com.ralrolor.helpdesk.ui.onboarding.activity.ForgotHelpDeskURLActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.fragment.CloseTicketsBottomSheetFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.CloseTicketsBottomSheetFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.update.AppUpdate;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.device.DeviceController;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;
import com.dorvalin.ralrolor.backend.common.domain.DomainController;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.login.encryption.Encryption;
import com.dorvalin.ralrolor.backend.mobileonboarding.IFistDeepLoginAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.ralrolor.backend.settings.SettingStore;
import com.dorvalin.ralrolor.backend.settings.SettingsController;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.data.AudioStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root object graph of the app. Each provider wrapped in DoubleCheck hands out one instance for
 * the life of this component, and the nested component classes read these same fields, so what
 * they share with the root is the same object.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppUpdate> appUpdateProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<DeviceDensity> deviceDensityProvider;

  private Provider<DeviceStore> deviceStoreProvider;

  private Provider<DomainController> domainControllerProvider;

  private Provider<DomainUrlStore> domainUrlStoreProvider;

  private Provider<Encryption> encryptionProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<FdClient> fdClientProvider;

  private Provider<FdCommunicator> fdCommunicatorProvider;

  private Provider<FdUserManager> fdUserManagerProvider;

  private Provider<UserManager> fdUserManagerProvider2;

  private Provider<Gson> gsonProvider;

  private Provider<NotificationController> notificationControllerProvider;

  private Provider<DeviceController> provideDeviceControllerProvider;

  private Provider<OnBoardingUtility> provideOnboardingUtilityProvider;

  private Provider<MobileOnBoardingController> providesMobileOnboardingControllerProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<SettingStore> settingStoreProvider;

  private Provider<SettingsController> settingsControllerProvider;

  private Provider<UserStore> userStoreProvider;

  private DaggerAppComponent(AppModule appModuleParam, FdClientModule fdClientModuleParam) {
    initialize(appModuleParam, fdClientModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new FdUserManager on every call instead of reusing fdUserManagerProvider2.
   * DeviceRegistrationWorker, DynamicLinkInterceptorActivity and FDFirebaseMessagingService
   * therefore each get their own instance. PreLoginBaseActivity gets the shared one. The arguments
   * still come from the cached providers, so the stores and controllers inside are shared.
   */
  private FdUserManager fdUserManager() {
    return new FdUserManager(applicationProvider.get(), userStoreProvider.get(), deviceStoreProvider.get(), fdCommunicatorProvider.get(), settingsControllerProvider.get(), provideDeviceControllerProvider.get(), fdClientProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final FdClientModule fdClientModuleParam) {
    // DoubleCheck creates the value lazily on the first get(), under a lock, and returns that same
    // value afterwards. None of these module methods run while the graph is being wired.
    this.remoteConfigManagerProvider = DoubleCheck.provider(AppModule_RemoteConfigManagerFactory.create(appModuleParam));
    this.eventBusProvider = DoubleCheck.provider(AppModule_EventBusFactory.create(appModuleParam));
    this.applicationProvider = DoubleCheck.provider(AppModule_ApplicationFactory.create(appModuleParam));
    this.encryptionProvider = DoubleCheck.provider(AppModule_EncryptionFactory.create(appModuleParam));
    this.userStoreProvider = DoubleCheck.provider(AppModule_UserStoreFactory.create(appModuleParam, encryptionProvider));
    this.deviceStoreProvider = DoubleCheck.provider(AppModule_DeviceStoreFactory.create(appModuleParam));
    this.fdCommunicatorProvider = DoubleCheck.provider(AppModule_FdCommunicatorFactory.create(appModuleParam));
    this.settingStoreProvider = DoubleCheck.provider(AppModule_SettingStoreFactory.create(appModuleParam));
    this.fdClientProvider = DoubleCheck.provider(FdClientModule_FdClientFactory.create(fdClientModuleParam));
    this.provideDeviceControllerProvider = DoubleCheck.provider(AppModule_ProvideDeviceControllerFactory.create(appModuleParam, deviceStoreProvider, fdClientProvider));
    this.settingsControllerProvider = DoubleCheck.provider(AppModule_SettingsControllerFactory.create(appModuleParam, settingStoreProvider, provideDeviceControllerProvider, fdClientProvider));
    // Left without DoubleCheck, so each get() on this provider builds a new FdUserManager. It is
    // passed unwrapped to the DynamicLinkInterceptor view-model factory below.
    this.fdUserManagerProvider = FdUserManager_Factory.create(applicationProvider, userStoreProvider, deviceStoreProvider, fdCommunicatorProvider, settingsControllerProvider, provideDeviceControllerProvider, fdClientProvider);
    // Caching wrapper over the same factory, exposed as UserManager. The raw cast is unchecked. It
    // relies on FdUserManager being usable as a UserManager, and a mismatch would show up only
    // where the value is used.
    this.fdUserManagerProvider2 = DoubleCheck.provider((Provider) fdUserManagerProvider);
    this.schedulerProvider = DoubleCheck.provider(AppModule_SchedulerProviderFactory.create(appModuleParam));
    this.notificationControllerProvider = DoubleCheck.provider(AppModule_NotificationControllerFactory.create(appModuleParam, fdClientProvider));
    this.provideOnboardingUtilityProvider = DoubleCheck.provider(AppModule_ProvideOnboardingUtilityFactory.create(appModuleParam, deviceStoreProvider));
    this.contextProvider = DoubleCheck.provider(AppModule_ContextFactory.create(appModuleParam));
    // Raw cast so the RemoteConfigManager provider can be handed to a factory parameter declared
    // with a different type. The cast is not checked here.
    this.appUpdateProvider = DoubleCheck.provider(AppModule_AppUpdateFactory.create(appModuleParam, contextProvider, (Provider) remoteConfigManagerProvider));
    this.domainControllerProvider = DoubleCheck.provider(AppModule_DomainControllerFactory.create(appModuleParam));
    this.domainUrlStoreProvider = DoubleCheck.provider(AppModule_DomainUrlStoreFactory.create(appModuleParam, contextProvider));
    this.providesMobileOnboardingControllerProvider = DoubleCheck.provider(AppModule_ProvidesMobileOnboardingControllerFactory.create(appModuleParam, fdClientProvider));
    this.deviceDensityProvider = DoubleCheck.provider(AppModule_DeviceDensityFactory.create(appModuleParam, contextProvider));
    this.gsonProvider = DoubleCheck.provider(AppModule_GsonFactory.create(appModuleParam));
  }

  @Override
  public void inject(FdApplication application) {
    injectFdApplication(application);
  }

  @Override
  public void inject(CloseTicketsBottomSheetFragment fragment) {
    injectCloseTicketsBottomSheetFragment(fragment);
  }

  @Override
  public void inject(DeviceRegistrationWorker worker) {
    injectDeviceRegistrationWorker(worker);
  }

  @Override
  public void inject(PreLoginBaseActivity activity) {
    injectPreLoginBaseActivity(activity);
  }

  @Override
  public void inject(NotificationActionHandler handler) {
    injectNotificationActionHandler(handler);
  }

  @Override
  public void inject(BaseViewFormField field) {
  }

  /**
   * Each plus() returns a new nested component. Providers cached inside it live only as long as
   * that component object, while root providers stay shared. A null module throws
   * NullPointerException from checkNotNull before anything is built.
   */
  @Override
  public SplashActivityComponent plus(SplashActivityModule module) {
    Preconditions.checkNotNull(module);
    return new SplashActivityComponentImpl(module);
  }

  @Override
  public DeepLinkActivityComponent plus(DeepLinkActivityModule module) {
    Preconditions.checkNotNull(module);
    return new DeepLinkActivityComponentImpl(module);
  }

  @Override
  public PreLoginComponent plus(PreLoginModule module) {
    Preconditions.checkNotNull(module);
    return new PreLoginComponentImpl(module);
  }

  @Override
  public LoggedInComponent plus(LoggedInModule module) {
    Preconditions.checkNotNull(module);
    return new LoggedInComponentImpl(module);
  }

  @Override
  public FDFirebaseMessagingServiceComponent plus(FDFirebaseMessagingServiceModule module) {
    Preconditions.checkNotNull(module);
    return new FDFirebaseMessagingServiceComponentImpl(module);
  }

  @Override
  public ForgetHelpDeskURLComponent plus(ForgetHelpDeskURLModule module) {
    Preconditions.checkNotNull(module);
    return new ForgetHelpDeskURLComponentImpl(module);
  }

  @Override
  public DynamicLinkInterceptorActivityComponent plus(
      DynamicLinkInterceptorActivityModule module) {
    Preconditions.checkNotNull(module);
    return new DynamicLinkInterceptorActivityComponentImpl(module);
  }

  /**
   * Both fields receive the same RemoteConfigManager, because the cached provider returns one
   * instance on every get().
   */
  private FdApplication injectFdApplication(FdApplication instance) {
    FdApplication_MembersInjector.injectFeatureFlagManager(instance, remoteConfigManagerProvider.get());
    FdApplication_MembersInjector.injectRemoteConfig(instance, remoteConfigManagerProvider.get());
    return instance;
  }

  private CloseTicketsBottomSheetFragment injectCloseTicketsBottomSheetFragment(
      CloseTicketsBottomSheetFragment instance) {
    CloseTicketsBottomSheetFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The user manager here is a fresh instance, while the device controller and setting store are
   * the shared root instances.
   */
  private DeviceRegistrationWorker injectDeviceRegistrationWorker(
      DeviceRegistrationWorker instance) {
    DeviceRegistrationWorker_MembersInjector.injectUserManager(instance, fdUserManager());
    DeviceRegistrationWorker_MembersInjector.injectDeviceController(instance, provideDeviceControllerProvider.get());
    DeviceRegistrationWorker_MembersInjector.injectSettings(instance, settingStoreProvider.get());
    return instance;
  }

  /**
   * Unlike the other injectors, this one uses the cached UserManager, so every
   * PreLoginBaseActivity sees the same object.
   */
  private PreLoginBaseActivity injectPreLoginBaseActivity(PreLoginBaseActivity instance) {
    PreLoginBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
    PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  private NotificationActionHandler injectNotificationActionHandler(
      NotificationActionHandler instance) {
    NotificationActionHandler_MembersInjector.injectController(instance, notificationControllerProvider.get());
    return instance;
  }

  /**
   * Nested component for ForgotHelpDeskURLActivity. Its deep-link API and
   * ViewModelProvider.Factory are cached per component instance. Two activities injected through
   * the same component share one factory, and a new plus() call gives a new one.
   */
  private final class ForgetHelpDeskURLComponentImpl implements ForgetHelpDeskURLComponent {
    private Provider<IFistDeepLoginAPI> providesDeepLinkAPIProvider;

    private Provider<ViewModelProvider.Factory> provideForgetURLHelpDesk$ralrolor_app_playstoreProductionReleaseProvider;

    private ForgetHelpDeskURLComponentImpl(ForgetHelpDeskURLModule module) {

      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgetHelpDeskURLModule module) {
      // Must be assigned before the next line, which captures this provider when the factory is
      // created.
      this.providesDeepLinkAPIProvider = DoubleCheck.provider(ForgetHelpDeskURLModule_ProvidesDeepLinkAPIFactory.create(module, providesMobileOnboardingControllerProvider));
      this.provideForgetURLHelpDesk$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(ForgetHelpDeskURLModule_ProvideForgetURLHelpDesk$ralrolor_app_playstoreProductionReleaseFactory.create(module, schedulerProvider, providesDeepLinkAPIProvider));
    }

    @Override
    public void inject(ForgotHelpDeskURLActivity activity) {
      injectForgotHelpDeskURLActivity(activity);
    }

    private ForgotHelpDeskURLActivity injectForgotHelpDeskURLActivity(
        ForgotHelpDeskURLActivity instance) {
      ForgotHelpDeskURLActivity_MembersInjector.injectFactory(instance, provideForgetURLHelpDesk$ralrolor_app_playstoreProductionReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Nested component for DynamicLinkInterceptorActivity. It reuses the root's mobile onboarding
   * controller, user store, onboarding utility and domain URL store.
   */
  private final class DynamicLinkInterceptorActivityComponentImpl implements DynamicLinkInterceptorActivityComponent {
    private Provider<IFistDeepLoginAPI> providesActivateEmailAPIProvider;

    private Provider<DynamicLinkInterceptorViewModel.Factory> providesViewModelFactoryProvider;

    private DynamicLinkInterceptorActivityComponentImpl(DynamicLinkInterceptorActivityModule module) {

      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DynamicLinkInterceptorActivityModule module) {
      // Must run before providesViewModelFactoryProvider is created, since that factory captures
      // this provider.
      this.providesActivateEmailAPIProvider = DoubleCheck.provider(DynamicLinkInterceptorActivityModule_ProvidesActivateEmailAPIFactory.create(module, providesMobileOnboardingControllerProvider));
      // Receives the unscoped fdUserManagerProvider. Each get() made by the view-model factory
      // builds a new FdUserManager.
      this.providesViewModelFactoryProvider = DoubleCheck.provider(DynamicLinkInterceptorActivityModule_ProvidesViewModelFactoryFactory.create(module, providesActivateEmailAPIProvider, fdUserManagerProvider, userStoreProvider, provideOnboardingUtilityProvider, domainUrlStoreProvider));
    }

    @Override
    public void inject(DynamicLinkInterceptorActivity activity) {
      injectDynamicLinkInterceptorActivity(activity);
    }

    /**
     * The activity's own user manager comes from fdUserManager(), a separate instance from any the
     * view-model factory obtains.
     */
    private DynamicLinkInterceptorActivity injectDynamicLinkInterceptorActivity(
        DynamicLinkInterceptorActivity instance) {
      DynamicLinkInterceptorActivity_MembersInjector.injectUserManager(instance, fdUserManager());
      DynamicLinkInterceptorActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
      DynamicLinkInterceptorActivity_MembersInjector.injectViewModelFactory(instance, providesViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Nested component for FDFirebaseMessagingService. The view model and NotificationUtil are
   * cached per component instance. Their dependencies come from the root's shared providers.
   */
  private final class FDFirebaseMessagingServiceComponentImpl implements FDFirebaseMessagingServiceComponent {
    private Provider<NotificationServiceViewModel> notificationServiceViewModelProvider;

    private Provider<NotificationUtil> notificationUtilProvider;

    private FDFirebaseMessagingServiceComponentImpl(FDFirebaseMessagingServiceModule module) {

      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FDFirebaseMessagingServiceModule module) {
      // All five dependencies are root-level cached providers, so the view model works with the
      // same settings controller, notification controller, device controller, context and domain
      // URL store as the rest of the app.
      this.notificationServiceViewModelProvider = DoubleCheck.provider(FDFirebaseMessagingServiceModule_NotificationServiceViewModelFactory.create(module, settingsControllerProvider, notificationControllerProvider, provideDeviceControllerProvider, contextProvider, domainUrlStoreProvider));
      this.notificationUtilProvider = DoubleCheck.provider(FDFirebaseMessagingServiceModule_NotificationUtilFactory.create(module, settingStoreProvider));
    }

    @Override
    public void inject(FDFirebaseMessagingService service) {
      injectFDFirebaseMessagingService(service);
    }

    /**
     * The setting store injected here is the same instance that notificationUtilProvider was
     * given, because both read the cached root provider.
     */
    private FDFirebaseMessagingService injectFDFirebaseMessagingService(
        FDFirebaseMessagingService instance) {
      FDFirebaseMessagingService_MembersInjector.injectGson(instance, gsonProvider.get());
      FDFirebaseMessagingService_MembersInjector.injectNotificationServiceViewModel(instance, notificationServiceViewModelProvider.get());
      FDFirebaseMessagingService_MembersInjector.injectNotificationUtil(instance, notificationUtilProvider.get());
      FDFirebaseMessagingService_MembersInjector.injectCommunicator(instance, fdCommunicatorProvider.get());
      FDFirebaseMessagingService_MembersInjector.injectSettings(instance, settingStoreProvider.get());
      FDFirebaseMessagingService_MembersInjector.injectDeviceStore(instance, deviceStoreProvider.get());
      // A new FdUserManager per injection, distinct from the cached one used by
      // PreLoginBaseActivity.
      FDFirebaseMessagingService_MembersInjector.injectUserManager(instance, fdUserManager());
      return instance;
    }
  }

  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<AttachmentController> attachmentControllerProvider;

    private Provider<AudioStore> audioStoreProvider;
  }
}

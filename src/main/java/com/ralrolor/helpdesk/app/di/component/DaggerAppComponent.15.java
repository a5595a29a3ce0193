package com.ralrolor.helpdesk.app.di.component;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.FdUserManager;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.module.login.ForgotPasswordModule;
import com.ralrolor.helpdesk.app.di.module.login.FreshIdLoginModule;
import com.ralrolor.helpdesk.app.di.module.login.FreshIdLoginModule_FreshIdLoginViewModelFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.login.LoginCredentialsModule;
import com.ralrolor.helpdesk.app.di.module.login.LoginDomainModule;
import com.ralrolor.helpdesk.app.di.module.login.LoginSsoModule;
import com.ralrolor.helpdesk.app.di.module.login.LoginSsoModule_LoginSsoViewModelFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.login.PreLoginModule;
import com.ralrolor.helpdesk.app.di.module.login.PreLoginModule_CookieParserFactory;
import com.ralrolor.helpdesk.app.di.module.login.PreLoginModule_LoginControllerFactory;
import com.ralrolor.helpdesk.app.di.module.login.PreLoginModule_LoginValidatorFactory;
import com.ralrolor.helpdesk.app.di.module.user.AbstractScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.AbstractScreenModule_MarketplaceViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.FeedbackScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.FeedbackScreenModule_ProvideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.app.di.module.user.FeedbackScreenModule_ProvideAttachmenUiState$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.app.di.module.user.HomeScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.HomeScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.HomeScreenModule_ProvideProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.HomeScreenModule_ProvideTicketScenarioViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.location.LocationTagingscreenModule;
import com.ralrolor.helpdesk.app.di.module.user.location.LocationTagingscreenModule_ProvideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigManager;
import com.ralrolor.helpdesk.location.LocationActivity_MembersInjector;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.login.LoginValidator;
import com.ralrolor.helpdesk.ui.FreshIdRedirectionHandlerActivity;
import com.ralrolor.helpdesk.ui.FreshIdRedirectionHandlerActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.feedback.activity.AppFeedbackActivity;
import com.ralrolor.helpdesk.ui.feedback.activity.AppFeedbackActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.feedback.activity.AttachmentUiState;
import com.ralrolor.helpdesk.ui.home.activity.AbstractHomeActivity;
import com.ralrolor.helpdesk.ui.home.activity.AbstractHomeActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivityKt;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivityKt_MembersInjector;
import com.ralrolor.helpdesk.ui.login.PreLoginBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.servicetask.activity.MapsActivity;
import com.ralrolor.helpdesk.ui.servicetask.activity.MapsActivity_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.login.controller.LoginController;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.login.sso.SsoCookieParser;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component. Its provider fields are read directly by the nested non-static component classes
 * when those classes initialize, so each field must be assigned before any nested component is
 * created. Otherwise a null provider is wired into a factory.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<DomainUrlStore> domainUrlStoreProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<FdClient> fdClientProvider;

  private Provider<FdUserManager> fdUserManagerProvider;

  /**
   * This field is typed as UserManager, while fdUserManagerProvider is typed as FdUserManager.
   * Most consumers below take this one, but the FreshId login factory takes the FdUserManager one,
   * so they cannot be swapped.
   */
  private Provider<UserManager> fdUserManagerProvider2;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<UserStore> userStoreProvider;

  /**
   * Component for the signed-in part of the app. Its provider fields are shared by every activity
   * component nested inside it. Each nested component copies these references during its own
   * initialize, so they must be set before any nested component is built.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<PeriodicSyncHelper> fdPeriodicSyncHelperProvider;

    private Provider<Agent> currentAgentProvider;

    private Provider<MarketplaceStore> getStoreProvider;

    private Provider<CachedWebViewStore> getCachedWebViewStoreProvider;

    private Provider<UserAbilities> getUserAbilitiesProvider;

    private Provider<AgentType> getAgentTypeProvider;

    private Provider<AttachmentController> attachmentControllerProvider;

    private Provider<HomeController> homeControllerProvider;

    /**
     * Component for the home screen. It wraps each screen binding in DoubleCheck, so one instance
     * of this class hands out one view-model factory, one progress state and one error state.
     * Injecting several activities through the same instance gives all of them those same objects.
     */
    private final class HomeActivityComponentImpl implements HomeActivityComponent {
      private Provider<ViewModelProvider.Factory> provideTicketScenarioViewModelProvider;

      private Provider<ProgressUiState> provideProgressUiStateProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private HomeActivityComponentImpl(HomeScreenModule homeScreenModuleParam) {

        initialize(homeScreenModuleParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final HomeScreenModule homeScreenModuleParam) {
        // The controller and client providers come from the enclosing components. They are
        // captured here by reference, so their later get() calls resolve against the signed-in
        // component's bindings.
        this.provideTicketScenarioViewModelProvider = DoubleCheck.provider(HomeScreenModule_ProvideTicketScenarioViewModelFactory.create(homeScreenModuleParam, contextProvider, eventBusProvider, schedulerProvider, homeControllerProvider, fdClientProvider));
        this.provideProgressUiStateProvider = DoubleCheck.provider(HomeScreenModule_ProvideProgressUiStateFactory.create(homeScreenModuleParam));
        this.errorUiStateProvider = DoubleCheck.provider(HomeScreenModule_ErrorUiStateFactory.create(homeScreenModuleParam));
      }

      @Override
      public void inject(HomeActivityKt homeActivityKt) {
        injectHomeActivityKt(homeActivityKt);
      }

      /**
       * Fields are set base class first (LoggedInBaseActivity), then AbstractHomeActivity, then
       * HomeActivityKt. The method returns the same instance it was given.
       */
      private HomeActivityKt injectHomeActivityKt(HomeActivityKt instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
        AbstractHomeActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        AbstractHomeActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigManagerProvider.get());
        // The home screen receives the ticket-scenario factory in the slot AbstractHomeActivity
        // declares. AbstractActivityComponentImpl fills the same slot with the marketplace factory
        // instead.
        AbstractHomeActivity_MembersInjector.injectFactory(instance, provideTicketScenarioViewModelProvider.get());
        AbstractHomeActivity_MembersInjector.injectClient(instance, fdClientProvider.get());
        HomeActivityKt_MembersInjector.injectProgressState(instance, provideProgressUiStateProvider.get());
        HomeActivityKt_MembersInjector.injectErrorState(instance, errorUiStateProvider.get());
        HomeActivityKt_MembersInjector.injectAgent(instance, currentAgentProvider.get());
        HomeActivityKt_MembersInjector.injectUserAbilities(instance, getUserAbilitiesProvider.get());
        return instance;
      }
    }

    /**
     * Component for the app feedback screen. Each screen binding is memoized per instance of this
     * class, the same way as in the home component.
     */
    private final class FeedbackActivityComponentImpl implements FeedbackActivityComponent {
      private Provider<ViewModelProvider.Factory> provideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseProvider;

      private Provider<AttachmentUiState> provideAttachmenUiState$ralrolor_app_playstoreProductionReleaseProvider;

      private FeedbackActivityComponentImpl(FeedbackScreenModule feedbackScreenModuleParam) {

        initialize(feedbackScreenModuleParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FeedbackScreenModule feedbackScreenModuleParam) {
        // The agent type comes from the signed-in component and is also injected directly into the
        // activity below. The view model and the activity therefore read it from the same
        // provider.
        this.provideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(FeedbackScreenModule_ProvideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseFactory.create(feedbackScreenModuleParam, contextProvider, schedulerProvider, attachmentControllerProvider, fdClientProvider, getAgentTypeProvider));
        this.provideAttachmenUiState$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(FeedbackScreenModule_ProvideAttachmenUiState$ralrolor_app_playstoreProductionReleaseFactory.create(feedbackScreenModuleParam));
      }

      @Override
      public void inject(AppFeedbackActivity appFeedbackActivity) {
        injectAppFeedbackActivity(appFeedbackActivity);
      }

      /**
       * Fields are set base class first, then the feedback activity's own fields.
       */
      private AppFeedbackActivity injectAppFeedbackActivity(AppFeedbackActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
        AppFeedbackActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        AppFeedbackActivity_MembersInjector.injectFactory(instance, provideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseProvider.get());
        AppFeedbackActivity_MembersInjector.injectAttachmentsUiState(instance, provideAttachmenUiState$ralrolor_app_playstoreProductionReleaseProvider.get());
        AppFeedbackActivity_MembersInjector.injectAgentType(instance, getAgentTypeProvider.get());
        return instance;
      }
    }

    private final class LocationTaggingActivityComponentImpl implements LocationTaggingActivityComponent {
      private Provider<ViewModelProvider.Factory> provideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseProvider;

      @SuppressWarnings("unchecked")
      private void initialize(final LocationTagingscreenModule locationTagingscreenModuleParam) {
        this.provideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(LocationTagingscreenModule_ProvideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseFactory.create(locationTagingscreenModuleParam, schedulerProvider, fdClientProvider, contextProvider));
      }

      @Override
      public void inject(MapsActivity mapsActivity) {
        injectMapsActivity(mapsActivity);
      }

      /**
       * Fields are set base class first, then LocationActivity's event bus, then the MapsActivity
       * fields. The event bus goes through LocationActivity's injector because that is the class
       * declaring the field.
       */
      private MapsActivity injectMapsActivity(MapsActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
        LocationActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        MapsActivity_MembersInjector.injectFactory(instance, provideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseProvider.get());
        MapsActivity_MembersInjector.injectAgent(instance, currentAgentProvider.get());
        return instance;
      }
    }

    /**
     * Component for AbstractHomeActivity used without the home screen's ticket bindings. It
     * supplies only the marketplace factory on top of the shared signed-in bindings.
     */
    private final class AbstractActivityComponentImpl implements AbstractActivityComponent {
      private Provider<ViewModelProvider.Factory> marketplaceViewModelProvider;

      private AbstractActivityComponentImpl(AbstractScreenModule abstractScreenModuleParam) {

        initialize(abstractScreenModuleParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AbstractScreenModule abstractScreenModuleParam) {
        // Memoized through DoubleCheck, so one instance of this class always returns the same
        // marketplace factory.
        this.marketplaceViewModelProvider = DoubleCheck.provider(AbstractScreenModule_MarketplaceViewModelFactory.create(abstractScreenModuleParam, fdClientProvider));
      }

      @Override
      public void inject(AbstractHomeActivity abstractHomeActivity) {
        injectAbstractHomeActivity(abstractHomeActivity);
      }

      /**
       * Only the base and AbstractHomeActivity fields are set here. Progress, error, agent and
       * ability fields belong to HomeActivityKt and are not touched.
       */
      private AbstractHomeActivity injectAbstractHomeActivity(AbstractHomeActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
        AbstractHomeActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        AbstractHomeActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigManagerProvider.get());
        AbstractHomeActivity_MembersInjector.injectFactory(instance, marketplaceViewModelProvider.get());
        AbstractHomeActivity_MembersInjector.injectClient(instance, fdClientProvider.get());
        return instance;
      }
    }
  }

  /**
   * Component for screens shown before sign-in. Its three providers are shared by all login
   * subcomponents created through its plus methods. A controller built here is reused by every one
   * of those subcomponents made from the same instance.
   */
  private final class PreLoginComponentImpl implements PreLoginComponent {
    private Provider<LoginValidator> loginValidatorProvider;

    private Provider<SsoCookieParser> cookieParserProvider;

    private Provider<LoginController> loginControllerProvider;

    private PreLoginComponentImpl(PreLoginModule preLoginModuleParam) {

      initialize(preLoginModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PreLoginModule preLoginModuleParam) {
      // DoubleCheck memoizes each binding: the first get() builds the object under a lock, and
      // later calls return that same object.
      this.loginValidatorProvider = DoubleCheck.provider(PreLoginModule_LoginValidatorFactory.create(preLoginModuleParam));
      this.cookieParserProvider = DoubleCheck.provider(PreLoginModule_CookieParserFactory.create(preLoginModuleParam));
      // The controller factory receives cookieParserProvider by reference. That is why the cookie
      // parser must be assigned on the line above; swapping the two lines would pass a null
      // provider.
      this.loginControllerProvider = DoubleCheck.provider(PreLoginModule_LoginControllerFactory.create(preLoginModuleParam, userStoreProvider, domainUrlStoreProvider, cookieParserProvider));
    }

    @Override
    public LoginDomainComponent plus(LoginDomainModule loginDomainModule) {
      // A null module fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(loginDomainModule);
      return new LoginDomainComponentImpl(loginDomainModule);
    }

    @Override
    public LoginCredentialsComponent plus(LoginCredentialsModule loginCredentialsModule) {
      Preconditions.checkNotNull(loginCredentialsModule);
      return new LoginCredentialsComponentImpl(loginCredentialsModule);
    }

    @Override
    public ForgotPasswordComponent plus(ForgotPasswordModule forgotPasswordModule) {
      Preconditions.checkNotNull(forgotPasswordModule);
      return new ForgotPasswordComponentImpl(forgotPasswordModule);
    }

    @Override
    public LoginSsoComponent plus(LoginSsoModule loginSsoModule) {
      Preconditions.checkNotNull(loginSsoModule);
      return new LoginSsoComponentImpl(loginSsoModule);
    }

    @Override
    public FreshIdLoginComponent plus(FreshIdLoginModule freshIdLoginModule) {
      Preconditions.checkNotNull(freshIdLoginModule);
      return new FreshIdLoginComponentImpl(freshIdLoginModule);
    }

    /**
     * Holds only the SSO view-model factory, built from the root's event bus, user manager and
     * scheduler and from this pre-login component's controller.
     */
    private final class LoginSsoComponentImpl implements LoginSsoComponent {
      private Provider<ViewModelProvider.Factory> loginSsoViewModelFactoryProvider;

      private LoginSsoComponentImpl(LoginSsoModule loginSsoModuleParam) {

        initialize(loginSsoModuleParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LoginSsoModule loginSsoModuleParam) {
        // loginControllerProvider is the memoized one from the enclosing component. SSO login
        // therefore shares the controller with every other login subcomponent created from the
        // same pre-login instance.
        this.loginSsoViewModelFactoryProvider = DoubleCheck.provider(LoginSsoModule_LoginSsoViewModelFactoryFactory.create(loginSsoModuleParam, eventBusProvider, fdUserManagerProvider2, schedulerProvider, loginControllerProvider));
      }
    }

    /**
     * Component for the FreshId redirect screen. Unlike the SSO one, it takes the
     * FdUserManager-typed provider for its view model but injects the activity with the
     * UserManager-typed one.
     */
    private final class FreshIdLoginComponentImpl implements FreshIdLoginComponent {
      private Provider<ViewModelProvider.Factory> FreshIdLoginViewModelFactoryProvider;

      private FreshIdLoginComponentImpl(FreshIdLoginModule freshIdLoginModuleParam) {

        initialize(freshIdLoginModuleParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FreshIdLoginModule freshIdLoginModuleParam) {
        // The field name starts with a capital letter. Any code that refers to it must use that
        // exact spelling.
        this.FreshIdLoginViewModelFactoryProvider = DoubleCheck.provider(FreshIdLoginModule_FreshIdLoginViewModelFactoryFactory.create(freshIdLoginModuleParam, contextProvider, eventBusProvider, schedulerProvider, loginControllerProvider, fdUserManagerProvider));
      }

      @Override
      public void inject(FreshIdRedirectionHandlerActivity freshIdRedirectionHandlerActivity) {
        injectFreshIdRedirectionHandlerActivity(freshIdRedirectionHandlerActivity);
      }

      /**
       * Fields are set base class first (PreLoginBaseActivity), then the redirect activity's
       * factory and event bus.
       */
      private FreshIdRedirectionHandlerActivity injectFreshIdRedirectionHandlerActivity(FreshIdRedirectionHandlerActivity instance) {
        PreLoginBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        FreshIdRedirectionHandlerActivity_MembersInjector.injectFactory(instance, FreshIdLoginViewModelFactoryProvider.get());
        FreshIdRedirectionHandlerActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
      }
    }
  }
}

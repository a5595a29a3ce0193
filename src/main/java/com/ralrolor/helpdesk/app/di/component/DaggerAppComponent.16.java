package com.ralrolor.helpdesk.app.di.component;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.module.AppModule;
import com.ralrolor.helpdesk.app.di.module.DeepLinkActivityModule;
import com.ralrolor.helpdesk.app.di.module.DeepLinkActivityModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.DeepLinkActivityModule_ProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.DeepLinkActivityModule_ViewModelFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.FdClientModule;
import com.ralrolor.helpdesk.app.di.module.SplashActivityModule;
import com.ralrolor.helpdesk.app.di.module.SplashActivityModule_ViewModelFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.login.ForgotPasswordModule;
import com.ralrolor.helpdesk.app.di.module.login.ForgotPasswordModule_ForgotPasswordViewModelFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.login.LoginCredentialsModule;
import com.ralrolor.helpdesk.app.di.module.login.LoginCredentialsModule_LoginCredentialsViewModelFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.login.LoginDomainModule;
import com.ralrolor.helpdesk.app.di.module.login.LoginDomainModule_LoginDomainViewModelFactoryFactory;
import com.ralrolor.helpdesk.presentation.SplashActivityViewModelImpl;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.login.LoginValidator;
import com.ralrolor.helpdesk.ui.DeepLinkActivity;
import com.ralrolor.helpdesk.ui.DeepLinkActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.SplashActivity;
import com.ralrolor.helpdesk.ui.SplashActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.login.ForgotPasswordActivity;
import com.ralrolor.helpdesk.ui.login.ForgotPasswordActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.login.LoginCredentialsActivity;
import com.ralrolor.helpdesk.ui.login.LoginCredentialsActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.login.LoginDomainActivity;
import com.ralrolor.helpdesk.ui.login.LoginDomainActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.login.LoginSsoActivity;
import com.ralrolor.helpdesk.ui.login.LoginSsoActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.login.PreLoginBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.onboarding.OnBoardingUtility;
import com.ralrolor.helpdesk.ui.update.AppUpdate;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;
import com.dorvalin.ralrolor.backend.common.domain.DomainController;
import com.dorvalin.ralrolor.backend.login.controller.LoginController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root object graph. The nested component classes read these provider fields, so the fields must
 * hold their final values before any nested component is constructed.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<Application> applicationProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<UserManager> fdUserManagerProvider2;

  private Provider<DomainController> domainControllerProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<DeviceStore> deviceStoreProvider;

  private Provider<OnBoardingUtility> provideOnboardingUtilityProvider;

  private Provider<AppUpdate> appUpdateProvider;

  /**
   * Non-static inner class: it shares the outer graph's providers and adds the login controller
   * and validator providers used by the login screens nested within it.
   */
  private final class PreLoginComponentImpl implements PreLoginComponent {
    private Provider<LoginController> loginControllerProvider;

    private Provider<LoginValidator> loginValidatorProvider;

    private final class LoginCredentialsComponentImpl implements LoginCredentialsComponent {
      private Provider<ViewModelProvider.Factory> loginCredentialsViewModelFactoryProvider;

      private LoginCredentialsComponentImpl(LoginCredentialsModule loginCredentialsModule) {

        initialize(loginCredentialsModule);

      }

      /**
       * Runs once, from the constructor. The factory keeps the provider references current at this
       * moment, so a provider field assigned later would not be seen.
       */
      private void initialize(LoginCredentialsModule loginCredentialsModule) {
        // DoubleCheck memoizes the result, so every inject on this component instance receives the
        // same ViewModelProvider.Factory. A second component instance builds its own.
        this.loginCredentialsViewModelFactoryProvider = DoubleCheck.provider(LoginCredentialsModule_LoginCredentialsViewModelFactoryFactory.create(loginCredentialsModule, applicationProvider, eventBusProvider, loginValidatorProvider, schedulerProvider, loginControllerProvider));
      }

      @Override
      public void inject(LoginCredentialsActivity activity) {
        injectLoginCredentialsActivity(activity);
        
      }

      /**
       * Base-class members are set before the subclass's own members, following the class
       * hierarchy. Each get() is resolved at injection time, not when the component was built.
       */
      private LoginCredentialsActivity injectLoginCredentialsActivity(LoginCredentialsActivity instance) {
        PreLoginBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoginCredentialsActivity_MembersInjector.injectFactory(instance, loginCredentialsViewModelFactoryProvider.get());
        LoginCredentialsActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
      }
    }

    private final class LoginSsoComponentImpl implements LoginSsoComponent {
      private Provider<ViewModelProvider.Factory> loginSsoViewModelFactoryProvider;

      @Override
      public void inject(LoginSsoActivity activity) {
        injectLoginSsoActivity(activity);
        
      }

      private LoginSsoActivity injectLoginSsoActivity(LoginSsoActivity instance) {
        PreLoginBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoginSsoActivity_MembersInjector.injectFactory(instance, loginSsoViewModelFactoryProvider.get());
        LoginSsoActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
      }
    }

    private final class LoginDomainComponentImpl implements LoginDomainComponent {
      private Provider<ViewModelProvider.Factory> loginDomainViewModelFactoryProvider;

      private LoginDomainComponentImpl(LoginDomainModule loginDomainModule) {

        initialize(loginDomainModule);

      }

      private void initialize(LoginDomainModule loginDomainModule) {
        this.loginDomainViewModelFactoryProvider = DoubleCheck.provider(LoginDomainModule_LoginDomainViewModelFactoryFactory.create(loginDomainModule, applicationProvider, eventBusProvider, loginValidatorProvider, schedulerProvider, loginControllerProvider));
      }

      @Override
      public void inject(LoginDomainActivity activity) {
        injectLoginDomainActivity(activity);
        
      }

      private LoginDomainActivity injectLoginDomainActivity(LoginDomainActivity instance) {
        PreLoginBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoginDomainActivity_MembersInjector.injectFactory(instance, loginDomainViewModelFactoryProvider.get());
        LoginDomainActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
      }
    }

    private final class ForgotPasswordComponentImpl implements ForgotPasswordComponent {
      private Provider<ViewModelProvider.Factory> forgotPasswordViewModelFactoryProvider;

      private ForgotPasswordComponentImpl(ForgotPasswordModule forgotPasswordModule) {

        initialize(forgotPasswordModule);

      }

      private void initialize(ForgotPasswordModule forgotPasswordModule) {
        // The argument order differs from the other login factories, with the controller before
        // the validator. It must follow this factory's own create signature, not theirs.
        this.forgotPasswordViewModelFactoryProvider = DoubleCheck.provider(ForgotPasswordModule_ForgotPasswordViewModelFactoryFactory.create(forgotPasswordModule, applicationProvider, eventBusProvider, loginControllerProvider, loginValidatorProvider, schedulerProvider));
      }

      @Override
      public void inject(ForgotPasswordActivity activity) {
        injectForgotPasswordActivity(activity);
        
      }

      private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
        PreLoginBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        ForgotPasswordActivity_MembersInjector.injectFactory(instance, forgotPasswordViewModelFactoryProvider.get());
        ForgotPasswordActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
      }
    }
  }

  /**
   * Sibling of the login components: it depends only on the outer graph's providers, not on the
   * login controller or validator.
   */
  private final class SplashActivityComponentImpl implements SplashActivityComponent {
    private Provider<SplashActivityViewModelImpl.Factory> viewModelFactoryProvider;
    private SplashActivityComponentImpl(SplashActivityModule splashActivityModule) {

      initialize(splashActivityModule);

    }

    private void initialize(SplashActivityModule splashActivityModule) {
      // The onboarding utility and device store providers are read here, so they must be set on
      // the outer graph before this component exists.
      this.viewModelFactoryProvider = DoubleCheck.provider(SplashActivityModule_ViewModelFactoryFactory.create(splashActivityModule, schedulerProvider, fdUserManagerProvider2, provideOnboardingUtilityProvider, deviceStoreProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
      
    }

    /**
     * This injector gives the splash screen no user manager or event bus. The user manager reaches
     * it only through the view model factory.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      SplashActivity_MembersInjector.injectAppUpdate(instance, appUpdateProvider.get());
      return instance;
    }


  }

  private final class DeepLinkActivityComponentImpl implements DeepLinkActivityComponent {
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<ErrorUiState> errorUiStateProvider;

    private Provider<ProgressUiState> progressUiStateProvider;

    private DeepLinkActivityComponentImpl(DeepLinkActivityModule deepLinkActivityModule) {

      initialize(deepLinkActivityModule);

    }

    /**
     * Each of the three is memoized per component instance, so repeated inject calls hand out the
     * same error state, progress state and factory objects.
     */
    private void initialize(DeepLinkActivityModule deepLinkActivityModule) {
      this.viewModelFactoryProvider = DoubleCheck.provider(DeepLinkActivityModule_ViewModelFactoryFactory.create(deepLinkActivityModule, eventBusProvider, schedulerProvider, fdUserManagerProvider2, domainControllerProvider));
      this.errorUiStateProvider = DoubleCheck.provider(DeepLinkActivityModule_ErrorUiStateFactory.create(deepLinkActivityModule));
      this.progressUiStateProvider = DoubleCheck.provider(DeepLinkActivityModule_ProgressUiStateFactory.create(deepLinkActivityModule));
    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectDeepLinkActivity(activity);
      
    }

    /**
     * The context comes from the root graph, not from the activity being injected.
     */
    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      DeepLinkActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      DeepLinkActivity_MembersInjector.injectContext(instance, contextProvider.get());
      DeepLinkActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      DeepLinkActivity_MembersInjector.injectErrorUiState(instance, errorUiStateProvider.get());
      DeepLinkActivity_MembersInjector.injectProgressUiState(instance, progressUiStateProvider.get());
      return instance;
    }
  }

  /**
   * appModule is required. fdClientModule is optional and defaults to a fresh instance.
   */
  public static final class Builder {
    private AppModule appModule;

    private FdClientModule fdClientModule;

    private Builder() {
    }

    /**
     * Null is rejected immediately with a NullPointerException rather than at build time. Calling
     * a setter twice keeps the last value.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder fdClientModule(FdClientModule fdClientModule) {
      this.fdClientModule = Preconditions.checkNotNull(fdClientModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A default module is created on each build call, so two components built without
      // fdClientModule each get their own instance.
      if (fdClientModule == null) {
        this.fdClientModule = new FdClientModule();
      }
      return new DaggerAppComponent(appModule, fdClientModule);
    }
  }
}

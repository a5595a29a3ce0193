/*
 * Performs member injection for a LoginSsoActivity. It copies a user manager, scheduler provider,
 * view-model factory and event bus from their Dagger providers into the activity's fields. The
 * providers come in through the constructor or create and stay fixed, and injectMembers draws one
 * value from each per call. The two base-class fields are written through
 * PreLoginBaseActivity_MembersInjector's setters, and the remaining two through the setters below.
 */
package com.ralrolor.helpdesk.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.UserManager;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginSsoActivity_MembersInjector implements MembersInjector<LoginSsoActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public LoginSsoActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.factoryProvider = factoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<LoginSsoActivity> create(Provider<UserManager> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider) {
    return new LoginSsoActivity_MembersInjector(userManagerProvider, schedulerProvider, factoryProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(LoginSsoActivity instance) {
    // Base fields go first; the order only decides which provider is asked first, since each write
    // is independent.
    PreLoginBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static, so other code can inject the factory without building this class; it assigns the value
   * without checks.
   */
  public static void injectFactory(LoginSsoActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectEventBus(LoginSsoActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

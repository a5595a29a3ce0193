/*
 * Sets the four injectable fields of a LoginDomainActivity. Providers are captured at
 * construction, and injectMembers resolves them in a fixed order. The user manager and scheduler
 * provider go first, through PreLoginBaseActivity_MembersInjector, since those fields live on the
 * base class. The view-model factory and event bus follow, through this class's own static
 * setters. No value is cached here between calls.
 */
package com.ralrolor.helpdesk.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.UserManager;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginDomainActivity_MembersInjector implements MembersInjector<LoginDomainActivity> {
  /**
   * Kept as providers so each lookup happens at injection time, not when the injector is built.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public LoginDomainActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.factoryProvider = factoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<LoginDomainActivity> create(
      Provider<UserManager> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider) {
    return new LoginDomainActivity_MembersInjector(userManagerProvider, schedulerProvider, factoryProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(LoginDomainActivity instance) {
    PreLoginBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectFactory(LoginDomainActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Static and unchecked: the event bus is stored as given, with no null check and no other call
   * made on it.
   */
  public static void injectEventBus(LoginDomainActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

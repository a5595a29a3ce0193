/*
 * Fills the four injectable fields of a ForgotPasswordActivity from Dagger providers. The
 * constructor and create only store the providers, and injectMembers calls get() on each one for
 * every injection and writes the results into the activity. The user manager and scheduler
 * provider are fields of PreLoginBaseActivity, so they go through that class's static setters. The
 * view-model factory and event bus go through the setters here.
 */
package com.ralrolor.helpdesk.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.UserManager;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again and gets
   * whatever their bindings hand out.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.factoryProvider = factoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<UserManager> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider) {
    return new ForgotPasswordActivity_MembersInjector(userManagerProvider, schedulerProvider, factoryProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    PreLoginBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the value is written as given,
   * with no null check.
   */
  public static void injectFactory(ForgotPasswordActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectEventBus(ForgotPasswordActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

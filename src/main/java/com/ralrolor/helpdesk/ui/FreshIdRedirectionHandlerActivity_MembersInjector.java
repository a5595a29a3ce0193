/*
 * Fills FreshIdRedirectionHandlerActivity's injectable fields, which are a user manager, a
 * scheduler provider, a ViewModelProvider.Factory and an event bus. injectMembers resolves each
 * provider in order. The first two values go through PreLoginBaseActivity_MembersInjector's static
 * helpers, and the last two through this class's own helpers.
 */
package com.ralrolor.helpdesk.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.ui.login.PreLoginBaseActivity_MembersInjector;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FreshIdRedirectionHandlerActivity_MembersInjector implements MembersInjector<FreshIdRedirectionHandlerActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public FreshIdRedirectionHandlerActivity_MembersInjector(
      Provider<UserManager> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.factoryProvider = factoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FreshIdRedirectionHandlerActivity> create(
      Provider<UserManager> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new FreshIdRedirectionHandlerActivity_MembersInjector(userManagerProvider, schedulerProvider, factoryProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FreshIdRedirectionHandlerActivity instance) {
    // The user manager and scheduler are set through PreLoginBaseActivity_MembersInjector, so this
    // class has no injectors of its own for them. The instance must be accepted by those helpers'
    // parameter types.
    PreLoginBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // The factory and event bus are assigned after the two shared fields, and a provider that
    // throws leaves the fields after it unset.
    injectFactory(instance, factoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectFactory(FreshIdRedirectionHandlerActivity instance,
      ViewModelProvider.Factory factory) {
    // Direct assignment requires the field to be visible within the package.
    instance.factory = factory;
  }

  public static void injectEventBus(FreshIdRedirectionHandlerActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

/*
 * Dagger members injector for NotificationScheduleActivity: injectMembers asks the stored provider
 * for a ViewModelProvider.Factory and writes it into the activity through injectFactory.
 */
package com.ralrolor.helpdesk.notifications.schedule;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationScheduleActivity_MembersInjector implements MembersInjector<NotificationScheduleActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NotificationScheduleActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NotificationScheduleActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NotificationScheduleActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NotificationScheduleActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so NotificationScheduleActivity.factory must be
   * non-private and visible in this package.
   */
  public static void injectFactory(NotificationScheduleActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

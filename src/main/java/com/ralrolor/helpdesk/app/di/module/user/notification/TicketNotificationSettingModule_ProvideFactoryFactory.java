/*
 * Supplies the ticket notification settings view model factory to Dagger. The five stored
 * providers are resolved on every get() call and passed, together with the module, to the static
 * provideFactory helper. That helper delegates to the module and fails on a null result. Nothing
 * is cached, so a new factory object is requested from the module each time.
 */
package com.ralrolor.helpdesk.app.di.module.user.notification;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.ralrolor.backend.settings.SettingsController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketNotificationSettingModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Holds the module so its provideFactory method can be invoked on each request.
   */
  private final TicketNotificationSettingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The scheduler provider sits third here, matching the module method's parameters; the module
   * itself reorders it when building the view model factory.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  private final Provider<SettingsController> settingsControllerProvider;

  public TicketNotificationSettingModule_ProvideFactoryFactory(
      TicketNotificationSettingModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<SettingsController> settingsControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.settingsControllerProvider = settingsControllerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get() resolves all five providers before the module call, so a failure in any provider
    // surfaces here before construction begins.
    return provideFactory(module, contextProvider.get(), eventBusProvider.get(), schedulerProvider.get(), notificationControllerProvider.get(), settingsControllerProvider.get());
  }

  public static TicketNotificationSettingModule_ProvideFactoryFactory create(
      TicketNotificationSettingModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<SettingsController> settingsControllerProvider) {
    // Static creation path that only forwards its arguments to the constructor in the same order.
    return new TicketNotificationSettingModule_ProvideFactoryFactory(module, contextProvider, eventBusProvider, schedulerProvider, notificationControllerProvider, settingsControllerProvider);
  }

  public static ViewModelProvider.Factory provideFactory(TicketNotificationSettingModule instance,
      Context context, EventBus eventBus, SchedulerProvider schedulerProvider,
      NotificationController notificationController, SettingsController settingsController) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFactory(context, eventBus, schedulerProvider, notificationController, settingsController));
  }
}

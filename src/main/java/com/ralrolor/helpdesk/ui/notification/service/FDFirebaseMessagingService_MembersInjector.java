/*
 * Fills the six dependency fields of FDFirebaseMessagingService from javax.inject Providers,
 * acting as the Dagger MembersInjector for that service. The providers are captured once, through
 * the constructor or the equivalent static create, and injectMembers later pulls one value from
 * each and passes it to a static setter that writes the matching field. The injector keeps no
 * state besides the providers themselves, so one injector can fill any number of service
 * instances.
 */
package com.ralrolor.helpdesk.ui.notification.service;

import com.ralrolor.helpdesk.app.FdUserManager;
import com.ralrolor.helpdesk.presentation.notification.viewmodel.NotificationTrayManager;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.settings.SettingStore;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.ClientService;

public final class FDFirebaseMessagingService_MembersInjector implements MembersInjector<FDFirebaseMessagingService> {
  private final Provider<FdUserManager> userManagerProvider;

  private final Provider<FdClient> fdClientProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<ClientService> communicatorProvider;

  private final Provider<NotificationTrayManager> notificationServiceViewModelProvider;

  private final Provider<SettingStore> settingsProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs, so a provider that
   * throws does so at injection time, not here.
   */
  public FDFirebaseMessagingService_MembersInjector(Provider<FdUserManager> userManagerProvider,
      Provider<FdClient> fdClientProvider, Provider<NotificationUtil> notificationUtilProvider,
      Provider<ClientService> communicatorProvider,
      Provider<NotificationTrayManager> notificationServiceViewModelProvider,
      Provider<SettingStore> settingsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.fdClientProvider = fdClientProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.communicatorProvider = communicatorProvider;
    this.notificationServiceViewModelProvider = notificationServiceViewModelProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Does the same as the constructor but returns the injector as the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<FDFirebaseMessagingService> create(
      Provider<FdUserManager> userManagerProvider, Provider<FdClient> fdClientProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<ClientService> communicatorProvider,
      Provider<NotificationTrayManager> notificationServiceViewModelProvider,
      Provider<SettingStore> settingsProvider) {
    return new FDFirebaseMessagingService_MembersInjector(userManagerProvider, fdClientProvider, notificationUtilProvider, communicatorProvider, notificationServiceViewModelProvider, settingsProvider);
  }

  @Override
  public void injectMembers(FDFirebaseMessagingService instance) {
    // Each provider's get runs once per call, in this order, and the result goes straight into the
    // field. Whether that is a shared or a fresh object is decided by the provider, not here. If a
    // get throws, the fields after it in this list stay unset.
    injectUserManager(instance, userManagerProvider.get());
    injectFdClient(instance, fdClientProvider.get());
    injectNotificationUtil(instance, notificationUtilProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
    injectNotificationServiceViewModel(instance, notificationServiceViewModelProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The setters are static so one field can be written without building the whole injector. They
   * assign the service's fields directly, so a field renamed in the service must be renamed
   * here too.
   */
  public static void injectUserManager(FDFirebaseMessagingService instance,
      FdUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectFdClient(FDFirebaseMessagingService instance, FdClient fdClient) {
    instance.fdClient = fdClient;
  }

  public static void injectNotificationUtil(FDFirebaseMessagingService instance,
      NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  public static void injectCommunicator(FDFirebaseMessagingService instance,
      ClientService communicator) {
    instance.communicator = communicator;
  }

  public static void injectNotificationServiceViewModel(FDFirebaseMessagingService instance,
      NotificationTrayManager notificationServiceViewModel) {
    instance.notificationServiceViewModel = notificationServiceViewModel;
  }

  public static void injectSettings(FDFirebaseMessagingService instance, SettingStore settings) {
    instance.settings = settings;
  }
}

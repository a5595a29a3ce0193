package com.ralrolor.helpdesk.ui.notification.service;

import com.ralrolor.helpdesk.app.FdUserManager;
import com.ralrolor.helpdesk.app.di.FdCommunicator;
import com.ralrolor.helpdesk.presentation.notification.viewmodel.NotificationServiceViewModel;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;
import com.dorvalin.ralrolor.backend.settings.SettingStore;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes dependencies into the service's fields after the system has created the service. A
 * service is built through its no-argument constructor, so dependencies cannot come in as
 * constructor arguments.
 */
public final class FDFirebaseMessagingService_MembersInjector implements MembersInjector<FDFirebaseMessagingService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<NotificationServiceViewModel> notificationServiceViewModelProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<FdCommunicator> communicatorProvider;

  private final Provider<SettingStore> settingsProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<FdUserManager> userManagerProvider;

  public FDFirebaseMessagingService_MembersInjector(Provider<Gson> gsonProvider,
      Provider<NotificationServiceViewModel> notificationServiceViewModelProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<FdCommunicator> communicatorProvider, Provider<SettingStore> settingsProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<FdUserManager> userManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.notificationServiceViewModelProvider = notificationServiceViewModelProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.communicatorProvider = communicatorProvider;
    this.settingsProvider = settingsProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Equivalent to the constructor; it only hands back the interface type.
   */
  public static MembersInjector<FDFirebaseMessagingService> create(Provider<Gson> gsonProvider,
      Provider<NotificationServiceViewModel> notificationServiceViewModelProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<FdCommunicator> communicatorProvider, Provider<SettingStore> settingsProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<FdUserManager> userManagerProvider) {
    return new FDFirebaseMessagingService_MembersInjector(gsonProvider, notificationServiceViewModelProvider, notificationUtilProvider, communicatorProvider, settingsProvider, deviceStoreProvider, userManagerProvider);
  }

  /**
   * Each provider is asked for a value once per call. Whether the service gets a shared object or
   * a fresh one depends on how that type is bound, not on this class. Nothing here reads the
   * fields, so the order of these writes carries no meaning.
   */
  @Override
  public void injectMembers(FDFirebaseMessagingService instance) {
    injectGson(instance, gsonProvider.get());
    injectNotificationServiceViewModel(instance, notificationServiceViewModelProvider.get());
    injectNotificationUtil(instance, notificationUtilProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectDeviceStore(instance, deviceStoreProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * The setters are static so one field can be written without building the whole injector. They
   * assign the package-visible fields directly, so a field renamed in the service must be renamed
   * here too.
   */
  public static void injectGson(FDFirebaseMessagingService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectNotificationServiceViewModel(FDFirebaseMessagingService instance,
      NotificationServiceViewModel notificationServiceViewModel) {
    instance.notificationServiceViewModel = notificationServiceViewModel;
  }

  public static void injectNotificationUtil(FDFirebaseMessagingService instance,
      NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  public static void injectCommunicator(FDFirebaseMessagingService instance,
      FdCommunicator communicator) {
    instance.communicator = communicator;
  }

  public static void injectSettings(FDFirebaseMessagingService instance, SettingStore settings) {
    instance.settings = settings;
  }

  public static void injectDeviceStore(FDFirebaseMessagingService instance,
      DeviceStore deviceStore) {
    instance.deviceStore = deviceStore;
  }

  public static void injectUserManager(FDFirebaseMessagingService instance,
      FdUserManager userManager) {
    instance.userManager = userManager;
  }
}

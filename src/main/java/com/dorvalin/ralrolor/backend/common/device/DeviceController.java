package com.dorvalin.ralrolor.backend.common.device;

import lf.Completable;
import lf.Single;

/**
 * Device state for notification registration and channel migration; DeviceControllerImpl backs it
 * with DeviceStore.
 */
public interface DeviceController {
    Single<Boolean> getChannelMigrationNeeded();

    Completable disableGroupChannelMigrationValue();

    Single<String> getDeviceToken();

    Completable registerDeviceForNotification(String newToken);

    Completable setIfDeviceRegisteredForNotification(boolean registered);
}

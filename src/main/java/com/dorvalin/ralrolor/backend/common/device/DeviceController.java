/*
 * Contract for device-level notification setup: reading and clearing the channel migration flag,
 * fetching the device token and recording registration state.
 */
package com.dorvalin.ralrolor.backend.common.device;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface DeviceController {
    Single<Boolean> getChannelMigrationNeeded();

    Completable disableGroupChannelMigrationValue();

    Single<String> getDeviceToken();

    Completable registerDeviceForNotification(String newToken);

    Completable setIfDeviceRegisteredForNotification(boolean registered);
}

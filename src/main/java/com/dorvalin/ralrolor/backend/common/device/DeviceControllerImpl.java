/*
 * Bridges DeviceStore flags and the FdClient registration call into RxJava types. Registration
 * compares the incoming token with the stored one, clears the registered flag when they differ,
 * and marks the device registered only after the client call completes.
 */
package com.dorvalin.ralrolor.backend.common.device;

import com.dorvalin.ralrolor.backend.FdClient;
import com.google.firebase.iid.FirebaseInstanceId;

import logging.Logger;
import io.reactivex.Completable;
import io.reactivex.Single;

public class DeviceControllerImpl implements DeviceController {
    private static final String TAG = "DeviceRegistration";
    final DeviceStore deviceStore;
    private final FdClient client;

    public DeviceControllerImpl(DeviceStore deviceStore, FdClient client) {
        this.deviceStore = deviceStore;
        this.client = client;
    }

    @Override
    public Completable disableGroupChannelMigrationValue() {
        return Completable.fromAction(() -> deviceStore.setChannelMigrationNeeded(false));
    }

    @Override
    public Single<Boolean> getChannelMigrationNeeded() {
        return Single.just(deviceStore.getChannelMigrationNeeded());
    }

    @Override
    public Single<String> getDeviceToken() {
       // The method-reference receiver FirebaseInstanceId.getInstance() is evaluated now, at call time.
       return Single.fromCallable(FirebaseInstanceId.getInstance()::getToken);
    }

    @Override
    public Completable registerDeviceForNotification(String newToken) {
        String prevToken = deviceStore.getFCMToken();
        boolean registered = deviceStore.isDeviceRegisteredForNotification();

        // if the passed fcm does not match the previously registered one, we need to register again.
        if (newToken != null && !newToken.equals(prevToken)) {
            deviceStore.setFCMToken(newToken);
            deviceStore.setIfDeviceRegisteredForNotification(false);
            registered = false;
        }

        if (registered) {
            Logger.tag(TAG).info("Already registered with this token");
            return Completable.complete();
        }
        if (newToken != null) {
            Logger.tag(TAG).info("Registering with new token");
            return client.irisRegisterDevice(newToken)
                    .andThen(setIfDeviceRegisteredForNotification(true));
        } else {
            Logger.tag(TAG).error(new IllegalArgumentException("newToken should not be null"));
            return Completable.complete();
        }
    }

    @Override
    public Completable setIfDeviceRegisteredForNotification(boolean registered) {
        return Completable.fromAction(() -> deviceStore.setIfDeviceRegisteredForNotification(registered));
    }
}

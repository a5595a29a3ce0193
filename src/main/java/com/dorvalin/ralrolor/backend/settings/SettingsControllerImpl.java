/*
 * Implements the settings API by wrapping SettingStore, the device token source, the FdClient and
 * the saved login domain in RxJava types. Local reads and writes go through defer, fromCallable or
 * fromAction, so they run only on subscription, while network work goes through the client. logout
 * chains the token fetch, the server logout and the local wipe in that order.
 */
package com.dorvalin.ralrolor.backend.settings;

import android.net.Uri;

import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.FIDLogout;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.FdPresentationModelKt;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.OnboardingStepResponse;
import com.dorvalin.ralrolor.backend.common.device.DeviceController;
import com.dorvalin.ralrolor.backend.prelogin.LoginDomainPreference;

import kotlin.NotImplementedError;

import io.reactivex.Completable;
import io.reactivex.Single;

public class SettingsControllerImpl implements SettingsController {
    private final FdClient client;
    private final SettingStore settingStore;
    private final DeviceController deviceController;
    private final LoginDomainPreference loginDomainPreference;

    public SettingsControllerImpl(SettingStore settingStore, DeviceController deviceController, FdClient client, LoginDomainPreference loginDomainPreference) {
        this.settingStore = settingStore;
        this.deviceController = deviceController;
        this.client = client;
        this.loginDomainPreference = loginDomainPreference;
    }

    private Completable logoutUser(String deviceToken) {
        return this.client.logoutUser(deviceToken);
    }

    @Override
    public Single<Boolean> IsOrgLoginEnabled() {
        // defer reads the saved org login URL at subscription rather than at call time; any
        // non-empty value means enabled.
        return Single.defer(() -> {
            return Single.just(!loginDomainPreference.getSaveOrgLoginURL().equals(""));
        });
    }


    @Override
    public Single<OnboardingStepResponse> getMobileOnboardingSteps() {
        // The emitter is also handed to the client, and a null response becomes an
        // FdBackendException error.
        return Single.create(callback -> {
            OnboardingStepResponse response = this.client.getMobileOnBoardingSteps(callback);
            if (response != null) {
                callback.onSuccess(response);
            } else {
                callback.onError(new FdBackendException("Response bytes[] from getMobileOnboardingSteps() is null"));
            }
        });

    }

    @Override
    public Single<String> getOrgv2LogoutUrl() {
        return Single.create(callback -> {
            // Only the URL from the returned FIDLogout is emitted; a null result yields an
            // FdBackendException with no message.
            FIDLogout fidLogout = this.client.getFreshIdLogoutURL(callback);
            if (fidLogout != null) {
                callback.onSuccess(fidLogout.getUrl());
            } else {
                callback.onError(new FdBackendException());
            }
        });
    }

    @Override
    public Single<Uri> getRingtoneUri() {
        // When nothing is stored, the store's empty-string default is parsed rather than reported
        // as an error.
        return Single.fromCallable(() -> Uri.parse(this.settingStore.getRingtoneUri()));
    }

    @Override
    public Single<String> getSelectedRingtoneName() {
        return Single.fromCallable(this.settingStore::getRingtoneName);
    }

    @Override
    public Single<Boolean> getVibrationSetting() {
        return Single.fromCallable(this.settingStore::getVibrationSetting);
    }

    @Override
    public Single<Boolean> isAdmin() {
        throw new NotImplementedError("This method has not been implemented in the settings scope.");
    }

    @Override
    public Completable logout() {
        // andThen subscribes to clearData only after the server logout completes, so a failed
        // token fetch or logout leaves local settings in place.
        return this.deviceController.getDeviceToken()
                .flatMapCompletable((token) -> this.logoutUser(token))
                .andThen(this.settingStore.clearData());
    }

    @Override
    public Completable saveRingtoneUri(String ringtoneUri) {
        // Wrapping defers the store's synchronous commit until subscription, so the subscriber's
        // scheduler decides which thread writes.
        return Completable.fromAction(() -> this.settingStore.saveRingtoneUri(ringtoneUri));
    }

    @Override
    public Completable setVibrationSetting(boolean setting) {
        return Completable.fromAction(() -> {
            settingStore.setVibrationSetting(setting);
        });
    }

    @Override
    public Single<Agent> getCurrentUserInfo() {
        // The client's agent data is mapped into the backend Agent model by toModelAgent.
        return client.getCurrentAgentData().map(FdPresentationModelKt::toModelAgent);
    }
}

package com.dorvalin.ralrolor.backend.settings;

import android.net.Uri;

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Settings, ringtone and logout operations exposed as Rx types. The onboarding-step methods come
 * from IOnBoardingStepsAPI.
 */
public interface SettingsController extends IOnBoardingStepsAPI {
    /**
     * Used to fetch the orgv2 logout API URL
     *
     * @return Returns the orgv2 logout API URL
     */
    public Single<String> getOrgv2LogoutUrl();

    /**
     * Used to check if Organization Login is enabled
     *
     * @return Returns true if Organization Login is enabled and false if its not
     */
    public Single<Boolean> IsOrgLoginEnabled();

    /**
     * Resolves to the stored ringtone URI parsed as a Uri.
     */
    public Single<Uri> getRingtoneUri();

    public Single<Boolean> getVibrationSetting();

    public Single<String> getSelectedRingtoneName();

    public Completable setVibrationSetting(boolean vibrationSetting);

    public Completable saveRingtoneUri(String ringtoneUri);

    /**
     * used to execute the logout process
     *
     * @return Completable object once completed
     */
    public Completable logout();

    /** The signed-in agent, as the backend's bootstrap model. */
    public Single<Agent> getCurrentUserInfo();
}

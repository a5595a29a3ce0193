package com.dorvalin.ralrolor.backend.home;

import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Home-screen contract that adds tab and ability queries to the onboarding-steps API.
 */
public interface HomeController extends IOnBoardingStepsAPI {
    Single<List<HomeControllerImpl.HomeTabs>> getEligibleHomeTabs();

    Single<UserAbilities> getUserAbilities();

    /** Sets the signed-in agent's availability; completes once the backend has answered. */
    Completable updateAgentAvailabilityStatus(boolean status);
}

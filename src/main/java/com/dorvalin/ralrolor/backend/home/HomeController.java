package com.dorvalin.ralrolor.backend.home;

import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;

import java.util.List;

import lf.u_2;

/**
 * Home-screen contract that adds tab and ability queries to the onboarding-steps API.
 */
public interface HomeController extends IOnBoardingStepsAPI {
    u_2<List<HomeControllerImpl.HomeTabs>> getEligibleHomeTabs();

    u_2<UserAbilities> getUserAbilities();
}

package com.dorvalin.ralrolor.backend.home;

import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.OnboardingStepResponse;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;

import java.util.ArrayList;
import java.util.List;

import lf.u_2;

public class HomeControllerImpl implements HomeController {
    private final FdClient client;
    private final IOnBoardingStepsAPI onBoardingStepsAPI;

    public HomeControllerImpl(FdClient client, IOnBoardingStepsAPI onBoardingStepsAPI) {
        this.client = client;
        this.onBoardingStepsAPI = onBoardingStepsAPI;
    }

    @Override
    public u_2<List<HomeTabs>> getEligibleHomeTabs() {
        // Tab order is fixed. Ticket, customers and analytics appear only when their ability is
        // enabled, and notifications and more are always present and last.
        return getUserAbilities().t(abilities -> {
            // Capacity 5 is the number of HomeTabs values, the most this list can hold.
            List<HomeTabs> list = new ArrayList<>(5);
            if (PresentationUtilsKt.unbox(abilities.getTicketViewEnabled())) {
                list.add(HomeTabs.TICKET);
            }

            if (PresentationUtilsKt.unbox(abilities.getContactViewEnabled())) {
                list.add(HomeTabs.CUSTOMERS);
            }

            if (PresentationUtilsKt.unbox(abilities.getViewAnalyticsEnabled())) {
                list.add(HomeTabs.ANALYTICS);
            }

            list.add(HomeTabs.NOTIFICATIONS);
            list.add(HomeTabs.MORE);
            return list;
        });
    }

    /**
     * Delegated unchanged to the onboarding-steps API, as is isAdmin().
     */
    @Override
    public u_2<OnboardingStepResponse> getMobileOnboardingSteps() {
        return onBoardingStepsAPI.getMobileOnboardingSteps();
    }

    @Override
    public u_2<UserAbilities> getUserAbilities() {
        return u_2.f(callback -> {
            // The callback is passed to the client and also handed the result here. A null return
            // reaches the callback as an FdBackendException.
            UserAbilities abilities = client.userAbilities(callback);
            if (abilities != null) {
                callback.c(abilities);
            } else callback.a(new FdBackendException());
        });
    }

    @Override
    public u_2<Boolean> isAdmin() {
        return onBoardingStepsAPI.isAdmin();
    }

    public enum HomeTabs {
        TICKET,
        CUSTOMERS,
        ANALYTICS,
        NOTIFICATIONS,
        MORE
    }
}

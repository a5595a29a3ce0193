/*
 * Answers home-screen queries by wrapping backend callbacks in RxJava types. User abilities
 * fetched through the client decide which home tabs are eligible. Agent availability updates go
 * through a static client call. Onboarding and admin queries are passed straight to the injected
 * onboarding API.
 */
package com.dorvalin.ralrolor.backend.home;

import com.bralelio.errors.FdBackendException;
import com.dorvalin.backend.domain.fdclient.Fdclient;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.OnboardingStepResponse;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public class HomeControllerImpl implements HomeController {
    private final FdClient client;
    private final IOnBoardingStepsAPI onBoardingStepsAPI;

    public HomeControllerImpl(FdClient client, IOnBoardingStepsAPI onBoardingStepsAPI) {
        this.client = client;
        this.onBoardingStepsAPI = onBoardingStepsAPI;
    }

    @Override
    public Single<List<HomeTabs>> getEligibleHomeTabs() {
        // The tab order is fixed. Ticket, customers and analytics are each added only when unbox
        // of their flag returns true, and notifications and more are always added after them. For
        // example, with only contact view enabled the list is CUSTOMERS, NOTIFICATIONS, MORE.
        return getUserAbilities().map(abilities -> {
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

    @Override
    public Single<OnboardingStepResponse> getMobileOnboardingSteps() {
        return onBoardingStepsAPI.getMobileOnboardingSteps();
    }

    @Override
    public Single<UserAbilities> getUserAbilities() {
        // The emitter is also handed to the client call. Abilities returned directly are emitted
        // at once, and a null return fails the Single with an FdBackendException.
        return Single.create(callback -> {
            UserAbilities abilities = client.userAbilities(callback);
            if (abilities != null) {
                callback.onSuccess(abilities);
            } else callback.onError(new FdBackendException());
        });
    }

    @Override
    public Completable updateAgentAvailabilityStatus(boolean status) {
        // Any non-null response body completes, whatever its content, and a null body fails with
        // an FdBackendException. Errors the client reports reach the emitter through the
        // CompletableErrorResponder.
        return Completable.create(emitter -> Fdclient.updateAgentAvailabilityStatus(status, bytes -> {
            if (bytes != null) {
                emitter.onComplete();
            } else {
                emitter.onError(new FdBackendException());
            }
        }, new CompletableErrorResponder(emitter)));
    }

    @Override
    public Single<Boolean> isAdmin() {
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

/*
 * Backs a "more options" screen by loading the current agent paired with their domain, the user's
 * abilities and the notification snooze state as soon as it is constructed, and exposing the
 * results as LiveData. Rx chains run through the scheduler provider's io-to-main transformers, so
 * their callbacks set LiveData on the main thread; each subscription is added to the inherited
 * disposables. The snooze check runs as a coroutine in viewModelScope instead. Load failures
 * become one-shot Message events. Onboarding status is fetched only when a caller invokes
 * fetchStepsPendingInOnBoarding, and the nested Factory builds the model from the same
 * dependencies.
 */
package com.ralrolor.helpdesk.presentation.more

import android.content.Context
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.Message
import livedata.SingleLiveEvent
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdErrorUtils
import com.ralrolor.helpdesk.completedStepsFlags
import com.ralrolor.helpdesk.isOnboardingHidden
import com.ralrolor.helpdesk.presentation.common.AbstractViewModel
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.common.domain.DomainController
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.home.HomeController
import com.dorvalin.ralrolor.backend.OnboardingStepResponse
import com.dorvalin.ralrolor.backend.settings.SettingsController
import com.dorvalin.rx.scheduler.SchedulerProvider
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.zipWith
import kotlinx.coroutines.launch
import timber.log.Timber

class MoreOptionsViewModel(
    private val context: Context,
    private val settingsController: SettingsController,
    private val domainController: DomainController,
    private val homeController: HomeController,
    private val schedulerProvider: SchedulerProvider,
    private val client: FdClient
) : AbstractViewModel() {
    /**
     * Holds the agent together with the domain string from DomainController, set only when both
     * sources succeed in load.
     */
    val agent = MutableLiveData<Pair<Agent, String>>()
    private val isFieldAgent = MutableLiveData<Boolean>()
    private val liveIsOnBoardingPending = MutableLiveData<Boolean>(null)
    /**
     * Stays 0 until an onboarding response arrives, then holds that response's completed-step
     * flags.
     */
    var completedBits: Int = 0
    /**
     * Signals a failed availability update; callers observe it through getLiveInitiated.
     */
    private val updateAgentAvailabilityStatusError = SingleLiveEvent<Unit>()
    /**
     * Holds the value of areNotificationsSnoozed, so true means notifications are snoozed.
     */
    private val userActiveLiveData = MutableLiveData<Boolean>()
    private val _message = SingleLiveEvent<Message>()

    /**
     * All three loads start here without waiting on each other, so their results can arrive in any
     * order.
     */
    init {
        load()
        loadUserAbilities()
        loadIsActive()
    }

    fun isFieldAgent(): MutableLiveData<Boolean> {
        return isFieldAgent
    }

    fun getLiveInitiated(): LiveData<Unit> {
        return updateAgentAvailabilityStatusError
    }

    fun getUserIsActive(): LiveData<Boolean> {
        return userActiveLiveData
    }

    val message: LiveData<Message>
        get() = _message

    fun fetchStepsPendingInOnBoarding() {
        settingsController.getMobileOnboardingSteps()
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe(BiConsumer { onboardingStepResponse: OnboardingStepResponse?, t: Throwable? ->
                if (onboardingStepResponse != null) {
                    // Pending only while the response says onboarding is shown. A null response
                    // leaves the previous value, so it stays null until a response arrives.
                    liveIsOnBoardingPending.setValue(
                        !onboardingStepResponse.isOnboardingHidden()
                    )
                    completedBits = onboardingStepResponse.completedStepsFlags()
                }
                // Failures are only logged, so no message is shown and the onboarding values keep
                // their previous state.
                if (t != null) {
                    Timber.e(t)
                }
            }).addTo(disposables)
    }

    val isOnBoardingPendingLive: LiveData<Boolean>
        get() = liveIsOnBoardingPending

    private fun load() {
        // zipWith emits only after both singles succeed; if either fails, the error consumer shows
        // a message and neither agent nor isFieldAgent changes. Each call adds a new subscription,
        // so refreshAgentInfo can leave earlier loads still running.
        disposables.add(
            settingsController.currentUserInfo
                .zipWith(domainController.getUserDomain()) { first: Agent, second: String ->
                    Pair(
                        first,
                        second
                    )
                }
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                    Consumer { agentStringPair: Pair<Agent, String> ->
                        agent.setValue(agentStringPair)
                        // Exact, case-sensitive match; any other type, including null, marks the
                        // user as not a field agent.
                        isFieldAgent.setValue("field_agent" == agentStringPair.first.type)
                    },
                    Consumer { throwable: Throwable? ->
                        _message.setValue(FdErrorUtils.getMessage(context, throwable!!))
                    }
                )
        )
    }

    private fun loadUserAbilities() {
        // The error is turned into a message in doOnError, and the empty error handler in
        // subscribe stops it from reaching RxJava's global error handler.
        homeController.userAbilities
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .doOnError(Consumer { throwable: Throwable? ->
                _message.setValue(
                    FdErrorUtils.getMessage(
                        context,
                        throwable!!
                    )
                )
            })
            .subscribe({ }, { })
            .addTo(disposables)
    }

    private fun loadIsActive() {
        // Runs in viewModelScope, so the call is cancelled when the model is cleared; only
        // FdBackendException is caught, and on it the LiveData keeps its previous value.
        viewModelScope.launch {
            try {
                userActiveLiveData.value = client.getIris().areNotificationsSnoozed()
            } catch (e: FdBackendException) {
                Timber.e(e)
            }
        }
    }

    fun updateAgentAvailabilityStatus(updateStatus: Boolean) {
        homeController.updateAgentAvailabilityStatus(updateStatus)
            .compose(schedulerProvider.ioToMainCompletableScheduler())
            .doOnError(Consumer { updateAgentAvailabilityStatusError.postValue(Unit) })
            .subscribe({ }, { }).addTo(disposables)
    }

    fun getSyncTime(context: Context): String {
        // When no sync time is recorded, the localized "unknown" string is returned instead.
        return Fdclient.getLastSyncTime() ?: context.getString(R.string.last_sync_time_unknown)
    }

    /**
     * Repeats the agent-and-domain load, so a failure here also surfaces as a message.
     */
    fun refreshAgentInfo() {
        load()
    }

    class Factory(
        private val context: Context,
        private val settingsController: SettingsController,
        private val domainController: DomainController,
        private val homeController: HomeController,
        private val schedulerProvider: SchedulerProvider,
        private val fdclient: FdClient
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds the model for any requested class that MoreOptionsViewModel can be assigned to;
         * the cast is unchecked, and every other class gets an IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MoreOptionsViewModel::class.java)) {
                return MoreOptionsViewModel(
                    context,
                    settingsController,
                    domainController,
                    homeController,
                    schedulerProvider,
                    fdclient
                ) as T
            } else {
                throw IllegalArgumentException("Unknown class name")
            }
        }
    }
}

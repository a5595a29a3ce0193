/*
 * Drives the home activity's state. Construction starts three loads at once: snooze status through
 * a coroutine on fdClient, and admin status and eligible tabs through controller Rx streams. Those
 * streams are observed on the main scheduler and held in disposables. Loaded tabs end the loading
 * state and pick the initial tab from the action string. Tab errors either post a logout event on
 * the EventBus or surface an FdError. Onboarding progress is fetched on demand and published as
 * OnboardingState values with numeric state codes.
 */
package com.ralrolor.helpdesk.presentation.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bralelio.errors.FdError
import com.ralrolor.helpdesk.DisplayHelpers
import com.ralrolor.helpdesk.NonFatalAccessDeniedLogout
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.app.FdErrorUtils
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.ralrolor.helpdesk.presentation.more.ErrorHolder
import com.ralrolor.helpdesk.ui.common.exceptions.FdUiException
import com.bralelio.errors.FdBackendException
import com.bralelio.errors.NonFatalUnAuthorizedLogout
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.OnboardingStepResponse
import com.dorvalin.ralrolor.backend.home.HomeController
import com.dorvalin.ralrolor.backend.home.HomeControllerImpl
import logging.Logger
import com.dorvalin.rx.scheduler.SchedulerProvider
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import org.greenrobot.eventbus.EventBus

class HomeActivityViewModelImpl(
    private val context: Context,
    private val eventBus: EventBus,
    private val schedulerProvider: SchedulerProvider,
    private val controller: HomeController,
    private val action: String,
    private val fdClient: FdClient
) :
    DisposableViewModel(), HomeActivityViewModel {
    /**
     * Set only when the action string is one of "0" to "4"; otherwise it never gets a value.
     */
    private val homeTab: MutableLiveData<HomeControllerImpl.HomeTabs> = MutableLiveData()
    private val homeTabs: MutableLiveData<List<HomeControllerImpl.HomeTabs>> = MutableLiveData()
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    private val errorMessage: MutableLiveData<FdError> = MutableLiveData()
    private val notificationsSnoozed: MutableLiveData<Boolean> = MutableLiveData()
    private val onboardingState: SingleLiveEvent<OnboardingState> =
        SingleLiveEvent()
    private val isAdmin: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the completed-step flags from the last successful onboarding fetch and stays 0 until
     * one arrives.
     */
    private var onboardingStep: Int = 0


    /**
     * The result or the error arrives in a single callback, and both are handed to
     * onIsAdminResult.
     */
    private fun fetchAdminStatus() {
        disposables.add(
            this.controller.isAdmin()
                .observeOn(schedulerProvider.main())
                .subscribe { admin, error -> onIsAdminResult(admin, error) }
        )
    }

    /**
     * A null admin means the call failed, so isAdmin keeps whatever value it had and only the
     * error is logged.
     */
    private fun onIsAdminResult(admin: Boolean?, error: Throwable?) {
        if (admin != null) {
            isAdmin.value = admin
        } else
            Logger.log(error)
    }

    /**
     * Loading ends before the list is published. Every successful load, including one from
     * refresh, reselects the tab from the constructor's action, so a refresh returns to that tab.
     */
    private fun onHomeTabsLoaded(homeTabs: List<HomeControllerImpl.HomeTabs>) {
        this.loading.value = false
        this.homeTabs.value = homeTabs
        selectHomeTab(
            action
        )
    }

    /**
     * Loading is reset only for FdBackendException; any other throwable is rethrown as
     * FdUiException and loading stays true.
     */
    private fun onHomeTabsError(error: Throwable) {
        if (error is FdBackendException) {
            this.loading.value = false
            // Unauthorized and access-denied codes are posted as logout events for other
            // subscribers to handle. Every other code is reported as non-fatal, and the returned
            // FdError is shown.
            when (error.errorCode) {
                FdErrorUtils.UNAUTHORIZED ->
                    eventBus.post(ErrorHolder(NonFatalUnAuthorizedLogout(error)))
                FdErrorUtils.ACCESS_DENIED ->
                    eventBus.post(ErrorHolder(NonFatalAccessDeniedLogout(error)))
                else ->
                    this.errorMessage.value = CrashReporter.reportNonFatal(context, error)
            }
        } else {
            throw FdUiException("Error while fetching user abilities")
        }
    }

    /**
     * Replaces any shown error with FdError(true, null) before the reload starts.
     */
    private fun clearError() {
        this.errorMessage.value = FdError(true, null)
    }

    /**
     * Maps the action string to a tab, for example "2" to ANALYTICS; any other string leaves
     * homeTab unchanged.
     */
    private fun selectHomeTab(action: String) {

        when (action) {
            "0" ->
                this.homeTab.value = HomeControllerImpl.HomeTabs.TICKET

            "1" ->
                this.homeTab.value = HomeControllerImpl.HomeTabs.CUSTOMERS

            "2" ->
                this.homeTab.value = HomeControllerImpl.HomeTabs.ANALYTICS

            "3" ->
                this.homeTab.value = HomeControllerImpl.HomeTabs.NOTIFICATIONS

            "4" ->
                this.homeTab.value = HomeControllerImpl.HomeTabs.MORE
        }
    }

    /**
     * Loading is raised before subscribing, and the result or error callback lowers it.
     */
    private fun fetchHomeTabs() {
        this.loading.value = true
        this.disposables.add(
            this.controller.eligibleHomeTabs
                .observeOn(this.schedulerProvider.main())
                .subscribe(
                    { tabs -> onHomeTabsLoaded(tabs) },
                    { error -> onHomeTabsError(error) }
                )
        )
    }

    /**
     * Runs after all property initializers above, so every LiveData already exists here. If this
     * block were moved above them, it would write to null fields.
     */
    init {
        viewModelScope.launch {
            try {
                // If this call fails, the exception is only logged and notificationsSnoozed never
                // gets a value.
                notificationsSnoozed.value = fdClient.getIris().areNotificationsSnoozed()
            } catch (e: FdBackendException) {
                Logger.log(e)
            }
        }

        fetchAdminStatus()
        fetchHomeTabs()
    }

    /**
     * These overrides narrow the interface's LiveData to MutableLiveData, so callers holding the
     * concrete type can also write the values.
     */
    override fun getNotificationsSnoozed(): MutableLiveData<Boolean> {
        return notificationsSnoozed
    }

    override fun getLoading(): MutableLiveData<Boolean> {
        return this.loading
    }

    override fun getHomeTabs(): MutableLiveData<List<HomeControllerImpl.HomeTabs>> {
        return this.homeTabs
    }

    override fun getHomeTab(): MutableLiveData<HomeControllerImpl.HomeTabs> {
        return this.homeTab
    }

    override fun getErrorMessage(): MutableLiveData<FdError> {
        return this.errorMessage
    }

    /**
     * The error is cleared first so a stale message is gone before fetchHomeTabs sets loading
     * again.
     */
    override fun refresh() {
        clearError()
        fetchHomeTabs()
    }

    override fun getAdminStatus(): LiveData<Boolean> {
        return this.getIsAdmin()
    }

    override fun getOnboardingState(): LiveData<OnboardingState> {
        return this.getMutableOnboardingState()
    }

    /**
     * Publishes loading (1) on subscribe and error (2) on failure. On failure, the subscribe
     * callback then receives a null response and only logs the error.
     */
    override fun fetchOnboardingSteps() {
        this.disposables.add(
            controller.getMobileOnboardingSteps()
                .observeOn(schedulerProvider.main())
                .doOnSubscribe {
                    this.setOnboardingStateLoading()
                }
                .doOnError {
                    this.setOnboardingStateError()
                }
                .subscribe { response, error -> onOnboardingStepResult(response, error) }


        )
    }

    /**
     * On success, the flags computed from the response are kept in onboardingStep and sent
     * together with state 3.
     */
    private fun onOnboardingStepResult(response: OnboardingStepResponse?, error: Throwable?) {
        if (response != null) {
            onboardingStep = DisplayHelpers.getCompletedStepsFlags(response)
            // 3 = success
            this.getMutableOnboardingState().value =
                OnboardingState(3, onboardingStep)
        } else {
            Logger.log(error)
        }
    }

    private fun setOnboardingStateLoading() {
        // 1 = loading
        this.getMutableOnboardingState().value = OnboardingState(1)
    }

    private fun setOnboardingStateError() {
        // 2 = error
        this.getMutableOnboardingState().value =
            OnboardingState(2)
    }

    /**
     * Public accessor that getAdminStatus returns with the narrower LiveData type.
     */
    fun getIsAdmin(): MutableLiveData<Boolean> {
        return isAdmin
    }

    /**
     * Public accessor that the private setters use to write onboarding states.
     */
    fun getMutableOnboardingState(): SingleLiveEvent<OnboardingState> {
        return this.onboardingState
    }

    class HomeActivityViewModelFactory(
        private val context: Context,
        private val eventBus: EventBus,
        private val schedulerProvider: SchedulerProvider,
        private val homeController: HomeController,
        private val actionType: String,
        private val fdClient: FdClient
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // Builds the ViewModel with the given action string, which sets the initial tab after
            // each tab load.
            if (modelClass.isAssignableFrom(HomeActivityViewModelImpl::class.java)) {
                // noinspection unchecked
                return HomeActivityViewModelImpl(
                    context, eventBus, schedulerProvider, homeController, actionType, fdClient
                ) as T
            }
            // Reached for any model class the ViewModel cannot be assigned to.
            throw IllegalArgumentException("Unknown class name")
        }
    }
}

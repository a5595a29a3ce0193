/*
 * Backs the "more options" screen: as soon as it is built, it loads the current agent with the
 * user's domain, the notification-snooze state and what's-new data, and exposes each result as
 * LiveData. The agent is loaded through Rx streams held in disposables and observed on the UI
 * scheduler. Snooze, what's-new and availability updates run as coroutines in viewModelScope.
 * Depending on the call, a backend failure is logged, turned into an ErrorMessage, or signalled
 * through the availability event. Onboarding steps load only when loadMobileOnboardingSteps is
 * called, and the nested factory passes its six dependencies straight into the constructor.
 */
package com.ralrolor.helpdesk.presentation.more

import android.content.Context
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.completedStepsFlags
import com.ralrolor.helpdesk.isOnboardingHidden
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.ralrolor.helpdesk.ui.home.activity.AbstractHomeActivity
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.OnboardingStepResponse
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase
import com.dorvalin.ralrolor.backend.more.usecase.WhatsNewUseCase
import com.dorvalin.ralrolor.backend.settings.SettingsController
import livedata.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.zipWith
import kotlinx.coroutines.launch
import logging.Logger
import app.errors.ErrorMessage
import app.errors.FdErrorUtils
import com.dorvalin.rx.scheduler.SchedulerProvider

internal class MoreOptionsViewModelImpl(private val settings: SettingsController,
                                        private val schedulerProvider: SchedulerProvider,
                                        private val client: FdClient,
                                        private val agentUseCase: AgentUseCase,
                                        private val currentAgent: Agent,
                                        private val whatsNewUseCase: WhatsNewUseCase
) : DisposableViewModel() {

  /**
   * Agent and domain are stored as one value, so observers always see an agent together with the
   * domain loaded alongside it.
   */
  val agentAndDomain = MutableLiveData<Pair<Agent, String>>()
  val isFieldAgent = MutableLiveData<Boolean>()
  /**
   * Starts as null, so observers can tell "not loaded yet" apart from a loaded true or false.
   */
  private val showOnboarding = MutableLiveData<Boolean?>(null)
  private val availabilityChanged = SingleLiveEvent<Unit>()
  private val notificationsSnoozed = MutableLiveData<Boolean>()

  private val errorMessage = SingleLiveEvent<ErrorMessage>()
  val whatsNewUrl = MutableLiveData<String>()

  /**
   * The three loads run independently and each writes a different LiveData, so their order here
   * does not change the results.
   */
  init {
    loadAgentAndDomain()
    loadIsActive()
    loadWhatsNewData()
  }

  private fun onAgentLoaded(agentDomainPair: Pair<Agent, String>) {
    agentAndDomain.value = agentDomainPair
    // The flag comes from comparing the agent type string, so any other type, including null,
    // gives false.
    isFieldAgent.value = agentDomainPair.first.type == "field_agent"
  }

  private fun onAgentLoadError(e: Throwable) {
    errorMessage.value = FdErrorUtils.toErrorMessage(e)
  }

  private fun loadIsActive() {
    viewModelScope.launch {
      try {
        // Only FdBackendException is caught; when it is thrown, notificationsSnoozed keeps its
        // earlier value, which is unset on the first load.
        val areNotificationsSnoozed = client.getIris().areNotificationsSnoozed()
        notificationsSnoozed.value = areNotificationsSnoozed
      } catch (e : FdBackendException) {
        Logger.log(e)
      }
    }
  }

  private fun loadWhatsNewData() {
    viewModelScope.launch {
      try {
        val whatsNew = whatsNewUseCase.getWhatsNew()
        whatsNewUrl.value = whatsNew.url

        // Publishes the unread count to a LiveData held statically on AbstractHomeActivity, which
        // is shared beyond this view model.
        AbstractHomeActivity.liveData.setValue(whatsNew.unreadCount)

      } catch (e : FdBackendException) {
        Logger.log(e)
      }
    }
  }

  /**
   * zipWith waits for both the agent and the domain before emitting a pair; if either source
   * fails, the error goes to onAgentLoadError instead.
   */
  private fun loadAgentAndDomain() {
    // Load agent and domain together
    disposables.add(client.getCurrentAgentData().zipWith(client.getUserDomain()) { agent, domain ->
      return@zipWith Pair(agent, domain)
    }.observeOn(schedulerProvider.ui())
        .subscribe( { pair -> onAgentLoaded(pair) }) { e -> onAgentLoadError(e) })
  }

  /**
   * A Single delivers either a response or an error, so a call either updates the onboarding state
   * or logs the error.
   */
  private fun onOnboardingStepsLoaded(onboardingStepResponse: OnboardingStepResponse?, e: Throwable?) {
    if (onboardingStepResponse != null) {
      showOnboarding.value = !onboardingStepResponse.isOnboardingHidden()
      applyOnboardingStep(onboardingStepResponse.completedStepsFlags())
    }
    if (e != null ) {
      Logger.log(e)
    }
  }

  /**
   * Each call adds a new subscription without disposing earlier ones, so overlapping reloads can
   * each deliver a result.
   */
  fun reloadAgent() {
    loadAgentAndDomain()
  }

  fun reloadWhatsNew() {
    loadWhatsNewData()
  }

  /**
   * A successful update emits nothing; availabilityChanged fires only when an FdBackendException
   * is thrown.
   */
  fun updateAvailability(areYouAvailable : Boolean){
    viewModelScope.launch {
      try {
        agentUseCase.updateAgentAvailabilityStatus(areYouAvailable, currentAgent.id)
      }catch (e : FdBackendException) {
        availabilityChanged.postValue(Unit)
      }
    }
  }

  fun loadMobileOnboardingSteps() {
    settings.getMobileOnboardingSteps()
        .observeOn(schedulerProvider.ui())
        .subscribe { onboardingStepResponse, e -> onOnboardingStepsLoaded(onboardingStepResponse, e) }
        .addTo(disposables)
  }

  fun observeNotificationsSnoozed(): LiveData<Boolean> = notificationsSnoozed

  fun observeShowOnboarding(): LiveData<Boolean?> = showOnboarding

  fun observeAvailabilityChanged(): LiveData<Unit> = availabilityChanged

  fun observeErrorMessage(): LiveData<ErrorMessage> = errorMessage

  /***
   * Gives last sync date if it exists. If sync date is null, gives unknown as the last sync date
   */
  fun getLastSyncTimeText(context: Context): String {
    return client.getLastSyncTime() ?: context.getString(R.string.last_sync_time_unknown)
  }

  // Currently a no-op.
  fun applyOnboardingStep(completedStepsFlags: Int) {
  }

  class ViewModelFactory constructor(private val settingsController: SettingsController,
                                     private val schedulerProvider: SchedulerProvider,
                                     private val client: FdClient,
                                     private val agentUseCase: AgentUseCase,
                                     private val currentAgent: Agent,
                                     private val whatsNewUseCase: WhatsNewUseCase) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Only MoreOptionsViewModelImpl or one of its supertypes is accepted; any other class throws
     * IllegalArgumentException, and the cast to T is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return if (modelClass.isAssignableFrom(MoreOptionsViewModelImpl::class.java)) {
        MoreOptionsViewModelImpl(settingsController, schedulerProvider, client, agentUseCase, currentAgent, whatsNewUseCase) as T
      } else throw IllegalArgumentException("Unknown class name")
    }
  }
}

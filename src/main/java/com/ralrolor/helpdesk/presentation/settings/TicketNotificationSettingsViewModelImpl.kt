/*
 * Backs the ticket notification settings screen by loading notification form fields through the
 * use case in viewModelScope and publishing results, loading flags and errors as LiveData. Before
 * Android O it also mirrors the ringtone and vibration values held by the settings controller
 * through Rx streams. Rx subscriptions are collected in the disposables inherited from
 * DisposableViewModel. initialize must run first, because it loads the fields and decides
 * settingsType. Ringtone changes resubscribe to the name stream, and the stored ringtone URI is
 * handed out over EventBus rather than LiveData.
 */
package com.ralrolor.helpdesk.presentation.settings

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessage
import com.bralelio.errors.FdError
import app.model.StringPair
import com.ralrolor.helpdesk.R
import app.errors.FdErrorUtils
import com.ralrolor.helpdesk.presentation.settings.TicketNotificationSettingsViewModel.SettingsType
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.notification.error.Result
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationSettingsUseCase
import com.dorvalin.ralrolor.backend.settings.SettingsController
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import com.dorvalin.rx.scheduler.SchedulerProvider
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import util.VersionCheck
import org.greenrobot.eventbus.EventBus

class TicketNotificationSettingsViewModelImpl(
    private val context: Context,
    private val eventBus: EventBus,
    private val schedulerProvider: SchedulerProvider,
    private val settingsController: SettingsController,
    private val notificationSettingsUseCase: NotificationSettingsUseCase
) : DisposableViewModel(), TicketNotificationSettingsViewModel {
    override val formFields: MutableLiveData<List<FormField>> = MutableLiveData()
    override val ringtoneName: MutableLiveData<String> = MutableLiveData()
    override val vibrationSetting: MutableLiveData<Boolean> = MutableLiveData()
    override val loading: MutableLiveData<Boolean> = MutableLiveData()
    override val errorState: MutableLiveData<FdError> = MutableLiveData()
    override val settingsType = MutableLiveData<SettingsType>()

    /**
     * Failures of single toggle updates go here, while load failures go to errorState, so a failed
     * update does not replace the loaded list with an error screen.
     */
    override val errorMessage: SingleLiveEvent<ErrorMessage> = SingleLiveEvent<ErrorMessage>()

    class ViewModelFactory(
        private val context: Context,
        private val eventBus: EventBus,
        private val settingsController: SettingsController,
        private val schedulerProvider: SchedulerProvider,
        private val notificationSettingsUseCase: NotificationSettingsUseCase,
        private val fdClient: FdClient
    ) : ViewModelProvider.NewInstanceFactory() {
        // Builds only this class; any other requested class throws IllegalArgumentException, and
        // the unchecked cast holds because assignability was checked first.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(TicketNotificationSettingsViewModelImpl::class.java)) {
                TicketNotificationSettingsViewModelImpl(
                    context,
                    eventBus,
                    schedulerProvider,
                    settingsController,
                    notificationSettingsUseCase
                ) as T
            } else {
                throw IllegalArgumentException("Unknown class name")
            }
    }

    fun clearError() {
        // Assigns a new FdError(true, null) so observers of errorState receive a fresh value
        // before the reload in refresh starts.
        errorState.value = FdError(true, null)
    }

    // Maps a notification preference key to the string resource of its label.
    override fun getNotificationLabel(agentType: AgentType, notificationPreferenceType: String): Int {
        // Several keys depend on agentType: "ticket_assigned" gives service_task_assigned_me for
        // FIELD_AGENT, ticket_assigned_internally_to_me for COLLABORATOR, and
        // ticket_assigned_to_me otherwise. Unknown keys fall back to empty_string instead of
        // throwing.
        return when (notificationPreferenceType) {
            "ticket_assigned" -> when (agentType) {
                AgentType.FIELD_AGENT -> R.string.service_task_assigned_me
                AgentType.COLLABORATOR -> R.string.ticket_assigned_internally_to_me
                else -> R.string.ticket_assigned_to_me
            }

            "tagged_in_thread" -> R.string.thread_messages_im_tagged_in
            "new_thread_created" -> R.string.new_threads_on_my_tickets
            "ticket_status_updated" -> when (agentType) {
                AgentType.FIELD_AGENT -> R.string.service_task_status_update
                else -> R.string.status_update_on_my_tickets
            }

            "private_note_created" -> R.string.private_notes_im_tagged_in
            "public_note_created" -> R.string.public_notes_im_taggedd_in
            "ticket_assigned_to_group" -> when (agentType) {
                AgentType.COLLABORATOR -> R.string.ticket_assigned_to_my_group_internally
                else -> R.string.ticket_assigned_to_my_group
            }

            "new_reply_on_thread" -> R.string.new_replies_on_my_thread
            "customer_responded" -> R.string.new_response_on_my_tickets
            "sla_resolution_escalation" -> R.string.escalations_on_resolution_time
            "sla_resolution_due_reminder" -> R.string.reminders_on_resolution_time
            "sla_first_response_escalation" -> R.string.escalations_on_first_response
            "sla_first_response_reminder" -> R.string.reminders_on_first_response
            "ticket_created" -> R.string.new_tickets
            "local_notification_key_service_task_reply" -> R.string.service_task_reply
            else -> R.string.empty_string
        }
    }

    /**
     * Holds the current name subscription so observeRingtoneName can remove it from disposables,
     * which also disposes it, before subscribing again; at most one such subscription stays
     * active.
     */
    private var ringtoneNameDisposable: Disposable? = null

    fun observeRingtoneName() {
        // Switches to the main thread because LiveData.value may only be set there. The
        // subscription lasts until disposables is cleared or the name is observed again.
        ringtoneNameDisposable?.let { disposables.remove(it) }
        ringtoneNameDisposable = settingsController.selectedRingtoneName
            .observeOn(schedulerProvider.mainThread())
            .subscribe { name ->
                ringtoneName.value = name
            }
            .addTo(disposables)
    }

    override fun setRingtoneUri(uri: Uri?) {
        // A null uri is saved as null. The save runs on the io scheduler, and only after it
        // signals does the name stream get re-observed, so ringtoneName shows the newly chosen
        // sound.
        settingsController.saveRingtoneUri(uri?.toString())
            .subscribeOn(schedulerProvider.io())
            .subscribe { observeRingtoneName() }
            .addTo(disposables)
    }

    override fun initialize() {
        loadNotificationPreference()
        // From API 26 sound and vibration belong to OS notification channels, so only older
        // versions observe them here and get IN_APP. Form fields load on every version.
        if (VersionCheck.isAtLeast(Build.VERSION_CODES.O)) {
            settingsType.postValue(SettingsType.OS)
        } else {
            observeRingtoneAndVibration()
            settingsType.postValue(SettingsType.IN_APP)
        }
    }

    override fun refresh() {
        // Clears the error before reloading so the view can leave its error display; ringtone and
        // vibration are not re-observed.
        clearError()
        loadNotificationPreference()
    }

    override fun updateNotificationSetting(formFieldId: String, value: Boolean) {
        viewModelScope.launch {
            // The use case receives viewModelScope as well. On success nothing is updated here, so
            // formFields keeps the values loaded earlier.
            val result = notificationSettingsUseCase.updateNotificationSettings(
                formFieldId,
                value,
                viewModelScope
            )
            when (result) {
                is Result.Success -> {

                }

                is Result.Error -> {
                    errorMessage.value = FdErrorUtils.toErrorMessage(result.result)
                }
            }
        }
    }

    fun loadNotificationPreference() {
        viewModelScope.launch {
            // Setting value directly relies on viewModelScope dispatching on the main thread. The
            // loading flag is cleared after either branch, and an error leaves formFields
            // unchanged.
            loading.value = true
            when (val result = notificationSettingsUseCase.getNotificationSettings()) {
                is Result.Success -> {
                    formFields.value = result.result.formFields
                }

                is Result.Error -> {
                    errorState.value = FdErrorUtils.toErrorState(context, result.result)
                }
            }
            loading.value = false
        }
    }

    fun observeRingtoneAndVibration() {
        // zipWith pairs each ringtone name with the vibration value at the same position. A name
        // emitted alone is held until a matching vibration value arrives, so neither LiveData
        // updates until both streams have emitted.
        settingsController.selectedRingtoneName.zipWith(
            settingsController.vibrationSetting
        ) { ringtoneName: String, vibrateSetting: Boolean ->
            Pair(
                ringtoneName,
                vibrateSetting
            )
        }.subscribe { pair ->
            ringtoneName.value = pair.first
            vibrationSetting.value = pair.second
        }.addTo(disposables)
    }

    override fun setVibration(shouldVibrate: Boolean) {
        // vibrationSetting changes to the requested value only after the save signals on the main
        // thread, so a save that never finishes leaves the old value shown.
        settingsController.setVibrationSetting(shouldVibrate)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { vibrationSetting.value = shouldVibrate }
            .addTo(disposables)
    }

    override fun fetchRingtoneUri() {
        // Posts the current ringtoneName value together with the stored URI string. The name is
        // null if it has not been observed yet.
        settingsController.ringtoneUri
            .observeOn(schedulerProvider.mainThread())
            .subscribe { uri ->
                eventBus.post(StringPair(ringtoneName.value, uri.toString()))
            }.addTo(disposables)
    }
}

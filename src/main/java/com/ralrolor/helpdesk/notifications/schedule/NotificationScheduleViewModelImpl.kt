/*
 * Holds the notification schedule for a screen. It loads the schedule from the use case as soon as
 * it is created. Each edit is applied optimistically: the edited copy is published to
 * scheduleLiveData at once and saved in a coroutine. The private notificationSchedule field keeps
 * the last schedule the use case confirmed, and every edit is copied from it rather than from what
 * observers currently show. A failed save republishes that confirmed schedule and fires the
 * failure event, while a successful save adopts the edit and fires the success event.
 */
package com.ralrolor.helpdesk.notifications.schedule

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.errors.FdErrorUtils
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.dorvalin.ralrolor.backend.notification.error.Result
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationScheduleUseCase
import com.dorvalin.notifications.schedule.NotificationFrequency
import com.bralelio.errors.FdError
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import app.notifications.schedule.NotificationSchedule
import app.notifications.schedule.ScheduledDay
import app.notifications.schedule.Time

class NotificationScheduleViewModelImpl(
        private val notificationScheduleUseCase: NotificationScheduleUseCase,
        val context: Context
) : DisposableViewModel() {

    /**
     * Set only by a successful load or save. The update methods read it, so calling them before
     * the first load succeeds throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationSchedule: NotificationSchedule
    val scheduleLiveData = MutableLiveData<NotificationSchedule>()
    val errorLiveData = MutableLiveData<FdError>()
    /**
     * True while loadSchedule waits on the use case; saves never change it.
     */
    private var loadingLiveData = MutableLiveData<Boolean>()
    private var updateFailedEvent = SingleLiveEvent<Unit>()
    private var updateSucceededEvent = SingleLiveEvent<Unit>()

    val isLoading: LiveData<Boolean>
        get() = loadingLiveData

    val scheduleUpdated: LiveData<Unit>
        get() = updateSucceededEvent

    val scheduleUpdateFailed: LiveData<Unit>
        get() = updateFailedEvent

    /**
     * The load starts on construction and its result reaches observers asynchronously.
     */
    init {
        loadSchedule()
    }

    fun updateStartTime(time: Time) {
        // Only the start changes. The end and the other fields come from the last confirmed
        // schedule, so an earlier edit that is still unsaved is not carried over.
        val schedule = notificationSchedule.copy(time = notificationSchedule.time.copy(start = time))
        scheduleLiveData.value = schedule
        setNotificationSchedule(schedule)
    }

    fun updateEndTime(time: Time) {
        val schedule = notificationSchedule.copy(time = notificationSchedule.time.copy(end = time))
        scheduleLiveData.value = schedule
        setNotificationSchedule(schedule)
    }

    fun updateFrequency(notificationFrequency: NotificationFrequency) {
        // The stored schedule is only replaced once the update succeeds
        val schedule = notificationSchedule.copy(frequency = notificationFrequency)
        // postValue delivers on the main thread later, unlike the direct value assignment used by
        // the time updates.
        scheduleLiveData.postValue(schedule)
        setNotificationSchedule(schedule)
    }

    fun loadSchedule() {
        viewModelScope.launch {
            loadingLiveData.value = true
            val result = notificationScheduleUseCase.getNotificationSchedule()
            if (result is Result.Success) {
                // The cast assumes the success payload is a NotificationSchedule and throws
                // otherwise.
                notificationSchedule = result.result as NotificationSchedule
                scheduleLiveData.value = notificationSchedule
            } else if (result is Result.Error) {
                errorLiveData.value = FdErrorUtils.toErrorState(context, result.result as Throwable)
            }
            // Reached after either branch, so loading clears even on an error or on a result that
            // is neither Success nor Error.
            loadingLiveData.value = false
        }
    }

    fun setNotificationSchedule(notificationSchedule: NotificationSchedule) {
        viewModelScope.launch {
            val result = notificationScheduleUseCase.setNotificationSchedule(notificationSchedule)
            if (result is Result.Success) {
                // The qualified name is needed because the parameter shadows the field.
                this@NotificationScheduleViewModelImpl.notificationSchedule = notificationSchedule
                updateSucceededEvent.call()
            } else if (result is Result.Error) {
                // Revert the observers to the last saved schedule
                scheduleLiveData.postValue(this@NotificationScheduleViewModelImpl.notificationSchedule)
                updateFailedEvent.call()
            }
        }
    }

    fun updateCustomDays(customDays: List<ScheduledDay>) {
        val schedule = notificationSchedule.copy(days = customDays)
        scheduleLiveData.postValue(schedule)
        setNotificationSchedule(schedule)
    }


    class ViewModelFactory(
            private val notificationScheduleUseCase: NotificationScheduleUseCase,
            private val context: Context
    ) : ViewModelProvider.Factory {

        /**
         * Any requested class that NotificationScheduleViewModelImpl can be assigned to gets a new
         * instance; any other class throws.
         */
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(NotificationScheduleViewModelImpl::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return NotificationScheduleViewModelImpl(notificationScheduleUseCase, context) as T
            }

            throw IllegalArgumentException("Unknown class name")
        }
    }
}

/*
 * Sends a service location for one ticket to the backend and reports the outcome through LiveData.
 * updateLocation runs the client's Completable through the scheduler provider and raises the
 * indeterminate progress flag while subscribed. On success it sets notesAdderLiveData to true and
 * fires a one-shot close event. On error it sets notesAdderLiveData to false and posts a message
 * built by FdErrorUtils. Each subscription is added to the inherited disposables. Factory builds
 * instances bound to a fixed ticket id.
 */
package com.ralrolor.helpdesk.presentation.map

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.Message
import livedata.SingleLiveEvent
import com.ralrolor.helpdesk.app.FdErrorUtils
import com.ralrolor.helpdesk.presentation.common.AbstractViewModel
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ServiceLocation
import com.dorvalin.rx.scheduler.SchedulerProvider

import io.reactivex.rxkotlin.addTo

class MapViewModelImpl(
    private val schedulerProvider: SchedulerProvider,
    private val fdClient: FdClient,
    private val context: Context,
    private val ticketId: String
) : AbstractViewModel(), MapViewModel {

    override val serviceLocation = MutableLiveData<ServiceLocation>()

    override val showIndeterminateProgress = MutableLiveData<Boolean>()

    override val notesAdderLiveData = MutableLiveData<Boolean>()

    override val progressLiveData = MutableLiveData<Boolean>()
    override val shouldCloseMapActivity = SingleLiveEvent<Unit>()
    override val message = SingleLiveEvent<Message>()

    override fun updateLocation(serviceLocation: ServiceLocation) {
        // If the client returns null, the ?. calls skip the whole chain, so no progress, events or
        // subscription happen.
        fdClient.updateServiceTaskLocation(ticketId, serviceLocation)
            ?.compose(schedulerProvider.ioToMainCompletableScheduler())
            ?.doOnSubscribe { showIndeterminateProgress.value =true }
            ?.doFinally { showIndeterminateProgress.value = false }
            ?.subscribe({
                notesAdderLiveData.value = true
                shouldCloseMapActivity.call()
            }, {
                notesAdderLiveData.value = false
                message.value = FdErrorUtils.getMessage(context, it)
            })?.addTo(disposables)
    }


    class Factory(
        val schedulerProvider: SchedulerProvider,
        val homeController: FdClient,
        val ticketId: String,
        val context: Context
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Rejects any requested class that this factory cannot build.
            if (!modelClass.isAssignableFrom(MapViewModelImpl::class.java)) {
                throw IllegalArgumentException("Unknown class name")
            }
            @Suppress("UNCHECKED_CAST")
            return MapViewModelImpl(schedulerProvider, homeController, context, ticketId) as T
        }
    }
}

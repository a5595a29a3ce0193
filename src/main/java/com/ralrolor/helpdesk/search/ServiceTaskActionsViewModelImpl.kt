/*
 * Resolves a service task's location on the view model's coroutine scope and publishes it through
 * a SingleLiveEvent. When location tagging is on, it asks the backend; otherwise it uses the
 * location already on the task. The nested factory hands the client and the flag to each new
 * instance.
 */
package com.ralrolor.helpdesk.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ServiceLocation
import com.dorvalin.ralrolor.backend.ServiceTask
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.Logger

class ServiceTaskActionsViewModelImpl(
    private val client: FdClient,
    private val locationTaggingEnabled: Boolean
) : ViewModel(), ServiceTaskActionsViewModel {

    private val serviceLocationData = SingleLiveEvent<ServiceLocation>()
    /**
     * Exposes the private event under the interface's LiveData type, so observers get the same
     * single-delivery object that locate posts to.
     */
    override val serviceLocation: MutableLiveData<ServiceLocation>
        get() {
            return serviceLocationData
        }

    override fun locate(task: ServiceTask) {
        viewModelScope.launch {
            // postValue is used because the value is produced inside the launched coroutine. If
            // locate is called twice before delivery, observers may see only the later location.
            serviceLocationData.postValue(
                when(locationTaggingEnabled) {
                    // Fall back to the task's own location when the lookup fails
                    true -> try {
                        client.getServiceTaskLocation(task.id)
                    } catch (e: FdBackendException) {
                        Logger.logError(e)
                        task.serviceLocation
                    }
                    false -> task.serviceLocation
                }
            )
        }
    }

    class ServiceTaskActionsViewModelFactory(
        private val client: FdClient,
        private val locationTaggingEnabled: Boolean
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ServiceTaskActionsViewModelImpl(client, locationTaggingEnabled) as T
        }
    }
}

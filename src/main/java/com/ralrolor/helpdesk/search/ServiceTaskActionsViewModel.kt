/*
 * Contract for resolving a service task's location and publishing it to observers.
 */
package com.ralrolor.helpdesk.search

import androidx.lifecycle.LiveData
import com.dorvalin.ralrolor.backend.ServiceLocation
import com.dorvalin.ralrolor.backend.ServiceTask

interface ServiceTaskActionsViewModel {
    fun locate(task: ServiceTask)
    val serviceLocation: LiveData<ServiceLocation>
}

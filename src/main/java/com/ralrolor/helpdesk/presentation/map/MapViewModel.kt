/*
 * Contract for a map screen's view model: read-only LiveData streams for location, progress,
 * outcome, closing and messages, plus updateLocation to push a ServiceLocation.
 */
package com.ralrolor.helpdesk.presentation.map

import androidx.lifecycle.LiveData

import com.ralrolor.helpdesk.Message
import com.dorvalin.ralrolor.backend.ServiceLocation

interface MapViewModel {

    val serviceLocation: LiveData<ServiceLocation>

    val notesAdderLiveData: LiveData<Boolean>

    val progressLiveData: LiveData<Boolean>

    val showIndeterminateProgress: LiveData<Boolean>

    val shouldCloseMapActivity: LiveData<Unit>

    val message: LiveData<Message>

    fun updateLocation(serviceLocation: ServiceLocation)
}

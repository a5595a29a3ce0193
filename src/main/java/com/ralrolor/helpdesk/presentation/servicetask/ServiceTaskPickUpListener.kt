/*
 * Callback that receives the service task when pick-up is clicked for it.
 */
package com.ralrolor.helpdesk.presentation.servicetask

import com.dorvalin.ralrolor.backend.ServiceTask

interface ServiceTaskPickUpListener {
    fun onPickUpClicked(serviceTask: ServiceTask)
}

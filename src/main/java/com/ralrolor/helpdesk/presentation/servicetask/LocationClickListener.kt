package com.ralrolor.helpdesk.presentation.servicetask

import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask

interface LocationClickListener {
    /**
     * Receives the whole ServiceTask, not just a location value.
     */
    fun onClickLocation(location: ServiceTask)
}

/*
 * Callback through which the action list reports which ServiceTaskAction a row tap selected.
 */
package com.ralrolor.helpdesk.ui.servicetask.adapter

import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction

interface FieldAgentEligibleActionClickListener {
    fun onClick(serviceTaskAction: ServiceTaskAction)
}

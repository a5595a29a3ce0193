/*
 * Callback through which a bottom sheet reports a chosen status, agent or priority to its host.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.ticket.model.Priority
import com.dorvalin.ralrolor.backend.ticket.model.Status

interface BottomSheetUpdateListener {
    fun onUpdateStatus(status: Status)
    fun onAgentSelected(agent: Agent)
    fun onUpdatePriority(priority: Priority)
}

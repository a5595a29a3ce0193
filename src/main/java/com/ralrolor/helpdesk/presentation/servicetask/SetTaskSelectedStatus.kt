/*
 * Pairs a chosen ticket-model Status with the id of its task.
 */
package com.ralrolor.helpdesk.presentation.servicetask

import com.dorvalin.ralrolor.backend.ticket.model.Status

data class SetTaskSelectedStatus(
    val selectedStatus: Status,
    val taskId: String,
)

/*
 * Holds a task id with its current backend Status, not the ticket-model Status.
 */
package com.ralrolor.helpdesk.presentation.servicetask

import com.dorvalin.ralrolor.backend.Status

data class ShowTaskStatusOptions(
    val currentStatus: Status,
    val taskId: String,
)

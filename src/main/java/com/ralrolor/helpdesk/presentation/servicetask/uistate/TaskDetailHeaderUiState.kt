/*
 * Carries the header of a task detail screen as one immutable value: display strings, status,
 * location and two flags, together with the full ServiceTask they belong to.
 */
package com.ralrolor.helpdesk.presentation.servicetask.uistate

import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask
import com.dorvalin.ralrolor.backend.ticket.model.Status

/**
 * Every field except status and serviceTask is nullable, so a missing text, location or flag stays
 * null.
 */
data class TaskDetailHeaderUiState(
    val subject: String?,
    val requesterId: String?,
    val contactName: String?,
    val address: String?,
    val startTime: String?,
    val endTime: String?,
    val status: Status,
    val phoneNumber: String?,
    val serviceLocation: ServiceLocation?,
    val isRequesterCustomer : Boolean?,
    val isIndependentServiceTask: Boolean?,
    val serviceTask: ServiceTask
)

/*
 * Carries the user email and responder id for creating a service task.
 */
package com.ralrolor.helpdesk.presentation.servicetask

data class GoToCreateServiceTask(
        val userEmail: String,
        val responderId: String
)

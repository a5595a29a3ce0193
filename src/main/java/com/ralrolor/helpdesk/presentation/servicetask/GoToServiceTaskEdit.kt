package com.ralrolor.helpdesk.presentation.servicetask

/**
 * statusId may be null; taskId may not.
 */
data class GoToServiceTaskEdit(
        val taskId: String,
        val statusId: String?
)

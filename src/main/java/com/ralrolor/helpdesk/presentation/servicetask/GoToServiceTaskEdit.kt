package com.ralrolor.helpdesk.presentation.servicetask

/**
 * statusId may be null; taskId may not. readOnly opens the task's fields without editing.
 */
data class GoToServiceTaskEdit(
        val taskId: String,
        val statusId: String?,
        val readOnly: Boolean = false
)

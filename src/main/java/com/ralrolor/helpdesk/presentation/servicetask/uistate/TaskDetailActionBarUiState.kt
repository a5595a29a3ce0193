/*
 * Immutable values for the task detail action bar: the displayed task ID and two flags that
 * control editing and the service-task action.
 */
package com.ralrolor.helpdesk.presentation.servicetask.uistate

data class TaskDetailActionBarUiState(
    val displayTaskId: String,
    val canEditProperties: Boolean,
    val showServiceTaskAction: Boolean,
)

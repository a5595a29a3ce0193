/*
 * Immutable values for the task detail bottom bar: the agent name and flags for the response
 * actions that are allowed.
 */
package com.ralrolor.helpdesk.presentation.servicetask.uistate

data class TaskDetailBottomBarUiState(
    val agentName: String,
    val hasResponseActionsPrivilege: Boolean,
    val canReply: Boolean,
    val canForward: Boolean,
    val canAddNote: Boolean
)

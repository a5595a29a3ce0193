/*
 * Carries the displayed task id and two boolean flags for the action bar.
 */
package app.taskdetail

data class TaskDetailActionBarUiState(
        val displayTaskId: String,
        val canEditProperties: Boolean,
        val showServiceTaskAction: Boolean
)

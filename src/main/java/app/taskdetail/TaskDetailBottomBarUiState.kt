/*
 * Bundles bottom bar permission flags with a private list of floating-button actions, and works
 * out what is shown from that list.
 */
package app.taskdetail

import com.dorvalin.threads.model.Action

data class TaskDetailBottomBarUiState(
        private val agentName: String?,
        val hasResponseActionsPrivilege: Boolean,
        val canReply: Boolean,
        val canForward: Boolean,
        val canAddPrivateNote: Boolean,
        val canAddPublicNote: Boolean,
        private val fabActions: List<Action>
) {
    /**
     * Each derived flag reads the list again on every access, so each flag reflects the list it
     * was built with.
     */
    val hasAddPublicNoteAction: Boolean get() = fabActions.contains(Action.ADD_PUBLIC_NOTE)
    val hasTimesheetAction: Boolean get() = fabActions.contains(Action.TIMESHEET)
    val hasFabActions: Boolean get() = fabActions.isNotEmpty()
    val hasEditPropertiesAction: Boolean get() = fabActions.contains(Action.EDIT_PROPERTIES)
}

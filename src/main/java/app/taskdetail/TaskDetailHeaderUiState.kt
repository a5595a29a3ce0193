/*
 * Collects the task header's display strings, status, location and the service task itself. The
 * timesheet flag is not stored; it is read from the task's own action list each time.
 */
package app.taskdetail

import com.dorvalin.ralrolor.backend.ServiceLocation
import com.dorvalin.ralrolor.backend.ServiceTask
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.threads.model.Action

data class TaskDetailHeaderUiState(
        val subject: String?,
        val requesterId: String?,
        val contactName: String?,
        val address: String?,
        val startTime: String?,
        val endTime: String?,
        val status: Status,
        val phoneNumber: String?,
        private val serviceLocation: ServiceLocation?,
        val isRequesterCustomer: Boolean?,
        val isIndependentServiceTask: Boolean?,
        val serviceTask: ServiceTask,
        val canEdit: Boolean
) {
    /**
     * The actions list may be null; comparing with true turns that into false instead of a
     * nullable result.
     */
    val hasTimesheetAction: Boolean get() = serviceTask.actions?.contains(Action.TIMESHEET) == true
}

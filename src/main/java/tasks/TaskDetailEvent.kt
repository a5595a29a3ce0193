package tasks

import com.dorvalin.ralrolor.backend.ServiceTask

/**
 * Asks the field-service home (or the notification list) to open the task detail pager on these
 * tasks, starting at selectedTaskIndex.
 */
data class TaskDetailEvent(val tasks: List<ServiceTask>, val selectedTaskIndex: Int)

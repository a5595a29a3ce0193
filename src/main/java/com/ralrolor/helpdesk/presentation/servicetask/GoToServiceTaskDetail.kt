/*
 * Carries a task list and the index of the task to show.
 */
package com.ralrolor.helpdesk.presentation.servicetask

import com.dorvalin.ralrolor.backend.ServiceTask

data class GoToServiceTaskDetail(
        val tasks: List<ServiceTask>,
        val selectedTaskIndex: Int
)

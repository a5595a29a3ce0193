package com.ralrolor.helpdesk.presentation.servicetask.controller

import com.dorvalin.ralrolor.backend.ServiceTask
import streams.DataStream

interface TaskListDataSource {
    /**
     * Each emission pairs the current task list with a Boolean flag.
     */
    fun getTasks(): DataStream<Pair<List<ServiceTask>, Boolean>>
    sealed class TaskListResult {
        object LoadingResult : TaskListResult()
        object EmptyResult : TaskListResult()
        // Carries the Throwable that caused the failure.
        data class Error(
            val err: Throwable,
        ) : TaskListResult()
    }
    fun refresh()
}

/*
 * Supplies service tasks as a stream of list and boolean pairs, can be refreshed, and defines
 * loading, empty and error result states.
 */
package com.ralrolor.helpdesk.presentation.servicetask.controller

import com.dorvalin.ralrolor.backend.ServiceTask
import io.reactivex.Flowable

interface TaskListDataSource {
    fun getTasks(): Flowable<Pair<List<ServiceTask>, Boolean>>
    sealed class TaskListResult {
        object LoadingResult : TaskListResult()
        object EmptyResult : TaskListResult()
        data class ErrorResult(
            val error: Throwable,
        ) : TaskListResult()
    }
    fun refresh()
}

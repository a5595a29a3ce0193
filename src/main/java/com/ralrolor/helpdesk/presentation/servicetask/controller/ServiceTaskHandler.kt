/*
 * Describes a source of service tasks as a Flowable stream plus a reload trigger, alongside a
 * three-case load-status type.
 */
package com.ralrolor.helpdesk.presentation.servicetask.controller

import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask
import io.reactivex.Flowable

interface ServiceTaskHandler {
    /**
     * Each emission pairs a task list with a Boolean flag.
     */
    fun tasks(): Flowable<Pair<List<ServiceTask>, Boolean>>
    fun reloadTasks()

    sealed class TaskLoadStatus {
        object Loading: TaskLoadStatus()
        object Success: TaskLoadStatus()
        // Keeps the failure's Throwable so it can be shown or logged.
        data class Error(val err: Throwable): TaskLoadStatus()
    }
}

const val DEFAULT_ALL_STATUS = "-1"

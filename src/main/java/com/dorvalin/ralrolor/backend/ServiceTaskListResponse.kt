/*
 * Holds one page of service tasks with a total count and flags for further pages and emptiness.
 */
package com.dorvalin.ralrolor.backend

data class ServiceTaskListResponse(val serviceTaskList: List<ServiceTask>, val hasNextSetOfServiceTasks: Boolean = false, val count: Int = 0, val isEmpty: Boolean = false)

package com.ralrolor.helpdesk.presentation.servicetask.viewmodel

/**
 * A marketplace app to open for a service task, posted by the task detail view model and read by
 * ServiceTaskDetailFragment.
 */
data class LaunchRequest(val url: String, val title: String, val ticketId: String)

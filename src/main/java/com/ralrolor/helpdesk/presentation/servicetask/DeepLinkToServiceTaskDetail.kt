package com.ralrolor.helpdesk.presentation.servicetask

import com.dorvalin.ralrolor.backend.ServiceTask

/**
 * Carries a task list and the selected index, plus whether and which notification to mark as read.
 */
data class DeepLinkToServiceTaskDetail(
        val tasks: List<ServiceTask>,
        val selectedTaskIndex: Int,
        val shouldMarkNotificationAsRead: Boolean,
        val notificationId: String
)

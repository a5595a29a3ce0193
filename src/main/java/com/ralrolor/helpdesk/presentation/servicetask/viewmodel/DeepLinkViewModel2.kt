/*
 * Turns a service-task deep link into a sticky EventBus event, so the screen that handles it still
 * receives it if it subscribes after the post. The ViewModel keeps no state and does nothing else.
 */
package com.ralrolor.helpdesk.presentation.servicetask.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import com.ralrolor.helpdesk.presentation.deeplink.ServiceTaskDeepLink
import com.ralrolor.helpdesk.presentation.servicetask.model.DeepLinkTaskDetailParams
import com.ralrolor.helpdesk.presentation.servicetask.DeepLinkToNotificationList
import com.ralrolor.helpdesk.presentation.servicetask.DeepLinkToServiceTaskDetail

class DeepLinkViewModel2(private val eventBus: EventBus) : ViewModel() {

    fun handleDeepLink(
        deepLink: ServiceTaskDeepLink,
        taskDetailParams: DeepLinkTaskDetailParams
    ) {
        // Only GO_TO_TASK_DETAIL reads taskDetailParams, copying its task list, selected index,
        // mark-as-read flag and notification id into the event. Any other deep link value posts
        // nothing.
        when (deepLink) {
            ServiceTaskDeepLink.GO_TO_NOTIFICATION_LIST -> eventBus.postSticky(DeepLinkToNotificationList())
            ServiceTaskDeepLink.GO_TO_TASK_DETAIL ->
                eventBus.postSticky(
                    DeepLinkToServiceTaskDetail(
                        taskDetailParams.tasks,
                        taskDetailParams.selectedTaskIndex,
                        taskDetailParams.shouldMarkNotificationAsRead,
                        taskDetailParams.notificationId
                    )
                )
            else -> { }
        }
    }

    class Factory(private val eventBus: EventBus) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DeepLinkViewModel2(eventBus) as T
        }
    }
}

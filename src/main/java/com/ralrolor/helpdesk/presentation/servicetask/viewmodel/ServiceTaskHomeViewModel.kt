/*
 * Turns a service task deep link into a sticky EventBus event. A task-detail link carries the task
 * list, the selected index and the notification flags from DeepLinkTaskDetailParams. A
 * notification-list link posts an empty event, and any other link is ignored.
 */
package com.ralrolor.helpdesk.presentation.servicetask.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.presentation.deeplink.ServiceTaskDeepLink
import com.ralrolor.helpdesk.presentation.servicetask.DeepLinkToNotificationList
import com.ralrolor.helpdesk.presentation.servicetask.DeepLinkToServiceTaskDetail
import com.ralrolor.helpdesk.presentation.servicetask.model.DeepLinkTaskDetailParams

import org.greenrobot.eventbus.EventBus

class ServiceTaskHomeViewModel(private val eventBus: EventBus) : ViewModel() {

    fun processDeepLink(deepLink: ServiceTaskDeepLink, taskDetailParams: DeepLinkTaskDetailParams) {
        when (deepLink) {
            // postSticky keeps the event on the bus, so a subscriber that registers after this
            // call still receives it.
            ServiceTaskDeepLink.GO_TO_TASK_DETAIL -> eventBus.postSticky(DeepLinkToServiceTaskDetail(
                    taskDetailParams.tasks,
                    taskDetailParams.selectedTaskIndex,
                    taskDetailParams.shouldMarkNotificationAsRead,
                    taskDetailParams.notificationId))
            ServiceTaskDeepLink.GO_TO_NOTIFICATION_LIST -> eventBus.postSticky(DeepLinkToNotificationList())
            else -> {
                //No-Op
            }
        }
    }

    class Factory(private val eventBus: EventBus) : ViewModelProvider.Factory {
        /**
         * Every request gets a new ServiceTaskHomeViewModel, whatever modelClass is.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) = ServiceTaskHomeViewModel(eventBus) as T
    }
}

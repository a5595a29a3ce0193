/*
 * Lists the three deep-link targets for service tasks.
 */
package com.ralrolor.helpdesk.presentation.deeplink

enum class ServiceTaskDeepLink {
    GO_TO_TASK_LIST,
    GO_TO_TASK_DETAIL,
    GO_TO_NOTIFICATION_LIST;
}

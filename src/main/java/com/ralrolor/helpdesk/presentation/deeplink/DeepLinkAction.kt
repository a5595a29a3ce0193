/*
 * Names the screens a deep link can open: login domain, ticket and contact lists or details,
 * searches, notifications, contact creation and thread detail.
 */
package com.ralrolor.helpdesk.presentation.deeplink

enum class DeepLinkAction {
    GO_TO_LOGIN_DOMAIN,
    GO_TO_TICKET_LIST,
    GO_TO_TICKET_LIST_WITH_SPECIFIED_VIEW,
    GO_TO_TICKET_DETAIL,
    GO_TO_TICKET_CREATE,
    GO_TO_CONTACT_LIST,
    GO_TO_CONTACT_LIST_WITH_SPECIFIED_VIEW,
    GO_TO_CONTACT_DETAIL,
    GO_TO_TICKET_SEARCH,
    GO_TO_CONTACT_SEARCH,
    GO_TO_SOLUTION_SEARCH,
    GO_TO_NOTIFICATION_LIST,
    GO_TO_CREATE_CONTACT,
    GO_TO_THREAD_DETAIL
}

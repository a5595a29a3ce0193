package com.ralrolor.helpdesk.presentation.servicetask

/**
 * Declares an empty class with no fields and no behaviour.
 */
class DeepLinkToNotificationList

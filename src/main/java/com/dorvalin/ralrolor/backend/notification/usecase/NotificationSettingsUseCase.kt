package com.dorvalin.ralrolor.backend.notification.usecase

const val LOCAL_NOTIFICATION_KEY_SERVICE_TASK_REPLY = "local_notification_key_service_task_reply"

const val IRIS_NOTIFICATION_KEY_TICKET_ASSIGNED = "ticket_assigned"

const val IRIS_NOTIFICATION_KEY_TICKET_ASSIGNED_TO_GROUP = "ticket_assigned_to_group"

const val IRIS_NOTIFICATION_KEY_TICKET_CREATED = "ticket_created"

const val IRIS_NOTIFICATION_KEY_TICKET_STATUS_UPDATE = "ticket_status_updated"

const val IRIS_NOTIFICATION_KEY_PRIVATE_NOTE_CREATED = "private_note_created"

const val IRIS_NOTIFICATION_KEY_PUBLIC_NOTE_CREATED = "public_note_created"

const val IRIS_NOTIFICATION_KEY_CUSTOMER_RESPONDED = "customer_responded"

const val IRIS_NOTIFICATION_KEY_FIRST_RESPONSE_ESCALATION = "sla_first_response_escalation"

const val IRIS_NOTIFICATION_KEY_FIRST_RESPONSE_REMAINDER = "sla_first_response_reminder"

const val IRIS_NOTIFICATION_KEY_RESOLUTION_DUE_REMAINDER = "sla_resolution_due_reminder"

const val IRIS_NOTIFICATION_KEY_RESOLUTION_ESCALATION = "sla_resolution_escalation"

const val IRIS_NOTIFICATION_KEY_NEW_THREAD_CREATED = "new_thread_created"

const val IRIS_NOTIFICATION_KEY_NEW_REPLY_ON_THREAD = "new_reply_on_thread"

const val IRIS_NOTIFICATION_KEY_TAGGED_IN_THREAD = "tagged_in_thread"

/**
 * Appends the element only when whenNeeded returns true. It returns the same list so calls can be
 * chained.
 */
private fun <E> MutableList<E>.addIf(element: E, whenNeeded: () -> Boolean): MutableList<E> {
    if (whenNeeded()) add(element)
    return this
}

/**
 * List variant: one call to whenNeeded decides whether all the elements are added or none of them.
 */
private fun <E> MutableList<E>.addIf(
    elements: List<E>,
    whenNeeded: () -> Boolean
): MutableList<E> {
    if (whenNeeded()) addAll(elements)
    return this
}

/*
 * Defines the raw notification type strings and thread resource strings that NotificationView's
 * companion matches against. @file:JvmName sets the name of the Java-facing class that holds these
 * constants.
 */
@file:JvmName("NotificationViewKt")

package com.dorvalin.ralrolor.backend.notification.list.model

/**
 * getNotificationActions gives actions only for this type.
 */
const val TICKET_CREATED = "ticket_created"
const val TICKET_ASSIGNED = "ticket_assigned"
const val TICKET_ASSIGNED_TO_GROUP = "ticket_assigned_to_group"
const val PUBLIC_NOTE_CREATED = "public_note_created"
const val PRIVATE_NOTE_CREATED = "private_note_created"
const val CUSTOMER_RESPONDED = "customer_responded"
const val TICKET_STATUS_UPDATED = "ticket_status_updated"
const val SLA_FIRST_RESPONSE_ESCALATION = "sla_first_response_escalation"
const val SLA_FIRST_RESPONSE_REMINDER =  "sla_first_response_reminder"
const val SLA_RESOLUTION_ESCALATION = "sla_resolution_escalation"
const val SLA_RESOLUTION_DUE_REMINDER =  "sla_resolution_due_reminder"
const val NEW_THREAD_CREATED = "new_thread_created"
const val NEW_REPLY_ON_THREAD =  "new_reply_on_thread"
const val TAGGED_IN_THREAD = "tagged_in_thread"

/**
 * These three strings are the keys of notificationResourceTypeMap, and any other string maps to
 * DEFAULT_THREAD.
 */
const val PRIVATE_THREAD = "private_thread"
const val FORWARD_THREAD =  "forward_thread"
const val DISCUSSION = "discussion_thread"

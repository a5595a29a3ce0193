/*
 * Holds one notification as the list shows it. Its companion turns raw event-type strings into
 * NotificationType and NotificationResourceType values. The string keys are the constants from
 * NotificationViewKt, and a string missing from a map falls back to a default enum value instead
 * of failing. The predicate helpers sort types into first-response SLA, resolution SLA and thread
 * groups. getNotificationActions gives the actions that a raw type offers.
 */
package com.dorvalin.ralrolor.backend.notification.list.model

import com.dorvalin.ralrolor.backend.NotificationAction
import com.dorvalin.ralrolor.backend.NotificationResourceType
import com.dorvalin.ralrolor.backend.NotificationType
import java.util.Date

/**
 * message and timeStr are var with empty defaults, so callers can fill them in after construction;
 * every other field is fixed once the object is built.
 */
data class NotificationView(
        val id: String,
        val agentAvatar: String? = null,
        val agentName: String? = null,
        val colorCode: String? = null,
        val ticketId: String,
        var message: String = "",
        val des: String,
        val isRead: Boolean,
        var timeStr: String = "",
        val createdAt: Date? = null,
        val actor: String,
        val type: NotificationType,
        val notificationAction: List<NotificationAction>?=null,
        val notificationObject: String?=null,
        val currentStatus: String?=null,
        val groupName: String?=null,
        val title: String? = "",
        val dueBy: Date?=null,
        val threadId: String,
        val isThreadNotification: Boolean,
        val resourceType: String? = null,
        val notificationResourceType: NotificationResourceType

) {

    companion object {

        /**
         * Only mapNotification reads this map; each raw string maps to exactly one enum value, and
         * the reminder strings map to the constants spelled REMAINDER.
         */
        private val notificationTypeMap = mapOf(
                TICKET_ASSIGNED to NotificationType.TICKET_ASSIGNED_TO_AGENT,
                TICKET_ASSIGNED_TO_GROUP to NotificationType.TICKET_ASSIGNED_TO_GROUP,
                TICKET_CREATED to NotificationType.TICKET_CREATED,
                PUBLIC_NOTE_CREATED to NotificationType.PUBLIC_NOTE_ADDED,
                PRIVATE_NOTE_CREATED to NotificationType.PRIVATE_NOTE_ADDED,
                CUSTOMER_RESPONDED to NotificationType.CUSTOMER_RESPONDED,
                TICKET_STATUS_UPDATED to NotificationType.STATUS_UPDATE,
                SLA_FIRST_RESPONSE_ESCALATION to NotificationType.FIRST_RESPONSE_ESCALATION,
                SLA_FIRST_RESPONSE_REMINDER to NotificationType.FIRST_RESPONSE_REMAINDER,
                SLA_RESOLUTION_ESCALATION to NotificationType.RESOLUTION_ESCALATION,
                SLA_RESOLUTION_DUE_REMINDER to NotificationType.RESOLUTION_DUE_REMAINDER,
                NEW_THREAD_CREATED to NotificationType.NEW_THREAD_CREATED,
                NEW_REPLY_ON_THREAD to NotificationType.NEW_REPLY_ON_THREAD,
                TAGGED_IN_THREAD to NotificationType.TAGGED_IN_THREAD

        )

        /**
         * Only mapThreadResourceNotificationType reads this map; the DISCUSSION key holds the
         * string discussion_thread.
         */
        private val notificationResourceTypeMap = mapOf(
                PRIVATE_THREAD to NotificationResourceType.PRIVATE_THREAD,
                FORWARD_THREAD to NotificationResourceType.FORWARD_THREAD,
                DISCUSSION to NotificationResourceType.DISCUSSION
        )

        /**
         * Builds a new list on each call: ticket_created gives the watcher action and then the
         * pickup action, in that order, and every other type gives an empty list.
         */
        fun getNotificationActions(type: String): List<NotificationAction> {
        val list = arrayListOf<NotificationAction>()
        when(type){
            TICKET_CREATED -> {
                list.add(NotificationAction.NOTIFICATION_ACTION_WATCHER)
                list.add(NotificationAction.NOTIFICATION_ACTION_PICKUP)
            }
        }
        return list
        }

        fun isFirstResponseNotificationType(notificationType: NotificationType)
                = (notificationType == NotificationType.FIRST_RESPONSE_REMAINDER
                || notificationType == NotificationType.FIRST_RESPONSE_ESCALATION)

        fun isResolutionNotificationType(notificationType: NotificationType)
                = (notificationType == NotificationType.RESOLUTION_DUE_REMAINDER
                || notificationType == NotificationType.RESOLUTION_ESCALATION)

        /**
         * Checks the same three thread types as the String overload below, so the two must change
         * together when a thread type is added.
         */
        fun isThreadNotification(notificationType: NotificationType) =
                (notificationType == NotificationType.NEW_THREAD_CREATED
                        || notificationType == NotificationType.NEW_REPLY_ON_THREAD
                        || notificationType == NotificationType.TAGGED_IN_THREAD)

        fun isThreadNotification(type: String) =
                (type == NEW_THREAD_CREATED
                        || type == NEW_REPLY_ON_THREAD
                        || type == TAGGED_IN_THREAD)

        /**
         * For example, "ticket_assigned" gives TICKET_ASSIGNED_TO_AGENT, while an unknown or
         * misspelled string gives DEFAULT_NOTIFICATION_TYPE.
         */
        fun mapNotification(type: String) =
                notificationTypeMap[type] ?: NotificationType.DEFAULT_NOTIFICATION_TYPE

        /**
         * Null or an unrecognised string finds no entry, so the result falls back to
         * DEFAULT_THREAD.
         */
        fun mapThreadResourceNotificationType(type: String?) =
                notificationResourceTypeMap[type] ?: NotificationResourceType.DEFAULT_THREAD


    }
}

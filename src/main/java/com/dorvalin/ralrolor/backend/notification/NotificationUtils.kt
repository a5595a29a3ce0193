/*
 * Turns a NotificationView into display text: attributedMessage picks a title and a message by
 * notification type and returns them as a bold part followed by a regular part, and
 * getNotificationMessage joins those parts into one string. Types with no direct case go to three
 * private helpers for first-response, resolution and thread notifications, which read the view's
 * dates, resource type and object. getHumanizeDateTime turns the gap between two dates into a
 * localized plural phrase, and notificationResourceTypeMap supplies lowercase labels for thread
 * resource types. All text comes from resources through the passed Context, and no state is kept
 * between calls.
 */
package com.dorvalin.ralrolor.backend.notification

import android.content.Context
import com.dorvalin.ralrolor.backend.AttributedString
import com.dorvalin.ralrolor.backend.Attributes
import com.dorvalin.ralrolor.backend.NotificationType
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.notification.list.model.NotificationView
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Concatenates the bold title and the regular message with no separator, so the plain string is
 * the title text immediately followed by the message text.
 */
fun NotificationView.getNotificationMessage(context: Context): String {
    var title = ""
    attributedMessage(context).forEach { attributedString ->
        title += attributedString.text
    }
    return title
}


fun NotificationView.attributedMessage(context: Context): List<AttributedString> {
    // The directly listed types put the actor in the title and build the message from a
    // type-specific resource; every other type is resolved in the nested when below.
    val (title, message) = when (type) {
        NotificationType.TICKET_CREATED -> Pair(
            actor,
            context.getString(R.string.notification_message_for_ticket_created, "", notificationObject)
        )
        NotificationType.STATUS_UPDATE -> Pair(
            actor,
            context.getString(
                R.string.notification_message_for_ticket_status_updated,
                "",
                notificationObject,
                currentStatus
            )
        )
        NotificationType.PRIVATE_NOTE_ADDED -> Pair(
            actor,
            context.getString(
                R.string.notification_message_for_private_note_created,
                "",
                notificationObject
            )
        )
        NotificationType.PUBLIC_NOTE_ADDED -> Pair(
            actor,
            context.getString(
                R.string.notification_message_for_public_note_created,
                "",
                notificationObject
            )
        )
        NotificationType.CUSTOMER_RESPONDED -> Pair(
            actor,
            context.getString(R.string.notification_message_for_customer_responded, "", notificationObject)
        )
        NotificationType.TICKET_ASSIGNED_TO_GROUP -> Pair(
            actor,
            context.getString(
                R.string.notification_message_for_ticket_assigned_to_group,
                "",
                groupName,
                notificationObject
            )
        )
        NotificationType.TICKET_ASSIGNED_TO_AGENT -> Pair(
            actor,
            context.getString(R.string.notification_message_for_ticket_assigned, "", notificationObject)
        )

        else -> {
            // The predicates are tried in this order and the first match wins, so a type passing
            // more than one check is handled by the earliest helper.
            when {
                NotificationView.isFirstResponseNotificationType(this.type) -> {
                    attributedMessageForFirstResolutionNotificationType(this, context)
                }
                NotificationView.isResolutionNotificationType(this.type) -> {
                    attributedMessageForResolutionNotificationType(this, context)
                }
                NotificationView.isThreadNotification(this.type) -> {
                    attributedMessageForThreadNotificationType(this, context)
                }
                else -> {
                    // Fallback for unrecognised types: no title, and the view's own title shown as
                    // the message.
                    Pair("", this.title)
                }
            }
        }
    }
    // Always two parts, bold then regular; a null message becomes an empty string, so callers can
    // rely on both entries being present.
    return listOf(
        AttributedString(title, Attributes.BOLD),
        AttributedString(message ?: "", Attributes.REGULAR)
    )
}

/**
 * The title is always the first-response string; only FIRST_RESPONSE_ESCALATION gets the
 * escalation text, and any other type reaching here is treated as a due reminder.
 */
private fun attributedMessageForFirstResolutionNotificationType(
    notificationView: NotificationView,
    context: Context
): Pair<String, String?> {
    val title = context.getString(R.string.first_response)
    val message = when {
        notificationView.type == NotificationType.FIRST_RESPONSE_ESCALATION -> {
            context.getString(
                R.string.notification_message_for_escalation,
                notificationView.notificationObject
            )
        }
        else -> {
            when {
                // Without both dates no gap can be worded, so the message stays empty while the
                // title is still set.
                notificationView.dueBy == null || notificationView.createdAt == null -> {
                    ""
                }
                else -> {
                    context.getString(
                        R.string.notification_message_for_due_remainder,
                        getHumanizeDateTime(
                            notificationView.dueBy,
                            notificationView.createdAt,
                            context
                        ),
                        notificationView.notificationObject
                    )
                }
            }
        }
    }
    return Pair(title, message)
}

/**
 * Only RESOLUTION_ESCALATION and RESOLUTION_DUE_REMAINDER set anything here; any other type that
 * passed isResolutionNotificationType returns an empty title and an empty message.
 */
private fun attributedMessageForResolutionNotificationType(
    notificationView: NotificationView,
    context: Context
): Pair<String, String?> {
    var title = ""
    var message = ""
    if (notificationView.type == NotificationType.RESOLUTION_ESCALATION) {
        title = context.getString(R.string.resolution)
        message = context.getString(
            R.string.notification_message_for_escalation,
            notificationView.notificationObject
        )
    } else {
        if (notificationView.type == NotificationType.RESOLUTION_DUE_REMAINDER) {
            title = context.getString(R.string.resolution)
            // As with the first-response reminder, a missing dueBy or createdAt leaves the message
            // empty while the resolution title is still set.
            if (notificationView.dueBy != null && notificationView.createdAt != null) {
                message = context.getString(
                    R.string.notification_message_for_due_remainder,
                    getHumanizeDateTime(
                        notificationView.dueBy,
                        notificationView.createdAt,
                        context
                    ),
                    notificationView.notificationObject
                )
            }
        }
    }
    return Pair(title, message)
}

/**
 * Thread messages have no separate title, so the actor goes into the message itself along with the
 * looked-up resource label and the object.
 */
private fun attributedMessageForThreadNotificationType(
    notificationView: NotificationView,
    context: Context
): Pair<String, String?> {
    // Built once per call and shared by all three branches; a resourceType missing from the map
    // looks up to null and is passed into the format as is.
    val resourceTypeMap = notificationResourceTypeMap(context)
    return when (notificationView.type) {
        NotificationType.NEW_THREAD_CREATED -> {
            Pair(
                "",
                context.getString(
                    R.string.notification_message_for_thread_created,
                    notificationView.actor,
                    resourceTypeMap[notificationView.resourceType],
                    notificationView.notificationObject
                )
            )
        }
        NotificationType.NEW_REPLY_ON_THREAD -> {
            Pair(
                "",
                context.getString(
                    R.string.notification_message_for_thread_reply,
                    notificationView.actor,
                    resourceTypeMap[notificationView.resourceType],
                    notificationView.notificationObject
                )
            )
        }
        else -> {
            Pair(
                "",
                context.getString(
                    R.string.notification_message_for_tagged_in_thread,
                    notificationView.actor,
                    resourceTypeMap[notificationView.resourceType],
                    notificationView.notificationObject
                )
            )
        }
    }
}

/**
 *  Humanises the difference between due date and created date
 *
 * @param dueByDate as Date
 * @param createdDate as Date
 * @return Humanized string in seconds, minutes, hours, days, months or years
 */
fun getHumanizeDateTime(dueByDate: Date?, createdDate: Date?, context: Context): String {
    // Computes createdDate minus dueByDate in milliseconds; a null date counts as 0 ms, the epoch,
    // so one missing date produces a very large gap.
    val diff = (createdDate?.time ?: 0L).minus((dueByDate?.time ?: 0L))
    // The sign is dropped, so a due date before or after the created date gives the same phrase.
    val diffAbsolute = abs(diff)
    val res = context.resources
    val quantityString: String = when {
        // Under 45 seconds the count is truncated: 44,999 ms gives 44 seconds.
        diffAbsolute < TimeUnit.SECONDS.toMillis(45) -> {
            val count = TimeUnit.MILLISECONDS.toSeconds(diffAbsolute).toInt()
            res.getQuantityString(R.plurals.seconds_ago, count, count)
        }
        // From 45 seconds to just under 45 minutes, minutes are truncated, e.g. 30.9 minutes gives
        // 30.
        diffAbsolute < TimeUnit.MINUTES.toMillis(45) -> {
            val count = TimeUnit.MILLISECONDS.toMinutes(diffAbsolute).toInt()
            res.getQuantityString(R.plurals.minutes_ago, count, count)
        }
        // Hours are truncated, so the count here is at most 22.
        diffAbsolute < TimeUnit.HOURS.toMillis(23) -> {
            val count = TimeUnit.MILLISECONDS.toHours(diffAbsolute).toInt()
            res.getQuantityString(R.plurals.hours_ago, count, count)
        }
        // Up to and including exactly 30 days; unlike the other branches the day count is rounded,
        // so 36 hours (1.5 days) becomes 2 days and 23 hours becomes 1.
        diffAbsolute <= TimeUnit.DAYS.toMillis(30) -> {
            // The day count goes through Math.round, then is scaled back to ms so that toDays
            // yields a whole day count.
            val roundedMillis = Math.round((diffAbsolute / 86400000.toDouble())) * 86400000L // 8.64e+7
            val count = TimeUnit.MILLISECONDS.toDays(roundedMillis).toInt()
            res.getQuantityString(R.plurals.days_ago, count, count)
        }
        // Over 30 days and under 360 days the count is whole 30-day blocks, truncated: 45 days
        // gives 1 month and 359 days gives 11.
        diffAbsolute < TimeUnit.DAYS.toMillis(30) * 12 -> {
            val count = (diffAbsolute / TimeUnit.DAYS.toMillis(30)).toInt()
            res.getQuantityString(R.plurals.months_ago, count, count)
        }
        else -> {
            // From 360 days on, years are rounded: 400 days is about 1.095 years, giving 1, and
            // 548 days is about 1.5003, giving 2.
            val count = Math.round((diffAbsolute / 31557600000.toDouble())).toInt() // divide by 365.25 days
            res.getQuantityString(R.plurals.years_ago, count, count)
        }
    }
    return quantityString
}

/**
 * Maps three raw resourceType keys to their localized labels, lowercased with Locale.ROOT so the
 * casing rules do not change with the device locale; the map is rebuilt on every call.
 */
fun notificationResourceTypeMap(context: Context): Map<String, String> {
    return mapOf(
        Pair("private_thread", context.getString(R.string.title_private_thread).lowercase(Locale.ROOT)),
        Pair("forward_thread", context.getString(R.string.forward_thread).lowercase(Locale.ROOT)),
        Pair("discussion_thread", context.getString(R.string.title_discussion).lowercase(Locale.ROOT))
    )
}

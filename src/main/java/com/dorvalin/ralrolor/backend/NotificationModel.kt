/*
 * Translates notification data between the types in the notification.model package and this
 * package's own types, with one extension function for each type and direction. Enum mappers are
 * when expressions, while composite types are rebuilt field by field by calling the matching
 * nested converter. A NotificationListView conversion therefore fans out to each NotificationView
 * and its actions. A NotificationSchedule conversion fans out to its frequency, its ActiveTime
 * with two Time values, and each ScheduledDay. Inbound conversions pass scalar fields through
 * unbox(), while outbound ones go through the model types' Builders, and since most functions
 * share the name toModel, the receiver type alone picks the direction.
 */
package com.dorvalin.ralrolor.backend

import app.notifications.schedule.Time as Time2
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.notification.list.model.NotificationView
import com.dorvalin.threads.model.ThreadType

/**
 * This when is used as an expression and has no else branch, so adding a constant to the
 * model-package enum stops compilation here until a matching branch is added. Each constant maps
 * to the local constant of the same name.
 */
fun com.dorvalin.ralrolor.backend.notification.model.NotificationType.toModel(): NotificationType {
   return when (this) {
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.DEFAULT_NOTIFICATION_TYPE -> NotificationType.DEFAULT_NOTIFICATION_TYPE
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.TICKET_CREATED -> NotificationType.TICKET_CREATED
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.TICKET_ASSIGNED_TO_AGENT -> NotificationType.TICKET_ASSIGNED_TO_AGENT
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.TICKET_ASSIGNED_TO_GROUP -> NotificationType.TICKET_ASSIGNED_TO_GROUP
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.PUBLIC_NOTE_ADDED -> NotificationType.PUBLIC_NOTE_ADDED
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.PRIVATE_NOTE_ADDED -> NotificationType.PRIVATE_NOTE_ADDED
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.CUSTOMER_RESPONDED -> NotificationType.CUSTOMER_RESPONDED
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.STATUS_UPDATE -> NotificationType.STATUS_UPDATE
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.FIRST_RESPONSE_ESCALATION -> NotificationType.FIRST_RESPONSE_ESCALATION
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.FIRST_RESPONSE_REMAINDER -> NotificationType.FIRST_RESPONSE_REMAINDER
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.RESOLUTION_ESCALATION -> NotificationType.RESOLUTION_ESCALATION
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.RESOLUTION_DUE_REMAINDER -> NotificationType.RESOLUTION_DUE_REMAINDER
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.NEW_THREAD_CREATED -> NotificationType.NEW_THREAD_CREATED
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.NEW_REPLY_ON_THREAD -> NotificationType.NEW_REPLY_ON_THREAD
      com.dorvalin.ralrolor.backend.notification.model.NotificationType.TAGGED_IN_THREAD -> NotificationType.TAGGED_IN_THREAD
   }
}

/**
 * Only PRIVATE_THREAD and FORWARD_THREAD get their own ThreadType, and FORWARD_THREAD becomes
 * FORWARDED. The else branch sends DEFAULT_THREAD, DISCUSSION and any constant added later to
 * ThreadType.DEFAULT, so a new resource kind compiles without a branch and lands on DEFAULT.
 */
fun NotificationResourceType.toThreadType(): ThreadType {
   return when (this) {
      NotificationResourceType.PRIVATE_THREAD -> ThreadType.PRIVATE_THREAD
      NotificationResourceType.FORWARD_THREAD -> ThreadType.FORWARDED
      else -> ThreadType.DEFAULT
   }
}

/**
 * Converts each notification with the NotificationView mapper below, keeping list order, and
 * unboxes the three scalar fields. isEmpty is read from the source field and is not recomputed
 * from the mapped list.
 */
fun com.dorvalin.ralrolor.backend.notification.model.NotificationListView.toModel(): NotificationListView {
   return NotificationListView(this.notifications.map { it.toModel() }, this.isEmpty.unbox(),
           this.unreadCount.unbox(), this.deepLink.unbox())
}

/**
 * The constructor call is positional, so each argument's place must match the NotificationView
 * parameter order, and the null slots are fields this mapping never fills. A missing type falls
 * back to DEFAULT_NOTIFICATION_TYPE and a missing resource type falls back to DEFAULT_THREAD. Each
 * entry in notificationActions is mapped in order.
 */
fun com.dorvalin.ralrolor.backend.notification.model.NotificationView.toModel(): NotificationView {
   return NotificationView(
           this.id.unbox(),
           null,
           null,
           null,
           this.ticketId.unbox(),
           this.message.unbox(),
           this.desc.unbox(),
           this.isRead.unbox(),
           this.timeStr.unbox(),
           null,
           this.actor.unbox(),
           this.type?.toModel() ?: NotificationType.DEFAULT_NOTIFICATION_TYPE,
           this.notificationActions.map { it.toModel() },
           null,
           null,
           null,
           null,
           null,
           this.threadId.unbox(),
           this.isThreadNotification.unbox(),
           null,
           this.notificationResourceType?.toModel()
           ?: NotificationResourceType.DEFAULT_THREAD)
}

/**
 * This is a two-constant exhaustive mapping, so a new action constant in the model package breaks
 * compilation here rather than being dropped.
 */
fun com.dorvalin.ralrolor.backend.notification.model.NotificationAction.toModel(): NotificationAction {
   return when (this) {
      com.dorvalin.ralrolor.backend.notification.model.NotificationAction.NOTIFICATION_ACTION_PICKUP -> NotificationAction.NOTIFICATION_ACTION_PICKUP
      com.dorvalin.ralrolor.backend.notification.model.NotificationAction.NOTIFICATION_ACTION_WATCHER -> NotificationAction.NOTIFICATION_ACTION_WATCHER
   }
}

/**
 * Maps style constants one to one, including UNKNOWN_ATTRIBUTE, so an unset style keeps its own
 * constant instead of becoming REGULAR.
 */
fun com.dorvalin.ralrolor.backend.notification.model.Attributes.toModel(): Attributes {
   return when (this) {
      com.dorvalin.ralrolor.backend.notification.model.Attributes.UNKNOWN_ATTRIBUTE -> Attributes.UNKNOWN_ATTRIBUTE
      com.dorvalin.ralrolor.backend.notification.model.Attributes.REGULAR -> Attributes.REGULAR
      com.dorvalin.ralrolor.backend.notification.model.Attributes.BOLD -> Attributes.BOLD
   }
}


/**
 * The text goes through unbox(), while the attribute is converted directly by the Attributes
 * mapper above.
 */
fun com.dorvalin.ralrolor.backend.notification.model.AttributedString.toModel(): AttributedString {
   return AttributedString(this.text.unbox(), this.attribute.toModel())
}

/**
 * This is the one enum mapping here whose names differ: the model's DEFAULT_RESOURCE_TYPE becomes
 * DEFAULT_THREAD, and the other three keep their names.
 */
fun com.dorvalin.ralrolor.backend.notification.model.NotificationResourceType.toModel(): NotificationResourceType {
   return when (this) {
      com.dorvalin.ralrolor.backend.notification.model.NotificationResourceType.DEFAULT_RESOURCE_TYPE -> NotificationResourceType.DEFAULT_THREAD
      com.dorvalin.ralrolor.backend.notification.model.NotificationResourceType.DISCUSSION -> NotificationResourceType.DISCUSSION
      com.dorvalin.ralrolor.backend.notification.model.NotificationResourceType.FORWARD_THREAD -> NotificationResourceType.FORWARD_THREAD
      com.dorvalin.ralrolor.backend.notification.model.NotificationResourceType.PRIVATE_THREAD -> NotificationResourceType.PRIVATE_THREAD
   }
}

/**
 * Maps a local frequency to the model frequency. Together with the next function it forms a round
 * trip; for example, WEEKDAYS goes to the model WEEKDAYS and back to WEEKDAYS.
 */
fun NotificationFrequency.toModel(): com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency {
   return when (this) {
      NotificationFrequency.UNKNOWN_FREQUENCY -> com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency.UNKNOWN_FREQUENCY
      NotificationFrequency.ALWAYS -> com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency.ALWAYS
      NotificationFrequency.DAILY -> com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency.DAILY
      NotificationFrequency.WEEKDAYS -> com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency.WEEKDAYS
      NotificationFrequency.CUSTOM_DAYS -> com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency.CUSTOM_DAYS
   }
}

/**
 * Inbound counterpart of the function above. Both are exhaustive, so a new frequency needs a
 * branch in both whens.
 */
fun com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency.toModel(): NotificationFrequency {
   return when (this) {
      com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency.UNKNOWN_FREQUENCY -> NotificationFrequency.UNKNOWN_FREQUENCY
      com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency.ALWAYS -> NotificationFrequency.ALWAYS
      com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency.DAILY -> NotificationFrequency.DAILY
      com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency.WEEKDAYS -> NotificationFrequency.WEEKDAYS
      com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency.CUSTOM_DAYS -> NotificationFrequency.CUSTOM_DAYS
   }
}

/**
 * Time2 is the import alias for app.notifications.schedule.Time, which keeps it apart from the
 * model Time. Hour and minute pass through unbox().
 */
fun com.dorvalin.ralrolor.backend.notification.model.Time.toModel(): Time2 {
   return Time2(this.hour.unbox(), this.minute.unbox())
}

/**
 * Builds the model Time from the alias type; for example, Time2(9, 30) yields a Time with hour 9
 * and minute 30.
 */
fun Time2.toModel(): com.dorvalin.ralrolor.backend.notification.model.Time {
   return com.dorvalin.ralrolor.backend.notification.model.Time.Builder().hour(this.hour).minute(this.minute).build()
}

/**
 * Converts each end of the window with the Time converter above. Start and end are converted
 * independently, and nothing here compares them.
 */
fun com.dorvalin.ralrolor.backend.notification.model.ActiveTime.toModel(): ActiveTime {
   return ActiveTime(this.start.toModel(), this.end.toModel())
}

/**
 * Outbound counterpart, which builds both Time values through their builders before building the
 * window.
 */
fun ActiveTime.toModel(): com.dorvalin.ralrolor.backend.notification.model.ActiveTime {
   return com.dorvalin.ralrolor.backend.notification.model.ActiveTime.Builder().start(this.start.toModel()).end(this.end.toModel()).build()
}

/**
 * Both Day mappers keep UNKNOWN_DAY as its own constant, so an unset day survives a round trip
 * unchanged.
 */
fun com.dorvalin.ralrolor.backend.notification.model.Day.toModel(): Day {
   return when (this) {
      com.dorvalin.ralrolor.backend.notification.model.Day.UNKNOWN_DAY -> Day.UNKNOWN_DAY
      com.dorvalin.ralrolor.backend.notification.model.Day.MONDAY -> Day.MONDAY
      com.dorvalin.ralrolor.backend.notification.model.Day.TUESDAY -> Day.TUESDAY
      com.dorvalin.ralrolor.backend.notification.model.Day.WEDNESDAY -> Day.WEDNESDAY
      com.dorvalin.ralrolor.backend.notification.model.Day.THURSDAY -> Day.THURSDAY
      com.dorvalin.ralrolor.backend.notification.model.Day.FRIDAY -> Day.FRIDAY
      com.dorvalin.ralrolor.backend.notification.model.Day.SATURDAY -> Day.SATURDAY
      com.dorvalin.ralrolor.backend.notification.model.Day.SUNDAY -> Day.SUNDAY
   }
}

/**
 * Mirror of the inbound day mapping. When a day constant is added, both whens must change
 * together.
 */
fun Day.toModel(): com.dorvalin.ralrolor.backend.notification.model.Day {
   return when (this) {
      Day.UNKNOWN_DAY -> com.dorvalin.ralrolor.backend.notification.model.Day.UNKNOWN_DAY
      Day.MONDAY -> com.dorvalin.ralrolor.backend.notification.model.Day.MONDAY
      Day.TUESDAY -> com.dorvalin.ralrolor.backend.notification.model.Day.TUESDAY
      Day.WEDNESDAY -> com.dorvalin.ralrolor.backend.notification.model.Day.WEDNESDAY
      Day.THURSDAY -> com.dorvalin.ralrolor.backend.notification.model.Day.THURSDAY
      Day.FRIDAY -> com.dorvalin.ralrolor.backend.notification.model.Day.FRIDAY
      Day.SATURDAY -> com.dorvalin.ralrolor.backend.notification.model.Day.SATURDAY
      Day.SUNDAY -> com.dorvalin.ralrolor.backend.notification.model.Day.SUNDAY
   }
}

/**
 * Converts the day with the Day mapper and unboxes selected and value.
 */
fun com.dorvalin.ralrolor.backend.notification.model.ScheduledDay.toModel(): ScheduledDay {
   return ScheduledDay(this.day.toModel(), this.selected.unbox(), this.value.unbox())
}

/**
 * Outbound counterpart, where selected and value are handed to the builder unchanged.
 */
fun ScheduledDay.toModel(): com.dorvalin.ralrolor.backend.notification.model.ScheduledDay {
   return com.dorvalin.ralrolor.backend.notification.model.ScheduledDay.Builder().day(this.day.toModel())
           .selected(this.selected).value(this.value).build()
}

/**
 * Here time is an ActiveTime window rather than a single Time, and each scheduled day is mapped in
 * list order.
 */
fun com.dorvalin.ralrolor.backend.notification.model.NotificationSchedule.toModel(): NotificationSchedule {
   return NotificationSchedule(this.frequency.toModel(), this.time.toModel(), this.days.map { it.toModel() })
}

/**
 * Outbound counterpart, which composes the frequency, day and ActiveTime converters field by
 * field.
 */
fun NotificationSchedule.toModel(): com.dorvalin.ralrolor.backend.notification.model.NotificationSchedule {
   return com.dorvalin.ralrolor.backend.notification.model.NotificationSchedule.Builder().frequency(this.frequency.toModel())
           .days(this.days.map { it.toModel() }).time(this.time.toModel()).build()
}

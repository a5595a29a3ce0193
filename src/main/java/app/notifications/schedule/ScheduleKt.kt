package app.notifications.schedule

import com.dorvalin.notifications.schedule.Day
import com.dorvalin.notifications.schedule.NotificationFrequency
import java.util.Calendar
import java.util.Locale

// ============================================================================
// Public conversion API
// ============================================================================

/**
 * Converts a [Schedule] to a [NotificationSchedule], after shifting it with
 * [Schedule.shiftToZone] to [agentTimeZone].
 */
fun toNotificationSchedule(schedule: Schedule, agentTimeZone: String): NotificationSchedule {
    // The zone shift comes first, so the day indices and times read below are in the agent's zone.
    val shifted = schedule.shiftToZone(agentTimeZone)
    val dynamicDays = fillDefaults(shifted.userActiveHours)
    val freq = inferFrequency(dynamicDays)
    val defTime = defaultSnapTime(shifted.userActiveHours)
    return NotificationSchedule(freq, defTime, dynamicDays)
}

/**
 * Converts a [NotificationSchedule] back into a [Schedule], shifted with
 * [Schedule.shiftFromZone] to [timezone].
 */
fun toWeekSchedule(schedule: NotificationSchedule, timezone: String): Schedule {
    return schedule.buildWeekSchedule().shiftFromZone(timezone)
}

private val defaultStart = Time(8, 0)
private val defaultEnd = Time(22, 0)
private val defaultTime = ActiveTime(defaultStart, defaultEnd)
private val calendar = Calendar.getInstance()
/**
 * Index order is Monday to Sunday (0–6) everywhere in this file. dayName takes Calendar
 * DAY_OF_WEEK values, where Sunday is 1. Names are resolved once, in the locale current when this
 * file is first loaded.
 */
private val weekDays = listOf(
    ScheduledDay(Day.MONDAY, true, dayName(2)),
    ScheduledDay(Day.TUESDAY, true, dayName(3)),
    ScheduledDay(Day.WEDNESDAY, true, dayName(4)),
    ScheduledDay(Day.THURSDAY, true, dayName(5)),
    ScheduledDay(Day.FRIDAY, true, dayName(6)),
    ScheduledDay(Day.SATURDAY, true, dayName(7)),
    ScheduledDay(Day.SUNDAY, true, dayName(1))
)
private val defaultSchedule =
    NotificationSchedule(NotificationFrequency.ALWAYS, defaultTime, weekDays)

/**
 * The default schedule: every day active, 08:00–22:00, frequency ALWAYS.
 */
fun getDefaultSchedule(): NotificationSchedule {
    return defaultSchedule
}

/**
 * Infers the [NotificationFrequency] that matches the current day selection.
 *
 * CUSTOM_DAYS is the default and is used for any non-standard combination.
 */
private fun inferFrequency(days: List<ScheduledDay>): NotificationFrequency {
    var frequency = NotificationFrequency.CUSTOM_DAYS
    // Once a day is unselected this stays false, so no later day can set a frequency. ALWAYS is
    // never returned.
    var allSelectedSoFar = true
    days.forEachIndexed { index, day ->
        allSelectedSoFar = allSelectedSoFar && day.selected
        if (allSelectedSoFar) {
            // This requires seven entries. Five leading selected days with both weekend days off
            // give WEEKDAYS, and all seven give DAILY.
            if (index == 4 && !days[5].selected && !days[6].selected) {
                frequency = NotificationFrequency.WEEKDAYS
            } else if (index == 6) {
                frequency = NotificationFrequency.DAILY
            }
        }
    }
    return frequency
}

/**
 * Builds the per-day [Schedule] from this [NotificationSchedule]; days without
 * any interval get the default slot.
 */
private fun NotificationSchedule.buildWeekSchedule(): Schedule {
    // The frequency is applied first, so DAILY and WEEKDAYS override the stored day flags.
    val effectiveDays = applyFrequency(frequency, days)
    val effectiveTime = calculateEffectiveTime(time)
    val convertedDays = mutableListOf(
        UserActiveHour("monday", emptyList()),
        UserActiveHour("tuesday", emptyList()),
        UserActiveHour("wednesday", emptyList()),
        UserActiveHour("thursday", emptyList()),
        UserActiveHour("friday", emptyList()),
        UserActiveHour("saturday", emptyList()),
        UserActiveHour("sunday", emptyList())
    )

    effectiveDays.forEachIndexed { index, day ->
        if (!day.selected) return@forEachIndexed

        // One duration is stored as-is. Two means the window wraps: [1] (start–23:59) stays on
        // this day and [0] (00:00–end) moves to the next day.
        if (effectiveTime.size == 1) {
            convertedDays[index] = convertedDays[index].copy(activeHours = effectiveTime)
        } else {
            val startDuration = effectiveTime[1]
            val stopDuration = effectiveTime[0]

            val startActiveHours = convertedDays[index].activeHours + startDuration
            convertedDays[index] = convertedDays[index].copy(activeHours = startActiveHours)

            // Sunday's tail wraps to Monday and is prepended, so Monday keeps the order tail then
            // head. For example, 22:00→06:00 gives Monday [00:00–06:00, 22:00–23:59].
            if (index == 6) {
                val stopActiveHours = listOf(stopDuration) + convertedDays[0].activeHours
                convertedDays[0] = convertedDays[0].copy(activeHours = stopActiveHours)
            } else {
                val nextDayHours = convertedDays[index + 1].activeHours + stopDuration
                convertedDays[index + 1] = convertedDays[index + 1].copy(activeHours = nextDayHours)
            }
        }
    }

    // Every day ends up with at least one interval, which getScheduledDay relies on.
    for (i in convertedDays.indices) {
        if (convertedDays[i].activeHours.isEmpty()) {
            val defaultHours = listOf(ScheduleDefaults.defaultSlot())
            convertedDays[i] = convertedDays[i].copy(activeHours = defaultHours)
        }
    }

    return Schedule(convertedDays)
}

/**
 * Builds the day selection from the default week: a day is selected when it has a window of its
 * own; a day saved empty holds only a zero-length slot (see buildWeekSchedule).
 */
private fun fillDefaults(userActiveHours: List<UserActiveHour>): List<ScheduledDay> {
    val output = weekDays.toMutableList()
    userActiveHours.forEachIndexed { index, _ ->
        val time = getScheduledDay(userActiveHours, index)
        // More than seven entries would overflow the list.
        output[index] = output[index].copy(selected = time.start != time.end)
    }
    return output
}

/**
 * The representative "from → to" [ActiveTime] to show in the time picker,
 * taken from the first selected day and rounded up at quarter-hour boundaries.
 */
private fun defaultSnapTime(userActiveHours: List<UserActiveHour>): ActiveTime {
    if (userActiveHours.isEmpty()) return defaultTime
    var shifted = userActiveHours.indices.map { getScheduledDay(userActiveHours, it) }
        .firstOrNull { it.start != it.end } ?: getScheduledDay(userActiveHours, 0)
    val end = shifted.end

    // These minutes are inclusive ends of quarter-hour slots, and one extra minute gives the
    // picker's boundary. For example, 21:44 becomes 21:45 and 23:59 becomes 00:00. Other minutes
    // are kept.
    if (end.minute == 14 || end.minute == 29 || end.minute == 44) {
        shifted = shifted.copy(end = end.copy(minute = end.minute + 1))
    } else if (end.minute == 59) {
        shifted = shifted.copy(end = end.copy(hour = (end.hour + 1).let { if (it >= 24) 0 else it }, minute = 0))
    }

    return shifted
}

/**
 * Returns the "from → to" [ActiveTime] for a given [day] index (0 = Monday).
 *
 * Two intervals on a day are read as a window that wraps past midnight: it starts
 * with the second interval and ends with the first.
 * A single interval is handed to [pickRange] together with the next day's first interval.
 */
private fun getScheduledDay(userActiveHours: List<UserActiveHour>, day: Int): ActiveTime {
    // Neighbours wrap, so Monday's previous day is Sunday (6) and Sunday's next day is Monday (0).
    val previousDay = (day - 1).takeIf { it >= 0 } ?: 6
    val nextDay = (day + 1).takeIf { it != 7 } ?: 0

    val activeHours = userActiveHours[day].activeHours
    // This matches buildWeekSchedule, which stores a wrapped window's tail first and its head
    // second.
    if (activeHours.size > 1) {
        // Wrapped window: start of the second interval, stop of the first
        return ActiveTime(
            Time(activeHours[1].startHour, activeHours[1].startMin),
            Time(activeHours[0].stopHour, activeHours[0].stopMin)
        )
    }
    // last() and [0] throw when a neighbouring day has no intervals.
    val activeDurationPrevious =
        userActiveHours[previousDay].activeHours.last()
    val activeDuartionNext = userActiveHours[nextDay].activeHours[0]
    val activeDuration = activeHours[0]
    // From 00:00, after a previous day that runs to 23:59, the interval is that day's window past
    // midnight: this day has none of its own (zero length, not selected).
    if (!activeDuration.isZeroLength &&
        isWholeDay(activeDuration.startHour, activeDuration.startMin, activeDurationPrevious.stopHour, activeDurationPrevious.stopMin) &&
        !isWholeDay(activeDuration.startHour, activeDuration.startMin, activeDuration.stopHour, activeDuration.stopMin)
    ) {
        return ActiveTime(Time(0, 0), Time(0, 0))
    }

    return pickRange(activeDuartionNext, activeHours)
}

/**
 * Applies a [NotificationFrequency] override to a list of [ScheduledDay]s,
 * used when saving to set the day selections that the frequency implies.
 */
private fun applyFrequency(
    frequency: NotificationFrequency,
    days: List<ScheduledDay>
): List<ScheduledDay> {
    // Other frequencies, such as CUSTOM_DAYS and ALWAYS, keep the given selection.
    val copy = when (frequency) {
        NotificationFrequency.DAILY -> {
            days.map { ScheduledDay(day = it.day, selected = true, value = it.value) }
        }

        NotificationFrequency.WEEKDAYS -> {
            days.map {
                ScheduledDay(day = it.day, selected = it.day != Day.SUNDAY && it.day != Day.SATURDAY, value = it.value)
            }
        }

        else -> days
    }

    return copy
}

/**
 * Picks the [ActiveTime] for a day with a single interval. When that interval is not
 * the whole day, runs to 23:59 and the next day's first interval ([minStart]) starts
 * at 00:00, the window ends where [minStart] stops.
 */
private fun pickRange(
    minStart: ActiveDuration,
    activeDurations: List<ActiveDuration>
): ActiveTime {
    // The first check stops a full 00:00–23:59 day from absorbing the next day. The second is true
    // only when this interval stops at 23:59 and the next one starts at 00:00. For example,
    // 22:00–23:59 followed by 00:00–06:00 gives 22:00 → 06:00.
    if (!isWholeDay(activeDurations[0].startHour, activeDurations[0].startMin, activeDurations[0].stopHour, activeDurations[0].stopMin) &&
        isWholeDay(minStart.startHour, minStart.startMin, activeDurations[0].stopHour, activeDurations[0].stopMin)
    ) {
        return ActiveTime(
            Time(activeDurations[0].startHour, activeDurations[0].startMin),
            Time(minStart.stopHour, minStart.stopMin)
        )
    }
    return ActiveTime(
        Time(activeDurations[0].startHour, activeDurations[0].startMin),
        Time(activeDurations[0].stopHour, activeDurations[0].stopMin)
    )
}

/**
 * Converts a [ActiveTime] pair to one or two [ActiveDuration] objects.
 *
 * When start > end the range spans midnight → two durations (head + tail).
 * When start == end → 00:00–23:59 if both are midnight, else 00:00 to `end - 1 min` plus start to 23:59.
 * Otherwise → single duration.
 */
private fun calculateEffectiveTime(time: ActiveTime): List<ActiveDuration> {
    val startSeconds = time.start.hour * 3600 + time.start.minute * 60
    val stopSeconds = time.end.hour * 3600 + time.end.minute * 60
    return if (startSeconds > stopSeconds) {
        // The tail must come first and the head second, because buildWeekSchedule reads them by
        // index.
        listOf(
            ActiveDuration(
                startHour = 0,
                startMin = 0,
                stopHour = time.end.hour,
                stopMin = time.end.minute
            ),
            ActiveDuration(
                startHour = time.start.hour,
                startMin = time.start.minute,
                stopHour = 23,
                stopMin = 59
            )
        )
    } else if (startSeconds == stopSeconds) {
        if (stopSeconds == 0) {
            listOf(ActiveDuration(startHour = 0, startMin = 0, stopHour = 23, stopMin = 59))
        } else {
            // An equal, non-midnight start and end mean a full 24 hours. For example, 09:00 →
            // 09:00 gives 00:00–08:59 plus 09:00–23:59. stopSeconds is at least 60 here, so this
            // cannot go negative.
            val effectiveStop = stopSeconds - 60
            val effectiveStopHour = effectiveStop / 3600
            val effectiveStopMin = (effectiveStop % 3600) / 60
            listOf(
                ActiveDuration(startHour = 0, startMin = 0, stopHour = effectiveStopHour, stopMin = effectiveStopMin),
                ActiveDuration(startHour = time.start.hour, startMin = time.start.minute, stopHour = 23, stopMin = 59)
            )
        }
    } else {
        listOf(
            ActiveDuration(
                startHour = time.start.hour,
                startMin = time.start.minute,
                stopHour = time.end.hour,
                stopMin = time.end.minute
            )
        )
    }
}

private fun dayName(dayOfWeek: Int): String {
    calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
    return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())!!
}

/** True when the times are 00:00 and 23:59. */
private fun isWholeDay(startHour: Int, startMin: Int, stopHour: Int, stopMin: Int): Boolean {
    // 23:59 is the inclusive end of the day throughout this file; 24:00 is never used.
    return startHour == 0 && startMin == 0 && stopHour == 23 && stopMin == 59
}

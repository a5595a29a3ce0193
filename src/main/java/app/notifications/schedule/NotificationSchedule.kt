package app.notifications.schedule

import com.dorvalin.notifications.schedule.NotificationFrequency

/**
 * Notification schedule: the frequency, the daily time window,
 * and which weekdays are enabled.
 */
data class NotificationSchedule(
    val frequency: NotificationFrequency,
    val time: ActiveTime,
    val days: List<ScheduledDay>
) {
    /**
     * True when the start time is later than or equal to the end time in clock
     * order, meaning the time window wraps past midnight (e.g. 22:00 → 08:00).
     *
     * When false the schedule is contiguous: start < end (e.g. 08:00 → 22:00).
     */
    fun spansMidnight(): Boolean {
        val startSecond = time.start.hour * 3600 + time.start.minute * 60
        val stopSecond = time.end.hour * 3600 + time.end.minute * 60
        // Equal times count as wrapping, matching calculateEffectiveTime. For example, 09:00 →
        // 09:00 is read as 09:00 through 08:59 of the next day.
        return startSecond >= stopSecond
    }
}

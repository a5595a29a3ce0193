package app.notifications.schedule

import com.dorvalin.notifications.schedule.OffsetRange
import com.google.gson.annotations.SerializedName

/**
 * A start/stop time range within a day when notifications are active.
 */
data class ActiveDuration(
    @SerializedName("start_hour")
    val startHour: Int,
    @SerializedName("start_min")
    val startMin: Int,
    @SerializedName("stop_hour")
    val stopHour: Int,
    @SerializedName("stop_min")
    val stopMin: Int
) {
    /**
     * splitForOffset uses this to keep a shifted 00:00 stop as it is for an empty range.
     */
    val isZeroLength: Boolean get() = startHour == stopHour && startMin == stopMin

    /**
     * Applies [offsetSeconds] to this duration's start and stop times.
     * Returns the (possibly split) list of durations that represent this range
     * after the shift, plus how the range relates to the original day.
     *
     * A stop time that lands on 00:00 is read as 23:59 of the start's day, unless the range is zero-length.
     * Splits ranges that cross midnight due to the offset into two separate ranges.
     */
    fun splitForOffset(offsetSeconds: Int): Pair<List<ActiveDuration>, OffsetRange> {
        var offsetRange = OffsetRange.WITHIN
        val outList = mutableListOf<ActiveDuration>()

        val (startHourAdjusted, startMinAdjusted, startCrossedDay) =
            normalizeTime(startHour, startMin, offsetSeconds)
        var (stopHourAdjusted, stopMinAdjusted, stopCrossedDay) =
            normalizeTime(stopHour, stopMin, offsetSeconds)

        // A stop shifted onto midnight is read as 23:59 of the start's day, so the range stays
        // whole. For example, 20:00–23:00 shifted by +3600 gives 21:00–23:59 and WITHIN.
        if (stopHourAdjusted == 0 && stopMinAdjusted == 0 && !isZeroLength) {
            stopMinAdjusted = 59
            stopHourAdjusted = 23
            stopCrossedDay = startCrossedDay
        }

        // Only one end wrapped. For example, 22:00–23:30 shifted by +3600 gives 23:00 and 00:30,
        // which becomes 23:00–23:59 plus 00:00–00:30. Pieces that would start or stop at 00:00 are
        // dropped.
        if (startCrossedDay != stopCrossedDay) {
            if (startHourAdjusted != 0 || startMinAdjusted != 0) {
                outList.add(ActiveDuration(startHourAdjusted, startMinAdjusted, 23, 59))
            }
            if (stopHourAdjusted != 0 || stopMinAdjusted != 0) {
                outList.add(ActiveDuration(0, 0, stopHourAdjusted, stopMinAdjusted))
            }
        } else {
            outList.add(
                ActiveDuration(
                    startHourAdjusted, startMinAdjusted,
                    stopHourAdjusted, stopMinAdjusted
                )
            )
        }

        // Any wrap gives BEFORE for a negative offset and AFTER otherwise, even when both ends
        // wrapped and the range was not split.
        if (startCrossedDay || stopCrossedDay) {
            offsetRange = if (offsetSeconds < 0) OffsetRange.BEFORE else OffsetRange.AFTER
        }
        return Pair(outList, offsetRange)
    }

    /**
     * Only one day of wrap is undone, so the hour lands in 0–23 only for shifts under 24 hours.
     * Division truncates toward zero, so negatives need the fix-up. For example, 00:10 shifted by
     * -1200 gives -600 s, which is hour 0 minute -10, then 23:50 with a wrap.
     */
    private fun normalizeTime(hour: Int, min: Int, offsetSeconds: Int): Triple<Int, Int, Boolean> {
        val totalSecond = hour * 3600 + min * 60 + offsetSeconds
        var newHour = totalSecond / 3600
        var newMin = (totalSecond % 3600) / 60
        if (newMin < 0) {
            newHour -= 1
            newMin += 60
        }
        val crossedDay: Boolean
        if (newHour < 0) {
            crossedDay = true
            newHour += 24
        } else if (newHour >= 24) {
            crossedDay = true
            newHour -= 24
        } else {
            crossedDay = false
        }
        return Triple(newHour, newMin, crossedDay)
    }
}

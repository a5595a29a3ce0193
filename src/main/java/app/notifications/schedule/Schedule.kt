/*
 * Shifts a weekly schedule of active hours by a time zone's current offset from UTC, forward or
 * back. applyOffset drives the work: distributeRanges splits each slot with splitForOffset and
 * files the pieces into a fresh monday-to-sunday week, moving them to neighbouring days and
 * wrapping between the first and last day. Days left empty then get the default slot, and
 * mergeSlots, called on that new week, joins neighbouring slots at most a minute apart.
 * findMidnightSlot reads the unshifted week for a slot starting at 00:00, and that slot's shifted
 * end time stops mergeSlots from extending a slot that ends at the same moment.
 */
package app.notifications.schedule

import kotlinx.datetime.Clock.System as SystemClock
import com.dorvalin.notifications.schedule.OffsetRange
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt
import com.google.gson.annotations.SerializedName

/**
 * The shifting code indexes entries by position against a seven-day week, so more than seven
 * entries here would index past its end.
 */
data class Schedule(
    @SerializedName("user_active_hours") val userActiveHours: List<UserActiveHour>
) {
    /**
     * Adds the zone's offset, e.g. "UTC" gives 0 seconds and a zone at UTC+02:00 gives +7200.
     */
    fun shiftToZone(zone: String): Schedule {
        val offset = zoneOffsetSeconds(zone)
        return applyOffset(offset)
    }

    /**
     * Uses the same offset negated, read at call time, so it undoes shiftToZone only if the zone's
     * offset has not changed in between.
     */
    fun shiftFromZone(zone: String): Schedule {
        val offset = -zoneOffsetSeconds(zone)
        return applyOffset(offset)
    }

    private fun applyOffset(offset: Int): Schedule {
        val newSchedule = ScheduleDefaults.defaultSchedule()
        val buckets = distributeRanges(offset, newSchedule)
        // safety net - no day is left empty
        for (i in buckets.indices) {
            if (buckets[i].activeHours.isEmpty()) {
                buckets[i] = buckets[i].copy(activeHours = listOf(ScheduleDefaults.defaultSlot()))
            }
        }
        // Read from the unshifted week, since a 00:00 start can only be found before shifting.
        val midnightSlot = findMidnightSlot(this.userActiveHours, offset)
        return newSchedule.copy(userActiveHours = buckets).mergeSlots(midnightSlot)
    }

    private fun distributeRanges(offset: Int, newSchedule: Schedule): MutableList<UserActiveHour> {
        var buckets = newSchedule.userActiveHours.toMutableList()
        // ranges pushed past either end of the week wrap around between monday and sunday
        val crossBackward = mutableListOf<ActiveDuration>()
        val crossForward = mutableListOf<ActiveDuration>()

        for (monthIndex in userActiveHours.indices) {
            for (slot in userActiveHours[monthIndex].activeHours) {
                // With two pieces, the first belongs to the earlier day and the second to the
                // later one, which is how every branch below places them.
                val (moved, relation) = slot.splitForOffset(offset)
                when (relation) {
                    OffsetRange.WITHIN -> {
                        buckets[monthIndex] = buckets[monthIndex].copy(
                            activeHours = buckets[monthIndex].activeHours + moved
                        )
                    }
                    OffsetRange.BEFORE -> {
                        // Day 0 has no previous day, so its earlier piece is held back and added
                        // to index 6.
                        if (monthIndex == 0) {
                            if (moved.size == 2) {
                                crossBackward.add(moved[0])
                                buckets[monthIndex] = buckets[monthIndex].copy(
                                    activeHours = buckets[monthIndex].activeHours + moved[1]
                                )
                            } else {
                                crossBackward.add(moved[0])
                            }
                        } else {
                            // applyRange writes into buckets and returns that same list, so this
                            // reassignment keeps a single list.
                            buckets = applyRange(monthIndex, relation, moved, buckets)
                        }
                    }
                    OffsetRange.AFTER -> {
                        // Day 6 has no next day, so its later piece is held back and added to
                        // index 0.
                        if (monthIndex == 6) {
                            if (moved.size == 2) {
                                buckets[monthIndex] = buckets[monthIndex].copy(
                                    activeHours = buckets[monthIndex].activeHours + moved[0]
                                )
                                crossForward.add(moved[1])
                            } else {
                                crossForward.add(moved[0])
                            }
                        } else {
                            buckets = applyRange(monthIndex, relation, moved, buckets)
                        }
                    }
                }
            }
        }

        // let runs even when nothing crossed, and then adds an empty list.
        crossBackward.let {
            buckets[6] = buckets[6].copy(activeHours = buckets[6].activeHours + it)
        }
        crossForward.let {
            // Prepended rather than appended; mergeSlots only compares neighbours in list order,
            // so this placement decides what the wrapped pieces can merge with.
            buckets[0] = buckets[0].copy(activeHours = it + buckets[0].activeHours)
        }
        return buckets
    }

    /**
     * Only BEFORE and AFTER reach here, and callers handle days 0 and 6 themselves, so monthIndex
     * - 1 and monthIndex + 1 stay within 0..6.
     */
    private fun applyRange(
        monthIndex: Int,
        offsetRange: OffsetRange,
        activeHours: List<ActiveDuration>,
        buckets: MutableList<UserActiveHour>
    ) : MutableList<UserActiveHour> {
        when(offsetRange) {
            OffsetRange.BEFORE -> {
                if (activeHours.size == 2) {
                    buckets[monthIndex - 1] = buckets[monthIndex - 1].copy(
                        activeHours = buckets[monthIndex - 1].activeHours + activeHours[0]
                    )
                    buckets[monthIndex] = buckets[monthIndex].copy(
                        activeHours = buckets[monthIndex].activeHours + activeHours[1]
                    )
                } else {
                    // A single piece moves wholly to the previous day, and nothing stays on the
                    // current one.
                    buckets[monthIndex - 1] = buckets[monthIndex - 1].copy(
                        activeHours = buckets[monthIndex - 1].activeHours + activeHours
                    )
                }
            }
            OffsetRange.AFTER -> {
                if (activeHours.size == 2) {
                    buckets[monthIndex] = buckets[monthIndex].copy(
                        activeHours = buckets[monthIndex].activeHours + activeHours[0]
                    )
                    buckets[monthIndex + 1] = buckets[monthIndex + 1].copy(
                        activeHours = buckets[monthIndex + 1].activeHours + activeHours[1]
                    )
                } else {
                    buckets[monthIndex + 1] = buckets[monthIndex + 1].copy(
                        activeHours = buckets[monthIndex + 1].activeHours + activeHours
                    )
                }
            }
            else -> {

            }
        }
        return buckets
    }

    /**
     * Runs on the distributed week; it writes into a fresh week whose lists are empty, so each day
     * ends up holding just its merged slots.
     */
    private fun mergeSlots(midnightSlot: ActiveDuration?): Schedule {
        var newSchedule = ScheduleDefaults.defaultSchedule()
        var buckets = newSchedule.userActiveHours.toMutableList()
        for (monthIndex in userActiveHours.indices) {
            val mergedSlots = mutableListOf<ActiveDuration>()
            val activeHours = userActiveHours[monthIndex].activeHours
            // A lone slot is kept untouched, even if it is zero-length.
            if (activeHours.size == 1) {
                mergedSlots.add(activeHours[0])
            } else {
                for (slot in activeHours) {
                    if (slot.isZeroLength) continue
                    if (mergedSlots.isEmpty()) {
                        mergedSlots.add(slot)
                    } else {
                        val lastIndex = mergedSlots.size - 1
                        // Any slot ending at the shifted midnight piece's end time is never
                        // extended, on any day, so that piece stays a separate slot.
                        if (midnightSlot != null &&
                            midnightSlot.stopHour == mergedSlots[lastIndex].stopHour &&
                            midnightSlot.stopMin == mergedSlots[lastIndex].stopMin) {
                            mergedSlots.add(slot)
                        } else if (isAdjacent(
                                mergedSlots[lastIndex].stopHour, mergedSlots[lastIndex].stopMin,
                                slot.startHour, slot.startMin)) {
                            // Example: the last slot ends at 09:00 and the next starts at 09:01,
                            // giving a diff of 60, so the last slot now ends where the next one
                            // does; a 09:02 start stays separate.
                            mergedSlots[lastIndex] = mergedSlots[lastIndex].copy(
                                stopHour = slot.stopHour,
                                stopMin = slot.stopMin
                            )
                        } else {
                            mergedSlots.add(slot)
                        }
                    }
                }
            }
            // Every slot on this day was zero-length, so the default slot stands in.
            if (mergedSlots.isEmpty()) mergedSlots.add(ScheduleDefaults.defaultSlot())
            buckets[monthIndex] = buckets[monthIndex].copy(
                activeHours = mergedSlots + buckets[monthIndex].activeHours
            )
        }
        newSchedule = newSchedule.copy(userActiveHours = buckets)
        return newSchedule
    }

    /**
     * Takes the offset at the current instant for the whole week, so a daylight-saving change
     * later in the week is not reflected; TimeZone.of throws on an unknown zone id.
     */
    private fun zoneOffsetSeconds(zone: String): Int {
        val tz = TimeZone.of(zone)
        return tz.offsetAt(SystemClock.now()).totalSeconds
    }

    private fun findMidnightSlot(
        userActiveHours: List<UserActiveHour>,
        offset: Int
    ): ActiveDuration? {
        var midnightSlot : ActiveDuration? = null

        // Later days overwrite earlier ones, so the last day whose first slot starts at 00:00
        // wins; a day with no slots throws on activeHours[0].
        for (userActiveHour in userActiveHours) {
            if (userActiveHour.activeHours[0].startHour == 0 &&
                userActiveHour.activeHours[0].startMin == 0) {
                val slot = userActiveHour.activeHours[0]
                val (moved, _) = slot.splitForOffset(offset)
                // Null if the split yields no pieces.
                midnightSlot = moved.firstOrNull()
            }
        }
        return midnightSlot
    }

    private fun isAdjacent(
        prevH: Int, prevM: Int,
        currH: Int, currM: Int
    ): Boolean {
        // Seconds from the previous stop to the current start; times have whole minutes, so 0..60
        // means a gap of zero or one minute, and an overlap gives a negative diff and no merge.
        val diff = (currH * 3600 + currM * 60) - (prevH * 3600 + prevM * 60)
        return diff in 0..60
    }
}

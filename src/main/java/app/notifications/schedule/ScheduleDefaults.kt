/*
 * Supplies a blank monday-to-sunday week and the fallback slot that Schedule puts into days that
 * would otherwise be empty.
 */
package app.notifications.schedule

object ScheduleDefaults {

    fun defaultSlot() = ActiveDuration(1, 0, 1, 0)

    fun defaultSchedule() = emptyWeek()

    /**
     * Order matters: Schedule wraps ranges between index 0 and index 6.
     */
    private fun emptyWeek() = Schedule(
        listOf(
            UserActiveHour("monday", mutableListOf()),
            UserActiveHour("tuesday", mutableListOf()),
            UserActiveHour("wednesday", mutableListOf()),
            UserActiveHour("thursday", mutableListOf()),
            UserActiveHour("friday", mutableListOf()),
            UserActiveHour("saturday", mutableListOf()),
            UserActiveHour("sunday", mutableListOf())
        )
    )

}

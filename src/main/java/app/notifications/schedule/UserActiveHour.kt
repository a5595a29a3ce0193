/*
 * One named day and its active slots, mapped to JSON keys by Gson.
 */
package app.notifications.schedule

import com.google.gson.annotations.SerializedName

data class UserActiveHour(
    @SerializedName("day") val day: String,
    @SerializedName("active_hours") val activeHours: List<ActiveDuration>,
)

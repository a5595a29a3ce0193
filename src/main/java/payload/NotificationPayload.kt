package payload

import com.google.gson.annotations.SerializedName

/**
 * A push's content JSON as FDFirebaseMessagingService reads it: a system push (read, read_all)
 * carries a "system" object naming what was read elsewhere.
 */
data class NotificationPayload(
    @SerializedName("system") val system: System
) {
    data class System(
        @SerializedName("type") val type: String,
        @SerializedName("notification_ids") val notificationIds: List<Long>? = null
    )
}

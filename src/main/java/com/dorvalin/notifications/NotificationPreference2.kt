package com.dorvalin.notifications

import com.google.gson.annotations.SerializedName

internal data class NotificationPreference2(
    @SerializedName("notification_type")
    val type: String,

    @SerializedName("enabled")
    val isEnabled: Boolean
) {
    /**
     * The printed name is NotificationPreference, not this class's own name.
     */
    override fun toString(): String {
        return "NotificationPreference(type=$type, isEnabled=$isEnabled)"
    }
}

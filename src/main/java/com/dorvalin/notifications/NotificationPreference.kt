/*
 * Gson-mapped on/off setting for one notification type; toString gives the same text as the data
 * class default.
 */
package com.dorvalin.notifications

import com.google.gson.annotations.SerializedName

data class NotificationPreference(
    @SerializedName("notification_type")
    val type: String,

    @SerializedName("enabled")
    val isEnabled: Boolean
) {
    override fun toString(): String {
        return "NotificationPreference(type=$type, isEnabled=$isEnabled)"
    }
}

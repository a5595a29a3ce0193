/*
 * Gson body that enables or disables one notification type for a user in an account; pipe defaults
 * to mobile.
 */
package com.dorvalin.notifications

import com.google.gson.annotations.SerializedName

internal data class PreferenceRequest(
    @SerializedName("notification_type")
    val type: String,
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("pipe")
    val pipe: String = "mobile"
)

/*
 * A notification record for Gson; accountId and readAt map from snake_case keys, others by name.
 */
package com.dorvalin.ralrolor.backend.notification.list.model

import java.util.Date
import com.google.gson.annotations.SerializedName

data class NotificationSystem(
        val event: String,
        val id: Long,
        val meta: Meta,
        @SerializedName("account_id") val accountId: String,
        @SerializedName("read_at") val readAt: Date
)

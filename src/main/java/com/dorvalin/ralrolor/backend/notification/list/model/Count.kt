/*
 * Unread and unseen tallies, read by Gson from matching field names.
 */
package com.dorvalin.ralrolor.backend.notification.list.model

import com.google.gson.annotations.SerializedName

data class Count(
        @SerializedName("unread") val unread: String,
        @SerializedName("unseen") val unseen: String
)

/*
 * Gson-mapped wrapper that nests the Count under the key "count".
 */
package com.dorvalin.ralrolor.backend.notification.list.model

import com.google.gson.annotations.SerializedName

data class Meta(
        @SerializedName("count") val count: Count
)

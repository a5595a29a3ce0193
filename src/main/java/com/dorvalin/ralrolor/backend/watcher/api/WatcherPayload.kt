/*
 * Request body for adding a watcher, serialized by Gson as user_id.
 */
package com.dorvalin.ralrolor.backend.watcher.api

import com.google.gson.annotations.SerializedName

data class WatcherPayload(
    @SerializedName("user_id")
    val userId: Long

)

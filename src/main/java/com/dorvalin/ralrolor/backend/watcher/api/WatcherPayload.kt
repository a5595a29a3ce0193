package com.dorvalin.ralrolor.backend.watcher.api

import xe.SerializedName

data class WatcherPayload(
    @SerializedName("user_id")
    val userId: Long

)

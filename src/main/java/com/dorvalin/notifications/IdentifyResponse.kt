package com.dorvalin.notifications

import com.google.gson.annotations.SerializedName

/**
 * Answer of /identify: the user's id on the notification service.
 */
internal data class IdentifyResponse(
    @SerializedName("iris_id")
    val irisId: String
)

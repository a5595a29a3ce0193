package com.dorvalin.notifications

import com.google.gson.annotations.SerializedName

/**
 * One registered pipe (device token) of the user.
 */
internal data class PipeResponse(
    @SerializedName("pipe_id")
    val pipeId: String
)

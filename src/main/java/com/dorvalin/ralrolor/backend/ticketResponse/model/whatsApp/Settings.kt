/*
 * Channel settings as Gson reads them, nesting Actions alongside the target channel and threading
 * interval.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.whatsApp

import com.google.gson.annotations.SerializedName

data class Settings(
    val actions: Actions,
    @SerializedName("target_channel")
    val targetChannel: String,
    @SerializedName("threading_interval")
    val threadingInterval: Int
)

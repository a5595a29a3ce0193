/*
 * Gson body entry that marks one notification by id; read defaults to true.
 */
package com.dorvalin.notifications

import com.google.gson.annotations.SerializedName

internal data class MarkAsReadRequest(
    @SerializedName("id")
    val id: String,

    @SerializedName("read")
    val read: Boolean = true
)

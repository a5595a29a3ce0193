/*
 * Gson body that marks all of a user's notifications in one account; read defaults to true.
 */
package com.dorvalin.notifications

import com.google.gson.annotations.SerializedName

internal data class MarkAllReadRequest(
    @SerializedName("user")
    val userId: String,

    @SerializedName("account_id")
    val accountId: String,

    @SerializedName("read")
    val read: Boolean = true
)

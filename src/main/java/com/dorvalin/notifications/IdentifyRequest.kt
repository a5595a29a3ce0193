/*
 * Gson request body for the identify call; userId is serialized under the identifier key.
 */
package com.dorvalin.notifications

import com.google.gson.annotations.SerializedName

internal data class IdentifyRequest(
    @SerializedName("account_id")
    val accountId: String,

    @SerializedName("identifier")
    val userId: String
)

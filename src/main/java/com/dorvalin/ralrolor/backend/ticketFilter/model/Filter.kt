/*
 * Gson model of a ticket filter; the JSON key query_hash fills queryHashList.
 */
package com.dorvalin.ralrolor.backend.ticketFilter.model

import com.google.gson.annotations.SerializedName

data class Filter(
    val id: String,
    val name: String,
    val default: Boolean,
    val hidden: Boolean? = null,
    @SerializedName("query_hash")
    val queryHashList: List<QueryHash>
)

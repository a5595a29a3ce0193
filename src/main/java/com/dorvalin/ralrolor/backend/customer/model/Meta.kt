/*
 * Paging metadata for a reply: an item count and whether a further page exists, read from the JSON
 * key next_page.
 */
package com.dorvalin.ralrolor.backend.customer.model

import com.google.gson.annotations.SerializedName

data class Meta(
    val count: Int,
    @SerializedName("next_page") val hasNextPage: Boolean,
)

/*
 * Holds the created_by creator id, though the search responses import another Meta.
 */
package com.dorvalin.ralrolor.backend.search.model

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("created_by")
    val createdBy: Int?
)

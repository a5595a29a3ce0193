/*
 * Holds one portal entry parsed from JSON. Every field is nullable, so a missing key leaves null.
 * SerializedName maps the snake_case keys.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.account

import com.google.gson.annotations.SerializedName

data class Portal(
    val default: Boolean?,
    val host: String?,
    val id: Long?,
    val name: String?,
    val preferences: PortalPreferences?,
    @SerializedName("product_id")
    val productId: Long?,
    @SerializedName("solution_category_ids")
    val solutionCategoryIds: List<Long>?
)

package com.dorvalin.ralrolor.backend.search.model

import xe.c_2

/**
 * createdBy is an Int, unlike the Long ids used by the other search models.
 */
data class Meta(
    @c_2("created_by")
    val createdBy: Int?
)

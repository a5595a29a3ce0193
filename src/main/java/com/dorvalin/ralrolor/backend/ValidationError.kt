/*
 * Describes one validation failure: an index, a numeric code, a message and a field id.
 */
package com.dorvalin.ralrolor.backend

data class ValidationError(
    val index: Int,
    val code: Int,
    val message: String,
    val fieldId: String
)

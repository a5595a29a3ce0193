/*
 * Wraps a single integer count, used as metadata in CompanyResponse.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.customer

data class Meta(
    val count: Int
)

/*
 * Wraps a single Company under the company key of a response.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.company

data class CompaniesResponse(
    val company: Company
)

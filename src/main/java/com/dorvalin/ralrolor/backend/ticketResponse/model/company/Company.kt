/*
 * Minimal company record holding only its numeric id and name.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.company

data class Company(
    val id: Long,
    val name: String
)

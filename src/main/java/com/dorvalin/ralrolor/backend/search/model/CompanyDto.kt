/*
 * A minimal company reference holding only a nullable id and name.
 */
package com.dorvalin.ralrolor.backend.search.model

data class CompanyDto(
    val id: Long?,
    val name: String?
)

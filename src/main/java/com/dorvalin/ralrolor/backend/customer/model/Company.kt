/*
 * Holds a company's numeric id and name, with an avatar that may be null.
 */
package com.dorvalin.ralrolor.backend.customer.model

data class Company (
        val avatar : Avatar?,
        val id : Long,
        val name : String
)

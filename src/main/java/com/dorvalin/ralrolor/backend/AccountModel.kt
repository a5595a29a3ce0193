/*
 * Holds account data in read-only properties; the generated equals and copy cover all ten
 * constructor fields.
 */
package com.dorvalin.ralrolor.backend

data class AccountModel(
    val fullDomain: String,
    val helpdeskName: String,
    val name: String,
    val timeZone: String,
    val features: List<String>,
    val launched: List<String>,
    val verified: Boolean,
    val refId: Long,
    val language: String,
    val organisationDomain: String
)

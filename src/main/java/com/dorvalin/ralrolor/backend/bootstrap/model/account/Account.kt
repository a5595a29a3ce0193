/*
 * Holds the account part of a bootstrap payload as Gson reads it, with @SerializedName mapping
 * snake_case JSON keys onto the Kotlin properties.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.account

import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("email_fonts")
    val emailFonts: EmailFonts,
    val features: List<String>,
    @SerializedName("full_domain")
    val fullDomain: String,
    val launched: List<String>,
    val settings: Settings,
    val language: String?,
    @SerializedName("ref_id")
    val refId: Long?,
)

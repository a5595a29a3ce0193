/*
 * Holds one Gson-mapped flag read from the JSON key has_quoted_text.
 */
package com.dorvalin.ralrolor.backend.threads.model

import com.google.gson.annotations.SerializedName

data class AdditionalInfo (
    @SerializedName("has_quoted_text")
    val hasQuotedText: Boolean
)

/*
 * Carries the quoted_text string that Gson maps from a JSON response.
 */
package com.dorvalin.ralrolor.backend.threads.model

import com.google.gson.annotations.SerializedName

data class GeneratedQuotedText (
    @SerializedName("quoted_text")
    val quotedText: String
)

/*
 * Unwraps the JSON data object into a single ForwardTemplateData value.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.forward

import com.google.gson.annotations.SerializedName

data class ForwardTemplateResponse(
    @SerializedName("data")
    val forwardTemplateData: ForwardTemplateData
)

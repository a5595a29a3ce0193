/*
 * Wraps the reply template found under the JSON "data" key.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.replyTemplate

import com.google.gson.annotations.SerializedName as JsonName

data class ReplyTemplateResponse(
    @JsonName("data") val replyTemplate: ReplyTemplate
)

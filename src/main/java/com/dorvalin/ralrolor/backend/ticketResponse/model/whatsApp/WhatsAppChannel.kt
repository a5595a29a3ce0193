/*
 * Wrapper for a JSON object whose single top-level key is channel.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.whatsApp

data class WhatsAppChannel(
    val channel: Channel
)

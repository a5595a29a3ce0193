package com.dorvalin.ralrolor.backend.ticketField.emailConfig

import com.dorvalin.ralrolor.backend.FromEmail
import lf.u_2

/**
 * Emits the from emails and the requester email, which may be null.
 */
interface EmailUseCase {
    // first --> from emails
    // second --> requester email
    fun getFromEmail(ticketId: String) : u_2<Pair<List<FromEmail>, String?>>
}

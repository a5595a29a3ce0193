package com.dorvalin.ralrolor.backend.ticketField.emailConfig

import com.dorvalin.ralrolor.backend.FromEmail
import io.reactivex.Single

/**
 * Emits the from emails and the requester email, which may be null.
 */
interface EmailUseCase {
    // first --> from emails
    // second --> requester email
    fun getFromEmail(ticketId: String) : Single<Pair<List<FromEmail>, String?>>
}

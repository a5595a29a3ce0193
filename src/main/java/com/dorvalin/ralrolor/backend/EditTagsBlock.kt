/*
 * Sends new tags for one ticket through Fdclient and returns the updated Ticket. EditTagsCallback
 * writes the converted result into a shared Ref holder, and the block reads that holder once
 * Fdclient.editTags returns.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal class EditTagsBlock(private val ticketId: String, private val tags: String) :
    (String) -> Ticket {

    override fun invoke(log: String): Ticket {
        log.logRequest(ticketId, tags)
        val responseRef = Ref.ObjectRef<Ticket?>()

        Fdclient.editTags(
            ticketId,
            tags,
            CoroutineByteResponder(
                com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER,
                EditTagsCallback(responseRef)
            ),
            CoroutineErrorResponder(Exception(log))
        )

        // Logging runs before the null check, so an empty result is logged as null before the
        // exception is thrown.
        log.logResponse(responseRef.element)
        return responseRef.element ?: throw FdBackendException()
    }
}

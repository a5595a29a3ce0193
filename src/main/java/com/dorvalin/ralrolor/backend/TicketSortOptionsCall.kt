/*
 * Fetches the ticket sort order options through Fdclient with no arguments and returns them as an
 * app model. The decoded reply reaches a callback that fills a shared ref, which is read after the
 * client call returns. Failures go to an error responder tagged with the log name.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal object TicketSortOptionsCall : (String) -> TicketSortOrderOptions {
    override fun invoke(logName: String): TicketSortOrderOptions {
        logName.logRequest()
        val responseRef = Ref.ObjectRef<TicketSortOrderOptions>()
        Fdclient.ticketSortOptions(
            CoroutineByteResponder(
                com.dorvalin.ralrolor.backend.ticket.model.TicketSortOrderOptions.ADAPTER,
                TicketSortOptionsResponseCallback(responseRef)
            ),
            CoroutineErrorResponder(Exception(logName))
        )
        logName.logResponse(responseRef.element)
        // An empty ref means no usable reply, so this throws instead.
        return responseRef.element ?: throw FdBackendException()
    }
}

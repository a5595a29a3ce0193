/*
 * Requests a ticket's share links from Fdclient. The reply is decoded with the Share adapter and
 * passed to ShareUrlsCallback, which fills the holder. That holder is logged after the call
 * returns.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal class ShareUrlsRequest(private val ticketId: String) : (String) -> Share {

    override fun invoke(log: String): Share {
        log.logRequest(ticketId)
        val response = Ref.ObjectRef<Share>()
        Fdclient.getShareUrls(
            ticketId,
            CoroutineByteResponder(
                com.dorvalin.ralrolor.backend.ticket.model.Share.ADAPTER,
                ShareUrlsCallback(response)
            ),
            CoroutineErrorResponder(Exception(log))
        )
        log.logResponse(response.element)
        // An empty holder raises FdBackendException rather than returning null.
        return response.element ?: throw FdBackendException()
    }
}

/*
 * Callable action that runs a tag search for the given query. It logs the request and calls
 * Fdclient.searchTags with a byte responder built from the TagList ADAPTER and SearchTagsCallback,
 * which fills the shared ref.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal class SearchTagsAction(private val query: String) : (String) -> TagList {
    override fun invoke(operationId: String): TagList {
        operationId.logRequest(query)
        val response = Ref.ObjectRef<TagList?>()
        Fdclient.searchTags(
            query,
            CoroutineByteResponder(
                com.dorvalin.ralrolor.backend.ticket.model.TagList.ADAPTER, SearchTagsCallback(response)
            ),
            CoroutineErrorResponder(Exception(operationId))
        )
        operationId.logResponse(response.element)
        // After the call returns, a ref that still holds null, whether because no callback ran or
        // because the list was null, becomes an FdBackendException rather than an empty result.
        return response.element ?: throw FdBackendException()
    }
}

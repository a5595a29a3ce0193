/*
 * Edits one thread message and returns the SentThreadMessageResponse. Before the call, the new
 * body is wrapped in an EditThreadMessageReqForm and encoded. EditThreadMessageCallback stores the
 * response unchanged in a shared Ref holder. If the holder is empty after
 * Fdclient.editThreadMessage returns, the block throws FdBackendException.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.ticket.model.EditThreadMessageReqForm
import com.dorvalin.ralrolor.backend.ticket.model.SentThreadMessageResponse
import kotlin.jvm.internal.Ref
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem

internal class EditThreadMessageBlock(
    private val requesterId: String,
    private val messageId: String,
    private val editThreadMessageRequestForm: MultiSelectItem
) : (String) -> SentThreadMessageResponse {

    override fun invoke(log: String): SentThreadMessageResponse {
        // All three inputs are logged, including the whole MultiSelectItem and not only the label
        // that is sent.
        log.logRequest(requesterId, messageId, editThreadMessageRequestForm)
        val responseRef = Ref.ObjectRef<SentThreadMessageResponse?>()

        // The new body is the form's label (ThreadDetailViewModelImpl puts it in label and value).
        val requestData = EditThreadMessageReqForm.Builder().body(editThreadMessageRequestForm.label).build().encode()

        // The requester and message ids are passed as separate arguments; only the body goes
        // inside the encoded form.
        Fdclient.editThreadMessage(
            requesterId,
            messageId,
            requestData,
            CoroutineByteResponder(SentThreadMessageResponse.ADAPTER, EditThreadMessageCallback(responseRef)),
            CoroutineErrorResponder(Exception(log))
        )

        log.logResponse(responseRef.element)
        return responseRef.element ?: throw FdBackendException()
    }
}

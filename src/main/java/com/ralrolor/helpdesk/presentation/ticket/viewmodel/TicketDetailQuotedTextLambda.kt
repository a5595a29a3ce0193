/*
 * Toggles the quoted-text section of one conversation in the ticket detail state, loading its HTML
 * from the backend when the conversation has none yet. The update goes to whichever slot of the
 * current detail state holds that conversation, checked in this order: the last conversation, then
 * the primary one, then the additional list. A backend failure is reported and set as an error
 * message, and the state is left unchanged.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.ralrolor.helpdesk.app.CrashReporter
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.ticket.model.QuotedText
import app.ticketdetail.TicketDetailConversationUIState

class TicketDetailQuotedTextLambda(
    private val conversation: TicketDetailConversationUIState,
    private val viewModel: TicketDetailViewModelImpl,
) {
    suspend operator fun invoke() {
        val quotedTextHtml = conversation.quotedTextHtml
        // Quoted text not yet loaded is fetched from the backend.
        var text =
            quotedTextHtml.ifEmpty {
                try {
                    // Only FdBackendException is caught here; any other exception propagates to
                    // the caller.
                    val quotedText: QuotedText = viewModel.client.getQuotedText(conversation.id)
                    quotedText.html
                } catch (exception: FdBackendException) {
                    viewModel.errorMessages.value = CrashReporter.reportError(exception)
                    null
                }
            }

        // Null only comes from a failed fetch; HTML that was already present or was fetched
        // continues to the update.
        if (text == null) {
            return
        }
        // Without a current detail state there is nothing to update, so the text is dropped.
        val ticketDetailState = viewModel.peekDetailState() ?: return

        val lastConversation = ticketDetailState.lastConversation
        val primaryConversation = ticketDetailState.primaryConversation
        val additionalConversations = ticketDetailState.additionalConversations

        // For example, a conversation whose quote is visible (true) gets false and is hidden,
        // while a hidden one gets true.
        val shouldShow = !conversation.quotedTextVisibility
        // Each check returns after its first match, so a conversation that is both the last and
        // the primary one is updated only in the last slot.
        if (viewModel.areSameConversation(lastConversation, conversation)) {
            val updatedLastConversation =
                lastConversation?.withQuotedText(
                    quotedTextVisibility = shouldShow,
                    quotedTextHtml = text,
                )
            viewModel.setDetailState(ticketDetailState.withLastConversation(updatedLastConversation))
            return
        }

        if (viewModel.areSameConversation(primaryConversation, conversation)) {
            val updatedPrimaryConversation =
                primaryConversation?.withQuotedText(
                    quotedTextVisibility = shouldShow,
                    quotedTextHtml = text,
                )
            viewModel.setDetailState(
                ticketDetailState.withPrimaryConversation(updatedPrimaryConversation),
            )
            return
        }

        // Additional conversations are matched by id. When no entry has that id,
        // matchingConversation is null and is still passed on to applyConversationDraft.
        if (additionalConversations != null) {
            val matchingConversation =
                additionalConversations.firstOrNull {
                    it.id == conversation.id
                }
            viewModel.applyConversationDraft(
                conversation = matchingConversation,
                detailState = ticketDetailState,
                shouldShow = shouldShow,
                text = text,
            )
        }
    }
}

/*
 * Adapts the fragment's openReplyToForward to a function type, so a reply-to-forward event can be
 * handed over as an ordinary callback.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenConversationReplyToForward

internal class OpenConversationReplyToForwardHandler(
    private val fragment: TicketDetailFragment,
) : (OpenConversationReplyToForward) -> Unit {
    override fun invoke(param: OpenConversationReplyToForward) {
        fragment.openReplyToForward(param)
    }
}

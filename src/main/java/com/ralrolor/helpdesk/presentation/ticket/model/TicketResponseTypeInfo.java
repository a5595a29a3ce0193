/*
 * Describes which kind of ticket response is being composed (a reply, a note or a forward)
 * together with that kind's metadata. Each of the three static factories sets the type and fills
 * only the matching metadata field, leaving the other two null. A reader should therefore check
 * type first and then read the one field it names. The public constructor accepts any combination,
 * so objects built through it need not follow that rule.
 */
package com.ralrolor.helpdesk.presentation.ticket.model;

import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ForwardResponseMetadata;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.NoteResponseMetadata;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ReplyResponseMetadata;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;

public class TicketResponseTypeInfo
{
    public final TicketResponseUiState.TicketResponseType type;
    public final ReplyResponseMetadata replyMetaData;
    public final ForwardResponseMetadata forwardResponseMetadata;
    public final NoteResponseMetadata noteMetadata;

    public TicketResponseTypeInfo(TicketResponseUiState.TicketResponseType type, ReplyResponseMetadata replyMetaData, ForwardResponseMetadata forwardMetadata, NoteResponseMetadata noteMetadata)
    {
        this.type = type;
        this.replyMetaData = replyMetaData;
        this.forwardResponseMetadata = forwardMetadata;
        this.noteMetadata = noteMetadata;
    }

    public static TicketResponseTypeInfo createForReply(ReplyResponseMetadata replyMetaData)
    {
        return new TicketResponseTypeInfo(TicketResponseUiState.TicketResponseType.REPLY, replyMetaData, null, null);
    }

    public static TicketResponseTypeInfo createForNote(NoteResponseMetadata noteMetadata)
    {
        // A note maps to the ADD_NOTE type, with only noteMetadata set.
        return new TicketResponseTypeInfo(TicketResponseUiState.TicketResponseType.ADD_NOTE, null, null, noteMetadata);
    }

    public static TicketResponseTypeInfo createForForward(ForwardResponseMetadata forwardResponseMetadata)
    {
        return new TicketResponseTypeInfo(TicketResponseUiState.TicketResponseType.FORWARD, null, forwardResponseMetadata, null);
    }
}

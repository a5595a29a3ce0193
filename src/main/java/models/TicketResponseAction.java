package models;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseType;

import app.ticket.state.NamePair;
import app.ticket.state.ReplyDraft;
import events.NoteDraft;

/**
 * The composer TicketResponseViewModel asks the response screen to show: type says which, and
 * only the matching one of reply, forward and addNote is set.
 */
public class TicketResponseAction {
    public final TicketResponseType type;
    public final ReplyDraft reply;
    public final NamePair forward;
    public final NoteDraft addNote;

    private TicketResponseAction(TicketResponseType type, ReplyDraft reply, NamePair forward, NoteDraft addNote) {
        this.type = type;
        this.reply = reply;
        this.forward = forward;
        this.addNote = addNote;
    }

    public static TicketResponseAction reply(ReplyDraft reply) {
        return new TicketResponseAction(TicketResponseType.REPLY, reply, null, null);
    }

    public static TicketResponseAction forward(NamePair forward) {
        return new TicketResponseAction(TicketResponseType.FORWARD, null, forward, null);
    }

    public static TicketResponseAction note(NoteDraft addNote) {
        return new TicketResponseAction(TicketResponseType.ADD_NOTE, null, null, addNote);
    }
}

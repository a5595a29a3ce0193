package events;

import com.dorvalin.ralrolor.backend.Agent;

import java.util.List;

/**
 * What the response screen needs to open the add-note composer: TicketResponseViewModel builds it
 * and TicketResponseActivity.showAddNote hands its fields, in this order, to the fragment.
 */
public class NoteDraft {
    public final String ticketId;
    public final String lastNoteId;
    public final String draftTo;
    public final String draftCc;
    public final String draftBcc;
    public final List<Agent> agents;
    public final String draftContent;
    public final boolean isPrivate;
    public final boolean isForward;
    public final boolean isPublic;

    public NoteDraft(String ticketId, String lastNoteId, String draftTo, String draftCc,
                     String draftBcc, List<Agent> agents, String draftContent, boolean isPrivate,
                     boolean isForward, boolean isPublic) {
        this.ticketId = ticketId;
        this.lastNoteId = lastNoteId;
        this.draftTo = draftTo;
        this.draftCc = draftCc;
        this.draftBcc = draftBcc;
        this.agents = agents;
        this.draftContent = draftContent;
        this.isPrivate = isPrivate;
        this.isForward = isForward;
        this.isPublic = isPublic;
    }
}

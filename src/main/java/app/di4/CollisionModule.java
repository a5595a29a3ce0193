/*
 * Dagger module for the ticket response screen. The screen constructs it with the ticket, draft,
 * agent and privilege values, and its two provider methods turn them into a CollisionController
 * and the screen's ViewModelProvider.Factory. createViewModel takes a CollisionController
 * argument, which Dagger can satisfy from provideCollisionController, so the factory gets
 * whichever controller the RTS flag chose. Every field is final and set once in the constructor.
 */
package app.di4;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketResponseViewModel;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.collision.controller.AgentCollisionController;
import com.dorvalin.ralrolor.backend.collision.controller.CollisionController;
import com.dorvalin.ralrolor.backend.collision.controller.RtsCollisionController;
import com.dorvalin.ralrolor.backend.collision.socket.SocketManager;
import com.dorvalin.ralrolor.backend.settings.SettingsController;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.dorvalin.threads.attachment.Attachment;

import java.util.List;

/**
 * Per-screen module of the response screen (TicketResponseActivity): holds the ticket, draft and
 * agent values it was built with and hands them, in the same order, to the view model factory.
 * CollisionControllerFactory and CollisionViewModelFactory call its two provider methods.
 */
@dagger.Module
public class CollisionModule {

    /**
     * responseType and source are passed to the factory unchanged.
     */
    private final TicketResponseUiState.TicketResponseType responseType;
    private final String source;
    private final String ticketId;
    private final String lastNoteId;
    /**
     * hasDraft travels alongside the draft fields below; all of them are handed on as given, with
     * no null check here.
     */
    private final boolean hasDraft;
    private final String draftContent;
    private final String draftToEmail;
    private final List<String> draftCcEmails;
    private final List<String> draftBccEmails;
    private final List<Attachment> draftAttachments;
    /**
     * The agent fields and searchableAgents are stored by reference; the lists are not copied
     * here, so later changes by the caller reach the factory.
     */
    private final String agentId;
    private final String agentName;
    private final String agentEmail;
    private final List<Agent> searchableAgents;
    private final String subject;
    /**
     * The privilege flags are fixed for the module's life, so a change in privileges needs a new
     * module instance.
     */
    private final boolean hasEditPropertiesPrivilege;
    private final boolean hasSendAndSetAsPrivilege;
    /**
     * secretId is read only by provideCollisionController, and only on the RTS path; the factory
     * never receives it.
     */
    private final String secretId;
    private final boolean hasCompleteRespondActions;

    public CollisionModule(TicketResponseUiState.TicketResponseType responseType, String source,
                           String ticketId, String lastNoteId, boolean hasDraft,
                           String draftContent, String draftToEmail, List<String> draftCcEmails,
                           List<String> draftBccEmails, List<Attachment> draftAttachments,
                           String agentId, String agentName, String agentEmail,
                           List<Agent> searchableAgents, String subject,
                           boolean hasEditPropertiesPrivilege, boolean hasSendAndSetAsPrivilege,
                           String secretId, boolean hasCompleteRespondActions) {
        this.responseType = responseType;
        this.source = source;
        this.ticketId = ticketId;
        this.lastNoteId = lastNoteId;
        this.hasDraft = hasDraft;
        this.draftContent = draftContent;
        this.draftToEmail = draftToEmail;
        this.draftCcEmails = draftCcEmails;
        this.draftBccEmails = draftBccEmails;
        this.draftAttachments = draftAttachments;
        this.agentId = agentId;
        this.agentName = agentName;
        this.agentEmail = agentEmail;
        this.searchableAgents = searchableAgents;
        this.subject = subject;
        this.hasEditPropertiesPrivilege = hasEditPropertiesPrivilege;
        this.hasSendAndSetAsPrivilege = hasSendAndSetAsPrivilege;
        this.secretId = secretId;
        this.hasCompleteRespondActions = hasCompleteRespondActions;
    }

    /**
     * With RTS enabled the collision feed is keyed on secretId; otherwise the socket controller
     * follows ticketId.
     */
    @dagger.Provides
    CollisionController provideCollisionController(SocketManager socketManager,
                                                   SettingsController settingsController,
                                                   UserAbilities userAbilities, FdClient fdClient) {
        // getRtsEnabled is read on each call, so the controller type follows the flag when Dagger
        // asks for it; ticketId serves as the key only for AgentCollisionController.
        return userAbilities.getRtsEnabled()
                ? new RtsCollisionController(secretId, fdClient)
                : new AgentCollisionController(socketManager, settingsController, ticketId, fdClient);
    }

    /**
     * Besides the stored values, the factory receives the schedulers, the chosen collision
     * controller and the client, none of which the module holds.
     */
    @dagger.Provides
    ViewModelProvider.Factory createViewModel(SchedulerProvider schedulerProvider,
                                              CollisionController collisionController,
                                              FdClient client) {
        return new TicketResponseViewModel.TicketResponseViewModelFactory(responseType, source,
                ticketId, lastNoteId, hasDraft, draftToEmail, draftContent, draftCcEmails, // showReply hands getSubject() on as the draft's text
                draftBccEmails, draftAttachments, agentId, agentName, agentEmail, searchableAgents,
                subject, hasEditPropertiesPrivilege, hasSendAndSetAsPrivilege, schedulerProvider,
                collisionController, hasCompleteRespondActions, client);
    }
}

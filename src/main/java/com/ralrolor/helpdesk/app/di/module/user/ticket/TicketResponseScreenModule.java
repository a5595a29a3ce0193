/*
 * Dagger module that carries the per-screen state of one ticket response (response type, draft
 * contents, recipients, agent data, privileges) and turns it into the objects that screen injects.
 * The constructor captures every value once. agentCollisionController picks a collision controller
 * from the user's abilities. ticketResponseViewModel passes the captured state, that controller, a
 * scheduler and a ticket controller into TicketResponseViewModel.Factory. Because the collision
 * controller is itself a @Provides result, the graph builds it before the view model factory.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketResponseViewModel;
import com.dorvalin.ralrolor.backend.agent_collision.controller.AgentCollisionController;
import com.dorvalin.ralrolor.backend.agent_collision.controller.CollisionController;
import com.dorvalin.ralrolor.backend.agent_collision.controller.RtsCollisionController;
import com.dorvalin.ralrolor.backend.collision.socket.SocketManager;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils;
import com.dorvalin.ralrolor.backend.settings.SettingsController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.model.Attachment;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import java.util.List;

@dagger.Module
public class TicketResponseScreenModule {

    private final TicketResponseUiState.TicketResponseType responseType;
    private final String source;
    /**
     * ticketId feeds both the non-RTS collision controller and the view model factory, while
     * lastNoteId goes only to the view model factory.
     */
    private final String ticketId, lastNoteId;
    private final boolean hasDraft;
    private final String draftContent;
    private final String draftToEmail;
    private final List<Attachment> draftAttachments;
    private final String agentId;
    private final String agentName;
    private final String agentEmail;
    private final List<Agent> searchableAgents;
    private final String subject;
    private final boolean hasEditPropertiesPrivilege;
    private final List<String> draftCcEmails, draftBccEmails;

    /**
     * secretId is read only by the RTS branch of agentCollisionController, and
     * hasCompleteRespondActions goes only to the view model factory.
     */
    private final String secretId;
    private final boolean hasCompleteRespondActions;

    public TicketResponseScreenModule(TicketResponseUiState.TicketResponseType responseType, String source,
                                      String ticketId, String lastNoteId, boolean hasDraft,
                                      String draftContent, String draftToEmail, List<String> draftCcEmails,
                                      List<String> draftBccEmails, List<Attachment> draftAttachments,
                                      String agentId, String agentName, String agentEmail, List<Agent> searchableAgents,
                                      String subject, boolean hasEditPropertiesPrivilege,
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
        this.secretId = secretId;
        this.hasCompleteRespondActions = hasCompleteRespondActions;
    }

    /**
     * Chooses the collision controller at injection time from userAbilities.RTS_enabled. When that
     * unboxes to true, RtsCollisionController is built from secretId and the socket manager and
     * settings go unused. Otherwise AgentCollisionController receives both of them plus ticketId.
     */
    @Provides
    CollisionController agentCollisionController(SocketManager socketManager, SettingsController settingsController, UserAbilities userAbilities) {
        return PresentationUtils.unbox(userAbilities.RTS_enabled) ? new RtsCollisionController(secretId)
                : new AgentCollisionController(socketManager, settingsController, ticketId);
    }

    /**
     * This module passes the list fields along as the same references it received, with no copy.
     * The argument order mirrors the constructor, except that schedulerProvider,
     * collisionController and ticketController sit between the privilege flag and
     * hasCompleteRespondActions.
     */
    @Provides
    ViewModelProvider.Factory ticketResponseViewModel(SchedulerProvider schedulerProvider,
                                                      CollisionController collisionController,
                                                      TicketController ticketController) {
        return new TicketResponseViewModel.Factory(responseType, source, ticketId, lastNoteId, hasDraft,
                draftContent, draftToEmail, draftCcEmails, draftBccEmails, draftAttachments,
                agentId, agentName, agentEmail, searchableAgents, subject,
                hasEditPropertiesPrivilege, schedulerProvider, collisionController, ticketController,
                hasCompleteRespondActions);
    }
}

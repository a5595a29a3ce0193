/*
 * Supplies backend and presentation services for the app's dependency graph. Three values (user
 * abilities, agent and agent type) are fixed at construction and returned as they are on every
 * call. The remaining methods build a new object per call from the dependencies passed in.
 * AudioStore is the type providePlaybackPlayer takes and IOnBoardingStepsAPI the type
 * provideHomeController takes, so whatever bindings supply those types connect these methods.
 */
package app.di2;

import android.content.Context;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskController;
import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskControllerImpl;
import com.ralrolor.helpdesk.presentation.servicetask.controller.TaskListDataSource;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureController;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureControllerImpl;
import com.dorvalin.attachment.util.AttachmentDownloader;
import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.collision.socket.SocketManager;
import com.dorvalin.ralrolor.backend.home.HomeControllerImpl;
import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;
import com.dorvalin.ralrolor.backend.search.preference.SearchPreferenceImpl;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.data.AudioStore;
import com.dorvalin.ralrolor.backend.ticket.controller.impl.PlaybackPlayerControllerImpl;
import com.dorvalin.ralrolor.backend.ticket.controller.impl.TicketControllerImpl;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketListUseCase;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import app.state.IntHolder;

public class BackendModule {
    /**
     * Returned by reference from provideUserAbilities, so all consumers share this one instance.
     */
    private final UserAbilities abilities;
    private final Agent agent;
    private final AgentType agentType;

    public BackendModule(UserAbilities abilities, Agent agent, AgentType agentType) {
        this.abilities = abilities;
        this.agent = agent;
        this.agentType = agentType;
    }

    AudioStore provideAudioStore() {
        return new AudioStore();
    }

    Agent provideAgent() {
        return agent;
    }

    /**
     * reset() is called on the new downloader before it is returned, so a consumer receives it
     * already reset without calling reset itself.
     */
    AttachmentPicker provideAttachmentHelper(Context context, SchedulerProvider schedulers) {
        AttachmentPicker attachmentHelper = new AttachmentDownloader(context, schedulers);
        attachmentHelper.reset();
        return attachmentHelper;
    }

    AgentType provideAgentType() {
        return agentType;
    }

    /**
     * Returns a new IntHolder per call, so values kept in one holder are not visible through
     * another.
     */
    IntHolder provideHelper() {
        return new IntHolder();
    }

    UserAbilities provideUserAbilities() {
        return abilities;
    }

    com.dorvalin.ralrolor.backend.home.HomeController provideHomeController(FdClient client, IOnBoardingStepsAPI iOnBoardingStepsAPI) {
        return new HomeControllerImpl(client, iOnBoardingStepsAPI);
    }

    com.dorvalin.ralrolor.backend.ticket.controller.PlaybackPlayerController providePlaybackPlayer(
            AudioStore store) {
        return new PlaybackPlayerControllerImpl(store);
    }

    com.dorvalin.ralrolor.backend.search.preference.SearchPreference provideSearchPreference(Context context) {
        return new SearchPreferenceImpl(context);
    }

    RecipientMapper provideCommonUtils() {
        return new RecipientMapper();
    }

    /**
     * provideServiceTaskController and provideServiceTaskPresenter each construct their own
     * ServiceTaskControllerImpl from the same kinds of arguments. A TaskListDataSource consumer
     * and a ServiceTaskController consumer therefore get separate instances, not one object seen
     * through two types.
     */
    TaskListDataSource provideServiceTaskController(SchedulerProvider schedulers, FdClient client) {
        return new ServiceTaskControllerImpl(schedulers, client);
    }

    ServiceTaskController provideServiceTaskPresenter(SchedulerProvider schedulers, FdClient client) {
        return new ServiceTaskControllerImpl(schedulers, client);
    }

    SignatureController provideSignatureController(FdClient client) {
        return new SignatureControllerImpl(client);
    }

    /**
     * Takes no dependencies; each call creates an independent SocketManager.
     */
    SocketManager provideSocketManager() {
        return new SocketManager();
    }

    TicketController provideTicketController(FdClient client,
                                             TicketListUseCase ticketListUseCase,
                                             TicketViewsUseCase ticketViewsUseCase) {
        return new TicketControllerImpl(client, ticketListUseCase, ticketViewsUseCase);
    }

    /**
     * Returns the given controller itself under the IOnBoardingStepsAPI type, with no wrapper, so
     * users of the API and holders of the controller refer to the same object.
     */
    com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI provideOnBoardingApi(
            MobileOnBoardingController controller) {
        return controller;
    }
}

/*
 * Supplies the objects available once an agent is logged in, as a Dagger module. The constructor
 * captures the agent, its type and its abilities, and three provider methods return those same
 * objects on every request. The other methods build controllers, helpers and stores, with some
 * taking objects from other bindings as parameters. No method carries a scope annotation, so
 * Dagger calls the method again for each injection and hands out a new object every time.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import android.content.Context;

import app.state.IntHolder;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.common.util.FDAttachmentHelper;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureController;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureControllerImpl;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.collision.socket.SocketManager;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.attachment.AttachmentRepository;
import com.dorvalin.ralrolor.backend.company.CompanyController;
import com.dorvalin.ralrolor.backend.company.impl.CompanyControllerImpl;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerActionsController;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.ralrolor.backend.customer.controller.impl.CustomerActionsControllerImpl;
import com.dorvalin.ralrolor.backend.customer.controller.impl.CustomerControllerImpl;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.home.HomeControllerImpl;
import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskControllerImpl;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentControllerImpl;
import com.dorvalin.ralrolor.backend.ticket.controller.PlaybackPlayerController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketActionsController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketMergeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketViewsController;
import com.dorvalin.ralrolor.backend.ticket.controller.data.AudioStore;
import com.dorvalin.ralrolor.backend.ticket.controller.impl.PlaybackPlayerControllerImpl;
import com.dorvalin.ralrolor.backend.ticket.controller.impl.TicketControllerImpl;
import com.dorvalin.ralrolor.backend.ticket.controller.impl.TicketMergeControllerImpl;
import com.dorvalin.ralrolor.backend.ticket.controller.impl.TicketResponseControllerImpl;
import com.dorvalin.ralrolor.backend.ticket.controller.impl.TicketViewsControllerImpl;
import com.dorvalin.ralrolor.backend.ticket.controller.impl.TicketsActionsControllerImpl;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketListUseCase;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class LoggedInModule {
    /**
     * Set only by the constructor and never checked for null here; a null value fails later, when
     * the matching generated factory's checkNotNullFromProvides throws NullPointerException.
     */
    private UserAbilities userAbilities;
    private AgentType agentType;
    private Agent agent;

    /**
     * The parameter order is abilities, agent, type, which differs from the field order, so
     * callers must pass the arguments in this order and not the field order.
     */
    public LoggedInModule(UserAbilities userAbilities, Agent agent, AgentType agentType) {
        this.userAbilities = userAbilities;
        this.agent = agent;
        this.agentType = agentType;
    }

    /**
     * These three getters return the constructor's values unchanged, so every injection of
     * AgentType, Agent or UserAbilities gets the same object for as long as this module instance
     * lives.
     */
    @Provides
    AgentType getAgentType() {
        return agentType;
    }

    @Provides
    Agent currentAgent() {
        return agent;
    }

    @Provides
    UserAbilities getUserAbilities() {
        return userAbilities;
    }

    /**
     * The IOnBoardingStepsAPI argument comes from onBoardingStepsAPI at the bottom of this module,
     * which is the MobileOnBoardingController itself.
     */
    @Provides
    HomeController homeController(FdClient fdClient, IOnBoardingStepsAPI onBoardingStepsAPI) {
        return new HomeControllerImpl(fdClient, onBoardingStepsAPI);
    }

    /**
     * Unscoped, so a PlaybackPlayerController built through this module gets its own new
     * AudioStore, separate from any other class that injects AudioStore.
     */
    @Provides
    AudioStore audioStore() {
        return new AudioStore();
    }

    @Provides
    TicketController ticketController(FdClient fdClient, TicketListUseCase ticketListUseCase,
                                      TicketViewsUseCase ticketViewsUseCase) {
        return new TicketControllerImpl(fdClient, ticketListUseCase, ticketViewsUseCase);
    }

    @Provides
    PlaybackPlayerController playbackPlayerController(AudioStore audioStore) {
        return new PlaybackPlayerControllerImpl(audioStore);
    }

    @Provides
    TicketViewsController ticketViewsController() {
        return new TicketViewsControllerImpl();
    }

    /**
     * The TicketController passed in is built by ticketController above for this request, so it is
     * a new TicketControllerImpl and not the one other classes hold.
     */
    @Provides
    TicketActionsController ticketActionsController(TicketController ticketController) {
        return new TicketsActionsControllerImpl(ticketController);
    }

    @Provides
    TicketResponseController ticketResponseController() {
        return new TicketResponseControllerImpl();
    }

    /**
     * listenToDownloadManager() runs before the helper is returned, so no caller receives one that
     * has not been started; each injection creates and starts one more helper.
     */
    @Provides
    FDAttachmentHelper fdAttachmentHelper(Context context, SchedulerProvider schedulerProvider, EventBus eventBus) {
        FDAttachmentHelper fdAttachmentHelper = new FDAttachmentHelper(context, schedulerProvider, eventBus);
        fdAttachmentHelper.listenToDownloadManager();
        return fdAttachmentHelper;
    }

    @Provides
    TicketMergeController ticketMergeController() {
        return new TicketMergeControllerImpl();
    }

    @Provides
    CustomerController customerController() {
        return new CustomerControllerImpl();
    }

    @Provides
    CompanyController companyController() {
        return new CompanyControllerImpl();
    }

    @Provides
    CustomerActionsController customerActionsController() {
        return new CustomerActionsControllerImpl();
    }

    @Provides
    AttachmentController attachmentController(FdClient fdClient, AttachmentRepository attachmentRepository) {
        return new AttachmentControllerImpl(fdClient, attachmentRepository);
    }

    @Provides
    TicketResponseValidator responseValidator() {
        return new TicketResponseValidator();
    }

    /**
     * Two injection sites asking for SocketManager get two separate managers, because nothing here
     * scopes this binding.
     */
    @Provides
    SocketManager socketManager() {
        return new SocketManager();
    }

    /**
     * Bound under the backend ServiceTaskController type; the presentation interface with the same
     * simple name, provided next, is a different key, so Dagger keeps the two apart.
     */
    @Provides
    ServiceTaskController serviceTaskController(FdClient fdClient) {
        return new ServiceTaskControllerImpl(fdClient);
    }

    /**
     * The service task list's handler: the presentation ServiceTaskControllerImpl pages and
     * filters the tasks over the client. Each request makes its own instance.
     */
    @Provides
    com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskController serviceTaskListHandler(
            SchedulerProvider schedulerProvider, FdClient fdClient) {
        return new com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskControllerImpl(
                schedulerProvider, fdClient);
    }

    @Provides
    SignatureController signatureController(FdClient fdClient) {
        return new SignatureControllerImpl(fdClient);
    }

    /**
     * A new IntHolder per injection. Two classes injecting IntHolder never hold the same object.
     */
    @Provides
    IntHolder getCache() {
        return new IntHolder();
    }

    /**
     * Returns the injected controller unchanged rather than wrapping it, so anything asking for
     * IOnBoardingStepsAPI, including homeController, receives the MobileOnBoardingController
     * instance Dagger supplies for that request.
     */
    @Provides
    IOnBoardingStepsAPI onBoardingStepsAPI(MobileOnBoardingController mobileOnBoardingController) {
        return mobileOnBoardingController;
    }

}

/*
 * Dagger module whose provider methods are all fragment-scoped, so each ticket detail fragment's
 * component holds a single instance of each binding. The ticket request and the retry handler
 * arrive through the constructor. The handler goes into the ErrorUiState, and the request goes
 * into the ViewModel factory. The model generator built here is injected back into that factory
 * method as one of its parameters. The fragment's EventBus carries a name qualifier, which keeps
 * it distinct from any unqualified EventBus binding in the graph.
 */
package com.ralrolor.helpdesk.ticket.detail

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.app.di.scope.FragmentScope
import com.ralrolor.helpdesk.presentation.ticket.converter.TicketDetailModelGenerator
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailListViewUiState
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModelImpl
import com.bralelio.errors.ErrorUiState
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController
import com.ralrolor.helpdesk.presentation.ticket.EligibleActionsUseCase
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache
import com.dorvalin.ralrolor.backend.common.TicketDetailThreadAvatarUpdate
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named

import org.greenrobot.eventbus.EventBus

/**
 * Per-fragment bindings for one ticket detail page.
 */
@Module
class TicketDetailFragmentModule(
    private val ticketRequest: TicketDetailViewModel.TicketRequest,
    private val handler: ErrorUiState.RetryHandler
) {

    /**
     * The return type is inferred, so Dagger binds the concrete TicketDetailModelGenerator that
     * provideViewModelFactory asks for.
     */
    @Provides
    @FragmentScope
    fun modelGenerator(context: Context) =
        TicketDetailModelGenerator(context)

    /**
     * builder().build() creates a new bus rather than the shared default instance. Events posted
     * on it therefore reach only subscribers registered on this fragment's bus.
     */
    @Provides
    @FragmentScope
    @Named("TicketDetailFragment")
    fun eventBus(): EventBus =
        EventBus.builder().build()

    /**
     * Each fragment scope starts from a fresh, default-constructed UI state.
     */
    @Provides
    @FragmentScope
    fun ticketDetailListViewUiState() = TicketDetailListViewUiState()

    /**
     * Retries raised through this state are routed to the handler passed into the module.
     */
    @Provides
    @FragmentScope
    fun provideErrorUiState(): ErrorUiState = ErrorUiState(handler)

    /**
     * Same arguments as the newer graph's TicketDetailModule.createViewModelFactory.
     */
    @Provides
    @FragmentScope
    fun provideViewModelFactory(
        context: Context,
        controller: TicketController,
        modelGenerator: TicketDetailModelGenerator,
        fdClient: FdClient,
        ticketDetailThreadAvatarUpdate: TicketDetailThreadAvatarUpdate,
        threadResponseCache: ThreadResponseCache,
        responseRepository: ResponseRepository,
        eligibleActionsUseCase: EligibleActionsUseCase,
        ticketActionUseCase: TicketActionUseCase,
        agentUseCase: AgentUseCase
    ): ViewModelProvider.Factory =
        TicketDetailViewModelImpl.TicketDetailViewModelFactory(
            context,
            controller,
            modelGenerator,
            ticketRequest,
            client = fdClient,
            responseRepository = responseRepository,
            threadAvatarUpdate = ticketDetailThreadAvatarUpdate,
            threadResponseCache = threadResponseCache,
            eligibleActionsUseCase = eligibleActionsUseCase,
            ticketActionUseCase = ticketActionUseCase,
            agentUseCase = agentUseCase
        )
}

/*
 * Holds one ticket request and one retry handler, and builds the model generator, error UI state
 * and ViewModel factory for the ticket detail screen. The two constructor values are the only
 * state the module keeps; everything else comes in as call arguments. The generator built by
 * createModelGenerator is meant to be passed back into createViewModelFactory, which forwards the
 * held request along with the injected services.
 */
package app.di5

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.bralelio.errors.ErrorUiState
import com.ralrolor.helpdesk.presentation.ticket.EligibleActionsUseCase
import com.ralrolor.helpdesk.presentation.ticket.converter.TicketDetailModelGenerator
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModelImpl
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache
import com.dorvalin.ralrolor.backend.common.TicketDetailThreadAvatarUpdate
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository

/**
 * Both properties are fixed at construction, so every factory this module creates targets the same
 * ticket request.
 */
class TicketDetailModule(
    private val ticketRequest: TicketDetailViewModel.TicketRequest,
    private val handler: ErrorUiState.RetryHandler,
) {

    /**
     * Returns a new generator bound to the given context on every call, with no caching.
     */
    fun createModelGenerator(context: Context): TicketDetailModelGenerator {
        return TicketDetailModelGenerator(context)
    }

    fun createEventHandler(): ErrorUiState {
        // Each call wraps the same handler in a new ErrorUiState.
        return ErrorUiState(handler)
    }

    /**
     * The return type is widened to ViewModelProvider.Factory, so callers see only the framework
     * interface and not the concrete factory class.
     */
    fun createViewModelFactory(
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
    ) : ViewModelProvider.Factory {
        // The first four arguments are positional, with the stored request fourth, and the rest
        // are named. Their order must match the concrete factory's constructor, or the named ones
        // will not bind.
        return TicketDetailViewModelImpl.TicketDetailViewModelFactory(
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
}

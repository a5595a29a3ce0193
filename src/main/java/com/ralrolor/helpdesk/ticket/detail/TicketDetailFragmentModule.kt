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
import com.dorvalin.rx.scheduler.SchedulerProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

import org.greenrobot.eventbus.EventBus

/**
 * Per-fragment bindings for one ticket detail page. ticketRequest may be null and is passed to the
 * view model unchanged.
 */
@Module
class TicketDetailFragmentModule(
    private val ticketRequest: TicketDetailViewModel.TicketRequest?,
    private val handler: ErrorUiState.RetryHandler
) {

    @Provides
    @FragmentScope
    fun modelGenerator(context: Context) =
        TicketDetailModelGenerator(context)

    /**
     * A new bus per fragment scope, separate from the global bus, so events posted here reach only
     * this fragment's subscribers.
     */
    @Provides
    @FragmentScope
    @Named("TicketDetailFragment")
    fun eventBus(): EventBus =
        EventBus.builder().build()

    @Provides
    @FragmentScope
    fun ticketDetailListViewUiState() = TicketDetailListViewUiState()

    @Provides
    @FragmentScope
    fun provideErrorUiState(): ErrorUiState = ErrorUiState(handler)

    /**
     * The view model gets both buses. The named qualifier is what keeps the fragment bus from
     * resolving to the global one.
     */
    @Provides
    @FragmentScope
    fun provideViewModelFactory(
        context: Context,
        controller: TicketController,
        schedulerProvider: SchedulerProvider,
        @Named("TicketDetailFragment") fragmentEventBus: EventBus,
        globalEventBus: EventBus,
        modelGenerator: TicketDetailModelGenerator,
        fdClient: FdClient
    ): ViewModelProvider.Factory =
        TicketDetailViewModelImpl.Factory(
            context,
            controller,
            schedulerProvider,
            fragmentEventBus,
            globalEventBus,
            modelGenerator,
            ticketRequest,
            fdClient
        )
}

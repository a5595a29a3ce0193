/*
 * Activity-scoped Dagger module for a child ticket list, built with a ticket id, a ChildType and a
 * retry handler. Per component it supplies one adapter, a progress flag, a TicketListState2 and an
 * error state. It also supplies a view model factory that receives the ticket id and type with the
 * ChildTicketUseCase.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.app.di.scope.ActivityScope
import com.ralrolor.helpdesk.presentation.common.ObservableFlag
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ChildTicketListViewModel
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ChildTicketListViewModelImpl
import com.ralrolor.helpdesk.ui.common.list.adapter.ChildTicketsAdapter
import com.bralelio.errors.ErrorUiState
import com.dorvalin.ralrolor.backend.ticket.usecase.ChildTicketUseCase
import app.settings.TicketListState2
import dagger.Module
import dagger.Provides

@Module
class ChildTicketListModule(
    private val ticketId: String,
    private val type: ChildTicketListViewModel.ChildType,
    private val retryHandler: ErrorUiState.RetryHandler
) {

    @ActivityScope
    @Provides
    fun providesServiceTaskListAdapter() = ChildTicketsAdapter()

    @ActivityScope
    @Provides
    fun providesProgressUIState(): ObservableFlag {
        return ObservableFlag()
    }

    @ActivityScope
    @Provides
    fun providesListOfServiceTaskUiState(): TicketListState2 {
        return TicketListState2()
    }

    @ActivityScope
    @Provides
    fun providesErrorUIState(): ErrorUiState {
        // Retry requests from this error state go to the handler given to the module constructor.
        return ErrorUiState(retryHandler)
    }

    @ActivityScope
    @Provides
    fun provideListOfServiceTask(
        context: Context,
        childTicketUseCase: ChildTicketUseCase
    ): ViewModelProvider.Factory = ChildTicketListViewModelImpl.ChildTicketListViewModelFactory(
        context, ticketId, type, childTicketUseCase
    )
}

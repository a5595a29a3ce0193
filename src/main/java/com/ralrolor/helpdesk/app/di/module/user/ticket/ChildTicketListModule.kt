package com.ralrolor.helpdesk.app.di.module.user.ticket

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.app.di.scope.ActivityScope
import com.ralrolor.helpdesk.presentation.common.ProgressUiState
import com.ralrolor.helpdesk.presentation.ticket.uistate.ChildTicketListUiState
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ChildTicketListViewModel
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ChildTicketListViewModelImpl
import com.ralrolor.helpdesk.ui.common.list.adapter.ChildTicketListAdapter
import com.bralelio.errors.ErrorUiState
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController
import com.dorvalin.rx.scheduler.SchedulerProvider

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * ticketId, type and retryHandler are fixed when the caller builds the module.
 */
@Module
class ChildTicketListModule(
    private val ticketId: String,
    private val type: ChildTicketListViewModel.ChildType,
    private val retryHandler: ErrorUiState.RetryHandler
) {

    @Module
    companion object {
        @ActivityScope
        @Provides
        @JvmStatic
        internal fun providesServiceTaskListAdapter() = ChildTicketListAdapter()

        @ActivityScope
        @Provides
        @JvmStatic
        internal fun providesProgressUIState(): ProgressUiState {
            return ProgressUiState()
        }

        @ActivityScope
        @Provides
        @JvmStatic
        internal fun providesListOfServiceTaskUiState(): ChildTicketListUiState {
            return ChildTicketListUiState()
        }
    }
    /**
     * This stays an instance method because it needs retryHandler from the constructor.
     */
    @ActivityScope
    @Provides
    internal fun providesErrorUIState(): ErrorUiState {
        return ErrorUiState(retryHandler)
    }

    /**
     * The factory receives the ticketId and type this module was built with. Every injection in
     * the activity shares one factory.
     */
    @ActivityScope
    @Provides
    internal fun provideListOfServiceTask(
        context: Context,
        schedulerProvider: SchedulerProvider, controller: TicketController, fdClient: FdClient): ViewModelProvider.Factory = ChildTicketListViewModelImpl.Factory(
        context,schedulerProvider,controller,ticketId,type, fdClient
    )
}

/*
 * Dagger module for the watcher list screen of one ticket. It carries the ticket id given at
 * construction and supplies a fresh WatcherListUiState and a TicketWatchersViewModel.Factory bound
 * to that id.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketWatchersViewModel;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketWatchersScreenModule {
    /**
     * Set once by the constructor and passed to every view model factory this module creates, so
     * one module instance serves one ticket.
     */
    private final String ticketId;

    public TicketWatchersScreenModule(String ticketId){
        this.ticketId=ticketId;
    }

    @Provides
    WatcherListUiState state(){
        return new WatcherListUiState();
    }

    @Provides
    ViewModelProvider.Factory viewModel(Context context, EventBus eventBus, TicketController ticketController, SchedulerProvider schedulerProvider){
        return new TicketWatchersViewModel.Factory(context,ticketId,eventBus,schedulerProvider,ticketController);
    }

}

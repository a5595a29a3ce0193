/*
 * Dagger module for searching watchers. It supplies a SearchWatchersViewModel.Factory, a fresh
 * SearchWatcherListUiState and a TicketWatchersSearchListAdapter built on the injected Context.
 * Unlike the watcher list module it has no constructor state, so the view model factory receives
 * no ticket id.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherListUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.SearchWatchersViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketWatchersSearchListAdapter;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketWatchersSearchScreenModule {

    @Provides
    ViewModelProvider.Factory viewModel(Context context, EventBus eventBus,SchedulerProvider schedulerProvider,TicketController ticketController){
       // Each call builds a new factory, and nothing is cached between calls.
       return new SearchWatchersViewModel.Factory(context,eventBus,schedulerProvider,ticketController);
    }

    @Provides
    SearchWatcherListUiState state(){
        return new SearchWatcherListUiState();
    }

    @Provides
    TicketWatchersSearchListAdapter adapter(Context context){
        return new TicketWatchersSearchListAdapter(context);
    }
}

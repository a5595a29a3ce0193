/*
 * Dagger module for the ticket merge screen. It holds the initial ticket list given at
 * construction and passes it, with the injected event bus and scheduler, into each
 * TicketMergeViewModel.Factory it creates; it also supplies a new TicketMergeListAdapter per
 * request.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketMergeViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeListAdapter;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketMergeScreenModule {

  private final List<Ticket> initialTickets;

  public TicketMergeScreenModule(List<Ticket> initialTickets) {
    this.initialTickets = initialTickets;
  }

  @Provides
  ViewModelProvider.Factory factory(EventBus eventBus, SchedulerProvider schedulerProvider) {
    return new TicketMergeViewModel.Factory(initialTickets, eventBus, schedulerProvider);
  }

  @Provides
  TicketMergeListAdapter ticketMergeListAdapter() {
    return new TicketMergeListAdapter();
  }
}

/*
 * Dagger module for the ticket merge search screen. It stores the list of selected ids passed in
 * and hands it, with the context, both ticket controllers, the event bus and the scheduler, to a
 * new TicketMergeSearchViewModel.Factory. It also builds the search adapter and the agent
 * suggestion adapter, both wired to the injected event bus.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketMergeSearchViewModel;
import com.ralrolor.helpdesk.ui.common.AgentsAutoCompleteAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeSearchAdapter;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketMergeController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketMergeSearchModule {

  private final List<String> selectedIds;

  public TicketMergeSearchModule(List<String> selectedIds) {
    // The list reference is kept as given and reused for every factory this module creates.
    this.selectedIds = selectedIds;
  }

  @Provides
  ViewModelProvider.Factory factory(
      Context context,
      TicketMergeController ticketMergeController,
      TicketController ticketController,
      EventBus eventBus,
      SchedulerProvider schedulerProvider) {
    return new TicketMergeSearchViewModel.Factory(
        context,
        selectedIds,
        ticketMergeController,
        ticketController,
        eventBus,
        schedulerProvider);
  }

  @Provides
  TicketMergeSearchAdapter provideTicketSearchAdapter(EventBus eventBus) {
    return new TicketMergeSearchAdapter(eventBus);
  }

  @Provides
  AgentsAutoCompleteAdapter contactsSuggestionAdapter(EventBus eventBus) {
    // Each call passes the suggestion adapter its own newly created, empty ArrayList, so
    // separately provided adapters never receive the same list instance.
    return new AgentsAutoCompleteAdapter(eventBus, "", new ArrayList<>());
  }

}

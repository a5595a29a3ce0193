/*
 * Dagger module for the ticket merge review screen. It captures the primary ticket and the other
 * tickets when constructed. It feeds them, with the injected context, merge controller, event bus
 * and scheduler, into a new TicketMergeReviewViewModel.Factory, and it also supplies a plain
 * TicketMergeReviewAdapter.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketMergeReviewViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeReviewAdapter;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketMergeController;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketMergeReviewModule {

  private final Ticket primaryTicket;

  private final List<Ticket> otherTickets;

  public TicketMergeReviewModule(
      Ticket primaryTicket,
      List<Ticket> otherTickets) {
    // The references are stored as passed, so the same primaryTicket and otherTickets list objects
    // reach every factory this module builds.
    this.primaryTicket = primaryTicket;
    this.otherTickets = otherTickets;
  }

  @Provides
  public ViewModelProvider.Factory factory(
      Context context,
      TicketMergeController ticketMergeController,
      EventBus eventBus,
      SchedulerProvider schedulerProvider) {
    return new TicketMergeReviewViewModel.Factory(
        context,
        primaryTicket,
        otherTickets,
        ticketMergeController,
        eventBus,
        schedulerProvider);

  }

  @Provides
  TicketMergeReviewAdapter adapter() {
    return new TicketMergeReviewAdapter();
  }

}

/*
 * Provides the canned response search screen's bindings from one stored ticket id: a named
 * EventBus, the search ViewModelProvider.Factory and a CannedResponseListAdapter. Each method
 * builds a new object per call.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.CannedResponseSearchViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class CannedResponseSearchScreenModule {
  private final String ticketId;

  public CannedResponseSearchScreenModule(String ticketId) {
    this.ticketId = ticketId;
  }

  /**
   * Builds a new, separate bus on each call. Because of the qualifier, only injection points
   * asking for the CannedResponse name receive it. The unqualified eventBus parameter below
   * resolves against a plain EventBus binding.
   */
  @Named("CannedResponse")
  @Provides
  EventBus eventBus() {
    return EventBus.builder().build();
  }

  @Provides
  ViewModelProvider.Factory cannedResponseSearchViewModel(Context context,
      TicketResponseController ticketResponseController,
      SchedulerProvider schedulerProvider , EventBus eventBus) {
    return new CannedResponseSearchViewModel.Factory(context,
        ticketId, eventBus, ticketResponseController, schedulerProvider);
  }

  @Provides
  CannedResponseListAdapter cannedResponseListAdapter(Context context) {
    return new CannedResponseListAdapter(context);
  }
}

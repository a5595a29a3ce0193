/*
 * Holds the retry handler, ticket id and folder id for one canned response list screen and
 * provides three bindings from them: ErrorUiState, the list ViewModelProvider.Factory and a
 * CannedResponseListAdapter. Every provider method constructs a new object on each call.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.CannedResponseListViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class CannedResponseListScreenModule {
  private final ErrorUiState.RetryHandler retryHandler;
  private final String ticketId;
  private final String folderId;

  public CannedResponseListScreenModule(ErrorUiState.RetryHandler retryHandler, String ticketId, String folderId) {
    this.retryHandler = retryHandler;
    this.ticketId = ticketId;
    this.folderId = folderId;
  }

  @Provides
  ErrorUiState errorUiState() {
    return new ErrorUiState(retryHandler);
  }

  @Provides
  ViewModelProvider.Factory cannedResponseListViewModel(Context context,
      EventBus eventBus, TicketResponseController ticketResponseController,
      SchedulerProvider schedulerProvider) {
    // ticketId and folderId are fixed per module instance and are not taken from the graph.
    return new CannedResponseListViewModel.Factory(context,
        ticketId, folderId, eventBus, ticketResponseController, schedulerProvider);
  }

  /**
   * Returns a new adapter on each call, so holders that need the same adapter must keep the one
   * they got.
   */
  @Provides
  CannedResponseListAdapter cannedResponseListAdapter(Context context) {
    return new CannedResponseListAdapter(context);
  }
}

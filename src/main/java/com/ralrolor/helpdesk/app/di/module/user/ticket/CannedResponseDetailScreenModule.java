/*
 * Holds the per-screen inputs for one canned response detail view: a retry handler, plus the
 * ticket and response ids fixed at construction. It turns them into bindings for ErrorUiState and
 * ViewModelProvider.Factory.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.util.FDAttachmentHelper;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.CannedResponseDetailViewModel;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class CannedResponseDetailScreenModule {
  private final ErrorUiState.RetryHandler retryHandler;
  private final String ticketId;
  private final String responseId;

  public CannedResponseDetailScreenModule(ErrorUiState.RetryHandler retryHandler, String ticketId, String responseId) {
    this.retryHandler = retryHandler;
    this.ticketId = ticketId;
    this.responseId = responseId;
  }

  /**
   * Each call gives a new ErrorUiState, but all of them share the one retryHandler passed to the
   * constructor.
   */
  @Provides
  ErrorUiState errorUiState() {
    return new ErrorUiState(retryHandler);
  }

  @Provides
  ViewModelProvider.Factory cannedResponseDetailViewModel(Context context,
      EventBus eventBus, TicketResponseController ticketResponseController,
      SchedulerProvider schedulerProvider, FDAttachmentHelper attachmentHelper) {
    // ticketId and responseId come from this module, not from the graph, so a different ticket or
    // response needs a new module instance.
    return new CannedResponseDetailViewModel.Factory(context,
        ticketId, responseId, eventBus, ticketResponseController, schedulerProvider, attachmentHelper);
  }
}

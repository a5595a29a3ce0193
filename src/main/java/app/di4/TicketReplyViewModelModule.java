/*
 * Holds a retry handler and the ticket id, conversation id, subject, reply flag and TicketType
 * given at construction. createViewModel forwards those stored values, plus injected context, bus,
 * client, scheduler, mapper and repository, to TicketReplyViewModel's factory. createRepository
 * wraps the handler in a new ErrorUiState. Both methods are package-private and build a new object
 * on each call.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketReplyViewModel;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;

import com.bralelio.errors.ErrorUiState;
import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public class TicketReplyViewModelModule {

    /**
     * Kept as passed and shared by every ErrorUiState that createRepository returns.
     */
    private final ErrorUiState.RetryHandler retryHandler;
    private final String                                       ticketId;
    private final String                                       conversationId;
    private final String ticketSubject;
    private final boolean isReply;
  private final TicketType ticketType;

  public TicketReplyViewModelModule(
      final ErrorUiState.RetryHandler retryHandler,
      final String ticketId, final String conversationId,
      final String ticketSubject,
      final boolean isReply, TicketType ticketType) {
    this.retryHandler = retryHandler;
    this.ticketId = ticketId;
    this.conversationId = conversationId;
    this.ticketSubject = ticketSubject;
    this.isReply = isReply;
    this.ticketType = ticketType;
  }

  ViewModelProvider.Factory createViewModel(Context context,
      EventBus eventBus, FdClient client,
      SchedulerProvider schedulerProvider, RecipientMapper recipientMapper,
      ResponseRepository responseRepository) {
    // Eleven arguments in a fixed order, with the three stored Strings adjacent: ticketId,
    // conversationId, ticketSubject. A swap among them compiles silently.
    return new TicketReplyViewModel.TicketReplyViewModelFactory(context, eventBus, client, ticketId,
        conversationId, ticketSubject, isReply, schedulerProvider, recipientMapper, ticketType, responseRepository);
  }

    ErrorUiState createRepository(){
        // Each call returns a distinct ErrorUiState, but all of them wrap this module's single
        // handler.
        return new ErrorUiState(retryHandler);
    }

}

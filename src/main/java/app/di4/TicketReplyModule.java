/*
 * Captures, at construction, everything createViewModel forwards: a ticket id and body, a
 * signature, recipient and attachment lists, body text, reply/forward/draft flags and a
 * TicketType. From these it builds a ComposeReplyViewModel factory, or an ErrorUiState around the
 * retry handler. createViewModel also makes an AttachmentUploaderImpl from the injected
 * controller, context and scheduler, and passes it into the factory. TicketRepositoryFactory
 * reaches createRepository, and both builders are package-private.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ComposeReplyViewModel;
import com.dorvalin.attachment.util.AttachmentUploaderImpl;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;
import com.dorvalin.threads.attachment.Attachment;

import java.util.List;

import com.bralelio.errors.ErrorUiState;
import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public class TicketReplyModule {

    private final ErrorUiState.RetryHandler retryHandler;
    private final String                                       ticketId;
    private final String ticketBody;
    private final boolean isReply;
    private final String signature;
    /**
     * The recipient and attachment lists are stored as the references passed in. A caller that
     * changes them later also changes what factories built afterwards receive.
     */
    private final List<String> toEmails;
    private final List<String> ccEmails;
  private final List<Attachment> attachments;
  private final String bodyText;
  private final boolean isForward;
  private final boolean    isDraft;
  private final TicketType ticketType;

  public TicketReplyModule(final ErrorUiState.RetryHandler retryHandler,
      final String ticketId, final String ticketBody,
      final boolean isReply, final String signature,
      final List<String> toEmails, final List<String> ccEmails,
      final List<Attachment> attachments, final String bodyText,
      final boolean isForward, final boolean isDraft, TicketType ticketType) {
    this.retryHandler = retryHandler;
    this.ticketId = ticketId;
    this.ticketBody = ticketBody;
    this.isReply = isReply;
    this.signature = signature;
    this.toEmails = toEmails;
    this.ccEmails = ccEmails;
    this.attachments = attachments;
    this.bodyText = bodyText;
    this.isForward = isForward;
    this.isDraft = isDraft;
    this.ticketType = ticketType;
  }

  ViewModelProvider.Factory createViewModel(Context context,
      EventBus eventBus, FdClient client, AttachmentController attachmentController,
      SchedulerProvider schedulerProvider, RecipientMapper recipientMapper,
      ResponseRepository responseRepository) {
    // A new uploader is made on every call, so two factories built from one module never share an
    // uploader instance.
    AttachmentUploaderImpl attachmentUploader =
        new AttachmentUploaderImpl(attachmentController, context, schedulerProvider);
    // This call takes eighteen arguments in a fixed order. toEmails and ccEmails are both
    // List<String>, and the three booleans are split across positions, so a swapped pair still
    // compiles.
    return new ComposeReplyViewModel.ComposeReplyViewModelFactory(context, eventBus, client, ticketId, ticketBody,
        isReply, signature, toEmails, ccEmails, attachments, bodyText, isForward, isDraft, schedulerProvider,
        recipientMapper, attachmentUploader, ticketType, responseRepository);
  }

  /**
   * A new ErrorUiState per call, wrapping the same handler.
   */
  ErrorUiState createRepository(){
        return new ErrorUiState(retryHandler);
    }

}

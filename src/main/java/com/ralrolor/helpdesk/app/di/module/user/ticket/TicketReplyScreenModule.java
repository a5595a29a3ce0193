/*
 * Dagger module for the ticket reply screen. Its constructor takes the retry handler, the ticket
 * and last note ids, the draft content, recipients and attachments, the subject, a privilege flag
 * and the ticket type, and the module holds them for its provider methods. errorUiState wraps the
 * retry handler. ticketReplyViewModel builds an attachment uploader from the injected controller,
 * context and scheduler and passes it, with the stored values and injected services, into a new
 * TicketReplyViewModel.Factory.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.common.util.AttachmentUploaderImpl;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketReplyViewModel;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.model.Attachment;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketReplyScreenModule {

  /**
   * These values are fixed at construction; Dagger supplies none of them, so each provider method
   * reads them from these fields.
   */
  private final ErrorUiState.RetryHandler retryHandler;
  private final String ticketId;
  private final String lastNoteId;
  private final boolean hasDraft;
  private final String draftContent;
  private final List<String> draftCcEmails;
  private final List<String> draftBccEmails;
  private final List<Attachment> draftAttachments;
  private final String subject;
  private final boolean hasEditPropertiesPrivilege;
  private final TicketType ticketType;

  public TicketReplyScreenModule(
      ErrorUiState.RetryHandler retryHandler,
      String ticketId,
      String lastNoteId,
      boolean hasDraft,
      String draftContent,
      List<String> draftCcEmails,
      List<String> draftBccEmails,
      List<Attachment> draftAttachments,
      String subject,
      boolean hasEditPropertiesPrivilege, TicketType ticketType) {
    this.retryHandler = retryHandler;
    this.ticketId = ticketId;
    this.lastNoteId = lastNoteId;
    this.hasDraft = hasDraft;
    this.draftContent = draftContent;
    this.draftCcEmails = draftCcEmails;
    this.draftBccEmails = draftBccEmails;
    this.draftAttachments = draftAttachments;
    this.subject = subject;
    this.hasEditPropertiesPrivilege = hasEditPropertiesPrivilege;
    this.ticketType = ticketType;
  }

  @Provides
  ErrorUiState errorUiState() {
    // Each call builds a new ErrorUiState around the same retry handler held by the module.
    return new ErrorUiState(retryHandler);
  }

  @Provides
  ViewModelProvider.Factory ticketReplyViewModel(
      Context context,
      EventBus eventBus,
      TicketResponseController ticketResponseController,
      AttachmentController attachmentController,
      SchedulerProvider schedulerProvider,
      TicketResponseValidator validator) {
    // A new uploader is created on every call rather than injected, so each factory gets its own
    // uploader built from the same controller, context and scheduler.
    final AttachmentUploaderImpl attachmentUploader = new AttachmentUploaderImpl(attachmentController, context, schedulerProvider);
    // The argument order must match TicketReplyViewModel.Factory's constructor. Several neighbours
    // share a type: the String ids, draftContent and subject; the two List<String> recipient
    // lists; and the two booleans. Swapping any of these would still compile but would mix up the
    // values.
    return new TicketReplyViewModel.Factory(
        context,
        eventBus,
        ticketResponseController,
        ticketId,
        lastNoteId,
        hasDraft ,
        draftContent,
        draftCcEmails,
        draftBccEmails,
        draftAttachments,
        subject,
        hasEditPropertiesPrivilege,
        schedulerProvider,
        validator,
        attachmentUploader,
        ticketType);
  }
}

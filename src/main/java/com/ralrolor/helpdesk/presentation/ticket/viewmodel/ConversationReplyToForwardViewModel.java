/*
 * Drives the screen for replying to or forwarding a ticket conversation, building on the inherited
 * disposables and attachment methods of ComposeViewModelImpl. Construction at once fetches the
 * reply template, turns its addresses and body into UI values and posts them as a
 * LoadReplyInitialValues event, while the loading and errors LiveData report the load's progress.
 * Recipient fields search requesters and check each added chip, publishing results through
 * per-field LiveData or event-bus messages. Sending turns the chips back into address strings,
 * splits the quoted text out of the edited HTML, builds a ReplyToFwdReqForm and then posts a
 * sticky success event or shows an error message.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.presentation.common.util.AttachmentUploader;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.CloseResponseKeyboard;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.InvalidBccEmail;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.InvalidCcEmail;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.InvalidToEmail;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.LoadReplyInitialValues;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenCannedResponseFolders;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenSolutionArticleSearch;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.SendResponseSuccess;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress;
import com.ralrolor.helpdesk.presentation.ticket.model.ReplyTemplateModel;
import com.ralrolor.helpdesk.presentation.ticket.model.TemplateAttachments;
import com.ralrolor.helpdesk.presentation.ticket.model.ReplyToForwardReqParamsModel;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.bralelio.errors.FdError;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.model.Conversation;
import com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate;
import com.dorvalin.ralrolor.backend.ticket.model.ReplyToFwdReqForm;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ConversationReplyToForwardViewModel extends ComposeViewModelImpl {
    private final Context context;
    private final EventBus eventBus;
    private final TicketResponseController responseController;
    private final SchedulerProvider schedulerProvider;
    private final TicketResponseValidator ticketResponseValidator;
    /**
     * ticketId is used by every controller call and navigation event, conversationId only to fetch
     * the template, and subject only to seed the solution-article search.
     */
    private final String ticketId;
    private final String conversationId;
    private final String subject;

    /**
     * Each recipient field has its own result list, so a search for one field never overwrites
     * another field's suggestions.
     */
    private final MutableLiveData<List<ChipTextTokenUiState>> toSearchList;
    private final MutableLiveData<List<ChipTextTokenUiState>> ccSearchList;
    private final MutableLiveData<List<ChipTextTokenUiState>> bccSearchList;
    /**
     * loading is set only around the initial template request; the send path reports progress
     * through events instead.
     */
    private final MutableLiveData<Boolean> loading;
    /**
     * errors receives only failures of the initial template load; search and send failures go to
     * message instead.
     */
    private final MutableLiveData<FdError> errors;
    private final SingleLiveEvent<Message> message;

    private ConversationReplyToForwardViewModel(
            final Context context,
            final EventBus eventBus,
            final TicketResponseController responseController,
            final String ticketId,
            final String conversationId,
            final String subject,
            final SchedulerProvider schedulerProvider,
            final TicketResponseValidator ticketResponseValidator,
            final AttachmentUploader attachmentUploader) {
        super(attachmentUploader);
        this.context = context;
        this.eventBus = eventBus;
        this.responseController = responseController;
        this.schedulerProvider = schedulerProvider;
        this.ticketResponseValidator = ticketResponseValidator;
        this.ticketId = ticketId;
        this.conversationId = conversationId;
        this.subject = subject;

        toSearchList = new MutableLiveData<>();
        ccSearchList = new MutableLiveData<>();
        bccSearchList = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        errors = new MutableLiveData<>();
        message = new SingleLiveEvent<>();

        // Runs last because it calls loading.setValue and subscribes using fields that must
        // already be assigned; since LiveData.setValue requires the main thread, the ViewModel
        // must be created there.
        loadReplyTemplate();
    }

    public MutableLiveData<List<ChipTextTokenUiState>> getToSearchList() {
        return toSearchList;
    }

    public MutableLiveData<List<ChipTextTokenUiState>> getCcSearchList() {
        return ccSearchList;
    }

    public MutableLiveData<List<ChipTextTokenUiState>> getBccSearchList() {
        return bccSearchList;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<FdError> getErrors() {
        return errors;
    }

    public LiveData<Message> getMessage() {
        return message;
    }

    /**
     * Searches requesters by query, converts the response's agents to chip states, drops entries
     * without a usable email and publishes the list to toSearchList; a failure becomes a message
     * and leaves the previous list in place. The Cc and Bcc variants differ only in the LiveData
     * they write.
     */
    public void searchUsersForToField(final String query) {
        final Disposable disposable = responseController
                .searchRequesters(query)
                .flatMap(response -> ticketResponseValidator.convertAgentToUserItemViewModel(response.agents))
                .flatMap(this::processSearchValues)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(toSearchList::setValue,
                           throwable -> message.setValue(FdErrorUtils.getMessage(context, throwable)));

        // Tracked in the inherited disposables so it can be disposed with the others; each call
        // adds a new subscription, so overlapping queries run side by side.
        disposables.add(disposable);
    }

    /**
     * Same pipeline as the To search, writing to ccSearchList.
     */
    public void searchUsersForCcField(final String query) {
        final Disposable disposable = responseController
                .searchRequesters(query)
                .flatMap(response -> ticketResponseValidator.convertAgentToUserItemViewModel(response.agents))
                .flatMap(this::processSearchValues)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(ccSearchList::setValue,
                           throwable -> message.setValue(FdErrorUtils.getMessage(context, throwable)));

        disposables.add(disposable);
    }

    /**
     * Same pipeline as the To search, writing to bccSearchList.
     */
    public void searchUsersForBccField(final String query) {
        final Disposable disposable = responseController
                .searchRequesters(query)
                .flatMap(response -> ticketResponseValidator.convertAgentToUserItemViewModel(response.agents))
                .flatMap(this::processSearchValues)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(bccSearchList::setValue,
                           throwable -> message.setValue(FdErrorUtils.getMessage(context, throwable)));

        disposables.add(disposable);
    }

    /**
     * Both navigation handlers post CloseResponseKeyboard before the navigation event, so
     * subscribers receive them in that order; here the second argument is passed as null.
     */
    public void onCannedResponseClicked() {
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenCannedResponseFolders(ticketId, null));
    }

    public void onSolutionArticlesClicked() {
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenSolutionArticleSearch(ticketId, subject));
    }

    /**
     * The parameter order (body, cc, bcc, from, to, status) is passed unchanged to
     * sendReplyToForward, so callers must keep To last; endStatus is used only for
     * ShowIndeterminateProgress.
     */
    public void onSendClicked(final String body,
                              final List<ChipTextTokenUiState> ccUsers,
                              final List<ChipTextTokenUiState> bccUsers,
                              final String fromEmail,
                              final List<ChipTextTokenUiState> toUsers,
                              final int endStatus) {
        eventBus.post(new CloseResponseKeyboard());
        sendReplyToForward(body, ccUsers, bccUsers, fromEmail, toUsers, endStatus);
    }

    /**
     * Checks the new chip's email and, only when it is invalid, closes the keyboard and posts
     * InvalidToEmail with the same state so the UI can act on that chip; valid addresses produce
     * no event. The Cc and Bcc variants post their own event types.
     */
    public void newToTokenAdded(final ChipTextTokenUiState state) {
        final Disposable disposable = ticketResponseValidator
                .isValidEmail(state.getEmail())
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(valid -> {
                    if (!valid) {
                        eventBus.post(new CloseResponseKeyboard());
                        eventBus.post(new InvalidToEmail(state));
                    }
                });
        disposables.add(disposable);
    }

    public void newCcTokenAdded(final ChipTextTokenUiState state) {
        final Disposable disposable = ticketResponseValidator
                .isValidEmail(state.getEmail())
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(valid -> {
                    if (!valid) {
                        eventBus.post(new CloseResponseKeyboard());
                        eventBus.post(new InvalidCcEmail(state));
                    }
                });
        disposables.add(disposable);
    }

    public void newBccTokenAdded(final ChipTextTokenUiState state) {
        final Disposable disposable = ticketResponseValidator
                .isValidEmail(state.getEmail())
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(valid -> {
                    if (!valid) {
                        eventBus.post(new CloseResponseKeyboard());
                        eventBus.post(new InvalidBccEmail(state));
                    }
                });
        disposables.add(disposable);
    }

    public String getPathAsHyperlink(final String url) {
        return ticketResponseValidator.getAsHyperlink(url);
    }

    /**
     * Counts visible characters, not markup: Jsoup parses the fragment and text() joins its text,
     * so "<p>Hi <b>there</b></p>" gives "Hi there", length 8.
     */
    public int getContentStringLength(final String content) {
        return Jsoup.parseBodyFragment(content).text().length();
    }

    /**
     * loading goes true before subscribing and back to false on both outcomes, either in
     * sendReplyTemplateToUi or in the error branch, which also converts the throwable into an
     * FdError for errors.
     */
    private void loadReplyTemplate() {
        loading.setValue(true);
        final Disposable disposable = responseController
                .getReplyToForwardedConversationTemplate(ticketId, conversationId)
                .flatMap(this::onReplyTemplateSuccess)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(this::sendReplyTemplateToUi,
                           throwable -> {
                               loading.setValue(false);
                               errors.setValue(FdErrorUtils.handleLoadException(context, throwable));
                           });
        disposables.add(disposable);
    }

    /**
     * Converts the template's from, to, cc and bcc addresses to chip states and builds the body
     * HTML; zip emits only when all five succeed, so a single failure fails the whole load. Status
     * and attachments are taken straight from the template.
     */
    private Single<ReplyTemplateModel> onReplyTemplateSuccess(final EmailTemplate template) {
        return Single.zip(ticketResponseValidator.convertFromEmailsToUsers(template.from_emails),
                          ticketResponseValidator.convertStringEmailsToUsers(template.to_emails),
                          ticketResponseValidator.convertStringEmailsToUsers(template.cc_emails),
                          ticketResponseValidator.convertStringEmailsToUsers(template.bcc_emails),
                          getResponseBodyText(template),
                          (fromEmails, toEmails, ccEmails, bccEmails, bodyText) ->
                          new ReplyTemplateModel(fromEmails, toEmails, ccEmails, bccEmails, bodyText,
                                                 template.status, TemplateAttachments.toTicketAttachments(template.attachments)));
    }

    /**
     * Wrapped in fromCallable so the string work runs when the chain subscribes. Null parts become
     * empty strings; body and signature are joined and formatted into the content template, quoted
     * text goes into the quoted-text template, and the quoted-text script is placed between the
     * two. For body "Hi", no signature and quoted text "old", the result is format(content, "Hi")
     * + script + format(quoted, "old").
     */
    private Single<String> getResponseBodyText(final EmailTemplate emailTemplate) {
        return Single.fromCallable(() -> {
            final String body = emailTemplate.body != null ? emailTemplate.body : "";
            final String signature = emailTemplate.signature != null ? emailTemplate.signature : "";
            final String quotedText = emailTemplate.quoted_text != null ? emailTemplate.quoted_text : "";
            final String firstHalf = String.format(ticketResponseValidator.getContentTemplate(), body.concat(signature));
            final String secondHalf = String.format(ticketResponseValidator.getQuotedTextTemplate(), quotedText);

            return firstHalf + ticketResponseValidator.getQuotedTextScript() + secondHalf;
        });
    }

    private void sendReplyTemplateToUi(final ReplyTemplateModel templateModel) {
        loading.setValue(false);
        // Each list is copied into a new ArrayList so the posted event owns its lists; the last
        // argument is always an empty list.
        eventBus.post(new LoadReplyInitialValues(new ArrayList<>(templateModel.getFromEmailChipTextTokenUiStates()),
                                                 new ArrayList<>(templateModel.getToEmailChipTextTokenUiStates()),
                                                 new ArrayList<>(templateModel.getCcEmailChipTextTokenUiStates()),
                                                 new ArrayList<>(templateModel.getBccEmailChipTextTokenUiStates()),
                                                 templateModel.getBodyContent(),
                                                 new ArrayList<>()));
        // Template attachments are added to the inherited attachment list after the event is
        // posted, so getAttachments includes them when sending.
        addAttachments(templateModel.getAttachments());
    }

    private void sendReplyToForward(final String body,
                                    final List<ChipTextTokenUiState> ccUsers,
                                    final List<ChipTextTokenUiState> bccUsers,
                                    final String fromEmail,
                                    final List<ChipTextTokenUiState> toUsers,
                                    final int endStatus) {
        // Progress is shown before any conversion starts; only the error path posts
        // HideIndeterminateProgress.
        eventBus.post(new ShowIndeterminateProgress(endStatus));
        // Addresses and attachment ids are resolved together. getAttachments() is read now, when
        // send is clicked, so attachments added later do not join this request. The zipped params
        // feed the form builder, and the form is then sent for ticketId.
        final Disposable disposable = Single.zip(
                ticketResponseValidator.getEmailStringsFromUsers(ccUsers),
                ticketResponseValidator.getEmailStringsFromUsers(bccUsers),
                ticketResponseValidator.getEmailStringsFromUsers(toUsers),
                ticketResponseValidator.getIdsFromAttachments(getAttachments()),
                (ccEmails, bccEmails, toEmails, attachmentIds) ->
                new ReplyToForwardReqParamsModel(ccEmails, bccEmails, toEmails, attachmentIds))
                .flatMap(params -> getReplyToForwardRequestForm(body, params.getCcEmails(),
                                                                params.getBccEmails(), fromEmail,
                                                                params.getToEmails(),
                                                                params.getAttachmentIds()))
                .flatMap(request -> responseController.sendReplyToForwardedConversation(ticketId, request))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(this::onSendReplySuccess, this::onSendReplyError);

        disposables.add(disposable);
    }

    /**
     * Splits the edited HTML: the inner HTML of the element with id quotedTextTemplate is kept as
     * the quoted text, then that element and the quotedTextButton element are removed, leaving
     * htmlMessage, and textMessage is htmlMessage followed by the quoted text. For body
     * "<p>Hi</p><div id="quotedTextTemplate"><p>old</p></div>", htmlMessage is "<p>Hi</p>" and
     * textMessage is "<p>Hi</p><p>old</p>". If neither element is present, both messages are the
     * whole body.
     */
    private Single<ReplyToFwdReqForm> getReplyToForwardRequestForm(String body,
                                                                   List<String> ccEmails,
                                                                   List<String> bccEmails,
                                                                   String fromEmail,
                                                                   List<String> toEmails,
                                                                   List<Long> attachmentIds) {

        return Single.fromCallable(() -> {
            final Document document = Jsoup.parseBodyFragment(body);
            final Element quotedTextTemplate = document.getElementById("quotedTextTemplate");
            final Element quotedTextButton = document.getElementById("quotedTextButton");
            // Captured before the removals below; a missing element yields empty quoted text.
            final String quotedText = quotedTextTemplate != null ? quotedTextTemplate.html() : "";

            if (quotedTextTemplate != null) {
                quotedTextTemplate.remove();
            }

            if (quotedTextButton != null) {
                quotedTextButton.remove();
            }

            String htmlMessage = document.body().html();
            htmlMessage = htmlMessage != null ? htmlMessage : "";

            final String textMessage = htmlMessage.concat(quotedText);
            return new ReplyToFwdReqForm(htmlMessage,
                    textMessage,
                    fromEmail,
                    ccEmails,
                    bccEmails,
                    toEmails,
                    attachmentIds
            );
        });
    }

    /**
     * Posted sticky so a subscriber that registers after the send completes still receives it; the
     * returned conversation is not used.
     */
    private void onSendReplySuccess(final Conversation conversation) {
        eventBus.postSticky(new SendResponseSuccess(true));
    }

    /**
     * Hides the progress shown at the start of the send and reports the error text through
     * message.
     */
    private void onSendReplyError(final Throwable error) {
        eventBus.post(new HideIndeterminateProgress());
        message.setValue(FdErrorUtils.getMessage(context, error));
    }

    private Single<List<ChipTextTokenUiState>> processSearchValues(List<ChipTextTokenUiState> values) {
        return Observable
                .fromIterable(values)
                .filter(searchResultUiState -> searchResultUiState.getEmail() != null && !isEmptyString(searchResultUiState.getEmail()))
                .toList();
    }

    /**
     * null, "" and "\t " return true; " a" returns false at its first non-whitespace character.
     */
    private boolean isEmptyString(final String text) {
        //Rather than using the String.isEmpty() this function checks the characters for whitespace
        //because the String.isEmpty() ignores the characters in the string and returns false
        //for the string " ". We want this method to return true.
        if (text != null) {
            for (int index = 0; index < text.length(); index++) {
                if (!Character.isWhitespace(text.charAt(index))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns this, so remove requests from attachment items reach this ViewModel's inherited
     * attachment handling.
     */
    @NonNull
    public AttachmentItemUIState.RemoveAttachmentHandler getRemoveAttachmentHandler() {
        return this;
    }

    /**
     * Holds the constructor arguments so a ViewModelProvider can build the ViewModel with them.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Context context;
        private final EventBus eventBus;
        private final TicketResponseController responseController;
        private final SchedulerProvider schedulerProvider;
        private final TicketResponseValidator ticketResponseValidator;
        private final String ticketId;
        private final String conversationId;
        private final String subject;
        private final AttachmentUploader attachmentUploader;

        public Factory(final Context context,
                final EventBus eventBus,
                final TicketResponseController responseController,
                final String ticketId,
                final String conversationId,
                final String subject,
                final SchedulerProvider schedulerProvider,
                final TicketResponseValidator ticketResponseValidator,
                final AttachmentUploader attachmentUploader) {
            this.context = context;
            this.eventBus = eventBus;
            this.responseController = responseController;
            this.schedulerProvider = schedulerProvider;
            this.ticketResponseValidator = ticketResponseValidator;
            this.ticketId = ticketId;
            this.conversationId = conversationId;
            this.subject = subject;
            this.attachmentUploader = attachmentUploader;
        }


        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
            // Builds only when this class or one of its supertypes is requested; any other class
            // throws.
            if (modelClass.isAssignableFrom(ConversationReplyToForwardViewModel.class)) {
                //noinspection unchecked
                return (T) new ConversationReplyToForwardViewModel(context,
                                                                   eventBus,
                                                                   responseController,
                                                                   ticketId,
                                                                   conversationId,
                                                                   subject,
                                                                   schedulerProvider,
                                                                   ticketResponseValidator,
                                                                   attachmentUploader);
            }
            throw new RuntimeException("Unknown class name");
        }
    }
}

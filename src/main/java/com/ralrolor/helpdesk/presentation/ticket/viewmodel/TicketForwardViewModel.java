/*
 * Drives a ticket forward screen: on construction it fetches the ticket's forward template, turns
 * its addresses and body into chip states and editor HTML, and posts them to the UI over the event
 * bus before handing the template's attachments to the inherited attachment list. The To, Cc and
 * Bcc fields search requesters into their own LiveData lists and check each new token's email,
 * reporting only invalid ones as bus events. Sending strips the quoted-text block out of the
 * edited HTML, builds a request form with recipient strings and attachment ids, and posts a sticky
 * success event. Every Rx subscription goes through the provider's io-to-main transformer and into
 * the inherited disposables container.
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
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.LoadForwardInitialValues;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenCannedResponseFolders;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenSolutionArticleSearch;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.SendResponseSuccess;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress;
import com.ralrolor.helpdesk.presentation.ticket.model.ForwardReqParamsModel;
import com.ralrolor.helpdesk.presentation.ticket.model.TemplateAttachments;
import com.ralrolor.helpdesk.presentation.ticket.model.ForwardTemplateModel;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.bralelio.errors.FdError;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.model.Conversation;
import com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate;
import com.dorvalin.ralrolor.backend.ticket.model.FwdReqForm;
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

public class TicketForwardViewModel
        extends ComposeViewModelImpl {

    private final Context context;
    private final EventBus eventBus;
    private final TicketResponseController responseController;
    private final String ticketId;
    private final String subject;
    /**
     * Each search list is written only by its own search method, and only with results that have a
     * non-blank email.
     */
    private final MutableLiveData<List<ChipTextTokenUiState>> toSearchList = new MutableLiveData<>();
    private final MutableLiveData<List<ChipTextTokenUiState>> ccSearchList = new MutableLiveData<>();
    private final MutableLiveData<List<ChipTextTokenUiState>> bccSearchList = new MutableLiveData<>();
    private final SchedulerProvider schedulerProvider;
    private final TicketResponseValidator ticketResponseValidator;
    /**
     * Set true when the template load starts and set false again when it either succeeds or fails.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Carries only template-load failures; search and send failures go to message instead.
     */
    private final MutableLiveData<FdError> errors = new MutableLiveData<>();
    /**
     * Backed by SingleLiveEvent; search and send failures are turned into user messages through
     * FdErrorUtils.getMessage.
     */
    private final MutableLiveData<Message> message = new SingleLiveEvent<>();

    /**
     * Private, so instances come only from Factory; loadForwardTemplate runs last because it reads
     * ticketId, the controller and the validator assigned above.
     */
    private TicketForwardViewModel(Context context,
                                   EventBus eventBus,
                                   TicketResponseController responseController,
                                   String ticketId,
                                   String subject,
                                   SchedulerProvider schedulerProvider,
                                   TicketResponseValidator ticketResponseValidator,
                                   AttachmentUploader attachmentUploader) {
        super(attachmentUploader);
        this.context = context;
        this.eventBus = eventBus;
        this.responseController = responseController;
        this.schedulerProvider = schedulerProvider;
        this.ticketResponseValidator = ticketResponseValidator;
        this.ticketId = ticketId;
        this.subject = subject;
        loadForwardTemplate();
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
     * Searches requesters by key, converts the response's agents into chip states, drops those
     * with a null or whitespace-only email, and sets the result on toSearchList on the main
     * thread; any failure becomes a message rather than an error.
     */
    public void searchUsersForToField(String key) {
        final Disposable sub = responseController.searchRequesters(key)
                .flatMap(response -> ticketResponseValidator.convertAgentToUserItemViewModel(response.agents))
                .flatMap(this::processSearchValues)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(toSearchList::setValue, e -> message.setValue(FdErrorUtils.getMessage(context, e)));
        disposables.add(sub);
    }

    /**
     * Same pipeline as the To search, but the results land in ccSearchList.
     */
    public void searchUsersForCcField(String key) {
        final Disposable sub = responseController.searchRequesters(key)
                .flatMap(response -> ticketResponseValidator.convertAgentToUserItemViewModel(response.agents))
                .flatMap(this::processSearchValues)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(ccSearchList::setValue, e -> message.setValue(FdErrorUtils.getMessage(context, e)));
        disposables.add(sub);
    }


    /**
     * Same pipeline as the To search, but the results land in bccSearchList.
     */
    public void searchUsersForBccField(String key) {
        final Disposable sub = responseController.searchRequesters(key)
                .flatMap(response -> ticketResponseValidator.convertAgentToUserItemViewModel(response.agents))
                .flatMap(this::processSearchValues)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(bccSearchList::setValue, e -> message.setValue(FdErrorUtils.getMessage(context, e)));
        disposables.add(sub);
    }

    /**
     * Runs once, from the constructor; the success path clears loading in sendForwardTemplateToUi,
     * while the failure path clears it here and publishes the error through handleLoadException.
     */
    private void loadForwardTemplate() {
        loading.setValue(true);
        final Disposable sub = responseController.getForwardTemplate(ticketId)
                .flatMap(this::onForwardTemplateSuccess)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(this::sendForwardTemplateToUi, e -> {
                    loading.setValue(false);
                    errors.setValue(FdErrorUtils.handleLoadException(context, e));
                });
        disposables.add(sub);
    }

    /**
     * Closes the keyboard before asking the UI to open the canned response folders for this
     * ticket.
     */
    public void onCannedResponseClicked() {
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenCannedResponseFolders(ticketId, null));
    }

    /**
     * Passes the ticket subject so the article search opens for this ticket with that subject.
     */
    public void onSolutionArticlesClicked() {
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenSolutionArticleSearch(ticketId, subject));
    }

    /**
     * Note that the parameter order differs from sendForward, where toEmails comes before
     * fromEmail, so arguments must be mapped by name when editing either method.
     */
    public void onForwardClicked(String bodyContent, List<ChipTextTokenUiState> ccEmails, List<ChipTextTokenUiState> bccEmails, ChipTextTokenUiState fromEmail, List<ChipTextTokenUiState> toEmails, int contentLength) {
        eventBus.post(new CloseResponseKeyboard());
        sendForward(bodyContent, ccEmails, bccEmails, toEmails, fromEmail, contentLength);
    }

    /**
     * The email check runs asynchronously; valid tokens produce nothing, while an invalid one
     * closes the keyboard and posts InvalidToEmail carrying the rejected token.
     */
    public void newToTokenAdded(ChipTextTokenUiState state) {
        final Disposable sub = ticketResponseValidator.isValidEmail(state.getEmail())
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(valid -> {
                    if (!valid) {
                        eventBus.post(new CloseResponseKeyboard());
                        eventBus.post(new InvalidToEmail(state));
                    }
                });
        disposables.add(sub);
    }

    /**
     * Same check as for To tokens, posting InvalidCcEmail for a rejected token.
     */
    public void newCcTokenAdded(ChipTextTokenUiState state) {
        final Disposable sub = ticketResponseValidator.isValidEmail(state.getEmail())
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(valid -> {
                    if (!valid) {
                        eventBus.post(new CloseResponseKeyboard());
                        eventBus.post(new InvalidCcEmail(state));
                    }
                });
        disposables.add(sub);
    }

    /**
     * Same check as for To tokens, posting InvalidBccEmail for a rejected token.
     */
    public void newBccTokenAdded(ChipTextTokenUiState state) {
        final Disposable sub = ticketResponseValidator.isValidEmail(state.getEmail())
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(valid -> {
                    if (!valid) {
                        eventBus.post(new CloseResponseKeyboard());
                        eventBus.post(new InvalidBccEmail(state));
                    }
                });
        disposables.add(sub);
    }

    public String getPathAsHyperlink(String url) {
        return ticketResponseValidator.getAsHyperlink(url);
    }

    /**
     * Counts only the visible text of the HTML, so tags are not counted; for example "<p>Hi
     * <b>you</b></p>" yields the text "Hi you", length 6.
     */
    public int getContentStringLength(String html) {
        return Jsoup.parseBodyFragment(html).text().length();
    }

    /**
     * Emits only once all five conversions succeed, and a failure in any one of them fails the
     * whole template load; attachments are converted synchronously inside the zipper.
     */
    private Single<ForwardTemplateModel> onForwardTemplateSuccess(EmailTemplate template) {
        return Single.zip(
                ticketResponseValidator.convertFromEmailsToUsers(template.from_emails),
                ticketResponseValidator.convertStringEmailsToUsers(template.to_emails),
                ticketResponseValidator.convertStringEmailsToUsers(template.cc_emails),
                ticketResponseValidator.convertStringEmailsToUsers(template.bcc_emails),
                getResponseBodyText(template),
                (fromEmails, toEmails, ccEmails, bccEmails, bodyText) -> new ForwardTemplateModel(fromEmails, toEmails, ccEmails, bccEmails, bodyText, TemplateAttachments.toTicketAttachments(template.attachments))
        );
    }

    /**
     * A null body, signature or quoted text becomes an empty string; only the body goes through
     * hyperlink handling, and the signature is appended directly after it inside the content
     * template's single format slot.
     */
    private Single<String> getResponseBodyText(EmailTemplate template) {
        return Single.fromCallable(() -> {
            String bodyText = template.body != null
                    ? ticketResponseValidator.handleHyperlinkInContent(template.body)
                    : "";
            String signature = template.signature != null ? template.signature : "";
            String quotedText = template.quoted_text != null ? template.quoted_text : "";
            String editorBody = String.format(ticketResponseValidator.getContentTemplate(), bodyText.concat(signature));
            String editorQuotedText = String.format(ticketResponseValidator.getQuotedTextTemplate(), quotedText);
            // The quoted-text script sits between the editor body and the quoted block; on send,
            // getForwardRequestForm looks for elements with ids quotedTextTemplate and
            // quotedTextButton in the edited HTML.
            return editorBody + ticketResponseValidator.getQuotedTextScript() + editorQuotedText;
        });
    }

    /**
     * Clears loading first, then posts copies of each address list in new ArrayLists so the event
     * does not share the model's lists, and only then adds the attachments.
     */
    private void sendForwardTemplateToUi(ForwardTemplateModel model) {
        loading.setValue(false);
        eventBus.post(new LoadForwardInitialValues(
                new ArrayList<>(model.getFromEmailChipTextTokenUiStates()),
                new ArrayList<>(model.getToEmailChipTextTokenUiStates()),
                new ArrayList<>(model.getCcEmailChipTextTokenUiStates()),
                new ArrayList<>(model.getBccEmailChipTextTokenUiStates()),
                model.getBodyContent()));
        addAttachments(model.getAttachments());
    }

    /**
     * The progress indicator receives the content length; on failure it is hidden and a message is
     * shown, while the success path only posts the sticky success event.
     */
    private void sendForward(String bodyContent, List<ChipTextTokenUiState> ccEmails, List<ChipTextTokenUiState> bccEmails, List<ChipTextTokenUiState> toEmails, ChipTextTokenUiState fromEmail, int contentLength) {
        eventBus.post(new ShowIndeterminateProgress(contentLength));
        final Disposable sub = getForwardReqParamsModel(ccEmails, bccEmails, toEmails)
                .flatMap(model -> getForwardRequestForm(bodyContent, model.getCcEmails(), model.getBccEmails(), fromEmail, model.getToEmails(), model.getAttachmentIds()))
                .flatMap(requestForm -> responseController.sendForward(ticketId, requestForm))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(this::onSendForwardSuccess, e -> {
                    eventBus.post(new HideIndeterminateProgress());
                    message.setValue(FdErrorUtils.getMessage(context, e));
                });
        disposables.add(sub);
    }

    /**
     * Attachment ids come from getAttachments() at the moment the send is triggered, so
     * attachments added or removed afterwards are not included.
     */
    private Single<ForwardReqParamsModel> getForwardReqParamsModel(List<ChipTextTokenUiState> ccEmails, List<ChipTextTokenUiState> bccEmails, List<ChipTextTokenUiState> toEmails) {
        return Single.zip(
                ticketResponseValidator.getEmailStringsFromUsers(ccEmails),
                ticketResponseValidator.getEmailStringsFromUsers(bccEmails),
                ticketResponseValidator.getEmailStringsFromUsers(toEmails),
                ticketResponseValidator.getIdsFromAttachments(getAttachments()),
                ForwardReqParamsModel::new);
    }

    /**
     * Splits the edited HTML into the new body and the quoted part; for example, a body
     * "<p>Hi</p><div id=\"quotedTextTemplate\"><p>Q</p></div>" gives bodyHtml "<p>Hi</p>" and
     * fullText "<p>Hi</p><p>Q</p>", ignoring Jsoup's pretty-print whitespace.
     */
    private Single<FwdReqForm> getForwardRequestForm(String bodyContent, List<String> ccEmails, List<String> bccEmails, ChipTextTokenUiState fromEmail, List<String> toEmails, List<Long> attachmentIds) {
        return Single.fromCallable(() -> {
            final Document doc = Jsoup.parseBodyFragment(bodyContent);
            final Element quoteTemplateEle = doc.getElementById("quotedTextTemplate");
            final Element quoteButtonEle = doc.getElementById("quotedTextButton");
            // html() returns the element's inner HTML, so the quoted block's own wrapper element
            // is dropped from fullText.
            final String quotedText = quoteTemplateEle != null ? quoteTemplateEle.html() : "";
            // Both elements must be removed before reading the body, otherwise the quoted text and
            // its toggle button would also appear in bodyHtml.
            if (quoteTemplateEle != null) quoteTemplateEle.remove();
            if (quoteButtonEle != null) quoteButtonEle.remove();
            final String docBody = doc.body().html();
            final String bodyHtml = docBody != null ? docBody : "";
            final String fullText = bodyHtml.concat(quotedText);
            // The sender address is sent only when the chosen from token reports
            // activeToFromEmail(); otherwise an empty string goes in its place.
            return new FwdReqForm(bodyHtml, fullText, fromEmail.activeToFromEmail() ? fromEmail.getEmail() : "", ccEmails, bccEmails, toEmails, attachmentIds, false);
        });
    }

    private void onSendForwardSuccess(Conversation result) {
        // Posted sticky, so a subscriber that registers after this call still receives the event;
        // the returned conversation is not used.
        eventBus.postSticky(new SendResponseSuccess(true));
    }

    private Single<List<ChipTextTokenUiState>> processSearchValues(List<ChipTextTokenUiState> items) {
        return Observable.fromIterable(items)
                .filter(item -> item.getEmail() != null && !isEmptyString(item.getEmail()))
                .toList();
    }

    /**
     * Returns true for null, for "" and for strings made only of whitespace; it returns false at
     * the first non-whitespace character.
     */
    private boolean isEmptyString(String input) {
        if (input != null) {
            for (int i = 0, len = input.length(); i < len; i++) {
                if (!Character.isWhitespace(input.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns this view model itself, so the superclass must supply the RemoveAttachmentHandler
     * implementation.
     */
    public AttachmentItemUIState.RemoveAttachmentHandler getRemoveAttachmentHandler() {
        return this;
    }

    /**
     * Holds the constructor arguments so the ViewModelProvider can build the view model; create
     * throws a RuntimeException for any class that TicketForwardViewModel cannot be assigned to.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final Context context;
        private final EventBus eventBus;
        private final TicketResponseController responseController;
        private final String ticketId;
        private final String subject;
        private final SchedulerProvider schedulerProvider;
        private final TicketResponseValidator ticketResponseValidator;
        private final AttachmentUploader attachmentUploader;

        public Factory(Context context, EventBus eventBus, TicketResponseController responseController, String ticketId, String subject, SchedulerProvider schedulerProvider, TicketResponseValidator ticketResponseValidator, AttachmentUploader attachmentUploader) {
            this.context = context;
            this.eventBus = eventBus;
            this.responseController = responseController;
            this.ticketId = ticketId;
            this.subject = subject;
            this.schedulerProvider = schedulerProvider;
            this.ticketResponseValidator = ticketResponseValidator;
            this.attachmentUploader = attachmentUploader;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (modelClass.isAssignableFrom(TicketForwardViewModel.class)) {
                return (T) new TicketForwardViewModel(context, eventBus, responseController, ticketId, subject, schedulerProvider, ticketResponseValidator, attachmentUploader);
            } else {
                throw new RuntimeException("Unknown class name");
            }
        }
    }

}

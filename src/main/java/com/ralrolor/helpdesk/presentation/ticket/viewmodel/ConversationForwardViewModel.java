/*
 * Runs the compose screen for forwarding one conversation of a ticket. Construction starts
 * loadForwardTemplate, which fetches the forward template and combines the converted from, to, cc
 * and bcc addresses and the HTML-wrapped body with Single.zip. It then posts the result on the
 * event bus and adds the template's attachments. While the user edits, recipient searches fill
 * per-field LiveData lists, and each added chip is checked as an email address, with an event
 * posted for invalid ones. Forwarding turns the chips and current attachments into address and id
 * lists, splits the quoted text out of the edited HTML, sends the form and posts a sticky success
 * event.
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

public class ConversationForwardViewModel extends ComposeViewModelImpl {

    private final Context context;
    private final EventBus eventBus;
    private final TicketResponseController responseController;
    private final SchedulerProvider schedulerProvider;
    private final TicketResponseValidator ticketResponseValidator;
    private final String ticketId;
    private final String subject;
    private final String conversationId;

    /**
     * Filled by searchUsersForToField; the Cc and Bcc lists below are filled by their own search
     * methods.
     */
    private final MutableLiveData<List<ChipTextTokenUiState>> toSearchList;
    private final MutableLiveData<List<ChipTextTokenUiState>> ccSearchList;
    private final MutableLiveData<List<ChipTextTokenUiState>> bccSearchList;
    private final MutableLiveData<Boolean> loading;
    /**
     * Holds failures of the forward-template load only; other failures go to message as one-shot
     * values.
     */
    private final MutableLiveData<FdError> errors;
    private final SingleLiveEvent<Message> message;

    /**
     * Private, so instances come only from Factory; the template load begins as soon as the object
     * is built.
     */
    private ConversationForwardViewModel(Context context,
                                         EventBus eventBus,
                                         TicketResponseController responseController,
                                         String subject,
                                         String ticketId,
                                         String conversationId,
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
        this.conversationId = conversationId;
        this.toSearchList = new MutableLiveData<>();
        this.ccSearchList = new MutableLiveData<>();
        this.bccSearchList = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.errors = new MutableLiveData<>();
        this.message = new SingleLiveEvent<>();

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
     * Looks up requesters for the query, turns the returned agents into chips, drops chips without
     * a usable email and publishes the rest to the To list; failures show as a message. The Cc and
     * Bcc searches below differ only in the list they fill.
     */
    public void searchUsersForToField(String query) {
        Disposable disposable = responseController.searchRequesters(query)
                .flatMap(agentListResponse -> ticketResponseValidator.convertAgentToUserItemViewModel(agentListResponse.agents))
                .flatMap(this::processSearchValues)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                        toSearchList::setValue,
                        throwable -> message.setValue(FdErrorUtils.getMessage(context, throwable))
                );

        disposables.add(disposable);
    }

    public void searchUsersForCcField(String query) {
        Disposable disposable = responseController.searchRequesters(query)
                .flatMap(agentListResponse -> ticketResponseValidator.convertAgentToUserItemViewModel(agentListResponse.agents))
                .flatMap(this::processSearchValues)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                        ccSearchList::setValue,
                        throwable -> message.setValue(FdErrorUtils.getMessage(context, throwable))
                );

        disposables.add(disposable);
    }

    public void searchUsersForBccField(String query) {
        Disposable disposable = responseController.searchRequesters(query)
                .flatMap(agentListResponse -> ticketResponseValidator.convertAgentToUserItemViewModel(agentListResponse.agents))
                .flatMap(this::processSearchValues)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                        bccSearchList::setValue,
                        throwable -> message.setValue(FdErrorUtils.getMessage(context, throwable))
                );

        disposables.add(disposable);
    }

    /**
     * Loading is set before the request; on success sendForwardTemplateToUi clears it, on failure
     * it is cleared here and the error converted by handleLoadException goes to errors.
     */
    public void loadForwardTemplate() {
        loading.setValue(true);

        Disposable disposable = responseController.getForwardConversationTemplate(ticketId, conversationId)
                .flatMap(this::onForwardTemplateSuccess)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(this::sendForwardTemplateToUi, throwable -> {
                    loading.setValue(false);
                    errors.setValue(FdErrorUtils.handleLoadException(context, throwable));
                });

        disposables.add(disposable);
    }

    public void onCannedResponseClicked() {
        // Each navigation handler posts CloseResponseKeyboard before the event that opens the next
        // screen, so subscribers receive them in that order.
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenCannedResponseFolders(ticketId, null));
    }

    public void onSolutionArticlesClicked() {
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenSolutionArticleSearch(ticketId, subject));
    }

    public void onForwardClicked(String bodyContent,
                                 List<ChipTextTokenUiState> toEmailList,
                                 List<ChipTextTokenUiState> ccEmailList,
                                 ChipTextTokenUiState fromEmailChip,
                                 List<ChipTextTokenUiState> bccEmailList,
                                 int bodyContentLength) {
        eventBus.post(new CloseResponseKeyboard());
        // Note the argument order: fromEmailChip and bccEmailList swap places between this public
        // signature and sendConversationForward.
        sendConversationForward(bodyContent, toEmailList, ccEmailList, bccEmailList, fromEmailChip, bodyContentLength);
    }

    public void newToTokenAdded(ChipTextTokenUiState toModel) {
        // Only invalid addresses get a reaction: the keyboard is closed and an InvalidToEmail
        // event carrying the chip is posted, while valid ones post nothing. The Cc and Bcc
        // handlers below do the same with their own event types.
        Disposable disposable = ticketResponseValidator.isValidEmail(toModel.getEmail())
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(isValidEmail -> {
                    if (!isValidEmail) {
                        eventBus.post(new CloseResponseKeyboard());
                        eventBus.post(new InvalidToEmail(toModel));
                    }
                });

        disposables.add(disposable);
    }

    public void newCcTokenAdded(ChipTextTokenUiState ccToModel) {
        Disposable disposable = ticketResponseValidator.isValidEmail(ccToModel.getEmail())
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(isValidEmail -> {
                    if (!isValidEmail) {
                        eventBus.post(new CloseResponseKeyboard());
                        eventBus.post(new InvalidCcEmail(ccToModel));
                    }
                });

        disposables.add(disposable);
    }

    public void newBccTokenAdded(ChipTextTokenUiState bccToModel) {
        Disposable disposable = ticketResponseValidator.isValidEmail(bccToModel.getEmail())
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(isValidEmail -> {
                    if (!isValidEmail) {
                        eventBus.post(new CloseResponseKeyboard());
                        eventBus.post(new InvalidBccEmail(bccToModel));
                    }
                });

        disposables.add(disposable);
    }

    public String getPathAsHyperlink(String path) {
        return ticketResponseValidator.getAsHyperlink(path);
    }

    public int getContentStringLength(String htmlString) {
        // Counts the visible text of an HTML fragment, not its markup: Jsoup's text() drops tags
        // and collapses whitespace, so "<p>Hi <b>there</b></p>" gives "Hi there", length 8.
        final Document document = Jsoup.parseBodyFragment(htmlString);
        final String documentText = document.text();
        return documentText.length();
    }

    // Converts the template's addresses and body into the model shown by the UI
    private Single<ForwardTemplateModel> onForwardTemplateSuccess(EmailTemplate template) {

        final Single<List<ChipTextTokenUiState>> fromEmailsFunction =
                ticketResponseValidator.convertFromEmailsToUsers(template.from_emails);

        final Single<List<ChipTextTokenUiState>> toEmailsFunction =
                ticketResponseValidator.convertStringEmailsToUsers(template.to_emails);

        final Single<List<ChipTextTokenUiState>> ccEmailsFunction =
                ticketResponseValidator.convertStringEmailsToUsers(template.cc_emails);

        final Single<List<ChipTextTokenUiState>> bccEmailsFunction =
                ticketResponseValidator.convertStringEmailsToUsers(template.bcc_emails);

        final Single<String> bodyContentFunction = getResponseBodyText(template);
        // Single.zip waits for all five conversions; if any one fails, the whole load fails and
        // ends in the error branch of loadForwardTemplate. Attachments are converted inside the
        // zipper rather than as a sixth Single.
        return Single.zip(fromEmailsFunction,
                toEmailsFunction,
                ccEmailsFunction,
                bccEmailsFunction,
                bodyContentFunction,
                (fromEmails, toEmails, ccEmails, bccEmails, bodyContent) ->
                        new ForwardTemplateModel(fromEmails, toEmails, ccEmails, bccEmails,
                                bodyContent, TemplateAttachments.toTicketAttachments(template.attachments)));

    }

    // Return the content, signature and quoted text strings with HTML boilerplate
    private Single<String> getResponseBodyText(EmailTemplate template) {
        return Single.fromCallable(() -> {
            // Null parts become empty strings so String.format never writes the word null into the
            // HTML; with only a body set, the signature and quoted text add nothing.
            String content = template.body != null ? template.body : "";
            String signature = template.signature != null ? template.signature : "";
            String quotedText = template.quoted_text != null ? template.quoted_text : "";

            // Body and signature share one slot of the content template, and the result is ordered
            // as content block, quoted-text script, then quoted-text block.
            final String contentBoilerPlate =
                    String.format(ticketResponseValidator.getContentTemplate(), content + signature);
            final String quotedTextBoilerPlate =
                    String.format(ticketResponseValidator.getQuotedTextTemplate(), quotedText);

            return contentBoilerPlate + ticketResponseValidator.getQuotedTextScript() +
                    quotedTextBoilerPlate;
        });
    }

    // Init properties with available defaults
    private void sendForwardTemplateToUi(ForwardTemplateModel model) {
        loading.setValue(false);
        // Each chip list is copied into a new ArrayList, so the posted event does not share list
        // objects with the model.
        eventBus.post(new LoadForwardInitialValues(
                new ArrayList<>(model.getFromEmailChipTextTokenUiStates()),
                new ArrayList<>(model.getToEmailChipTextTokenUiStates()),
                new ArrayList<>(model.getCcEmailChipTextTokenUiStates()),
                new ArrayList<>(model.getBccEmailChipTextTokenUiStates()),
                model.getBodyContent()
        ));

        // Template attachments are passed to the inherited attachment handling after the initial
        // values have been posted.
        addAttachments(model.getAttachments());
    }

    /**
     * Shows progress sized by the body length, then builds the params, builds the form and sends
     * it in one chain; a failure at any step hides the progress and shows a message. Success posts
     * only the sticky SendResponseSuccess.
     */
    private void sendConversationForward(String content,
                                         List<ChipTextTokenUiState> toEmailList,
                                         List<ChipTextTokenUiState> ccEmailList,
                                         List<ChipTextTokenUiState> bccEmailList,
                                         ChipTextTokenUiState fromEmail,
                                         int bodyContentLength) {

        eventBus.post(new ShowIndeterminateProgress(bodyContentLength));
        // Create forward request parameters and add the necessary fields
        Disposable disposable = getForwardReqParamsModel(toEmailList, ccEmailList, bccEmailList)
                // Create forward request form with remaining forward data
                .flatMap(reqParamsModel -> getForwardRequestForm(content, reqParamsModel.getCcEmails(), reqParamsModel.getBccEmails(),
                        fromEmail, reqParamsModel.getToEmails(), reqParamsModel.getAttachmentIds()))
                // Send conversation forward data
                .flatMap(fwdReqForm -> responseController.sendConversationForward(ticketId, fwdReqForm))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(this::onSendForwardSuccess, throwable -> {
                    eventBus.post(new HideIndeterminateProgress());
                    message.setValue(FdErrorUtils.getMessage(context, throwable));
                });

        disposables.add(disposable);
    }

    /**
     * Resolves the three chip lists to address strings and the current attachments to ids, zipping
     * them into one model. getAttachments() is read when this method runs, so attachments added
     * afterwards are not included.
     */
    private Single<ForwardReqParamsModel> getForwardReqParamsModel(List<ChipTextTokenUiState> toEmails,
                                                                   List<ChipTextTokenUiState> ccEmails,
                                                                   List<ChipTextTokenUiState> bccEmails) {

        final Single<List<String>> toEmailsFunction = ticketResponseValidator.getEmailStringsFromUsers(toEmails);
        final Single<List<String>> ccEmailsFunction = ticketResponseValidator.getEmailStringsFromUsers(ccEmails);
        final Single<List<String>> bccEmailsFunction = ticketResponseValidator.getEmailStringsFromUsers(bccEmails);
        final Single<List<Long>> attachmentsFunction = ticketResponseValidator.getIdsFromAttachments(getAttachments());


        return Single.zip(toEmailsFunction, ccEmailsFunction, bccEmailsFunction, attachmentsFunction,
                ForwardReqParamsModel::new);

    }

    private Single<FwdReqForm> getForwardRequestForm(String content,
                                                     List<String> ccEmails,
                                                     List<String> bccEmails,
                                                     ChipTextTokenUiState fromEmailTag,
                                                     List<String> toEmails,
                                                     List<Long> attachmentIds) {
        // Runs on subscription. For content <p>Hi</p><div
        // id="quotedTextTemplate"><p>old</p></div>, the quoted text is <p>old</p>, the reply is
        // <p>Hi</p>, and the full text is the reply followed by the quoted text, apart from
        // Jsoup's formatting whitespace. With no such element, the quoted text stays empty and the
        // full text equals the reply.
        return Single.fromCallable(() -> {
            String quotedTextTemplate = "";

            final Document document = Jsoup.parseBodyFragment(content);
            final Element quotedTextTemplateDiv = document.getElementById("quotedTextTemplate");
            final Element quotedTextButtonDiv = document.getElementById("quotedTextButton");

            // Get the quoted text template and delete all quoted text elements
            if (quotedTextTemplateDiv != null) {
                // The inner HTML is captured before the element is removed, because removal takes
                // it out of the body that is serialized below.
                quotedTextTemplate = quotedTextTemplateDiv.html();
            }

            if (quotedTextTemplateDiv != null) {
                quotedTextTemplateDiv.remove();
            }
            // The quoted-text button element is stripped so it appears in neither the reply nor
            // the full text.
            if (quotedTextButtonDiv != null) {
                quotedTextButtonDiv.remove();
            }

            // Set reply content and quoted text
            String replyContent = document.body().html() != null ? document.body().html() : "";
            // replyContent excludes the quoted block and fullText appends it back, so the two
            // differ only by the quoted text.
            String fullText = replyContent.concat(quotedTextTemplate);

            // Get from email if active
            String fromEmail = "";
            // An inactive from chip sends an empty from address.
            if (fromEmailTag.activeToFromEmail()) {
                fromEmail = fromEmailTag.getEmail();
            }
            return new FwdReqForm(replyContent, fullText, fromEmail, ccEmails, bccEmails, toEmails, attachmentIds, false);
        });
    }

    private void onSendForwardSuccess(Conversation conversation) {
        // Posted sticky, so EventBus keeps it and a subscriber that registers later still receives
        // it; the returned conversation is not used.
        eventBus.postSticky(new SendResponseSuccess(true));
    }

    private Single<List<ChipTextTokenUiState>> processSearchValues(List<ChipTextTokenUiState> originalList) {
        return Observable.fromIterable(originalList)
                .filter(item -> item.getEmail() != null && !isEmptyString(item.getEmail()))
                .toList();
    }

    private boolean isEmptyString(String text) {
        // Treats null, empty and whitespace-only text alike: true for null, "" or " \t", and false
        // as soon as any non-whitespace character is found.
        if (text != null) {
            int size = text.length();
            for (int i = 0; i < size; ++i) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public AttachmentItemUIState.RemoveAttachmentHandler getRemoveAttachmentHandler() {
        // The view model itself, through its superclass, acts as the handler that removes
        // attachments.
        return this;
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final Context context;
        private final EventBus eventBus;
        private final TicketResponseController responseController;
        private final SchedulerProvider schedulerProvider;
        private final TicketResponseValidator ticketResponseValidator;
        private final String ticketId;
        private final String subject;
        private final String conversationId;
        private final AttachmentUploader attachmentUploader;

        public Factory(Context context,
                       EventBus eventBus,
                       TicketResponseController responseController,
                       String subject,
                       String ticketId,
                       String conversationId,
                       SchedulerProvider schedulerProvider,
                       TicketResponseValidator ticketResponseValidator,
                       AttachmentUploader attachmentUploader) {
            this.context = context;
            this.eventBus = eventBus;
            this.responseController = responseController;
            this.subject = subject;
            this.ticketId = ticketId;
            this.conversationId = conversationId;
            this.schedulerProvider = schedulerProvider;
            this.ticketResponseValidator = ticketResponseValidator;
            this.attachmentUploader = attachmentUploader;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Only this view model type, or a supertype of it, can be built; any other class
            // throws a RuntimeException.
            if (modelClass.isAssignableFrom(ConversationForwardViewModel.class)) {
                // noinspection unchecked
                return (T) new ConversationForwardViewModel(context, eventBus, responseController, subject, ticketId, conversationId,
                        schedulerProvider, ticketResponseValidator, attachmentUploader);
            }
            throw new RuntimeException("Unknown class name");
        }
    }
}

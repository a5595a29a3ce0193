/*
 * Backs the ticket-forward editor. On creation it loads a forward template through the repository,
 * maps its addresses to contact items and builds an HTML body from an editable part, a toggle
 * element and a cleaned quoted thread. It hands all of this to the view as events on the EventBus.
 * Recipient searches go through the client, map agents to contact items, drop blank names and post
 * the list to one of three suggestion LiveData fields. Sending zips the to, cc and bcc addresses
 * with the attachment ids, splits the edited HTML back into its editable and quoted parts, and
 * sends the form through the repository. Every subscription is added to the inherited disposables.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.attachment3.AttachmentItemUiState;
import app.errors.ErrorMessage;
import com.bralelio.errors.FdError;
import app.settings.ContactItem;
import app.ticket.state.ArticleHolder;
import app.ticket.state.ArticleLink;
import app.ticket.state.ArticleRef;
import app.ticket.state.ClearReplyStateEvent;
import app.ticket.state.IndexHolder;
import app.ticket.state.LabelValuePair;
import app.ticket.state.LabeledOption;
import app.ticket.state.SendResponseSuccess;
import app.ticket.state.TicketListsState;

import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.dorvalin.attachment.util.AttachmentUploader;
import com.dorvalin.ralrolor.backend.AgentListResponse;
import com.dorvalin.ralrolor.backend.EmailTemplateModel;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ForwardRequestForm;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;

import org.jsoup.safety.Safelist;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import livedata.SingleLiveEvent;

import ticket.detail.ForwardTemplate;
import ticket.detail.RecipientsBundle;

import org.greenrobot.eventbus.EventBus;

import org.jsoup.Jsoup;

/**
 * Relies on inherited members that are not declared here: disposables, loadingLiveData,
 * getAttachments and replaceAttachments. The attachment list behind getAttachments is the one
 * whose ids go out with the forward.
 */
public class ForwardViewModel extends BaseAttachmentViewModel {
    private EventBus eventBus;
    private SchedulerProvider schedulers;

    private RecipientMapper recipientMapper;
    /**
     * Set once in the constructor and used for the template request, the send request and the
     * editor and conversation events.
     */
    private String ticketId;
    /**
     * Holds the constructor's articleId and is only used as the second value of the conversation
     * event.
     */
    private String sourceId;

    /**
     * Receives the filtered results of searchCcRecipients through postValue.
     */
    private MutableLiveData<List<ContactItem>> ccSuggestions;
    /**
     * Receives the filtered results of searchBccRecipients through postValue.
     */
    private MutableLiveData<List<ContactItem>> bccSuggestions;
    /**
     * Receives the filtered results of searchToRecipients through postValue.
     */
    private MutableLiveData<List<ContactItem>> toSuggestions;
    /**
     * Set to true when a template load starts and back to false on its success or failure; nothing
     * else writes it here.
     */
    private MutableLiveData<Boolean> loading;
    /**
     * Built as a SingleLiveEvent in the constructor and given the ErrorMessage from
     * CrashReporter.reportError when a search or a send fails.
     */
    private MutableLiveData<ErrorMessage> state;
    /**
     * Used here only to report template load failures through CrashReporter.reportNonFatal.
     */
    private Context context;
    private FdClient client;
    private ResponseRepository repository;

    public MutableLiveData<List<ContactItem>> getToSuggestions() {
        return toSuggestions;
    }

    public MutableLiveData<List<ContactItem>> getBccSuggestions() {
        return bccSuggestions;
    }

    /**
     * Counts the characters of the parsed text content, so tags are not counted and the quoted
     * section is included; for example "<p>Hi <b>you</b></p>" yields "Hi you", which is 6.
     */
    public int countCharacters(String body) {
        return Jsoup.parse(body).text().length();
    }

    /**
     * Template load failures land here as the FdError returned by CrashReporter.reportNonFatal.
     */
    public MutableLiveData<FdError> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Delegates entirely to recipientMapper.linkHtml and keeps no state.
     */
    public String normalizeText(String text) {
        return recipientMapper.linkHtml(text);
    }

    public MutableLiveData<List<ContactItem>> getCcSuggestions() {
        return ccSuggestions;
    }

    public LiveData<ErrorMessage> getState() {
        return state;
    }

    /**
     * The constructor also calls this, so each later call issues a fresh template request and sets
     * loading to true again.
     */
    @Override
    public void onActionConfirmed() {
        loadForwardTemplate();
    }

    /**
     * The entry's name is checked as an email address on the io scheduler, and the result is
     * handled on that thread; a valid address causes no event at all.
     */
    public void addToRecipient(ContactItem item) {
        disposables.add(
                recipientMapper.validateEmailAsync(item.getName())
                        .subscribeOn(schedulers.io())
                        .subscribe(isValid -> handleToAdded(item, isValid))
        );
    }

    private void handleToAdded(ContactItem item, Boolean isValid) {
        // Only a rejected address reaches the bus: the reply state is cleared first, then an
        // ArticleRef carrying the item is posted.
        if (!isValid) {
            eventBus.post(new ClearReplyStateEvent());
            eventBus.post(new ArticleRef(item));
        }
    }

    public void addCcRecipient(ContactItem item) {

        disposables.add(
                recipientMapper.validateEmailAsync(item.getName())
                        .subscribeOn(schedulers.io())
                        .subscribe(isValid -> handleCcAdded(item, isValid))
        );
    }

    private void handleCcAdded(ContactItem item, Boolean isValid) {
        // Same rule as for the to field, but the rejected cc item travels in an ArticleLink.
        if (!isValid) {
            eventBus.post(new ClearReplyStateEvent());
            eventBus.post(new ArticleLink(item));
        }
    }

    public void addBccRecipient(ContactItem item) {

        disposables.add(
                recipientMapper.validateEmailAsync(item.getName())
                        .subscribeOn(schedulers.io())
                        .subscribe(isValid -> handleBccAdded(item, isValid))
        );
    }

    private void handleBccAdded(ContactItem item, Boolean isValid) {
        // Same rule again; a rejected bcc item is posted as an ArticleHolder.
        if (!isValid) {
            eventBus.post(new ClearReplyStateEvent());
            eventBus.post(new ArticleHolder(item));
        }
    }

    /**
     * Clears the reply state, then posts a LabeledOption for this ticket with a null second value.
     */
    public void openForwardEditor() {
        eventBus.post(new ClearReplyStateEvent());
        eventBus.post(new LabeledOption(ticketId, null));
    }

    /**
     * The argument order changes on the way down. categoryEmail becomes submitForward's from and
     * bcc moves ahead of it, and selectedPosition becomes the int that submitForward wraps in
     * IndexHolder.
     */
    public void sendForward(
            String body,
            List<ContactItem> to,
            List<ContactItem> cc,
            ContactItem categoryEmail,
            List<ContactItem> bcc,
            int selectedPosition
    ) {
        eventBus.post(new ClearReplyStateEvent());
        this.submitForward(body, to, cc, bcc, categoryEmail, selectedPosition);
    }

    /**
     * Pairs the ticket id with sourceId; the reply state is cleared before the pair is posted.
     */
    public void openConversation() {
        eventBus.post(new ClearReplyStateEvent());
        eventBus.post(new LabelValuePair(ticketId, sourceId));
    }

    /**
     * Agents matching the query become contact items, and blank-named ones are dropped. The list
     * is then handed over with postValue, which is needed because delivery happens on the io
     * scheduler, not the main thread. Earlier searches are not cancelled here; each call adds
     * another subscription.
     */
    public void searchToRecipients(String query) {
        disposables.add(
                client.searchRequesters(query)
                        .flatMap(this::toToAgents)
                        .flatMap(this::filterValidRecipients)
                        .observeOn(schedulers.io())
                        .subscribe(toSuggestions::postValue, this::onToSearchError)
        );
    }

    /**
     * Only the agent list of the response is used; mapping to contact items is left to
     * recipientMapper.
     */
    private SingleSource<List<ContactItem>> toToAgents(AgentListResponse agentList) {
        return recipientMapper.agentsToRecipientsAsync(agentList.getAgents());
    }

    /**
     * A failed to-search leaves toSuggestions unchanged and sends the reported error to state.
     */
    private void onToSearchError(Throwable throwable) {
        state.postValue(CrashReporter.reportError(throwable));
    }

    /**
     * Same pipeline as searchToRecipients, ending in ccSuggestions.
     */
    public void searchCcRecipients(String query) {
        disposables.add(
                client.searchRequesters(query)
                        .flatMap(this::toCcAgents)
                        .flatMap(this::filterValidRecipients)
                        .observeOn(schedulers.io())
                        .subscribe(ccSuggestions::postValue, this::onCcSearchError)
        );
    }

    private SingleSource<List<ContactItem>> toCcAgents(AgentListResponse agentList) {
        return recipientMapper.agentsToRecipientsAsync(agentList.getAgents());
    }

    /**
     * Leaves ccSuggestions unchanged; the reported error goes to state.
     */
    private void onCcSearchError(Throwable throwable) {
        state.postValue(CrashReporter.reportError(throwable));
    }

    /**
     * Same pipeline as searchToRecipients, ending in bccSuggestions.
     */
    public void searchBccRecipients(String query) {
        disposables.add(
                client.searchRequesters(query)
                        .flatMap(this::toBccAgents)
                        .flatMap(this::filterValidRecipients)
                        .observeOn(schedulers.io())
                        .subscribe(bccSuggestions::postValue, this::onBccSearchError)
        );
    }

    private SingleSource<List<ContactItem>> toBccAgents(AgentListResponse agentList) {
        return recipientMapper.agentsToRecipientsAsync(agentList.getAgents());
    }

    /**
     * Leaves bccSuggestions unchanged; the reported error goes to state.
     */
    private void onBccSearchError(Throwable throwable) {
        state.postValue(CrashReporter.reportError(throwable));
    }

    /**
     * Private, so instances come from ForwardViewModelFactory. Every field is assigned before the
     * final onActionConfirmed, because the template load it starts at once reads loading,
     * repository, ticketId, recipientMapper and schedulers.
     */
    private ForwardViewModel(
            Context context,
            EventBus eventBus,
            FdClient client,
            String ticketId,
            String articleId,
            SchedulerProvider schedulers,
            RecipientMapper recipientMapper,
            AttachmentUploader attachmentUploader,
            ResponseRepository repository
    ) {
        super(attachmentUploader);
        this.context = context;
        this.eventBus = eventBus;
        this.client = client;
        this.schedulers = schedulers;
        this.recipientMapper = recipientMapper;
        this.ticketId = ticketId;
        this.sourceId = articleId;
        this.ccSuggestions = new MutableLiveData<>();
        this.bccSuggestions = new MutableLiveData<>();
        this.toSuggestions = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.state = new SingleLiveEvent<>();
        this.repository = repository;
        onActionConfirmed();
    }

    /**
     * Returns this same instance typed as AttachmentItemUiState.AttachmentRemoveListener, so
     * attachment removals reach this view model's inherited attachment list.
     */
    public AttachmentItemUiState.AttachmentRemoveListener asBridge() {
        return this;
    }

    /**
     * IndexHolder is posted synchronously, before any network work. The chain then resolves
     * addresses and attachment ids, builds the form from the parsed HTML and sends it. A failure
     * at any step skips the rest and ends in onSendError.
     */
    private void submitForward(String body, List<ContactItem> to, List<ContactItem> cc, List<ContactItem> bcc, ContactItem from, int attachments) {

        eventBus.post(new IndexHolder(attachments));
        disposables.add(
                buildRecipients(to, cc, bcc)
                        .flatMap(recipients -> buildForwardFromRecipients(body, from, recipients))
                        .flatMap(this::sendForwardRequest)
                        .observeOn(schedulers.io())
                        .subscribe(this::onSendSuccess, this::onSendError)
        );
    }

    /**
     * zip waits for all four sources and emits a single RecipientsBundle, and fails as a whole if
     * any source fails. getAttachments is read when this method runs, so the ids reflect the list
     * at send time.
     */
    private Single<RecipientsBundle> buildRecipients(List<ContactItem> to, List<ContactItem> cc, List<ContactItem> bcc) {
        return Single.zip(
                recipientMapper.recipientsToAddressesAsync(to),
                recipientMapper.recipientsToAddressesAsync(cc),
                recipientMapper.recipientsToAddressesAsync(bcc),
                recipientMapper.attachmentIdsAsync(getAttachments()),
                RecipientsBundle::new
        );
    }

    /**
     * Unpacks the bundle into the parameter order buildForwardRequest expects, with from placed
     * between cc and bcc.
     */
    private SingleSource<ForwardRequestForm> buildForwardFromRecipients(String body, ContactItem from, RecipientsBundle recipients) {
        return buildForwardRequest(
                body,
                recipients.getTo(),
                recipients.getCc(),
                from,
                recipients.getBcc(),
                recipients.getAttachmentIds()
        );
    }

    /**
     * fromCallable defers the HTML parsing until subscription. Anything thrown while building the
     * form becomes an error of this Single, which reaches onSendError.
     */
    private Single<ForwardRequestForm> buildForwardRequest(String body, List<String> to, List<String> cc, ContactItem from, List<String> bcc, List<Long> attachments) {
        return Single.fromCallable(() -> buildForwardForm(body, from, to, cc, bcc, attachments));
    }

    /**
     * The repository emits Unit on success, which is all onSendSuccess needs.
     */
    private SingleSource<Unit> sendForwardRequest(ForwardRequestForm request) {
        return repository.sendForward(this.ticketId, request);
    }

    /**
     * loading is set before subscribing. subscribeOn runs the request and the zip on the io
     * scheduler, and observeOn delivers the outcome on the main thread.
     */
    private void loadForwardTemplate() {
        loading.postValue(true);

        disposables.add(
                repository.getForwardTemplate(this.ticketId)
                        .flatMap(this::buildTemplateForm)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.mainThread())
                        .subscribe(this::onTemplateLoaded, this::onTemplateError)
        );
    }

    /**
     * from goes through fromEmailsToRecipientsAsync while to, cc and bcc use the plain-email
     * mapping. The body is composed alongside them, and createTemplate runs only once all five
     * have emitted.
     */
    private Single<ForwardTemplate> buildTemplateForm(EmailTemplateModel model) {
        return Single.zip(
                recipientMapper.fromEmailsToRecipientsAsync(model.getFromEmail()),
                recipientMapper.plainEmailsToRecipientsAsync(model.getToEmails()),
                recipientMapper.plainEmailsToRecipientsAsync(model.getCcEmails()),
                recipientMapper.plainEmailsToRecipientsAsync(model.getBccEmails()),
                buildBody(model),
                (from, to, cc, bcc, body) -> createTemplate(model, from, to, cc, bcc, body)
        );
    }

    /**
     * Wraps composeBody so it runs at subscription time and any exception fails the template load
     * instead of being thrown here.
     */
    private Single<String> buildBody(EmailTemplateModel template) {
        return Single.fromCallable(() -> composeBody(template));
    }

    /**
     * Treats null and all-whitespace text as blank: null, "" and " \t" give true, while " a" gives
     * false at its first non-whitespace character.
     */
    private boolean isBlankText(String text) {
        if (text != null) {
            int length = text.length();
            for (int i = 0; i < length; i++) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Posts HideIndeterminateProgress so the view can drop its progress indicator, then sends the
     * reported error to state.
     */
    private void onSendError(Throwable throwable) {
        eventBus.post(new HideIndeterminateProgress());
        state.postValue(CrashReporter.reportError(throwable));
    }

    /**
     * Success carries no data; only the completion matters here.
     */
    private void onSendSuccess(Unit unit) {
        notifyForwardDone();
    }

    private Single<List<ContactItem>> filterValidRecipients(List<ContactItem> list) {
        return Observable.fromIterable(list)
                .filter(this::isValidRecipient)
                .toList();
    }

    /**
     * An item passes only when its name has at least one non-whitespace character.
     */
    private boolean isValidRecipient(ContactItem recipient) {
        return recipient.getName() != null && !isBlankText(recipient.getName());
    }

    /**
     * Splits the editor HTML back into its parts. Given an editable "<div>Hi</div>" plus a
     * quotedTextTemplate element holding "<p>old</p>", cleanBody becomes "<div>Hi</div>" and body
     * becomes that followed by "<p>old</p>", apart from Jsoup's formatting.
     */
    private ForwardRequestForm buildForwardForm(String body, ContactItem from, List to, List cc, List bcc, List ids) {
        Document doc = Jsoup.parse(body);
        Element quotedTemplate = doc.getElementById("quotedTextTemplate");
        Node quotedButton = doc.getElementById("quotedTextButton");
        // html() returns the inner HTML, so the wrapper element carrying the id is not part of
        // quoted.
        String quoted = quotedTemplate != null ? quotedTemplate.html() : "";
        // Both removals happen before the body is serialized, so neither the quoted block nor the
        // toggle ends up in cleanBody.
        if (quotedTemplate != null) quotedTemplate.remove();
        if (quotedButton != null) quotedButton.remove();

        // The editable part is sent on its own; the full body gets the quoted thread appended.
        String cleanBody = doc.body().html();
        if (cleanBody == null) cleanBody = "";
        body = cleanBody + quoted;

        // The sender's name is sent only when the from item is enabled; otherwise an empty string
        // goes in its place.
        return new ForwardRequestForm(cleanBody, body, from.isEnabled() ? from.getName() : "", to, cc, bcc, ids);
    }

    /**
     * Runs on the main thread because of observeOn. Each list is copied into a new ArrayList, so
     * structural changes made through the posted event leave the template's lists untouched.
     */
    private void onTemplateLoaded(ForwardTemplate data) {
        loading.postValue(false);
        ArrayList<ContactItem> from = new ArrayList<>(data.getFrom());
        ArrayList<ContactItem> to = new ArrayList<>(data.getTo());
        ArrayList<ContactItem> cc = new ArrayList<>(data.getCc());
        ArrayList<ContactItem> bcc = new ArrayList<>(data.getBcc());

        eventBus.post(new TicketListsState(from, to, cc, bcc, data.getBody()));
        // The template's attachments replace whatever the inherited attachment list held before.
        replaceAttachments(data.getAttachments());
    }

    /**
     * Posted sticky, so a subscriber that registers after the send still receives the success
     * event from EventBus.
     */
    private void notifyForwardDone() {
        eventBus.postSticky(new SendResponseSuccess(true));
    }

    /**
     * Clears loading and publishes the failure through loadingLiveData rather than state, unlike
     * search and send errors.
     */
    private void onTemplateError(Throwable error) {
        loading.postValue(false);
        loadingLiveData.postValue(CrashReporter.reportNonFatal(context, error));
    }

    private String composeBody(EmailTemplateModel template) {
        // The original message passes through wrapAnchorsInParagraphs before the signature is appended.
        // concat throws on a null signature.
        String originMessage = recipientMapper.wrapAnchorsInParagraphs(template.getBody());
        String sign = template.getSignature();
        // Only the quoted text passes through Jsoup.clean. The editable part is inserted
        // as it is.
        String quoted = Jsoup.clean(template.getQuotesText(), Safelist.relaxed());

        // The message and signature go in as a format argument, so a % inside them is not read as
        // a format code; only the template from recipientMapper is parsed as a format.
        String editableHtml = String.format(
                recipientMapper.editableDivTemplate(),
                originMessage.concat(sign)
        );

        String quotedTemplate = String.format(
                recipientMapper.quotedTextTemplateHtml(),
                quoted
        );

        // The order here is editable div, toggle, quoted block. buildForwardForm later looks up
        // the ids quotedTextTemplate and quotedTextButton in this HTML and removes those elements
        // before sending.
        return editableHtml + recipientMapper.quotedTextButtonHtml() + quotedTemplate;
    }

    /**
     * Takes the attachments straight from the model, while the recipient lists and body come from
     * the zipped results.
     */
    private static ForwardTemplate createTemplate(
            EmailTemplateModel model,
            List from,
            List to,
            List cc,
            List bcc,
            String body) {
        return new ForwardTemplate(
                from,
                to,
                cc,
                bcc,
                body,
                model.getAttachments()
        );
    }

    /**
     * Captures the constructor arguments once and passes them to each view model it creates.
     */
    public static class ForwardViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private Context context;
        private EventBus eventBus;
        private SchedulerProvider schedulers;
        private RecipientMapper recipientMapper;
        private AttachmentUploader attachmentUploader;
        private String ticketId;
        private String articleId;
        private FdClient api;
        private ResponseRepository repository;

        public ForwardViewModelFactory(
                Context context,
                EventBus eventBus,
                String ticketId,
                String articleId,
                SchedulerProvider schedulers,
                RecipientMapper recipientMapper,
                AttachmentUploader attachmentUploader,
                FdClient api,
                ResponseRepository repository
        ) {
            this.context = context;
            this.eventBus = eventBus;
            this.api = api;
            this.ticketId = ticketId;
            this.articleId = articleId;
            this.schedulers = schedulers;
            this.recipientMapper = recipientMapper;
            this.attachmentUploader = attachmentUploader;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts ForwardViewModel or any supertype of it; the constructor's parameter order
            // differs from this factory's, with api passed third.
            if (modelClass.isAssignableFrom(ForwardViewModel.class)) {
                return (T) new ForwardViewModel(context, eventBus, api, ticketId, articleId, schedulers, recipientMapper, attachmentUploader, repository);
            }
            // Any other requested class fails here instead of falling back to a default instance.
            throw new RuntimeException("Unknown class name");
        }
    }
}

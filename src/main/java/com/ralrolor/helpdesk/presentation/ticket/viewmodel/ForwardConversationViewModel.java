/*
 * Drives the forward screen. On construction it chooses and loads a forward template, then offers
 * To, Cc and Bcc requester search, checks typed addresses and sends the forward. Results go out
 * two ways: LiveData carries search lists, loading and errors, and EventBus carries template
 * lists, send success, invalid-address notices for each field and navigation requests. A send
 * turns the three ContactItem lists and the current attachments into address and id lists in one
 * zip, builds the request form off the main thread by splitting the quoted HTML from the body, and
 * posts it through the client. client, eventChannel, errorLiveData, loadingState, disposables,
 * threadItem and isQuoteRequired are inherited from ConversationForwardViewModelKt, and the
 * constructor assigns most of them.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.attachment3.AttachmentItemUiState;
import app.settings.ContactItem;
import app.errors.ErrorMessage;
import com.bralelio.errors.FdError;
import app.ticket.state.ArticleHolder;
import app.ticket.state.ArticleLink;
import app.ticket.state.ArticleRef;
import app.ticket.state.ClearReplyStateEvent;
import app.ticket.state.TicketListsState;
import app.ticket.state.IndexHolder;
import app.ticket.state.LabelValuePair;
import app.ticket.state.LabeledOption;
import app.ticket.state.SendResponseSuccess;
import ticket.detail.ForwardTemplate;
import ticket.detail.RecipientsBundle;

import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.dorvalin.ralrolor.backend.AgentListResponse;
import com.dorvalin.ralrolor.backend.EmailTemplateModel;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ForwardRequestForm;
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache;
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository;
import com.dorvalin.attachment.util.AttachmentUploader;
import com.dorvalin.threads.model.Conversation;
import com.dorvalin.threads.model.ThreadItem;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import livedata.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ForwardConversationViewModel extends ConversationForwardViewModelKt {

    private final String ticketId;
    private final String conversationId;
    private final String pendingContent;
    /**
     * Receives only template-load failures, as an FdError from reportNonFatal; the other failures
     * go to the inherited errorLiveData. getToastMessage returns this one and getErrorMessage
     * returns the other.
     */
    private final MutableLiveData<FdError> errorState = new MutableLiveData<>();
    private final SchedulerProvider schedulers;
    /**
     * Each of the three lists is written only by its own search, with the filtered result of
     * whichever search finished last.
     */
    private final MutableLiveData<List<ContactItem>> ccRecipients;
    private final MutableLiveData<List<ContactItem>> bccRecipients;
    private final MutableLiveData<List<ContactItem>> toRecipients;

    /**
     * postSticky keeps the SendResponseSuccess on the bus, so a subscriber that registers after
     * the send still receives it; the returned conversation is not used.
     */
    private void onForwardSent(Conversation conversation) {
        eventChannel.postSticky(new SendResponseSuccess(true));
    }

    /**
     * Keeps contacts whose email is non-null and not blank, in their original order; an empty
     * input gives an empty list, not an error.
     */
    private Single<List<ContactItem>> filterContactsWithEmail(List<ContactItem> contactItem) {
        return Observable.fromIterable(contactItem)
            .filter((item) -> this.hasEmail(item))
            .toList();
    }

    private Single<Conversation> postForward(ForwardRequestForm form) {
        return this.client.sendConversationForward(this.ticketId, form);
    }

    /**
     * A send failure hides progress through an event and leaves loadingState alone; loadingState
     * is driven only by the template load.
     */
    private void onForwardError(Throwable e) {
        eventChannel.post(new HideIndeterminateProgress());

        this.errorLiveData.setValue(CrashReporter.reportError(e));
    }

    private boolean hasEmail(ContactItem item) {
        return item.getEmail() != null && !this.isBlank(item.getEmail());
    }

    /**
     * The three search mappers are identical; each turns the agents from a requester search into
     * contact rows for one field.
     */
    private SingleSource<List<ContactItem>> mapToSearchResult(AgentListResponse response) {
        return this.recipientMapper.agentsToRecipientsAsync(response.getAgents());
    }

    private SingleSource<List<ContactItem>> mapBccSearchResult(AgentListResponse response) {
        return this.recipientMapper.agentsToRecipientsAsync(response.getAgents());
    }

    private SingleSource<List<ContactItem>> mapCcSearchResult(AgentListResponse response) {
        return this.recipientMapper.agentsToRecipientsAsync(response.getAgents());
    }

    private void onBccSearchError(Throwable e) {
        errorLiveData.setValue(CrashReporter.reportError(e));
    }

    private void onCcSearchError(Throwable e) {
        errorLiveData.setValue(CrashReporter.reportError(e));
    }

    private void onToSearchError(Throwable e) {
        errorLiveData.setValue(CrashReporter.reportError(e));
    }

    /**
     * Null, empty and all-whitespace text count as blank. Example: two spaces followed by x pass
     * indexes 0 and 1 and return false at index 2; three spaces run off the end and return true.
     */
    private boolean isBlank(String text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    private SingleSource<List<ContactItem>> filterCcSearchResult(List<ContactItem> list) {
        return this.filterContactsWithEmail(list);
    }

    private SingleSource<List<ContactItem>> filterBccSearchResult(List<ContactItem> list) {
        return this.filterContactsWithEmail(list);
    }

    private SingleSource<List<ContactItem>> filterToSearchResult(List<ContactItem> list) {
        return this.filterContactsWithEmail(list);
    }

    /**
     * Each list is copied into a new ArrayList before posting, so the TicketListsState event
     * shares no list with the template; the template's attachments then replace the current ones.
     */
    private void onTemplateLoaded(ForwardTemplate forwardTemplate) {
        this.loadingState.setValue(false);
        eventChannel.post(new TicketListsState(
                new ArrayList<>(forwardTemplate.getFrom()),
                new ArrayList<>(forwardTemplate.getTo()),
                new ArrayList<>(forwardTemplate.getCc()),
                new ArrayList<>(forwardTemplate.getBcc()),
                 forwardTemplate.getBody()
        ));
        this.replaceAttachments(forwardTemplate.getAttachments());

    }

    // Separates the quoted block from the editor HTML; the form gets the body alone and the body followed by the quote.
    private ForwardRequestForm buildRequestForm( String originalHtmlContent,  ContactItem fromEmail, List<String> toEmails, List<String> cc, List<String> bcc, List<Long> attachmentIds) {
        // Jsoup.parse wraps a fragment in a full document, so body() below exists even when the
        // editor HTML has no body tag.
        Document document = Jsoup.parse(originalHtmlContent);
        Element quotedTextTemplate = document.selectFirst("#quotedTextTemplate");
        Element quotedTextButton = document.selectFirst("#quotedTextButton");
        // The quote is read before its element is removed. With no #quotedTextTemplate element it
        // is empty, and the two bodies in the form are equal.
        String quotedHtml = quotedTextTemplate != null ? quotedTextTemplate.html() : null;
        String actualQuotedContent = quotedHtml == null ? "" : quotedHtml;
        if (quotedTextTemplate != null) {
            quotedTextTemplate.remove();
        }
        // The button element goes into neither body.
        if (quotedTextButton != null) {
            quotedTextButton.remove();
        }
        String contentBodyOnly = document.body().html();
        if (contentBodyOnly == null) {
            contentBodyOnly = "";
        }


        // The second body is the body with the quote appended, with no separator. For example,
        // "<p>Hi</p>" and "<div>old</div>" give "<p>Hi</p><div>old</div>". A disabled from-address
        // is sent as an empty string. A from-address row holds its address as its name, as every
        // recipient row does (RecipientMapper.recipientsToAddressesAsync).
        ForwardRequestForm form =  new ForwardRequestForm(contentBodyOnly,contentBodyOnly.concat(actualQuotedContent),fromEmail.isEnabled() ? fromEmail.getName() : "", toEmails, cc, bcc, attachmentIds);
        return form;
    }

    private Single<ForwardRequestForm> createRequestForm(String content, List<String> toEmails, List<String> cc, ContactItem fromEmail, List<String> bcc, List<Long> attachmentIds) {
        // fromCallable delays the HTML parsing until subscription, so it runs on the io scheduler
        // of the send chain rather than on the caller's thread.
        return Single.fromCallable(() -> this.buildRequestForm(content, fromEmail, toEmails, cc, bcc, attachmentIds));
    }

    /**
     * Chains address resolution, form building and the post, all on the io scheduler. A failure in
     * any step skips the rest and ends in onForwardError; success only posts the sticky event.
     */
    private void forwardConversation( String content,
                                                 List<ContactItem> toAddresses,
                                                 List<ContactItem> ccAddresses,
                                                 List<ContactItem> bccAddresses,
                                                  ContactItem selectedFromEmail) {

        Disposable disposable = this.resolveRecipients(toAddresses, ccAddresses, bccAddresses).flatMap((recipientsBundle) -> this.toRequestForm(content, selectedFromEmail,recipientsBundle)).flatMap((requestForm) -> this.postForward(requestForm)).subscribeOn(this.schedulers.io()).observeOn(this.schedulers.mainThread()).subscribe((conversation) -> this.onForwardSent(conversation), (e) -> this.onForwardError(e)
        );
        disposables.add(disposable);
    }

    private Single<ForwardRequestForm> toRequestForm( String content, ContactItem fromEmail ,RecipientsBundle recipientsBundle) {
        return this.createRequestForm(content, recipientsBundle.getTo(), recipientsBundle.getCc(), fromEmail, recipientsBundle.getBcc(), recipientsBundle.getAttachmentIds());
    }

    private Single<ForwardTemplate> toForwardTemplate(EmailTemplateModel emailTemplateModel) {
        // zip waits for all four mappings. If any of them fails, the whole template load fails
        // into onTemplateLoadError and no TicketListsState is posted.
        return Single.zip(this.recipientMapper.fromEmailsToRecipientsAsync(emailTemplateModel.getFromEmail()), this.recipientMapper.plainEmailsToRecipientsAsync(emailTemplateModel.getToEmails()), this.recipientMapper.plainEmailsToRecipientsAsync(emailTemplateModel.getCcEmails()), this.recipientMapper.plainEmailsToRecipientsAsync(emailTemplateModel.getBccEmails()), (from, to, cc, bcc) -> this.newForwardTemplate(emailTemplateModel, from, to, cc, bcc));
    }

    private ForwardTemplate newForwardTemplate(EmailTemplateModel emailTemplateModel,
                                                  List<ContactItem> from,
                                                  List<ContactItem> to,
                                                  List<ContactItem> cc,
                                                  List<ContactItem> bcc){
        return new ForwardTemplate(from, to, cc, bcc, this.buildForwardContent(emailTemplateModel), emailTemplateModel.getAttachments());
    }

    private Single<RecipientsBundle> resolveRecipients( List<ContactItem> toAddresses,  List<ContactItem> ccAddresses,  List<ContactItem> bccAddresses){
        // getAttachments() is called when sendForward runs. The four results are combined only
        // after all of them succeed, and one failure fails the whole send.
        return Single.zip(this.recipientMapper.recipientsToAddressesAsync(toAddresses), this.recipientMapper.recipientsToAddressesAsync(ccAddresses), this.recipientMapper.recipientsToAddressesAsync(bccAddresses), this.recipientMapper.attachmentIdsAsync(this.getAttachments()), (to,cc,bcc,attachmentIds) -> newRecipientsBundle(to,cc,bcc,attachmentIds));
    }

    private static RecipientsBundle newRecipientsBundle( List<String> to, List<String> cc, List<String> bcc,List<Long> attachmentIds){
        return new RecipientsBundle(to,cc,bcc,attachmentIds);
    }

    /**
     * Searches requesters, maps agents to contacts, drops those without an email and publishes the
     * rest to bccRecipients; a failure goes to errorLiveData.
     */
    public void searchBccRecipients(String query) {
        Disposable disposable = this.client.searchRequesters(query).flatMap((res) -> this.mapBccSearchResult(res)).flatMap((list) -> this.filterBccSearchResult(list)).subscribeOn(this.schedulers.io()).observeOn(this.schedulers.mainThread()).subscribe(bccRecipients::setValue, (err) -> this.onBccSearchError(err));

        disposables.add(disposable);
    }

    public void searchCcRecipients(String query) {
        Disposable disposable = this.client.searchRequesters(query).flatMap((res) -> this.mapCcSearchResult(res)).flatMap((list) -> this.filterCcSearchResult(list)).subscribeOn(this.schedulers.io()).observeOn(this.schedulers.mainThread()).subscribe(ccRecipients::setValue, (err) -> this.onCcSearchError(err));

        disposables.add(disposable);
    }

    // A quoted forward without a conversation loads the ticket template; otherwise the thread or the conversation template is used.
    @Override
    public void onActionConfirmed() {
        // Objects.equals treats a null pendingContent as unequal to the empty string. With
        // isQuoteRequired true and pendingContent null, the thread or conversation template is
        // used instead of the ticket template.
        if (isQuoteRequired && Objects.equals(pendingContent,"")) {
            loadForwardTemplate(ticketId);
        } else if(threadItem!=null) {
            populateForwardTemplate(threadItem);
        }else {
            this.loadTemplate();
        }
    }

    /**
     * Delegates to recipientMapper.linkHtml and returns its result unchanged.
     */
    public  String normalizeText(String text) {
       return this.recipientMapper.linkHtml(text);
    }

    /**
     * Public, and also reached from onActionConfirmed. It sets loadingState to true before the
     * request, and both handlers set it back to false.
     */
    public void loadTemplate() {
        loadingState.setValue(true);
        Disposable disposable = client.getForwardConversationTemplate(ticketId, pendingContent).flatMap((res) -> this.toForwardTemplate(res)).subscribeOn(this.schedulers.io()).observeOn(this.schedulers.mainThread()).subscribe((template) -> this.onTemplateLoaded(template), (e) -> this.onTemplateLoadError(e));
        disposables.add(disposable);
    }

    private void onTemplateLoadError(Throwable e) {
        this.loadingState.setValue(false);
        errorState.setValue(CrashReporter.reportNonFatal(context,e));
    }

    public void validateCcRecipient(ContactItem item) {
        // Only an invalid address posts events; a valid one posts nothing. Each field posts its
        // own event type (ArticleLink for Cc, ArticleHolder for To, ArticleRef for Bcc), and
        // that type is what identifies the field.
        Disposable disposable = recipientMapper.validateEmailAsync(item.getEmail()).subscribeOn(this.schedulers.io()).subscribe((valid) -> this.onCcRecipientValidated(item, valid));
        disposables.add(disposable);
    }

    /**
     * Runs on an io thread because the chain has no observeOn; it only posts events and sets no
     * LiveData. The subscription has no error consumer, so a failed validation goes to the RxJava
     * global error handler and posts nothing.
     */
    private void onCcRecipientValidated(ContactItem from,Boolean valid) {
            if (!valid) {
                eventChannel.post(new ClearReplyStateEvent());
                eventChannel.post(new ArticleLink(from));
            }
    }

    public void validateToRecipient(ContactItem from) {
            Disposable disposable = this.recipientMapper.validateEmailAsync(from.getEmail()).subscribeOn(this.schedulers.io()).subscribe((valid) -> this.onToRecipientValidated(from, valid));
            disposables.add(disposable);
    }

    private void onToRecipientValidated(ContactItem from, Boolean valid) {
            if (!valid) {
                eventChannel.post(new ClearReplyStateEvent());
                eventChannel.post(new ArticleHolder(from));
            }
    }

    public void validateBccRecipient(ContactItem item) {
            Disposable disposable = this.recipientMapper.validateEmailAsync(item.getEmail()).subscribeOn(this.schedulers.io()).subscribe((valid) -> this.onBccRecipientValidated(item, valid));
            disposables.add(disposable);
    }
    /**
     * Private, so only the factory builds it. Inherited fields are assigned after super(uploader).
     * onActionConfirmed is called last because it reads ticketId, pendingContent, threadItem,
     * client and loadingState.
     */
    private ForwardConversationViewModel(Context context,
                                         EventBus eventChannel,
                                         String conversationId,
                                         String ticketId,
                                         String pendingContent,
                                         SchedulerProvider schedulers,
                                         RecipientMapper recipientMapper,
                                         AttachmentUploader uploader,
                                         FdClient fdClient,
                                         ThreadsRepository repository,
                                         boolean isQuoteRequired,
                                         ThreadItem threadItem,
                                         ThreadResponseCache responseCache
    ) {
        super(uploader);
        this.context = context;
        this.eventChannel = eventChannel;
        this.schedulers = schedulers;
        this.recipientMapper = recipientMapper;
        this.ticketId = ticketId;
        this.conversationId = conversationId;
        this.pendingContent = pendingContent;
        this.ccRecipients = new MutableLiveData<>();
        this.bccRecipients = new MutableLiveData<>();
        this.toRecipients = new MutableLiveData<>();
        // loadingState is created as a SingleLiveEvent and is what getLoading returns.
        loadingState = new SingleLiveEvent<>();
        client = fdClient;
        this.repository=repository;
        this.isQuoteRequired = isQuoteRequired;
        this.threadItem = threadItem;
        this.responseCache=responseCache;
        this.onActionConfirmed();
    }

    private void onBccRecipientValidated(ContactItem from,Boolean valid) {
            if (!valid) {
                eventChannel.post(new ClearReplyStateEvent());
                eventChannel.post(new ArticleRef(from));
            }
    }

    public   MutableLiveData<List<ContactItem>> getCcRecipients() {
        return this.ccRecipients;
    }

    public   MutableLiveData<List<ContactItem>> getBccRecipients() {
        return this.bccRecipients;
    }

    public  LiveData<ErrorMessage> getErrorMessage() {
        return this.errorLiveData;
    }

    public   MutableLiveData<List<ContactItem>> getToRecipients() {
        return this.toRecipients;
    }

    public  MutableLiveData<Boolean> getLoading() {
        return this.loadingState;
    }

    public   MutableLiveData<FdError> getToastMessage() {
        return this.errorState;
    }

    /**
     * Returns the view model itself, which acts as the attachment remove listener through its
     * parent type.
     */
    public  AttachmentItemUiState.AttachmentRemoveListener getRequesterListener() {
        return this;
    }

    /**
     * Clears reply state and posts the help document index on every path, before any send starts.
     * A quoted forward goes through createForwardThread with the from-contact's email. Otherwise a
     * thread item selects sendForwardThreadMessage, and only without one does forwardConversation
     * build a form. Unlike onActionConfirmed, pendingContent plays no part in the choice.
     */
    public void sendForward( String content,
                                               List<ContactItem> toAddresses,
                                               List<ContactItem> ccAddresses,
                                               ContactItem selectedFromEmail,
                                               List<ContactItem> bccAddresses, int helpDocIndex) {
        eventChannel.post(new ClearReplyStateEvent());
        eventChannel.post(new IndexHolder(helpDocIndex));

        if(isQuoteRequired){
            // The address lists are passed here in bcc, to, cc order.
            createForwardThread(ticketId,pendingContent,content,selectedFromEmail.getEmail(),bccAddresses,toAddresses,ccAddresses);
        }else{
            if(threadItem!=null){
                sendForwardThreadMessage(threadItem,content,bccAddresses,toAddresses,ccAddresses,false);
            }else {
                this.forwardConversation(content, toAddresses, ccAddresses, bccAddresses, selectedFromEmail);
            }
        }
    }

    /**
     * Both navigation methods clear reply state first; opening the ticket passes null where
     * openConversation passes the conversation id.
     */
    public void openTicket() {
        eventChannel.post(new ClearReplyStateEvent());
        eventChannel.post(new LabeledOption(this.ticketId, null));
    }

    public void openConversation() {
        eventChannel.post(new ClearReplyStateEvent());
        eventChannel.post(new LabelValuePair(this.ticketId, this.conversationId));
    }

    public void searchToRecipients(String query) {
        Disposable disposable = this.client.searchRequesters(query).flatMap((res) -> this.mapToSearchResult(res)).flatMap((list) -> this.filterToSearchResult(list)).subscribeOn(this.schedulers.io()).observeOn(this.schedulers.mainThread()).subscribe(toRecipients::setValue, (error) -> this.onToSearchError(error));
        disposables.add(disposable);
    }

    /**
     * Holds every constructor argument so ViewModelProvider can build the view model; create
     * passes them in the order the constructor declares.
     */
    public static class ForwardConversationViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Context context;

        private final EventBus eventBus;
        private final String conversationId;
        private final String ticketId;
        private final String pendingContent;
        private final SchedulerProvider schedulers;
        private final RecipientMapper recipientMapper;
        private final AttachmentUploader uploader;
        private final FdClient client;
        private final boolean isQuoteRequired;
        private final ThreadItem threadItem;
        private final ThreadsRepository repository;
        private final ThreadResponseCache responseCache;

        public ForwardConversationViewModelFactory(Context context, EventBus eventBus, String conversationId, String ticketId, String pendingContent, SchedulerProvider schedulers, RecipientMapper recipientMapper, AttachmentUploader uploader, FdClient client, ThreadsRepository repository, boolean isQuoteRequired, ThreadItem threadItem, ThreadResponseCache responseCache) {
            this.context = context;
            this.eventBus = eventBus;
            this.conversationId = conversationId;
            this.ticketId = ticketId;
            this.pendingContent = pendingContent;
            this.schedulers = schedulers;
            this.recipientMapper = recipientMapper;
            this.uploader = uploader;
            this.client = client;
            this.isQuoteRequired = isQuoteRequired;
            this.threadItem = threadItem;
            this.repository = repository;
            this.responseCache = responseCache;
        }


        @Override
        public <T extends ViewModel> T create( Class<T> aClass) {
            // Accepts the view model class or any supertype of it; any other class throws.
            if (aClass.isAssignableFrom(ForwardConversationViewModel.class)) {
                return (T) new ForwardConversationViewModel(this.context, this.eventBus, this.conversationId, this.ticketId, this.pendingContent, this.schedulers, this.recipientMapper, this.uploader, this.client, this.repository, this.isQuoteRequired, this.threadItem, this.responseCache);
            } else {
                throw new RuntimeException("Unknown class name");
            }
        }
    }

}

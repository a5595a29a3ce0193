/*
 * Declares the backend contract the app codes against: tickets, service tasks, threads and
 * conversations, customers and requesters, templates and drafts, notifications, time entries,
 * login and onboarding, sort and filter options, marketplace data and push registration through
 * IrisClient. Form-driven flows share one shape: a get...Fields or get...Form call returns a Form,
 * edits go back as List<FormField>, and submit or update calls return a Ticket, Customer or new
 * Form. A few setters such as setHost, setGoClient and setGoStoragePath take configuration and
 * return nothing. Getters such as getLastSyncTime and getTicketFilterId return plain values
 * synchronously.
 */
package com.dorvalin.ralrolor.backend

import android.util.Pair

import com.dorvalin.backend.domain.fdclient.ByteResponder
import com.dorvalin.backend.domain.fdclient.ErrorResponder
import com.dorvalin.ralrolor.backend.collision.models.CollisionAgent
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ralrolor.backend.search.MergeSearchType
import com.dorvalin.ralrolor.backend.ticket.model.QuotedText
import com.dorvalin.ralrolor.backend.ticket.model.SentThreadMessageResponse
import com.dorvalin.ralrolor.backend.ticket.model.ThreadDetailResponse
import com.dorvalin.ralrolor.backend.ticket.model.ThreadMessageListResponse
import com.dorvalin.threads.attachment.Attachment
import com.dorvalin.threads.model.Conversation

import kotlin.coroutines.Continuation

import io.reactivex.functions.Action

import io.reactivex.Completable
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem
import io.reactivex.Observable
import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter
import io.reactivex.Single

import app.threads.QuotedText2
import app.threads.ThreadCreateForm2
import app.threads.ThreadDetailResponse2
import app.threads.ThreadMessageRequestForm

/**
 * Members come in three calling styles: suspend functions, RxJava 2 Single/Completable/Observable,
 * and callback forms taking ResponseCallback or ByteResponder/ErrorResponder. Several operations
 * exist in more than one style, so callers pick the one that fits their threading.
 */
interface FdClient {

    /**
     * This is the read side of recent searches; saveToRecentSearches adds one String item and
     * answers with a PostResponse.
     */
    suspend fun getRecentSearches(): RecentList

    /**
     * Returns android.util.Pair, so the two strings are read through first and second rather than
     * by Kotlin destructuring.
     */
    fun getSelectedSortFilters(): Single<Pair<String, String>>

    fun getLastSyncTime(): String

    /**
     * This is nullable, while getCurrentAgentData returns Single<Agent>; an RxJava 2 Single cannot
     * emit null, so the two forms cannot report a missing agent the same way.
     */
    suspend fun getCurrentAgent(): Agent?

    fun getCurrentAgentData(): Single<Agent>

    suspend fun getCurrentUserInfo(): UserInfo

    /**
     * Hands out the push client; irisSetUp, irisRegisterDevice and both irisUnregisterDevice
     * overloads are the registration calls on this interface.
     */
    fun getIris(): IrisClient

    /**
     * This is a callback form: the outcome arrives through the two responders, so the call itself
     * returns nothing.
     */
    fun irisSetUp(apnsToken: String, onSuccess: ByteResponder, onError: ErrorResponder)

    fun setGoStoragePath(baseDir: String)

    suspend fun getStatusFieldChoices(): List<Status>

    suspend fun getServiceStatusFieldChoices(): List<Status>

    suspend fun getTicketCreateFields(): Form

    /**
     * Returns Form? where getTicketCreateFields returns Form, so callers must handle null; the
     * requester-aware service task variant does the same.
     */
    suspend fun getTicketCreateFieldsWithRequester(ticketId: String, email: Email): Form?

    suspend fun getCreateCustomerFields(): Form

    suspend fun createCustomer(form: List<FormField>): Customer

    suspend fun addRequester(formFields: List<FormField>): Requester

    fun canAddRequester(): Single<Boolean>

    suspend fun createThread(threadCreateForm: ThreadCreateForm2): ThreadDetailResponse2

    /**
     * Needs both the ticket id and the customer id, where getCustomerEditFields needs only the
     * customer id.
     */
    suspend fun updateCustomerFields(
        formFields: List<FormField>,
        ticketId: String,
        custId: String
    ): Customer

    suspend fun getCustomerEditFields(custId: String): Form

    fun getCustomerProfileForm(customerId: String): Single<CustomerDetail>

    /**
     * An Observable can emit many lists over time, unlike the Single members that emit once; the
     * caller must dispose the subscription to stop receiving.
     */
    fun subscribeAgentCollision(ticketId: String): Observable<List<CollisionAgent>>

    suspend fun getIndependentServiceTaskCreateFormFields(): Form

    suspend fun getIndependentServiceTaskCreateFormFieldsWithRequester(email: Email): Form?

    suspend fun getTicketFields(ticketId: String): Form

    /**
     * Takes the same ticket id as getTicketFields plus a status String, so the form is requested
     * for that status.
     */
    suspend fun getTicketFieldsWithSetStatus(ticketId: String, status: String): Form

    suspend fun getServiceTaskLocation(taskId: String): ServiceLocation

    /**
     * Single<Unit> carries no data, so only success or error matters to the caller;
     * sendTwitterReply follows the same shape.
     */
    fun sendFacebookReply(
        ticketId: String,
        replyForm: FBReplyReqForm,
        draftId: String
    ): Single<Unit>

    /**
     * The Completable itself is nullable, so callers must check for null before subscribing.
     */
    fun updateServiceTaskLocation(taskId: String, serviceLocation: ServiceLocation): Completable?

    fun setServiceTaskStatus(ticketId: String, status: Status): Completable

    fun getTaskDetails(ticketId: String): Single<ServiceTaskDetailResponse>

    fun getTaskDetailsLastConversation(ticketId: String, privateNote: Boolean): Single<Pair<Conversation, Int>>

    fun getTaskDetailsAdditionalConversations(
        ticketId: String,
        updatedSince: Int,
        privateNote: Boolean
    ): Single<ServiceTaskConversations>

    /**
     * Takes a page number plus query, sort, order and tdq Strings in that order; swapping two
     * Strings still compiles, so argument order needs care.
     */
    fun serviceTasks(
        page: Int,
        query: String,
        sort: String,
        order: String,
        tdq: String
    ): Single<ServiceTaskListResponse>

    fun getDateFilterOptions(): Single<List<ServiceTaskDateFilterOption>>

    /**
     * Despite the Rx suffix this returns a plain ServiceLocation and reports through a
     * SingleEmitter; the suspend getServiceTaskLocation gives the same type.
     */
    fun getServiceTaskLocationRx(
        taskId: String,
        onSuccess: SingleEmitter<*>
    ): ServiceLocation

    /**
     * This is the emitter form of the suspend overload below. It both takes a SingleEmitter<*> and
     * returns Form?, and the star projection leaves the emitted type unfixed by the signature.
     */
    fun updateTicketFields(
        ticketId: String,
        formFields: List<FormField>,
        onSuccess: SingleEmitter<*>
    ): Form?

    suspend fun updateTicketFields(ticketId: String, formFields: List<FormField>): Form

    suspend fun getServiceTaskFields(taskId: String): Form

    suspend fun getServiceTaskFieldsWithStatus(taskId: String, status: String): Form

    suspend fun updateServiceTaskFields(taskId: String, formFields: List<FormField>): Form

    fun searchRequesters(query: String): Single<AgentListResponse>

    fun getNoteTemplate(
        ticketId: String,
        conversationId: String,
        type: String
    ): Single<EmailTemplateModel>

    /**
     * The Single carries only a Boolean; the passed UserStore is the only other channel the
     * signature gives for login data.
     */
    fun loginUser(email: String, token: String, storeCallback: UserStore): Single<Boolean>

    /**
     * Works like loginUser, but takes a second server token next to the client token.
     */
    fun googleSignIn(
        email: String,
        token: String,
        serverToken: String,
        storeCallback: UserStore
    ): Single<Boolean>

    fun logoutUser(ddisenable: String): Completable

    fun sendForgotPasswordEmail(email: String): Completable

    fun markSingleNotificationAsRead(notificationId: String): Completable

    fun markAllNotificationsAsRead(): Completable

    fun getAllNotification(fetchAllItem: Boolean): Single<NotificationListView>

    fun getFacebookTemplate(ticketId: String): Single<FBTemplate>

    fun getTwitterTemplate(ticketId: String): Single<TwitterTemplate>

    suspend fun getWhatsAppTemplate(ticketId: String): WhatsappTemplate

    fun getReplyTemplate(ticketId: String): Single<EmailTemplateModel>

    fun getForwardTemplate(ticketId: String): Single<EmailTemplateModel>

    fun getForwardConversationTemplate(ticketId: String, conversationId: String): Single<EmailTemplateModel>

    fun getReplyToForwardedConversationTemplate(ticketId: String, conversationId: String): Single<EmailTemplateModel>

    suspend fun getEmailCreateForm(): Form

    suspend fun updateEmailFields(formFields: List<FormField>): Form

    /**
     * Takes a whole Form plus one field name and String value and returns a Form, so callers
     * should use the returned form rather than assume the argument was changed.
     */
    suspend fun updateFormFieldState(form: Form, fieldName: String, value: String): Form

    suspend fun getThreadForwardTemplate(threadId: String): EmailTemplateModel

    suspend fun sendEmail(
        formFields: List<FormField>,
        listOfAttachment: List<Attachment>
    ): Ticket

    /**
     * This is the emitter form of getUserAbilities; like the other SingleEmitter<*> members, it
     * also returns a nullable value.
     */
    fun userAbilities(onSuccess: SingleEmitter<*>): UserAbilities?

    fun getUpdateAdminProfileForm(onSuccess: SingleEmitter<*>): Form?

    suspend fun getUserAbilities(): UserAbilities?

    suspend fun getTicketViewAllProperties(ticketId: String): Form?

    suspend fun getUser(): User

    suspend fun assign(ticketId: String, agentId: String): PostResponse

    // Takes the continuation explicitly, since a suspend overload would clash with the Completable one.
    fun close(
        ticketId: String,
        skipNotification: Boolean,
        continuation: Continuation<in PostResponse>
    ): Any?

    fun close(ticketId: String, skipNotification: Boolean): Completable

    suspend fun updateServiceTaskForm(form: List<FormField>): Form

    suspend fun updateIndependentServiceTaskForm(form: List<FormField>): Form

    suspend fun updateContactInfoIndependentServiceTaskForm(ticketId: String, form: List<FormField>): Form

    suspend fun getServiceTaskFilterViews(): List<TicketFilterView>

    suspend fun setSelectedFilter(filter: TicketFilterView): PostResponse

    /**
     * Takes the whole Ticket, while submitTicket takes only an id; both send draft attachments
     * along with the form fields.
     */
    suspend fun submitServiceTaskForm(
        ticket: Ticket,
        form: List<FormField>,
        draftAttachments: List<Attachment>
    ): Ticket

    suspend fun submitChildTicketForm(
        childTicket: Ticket,
        form: List<FormField>,
        draftAttachments: List<Attachment>
    ): Ticket

    suspend fun submitTicket(
        ticketId: String,
        formFields: List<FormField>,
        draftAttachments: List<Attachment>
    ): Ticket

    suspend fun getServiceTaskCreateFormFields(ticket: Ticket): Form

    suspend fun getChildTicketCreateFormFields(childTicketId: String): Form

    suspend fun submitIndependentServiceTaskForm(
        formFields: List<FormField>,
        listOfAttachment: List<Attachment>
    ): Ticket

    suspend fun getTicketDetails(ticketId: String): TicketDetailsResponse

    suspend fun getPrimeAssociationTicket(ticketId: String): Ticket

    fun getPrimaryTicketNote(ticketId: String): Single<String>

    fun getSecondaryTicketNote(ticketId: String): Single<String>

    suspend fun getShareUrls(ticketId: String): Share

    /**
     * The initial load takes only the ticket id; getRemainingTicketConversations goes further with
     * an Int page number.
     */
    suspend fun getInitialTicketsConversations(ticketId: String): TicketConversations

    fun getLastConversationSinceId(ticketId: String, conversationId: String): Single<Conversation>

    suspend fun getThreadDetail(ticketId: String, threadId: String): ThreadDetailResponse

    suspend fun getRemainingTicketConversations(ticketId: String, pageNumber: Int): TicketConversations

    /**
     * Pages by a message id rather than by the page number that ticket conversations use.
     */
    suspend fun getRemainingThreadMessage(ticketId: String, threadMessageId: String): ThreadMessageListResponse

    suspend fun saveToRecentSearches(item: String): PostResponse

    fun search(queryTerm: String, type: MergeSearchType): Single<List<Ticket>>

    suspend fun searchTags(queryTerm: String): TagList

    fun deleteTimeEntry(id: String): Completable

    /**
     * Returns the response directly rather than through a Single like serviceTasks, so it runs on
     * whatever thread calls it.
     */
    fun searchTasks(query: String, statusId: Int): ServiceTaskListResponse

    fun getTimeEntryForm(ticketId: String): Single<Form>

    fun getEditTimeEntry(timeEntry: TimeEntry): Single<Form>

    fun toggleTimerState(timeEntryId: String): Single<TimeEntry>

    fun submitTimeEntry(ticketId: String, formFields: List<FormField>): Completable

    /**
     * This is the Completable form for task status; setStatus below takes the same Status but
     * returns a Ticket.
     */
    fun updateStatus(taskId: String, status: Status): Completable

    suspend fun setStatus(ticketId: String, status: Status): Ticket

    /**
     * Returns Ticket? here and in setAgent and setGroup, while setStatus and editTags return a
     * non-null Ticket.
     */
    suspend fun setPriority(ticketId: String, priority: Priority): Ticket?

    suspend fun setAgent(ticketId: String, agent: Agent): Ticket?

    fun getQuotedTextForConversation(conversationId: String): Single<QuotedText2>

    /**
     * The emitter is typed, unlike the SingleEmitter<*> members; id is nullable, and
     * getGroupsByTypeRx takes no id at all.
     */
    fun getAgentsByTypeRx(
        type: String,
        id: String?,
        onSuccess: SingleEmitter<List<Agent>>
    ): List<Agent>?

    fun getGroupsByTypeRx(
        type: String,
        onSuccess: SingleEmitter<List<Group>>
    ): List<Group>?

    fun getCompanyProfile(companyId: String): Single<CompanyDetail>

    fun getCompanyTickets(companyId: String): Single<TicketList>

    fun getTimeEntries(ticketId: String, includeMetaData: Boolean): Single<TimeEntryList>

    suspend fun initUser(userId: String): PostResponse

    /**
     * attachmentList is nullable while formFields is not, so a null list must be accepted.
     */
    fun checkIfAnyFieldIsUpdated(
        formFields: List<FormField>,
        attachmentList: List<Attachment>?
    ): Single<Boolean>

    fun sendTwitterReply(
        ticketId: String,
        replyForm: TwitterReplyReqForm,
        draftId: String
    ): Single<Unit>

    /**
     * Suspends and returns Unit, so a failure can reach the caller only as a thrown exception.
     */
    suspend fun sendWhatsappReply(form: WhatsappReplyReqForm, ticketId: String, conversationId: String)

    suspend fun enterMarketplaceTicketScope(payLoad: String): Boolean

    suspend fun getMarketplaceData(featureId: String): String

    suspend fun getMarketplaceConfig(): MarketplaceConfig?

    fun getFreshIdLogoutURL(
        onSuccess: SingleEmitter<*>
    ): FIDLogout?

    suspend fun setGroup(ticketId: String, group: Group): Ticket?

    suspend fun editTags(ticketId: String, tags: String): Ticket

    fun isUserAdmin(
        onSuccess: SingleEmitter<*>
    ): Boolean?

    fun deleteAttachment(attachmentId: String, emitter: CompletableEmitter): Boolean

    /**
     * This is the callback form of the suspend initUser(userId) above; it reports through
     * responders instead of returning a PostResponse.
     */
    fun initUser(userId: String, onSuccess: ByteResponder, onError: ErrorResponder)

    fun irisRegisterDevice(deviceId: String): Completable

    /**
     * Suspend and callback overloads share this name; overload resolution picks one by the
     * responder arguments.
     */
    suspend fun irisUnregisterDevice(): PostResponse

    fun irisUnregisterDevice(onSuccess: ByteResponder, onError: ErrorResponder)

    suspend fun getQuotedText(threadId: String): QuotedText

    fun setGoClient(clientConfiguration: ClientConfiguration)

    /**
     * Single<Unit>? is nullable, unlike the Single<Unit> of sendReplyToForwardedConversation, so
     * callers must check for null before subscribing.
     */
    fun sendForward(ticketId: String, forward: ForwardRequestForm): Single<Unit>?

    fun sendReplyToForwardedConversation(ticketId: String, replyToForward: ReplyToForwardRequestForm): Single<Unit>

    /**
     * Returns the resulting Conversation, where sendForward gives only Single<Unit>.
     */
    fun sendConversationForward(ticketId: String, forward: ForwardRequestForm): Single<Conversation>

    fun sendReply(ticketId: String, reply: ReplyRequestForm, conversationId: String): Single<Unit>

    /**
     * isTemp is a plain flag beside the note form and conversation id, and the Single carries no
     * data.
     */
    fun sendNote(
        ticketId: String,
        note: NoteRequestForm,
        conversationId: String,
        isTemp: Boolean
    ): Single<Unit>

    /**
     * This is an emitter form returning List<Attachment>?; bulkUploadAttachmentBytes has the same
     * shape but takes one AttachmentResponse.
     */
    fun uploadAttachmentBytesWithContentType(
        paths: List<File>,
        onSuccess: SingleEmitter<*>
    ): List<Attachment>?

    fun bulkUploadAttachmentBytes(paths: AttachmentResponse, onSuccess: SingleEmitter<*>): List<Attachment>?

    fun fetchAttachmentDetail(
        attachmentId: String,
        onSuccess: SingleEmitter<*>
    ): Attachment?

    fun setHost(host: String)

    fun canShowRating(): Boolean

    /**
     * Returns an RxJava Action for the caller to run, for example with Completable.fromAction;
     * canShowRating is the matching synchronous check.
     */
    fun updateRatingShown(): Action

    fun getTicketNotificationSetting(ticketId: String): Single<Form>

    fun getTicketFilterCount(): Single<TicketFilterCountResponse>

    fun getUserDomain(): Single<String?>

    /**
     * These sort options are nullable; searchSortOptions is the search-side counterpart with the
     * same type.
     */
    suspend fun ticketSortOptions(): TicketSortOrderOptions?

    suspend fun searchSortOptions(): TicketSortOrderOptions?

    suspend fun getSelectedSearchSortOption(): SelectedSortFields?

    fun getTicketFilterId(): String?

    suspend fun setSelectedSearchSortOption(filterId: String?): PostResponse

    /**
     * Drafts are keyed by resourceKey: saveDraft writes one as a Completable, and deleteDraft
     * removes it.
     */
    suspend fun getDraft(resourceKey: String): EmailTemplateModel

    suspend fun deleteConversation(conversationId: String): PostResponse

    suspend fun deleteThreadMessage(messageId: String): PostResponse

    fun saveDraft(resourceKey: String, draft: DraftReqForm): Completable

    suspend fun deleteDraft(resourceKey: String): PostResponse

    fun buildTypeStaging(): String

    fun buildTypeProduction(): String

    /**
     * Runs synchronously and builds a String from dueBy and the isResolutionDue flag.
     */
    fun generateSlaString(dueBy: String, isResolutionDue: Boolean): String

    /**
     * This emitter form takes both a token and a perishable token; its nullable MobileAuthResponse
     * matches the return type of updateActivationEmail.
     */
    fun getAuthTokenFromPerishable(token: String, perishableToken: String, onSuccess: SingleEmitter<*>): MobileAuthResponse?

    fun getMobileOnBoardingSteps(onSuccess: SingleEmitter<*>): OnboardingStepResponse?

    fun setFeatureFlag(flagData: ByteArray): Boolean

    fun updateActivationEmail(email: String, onSuccess: SingleEmitter<*>): MobileAuthResponse?

    fun resendActivationEmail(onSuccess: SingleEmitter<*>): PostResponse?

    fun submitUpdateProfileForm(formFields: List<FormField>, timeZone: String?, onSuccess: SingleEmitter<*>): OnboardingStepResponse?

    suspend fun getAllServiceStatusFieldChoices(): List<Status>

    /**
     * Trades a FIDToken for a FIDAuthResponse in one suspend call.
     */
    suspend fun exchangeToken(fidToken: FIDToken): FIDAuthResponse

    fun updateNotificationSetting(
        channel: String,
        enabled: Boolean
    ): Single<PostResponse>

    /**
     * The schedule type is written fully qualified from the notification.model package.
     */
    suspend fun setNotificationSchedule(
        schedule: com.dorvalin.ralrolor.backend.notification.model.NotificationSchedule
    ): PostResponse

    /**
     * Takes a Boolean and returns nothing, so the call gives no sign whether the change took
     * effect.
     */
    fun setOfflineStatus(offline: Boolean)

    fun mergeTickets(merge: Merge): Completable

    fun unSubscribe()

    /**
     * forwardeMessagesIds is one String, not a list, and the MultiSelectItem gives the kind of
     * edit; both thread calls return SentThreadMessageResponse.
     */
    suspend fun editThreadMessage(messageId: String, forwardeMessagesIds: String, editContentType: MultiSelectItem): SentThreadMessageResponse
    suspend fun sendThreadMessage(ticketId: String, threadMessageForm: ThreadMessageRequestForm): SentThreadMessageResponse
}

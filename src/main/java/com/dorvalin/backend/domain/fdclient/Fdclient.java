/*
 * Declares the Java face of a native Go library bound through go.Seq, as one uninstantiable class
 * of static methods. Loading the class runs Seq.touch and then _init, so every native method below
 * is linked before its first use. Most methods return void and take Strings, longs, booleans or
 * byte arrays plus a ByteResponder and an ErrorResponder, whose bytes and error methods, each
 * taking a byte array, are the only way anything comes back to the caller. A smaller set returns a
 * String or boolean directly and has no responders. The class holds no mutable Java fields, and
 * its three nested proxy classes let Java call responder objects that live on the Go side.
 */
package com.dorvalin.backend.domain.fdclient;

import go.Seq;

/**
 * Fdclient Go proxy for android generated using gomobile bind
 */

public abstract class Fdclient {

    /**
     * These three are compile-time constant Strings, so javac copies their values into every class
     * that reads them; changing a value here has no effect on callers until they are recompiled
     * too.
     */
    public static final String TicketPriorityId ="priority";
    public static final String TicketTypeId ="type";
    public static final String TicketStatusId ="status";

    static {
        // Seq.touch forces Seq's own class initialization, which loads the native library; it must
        // come before _init, because calling a native method whose library is not yet loaded
        // throws UnsatisfiedLinkError.
        Seq.touch();
        // Runs once per class loader, since the JVM initializes a class exactly once and makes
        // other threads wait until this static block finishes.
        _init();
    }

    /**
     * The class is abstract and this constructor is private, so no instance can exist and every
     * member is reached statically.
     */
    private Fdclient() {
    }

    /**
     * Private so that only the static block above can run the native setup step, and only once.
     */
    private static native void _init();

    /**
     * The client arrives already encoded as bytes; Java never inspects the array, so the format is
     * whatever the native side decodes.
     */
    public static native void setGoClient(byte[] encodedGoClient);

    /**
     * Has neither responders nor a return value, so the caller gets no signal of success or
     * failure.
     */
    public static native void triggerServiceTaskOffline();

    /**
     * Unlike most methods here, its name suggests repeated work; nothing in Java shows how often
     * the responders are invoked, so callers should not assume exactly one call.
     */
    public static native void startServiceTaskUpdatedListCron(ByteResponder response, ErrorResponder err);

    /**
     * Takes only the ticket id; getRemainingTicketConversations below has the same shape plus a
     * lastConversationId string.
     */
    public static native void getInitialTicketsConversations(String ticketId, ByteResponder response, ErrorResponder err);

    /**
     * Both ids are plain Strings, so passing them in the wrong order still compiles.
     */
    public static native void getRemainingTicketConversations(String ticketId, String lastConversationId, ByteResponder response, ErrorResponder err);

    /**
     * The coordinate is passed as text-encoded bytes rather than numeric values, so the caller
     * serializes it before the call.
     */
    public static native void updateServiceTaskLocation(String serviceTaskId, byte[] textEncodedCoordinate, ByteResponder response, ErrorResponder err);

    /**
     * The payload is a byte array whose parameter name says it holds text-encoded JSON; Java
     * passes it through unchanged.
     */
    public static native void updateServiceTaskFields(String serviceTaskId, byte[] textEncodedJsonPayload,  ByteResponder response, ErrorResponder err);

    /**
     * statusId is a Java long, which maps to a 64-bit Go integer, so any long value crosses
     * without narrowing; the ticket id, by contrast, is a String.
     */
    public static native void setStatus(String ticketId, long statusId,  ByteResponder response, ErrorResponder err);

    /**
     * Identical in shape to setStatus, so calling one where the other is meant compiles without
     * complaint.
     */
    public static native void setServiceTaskStatus(String ticketId, long statusId,  ByteResponder response, ErrorResponder err);

    /**
     * Takes userId then accountId, while removeTrayNotifications below takes accountId then
     * userId; both are Strings, so a swapped call still compiles.
     */
    public static native void addTrayNotification(String userId, String accountId, ByteResponder res, ErrorResponder err);

    public static native void removeTrayNotifications(String accountId, String userId, ByteResponder res, ErrorResponder err);

    /**
     * Takes no identifying argument at all, unlike the add and remove calls above.
     */
    public static native void deleteAllTrayNotifications(ByteResponder res, ErrorResponder err);

    public static native void getServiceTaskDetail(String ticketId, ByteResponder res, ErrorResponder err);

    public static native void getTimeSheetOptions(String ticketId, ByteResponder res, ErrorResponder err);

    /**
     * numberCounter is a String, not an int, so a numeric count is turned into text by the caller.
     */
    public static native void getCustomerList(String customerIds, String numberCounter, ByteResponder res, ErrorResponder err);

    public static native void restoreCustomer(String customerId, ByteResponder res, ErrorResponder err);

    /**
     * priceId is a long while the ticket and article ids are Strings, so ids here do not share one
     * type.
     */
    public static native void insertSolutions(String ticketId, String articleId, long priceId, ByteResponder res, ErrorResponder err);

    public static native void getConvReplyToFwdTemplate(String ticketId, String conversationId, ByteResponder res, ErrorResponder err);

    /**
     * All four filters, including pageNumber, are Strings; page 2, for example, is passed as "2".
     */
    public static native void getTicketList(String filterIds, String ordering, String statusesIds, String pageNumber, ByteResponder res, ErrorResponder err);

    public static native void getSelectedFilterView(ByteResponder res, ErrorResponder err);

    public static native void getCurrentAgent(ByteResponder res, ErrorResponder err);

    public static native void getConvFwdTemplate(String ticketId, String conversationId, ByteResponder res, ErrorResponder err);

    /**
     * The only input is one String; any result or error still comes back through the responders.
     */
    public static native void resetPassword(String resetPasword, ByteResponder res, ErrorResponder err);

    public static native void getViewTicketFields(String ticketId, ByteResponder res, ErrorResponder err);

    public static native void getServiceTaskFieldsWithStatus(String serviceTaskId, String navigatedStatusId, ByteResponder res, ErrorResponder err);

    public static native void getServiceTaskFields(String serviceTaskId, ByteResponder res, ErrorResponder err);

    public static native void getTwitterTemplate(String conversationId, ByteResponder res, ErrorResponder err);

    /**
     * watch takes an explicit agentId, while unWatch below takes only the ticket id.
     */
    public static native void watch(String ticketId, String agentId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void unWatch(String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getUserAbilities(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getFieldAgentHasEditPropertiesAbility(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void assignTicketToMe(String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Several ticket ids travel in one String, so the caller joins them in whatever format the
     * native side splits.
     */
    public static native void bulkAssignTicketToMe(String ticketIds, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getPrimeAssociationTicket(String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getAssociatedTickets(String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Two separate byte arrays plus the parent ticket id as a String; the arrays are passed as
     * they are.
     */
    public static native void submitChildTicketForm(byte[] ticketData, byte[] parametaData, String parentTicketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * start is a String even though it comes alongside two byte payloads, so any time or flag it
     * carries is text.
     */
    public static native void submitServiceTaskForm(byte[] request,byte[] conversation, String start, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void updateServiceTaskForm(byte[] request, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getPriorities( ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getServiceStatusFieldChoices(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getCompanyProfile(String requesterId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getGroups(ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Same responders as getGroups, with one extra String filter.
     */
    public static native void getGroupsByType(String type, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getAgents(String groupId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Both String arguments are positional, so groupId and type are easy to swap without a compile
     * error.
     */
    public static native void getAgentsByType(String groupId, String type, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * priorityId is a long, matching setStatus; setAgent and setGroup below take String ids
     * instead.
     */
    public static native void setPriority(String ticketId, long priorityId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void setAgent(String ticketId, String agentId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void setGroup(String ticketId, String groupId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * userId is a long here, while getThreadDetail and others take userId as a String, so the same
     * concept needs different Java types per method.
     */
    public static native void getNoteTemplate(long userId,String ticketId, String hashedPassword, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Several ids travel in one String, as with bulkAssignTicketToMe.
     */
    public static native void getThreadList(String ids,ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getThreadDetail(String threadId, String userId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getThreadDetailWithLessRecentMessages(String threadId, String userId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Returns its String directly, so the calling thread waits inside the native call until it
     * returns.
     */
    public static native String getLastSyncTime();

    public static native void getServiceTaskList(String filterDetails, String searchTexts, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getServiceTaskListForTicketId(String ticketId,ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Six String arguments in a fixed order; since all share one type, a misplaced argument is
     * only caught at run time.
     */
    public static native void getServiceTaskListWithFilter(String filterDetails, String searchText, String sortingDetails, String filterName, String pageNumber, String selectedServieId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * perPageVal is text, so a page size such as 30 is passed as "30".
     */
    public static native void getCustomerTickets(String customerIds, String perPageVal, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getCustomerProfile(String customerIds, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getCustomerFields(String userId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getCustomerFilterViews(ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Mixes two Strings with a byte array; only the byte array carries structured data.
     */
    public static native void updateCustomerFields(String mobileContact, String job, byte[] highlightedValue, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * state is opaque bytes, paired with two Strings that name the screen it belongs to.
     */
    public static native void updateFormFieldState(byte[] state, String screenIdentificationValue, String screenId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void createCustomer(byte[] tickets, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void addRequester(byte[] file, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Same shape as searchRequestersWithEmail below; only the meaning of the single String
     * differs.
     */
    public static native void searchRequesters(String requesterName, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void searchRequestersWithEmail(String emailName, ByteResponder byteResponder, ErrorResponder errorResponder);


    public static native void getServiceTaskDateFilterOptions(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getCollisionSocketAuth(String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getActivationEmail(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void resendActivationEmail(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void googleLogin(String googleId, String domainId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getRecentSearches( ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void recentSearchTerms(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void isAdminLogin(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void saveToRecentSearches(String term, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * The whole attachment is held in one Java array, so its size is bounded by the heap available
     * when the call is made.
     */
    public static native void uploadAttachmentBytesWithContentType(byte[] bytes, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Also takes a single byte array, so several attachments must be packed into it by the caller.
     */
    public static native void bulkUploadAttachmentBytes(byte[] bytes, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getUser(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getAnalyticsURL(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getIndependentServiceTaskCreateFormFieldsWithRequester(String requesterId, String groupId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void submitIndependentServiceTaskForm(byte[] request, String taskId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void updateIndependentServiceTaskForm(byte[] formData, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getIndependentServiceTaskCreateFormFields(ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * No arguments, no responders and no result.
     */
    public static native void stopAction();

    /**
     * Returns a boolean directly instead of through a responder, so the caller can branch on it
     * immediately.
     */
    public static native boolean enterMarketplaceTicketScope(String ticketId);

    public static native void getMarketplaceConfig(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getTimeEntryForm(String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getAddTimeEntryForm(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void submitTimeEntry(String userId, byte[] timeEntry, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getEditTimeEntryForm(byte[] timeEntry, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void editTags(String ticketId, String existingTags, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * userId is a long in all three search methods here, unlike the String userId used elsewhere.
     */
    public static native void searchCustomers(String query, long userId,ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void searchTickets(String query, long userId,ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void searchTasks(String query, long userId,ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * customerIds is plural but a single String, so several ids are packed into it.
     */
    public static native void unblockCustomer(String customerIds,ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getFilterViews( ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getSelectedCustomerFilterView( ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void setSelectedCustomerFilterView(String id, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getWhatsNew(ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * canShowRating and updateRatingShown are synchronous; updateRatingShown returns nothing to
     * confirm it took effect.
     */
    public static native boolean canShowRating();

    public static native void updateRatingShown();

    /**
     * Takes the flags as bytes and reports a boolean directly, without responders.
     */
    public static native boolean setFeatureFlag(byte[] features);

    public static native void getOnboardingSteps(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void irisSetUp(String PortalUrl, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void irisRegisterDevice(String deviceToken, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void irisUnregisterDevice(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void irisUserPreferences(String deviceToken,  ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * status crosses as a Go bool; notificationType is free text.
     */
    public static native void irisUpdatePreferences(String notificationType, boolean status,  ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * The boolean is the only filter; there is no page or count argument.
     */
    public static native void irisNotificationList(boolean showAllNotifications,  ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void irisMarkAsRead(String id, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void irisMarkAllAsRead( ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Synchronous boolean query with no arguments.
     */
    public static native boolean areNotificationsSnoozed();

    /**
     * Returns nothing, so there is no result or error to observe from Java.
     */
    public static native void setOfflineStatus(boolean status);

    public static native void getTicketFields(String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Same shape as getServiceTaskFieldsWithStatus, but for tickets.
     */
    public static native void getTicketFieldsWithSetStatus(String ticketId, String navigatedStatusId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getCreateCustomerFields(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getWhatsAppTemplate(String conversationId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getCompanyFields(String userIds, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getSelectedSortOption(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getSelectedSearchSortOption( ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * The sort is named by a String; setSelectedSortOption below takes a name and a value.
     */
    public static native void setSelectedSearchSortOption(String sortName, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getTicketCreateFields( ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getTicketCreateFieldsWithRequester(String requesterId, String groupId, String typeId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getScenarios( ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getTicketsCountForFilter( ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void ticketSortOptions( ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void searchSortOptions( ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getServiceTaskFilterViews( ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getCannedResponseFolders( ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void searchTags(String tag, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * One of the few methods with a direct boolean result; it blocks the caller for as long as the
     * native check runs.
     */
    public static native boolean checkIfFieldsModified(byte[] request, String ticketId);

    /**
     * billable is a boolean filter alongside the ticket id.
     */
    public static native void getTimeEntries(String ticketId, boolean billable, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getCannedResponseSearch(String classicResponseDetails, String searchTexts, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getCannedResponseFolderDetail(String folderId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getCannedResponseItemDetail(String ticketId, String responseId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Both url and mimeType are Strings, so swapping them compiles.
     */
    public static native void downloadAttachment(String url,  String mimeType, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void fetchAttachmentDetail(String url, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * The filter is passed as bytes, while setSelectedFilterView takes a String id.
     */
    public static native void setSelectedFilter(byte[] filterValue, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void setSelectedSortOption(String sortName, String value, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * The updated ticket is a byte array; the id is separate text.
     */
    public static native void updateTicketFields(String ticketId, byte[] ticket, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void deleteAttachment(String url, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * portalName is declared as a long despite its name, so a text portal name cannot be passed
     * here.
     */
    public static native void searchSolutions(String category, long portalName, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void solutionCategories(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void viewSolutionArticle(String articleId, String category, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getReplyTemplate(String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * sendReply and the three methods after it share one signature, a ticket id, a byte payload
     * and a local ticket id, so choosing the wrong one compiles and fails only at run time, if at
     * all.
     */
    public static native void sendReply(String ticketId, byte[] ticket, String localTicketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void sendTwitterReply(String ticketId, byte[] ticket, String localTicketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void sendWhatsappReply(String ticketId, byte[] ticket, String localTicketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void sendFBReply(String ticketId, byte[] ticket, String localTicketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Sends plain text content rather than a byte payload.
     */
    public static native void sendReplyFromNotification(String ticketId, String content, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getFBTemplate(String conversationId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void spam( String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void unSpam( String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getMobileAuthToken( String username, String password, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void initUser( String resourceIds, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void createThread( byte[] data, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getFwdTemplate( String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * sendNote adds a parameterMap String and a userMail boolean to the usual id and byte payload.
     */
    public static native void sendNote( String ticketId, byte[] data, String parameterMap, boolean userMail, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void sendForward( String ticketId, byte[] data,  ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void sendReplyToForward( String ticketId, byte[] data,  ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void sendConversationResponse( byte[] data,  ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Takes an AgentCollisionResponder and no ErrorResponder, so this subscription has no error
     * channel from the Go side.
     */
    public static native void subscribeAgentCollision(String id, AgentCollisionResponder listener);

    /**
     * Takes no id or listener, so Java cannot name which subscription to cancel.
     */
    public static native void unSubscribeAgentCollision();

    public static native void getFreshIdLogoutURL(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void deleteDraft(String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void editThreadMessage(String threadMessageId, String threadId, byte[] data, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void deleteThreadMessage(String threadMessageId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void deleteThread(String threadId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Returns text directly; durationInDays is a boolean switch passed unchanged.
     */
    public static native String generateSlaString(String responseTime, boolean durationInDays);

    public static native void getChildTicketCreateFormFields( String id, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * The schedule crosses as bytes; getNotificationSchedule below reads it back through a
     * responder.
     */
    public static native void setNotificationSchedule(byte[] schedule, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getNotificationSchedule( ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getFrequencyList(ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * saveDraft, getDraft and deleteDraft are all keyed by the ticket id String.
     */
    public static native void saveDraft(String ticketId, byte[] request, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getDraft( String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void renameThread(String threadId, String threadName, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getUpdateAdminProfileForm(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void updateAdminProfileOnboarding(byte[] profileInfo, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getAssociatedTicketCountForTicketId( String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getCustomerEditFields( String criteria, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * flag is a boolean, and criteria is a String passed unchanged.
     */
    public static native void getTicketsCountForCustomFilter( boolean flag, String criteria, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * tag is a boolean, while filterName, selectedTabId and valueId are Strings.
     */
    public static native void getTicketListForCustomFilter(String filterName, String selectedTabId, boolean tag, String valueId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getLastConversationSinceId( String userIds, String errorContent, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getTicketListInferFilter(String filterName, String selectedTabId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Void and with no Java field behind it, so the host value has effect only inside the native
     * library.
     */
    public static native void setHost(String hostUrl);

    public static native void getServiceTaskCreateFormFields(byte[] formData, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void updateEmailFields( byte[] emailData, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void logout( String appVersion, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void login( String userId, String otpCode, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * All four inputs, including the three key values, are Strings; nothing in Java validates
     * them.
     */
    public native static void setUpGoClient(String hostUrl,String dbKey, String dbKeyCount, String dbKeyCountHex);

    /**
     * Both versions are compared natively as Strings, and the result is a direct boolean.
     */
    public native static boolean isSupportedVersionHigherThanCurrentVersion(String supportedVersion, String currentVersion);

    public native static boolean hasPhoneFeature();

    public native static boolean isOrgLoginEnabled();

    /**
     * Only sets a path; no result or error is returned.
     */
    public native static void setGoStoragePath(String location);

    /**
     * res is a boolean input here, not a responder, despite appearing next to them.
     */
    public native static void close(String ticketID, boolean res, ByteResponder byteResponder, ErrorResponder errorResponder);

    public native static void setSelectedFilterView(String itemId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public native static  void getEmailCreateForm( ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * userId is a long and the token is a String.
     */
    public native static void getNoteFormTemplate(String ticketId, long userId, String token, String emailData, ByteResponder byteResponder, ErrorResponder errorResponder);

    public native static void submitTicket( byte[] ticketData, String text, ByteResponder byteResponder, ErrorResponder errorResponder);

    public native static void delete( String addNote, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Returns the transformed String synchronously.
     */
    public native static String stripDomainURL(String fdGovClient);

    public native static void submitFeedback(byte[] serviceToken, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Void with no arguments, so any effect stays on the native side.
     */
    public native static void clean();

    public native static void getQuotedText( String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * buildTypeProduction and buildTypeStaging each return a String directly, which callers
     * compare against.
     */
    public native static String buildTypeProduction();

    public native static String buildTypeStaging();

    /**
     * secondaryTicketNote and primaryTicketNote both map a String to a String synchronously.
     */
    public native static String secondaryTicketNote(String secondaryTicketId);

    public native static String primaryTicketNote(String mTicket);

    public native static void toggleTimerTimeEntry(String timerId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * pageNumber is text, as in getTicketList.
     */
    public native static void getCustomerListForCompany(String userId, String companId, String pageNumber, ByteResponder byteResponder, ErrorResponder errorResponder);

    public native static void deleteForever(String noteId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public native static void deleteTimeEntry(String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * The value crosses as bytes, not text.
     */
    public native static void exchangeToken(byte[] value, ByteResponder byteResponder, ErrorResponder errorResponder);

    public native static void merge(byte[] containIds, ByteResponder byteResponder, ErrorResponder errorResponder);

    public native static void searchForMerge(byte[] emailData, ByteResponder byteResponder, ErrorResponder errorResponder);

    public native static void addMeAsWatcher(String noteId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public native static void assign(String cancelAssign, String agentId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public native static void restore(String canceledRestore, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * timezone is a long, while resolved_time is a String.
     */
    public native static void editDueDate(String addResponseContainerProperties, long timezone, String resolved_time, ByteResponder byteResponder, ErrorResponder errorResponder);

    public native static void getCurrentUserInfo(ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * tempId is a long, so it crosses as a 64-bit Go integer.
     */
    public native static void removeSwipedNotification(long tempId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Returns a String directly instead of through a responder.
     */
    public native static String getMarketplaceData(String archivedTicketsContainerId);

    public native static void getAddRequesterForm( ByteResponder byteResponder, ErrorResponder errorResponder);

    public native static void getViewAllPropertiesForm( String field, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * status is a boolean.
     */
    public native static void updateAgentAvailabilityStatus(boolean status, ByteResponder byteResponder, ErrorResponder errorResponder);

    public native static void updateContactInfoIndependentServiceTaskForm( String filterName, byte[] exchangeToken, ByteResponder byteResponder, ErrorResponder errorResponder);


    /**
     * The boolean is the only non-String input besides the responders.
     */
    public native static void getInitialServiceTaskConversations( String error_task, boolean reveralCallbackProperties, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Three Strings and a boolean, all positional.
     */
    public native static void getRemainingServiceTaskConversations(String filterId, String callbackText, String col, boolean form, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void deleteConversation(String conversationId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void deleteCustomer(String customerId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void executeScenerio(String ticketId, String scenarioId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void forgotHelpdeskURL(String email, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getAllServiceStatusFieldChoices(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getCompanyTickets(String companyId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getServiceTaskLocation(String serviceTaskId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getShareUrls(String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getStatusFieldChoices(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getThreadMessages(String threadId, String userId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void getTicketDetails(String ticketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Returns the id as a String, with no responders.
     */
    public static native String getTicketFilterId();

    public static native void linkCannedResponseItem(String ticketId, String responseId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void passDownSyncTrigger(ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void sendEmail(byte[] data, String localTicketId, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void sendThreadMessage(String threadId, byte[] data, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * statusClosedId and statusResolvedId return Strings, while setStatus takes a long, so the
     * caller parses before passing one to the other.
     */
    public static native String statusClosedId();

    public static native String statusResolvedId();

    // Forces class initialization, which loads the Go library.
    public static void touch() {
    }

    /**
     * Email as a String; the result still comes through the responders.
     */
    public static native void updateActivationEmail(String email, ByteResponder byteResponder, ErrorResponder errorResponder);

    public static native void verifyDomain(String domain, String email, ByteResponder byteResponder, ErrorResponder errorResponder);

    /**
     * Wraps a ByteResponder implemented on the Go side so Java code can hold it and call bytes on
     * it; the native side creates it when passing such a responder into Java.
     */
    private static final class proxyByteResponder implements Seq.Proxy, ByteResponder {
        /**
         * Go-side reference number that identifies the wrapped object across the bridge; it never
         * changes for a given proxy.
         */
        private final int refnum;

        proxyByteResponder(int refnum) {
            this.refnum = refnum;
            // Registers this proxy with Seq under its refnum, tying the Go object's lifetime to
            // this Java wrapper.
            Seq.trackGoRef(refnum, this);
        }

        /**
         * Called by Seq when this proxy is passed back to Go; raising the Go reference count first
         * keeps the object alive, and returning the same refnum lets Go find its own object
         * instead of wrapping a new one.
         */
        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        /**
         * Implemented natively, so calling bytes runs the Go object's method with the given array.
         */
        @Override
        public native void bytes(byte[] bytes);
    }

    /**
     * Same reference handling as proxyByteResponder, wrapping a Go-side ErrorResponder.
     */
    private static final class proxyErrorResponder implements Seq.Proxy, ErrorResponder {
        private final int refnum;

        proxyErrorResponder(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        /**
         * Implemented natively; calling error forwards the bytes to the Go object.
         */
        @Override
        public native void error(byte[] bytes);
    }

    /**
     * Same pattern once more, for a Go-side AgentCollisionResponder.
     */
    private static final class proxyAgentCollisionResponder implements Seq.Proxy, AgentCollisionResponder {
        private final int refnum;

        proxyAgentCollisionResponder(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        /**
         * Implemented natively, so agentList runs on the Go object identified by refnum.
         */
        @Override
        public native void agentList(byte[] bytes);
    }
}

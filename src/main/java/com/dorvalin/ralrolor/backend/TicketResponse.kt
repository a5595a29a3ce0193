/*
 * Converts ticket data between the backend model types, always written fully qualified under the
 * backend ticket.model package, and the same-named app types used unqualified here (Source comes
 * from the threads model). Inbound functions build app objects field by field from a backend
 * response, passing many scalar fields through unbox() and handing nested objects to their own
 * converters. Outbound functions rebuild backend objects from app objects. Several types have a
 * toModel in each direction, and Kotlin picks the one whose receiver type matches, so the
 * direction depends only on the type of the value the call is made on. The converters keep no
 * state and can be called in any order.
 */
package com.dorvalin.ralrolor.backend

import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse
import com.dorvalin.threads.model.Source

/**
 * Arguments are positional, so they must stay in the order of the app TicketDetailsResponse
 * constructor. Nested parts go through their own mappers, and each list field uses the toModelList
 * overload chosen by its element type.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.TicketDetailsResponse.toTicketDetailsResponse() = TicketDetailsResponse(
    ticket.toModel(),
    draft.toModel(),
    eligibleActions.toModelList(),
    eligibleRespondActions.toModelList(),
    newThreadActions.toModelList(),
    watcher.toModel(),
    conversationSortOrder.toModel(),
    threadsCount.unbox(),
    noReplyChannelBanner.unbox(),
)

/**
 * Named arguments map the snake_case backend fields onto camelCase app fields. Nullable nested
 * objects use ?. so a missing source, status, agent, requester, group, priority, association type
 * or creator stays null. Tags are converted one by one with toTag, so an empty tag list gives an
 * empty list.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.Ticket.toModel() = Ticket(
    id = id,
    source = source?.toModel(),
    tags = tags.map { it.toTag() },
    subject = subject,
    status = status?.toModel(),
    agent = agent?.toModel(),
    requester = requester?.toRequester(),
    group = group?.toModel(),
    priority = priority?.toModel(),
    currentState = current_state,
    slaStatus = sla_status,
    createdAt = created_at,
    body = body,
    attachments = attachments.toFdAttachmentList(),
    responseDue = response_due,
    description = description,
    eligibleActions = eligibleActions.toModelList(),
    isRequesterCustomer = is_requester_customer.unbox(),
    timeInMillis = time_in_millis.unbox(),
    type = type,
    associationType = association_type?.toModel(),
    secretId = secret_id,
    readOnly = read_only.unbox(),
    isIndependentServiceTask = is_independent_service_task.unbox(),
    isAssociated = is_associated.unbox(),
    swipeActions = swipeActions.toModelList(),
    creator = creator?.toModel(),
    toEmails = to_emails,
    frDueBy = frDueBy
)

/**
 * Builds the backend Ticket purely by position, including the many null placeholders and id in the
 * fifth slot, so every argument must line up with the backend constructor's parameter order.
 * Swapping two arguments of the same type would still compile but fill the wrong fields. Both
 * agent and creator are converted with toModelAgent.
 */
internal fun Ticket.toFdTicket() = com.dorvalin.ralrolor.backend.ticket.model.Ticket(
    null,
    source?.toFdModel(),
    tags.map { it.toFdTag() },
    subject,
    id,
    status?.toFdStatusModel(),
    agent?.toModelAgent(),
    requester?.toFdRequester(),
    group?.toModelGroup(),
    priority?.toModel(),
    currentState,
    slaStatus,
    null,
    createdAt,
    body,
    attachments.map { it.toFdModel() },
    null,
    responseDue,
    null,
    null,
    null,
    description,
    null,
    eligibleActions.map { it.toFdAction() },
    null,
    null,
    isRequesterCustomer,
    timeInMillis,
    type,
    null,
    null,
    null,
    associationType?.toFdModel(),
    secretId,
    readOnly,
    isIndependentServiceTask,
    isAssociated,
    swipeActions.map { it.toFdAction() },
    creator?.toModelAgent(),
    toEmails,
    null,
    null,
    frDueBy
)

/**
 * Only name and stopSLATimer pass through unbox(); id is copied unchanged.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.Status.toModel() = Status(
    id = id,
    name = name.unbox(),
    stopSLATimer = stopSLATimer.unbox()
)

/**
 * Reverse of the Status mapping above. The arguments go in the order id, name, stopSLATimer, which
 * must match the backend constructor.
 */
internal fun Status.toFdStatusModel() = com.dorvalin.ralrolor.backend.ticket.model.Status(
    id,
    name,
    stopSLATimer
)

/**
 * Used by StatusField.toStatuses at the end of this file. Each element goes through
 * Status.toModel, order is kept, and an empty list yields an empty list.
 */
internal fun List<com.dorvalin.ralrolor.backend.ticket.model.Status>.toModelList() = map { it.toModel() }

/**
 * Every field passes through unbox(). The backend avatar field becomes avatarUrl, and the
 * capitalised Address property becomes address.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.Requester.toRequester() = Requester(
    id = id.unbox(),
    name = name.unbox(),
    email = email.unbox(),
    avatarUrl = avatar.unbox(),
    colorCode = color_code.unbox(),
    isAgent = is_agent.unbox(),
    phone = phone.unbox(),
    address = Address.unbox(),
    mobile = mobile.unbox()
)

/**
 * Positional, so the argument order must follow the backend Requester constructor. It runs in the
 * outbound direction from toFdTicket.
 */
internal fun Requester.toFdRequester() = com.dorvalin.ralrolor.backend.ticket.model.Requester(
    id,
    name,
    email,
    avatarUrl,
    colorCode,
    isAgent,
    phone,
    address,
    mobile
)

/**
 * The colour is optional: a null bg_color leaves bgColor null rather than mapping to
 * DEFAULT_COLOR.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.Tag.toTag() = Tag(
    id = id.toModel(),
    text = text,
    bgColor = bg_color?.toTagColor()
)

/**
 * Outbound counterpart of toTag. A null bgColor stays null, and otherwise toFdTagColor converts
 * it.
 */
internal fun Tag.toFdTag() = com.dorvalin.ralrolor.backend.ticket.model.Tag(
    id.toModel(),
    text,
    bgColor?.toFdTagColor()
)

/**
 * This is an exhaustive when with no else branch. If a constant is added to the backend TagColor,
 * this mapper stops compiling until it gets a branch; a new app constant affects only the reverse
 * mapper below.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.TagColor.toTagColor(): TagColor = when (this) {
    com.dorvalin.ralrolor.backend.ticket.model.TagColor.DEFAULT_COLOR -> TagColor.DEFAULT_COLOR
    com.dorvalin.ralrolor.backend.ticket.model.TagColor.RED -> TagColor.RED
    com.dorvalin.ralrolor.backend.ticket.model.TagColor.BLUE -> TagColor.BLUE
    com.dorvalin.ralrolor.backend.ticket.model.TagColor.GREY -> TagColor.GREY
    com.dorvalin.ralrolor.backend.ticket.model.TagColor.GREEN -> TagColor.GREEN
}

/**
 * Reverse of the colour mapping above, one branch per app constant, mapping each to the constant
 * of the same name.
 */
internal fun TagColor.toFdTagColor(): com.dorvalin.ralrolor.backend.ticket.model.TagColor = when (this) {
    TagColor.DEFAULT_COLOR -> com.dorvalin.ralrolor.backend.ticket.model.TagColor.DEFAULT_COLOR
    TagColor.RED -> com.dorvalin.ralrolor.backend.ticket.model.TagColor.RED
    TagColor.BLUE -> com.dorvalin.ralrolor.backend.ticket.model.TagColor.BLUE
    TagColor.GREY -> com.dorvalin.ralrolor.backend.ticket.model.TagColor.GREY
    TagColor.GREEN -> com.dorvalin.ralrolor.backend.ticket.model.TagColor.GREEN
}

/**
 * Each SLA constant maps to the constant of the same name, for example OVERDUE to OVERDUE. The
 * same exhaustiveness rule applies: a new backend constant needs a branch here.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.SLA.toModel(): SLA = when (this) {
    com.dorvalin.ralrolor.backend.ticket.model.SLA.NONE_SLA -> SLA.NONE_SLA
    com.dorvalin.ralrolor.backend.ticket.model.SLA.CUSTOM_SLA -> SLA.CUSTOM_SLA
    com.dorvalin.ralrolor.backend.ticket.model.SLA.CUSTOMER_RESPONSE_OVERDUE -> SLA.CUSTOMER_RESPONSE_OVERDUE
    com.dorvalin.ralrolor.backend.ticket.model.SLA.OVERDUE -> SLA.OVERDUE
    com.dorvalin.ralrolor.backend.ticket.model.SLA.ELAPSED -> SLA.ELAPSED
    com.dorvalin.ralrolor.backend.ticket.model.SLA.NEW -> SLA.NEW
    com.dorvalin.ralrolor.backend.ticket.model.SLA.CUSTOMER_RESPONDED_ALREADY -> SLA.CUSTOMER_RESPONDED_ALREADY
    com.dorvalin.ralrolor.backend.ticket.model.SLA.ARCHIVED -> SLA.ARCHIVED
    com.dorvalin.ralrolor.backend.ticket.model.SLA.DELETED -> SLA.DELETED
    com.dorvalin.ralrolor.backend.ticket.model.SLA.SPAMMED -> SLA.SPAMMED
    com.dorvalin.ralrolor.backend.ticket.model.SLA.SPAM_DELETED -> SLA.SPAM_DELETED
}

/**
 * Shares the name toModel with the function above and is told apart by receiver type. This one
 * runs from the app SLA to the backend SLA.
 */
internal fun SLA.toModel(): com.dorvalin.ralrolor.backend.ticket.model.SLA = when (this) {
    SLA.NONE_SLA -> com.dorvalin.ralrolor.backend.ticket.model.SLA.NONE_SLA
    SLA.CUSTOM_SLA -> com.dorvalin.ralrolor.backend.ticket.model.SLA.CUSTOM_SLA
    SLA.CUSTOMER_RESPONSE_OVERDUE -> com.dorvalin.ralrolor.backend.ticket.model.SLA.CUSTOMER_RESPONSE_OVERDUE
    SLA.OVERDUE -> com.dorvalin.ralrolor.backend.ticket.model.SLA.OVERDUE
    SLA.ELAPSED -> com.dorvalin.ralrolor.backend.ticket.model.SLA.ELAPSED
    SLA.NEW -> com.dorvalin.ralrolor.backend.ticket.model.SLA.NEW
    SLA.CUSTOMER_RESPONDED_ALREADY -> com.dorvalin.ralrolor.backend.ticket.model.SLA.CUSTOMER_RESPONDED_ALREADY
    SLA.ARCHIVED -> com.dorvalin.ralrolor.backend.ticket.model.SLA.ARCHIVED
    SLA.DELETED -> com.dorvalin.ralrolor.backend.ticket.model.SLA.DELETED
    SLA.SPAMMED -> com.dorvalin.ralrolor.backend.ticket.model.SLA.SPAMMED
    SLA.SPAM_DELETED -> com.dorvalin.ralrolor.backend.ticket.model.SLA.SPAM_DELETED
}

/**
 * Only count is carried over, passed through unbox().
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.Meta.toMeta() = Meta(
    count = count.unbox()
)

/**
 * Source is imported from com.dorvalin.threads.model, so the bare name means that type here. The
 * backend Source is always written fully qualified.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.Source.toModel(): Source = when (this) {
    // The mapping is one to one by name, for example WHATSAPP to WHATSAPP. Because there is no
    // else branch, every backend constant must have its own branch here.
    com.dorvalin.ralrolor.backend.ticket.model.Source.UNKNOWN_SOURCE -> Source.UNKNOWN_SOURCE
    com.dorvalin.ralrolor.backend.ticket.model.Source.EMAIL -> Source.EMAIL
    com.dorvalin.ralrolor.backend.ticket.model.Source.PORTAL -> Source.PORTAL
    com.dorvalin.ralrolor.backend.ticket.model.Source.PHONE -> Source.PHONE
    com.dorvalin.ralrolor.backend.ticket.model.Source.CHAT -> Source.CHAT
    com.dorvalin.ralrolor.backend.ticket.model.Source.MOBIHELP -> Source.MOBIHELP
    com.dorvalin.ralrolor.backend.ticket.model.Source.FORUM -> Source.FORUM
    com.dorvalin.ralrolor.backend.ticket.model.Source.TWITTER -> Source.TWITTER
    com.dorvalin.ralrolor.backend.ticket.model.Source.FACEBOOK -> Source.FACEBOOK
    com.dorvalin.ralrolor.backend.ticket.model.Source.FEEDBACK_WIDGET -> Source.FEEDBACK_WIDGET
    com.dorvalin.ralrolor.backend.ticket.model.Source.OUTBOUND_EMAIL -> Source.OUTBOUND_EMAIL
    com.dorvalin.ralrolor.backend.ticket.model.Source.ECOMMERCE -> Source.ECOMMERCE
    com.dorvalin.ralrolor.backend.ticket.model.Source.CUSTOM_SOURCE -> Source.CUSTOM_SOURCE
    com.dorvalin.ralrolor.backend.ticket.model.Source.WHATSAPP -> Source.WHATSAPP
    com.dorvalin.ralrolor.backend.ticket.model.Source.AUTOMATION_PRIVATE_NOTE -> Source.AUTOMATION_PRIVATE_NOTE
    com.dorvalin.ralrolor.backend.ticket.model.Source.AUTOMATION_FORWARD -> Source.AUTOMATION_FORWARD
}

/**
 * App-to-backend direction of the Source mapping, with the same constant-by-name pairing.
 */
internal fun Source.toModel(): com.dorvalin.ralrolor.backend.ticket.model.Source = when (this) {
    Source.UNKNOWN_SOURCE -> com.dorvalin.ralrolor.backend.ticket.model.Source.UNKNOWN_SOURCE
    Source.EMAIL -> com.dorvalin.ralrolor.backend.ticket.model.Source.EMAIL
    Source.PORTAL -> com.dorvalin.ralrolor.backend.ticket.model.Source.PORTAL
    Source.PHONE -> com.dorvalin.ralrolor.backend.ticket.model.Source.PHONE
    Source.CHAT -> com.dorvalin.ralrolor.backend.ticket.model.Source.CHAT
    Source.MOBIHELP -> com.dorvalin.ralrolor.backend.ticket.model.Source.MOBIHELP
    Source.FORUM -> com.dorvalin.ralrolor.backend.ticket.model.Source.FORUM
    Source.TWITTER -> com.dorvalin.ralrolor.backend.ticket.model.Source.TWITTER
    Source.FACEBOOK -> com.dorvalin.ralrolor.backend.ticket.model.Source.FACEBOOK
    Source.FEEDBACK_WIDGET -> com.dorvalin.ralrolor.backend.ticket.model.Source.FEEDBACK_WIDGET
    Source.OUTBOUND_EMAIL -> com.dorvalin.ralrolor.backend.ticket.model.Source.OUTBOUND_EMAIL
    Source.ECOMMERCE -> com.dorvalin.ralrolor.backend.ticket.model.Source.ECOMMERCE
    Source.CUSTOM_SOURCE -> com.dorvalin.ralrolor.backend.ticket.model.Source.CUSTOM_SOURCE
    Source.WHATSAPP -> com.dorvalin.ralrolor.backend.ticket.model.Source.WHATSAPP
    Source.AUTOMATION_PRIVATE_NOTE -> com.dorvalin.ralrolor.backend.ticket.model.Source.AUTOMATION_PRIVATE_NOTE
    Source.AUTOMATION_FORWARD -> com.dorvalin.ralrolor.backend.ticket.model.Source.AUTOMATION_FORWARD
}

/**
 * The backend filter view's isSelected passes through unbox(); id and name are copied as they are.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView.toModel() = TicketFilterView(
    id = id,
    name = name,
    isSelected = isSelected.unbox()
)

/**
 * The fourth argument is always an empty list, so whatever that backend field holds is not carried
 * back from the app model.
 */
internal fun TicketFilterView.toFdModel() = com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView(
    id,
    name,
    isSelected,
    emptyList()
)

/**
 * sortBy and orderBy are copied unchanged.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.SelectedSortFields.toModel() = SelectedSortFields(
    sortBy = sortBy,
    orderBy = orderBy
)

/**
 * Positional: private_url and then public_url must match the order of the Share constructor.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.Share.toModel() = Share(
    private_url,
    public_url
)

/**
 * Only meta is carried across, converted by Meta.toMeta above.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.TicketFilterCountResponse.toTicketFilterCountResponse() = TicketFilterCountResponse(
    meta = this.meta.toMeta()
)

/**
 * Each ticket goes through toTicketList, and the hasNextSetOfTickets and isEmpty flags pass
 * through unbox().
 */
internal fun TicketListResponse.toTicketListResponse() = TicketList(
    ticketList = this.ticketList.toTicketList(),
    hasNextSetOfTickets = this.hasNextSetOfTickets.unbox(),
    eligibleActions = this.eligibleActions.toModelList(),
    isEmpty = this.isEmpty.unbox(),
    abilities = this.abilities.toModelList()
)

/**
 * Each section is converted separately, so an empty section list yields an empty list.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.ChildTicketsListResponse.toChildTicketsListResponse() = ChildTicketsListResponse(
    childTicketsSection = this.childTicketsSection.map { it.toChildTicketsSection() },
    eligibleActions = this.eligibleActions.toModelList()
)

/**
 * Every section gets the same string resource child_tickets_title, whatever tickets it holds.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.ChildTicketsSection.toChildTicketsSection() = ChildTicketsSection(
    titleRes = R.string.child_tickets_title,
    tickets = tickets.toTicketList()
)

/**
 * Shared by the ticket-list and child-section converters. map keeps the ticket order of the
 * response.
 */
internal fun List<com.dorvalin.ralrolor.backend.ticket.model.Ticket>.toTicketList() = map { it.toModel() }

/**
 * One branch per backend view type, each mapped to the app constant of the same name.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.ViewType.toModel(): ViewType = when (this) {
    com.dorvalin.ralrolor.backend.ticket.model.ViewType.DEFAULT -> ViewType.DEFAULT
    com.dorvalin.ralrolor.backend.ticket.model.ViewType.SHARED -> ViewType.SHARED
    com.dorvalin.ralrolor.backend.ticket.model.ViewType.MY_VIEWS -> ViewType.MY_VIEWS
    com.dorvalin.ralrolor.backend.ticket.model.ViewType.BOTTOM -> ViewType.BOTTOM
}

/**
 * Positional: the watching flag, then existing watchers, then searchable agents. Both agent lists
 * go through toModelListFdAgent.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.Watcher.toModel() = Watcher(
    is_current_agent_watching.unbox(),
    existing_watchers.toModelListFdAgent(),
    searchable_agents.toModelListFdAgent()
)

/**
 * Both option lists are copied by position: sort-by options first, then order-by options.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.TicketSortOrderOptions.toModel() = TicketSortOrderOptions(
    sortByOptions,
    orderByOptions
)

/**
 * The backend field iconID becomes iconId, and each field passes through unbox().
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.TicketSource.toModel() = TicketSource(
    iconId = iconID.unbox(),
    value = value.unbox(),
    label = label.unbox()
)

/**
 * Uses the backend Builder and sets only iconID and value, so the app label is not carried back to
 * the backend object.
 */
internal fun TicketSource.toFdModel(): com.dorvalin.ralrolor.backend.ticket.model.TicketSource =
    com.dorvalin.ralrolor.backend.ticket.model.TicketSource.Builder()
        .iconID(iconId)
        .value(value)
        .build()

/**
 * suggestions are copied directly.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.TagList.toModel() = TagList(
    suggestions = suggestions
)

/**
 * Each backend priority maps to the app constant of the same name, for example Urgent to Urgent.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.Priority.toModel(): Priority {
    return when (this) {
        com.dorvalin.ralrolor.backend.ticket.model.Priority.UNKNOWN -> Priority.UNKNOWN
        com.dorvalin.ralrolor.backend.ticket.model.Priority.Low -> Priority.Low
        com.dorvalin.ralrolor.backend.ticket.model.Priority.Medium -> Priority.Medium
        com.dorvalin.ralrolor.backend.ticket.model.Priority.High -> Priority.High
        com.dorvalin.ralrolor.backend.ticket.model.Priority.Urgent -> Priority.Urgent
    }
}

/**
 * App-to-backend priority mapping, chosen over the one above by receiver type.
 */
internal fun Priority.toModel(): com.dorvalin.ralrolor.backend.ticket.model.Priority {
    return when (this) {
        Priority.UNKNOWN -> com.dorvalin.ralrolor.backend.ticket.model.Priority.UNKNOWN
        Priority.Low -> com.dorvalin.ralrolor.backend.ticket.model.Priority.Low
        Priority.Medium -> com.dorvalin.ralrolor.backend.ticket.model.Priority.Medium
        Priority.High -> com.dorvalin.ralrolor.backend.ticket.model.Priority.High
        Priority.Urgent -> com.dorvalin.ralrolor.backend.ticket.model.Priority.Urgent
    }
}

/**
 * primary_id is converted with toInt(). Both notes go through the MergeNote mapper below, and the
 * backend field spelled convert_recepients_to_cc feeds convertRecipientsToCc.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.Merge.toModel(): Merge {
    return Merge(
        primaryId = primary_id.toInt(),
        ticketIds = ticket_ids,
        noteInPrimary = note_in_primary.toModel(),
        noteInSecondary = note_in_secondary.toModel(),
        convertRecipientsToCc = convert_recepients_to_cc
    )
}

/**
 * In this direction the notes are nullable and use ?., so a missing note stays null. The arguments
 * follow the backend Merge constructor order.
 */
internal fun Merge.toModel(): com.dorvalin.ralrolor.backend.ticket.model.Merge {
    return com.dorvalin.ralrolor.backend.ticket.model.Merge(
        primaryId,
        ticketIds,
        noteInPrimary?.toModel(),
        noteInSecondary?.toModel(),
        convertRecipientsToCc
    )
}

/**
 * The backend private_ field becomes isPrivate.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.MergeNote.toModel(): MergeNote {
    return MergeNote(
        isPrivate = private_,
        body = body
    )
}

/**
 * Positional: isPrivate and then body must match the backend MergeNote constructor.
 */
internal fun MergeNote.toModel(): com.dorvalin.ralrolor.backend.ticket.model.MergeNote {
    return com.dorvalin.ralrolor.backend.ticket.model.MergeNote(
        isPrivate,
        body
    )
}

/**
 * requester_ids becomes requesterIds; term, context and field are copied unchanged.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.MergeSearch.toModel(): MergeSearch {
    return MergeSearch(
        term = term,
        context = context,
        field = field,
        requesterIds = requester_ids
    )
}

/**
 * Positional, so term, context, field and requesterIds must stay in the backend constructor's
 * order.
 */
internal fun MergeSearch.toModel(): com.dorvalin.ralrolor.backend.ticket.model.MergeSearch {
    return com.dorvalin.ralrolor.backend.ticket.model.MergeSearch(
        term,
        context,
        field,
        requesterIds
    )
}

/**
 * Each conversation is converted by the toModel overload matching its element type, and count
 * passes through unbox().
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.TicketConversations.toModel(): TicketConversations {
    return TicketConversations(
        conversations = conversations.map { it.toModel() },
        count = count.unbox()
    )
}

/**
 * Takes the status field's options and converts each one through List<Status>.toModelList, giving
 * app Status objects in the same order.
 */
internal fun com.dorvalin.ralrolor.backend.ticket.model.StatusField.toStatuses() = options.toModelList()

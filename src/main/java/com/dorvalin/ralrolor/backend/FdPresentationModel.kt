/*
 * Converts values between three families of model types: the types in the backend's model
 * subpackages, whose fields are mostly snake_case and often unwrapped with unbox, the types
 * declared in this package, and the threads model types. Enum-like types are converted through
 * when tables that map each constant to its namesake, and composite types through constructor
 * calls. List helpers map element by element with map, so order and size are kept. Nested values
 * are converted by chaining the helpers, for example a service task detail response converts its
 * task, whose attachments and action lists are converted in turn. The functions hold no state and
 * need no call order, and many come in pairs that are not exact inverses: null attachment ids and
 * the fifth File argument do not survive a round trip.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.attachment.model.Attachment
import com.dorvalin.ralrolor.backend.attachment.model.ContentType
import com.dorvalin.ralrolor.backend.common.utils.unBox
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.fdanalytics.model.AnalyticsURL
import com.dorvalin.ralrolor.backend.ticket.model.Action
import com.dorvalin.threads.model.UserThread

fun com.dorvalin.threads.model.Action.toFdAction(): Action {
    return when (this) {
        com.dorvalin.threads.model.Action.UNKNOWN_ACTION -> Action.UNKNOWN_ACTION
        com.dorvalin.threads.model.Action.CLOSE -> Action.CLOSE
        com.dorvalin.threads.model.Action.DELETE -> Action.DELETE
        com.dorvalin.threads.model.Action.RESTORE -> Action.RESTORE
        com.dorvalin.threads.model.Action.DELETE_FOREVER -> Action.DELETE_FOREVER
        com.dorvalin.threads.model.Action.SPAM -> Action.SPAM
        com.dorvalin.threads.model.Action.UN_SPAM -> Action.UNSPAM
        com.dorvalin.threads.model.Action.ASSIGN -> Action.ASSIGN
        com.dorvalin.threads.model.Action.MERGE -> Action.MERGE
        com.dorvalin.threads.model.Action.SCENARIO -> Action.SCENARIO
        com.dorvalin.threads.model.Action.FORWARD -> Action.FORWARD
        com.dorvalin.threads.model.Action.REPLY -> Action.REPLY
        com.dorvalin.threads.model.Action.ADD_PRIVATE_NOTE -> Action.ADD_PRIVATE_NOTE
        com.dorvalin.threads.model.Action.REPLY_TO_FORWARD -> Action.REPLY_TO_FORWARD
        com.dorvalin.threads.model.Action.TIMESHEET -> Action.TIMESHEET
        com.dorvalin.threads.model.Action.WATCHER -> Action.WATCHER
        com.dorvalin.threads.model.Action.SHARE -> Action.SHARE
        com.dorvalin.threads.model.Action.EDIT_DUE_DATE -> Action.EDIT_DUE_DATE
        com.dorvalin.threads.model.Action.EDIT_TIMER -> Action.EDIT_TIMER
        com.dorvalin.threads.model.Action.DELETE_TIMER -> Action.DELETE_TIMER
        com.dorvalin.threads.model.Action.START_TIMER -> Action.START_TIMER
        com.dorvalin.threads.model.Action.STOP_TIMER -> Action.STOP_TIMER
        com.dorvalin.threads.model.Action.EDIT_TICKET -> Action.EDIT_TICKET
        com.dorvalin.threads.model.Action.EDIT_PROPERTIES -> Action.EDIT_PROPERTIES
        com.dorvalin.threads.model.Action.FORWARD_CONVERSATION -> Action.FORWARD_CONVERSATION
        com.dorvalin.threads.model.Action.STATUS -> Action.STATUS
        com.dorvalin.threads.model.Action.PRIORITY -> Action.PRIORITY
        com.dorvalin.threads.model.Action.AGENT_GROUP -> Action.AGENT_GROUP
        com.dorvalin.threads.model.Action.CREATE_TICKET -> Action.CREATE_TICKET
        com.dorvalin.threads.model.Action.CALL -> Action.CALL
        com.dorvalin.threads.model.Action.UNBLOCK -> Action.UNBLOCK
        com.dorvalin.threads.model.Action.ADD_TAGS -> Action.ADD_TAGS
        com.dorvalin.threads.model.Action.EDIT_CONTACT -> Action.EDIT_CONTACT
        com.dorvalin.threads.model.Action.CREATE_SERVICE_TASK -> Action.CREATE_SERVICE_TASK
        com.dorvalin.threads.model.Action.VIEW_PARENT_TICKET -> Action.VIEW_PARENT_TICKET
        com.dorvalin.threads.model.Action.VIEW_CHILD_TICKETS -> Action.VIEW_CHILD_TICKETS
        com.dorvalin.threads.model.Action.ADD_PUBLIC_NOTE -> Action.ADD_PUBLIC_NOTE
        com.dorvalin.threads.model.Action.SEND_AND_SET_STATUS -> Action.SEND_AND_SET_STATUS
        com.dorvalin.threads.model.Action.VIEW_CONTACT -> Action.VIEW_CONTACT
        com.dorvalin.threads.model.Action.CREATE_EMAIL -> Action.CREATE_EMAIL
        com.dorvalin.threads.model.Action.CREATE_CONTACT -> Action.CREATE_CONTACT
        com.dorvalin.threads.model.Action.CREATE_CHILD_TICKET -> Action.CREATE_CHILD_TICKET
        com.dorvalin.threads.model.Action.START_PRIVATE_THREAD -> Action.START_PRIVATE_THREAD
        com.dorvalin.threads.model.Action.START_FORWARD_THREAD -> Action.START_FORWARD_THREAD
        com.dorvalin.threads.model.Action.EDIT_THREAD_MESSAGE -> Action.EDIT_THREAD_MESSAGE
        com.dorvalin.threads.model.Action.THREAD_COPY_TEXT -> Action.THREAD_COPY_TEXT
        com.dorvalin.threads.model.Action.THREAD_RENAME -> Action.THREAD_RENAME
        com.dorvalin.threads.model.Action.THREAD_DELETE -> Action.THREAD_DELETE
        com.dorvalin.threads.model.Action.VIEW_THREAD -> Action.VIEW_THREAD
        com.dorvalin.threads.model.Action.NEW_THREAD -> Action.NEW_THREAD
        com.dorvalin.threads.model.Action.START_DISCUSSION_THREAD -> Action.START_DISCUSSION_THREAD
        com.dorvalin.threads.model.Action.FORWARD_CONVERSATION_AS_THREAD -> Action.FORWARD_CONVERSATION_AS_THREAD
    }
}

/**
 * Maps each element with toFdAction, keeping order and size; an empty list gives an empty list.
 */
fun List<com.dorvalin.threads.model.Action>.toFdActionModelList(): List<Action> {
    return map { it.toFdAction() }
}

fun List<Attachment>.toFdAttachmentList(): List<com.dorvalin.threads.attachment.Attachment> {
    return map { it.toModel() }
}

fun AssociationType.toFdModel(): com.dorvalin.ralrolor.backend.ticket.model.AssociationType {
    return when (this) {
        AssociationType.DEFAULT_ASSOCIATION_TYPE -> com.dorvalin.ralrolor.backend.ticket.model.AssociationType.DEFAULT_ASSOCIATION_TYPE
        AssociationType.PARENT -> com.dorvalin.ralrolor.backend.ticket.model.AssociationType.PARENT
        AssociationType.CHILD -> com.dorvalin.ralrolor.backend.ticket.model.AssociationType.CHILD
        AssociationType.SERVICE_TASK -> com.dorvalin.ralrolor.backend.ticket.model.AssociationType.SERVICE_TASK
        AssociationType.CHILD_SERVICE_TASK -> com.dorvalin.ralrolor.backend.ticket.model.AssociationType.CHILD_SERVICE_TASK
    }
}

/**
 * Builds UserAbilities from 19 positional arguments, so their order must match the constructor's
 * parameter order; swapping two neighbouring flags of the same type would still compile and
 * silently exchange them. fabActions is the only list and goes through toModelList into threads
 * Action values; the other 18 fields are unwrapped with unbox.
 */
fun com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities.toModel(): UserAbilities {
    return UserAbilities(
            this.ticket_view_enabled.unbox(),
            this.contact_view_enabled.unbox(),
            this.caller_view_enabled.unbox(),
            this.solution_view_enabled.unbox(),
            this.compose_email_enabled.unbox(),
            this.manage_contacts_enabled.unbox(),
            this.freshcaller_enabled.unbox(),
            this.attachmentDisabled.unbox(),
            this.RTS_enabled.unbox(),
            this.location_tagging_enabled.unbox(),
            this.independent_service_task_enabled.unbox(),
            this.christmas_theme_enabled.unbox(),
            this.whats_new_enabled.unbox(),
            this.create_ticket_enabled.unbox(),
            this.create_service_task_enabled.unbox(),
            this.fabActions.toModelList(),
            this.add_public_note.unbox(),
            this.view_analytics_enabled.unbox(),
            this.forward_ticket_enabled.unbox()
    )
}

fun Agent.toModelAgent(): com.dorvalin.ralrolor.backend.bootstrap.model.Agent {
    return com.dorvalin.ralrolor.backend.bootstrap.model.Agent(
        this.id, this.name, this.avatar, this.email, this.details, this.isCurrentAgent, this.colorCode,
        this.languageCode, this.type, this.timezone, this.available, this.showRrToggle
    )
}

fun List<Action>.toModelList(): List<com.dorvalin.threads.model.Action> {
    return map { it.toModel() }
}

/**
 * These list helpers each map elements with the matching single-value toModel. They need distinct
 * names because extension functions on List<X> and List<Y> with one name would share the same
 * erased JVM signature and clash.
 */
fun List<com.dorvalin.ralrolor.backend.bootstrap.model.Agent>.toModelListFdAgent(): List<Agent> {
    return map { it.toModel() }
}

fun List<com.dorvalin.ralrolor.backend.customer.model.Customer>.toModelListFdCustomer(): List<Customer> {
    return map { it.toModel() }
}

fun List<com.dorvalin.ralrolor.backend.customer.model.Email>.toModelListFdEmail(): List<Email> {
    return map { it.toModel() }
}

fun List<com.dorvalin.ralrolor.backend.bootstrap.model.FeatureFlag>.toModelListFdFeatureFlags(): List<FeatureFlag> {
    return map { it.toModel() }
}

fun List<com.dorvalin.ralrolor.backend.attachment.model.File>.toModelListFdFile(): List<File> {
    return map { it.toModel() }
}

fun List<com.dorvalin.ralrolor.backend.form.model.FormField>.toModelListFdFormField(): List<FormField> {
    return map { it.toModel() }
}

fun List<com.dorvalin.ralrolor.backend.customer.model.Phone>.toModelListFdPhone(): List<Phone> {
    return map { it.toModel() }
}

fun List<com.dorvalin.ralrolor.backend.form.model.ValidationError>.toModelListFdValidationError(): List<ValidationError> {
    return map { it.toModel() }
}

fun List<FeatureFlag>.toModelListFeatureFlags(): List<com.dorvalin.ralrolor.backend.bootstrap.model.FeatureFlag> {
    return map { it.toModel() }
}

fun List<File>.toModelListFile(): List<com.dorvalin.ralrolor.backend.attachment.model.File> {
    return map { it.toModel() }
}

fun List<FormField>.toModelListFormField(): List<com.dorvalin.ralrolor.backend.form.model.FormField> {
    return map { it.toModel() }
}

fun List<com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction>.toModelServiceTaskActionList(): List<ServiceTaskAction> {
    return map { it.toModel() }
}

fun List<com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption>.toModelServiceTaskDateFilterOptions(): List<ServiceTaskDateFilterOption> {
    return map { it.toModel() }
}

fun List<com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask>.toModelServiceTaskList(): List<ServiceTask> {
    return map { it.toModel() }
}

/**
 * Every agent converted here is marked as an agent, whatever its type. A null name or email
 * becomes an empty string, so callers cannot tell a missing value from an empty one.
 */
fun Agent.toUserThread(): UserThread {
    return UserThread(
        id = id,
        name = name ?: "",
        isAgent = true,
        email = email ?: ""
    )
}

fun com.dorvalin.threads.model.ContentType.toFdModel(): ContentType {
    return when (this) {
        com.dorvalin.threads.model.ContentType.UNKNOWN_CONTENT -> ContentType.UNKNOWN_CONTENT
        com.dorvalin.threads.model.ContentType.DOC -> ContentType.DOC
        com.dorvalin.threads.model.ContentType.IMAGE -> ContentType.IMAGE
        com.dorvalin.threads.model.ContentType.CODES -> ContentType.CODES
        com.dorvalin.threads.model.ContentType.OTHER -> ContentType.OTHER
        com.dorvalin.threads.model.ContentType.DISABLED -> ContentType.DISABLED
    }
}

fun com.dorvalin.threads.attachment.Attachment.toFdModel(): Attachment {
    return Attachment(this.id, this.name, this.contentType?.toFdModel(), this.size, this.createdAt,
            this.updatedAt, this.attachmentUrl, this.originalPath, this.position)
}

fun com.dorvalin.ralrolor.backend.ticket.model.AssociationType.toModel(): AssociationType {
    return when (this) {
        com.dorvalin.ralrolor.backend.ticket.model.AssociationType.DEFAULT_ASSOCIATION_TYPE -> AssociationType.DEFAULT_ASSOCIATION_TYPE
        com.dorvalin.ralrolor.backend.ticket.model.AssociationType.PARENT -> AssociationType.PARENT
        com.dorvalin.ralrolor.backend.ticket.model.AssociationType.CHILD -> AssociationType.CHILD
        com.dorvalin.ralrolor.backend.ticket.model.AssociationType.SERVICE_TASK -> AssociationType.SERVICE_TASK
        com.dorvalin.ralrolor.backend.ticket.model.AssociationType.CHILD_SERVICE_TASK -> AssociationType.CHILD_SERVICE_TASK
    }
}

fun BeamerConfig.toFdModel(): com.dorvalin.ralrolor.backend.clientconfiguration.model.BeamerConfig {
    return com.dorvalin.ralrolor.backend.clientconfiguration.model.BeamerConfig(
            this.apiKey,
            this.filterId
    )
}

fun com.dorvalin.ralrolor.backend.ticket.model.ConversationSortOrder.toModel(): ConversationSortOrder {
    return when (this) {
        com.dorvalin.ralrolor.backend.ticket.model.ConversationSortOrder.UNKNOWN_SORT_ORDER -> ConversationSortOrder.UNKNOWN_SORT_ORDER
        com.dorvalin.ralrolor.backend.ticket.model.ConversationSortOrder.NEWEST_ON_TOP -> ConversationSortOrder.NEWEST_ON_TOP
        com.dorvalin.ralrolor.backend.ticket.model.ConversationSortOrder.OLDEST_ON_TOP -> ConversationSortOrder.OLDEST_ON_TOP
    }
}

fun ClientConfiguration.toFdModel(): com.dorvalin.ralrolor.backend.clientconfiguration.model.ClientConfiguration {
    return com.dorvalin.ralrolor.backend.clientconfiguration.model.ClientConfiguration(
        this.buildType,
        this.host,
        this.storagePath,
        this.userAgent,
        this.appVersion,
        this.clientType.toFdModel(),
        this.encryptionKey,
        this.beamerConfig.toFdModel()
    )
}

fun Action.toModel(): com.dorvalin.threads.model.Action {
    return when (this) {
        Action.UNKNOWN_ACTION -> com.dorvalin.threads.model.Action.UNKNOWN_ACTION
        Action.CLOSE -> com.dorvalin.threads.model.Action.CLOSE
        Action.DELETE -> com.dorvalin.threads.model.Action.DELETE
        Action.RESTORE -> com.dorvalin.threads.model.Action.RESTORE
        Action.DELETE_FOREVER -> com.dorvalin.threads.model.Action.DELETE_FOREVER
        Action.SPAM -> com.dorvalin.threads.model.Action.SPAM
        Action.UNSPAM -> com.dorvalin.threads.model.Action.UN_SPAM
        Action.ASSIGN -> com.dorvalin.threads.model.Action.ASSIGN
        Action.MERGE -> com.dorvalin.threads.model.Action.MERGE
        Action.SCENARIO -> com.dorvalin.threads.model.Action.SCENARIO
        Action.FORWARD -> com.dorvalin.threads.model.Action.FORWARD
        Action.REPLY -> com.dorvalin.threads.model.Action.REPLY
        Action.ADD_PRIVATE_NOTE -> com.dorvalin.threads.model.Action.ADD_PRIVATE_NOTE
        Action.REPLY_TO_FORWARD -> com.dorvalin.threads.model.Action.REPLY_TO_FORWARD
        Action.TIMESHEET -> com.dorvalin.threads.model.Action.TIMESHEET
        Action.WATCHER -> com.dorvalin.threads.model.Action.WATCHER
        Action.SHARE -> com.dorvalin.threads.model.Action.SHARE
        Action.EDIT_DUE_DATE -> com.dorvalin.threads.model.Action.EDIT_DUE_DATE
        Action.EDIT_TIMER -> com.dorvalin.threads.model.Action.EDIT_TIMER
        Action.DELETE_TIMER -> com.dorvalin.threads.model.Action.DELETE_TIMER
        Action.START_TIMER -> com.dorvalin.threads.model.Action.START_TIMER
        Action.STOP_TIMER -> com.dorvalin.threads.model.Action.STOP_TIMER
        Action.EDIT_TICKET -> com.dorvalin.threads.model.Action.EDIT_TICKET
        Action.EDIT_PROPERTIES -> com.dorvalin.threads.model.Action.EDIT_PROPERTIES
        Action.FORWARD_CONVERSATION -> com.dorvalin.threads.model.Action.FORWARD_CONVERSATION
        Action.STATUS -> com.dorvalin.threads.model.Action.STATUS
        Action.PRIORITY -> com.dorvalin.threads.model.Action.PRIORITY
        Action.AGENT_GROUP -> com.dorvalin.threads.model.Action.AGENT_GROUP
        Action.CREATE_TICKET -> com.dorvalin.threads.model.Action.CREATE_TICKET
        Action.CALL -> com.dorvalin.threads.model.Action.CALL
        Action.UNBLOCK -> com.dorvalin.threads.model.Action.UNBLOCK
        Action.ADD_TAGS -> com.dorvalin.threads.model.Action.ADD_TAGS
        Action.EDIT_CONTACT -> com.dorvalin.threads.model.Action.EDIT_CONTACT
        Action.CREATE_SERVICE_TASK -> com.dorvalin.threads.model.Action.CREATE_SERVICE_TASK
        Action.VIEW_PARENT_TICKET -> com.dorvalin.threads.model.Action.VIEW_PARENT_TICKET
        Action.VIEW_CHILD_TICKETS -> com.dorvalin.threads.model.Action.VIEW_CHILD_TICKETS
        Action.ADD_PUBLIC_NOTE -> com.dorvalin.threads.model.Action.ADD_PUBLIC_NOTE
        Action.SEND_AND_SET_STATUS -> com.dorvalin.threads.model.Action.SEND_AND_SET_STATUS
        Action.VIEW_CONTACT -> com.dorvalin.threads.model.Action.VIEW_CONTACT
        Action.CREATE_EMAIL -> com.dorvalin.threads.model.Action.CREATE_EMAIL
        Action.CREATE_CONTACT -> com.dorvalin.threads.model.Action.CREATE_CONTACT
        Action.CREATE_CHILD_TICKET -> com.dorvalin.threads.model.Action.CREATE_CHILD_TICKET
        Action.START_PRIVATE_THREAD -> com.dorvalin.threads.model.Action.START_PRIVATE_THREAD
        Action.START_FORWARD_THREAD -> com.dorvalin.threads.model.Action.START_FORWARD_THREAD
        Action.EDIT_THREAD_MESSAGE -> com.dorvalin.threads.model.Action.EDIT_THREAD_MESSAGE
        Action.THREAD_COPY_TEXT -> com.dorvalin.threads.model.Action.THREAD_COPY_TEXT
        Action.THREAD_RENAME -> com.dorvalin.threads.model.Action.THREAD_RENAME
        Action.THREAD_DELETE -> com.dorvalin.threads.model.Action.THREAD_DELETE
        Action.VIEW_THREAD -> com.dorvalin.threads.model.Action.VIEW_THREAD
        Action.NEW_THREAD -> com.dorvalin.threads.model.Action.NEW_THREAD
        Action.START_DISCUSSION_THREAD -> com.dorvalin.threads.model.Action.START_DISCUSSION_THREAD
        Action.FORWARD_CONVERSATION_AS_THREAD -> com.dorvalin.threads.model.Action.FORWARD_CONVERSATION_AS_THREAD
    }
}

private fun ClientType.toFdModel(): com.dorvalin.ralrolor.backend.clientconfiguration.model.ClientType {
    return when (this) {
        ClientType.UNKNOWN_CLIENT -> com.dorvalin.ralrolor.backend.clientconfiguration.model.ClientType.UNKNOWN_CLIENT
        ClientType.IOS -> com.dorvalin.ralrolor.backend.clientconfiguration.model.ClientType.IOS
        ClientType.ANDROID -> com.dorvalin.ralrolor.backend.clientconfiguration.model.ClientType.ANDROID
    }
}

fun ContentType.toModel(): com.dorvalin.threads.model.ContentType {
    return when (this) {
        ContentType.UNKNOWN_CONTENT -> com.dorvalin.threads.model.ContentType.UNKNOWN_CONTENT
        ContentType.DOC -> com.dorvalin.threads.model.ContentType.DOC
        ContentType.IMAGE -> com.dorvalin.threads.model.ContentType.IMAGE
        ContentType.CODES -> com.dorvalin.threads.model.ContentType.CODES
        ContentType.OTHER -> com.dorvalin.threads.model.ContentType.OTHER
        ContentType.DISABLED -> com.dorvalin.threads.model.ContentType.DISABLED
    }
}

fun Attachment.toModel(): com.dorvalin.threads.attachment.Attachment {
    return com.dorvalin.threads.attachment.Attachment(this.id ?: "", this.name, this.content_type?.toModel(), this.size,
            this.created_at, this.updated_at, this.attachment_url, this.original_path, this.position)
}

fun com.dorvalin.ralrolor.backend.base.model.PostResponse.toModel(): PostResponse {
    return PostResponse(
        code = this.code.toModel(),
        message = this.message
    )
}

/**
 * Maps four result codes by name: DEFAULT_CODE, SUCCESS, ERROR and CANCELLED.
 */
private fun com.dorvalin.ralrolor.backend.base.model.Code.toModel(): Code {
    return when (this) {
        com.dorvalin.ralrolor.backend.base.model.Code.DEFAULT_CODE -> Code.DEFAULT_CODE
        com.dorvalin.ralrolor.backend.base.model.Code.SUCCESS -> Code.SUCCESS
        com.dorvalin.ralrolor.backend.base.model.Code.ERROR -> Code.ERROR
        com.dorvalin.ralrolor.backend.base.model.Code.CANCELLED -> Code.CANCELLED
    }
}

private fun com.dorvalin.ralrolor.backend.serviceTask.model.UpdateContactInfo.toModel(): UpdateContactInfo {
    return UpdateContactInfo(
        this.isUpdated.unbox(),
        this.address.unbox(),
        this.phone.unbox()
    )
}

/**
 * The backend ticket is handed over without conversion. Only contactInfo is mapped.
 */
fun com.dorvalin.ralrolor.backend.serviceTask.model.CreateServiceTaskResponse.toModel(): CreateServiceTaskResponse {
    return CreateServiceTaskResponse(
        ticket = this.ticket,
        updateContactInfo = this.contactInfo.toModel()
    )
}

fun com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation.toModel(): ServiceLocation {
    return ServiceLocation(
        this.latitude,
        this.longitude,
        this.address.unbox()
    )
}

/**
 * Wraps the single timestamp; ServiceTask.toModel uses it for both start and end time.
 */
fun com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTimestamp.toModel(): ServiceTimestamp {
    return ServiceTimestamp(
        this.timestamp
    )
}

/**
 * Uses named arguments, so their order here need not follow the constructor. Scalar fields are
 * unwrapped with unbox, secret_id becomes secretId, attachments become threads Attachments (null
 * ids turn into "") held in a MutableList, a null associationType stays null, and the
 * eligibleActions, actions and fabActions lists are each converted with toModelList.
 */
fun com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask.toModel(): ServiceTask {
    return ServiceTask(
        subject = this.subject.unbox(),
        id = this.id,
        status = this.status.toModel(),
        contactName = this.contactName.unbox(),
        phoneNumber = this.phoneNumber.unbox(),
        serviceLocation = this.serviceLocation.toModel(),
        serviceTaskStartTime = this.serviceTaskStartTime.toModel(),
        serviceTaskEndTime = this.serviceTaskEndTime.toModel(),
        requester = this.requester.toRequester(),
        attachments = this.attachments.toFdAttachmentList().toMutableList(),
        description = this.description.unbox(),
        descriptionHtml = this.descriptionHtml.unbox(),
        createdAt = this.createdAt.unbox(),
        secretId = this.secret_id.unbox(),
        isRequesterCustomer = this.isRequesterCustomer.unbox(),
        associationType = this.associationType?.toModel(),
        eligibleActions = this.eligibleActions.toModelList(),
        isAgentAssigned = this.isAgentAssigned.unbox(),
        isIndependentServiceTask = this.isIndependentServiceTask.unbox(),
        agent = this.agent.toModel(),
        actions = this.actions.toModelList(),
        fabActions = this.fabActions.toModelList()
    )
}

fun com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse.toModel(): ServiceTaskListResponse {
    return ServiceTaskListResponse(
        serviceTaskList = this.serviceTaskList.toModelServiceTaskList().toList(),
        hasNextSetOfServiceTasks = this.hasNextSetOfServiceTasks.unbox(),
        count = this.count.unbox(),
        isEmpty = this.isEmpty.unbox()
    )
}

/**
 * Maps three service task actions by name.
 */
fun com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction.toModel(): ServiceTaskAction {
    return when (this) {
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction.SERVICE_TASK_ACTION_UNKNOWN -> ServiceTaskAction.SERVICE_TASK_ACTION_UNKNOWN
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction.SERVICE_TASK_ACTION_EDIT -> ServiceTaskAction.SERVICE_TASK_ACTION_EDIT
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction.SERVICE_TASK_ACTION_LOCATION_UPDATE -> ServiceTaskAction.SERVICE_TASK_ACTION_LOCATION_UPDATE
    }
}

fun com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskConversations.toModel(): ServiceTaskConversations {
    return ServiceTaskConversations(
        conversations = this.conversations.map {
            it.toModel()
        }
    )
}

/**
 * Maps ten date filter constants by name, from UNKNOWN_DATE_FILTER to SERVICE_TASK_ANYTIME.
 */
fun com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.toModel(): ServiceTaskDateFilter {
    return when (this) {
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.UNKNOWN_DATE_FILTER -> ServiceTaskDateFilter.UNKNOWN_DATE_FILTER
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.SERVICE_TASK_TODAY -> ServiceTaskDateFilter.SERVICE_TASK_TODAY
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.SERVICE_TASK_TOMORROW -> ServiceTaskDateFilter.SERVICE_TASK_TOMORROW
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.SERVICE_TASK_YESTERDAY -> ServiceTaskDateFilter.SERVICE_TASK_YESTERDAY
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.SERVICE_TASK_THIS_WEEK -> ServiceTaskDateFilter.SERVICE_TASK_THIS_WEEK
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.SERVICE_TASK_LAST_WEEK -> ServiceTaskDateFilter.SERVICE_TASK_LAST_WEEK
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.SERVICE_TASK_NEXT_WEEK -> ServiceTaskDateFilter.SERVICE_TASK_NEXT_WEEK
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.SERVICE_TASK_DATE_RANGE -> ServiceTaskDateFilter.SERVICE_TASK_DATE_RANGE
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.SERVICE_TASK_NONE -> ServiceTaskDateFilter.SERVICE_TASK_NONE
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.SERVICE_TASK_ANYTIME -> ServiceTaskDateFilter.SERVICE_TASK_ANYTIME
    }
}

/**
 * The option id goes through its toModel, while the label and hint are unwrapped with unbox and
 * passed in that order.
 */
fun com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption.toModel(): ServiceTaskDateFilterOption {
    return ServiceTaskDateFilterOption(
        this.id.toModel(),
        this.displayLabel.unbox(),
        this.displayHint.unbox()
    )
}

/**
 * Reads the upper-case URL field, unwraps it and passes it as url.
 */
fun AnalyticsURL.toModel(): AnalyticsUrl {
    return AnalyticsUrl(url = this.URL.unbox())
}

fun com.dorvalin.ralrolor.backend.clientconfiguration.model.BeamerConfig.toModel(): BeamerConfig {
    return BeamerConfig(this.api_key, this.filter_id)
}

fun com.dorvalin.ralrolor.backend.clientconfiguration.model.ClientConfiguration.toModel(): ClientConfiguration {
    return ClientConfiguration(this.build_type, this.host,
            this.storage_path, this.user_agent, this.app_version, this.client_type.toModel(),
            this.encryption_key, this.beamer_config.toModel())
}

private fun com.dorvalin.ralrolor.backend.clientconfiguration.model.ClientType.toModel(): ClientType {
    return when (this) {
        com.dorvalin.ralrolor.backend.clientconfiguration.model.ClientType.UNKNOWN_CLIENT -> ClientType.UNKNOWN_CLIENT
        com.dorvalin.ralrolor.backend.clientconfiguration.model.ClientType.IOS -> ClientType.IOS
        com.dorvalin.ralrolor.backend.clientconfiguration.model.ClientType.ANDROID -> ClientType.ANDROID
    }
}

/**
 * Copies seven feedback fields in position into the backend FeedbackForm without conversion. This
 * file has no reverse function for it.
 */
fun FeedbackForm.toModel(): com.dorvalin.ralrolor.backend.feedback.model.FeedbackForm {
    return com.dorvalin.ralrolor.backend.feedback.model.FeedbackForm(this.description, this.attachmentIds,
        this.appVersion, this.deviceName, this.osVersion, this.deviceType, this.isPrivacyAgreed)
}

/**
 * Maps 18 backend Component constants by name. With no else branch, a constant added to the
 * backend enum must get a branch here before this compiles.
 */
private fun com.dorvalin.ralrolor.backend.form.model.Component.toModel(): Component {
    return when (this) {
        com.dorvalin.ralrolor.backend.form.model.Component.UNKNOWN_COMPONENT -> Component.UNKNOWN_COMPONENT
        com.dorvalin.ralrolor.backend.form.model.Component.INPUT -> Component.INPUT
        com.dorvalin.ralrolor.backend.form.model.Component.SELECT -> Component.SELECT
        com.dorvalin.ralrolor.backend.form.model.Component.AUTO_COMPLETE -> Component.AUTO_COMPLETE
        com.dorvalin.ralrolor.backend.form.model.Component.RADIO -> Component.RADIO
        com.dorvalin.ralrolor.backend.form.model.Component.CHECKBOX -> Component.CHECKBOX
        com.dorvalin.ralrolor.backend.form.model.Component.DATE_PICKER -> Component.DATE_PICKER
        com.dorvalin.ralrolor.backend.form.model.Component.TIME_PICKER -> Component.TIME_PICKER
        com.dorvalin.ralrolor.backend.form.model.Component.OPTION -> Component.OPTION
        com.dorvalin.ralrolor.backend.form.model.Component.DEPENDENT_SELECT -> Component.DEPENDENT_SELECT
        com.dorvalin.ralrolor.backend.form.model.Component.SWITCH -> Component.SWITCH
        com.dorvalin.ralrolor.backend.form.model.Component.HIDDEN_ELEMENT -> Component.HIDDEN_ELEMENT
        com.dorvalin.ralrolor.backend.form.model.Component.SIGNATURE -> Component.SIGNATURE
        com.dorvalin.ralrolor.backend.form.model.Component.DATE_TIME_PICKER -> Component.DATE_TIME_PICKER
        com.dorvalin.ralrolor.backend.form.model.Component.SERVICE_LOCATION -> Component.SERVICE_LOCATION
        com.dorvalin.ralrolor.backend.form.model.Component.TEXTS_COLLECTION -> Component.TEXTS_COLLECTION
        com.dorvalin.ralrolor.backend.form.model.Component.TEXTS_WITH_LABEL -> Component.TEXTS_WITH_LABEL
        com.dorvalin.ralrolor.backend.form.model.Component.TEXT_ROW_WITH_LABEL -> Component.TEXT_ROW_WITH_LABEL
    }
}

private fun Component.toModel(): com.dorvalin.ralrolor.backend.form.model.Component {
    return when (this) {
        Component.UNKNOWN_COMPONENT -> com.dorvalin.ralrolor.backend.form.model.Component.UNKNOWN_COMPONENT
        Component.INPUT -> com.dorvalin.ralrolor.backend.form.model.Component.INPUT
        Component.SELECT -> com.dorvalin.ralrolor.backend.form.model.Component.SELECT
        Component.AUTO_COMPLETE -> com.dorvalin.ralrolor.backend.form.model.Component.AUTO_COMPLETE
        Component.RADIO -> com.dorvalin.ralrolor.backend.form.model.Component.RADIO
        Component.CHECKBOX -> com.dorvalin.ralrolor.backend.form.model.Component.CHECKBOX
        Component.DATE_PICKER -> com.dorvalin.ralrolor.backend.form.model.Component.DATE_PICKER
        Component.TIME_PICKER -> com.dorvalin.ralrolor.backend.form.model.Component.TIME_PICKER
        Component.OPTION -> com.dorvalin.ralrolor.backend.form.model.Component.OPTION
        Component.DEPENDENT_SELECT -> com.dorvalin.ralrolor.backend.form.model.Component.DEPENDENT_SELECT
        Component.SWITCH -> com.dorvalin.ralrolor.backend.form.model.Component.SWITCH
        Component.HIDDEN_ELEMENT -> com.dorvalin.ralrolor.backend.form.model.Component.HIDDEN_ELEMENT
        Component.SIGNATURE -> com.dorvalin.ralrolor.backend.form.model.Component.SIGNATURE
        Component.DATE_TIME_PICKER -> com.dorvalin.ralrolor.backend.form.model.Component.DATE_TIME_PICKER
        Component.SERVICE_LOCATION -> com.dorvalin.ralrolor.backend.form.model.Component.SERVICE_LOCATION
        Component.TEXTS_COLLECTION -> com.dorvalin.ralrolor.backend.form.model.Component.TEXTS_COLLECTION
        Component.TEXTS_WITH_LABEL -> com.dorvalin.ralrolor.backend.form.model.Component.TEXTS_WITH_LABEL
        Component.TEXT_ROW_WITH_LABEL -> com.dorvalin.ralrolor.backend.form.model.Component.TEXT_ROW_WITH_LABEL
        else -> com.dorvalin.ralrolor.backend.form.model.Component.UNKNOWN_COMPONENT
    }
}

fun com.dorvalin.ralrolor.backend.form.model.Form.toModel(): Form {
    return Form(
        this.form_id.unbox(),
        this.form_fields.toModelListFdFormField(),
        this.success.unbox()
    )
}

fun Form.toModel(): com.dorvalin.ralrolor.backend.form.model.Form {
    return com.dorvalin.ralrolor.backend.form.model.Form(
        this.formId, this.formFields.toModelListFormField(), this.success
    )
}

private fun com.dorvalin.ralrolor.backend.form.model.FormField.toModel(): FormField {
    return FormField(this.id, this.value, this.display_value, this.label, this.hint, this.meta, this.min, this.max,
            this.type, this.error, this.max_lines, this.default_, this.required, this.selected, this.number,
            this.is_dirty, this.belongs_to, this.component.toModel(), this.options.toModelListFdFormField(),
            this.validators, this.position, this.multiple, this.sort_priority_in_compose_email, this.section_position,
            this.level, this.is_read_only, this.inner_form_field?.toModel())
}
fun FormField.toModel(): com.dorvalin.ralrolor.backend.form.model.FormField {
    return com.dorvalin.ralrolor.backend.form.model.FormField(this.id, this.value, this.displayValue, this.label, this.hint, this.meta, this.min, this.max,
        this.type, this.error, this.maxLines, this.default, this.required, this.selected, this.number,
        this.isDirty, this.belongsTo, this.component?.toModel(), this.options.toModelListFormField(),
        this.validators, this.position, this.multiple, this.sortPriorityInComposeEmail, this.sectionPosition,
        this.level, this.isReadOnly, this.innerFormField?.toModel())
}

/**
 * Each of index, code, message and field_id is unwrapped with unbox, in that order.
 */
fun com.dorvalin.ralrolor.backend.form.model.ValidationError.toModel(): ValidationError {
    return ValidationError(
        this.index.unbox(),
        this.code.unbox(),
        this.message.unbox(),
        this.field_id.unbox()
    )
}

fun com.dorvalin.ralrolor.backend.customer.model.Customer.toModel(): Customer {
    return Customer(
        name = this.name,
        notes = this.notes,
        designation = this.designation,
        company = this.company,
        profile = this.profile.toModel(),
        colorCode = this.color_code,
        id = this.id,
        avatarUrl = this.avatar_url,
        isVerified = this.is_verified,
        eligibleActions = this.eligibleActions.toModelList(),
        numbers = this.numbers.toModelListFdPhone(),
        companyId = this.company_id,
        userCount = this.user_count,
        contactType = this.contact_type.toModel()
    )
}

/**
 * Copies seven profile fields in position without unwrapping; email comes first and mobile_number
 * last.
 */
fun com.dorvalin.ralrolor.backend.customer.model.CustomerProfile.toModel(): CustomerProfile {
    return CustomerProfile(
        this.email,
        this.phone_number,
        this.time_zone,
        this.country,
        this.facebook,
        this.twitter,
        this.mobile_number
    )
}

fun com.dorvalin.ralrolor.backend.customer.model.Phone.toModel(): Phone {
    return Phone(this.name, this.value)
}

fun com.dorvalin.ralrolor.backend.customer.model.Email.toModel(): Email {
    return Email(this.name, this.value)
}

/**
 * File-private; maps Unknown, Contact and Company by name for Customer.toModel.
 */
private fun com.dorvalin.ralrolor.backend.customer.model.Customer.ContactType.toModel(): ContactType {
    return when (this) {
        com.dorvalin.ralrolor.backend.customer.model.Customer.ContactType.Unknown -> ContactType.Unknown
        com.dorvalin.ralrolor.backend.customer.model.Customer.ContactType.Contact -> ContactType.Contact
        com.dorvalin.ralrolor.backend.customer.model.Customer.ContactType.Company -> ContactType.Company
    }
}

fun com.dorvalin.ralrolor.backend.customer.model.CustomerDetail.toModel(): CustomerDetail {
    return CustomerDetail(
            this.form.toModel(),
            this.customer.toModel(),
            this.emails.toModelListFdEmail(),
            this.numbers.toModelListFdPhone(),
            this.eligibleActions.toModelList()
    )
}

/**
 * hasNextSetOfTickets and isEmpty are unwrapped, but count is passed as it is.
 */
fun com.dorvalin.ralrolor.backend.customer.model.CustomerList.toModel(): CustomerList {
    return CustomerList(
        customers = this.customers.toModelListFdCustomer(),
        hasNextSetOfTickets = this.hasNextSetOfTickets.unbox(),
        eligibleActions = this.eligibleActions.toModelList(),
        count = this.count,
        isEmpty = this.isEmpty.unbox()
    )
}

/**
 * A null serviceTask is replaced by ServiceTask.buildServiceTask(""), and a null sort order by
 * UNKNOWN_SORT_ORDER, so both result fields are filled. draft stays null when absent.
 * eligibleActions goes through the service task action list, while eligibleRespondActions goes
 * through the ticket Action list.
 */
fun com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDetailResponse.toModel(): ServiceTaskDetailResponse {
    return ServiceTaskDetailResponse(
        serviceTask = this.serviceTask?.toModel() ?: ServiceTask.buildServiceTask(""),
        conversations = this.conversations.map {
            it.toModel()
        },
        count = this.count.unbox(),
        conversationSortOrder = this.conversationSortOrder?.toModel() ?: ConversationSortOrder.UNKNOWN_SORT_ORDER,
        eligibleActions = this.eligibleActions.toModelServiceTaskActionList(),
        eligibleRespondActions = this.eligibleRespondActions.toModelList(),
        draft = this.draft?.toModel()
    )
}

/**
 * Nine positional arguments. api_key goes through unBox, a separate import from the unbox used for
 * the other eight fields.
 */
fun com.dorvalin.ralrolor.backend.Marketplace.model.MarketplaceConfig.toModel(): MarketplaceConfig {
    return MarketplaceConfig(
        this.api_key.unBox(),
        this.region.unbox(),
        this.auth_token.unbox(),
        this.account_domain.unbox(),
        this.account_id.unbox(),
        this.location.unbox(),
        this.product.unbox(),
        this.marketplace_enabled.unbox(),
        this.marketplace_domain.unbox()
    )
}

/**
 * Nineteen positional arguments, each unwrapped with unbox. The source mixes snake_case and
 * camelCase names, so the order must be checked against the constructor rather than inferred from
 * the names.
 */
fun com.dorvalin.ralrolor.backend.bootstrap.model.UserInfo.toModel(): UserInfo {
    return UserInfo(
        this.account_name.unbox(),
        this.full_domain.unbox(),
        this.account_plan.unbox(),
        this.account_url.unbox(),
        this.account_state.unbox(),
        this.agent_role.unbox(),
        this.agent_count.unbox(),
        this.analytics_disabled.unbox(),
        this.agent_id.unbox(),
        this.font_family.unbox(),
        this.font_size.unbox(),
        this.agent_type.unbox(),
        this.accountId.unbox(),
        this.orgUserId.unbox(),
        this.orgId.unbox(),
        this.orgDomain.unbox(),
        this.bundleId.unbox(),
        this.bundleName.unbox(),
        this.cloudType.unbox()
    )
}

fun com.dorvalin.ralrolor.backend.attachment.model.File.toModel(): File {
    return File(this.name, this.path, this.content, this.progress, null)
}

fun File.toModel(): com.dorvalin.ralrolor.backend.attachment.model.File {
    return com.dorvalin.ralrolor.backend.attachment.model.File(this.name, this.path, this.content, this.progress)
}

fun com.dorvalin.ralrolor.backend.attachment.model.AttachmentResponse.toModel(): AttachmentResponse {
    return AttachmentResponse(
        files = this.files.toModelListFdFile()
    )
}

fun AttachmentResponse.toModel(): com.dorvalin.ralrolor.backend.attachment.model.AttachmentResponse {
    return com.dorvalin.ralrolor.backend.attachment.model.AttachmentResponse(
        this.files.toModelListFile()
    )
}

fun com.dorvalin.ralrolor.backend.attachment.model.BulkAttachmentResponse.toModel(): BulkAttachmentResponse {
    return BulkAttachmentResponse(attachments = this.attachments.toFdAttachmentList())
}

fun com.dorvalin.ralrolor.backend.bootstrap.model.FeatureFlag.toModel(): FeatureFlag {
    return FeatureFlag(
        id = this.id,
        isEnabled = this.isEnabled
    )
}

fun FeatureFlag.toModel(): com.dorvalin.ralrolor.backend.bootstrap.model.FeatureFlag {
    return com.dorvalin.ralrolor.backend.bootstrap.model.FeatureFlag(
        this.id,
        this.isEnabled
    )
}

fun com.dorvalin.ralrolor.backend.bootstrap.model.FeatureFlags.toModel(): FeatureFlags {
    return FeatureFlags(flags = this.flags.toModelListFdFeatureFlags())
}

fun FeatureFlags.toModel(): com.dorvalin.ralrolor.backend.bootstrap.model.FeatureFlags {
    return com.dorvalin.ralrolor.backend.bootstrap.model.FeatureFlags(
        this.flags.toModelListFeatureFlags()
    )
}

fun ServiceLocation.toModel(): com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation {
    return com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation(
        this.latitude,
        this.longitude,
        this.address
    )
}

/**
 * id and name are passed as they are, and the other ten fields are unwrapped with unbox, in the
 * order the constructor expects.
 */
fun com.dorvalin.ralrolor.backend.bootstrap.model.Agent.toModel(): Agent {
    return Agent(
        this.id, this.name, this.avatar.unbox(), this.email.unbox(), this.details.unbox(), this.is_current_agent.unbox(),
        this.color_code.unbox(), this.language_code.unbox(), this.type.unbox(), this.timezone.unbox(),
        this.available.unbox(), this.show_rr_toggle.unbox()
    )
}

fun com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse.toModel(): AgentListResponse {
    return AgentListResponse(
        this.agents.toModelListFdAgent(),
        this.isEmpty
    )
}

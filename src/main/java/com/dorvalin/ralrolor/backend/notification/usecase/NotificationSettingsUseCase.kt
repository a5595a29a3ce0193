/*
 * Builds the agent's notification settings form and writes switch changes back. Fetched
 * preferences are merged with built-in defaults into one type-to-enabled map. The current agent's
 * role (field agent, collaborator or support agent) picks which switches appear, and ticket scope
 * and the account's thread feature add more; any other role gets an empty form. One field-agent
 * switch stands for three server types: it reads as on only if all three are on, and writing it
 * updates all three concurrently. Both public calls turn NotificationException into an error
 * Result.
 */
package com.dorvalin.ralrolor.backend.notification.usecase

import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.Component
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.ralrolor.backend.bootstrap.model.agent.toAgentModel
import com.dorvalin.ralrolor.backend.notification.error.Result
import com.dorvalin.ralrolor.backend.notification.repository.NotificationSettingsRepository
import com.dorvalin.notifications.NotificationException
import com.dorvalin.notifications.NotificationPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Local key with no server type of its own; getNotificationTypes expands it to the two note types
 * and the customer-reply type.
 */
const val LOCAL_NOTIFICATION_KEY_SERVICE_TASK_REPLY = "local_notification_key_service_task_reply"

/**
 * The constants below hold the same strings that the methods in this class write out as literals.
 */
const val IRIS_NOTIFICATION_KEY_TICKET_ASSIGNED = "ticket_assigned"

const val IRIS_NOTIFICATION_KEY_TICKET_ASSIGNED_TO_GROUP = "ticket_assigned_to_group"

const val IRIS_NOTIFICATION_KEY_TICKET_CREATED = "ticket_created"

const val IRIS_NOTIFICATION_KEY_TICKET_STATUS_UPDATE = "ticket_status_updated"

const val IRIS_NOTIFICATION_KEY_PRIVATE_NOTE_CREATED = "private_note_created"

const val IRIS_NOTIFICATION_KEY_PUBLIC_NOTE_CREATED = "public_note_created"

const val IRIS_NOTIFICATION_KEY_CUSTOMER_RESPONDED = "customer_responded"

const val IRIS_NOTIFICATION_KEY_FIRST_RESPONSE_ESCALATION = "sla_first_response_escalation"

const val IRIS_NOTIFICATION_KEY_FIRST_RESPONSE_REMAINDER = "sla_first_response_reminder"

const val IRIS_NOTIFICATION_KEY_RESOLUTION_DUE_REMAINDER = "sla_resolution_due_reminder"

const val IRIS_NOTIFICATION_KEY_RESOLUTION_ESCALATION = "sla_resolution_escalation"

const val IRIS_NOTIFICATION_KEY_NEW_THREAD_CREATED = "new_thread_created"

const val IRIS_NOTIFICATION_KEY_NEW_REPLY_ON_THREAD = "new_reply_on_thread"

const val IRIS_NOTIFICATION_KEY_TAGGED_IN_THREAD = "tagged_in_thread"

/**
 * Appends element only when whenNeeded returns true and returns the same list, so calls can be
 * chained onto a list literal.
 */
private fun <E> MutableList<E>.addIf(element: E, whenNeeded: () -> Boolean): MutableList<E> {
    if (whenNeeded()) add(element)
    return this
}

/**
 * List overload: adds all of the elements or none of them.
 */
private fun <E> MutableList<E>.addIf(
    elements: List<E>,
    whenNeeded: () -> Boolean
): MutableList<E> {
    if (whenNeeded()) addAll(elements)
    return this
}

class NotificationSettingsUseCase(
    private val notificationSettingsRepository: NotificationSettingsRepository,
    private val bootstrapRepository: BootstrapRepository,
) {

    /**
     * Fallback for any type the server does not return. Every type that the filter methods pass to
     * createPreference is listed here, which keeps their !! lookups from failing.
     */
    private val defaultPreferences = listOf(
        NotificationPreference("sla_first_response_reminder", true),
        NotificationPreference("sla_resolution_due_reminder", true),
        NotificationPreference("sla_first_response_escalation", true),
        NotificationPreference("sla_resolution_escalation", true),
        NotificationPreference("ticket_created", false),
        NotificationPreference("ticket_assigned", true),
        NotificationPreference("ticket_assigned_to_group", false),
        NotificationPreference("ticket_status_updated", true),
        NotificationPreference("private_note_created", true),
        NotificationPreference("public_note_created", true),
        NotificationPreference("customer_responded", true),
        NotificationPreference("new_thread_created", true),
        NotificationPreference("new_reply_on_thread", true),
        NotificationPreference("tagged_in_thread", true),
    )

    /**
     * Throws if type is absent from preferenceMap; callers only pass types that appear in
     * defaultPreferences.
     */
    private fun createPreference(preferenceMap: Map<String, Boolean>, type: String) =
        NotificationPreference(type, preferenceMap[type]!!)

    /**
     * Collaborators always get the customer reply, private note and assignment switches. Group
     * assignment joins when ticketScope is 1 or 2, and thread creation and reply join when the
     * account has threads; there is no tagged_in_thread switch for this role.
     */
    private fun getCollaboratorFilteredPreferences(
        preferenceMap: Map<String, Boolean>,
        hasThreadFeature: Boolean,
        ticketScope: Int,
    ): List<NotificationPreference> {
        return mutableListOf(
            createPreference(preferenceMap, "customer_responded"),
            createPreference(preferenceMap, "private_note_created"),
            createPreference(preferenceMap, "ticket_assigned")
        ).addIf(
            createPreference(preferenceMap, "ticket_assigned_to_group")
        ) { ticketScope == 1 || ticketScope == 2 }
            .addIf(
                listOf(
                    createPreference(preferenceMap, "new_thread_created"),
                    createPreference(preferenceMap, "new_reply_on_thread")
                )
            ) { hasThreadFeature }
    }

    /**
     * Example: private note on, public note off and customer reply on gives the combined switch
     * false, because all three must be true.
     */
    private fun getFieldAgentFilteredPreference(
        preferenceMap: Map<String, Boolean>,
        hasThreadFeature: Boolean,
    ): List<NotificationPreference> {
        return mutableListOf(
            createPreference(preferenceMap, "ticket_assigned"),
            // Enabled only when note and customer reply notifications are all enabled
            NotificationPreference(
                "local_notification_key_service_task_reply",
                (preferenceMap["private_note_created"]!!) && preferenceMap["public_note_created"]!! && preferenceMap["customer_responded"]!!
            ),
            createPreference(preferenceMap, "ticket_status_updated")
        ).addIf(
            listOf(
                createPreference(preferenceMap, "new_thread_created"),
                createPreference(preferenceMap, "new_reply_on_thread"),
                createPreference(preferenceMap, "tagged_in_thread")
            )
        ) { hasThreadFeature }
    }

    /**
     * Maps a form key to the server types it stands for; every other key maps to itself alone.
     */
    private fun getNotificationTypes(type: String) =
        when (type) {
            "local_notification_key_service_task_reply" ->
                listOf("private_note_created", "public_note_created", "customer_responded")
            else ->
                listOf(type)
        }

    /**
     * Support agents get all four SLA switches plus the note, status, reply and assignment ones.
     * ticketScope 1 adds both group assignment and ticket created, 2 adds only group assignment,
     * and any other value adds neither.
     */
    private fun getSupportAgentFilteredPreferences(
        preferenceMap: Map<String, Boolean>,
        hasThreadFeature: Boolean,
        ticketScope: Int,
    ): List<NotificationPreference> {
        return mutableListOf(
            createPreference(preferenceMap, "sla_first_response_reminder"),
            createPreference(preferenceMap, "sla_resolution_due_reminder"),
            createPreference(preferenceMap, "sla_first_response_escalation"),
            createPreference(preferenceMap, "sla_resolution_escalation"),
            createPreference(preferenceMap, "customer_responded"),
            createPreference(preferenceMap, "ticket_status_updated"),
            createPreference(preferenceMap, "private_note_created"),
            createPreference(preferenceMap, "public_note_created"),
            createPreference(preferenceMap, "ticket_assigned")
        ).addIf(
            createPreference(preferenceMap, "ticket_assigned_to_group")
        ) { ticketScope == 1 || ticketScope == 2 }
            .addIf(
                createPreference(preferenceMap, "ticket_created")
            ) { ticketScope == 1 }
            .addIf(
                listOf(
                    createPreference(preferenceMap, "new_thread_created"),
                    createPreference(preferenceMap, "new_reply_on_thread"),
                    createPreference(preferenceMap, "tagged_in_thread")
                )
            ) { hasThreadFeature }
    }

    /**
     * Remote values win over defaults: a type the server returns drops its default, so preferences
     * plus defaults hold each default type once.
     */
    private suspend fun getTicketNotificationSettings(): Form {
        val preferences = notificationSettingsRepository.getNotificationPreference()
        val currentAgent = bootstrapRepository.getCurrentAgent().agentDto
        val fetchedTypes = preferences.map { it.type }
        // Example: if the server returns only ticket_created=true, the default
        // ticket_created=false is filtered out and the map reads true, while the other thirteen
        // defaults fill in the rest.
        val defaultPref = defaultPreferences.filter { !fetchedTypes.contains(it.type) }
        val combinedPreferences = preferences + defaultPref
        // associate keeps the last pair for a key, so a type the server repeats takes its later
        // value.
        val preferenceMap = combinedPreferences.associate { it.type to it.isEnabled }
        val hasThreadFeature = bootstrapRepository.getAccount().hasThreadFeature()

        // Role checks run in this order, so an agent that is both a field agent and another role
        // gets the field-agent list.
        val preferencesList = when {
            currentAgent.isFieldAgent() -> {
                getFieldAgentFilteredPreference(preferenceMap, hasThreadFeature)
            }
            currentAgent.isCollaborator() -> {
                val agentModel = currentAgent.toAgentModel()
                getCollaboratorFilteredPreferences(preferenceMap, hasThreadFeature, agentModel.ticketScope)
            }
            currentAgent.isSupportAgent() -> {
                val agentModel = currentAgent.toAgentModel()
                getSupportAgentFilteredPreferences(preferenceMap, hasThreadFeature, agentModel.ticketScope)
            }
            else -> listOf()
        }

        // Each switch's id is its type and its value the text true or false. Its position is the
        // index in the role's list order.
        return Form(formFields = preferencesList.mapIndexed { index, it ->
            FormField.Builder().id(it.type).value(
                it.isEnabled.toString()
            ).component(Component.SWITCH).position(index).build()
        })

    }

    /**
     * The per-type updates run concurrently and are all awaited, so a failed one is thrown to the
     * caller.
     */
    private suspend fun update(type: String, isEnabled: Boolean, scope: CoroutineScope) {
        coroutineScope {
            // Each expanded type gets its own async request, so the combined reply key sends three
            // requests with the same isEnabled value.
            getNotificationTypes(type).map {
                async { notificationSettingsRepository.updateNotificationPreference(it, isEnabled) }
            }.map { it.await() }
        }
    }

    /**
     * Only NotificationException is turned into an error Result, carrying its message and status
     * code; other exceptions reach the caller.
     */
    suspend fun getNotificationSettings(): Result<Form, FdBackendException> {

        return try {
            Result.Success(getTicketNotificationSettings())
        } catch (e: NotificationException) {
            Result.Error(FdBackendException(e.message, e.statusCode))
        }
    }

    /**
     * notificationPrefKey is a form switch id, which may be the combined reply key that expands to
     * three types.
     */
    suspend fun updateNotificationSettings(
        notificationPrefKey: String,
        isEnabled: Boolean,
        scope: CoroutineScope
    ): Result<Unit, FdBackendException> {

        // Success means the updates finished; a failed one comes back as the error.
        return try {
            update(notificationPrefKey, isEnabled, scope)
            Result.Success(Unit)
        } catch (e: NotificationException) {
            Result.Error(FdBackendException(e.message, e.statusCode))
        }
    }


}

/*
 * Turns a User's agent abilities, account launch and feature lists, and settings into one
 * UserAbilities snapshot. getUserAbilities delegates to makeUserAbilities, which reads each flag
 * from those lists and calls getFabAction for the quick actions. When collaborator_privileges is
 * launched, several create permissions depend on narrower ability keys. Field agents lose most
 * quick actions.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.threads.model.Action

/**
 * The keys down to forward_ticket are looked up in the agent's abilities. The keys after them are
 * looked up in the account's launched list, except field_service_management, which is checked in
 * features.
 */
private const val ABILITY_MANAGE_TICKET = "manage_tickets"
private const val ABILITY_VIEW_CONTACTS = "view_contacts"
private const val ABILITY_MANAGE_CONTACTS = "manage_contacts"
private const val ABILITY_VIEW_SOLUTIONS = "view_solutions"
private const val ABILITY_CREATE_TICKET = "create_ticket"
private const val ABILITY_PUBLIC_NOTE = "create_public_note"
private const val ABILITY_CREATE_SERVICE_TASK = "create_service_tasks"
private const val ABILITY_VIEW_ANALYTICS = "view_analytics"
private const val ABILITY_FORWARD_TICKET_ENABLED = "forward_ticket"
private const val MOBILE_FEATURE_DISABLE_ATTACHMENT = "mobile_disable_attachments"
private const val LAUNCH_RTS = "agent_collision_revamp"
private const val LAUNCH_COLLABORATOR_PRIVILEGES = "collaborator_privileges"
private const val LAUNCH_INDEPENDENT_SERVICE_TASK = "independent_service_task"
private const val FEATURE_DISABLE_WHATS_NEW = "disable_beamer"
private const val FEATURE_SERVICE_TASK = "field_service_management"

class UserAbilitiesRepository {

    /**
     * Checks four separate conditions and appends one Action for each that holds, so the result
     * has zero to four entries and no duplicates.
     */
    private fun getFabAction(user: User): List<Action> {
        val isFieldAgent = isFieldAgent(user.agentModel.type.unbox())
        val abilities = user.agentModel.abilities
        val launched = user.accountModel.launched
        val fabActions = mutableListOf<Action>()

        // Field agents never get this action, even when they have create_ticket.
        val canShowCreateTicket = abilities.contains(ABILITY_CREATE_TICKET) && !isFieldAgent

        // This is the only condition that skips the field-agent check. Without
        // collaborator_privileges, the result equals whether independent_service_task is launched.
        // With collaborator_privileges and no create_service_tasks ability, the result is false.
        val canShowCreateServiceTask = if (launched.contains(LAUNCH_COLLABORATOR_PRIVILEGES)) {
            abilities.contains(ABILITY_CREATE_SERVICE_TASK)
        } else {
            true
        } && launched.contains(LAUNCH_INDEPENDENT_SERVICE_TASK)

        // Without collaborator_privileges, the compose-email setting decides, except for field
        // agents. With collaborator_privileges, a missing create_ticket ability gives false
        // whatever the setting is.
        val canShowCreateEmail = if (launched.contains(LAUNCH_COLLABORATOR_PRIVILEGES)) {
            abilities.contains(ABILITY_CREATE_TICKET) && user.settingModel.composeEmailEnabled.unbox()
        } else {
            user.settingModel.composeEmailEnabled.unbox()
        } && !isFieldAgent

        val canShowCreateContact = abilities.contains(ABILITY_MANAGE_CONTACTS) && !isFieldAgent

        // The fixed order of these checks keeps the list ordered as ticket, service task, email,
        // contact.
        if (canShowCreateTicket) {
            fabActions.add(Action.CREATE_TICKET)
        }
        if (canShowCreateServiceTask) {
            fabActions.add(Action.CREATE_SERVICE_TASK)
        }
        if (canShowCreateEmail) {
            fabActions.add(Action.CREATE_EMAIL)
        }
        if (canShowCreateContact) {
            fabActions.add(Action.CREATE_CONTACT)
        }

        return fabActions
    }

    /**
     * Exact, case-sensitive comparison. Any other type string means the user is not a field agent.
     */
    private fun isFieldAgent(agentType: String) = agentType == "field_agent"

    /**
     * Maps flags straight from the user data. callerViewEnabled and freshcallerEnabled share one
     * source. whatsNewEnabled is true unless disable_beamer is launched.
     */
    private fun makeUserAbilities(user: User): UserAbilities {
        val abilities = user.agentModel.abilities
        val features = user.accountModel.features
        val launched = user.accountModel.launched
        return UserAbilities(
            ticketViewEnabled = abilities.contains(ABILITY_MANAGE_TICKET),
            contactViewEnabled = abilities.contains(ABILITY_VIEW_CONTACTS),
            callerViewEnabled = user.freshCallerEnable.unbox(),
            solutionViewEnabled = abilities.contains(ABILITY_VIEW_SOLUTIONS),
            composeEmailEnabled = user.settingModel.composeEmailEnabled.unbox(),
            manageContactsEnabled = abilities.contains(ABILITY_MANAGE_CONTACTS),
            freshcallerEnabled = user.freshCallerEnable.unbox(),
            attachmentDisabled = launched.contains(MOBILE_FEATURE_DISABLE_ATTACHMENT),
            rtsEnabled = launched.contains(LAUNCH_RTS),
            locationTaggingEnabled = user.settingModel.locationTaggingEnabled.unbox(),
            independentServiceTaskEnabled = launched.contains(LAUNCH_INDEPENDENT_SERVICE_TASK) && features.contains(
                FEATURE_SERVICE_TASK
            ).unbox(),
            christmasThemeEnabled = user.settingModel.christMasThemeEnabled.unbox(),
            whatsNewEnabled = !launched.contains(FEATURE_DISABLE_WHATS_NEW),
            createTicketEnabled = if (launched.contains(LAUNCH_COLLABORATOR_PRIVILEGES)) {
                // With collaborator_privileges, creating tickets needs create_ticket. Otherwise
                // manage_tickets is enough.
                abilities.contains(ABILITY_CREATE_TICKET)
            } else {
                abilities.contains(ABILITY_MANAGE_TICKET)
            }.unbox(),
            createServiceTaskEnabled = if (launched.contains(LAUNCH_COLLABORATOR_PRIVILEGES)) {
                // Without collaborator_privileges this is always true, but the service-task quick
                // action still also needs independent_service_task.
                abilities.contains(ABILITY_CREATE_SERVICE_TASK)
            } else {
                true
            },
            fabActions = getFabAction(user),
            addPublicNote = abilities.contains(ABILITY_PUBLIC_NOTE) == true,
            viewAnalyticsEnabled = abilities.contains(ABILITY_VIEW_ANALYTICS) == true,
            forwardTicketEnabled = abilities.contains(ABILITY_FORWARD_TICKET_ENABLED) == true
        )
    }

    /**
     * Rebuilds the snapshot on every call and caches nothing, so later changes to the user need
     * another call.
     */
    fun getUserAbilities(user: User): UserAbilities {
        return makeUserAbilities(user)
    }
}

/*
 * Holds the permission and feature flags, plus the quick-action list, that UserAbilitiesRepository
 * derives from a User. Every property is a mutable var.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.threads.model.Action

/**
 * locationTaggingEnabled is the only nullable flag and the only one with a default, which is null.
 */
data class UserAbilities(
    var ticketViewEnabled: Boolean,
    var contactViewEnabled: Boolean,
    var callerViewEnabled: Boolean,
    var solutionViewEnabled: Boolean,
    var composeEmailEnabled: Boolean,
    var manageContactsEnabled: Boolean,
    var freshcallerEnabled: Boolean,
    var attachmentDisabled: Boolean,
    var rtsEnabled: Boolean,
    var locationTaggingEnabled: Boolean? = null,
    var independentServiceTaskEnabled: Boolean,
    var christmasThemeEnabled: Boolean,
    var whatsNewEnabled: Boolean,
    var createTicketEnabled: Boolean,
    var createServiceTaskEnabled: Boolean,
    var fabActions: List<Action>,
    var addPublicNote: Boolean,
    var viewAnalyticsEnabled: Boolean,
    var forwardTicketEnabled: Boolean
)

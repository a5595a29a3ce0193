/*
 * Wraps a portal's helpdesk preferences in one required field.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.account

data class PortalPreferences(
    val helpdesk: Helpdesk
)

/*
 * Holds one Boolean in a var, so its value can change after construction.
 */
package com.ralrolor.helpdesk.presentation.customer

data class UserAvailabilityChangeEvent(var isAvailable: Boolean)

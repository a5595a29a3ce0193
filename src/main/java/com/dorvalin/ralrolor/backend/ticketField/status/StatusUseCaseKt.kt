package com.dorvalin.ralrolor.backend.ticketField.status

/**
 * Default status key
 */
internal const val TICKET_STATUS_KEY = "status"

/**
 * ID for the default status "Open"
 */
internal const val TICKET_STATUS_OPEN = "2"

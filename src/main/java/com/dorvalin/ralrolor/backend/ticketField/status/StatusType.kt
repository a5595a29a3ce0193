/*
 * Classifies a status label as a default state, a custom status or empty.
 */
package com.dorvalin.ralrolor.backend.ticketField.status

enum class StatusType {
    OPEN,
    PENDING,
    RESOLVED,
    CLOSED,
    CUSTOM_STATUS,
    EMPTY
}

/*
 * Enumerates eleven states, covering SLA kinds, overdue and response states, archiving, deletion
 * and spam.
 */
package com.dorvalin.ralrolor.backend

enum class SLA {
    NONE_SLA,
    CUSTOM_SLA,
    CUSTOMER_RESPONSE_OVERDUE,
    OVERDUE,
    ELAPSED,
    NEW,
    CUSTOMER_RESPONDED_ALREADY,
    ARCHIVED,
    DELETED,
    SPAMMED,
    SPAM_DELETED
}

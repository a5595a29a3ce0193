/*
 * Gathers a ticket's response and activity flags with a nullable due date, status, first response
 * time and pending time.
 */
package com.dorvalin.ralrolor.backend

data class GenerateTag(
        val isCustomerResponded: Boolean,
        val isActiveTicket: Boolean,
        val dueBy: String?,
        val status: Long?,
        val firstRespondedAt: String?,
        val isTicketElapsed: Boolean,
        val pendingSince: String?,
        val isOutBoundEmail: Boolean
)

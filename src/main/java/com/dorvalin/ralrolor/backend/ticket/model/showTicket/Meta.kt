package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import xe.c_2

/**
 * Properties are val, so copy() is the way to change one.
 */
data class Meta(
    @c_2("created_by")
    val createdBy: Long,
    val referrer: String,
    val time: String,
    @c_2("user_agent")
    val userAgent: String
)

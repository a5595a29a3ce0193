package com.dorvalin.ralrolor.backend.ticketField.model.ticketField

import xe.c_2

/**
 * Refers to a ticket field by id, with its own position.
 */
data class SectionField(
    val id: Long,
    val position: Int,
    @c_2("ticket_field_id") val ticketFieldId: Long
)

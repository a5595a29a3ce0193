package com.dorvalin.ralrolor.backend.ticketField.model.ticketField

import xe.c_2

/**
 * Points to its ticket field through ticketFieldId. Timestamps stay as strings.
 */
data class NestedTicketField(
    @c_2("created_at") val createdAt: String,
    val description: Any,
    val id: Long,
    val label: String,
    @c_2("label_in_portal") val labelInPortal: String,
    val level: Int,
    val name: String,
    @c_2("ticket_field_id") val ticketFieldId: Long,
    @c_2("updated_at") val updatedAt: String
)

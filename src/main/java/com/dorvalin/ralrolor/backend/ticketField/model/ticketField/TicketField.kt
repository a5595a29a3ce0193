package com.dorvalin.ralrolor.backend.ticketField.model.ticketField

import xe.c_2

/**
 * Only choices is a nullable list, so callers must handle null there, while nestedTicketFields and
 * sections are never null. createdAt and updatedAt stay raw strings and are never parsed here.
 */
data class TicketField(
    @c_2("belongs_to_section")
    val belongsToSection: Boolean,
    val choices: List<Choice>?,
    @c_2("created_at")
    val createdAt: String,
    @c_2("customers_can_edit")
    val customersCanEdit: Boolean,
    val default: Boolean,
    val description: String,
    @c_2("displayed_to_customers")
    val displayedToCustomers: Boolean,
    val id: Long,
    val label: String,
    @c_2("label_for_customers")
    val labelForCustomers: String,
    val name: String,
    @c_2("nested_ticket_fields")
    val nestedTicketFields: List<NestedTicketField>,
    @c_2("portal_cc")
    val portalCc: Boolean,
    @c_2("portal_cc_to")
    val portalCcTo: String,
    val position: Int,
    @c_2("required_for_agents")
    val requiredForAgents: Boolean,
    @c_2("required_for_closure")
    val requiredForClosure: Boolean,
    @c_2("required_for_customers")
    val requiredForCustomers: Boolean,
    val sections: List<Section>,
    val type: String,
    @c_2("updated_at")
    val updatedAt: String
)

/*
 * Describes one ticket field as read from JSON with Gson. Each property with @SerializedName takes
 * its value from the snake_case key it names, and every other property takes the key that matches
 * its own name. Timestamps are kept as raw strings and are not parsed.
 */
package com.dorvalin.ralrolor.backend.ticketField.model.ticketField

import com.google.gson.annotations.SerializedName

/**
 * Only choices is declared nullable, so callers must handle its absence. As a data class, equals
 * and hashCode compare all twenty-one properties, including the nested lists.
 */
data class TicketField(
    @SerializedName("belongs_to_section")
    val belongsToSection: Boolean,
    val choices: List<Choice>?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("customers_can_edit")
    val customersCanEdit: Boolean,
    val default: Boolean,
    val description: String,
    @SerializedName("displayed_to_customers")
    val displayedToCustomers: Boolean,
    val id: Long,
    val label: String,
    @SerializedName("label_for_customers")
    val labelForCustomers: String,
    val name: String,
    @SerializedName("nested_ticket_fields")
    val nestedTicketFields: List<NestedTicketField>,
    @SerializedName("portal_cc")
    val portalCc: Boolean,
    @SerializedName("portal_cc_to")
    val portalCcTo: String,
    val position: Int,
    @SerializedName("required_for_agents")
    val requiredForAgents: Boolean,
    @SerializedName("required_for_closure")
    val requiredForClosure: Boolean,
    @SerializedName("required_for_customers")
    val requiredForCustomers: Boolean,
    val sections: List<Section>,
    val type: String,
    @SerializedName("updated_at")
    val updatedAt: String
)

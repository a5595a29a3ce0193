package com.dorvalin.ralrolor.backend.ticketField.model.ticketField

import xe.c_2

/**
 * Holds its fields as SectionField entries, all in non-null lists.
 */
data class Section(
    val id: Long,
    val label: String,
    @c_2("picklist_mapping_ids") val picklistMappingIds: List<Long>,
    @c_2("section_fields") val sectionFields: List<SectionField>
)

/*
 * Gson model of a labeled section that holds its fields and a list of picklist mapping ids.
 */
package com.dorvalin.ralrolor.backend.ticketField.model.ticketField

import com.google.gson.annotations.SerializedName

data class Section(
    val id: Long,
    val label: String,
    @SerializedName("picklist_mapping_ids") val picklistMappingIds: List<Long>,
    @SerializedName("section_fields") val sectionFields: List<SectionField>
)

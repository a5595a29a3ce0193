/*
 * Field service switches read from snake_case JSON keys; each is a nullable Boolean, so null is a
 * third state alongside true and false.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.account

import com.google.gson.annotations.SerializedName

data class FieldService(
    @SerializedName("field_agents_can_manage_appointments")
    val fieldAgentsCanManageAppointments: Boolean?,
    @SerializedName("geo_location_enabled")
    val geoLocationEnabled: Boolean?,
    @SerializedName("location_tagging_enabled")
    val locationTaggingEnabled: Boolean?,
)

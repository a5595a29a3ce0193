/*
 * Gson model of a selectable option in a ticket field; options nest through choices, and
 * snake_case JSON keys map via SerializedName.
 */
package com.dorvalin.ralrolor.backend.ticketField.model.ticketField

import com.google.gson.annotations.SerializedName

data class Choice(
    @SerializedName("choice_id") val choiceId: Long?,
    val choices: List<Choice>?,
    val default: Boolean?,
    @SerializedName("icon_id") val iconId: Int?,
    val id: Long?,
    val label: String?,
    val position: Int?,
    val value: Any,
    @SerializedName("stop_sla_timer") val stopSlaTimer: Boolean,
    val archived: Boolean
)

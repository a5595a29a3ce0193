package com.dorvalin.ralrolor.backend.ticketField.model.ticketField

import xe.c_2

/**
 * Choices nest through choices. value is a non-null Any.
 */
data class Choice(
    @c_2("choice_id") val choiceId: Long?,
    val choices: List<Choice>?,
    val default: Boolean?,
    @c_2("icon_id") val iconId: Int?,
    val id: Long?,
    val label: String?,
    val position: Int?,
    val value: Any,
    @c_2("stop_sla_timer") val stopSlaTimer: Boolean,
    val archived: Boolean
)

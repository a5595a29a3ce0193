package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import xe.c_2

/**
 * Ratings are keyed by string, so one result can hold several ratings.
 */
data class SurveyResult (
    @c_2("agent_id")
    val agentId: Long,

    @c_2("group_id")
    val groupId: Long,

    val ratings: Map<String, Int>,

    @c_2("survey_id")
    val surveyId: Long
)

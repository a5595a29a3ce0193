/*
 * Holds one survey's agent, group and survey IDs. It also keeps a ratings map from String keys to
 * Int scores.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.google.gson.annotations.SerializedName

data class SurveyResult (
    @SerializedName("agent_id")
    val agentId: Long,

    @SerializedName("group_id")
    val groupId: Long,

    val ratings: Map<String, Int>,

    @SerializedName("survey_id")
    val surveyId: Long
)

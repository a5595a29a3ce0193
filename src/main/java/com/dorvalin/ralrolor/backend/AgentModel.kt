/*
 * Holds an agent's profile, settings and permission data as immutable values. Only name, avatarUrl
 * and timezone have defaults, so every other field, including the nullable ones, must be passed
 * explicitly on construction.
 */
package com.dorvalin.ralrolor.backend

data class AgentModel(
        val name : String? = null,
        val avatarUrl : String? = null,
        val timezone : String? = null,
        val available : Boolean?,
        val latestNotesFirst : Boolean?,
        val occasional : Boolean?,
        val id : Long,
        val type : String,
        val ticketScope : Int,
        val signature : String,
        val groupId : List<Long>,
        val roleId : List<Long>,
        val assumableAgents : List<Long>,
        val abilities : List<String>,
        val point : Int?,
        val scoreboardLevelID : Long?,
        val nextLevelID : Int?,
        val autoRefreshUserHash : String,
        val showRRToggle : Boolean?

)

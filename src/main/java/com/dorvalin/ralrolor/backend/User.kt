/*
 * Holds one user's ids, domain, timezone, type, scope, feature lists and agent, account and
 * setting models.
 */
package com.dorvalin.ralrolor.backend

data class User(
        val userId: Long,

        val fullDomain: String,
        val portalId: Long,
        val irisUrl: String,
        val irisJwt: String,
        val timezone: String,
        val userType: String,
        val ticketScope: Int,

        val launched: MutableList<String>,
        val features: List<String>,


        val agentModel: AgentModel,
        val accountModel: AccountModel,

        val freshCallerEnable: Boolean,
        val settingModel: SettingModel
)

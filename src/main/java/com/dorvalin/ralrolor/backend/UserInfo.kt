/*
 * Holds one account and agent record as immutable values, with equality, copy and toString
 * generated from all nineteen properties.
 */
package com.dorvalin.ralrolor.backend

/**
 * Only fullDomain, analyticsDisabled and agentId may be null.
 */
data class UserInfo(
    val accountName: String,
    val fullDomain: String?,
    val accountPlan: String,
    val accountUrl: String,
    val accountState: String,
    val agentRole: String,
    val agentCount: String,
    val analyticsDisabled: Boolean?,
    val agentId: Long?,
    val fontFamily: String,
    val fontSize: String,
    val agentType: String,
    val accountId: Long,
    val orgUserId: String,
    val orgId: String,
    val orgDomain: String,
    val bundleId: String,
    val bundleName: String,
    val cloudType: String
)

/*
 * Carries a message's page, recipient, optional body, statuses and message type.
 */
package com.dorvalin.ralrolor.backend

data class FBTemplate(val pageName: String, val toRequesterName: String, val toRequesterId: String,val body: String?,val statusList: List<Status>,val msgType: String)

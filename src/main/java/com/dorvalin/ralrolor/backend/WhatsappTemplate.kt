/*
 * Data holder pairing channel and profile identifiers with a list of statuses.
 */
package com.dorvalin.ralrolor.backend

data class WhatsappTemplate(
    val channelId: String?,
    val channelUniqueId: String,
    val profileUniqueId: String?,
    val profileName: String,
    val statusList: List<Status>
)

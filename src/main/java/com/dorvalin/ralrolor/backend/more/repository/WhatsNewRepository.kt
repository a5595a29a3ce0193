package com.dorvalin.ralrolor.backend.more.repository

import com.dorvalin.ralrolor.backend.BeamerConfig
import com.dorvalin.ralrolor.backend.more.network.WhatsNewApi
import javax.inject.Inject

/**
 * Reads the what's-new feed of one user from Beamer, with the key and filter of the same
 * BeamerConfig that the client configuration carries.
 */
class WhatsNewRepository @Inject constructor(
    private val whatsNewApi: WhatsNewApi,
    private val beamerConfig: BeamerConfig
) {
    suspend fun getFeedUrl(userId: String, email: String?, firstName: String?): String? =
        whatsNewApi.getFeedUrl(beamerConfig.apiKey, beamerConfig.filterId, userId, email, firstName).url

    suspend fun getUnreadCount(userId: String, email: String?): Long? =
        whatsNewApi.getUnreadCount(beamerConfig.apiKey, beamerConfig.filterId, userId, email).count
}

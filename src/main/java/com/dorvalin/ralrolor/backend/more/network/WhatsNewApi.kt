package com.dorvalin.ralrolor.backend.more.network

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The Beamer feed API (RetrofitModule binds it to api.getbeamer.com). Every call carries the
 * product's API key; filter narrows the feed to the posts meant for this app, and userId makes
 * Beamer keep the read state per agent.
 */
interface WhatsNewApi {
    @GET("/v0/url")
    suspend fun getFeedUrl(
        @Header("Beamer-Api-Key") apiKey: String,
        @Query("filter") filter: String?,
        @Query("userId") userId: String,
        @Query("userEmail") userEmail: String?,
        @Query("userFirstName") userFirstName: String?
    ): FeedUrlResponse

    @GET("/v0/unread/count")
    suspend fun getUnreadCount(
        @Header("Beamer-Api-Key") apiKey: String,
        @Query("filter") filter: String?,
        @Query("userId") userId: String,
        @Query("userEmail") userEmail: String?
    ): UnreadCountResponse
}

data class FeedUrlResponse(val url: String?)

data class UnreadCountResponse(val count: Long?)

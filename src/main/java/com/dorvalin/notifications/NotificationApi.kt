/*
 * Retrofit service for the notification backend: identify, push pipe registration, listing and
 * read state, preferences and active hours. Every method is a suspend call. Paths begin with a
 * slash, so they resolve from the host root of the base URL.
 */
package com.dorvalin.notifications

import app.notifications.NotificationsResponse
import app.notifications.schedule.Schedule
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("SpellCheckingInspection")
internal interface NotificationApi {
    @POST("/identify")
    suspend fun identify(@Body request: IdentifyRequest): IdentifyResponse

    /**
     * irisId fills the {irisId} path segment, and the list is sent as a JSON array.
     */
    @POST("/config/users/{irisId}/pipes")
    suspend fun registerPipes(
        @Path("irisId") irisId: String,
        @Body pipes: List<RegisterRequest>
    ): List<PipeResponse>

    @DELETE("/users/activehours")
    suspend fun deleteActiveHours()

    @GET("/users/activehours")
    suspend fun getActiveHours(): Schedule

    /**
     * pipe=android is fixed in the URL. A null page is left out of the query, and results defaults
     * to 50.
     */
    @GET("/notifications?pipe=android")
    suspend fun getNotifications(
        @Query("page") pageNumber: String? = null,
        @Query("results") results: Int = 50
    ): NotificationsResponse

    @GET("/config/users/preferences?pipe=android")
    suspend fun getPreferences(): List<NotificationPreference>?

    @POST("/notifications/read")
    suspend fun markAsRead(@Body requests: List<MarkAsReadRequest>)

    @PUT("/notifications/read/all")
    suspend fun markAllAsRead(@Body request: MarkAllReadRequest)

    @POST("/config/users/preferences")
    suspend fun updatePreferences(@Body request: PreferenceRequest)

    @PUT("/users/activehours")
    suspend fun updateActiveHours(
        @Body schedule: Schedule
    )
}

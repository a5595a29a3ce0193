/*
 * Declares Retrofit endpoints for collaboration messages and user data. Each is a suspend call
 * whose response body is converted into the named model type.
 */
package com.dorvalin.ralrolor.backend.threads

import com.dorvalin.ralrolor.backend.bootstrap.model.user.UserApiResponse
import com.dorvalin.ralrolor.backend.threads.model.GeneratedQuotedText
import com.dorvalin.ralrolor.backend.threads.model.ThreadConversation
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ThreadsApi {

    /**
     * When includeConversationId is null, Retrofit leaves the include parameter out of the query.
     */
    @GET("/api/_/collaboration/messages/{id}")
    suspend fun getQuotedText(
        @Path("id") messageId: String,
        @Query("include") includeConversationId: String? = null
    ): ThreadConversation

    @GET("/api/_/collaboration/messages/{id}/generate-quote")
    suspend fun generateQuotedText(
        @Path("id") id: String
    ): GeneratedQuotedText

    /**
     * ids is sent as a single string query value, so any set of ids must already be encoded into
     * that one string.
     */
    @GET("/api/_/users")
    suspend fun getUserData(@Query("ids") ids: String): UserApiResponse

}

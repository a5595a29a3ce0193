/*
 * Retrofit endpoints for canned responses: list folders, open one folder, fetch one response for a
 * ticket, and search for a ticket. Each returns an RxJava Single that emits one parsed model or an
 * error.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.api

import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseFolderDetailResponse
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseFolderResponse
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseItemDetail
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.SearchCannedResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

interface CannedResponseApi {

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path; the others
     * have a leading slash and start from the host root.
     */
    @GET("api/_/canned_response_folders/{id}")
    fun getCannedResponseFolderDetailResponse(@Path("id") id:String): Single<CannedResponseFolderDetailResponse>

    @GET("/api/_/canned_response_folders")
    fun getCannedResponseFolders(): Single<CannedResponseFolderResponse>

    /**
     * The include default asks for evaluated_response, which is read into CannedResponseDetail.
     * Because ticketId comes after include, Kotlin callers that skip include must name ticketId.
     */
    @GET("/api/_/canned_responses/{itemId}")
    fun getCannedResponseItemDetail(@Path("itemId") itemId:String,
                                    @Query("include") include: String = "evaluated_response",
                                    @Query("ticket_id") ticketId:String): Single<CannedResponseItemDetail>

    @GET("/api/_/canned_responses/search")
    fun getCannedResponseSearch(@Query("search_string") searchString:String,
                                @Query("ticket_id") ticketId: String):Single<SearchCannedResponse>

}

/*
 * Retrofit endpoints that start and stop watching a ticket, with the ticket id placed in the path;
 * both complete without a result.
 */
package com.dorvalin.ralrolor.backend.watcher.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Completable

interface WatcherApi {

    @POST("/api/_/tickets/{id}/watch")
    fun addWatcher(@Path("id") ticketId: String, @Body agent: WatcherPayload): Completable

    @DELETE("/api/_/tickets/{id}/unwatch")
    fun unWatcher(@Path("id") ticketId: String): Completable

}

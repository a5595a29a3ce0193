package com.dorvalin.ralrolor.backend.watcher.api

import hi.Body
import hi.DELETE
import hi.POST
import hi.Path
import lf.Completable

interface WatcherApi {

    @POST("/api/_/tickets/{id}/watch")
    fun addWatcher(@Path("id") ticketId: String, @Body agent: WatcherPayload): Completable

    @DELETE("/api/_/tickets/{id}/unwatch")
    fun unWatcher(@Path("id") ticketId: String): Completable

}

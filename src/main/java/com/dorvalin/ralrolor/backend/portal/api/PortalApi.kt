/*
 * Retrofit interface fetching the account's portal list as an RxJava Single.
 */
package com.dorvalin.ralrolor.backend.portal.api

import retrofit2.http.GET
import io.reactivex.Single

interface PortalApi {

    @GET("/api/_/portals")
    fun getPortal(): Single<PortalResponse>

}

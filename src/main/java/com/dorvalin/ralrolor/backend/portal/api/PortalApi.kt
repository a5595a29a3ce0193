package com.dorvalin.ralrolor.backend.portal.api

import hi.GET
import lf.Single

interface PortalApi {

    /**
     * Returns every portal of the account, not only the one for a ticket.
     */
    @GET("/api/_/portals")
    fun getPortal(): Single<PortalResponse>

}

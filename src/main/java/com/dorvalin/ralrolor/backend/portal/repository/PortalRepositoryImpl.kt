/*
 * Finds the portal for a product id. The portal list is fetched once and kept in memory for later
 * calls, then combined with the bootstrap response. A portal whose productId matches wins;
 * otherwise the bootstrap's own portal is returned.
 */
package com.dorvalin.ralrolor.backend.portal.repository

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.ralrolor.backend.bootstrap.model.account.BootstrapResponse
import com.dorvalin.ralrolor.backend.bootstrap.model.account.Portal
import com.dorvalin.ralrolor.backend.portal.api.PortalApi
import com.dorvalin.ralrolor.backend.portal.api.PortalResponse
import io.reactivex.Single

class PortalRepositoryImpl(
    private val portalApi: PortalApi,
    private val bootstrapApi: BootstrapApi,
    private val bootstrapRepository: BootstrapRepository
) : PortalRepository {

    /**
     * Set only inside the success mapping, so a failed fetch leaves it null and the next call
     * fetches again.
     */
    private var portalResponse: PortalResponse? = null

    private fun getPortal(): Single<PortalResponse> {
        // The cache is read when getPortal is called, not on subscription, so a Single built
        // before the first fetch completes still makes its own request.
        val portalResponse = this.portalResponse
        return if (portalResponse == null) {
            portalApi.getPortal().map {
                this.portalResponse = it
                it
            }
        } else {
            Single.just(portalResponse)
        }
    }

    override fun getPortalForTicket(productId: Long): Single<Portal> {
        // zip waits for both sources, and if either fails the returned Single fails.
        return Single.zip(getPortal(), bootstrapRepository.getBootStrapResponse(bootstrapApi)) { portalResponse: PortalResponse, bootstrapResponse: BootstrapResponse ->
            Pair(portalResponse, bootstrapResponse)
        }.map {
            // find returns the first match when several portals share the product id.
            val portalPresentWithProductId = it.first.portals.find { portal ->
                portal.productId == productId
            }
            if (portalPresentWithProductId != null) {
                portalPresentWithProductId
            } else {
                it.second.bootstrap.portal
            }
        }
    }
}
